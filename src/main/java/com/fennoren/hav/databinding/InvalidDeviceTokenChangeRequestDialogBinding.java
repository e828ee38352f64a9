/*
 * Declares the view fields of the invalid_device_token_change_request_dialog layout on top of the
 * data binding base class. The class is abstract, so instances come only from the static inflate
 * and bind methods. Every overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, all with
 * this layout's resource id.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoren.hav.R;

public abstract class InvalidDeviceTokenChangeRequestDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnIDTChange;

  @NonNull
  public final TextView btnIDTOk;

  @NonNull
  public final Guideline iDTCenterGuide;

  @NonNull
  public final Guideline iDTEndGuide;

  @NonNull
  public final Guideline iDTStartGuide;

  @NonNull
  public final TextView tvIDT;

  /**
   * The root, the component and the local field count go to ViewDataBinding, which keeps them.
   * This class stores only the six views.
   */
  protected InvalidDeviceTokenChangeRequestDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnIDTChange, TextView btnIDTOk, Guideline iDTCenterGuide,
      Guideline iDTEndGuide, Guideline iDTStartGuide, TextView tvIDT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIDTChange = btnIDTChange;
    this.btnIDTOk = btnIDTOk;
    this.iDTCenterGuide = iDTCenterGuide;
    this.iDTEndGuide = iDTEndGuide;
    this.iDTStartGuide = iDTStartGuide;
    this.tvIDT = tvIDT;
  }

  @NonNull
  public static InvalidDeviceTokenChangeRequestDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller that sets no component gets the same result as
    // calling the deprecated overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InvalidDeviceTokenChangeRequestDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here. root and attachToRoot pass through unchanged, so attaching is
    // left to the inflate path inside ViewDataBinding.
    return ViewDataBinding.<InvalidDeviceTokenChangeRequestDialogBinding>inflateInternal(inflater, R.layout.invalid_device_token_change_request_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InvalidDeviceTokenChangeRequestDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InvalidDeviceTokenChangeRequestDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attaching, so the returned root is not in any container.
    // The caller must add it.
    return ViewDataBinding.<InvalidDeviceTokenChangeRequestDialogBinding>inflateInternal(inflater, R.layout.invalid_device_token_change_request_dialog, null, false, component);
  }

  @NonNull
  public static InvalidDeviceTokenChangeRequestDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InvalidDeviceTokenChangeRequestDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, and this cast narrows it to
    // this class's type.
    return (InvalidDeviceTokenChangeRequestDialogBinding)bind(component, view, R.layout.invalid_device_token_change_request_dialog);
  }
}
