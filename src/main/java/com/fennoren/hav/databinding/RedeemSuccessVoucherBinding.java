/*
 * Declares typed fields for the views of the redeem_success_voucher layout as a data-binding
 * class: a centre guideline, an OK button, two icons and a message text. The inflate overloads
 * pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. RedeemSuccessVoucherBindingImpl is the concrete subclass whose constructor
 * fills these fields.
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

public abstract class RedeemSuccessVoucherBinding extends ViewDataBinding {
  @NonNull
  public final Guideline addSuccessMemberCenterGuide;

  @NonNull
  public final Button btnAddMemberOk;

  @NonNull
  public final ImageView ivSuccessRedeemVoucherIcon;

  @NonNull
  public final ImageView ivSuccessRedeemVoucherIconClose;

  @NonNull
  public final TextView tvSuccessRedeemVoucher;

  /**
   * Stores the views in the order given; the subclass passes them from fixed binding slots, so a
   * change of argument order here must be matched there.
   */
  protected RedeemSuccessVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline addSuccessMemberCenterGuide, Button btnAddMemberOk,
      ImageView ivSuccessRedeemVoucherIcon, ImageView ivSuccessRedeemVoucherIconClose,
      TextView tvSuccessRedeemVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSuccessMemberCenterGuide = addSuccessMemberCenterGuide;
    this.btnAddMemberOk = btnAddMemberOk;
    this.ivSuccessRedeemVoucherIcon = ivSuccessRedeemVoucherIcon;
    this.ivSuccessRedeemVoucherIconClose = ivSuccessRedeemVoucherIconClose;
    this.tvSuccessRedeemVoucher = tvSuccessRedeemVoucher;
  }

  @NonNull
  public static RedeemSuccessVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemSuccessVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for the inflation and, if attachToRoot is true, receives the new view.
    return ViewDataBinding.<RedeemSuccessVoucherBinding>inflateInternal(inflater, R.layout.redeem_success_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static RedeemSuccessVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemSuccessVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<RedeemSuccessVoucherBinding>inflateInternal(inflater, R.layout.redeem_success_voucher, null, false, component);
  }

  /**
   * Uses the default component; view must be the root of a redeem_success_voucher layout for the
   * cast in the overload below to hold.
   */
  public static RedeemSuccessVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedeemSuccessVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (RedeemSuccessVoucherBinding)bind(component, view, R.layout.redeem_success_voucher);
  }
}
