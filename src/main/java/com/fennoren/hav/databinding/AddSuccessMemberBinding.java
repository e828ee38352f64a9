/*
 * Declares the data-binding class for the add_success_member layout. It exposes a guideline, an OK
 * button, a close image and a message text as final fields that a subclass fills through the
 * protected constructor. The inflate overloads without a component use DataBindingUtil's default
 * component and delegate to overloads that call ViewDataBinding.inflateInternal with
 * R.layout.add_success_member. bind does the same through ViewDataBinding.bind and casts the
 * result. AddSuccessMemberBindingImpl supplies the concrete views and the rebind logic.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoren.hav.R;

public abstract class AddSuccessMemberBinding extends ViewDataBinding {
  @NonNull
  public final Guideline addSuccessMemberCenterGuide;

  @NonNull
  public final Button btnAddMemberOk;

  @NonNull
  public final ImageView ivAddSuccessMemberClose;

  @NonNull
  public final TextView tvAddMemberSuccess;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The Impl subclass passes 0, since this
   * layout observes no fields.
   */
  protected AddSuccessMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline addSuccessMemberCenterGuide, Button btnAddMemberOk,
      ImageView ivAddSuccessMemberClose, TextView tvAddMemberSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSuccessMemberCenterGuide = addSuccessMemberCenterGuide;
    this.btnAddMemberOk = btnAddMemberOk;
    this.ivAddSuccessMemberClose = ivAddSuccessMemberClose;
    this.tvAddMemberSuccess = tvAddMemberSuccess;
  }

  @NonNull
  public static AddSuccessMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddSuccessMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding attached to it. The root and attachToRoot
    // arguments are passed on unchanged.
    return ViewDataBinding.<AddSuccessMemberBinding>inflateInternal(inflater, R.layout.add_success_member, root, attachToRoot, component);
  }

  @NonNull
  public static AddSuccessMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddSuccessMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AddSuccessMemberBinding>inflateInternal(inflater, R.layout.add_success_member, null, false, component);
  }

  public static AddSuccessMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddSuccessMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from add_success_member; the layout id is passed so
    // ViewDataBinding can pick the matching binding.
    return (AddSuccessMemberBinding)bind(component, view, R.layout.add_success_member);
  }
}
