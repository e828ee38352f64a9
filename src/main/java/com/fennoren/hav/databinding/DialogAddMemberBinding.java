/*
 * Declares the abstract data-binding class for the dialog_add_member layout, with one public field
 * per view that has an id. The inflate and bind overloads pass the layout id to the data binding
 * library, which creates the concrete subclass. DialogAddMemberBindingImpl is that subclass, and
 * it fills these fields through the protected constructor. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final Guideline addMemberEndGuide;

  @NonNull
  public final View addMemberLine;

  @NonNull
  public final Guideline addMemberStartGuide;

  @NonNull
  public final TextView btnCancelAddMemberDialog;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etHavId;

  @NonNull
  public final TextInputLayout inputHavId;

  @NonNull
  public final ImageView ivAddMemberClose;

  @NonNull
  public final TextView tvAddMember;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * DialogAddMemberBindingImpl passes 0. The view arguments must arrive in this exact parameter
   * order, because they are stored field by field.
   */
  protected DialogAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline addMemberEndGuide, View addMemberLine, Guideline addMemberStartGuide,
      TextView btnCancelAddMemberDialog, Button btnSave, TextInputEditText etHavId,
      TextInputLayout inputHavId, ImageView ivAddMemberClose, TextView tvAddMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberEndGuide = addMemberEndGuide;
    this.addMemberLine = addMemberLine;
    this.addMemberStartGuide = addMemberStartGuide;
    this.btnCancelAddMemberDialog = btnCancelAddMemberDialog;
    this.btnSave = btnSave;
    this.etHavId = etHavId;
    this.inputHavId = inputHavId;
    this.ivAddMemberClose = ivAddMemberClose;
    this.tvAddMember = tvAddMember;
  }

  @NonNull
  public static DialogAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach, because it delegates to the component
    // overload that passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the view and creates the binding from the layout id, so the cast
    // type must match R.layout.dialog_add_member.
    return ViewDataBinding.<DialogAddMemberBinding>inflateInternal(inflater, R.layout.dialog_add_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddMemberBinding>inflateInternal(inflater, R.layout.dialog_add_member, null, false, component);
  }

  @NonNull
  public static DialogAddMemberBinding bind(@NonNull View view) {
    // This works only on a root inflated from dialog_add_member, because the library selects the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, hence the downcast to this
    // class.
    return (DialogAddMemberBinding)bind(component, view, R.layout.dialog_add_member);
  }
}
