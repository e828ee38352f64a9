/*
 * Holds typed references to the views of the invalid_device_token_dialog layout, which are an OK
 * button, a message text view and three guidelines, for data binding. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Callers therefore get the instance those calls return, not this abstract
 * class. Overloads without a component argument fill in DataBindingUtil's default component.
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

public abstract class InvalidDeviceTokenDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnIDTOk;

  @NonNull
  public final Guideline iDTCenterGuide;

  @NonNull
  public final Guideline iDTEndGuide;

  @NonNull
  public final Guideline iDTStartGuide;

  @NonNull
  public final TextView tvIDT;

  /**
   * The three base arguments go to ViewDataBinding unchanged; the view arguments are stored as
   * given and are expected to be non-null, as the field annotations state.
   */
  protected InvalidDeviceTokenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnIDTOk, Guideline iDTCenterGuide, Guideline iDTEndGuide, Guideline iDTStartGuide,
      TextView tvIDT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIDTOk = btnIDTOk;
    this.iDTCenterGuide = iDTCenterGuide;
    this.iDTEndGuide = iDTEndGuide;
    this.iDTStartGuide = iDTStartGuide;
    this.tvIDT = tvIDT;
  }

  @NonNull
  public static InvalidDeviceTokenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvalidDeviceTokenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvalidDeviceTokenDialogBinding>inflateInternal(inflater, R.layout.invalid_device_token_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static InvalidDeviceTokenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvalidDeviceTokenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<InvalidDeviceTokenDialogBinding>inflateInternal(inflater, R.layout.invalid_device_token_dialog, null, false, component);
  }

  public static InvalidDeviceTokenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvalidDeviceTokenDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast to this
    // type relies on that id being this dialog's layout.
    return (InvalidDeviceTokenDialogBinding)bind(component, view, R.layout.invalid_device_token_dialog);
  }
}
