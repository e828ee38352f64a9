/*
 * Gives typed access to the views of the redeem-voucher dialog layout. inflate inflates the
 * layout, adds it to the parent only when asked, and passes the root to bind. bind looks up nine
 * views by id in a fixed order and builds the binding only when all of them exist. The first
 * missing id ends the lookup with a NullPointerException naming that id, so a constructed binding
 * never holds a null view. The root is cast to ConstraintLayout, so the layout's root must be one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

/**
 * Holds the id-carrying views of dialog_redeem_voucher. Instances are built only through inflate or bind.
 */
public final class DialogRedeemVoucherBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView ivRedeemVoucherClose;

  @NonNull
  public final ImageView ivRedeemVoucherIcon;

  @NonNull
  public final ImageView ivRedeemVoucherIconCoin;

  @NonNull
  public final ImageView ivRedeemVoucherIconGems;

  @NonNull
  public final TextView tvRedeemVoucherDescription;

  @NonNull
  public final TextView tvRedeemVoucherError;

  @NonNull
  public final TextView tvRedeemVoucherIconCoin;

  @NonNull
  public final TextView tvRedeemVoucherIconGems;

  private DialogRedeemVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRedeem, @NonNull ImageView ivRedeemVoucherClose, @NonNull ImageView ivRedeemVoucherIcon, @NonNull ImageView ivRedeemVoucherIconCoin, @NonNull ImageView ivRedeemVoucherIconGems, @NonNull TextView tvRedeemVoucherDescription, @NonNull TextView tvRedeemVoucherError, @NonNull TextView tvRedeemVoucherIconCoin, @NonNull TextView tvRedeemVoucherIconGems) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.ivRedeemVoucherClose = ivRedeemVoucherClose;
    this.ivRedeemVoucherIcon = ivRedeemVoucherIcon;
    this.ivRedeemVoucherIconCoin = ivRedeemVoucherIconCoin;
    this.ivRedeemVoucherIconGems = ivRedeemVoucherIconGems;
    this.tvRedeemVoucherDescription = tvRedeemVoucherDescription;
    this.tvRedeemVoucherError = tvRedeemVoucherError;
    this.tvRedeemVoucherIconCoin = tvRedeemVoucherIconCoin;
    this.tvRedeemVoucherIconGems = tvRedeemVoucherIconGems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not turned into LayoutParams until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested. It then adds the root by hand,
    // so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_redeem_voucher, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemVoucherBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found.
    missingId: {
      // The lookup order decides which id is reported when several are missing.
      id = R.id.btnRedeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.ivRedeemVoucherClose;
      ImageView ivRedeemVoucherClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemVoucherClose == null) {
        break missingId;
      }

      id = R.id.ivRedeemVoucherIcon;
      ImageView ivRedeemVoucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemVoucherIcon == null) {
        break missingId;
      }

      id = R.id.ivRedeemVoucherIconCoin;
      ImageView ivRedeemVoucherIconCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemVoucherIconCoin == null) {
        break missingId;
      }

      id = R.id.ivRedeemVoucherIconGems;
      ImageView ivRedeemVoucherIconGems = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemVoucherIconGems == null) {
        break missingId;
      }

      id = R.id.tvRedeemVoucherDescription;
      TextView tvRedeemVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemVoucherDescription == null) {
        break missingId;
      }

      id = R.id.tvRedeemVoucherError;
      TextView tvRedeemVoucherError = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemVoucherError == null) {
        break missingId;
      }

      id = R.id.tvRedeemVoucherIconCoin;
      TextView tvRedeemVoucherIconCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemVoucherIconCoin == null) {
        break missingId;
      }

      id = R.id.tvRedeemVoucherIconGems;
      TextView tvRedeemVoucherIconGems = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemVoucherIconGems == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogRedeemVoucherBinding((ConstraintLayout) rootView, btnRedeem, ivRedeemVoucherClose, ivRedeemVoucherIcon, ivRedeemVoucherIconCoin, ivRedeemVoucherIconGems, tvRedeemVoucherDescription, tvRedeemVoucherError, tvRedeemVoucherIconCoin, tvRedeemVoucherIconGems);
    }
    // getResourceName gives the full package:type/name form, e.g. "com.fennoren.hav:id/btnRedeem",
    // so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
