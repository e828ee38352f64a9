/*
 * Gives typed access to the restart-step dialog layout. inflate optionally adds the inflated root
 * to a parent and hands it to bind. bind looks up eight views by id in order and either builds the
 * binding or throws a NullPointerException naming the first absent id. Several ids, such as
 * btnRedeem and ivRedeemVoucherIconCoin, carry the same names as in the redeem-voucher layout.
 * Android shares one R.id value per id name, and the lookups only search under this root, so the
 * two layouts do not interfere.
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
 * Holds the id-carrying views of dialog_restart_step_on. Instances are built only through inflate or bind.
 */
public final class DialogRestartStepOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView imgRestartClose;

  @NonNull
  public final ImageView ivRedeemVoucherIconCoin;

  @NonNull
  public final ImageView ivRedeemVoucherIconGems;

  @NonNull
  public final TextView tvRedeemVoucherIconCoin;

  @NonNull
  public final TextView tvRedeemVoucherIconGems;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtRestartDescription;

  private DialogRestartStepOnBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRedeem, @NonNull ImageView imgRestartClose, @NonNull ImageView ivRedeemVoucherIconCoin, @NonNull ImageView ivRedeemVoucherIconGems, @NonNull TextView tvRedeemVoucherIconCoin, @NonNull TextView tvRedeemVoucherIconGems, @NonNull TextView txtError, @NonNull TextView txtRestartDescription) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.imgRestartClose = imgRestartClose;
    this.ivRedeemVoucherIconCoin = ivRedeemVoucherIconCoin;
    this.ivRedeemVoucherIconGems = ivRedeemVoucherIconGems;
    this.tvRedeemVoucherIconCoin = tvRedeemVoucherIconCoin;
    this.tvRedeemVoucherIconGems = tvRedeemVoucherIconGems;
    this.txtError = txtError;
    this.txtRestartDescription = txtRestartDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestartStepOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestartStepOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; the parent is joined only
    // on request below.
    View root = inflater.inflate(R.layout.dialog_restart_step_on, parent, false);
    // A true flag with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestartStepOnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first so that a break from the block leaves the failing id for the
    // error message.
    missingId: {
      id = R.id.btnRedeem;
      // Resolves to this layout's own btnRedeem because the search stays under this root.
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.imgRestartClose;
      ImageView imgRestartClose = ViewBindings.findChildViewById(rootView, id);
      if (imgRestartClose == null) {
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

      // txtError is required like the other views; a layout without it fails here even if the
      // error text is never shown.
      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtRestartDescription;
      TextView txtRestartDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtRestartDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogRestartStepOnBinding((ConstraintLayout) rootView, btnRedeem, imgRestartClose, ivRedeemVoucherIconCoin, ivRedeemVoucherIconGems, tvRedeemVoucherIconCoin, tvRedeemVoucherIconGems, txtError, txtRestartDescription);
    }
    // The resource name gives the full package:type/name form, so the message shows which of the
    // eight views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
