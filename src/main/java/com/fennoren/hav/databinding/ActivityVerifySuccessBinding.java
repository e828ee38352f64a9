/*
 * Gives typed access to the views of the activity_verify_success layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and pass its root to bind. bind finds
 * each view by id beneath that root, one after another, and builds the binding through the private
 * constructor only when all of them are present. A missing id aborts with a NullPointerException
 * naming the resource, so no field of a returned binding is null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class ActivityVerifySuccessBinding implements ViewBinding {
  /**
   * The inflated layout's root, cast to ConstraintLayout in bind and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOkay;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is not drawn, yet bind still
   * requires it and fails if it is absent.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView imgBannerBg;

  @NonNull
  public final TextView txtCardHolderName;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardValidFrom;

  @NonNull
  public final TextView txtCardValidFromDate;

  @NonNull
  public final TextView txtCardValidThru;

  @NonNull
  public final TextView txtCardValidThruDate;

  @NonNull
  public final TextView txtVerifySuccessful;

  @NonNull
  public final TextView txtVerifySuccessfulDesc;

  @NonNull
  public final TextView txtVerifySuccessfulDesc2;

  @NonNull
  public final ImageView viewWalletTile;

  /**
   * Private: only bind creates instances, and it passes only values already checked for null.
   */
  private ActivityVerifySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOkay,
      @NonNull Guideline centerGuide, @NonNull ImageView imgBannerBg,
      @NonNull TextView txtCardHolderName, @NonNull TextView txtCardNumber,
      @NonNull TextView txtCardValidFrom, @NonNull TextView txtCardValidFromDate,
      @NonNull TextView txtCardValidThru, @NonNull TextView txtCardValidThruDate,
      @NonNull TextView txtVerifySuccessful, @NonNull TextView txtVerifySuccessfulDesc,
      @NonNull TextView txtVerifySuccessfulDesc2, @NonNull ImageView viewWalletTile) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.centerGuide = centerGuide;
    this.imgBannerBg = imgBannerBg;
    this.txtCardHolderName = txtCardHolderName;
    this.txtCardNumber = txtCardNumber;
    this.txtCardValidFrom = txtCardValidFrom;
    this.txtCardValidFromDate = txtCardValidFromDate;
    this.txtCardValidThru = txtCardValidThru;
    this.txtCardValidThruDate = txtCardValidThruDate;
    this.txtVerifySuccessful = txtVerifySuccessful;
    this.txtVerifySuccessfulDesc = txtVerifySuccessfulDesc;
    this.txtVerifySuccessfulDesc2 = txtVerifySuccessfulDesc2;
    this.viewWalletTile = viewWalletTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), giving a detached tree that the caller must add
   * to a parent or set as content.
   */
  @NonNull
  public static ActivityVerifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so it returns the layout's root, not parent;
    // attachment, if requested, is done just below.
    View root = inflater.inflate(R.layout.activity_verify_success, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With both btn_okay and center_guide missing, the break happens here and btn_okay is the id
      // reported, because later lookups never run.
      id = R.id.btn_okay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.img_banner_bg;
      ImageView imgBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerBg == null) {
        break missingId;
      }

      id = R.id.txt_card_holder_name;
      TextView txtCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardHolderName == null) {
        break missingId;
      }

      id = R.id.txt_card_number;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_from;
      TextView txtCardValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidFrom == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_from_date;
      TextView txtCardValidFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidFromDate == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_thru;
      TextView txtCardValidThru = ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidThru == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_thru_date;
      TextView txtCardValidThruDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidThruDate == null) {
        break missingId;
      }

      id = R.id.txt_verify_successful;
      TextView txtVerifySuccessful = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifySuccessful == null) {
        break missingId;
      }

      id = R.id.txt_verify_successful_desc;
      TextView txtVerifySuccessfulDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifySuccessfulDesc == null) {
        break missingId;
      }

      id = R.id.txt_verify_successful_desc_2;
      TextView txtVerifySuccessfulDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifySuccessfulDesc2 == null) {
        break missingId;
      }

      // Last lookup: if only view_wallet_tile is absent, every earlier view was found, yet no
      // binding is returned.
      id = R.id.view_wallet_tile;
      ImageView viewWalletTile = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletTile == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all lookups have passed.
      return new ActivityVerifySuccessBinding((ConstraintLayout) rootView, btnOkay, centerGuide,
          imgBannerBg, txtCardHolderName, txtCardNumber, txtCardValidFrom, txtCardValidFromDate,
          txtCardValidThru, txtCardValidThruDate, txtVerifySuccessful, txtVerifySuccessfulDesc,
          txtVerifySuccessfulDesc2, viewWalletTile);
    }
    // The failed id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
