/*
 * Holds typed references to the views of the activity_voucher_card_sign_up layout, so callers
 * reach each view through a field instead of calling findViewById. Either inflate method creates
 * the view tree and passes its root to bind. bind looks up all twenty required ids in a fixed
 * order and throws on the first one that is missing. Only when every lookup succeeds does it call
 * the private constructor, so a returned binding never holds a null field. The fields are final
 * and are not changed after construction.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fennoren.hav.R;
import com.fennoren.hav.view.custom.CustomTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityVoucherCardSignUpBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. bind casts the incoming root to LinearLayout,
   * so a layout with a different top element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from a lookup in bind that has
   * already been checked against null.
   */
  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final CustomTextInputLayout cusEdAadhaarCard;

  @NonNull
  public final CustomTextInputLayout cusEdMobile;

  @NonNull
  public final CustomTextInputLayout cusEdName;

  @NonNull
  public final CustomTextInputLayout cusEdPanCard;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView ivRedeemVoucherIconCoin;

  @NonNull
  public final ImageView ivRedeemVoucherIconGems;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialToolbar topBarSignUp;

  @NonNull
  public final TextView tvRedeemVoucherIconCoin;

  @NonNull
  public final TextView tvRedeemVoucherIconGems;

  @NonNull
  public final TextView txtAadhaarError;

  @NonNull
  public final TextView txtMobileError;

  @NonNull
  public final TextView txtNameError;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtPanError;

  @NonNull
  public final TextView txtVouchHead;

  @NonNull
  public final ViewPager vpSignUpBanner;

  /**
   * Private, so instances come only from bind. The arguments follow the same order as the lookups
   * in bind, with the root first.
   */
  private ActivityVoucherCardSignUpBinding(@NonNull LinearLayout rootView, @NonNull Button btnRedeem,
      @NonNull Guideline centerGuide, @NonNull CustomTextInputLayout cusEdAadhaarCard,
      @NonNull CustomTextInputLayout cusEdMobile, @NonNull CustomTextInputLayout cusEdName,
      @NonNull CustomTextInputLayout cusEdPanCard, @NonNull DotsIndicator dotsIndicator,
      @NonNull ImageView ivRedeemVoucherIconCoin, @NonNull ImageView ivRedeemVoucherIconGems,
      @NonNull LinearLayout linearLayout, @NonNull MaterialToolbar topBarSignUp,
      @NonNull TextView tvRedeemVoucherIconCoin, @NonNull TextView tvRedeemVoucherIconGems,
      @NonNull TextView txtAadhaarError, @NonNull TextView txtMobileError,
      @NonNull TextView txtNameError, @NonNull TextView txtOr, @NonNull TextView txtPanError,
      @NonNull TextView txtVouchHead, @NonNull ViewPager vpSignUpBanner) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.centerGuide = centerGuide;
    this.cusEdAadhaarCard = cusEdAadhaarCard;
    this.cusEdMobile = cusEdMobile;
    this.cusEdName = cusEdName;
    this.cusEdPanCard = cusEdPanCard;
    this.dotsIndicator = dotsIndicator;
    this.ivRedeemVoucherIconCoin = ivRedeemVoucherIconCoin;
    this.ivRedeemVoucherIconGems = ivRedeemVoucherIconGems;
    this.linearLayout = linearLayout;
    this.topBarSignUp = topBarSignUp;
    this.tvRedeemVoucherIconCoin = tvRedeemVoucherIconCoin;
    this.tvRedeemVoucherIconGems = tvRedeemVoucherIconGems;
    this.txtAadhaarError = txtAadhaarError;
    this.txtMobileError = txtMobileError;
    this.txtNameError = txtNameError;
    this.txtOr = txtOr;
    this.txtPanError = txtPanError;
    this.txtVouchHead = txtVouchHead;
    this.vpSignUpBanner = vpSignUpBanner;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityVoucherCardSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherCardSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root rather than the
    // parent. A non-null parent still lets the inflater build fitting layout params for that root.
    View root = inflater.inflate(R.layout.activity_voucher_card_sign_up, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails, root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * The lookup order sets which id is reported when several are missing. For example, if both
   * btnRedeem and txt_or are absent, the exception names btnRedeem because it is checked first.
   */
  @NonNull
  public static ActivityVoucherCardSignUpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnRedeem;
      // findChildViewById searches only below rootView and returns null when no view has the id.
      // Its generic result is cast to the variable's type, so a view of the wrong class fails with
      // ClassCastException.
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.cus_ed_aadhaar_card;
      CustomTextInputLayout cusEdAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (cusEdAadhaarCard == null) {
        break missingId;
      }

      id = R.id.cus_ed_mobile;
      CustomTextInputLayout cusEdMobile = ViewBindings.findChildViewById(rootView, id);
      if (cusEdMobile == null) {
        break missingId;
      }

      id = R.id.cus_ed_name;
      CustomTextInputLayout cusEdName = ViewBindings.findChildViewById(rootView, id);
      if (cusEdName == null) {
        break missingId;
      }

      id = R.id.cus_ed_pan_card;
      CustomTextInputLayout cusEdPanCard = ViewBindings.findChildViewById(rootView, id);
      if (cusEdPanCard == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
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

      // This inner LinearLayout is found by its own id and is a different view from the root
      // passed in.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.top_bar_sign_up;
      MaterialToolbar topBarSignUp = ViewBindings.findChildViewById(rootView, id);
      if (topBarSignUp == null) {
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

      id = R.id.txt_aadhaar_error;
      TextView txtAadhaarError = ViewBindings.findChildViewById(rootView, id);
      if (txtAadhaarError == null) {
        break missingId;
      }

      id = R.id.txt_mobile_error;
      TextView txtMobileError = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileError == null) {
        break missingId;
      }

      id = R.id.txt_name_error;
      TextView txtNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtNameError == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txt_pan_error;
      TextView txtPanError = ViewBindings.findChildViewById(rootView, id);
      if (txtPanError == null) {
        break missingId;
      }

      id = R.id.txt_vouch_head;
      TextView txtVouchHead = ViewBindings.findChildViewById(rootView, id);
      if (txtVouchHead == null) {
        break missingId;
      }

      id = R.id.vp_sign_up_banner;
      ViewPager vpSignUpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpSignUpBanner == null) {
        break missingId;
      }

      // Reached only if all twenty lookups returned views. The cast of rootView is the one place
      // where the root's type is checked.
      return new ActivityVoucherCardSignUpBinding((LinearLayout) rootView, btnRedeem, centerGuide,
          cusEdAadhaarCard, cusEdMobile, cusEdName, cusEdPanCard, dotsIndicator,
          ivRedeemVoucherIconCoin, ivRedeemVoucherIconGems, linearLayout, topBarSignUp,
          tvRedeemVoucherIconCoin, tvRedeemVoucherIconGems, txtAadhaarError, txtMobileError,
          txtNameError, txtOr, txtPanError, txtVouchHead, vpSignUpBanner);
    }
    // Reached only by a break, with id still holding the failed lookup's id. getResourceName turns
    // it into package:type/entry form, so a missing txt_or yields a message ending in id/txt_or.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
