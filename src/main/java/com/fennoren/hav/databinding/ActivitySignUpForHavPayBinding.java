/*
 * Binds the sign-up screen's layout to typed fields, so activity code can reach its six form input
 * layouts, their error labels, the toolbar, the banner pager and its dots indicator without
 * looking views up by hand. Callers get an instance from one of the inflate methods or from bind
 * on a root that is already inflated. inflate builds the view tree and hands its root to bind.
 * bind resolves every required child by resource id and either builds the object or throws, so a
 * constructed instance never holds a null view.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fennoren.hav.R;
import com.fennoren.hav.view.custom.CustomTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Each field is public and final and is set once in the constructor. Each input layout has a
 * TextView whose name matches it and ends in Error, but this class only stores those pairs; any
 * showing or hiding of the labels happens in callers.
 */
public final class ActivitySignUpForHavPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CustomTextInputLayout cusEdAddress;

  @NonNull
  public final CustomTextInputLayout cusEdAge;

  @NonNull
  public final CustomTextInputLayout cusEdDob;

  @NonNull
  public final CustomTextInputLayout cusEdGender;

  @NonNull
  public final CustomTextInputLayout cusEdMobile;

  @NonNull
  public final CustomTextInputLayout cusEdName;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final MaterialToolbar toolBarSignUpHavPay;

  @NonNull
  public final TextView txtAddressError;

  @NonNull
  public final TextView txtAgeError;

  @NonNull
  public final TextView txtDobError;

  @NonNull
  public final TextView txtGenderError;

  @NonNull
  public final TextView txtMobileError;

  @NonNull
  public final TextView txtNameError;

  @NonNull
  public final TextView txtVouchHead;

  @NonNull
  public final ViewPager vpSignUpHavPayBanner;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every argument has been checked for null.
   */
  private ActivitySignUpForHavPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull CustomTextInputLayout cusEdAddress, @NonNull CustomTextInputLayout cusEdAge,
      @NonNull CustomTextInputLayout cusEdDob, @NonNull CustomTextInputLayout cusEdGender,
      @NonNull CustomTextInputLayout cusEdMobile, @NonNull CustomTextInputLayout cusEdName,
      @NonNull DotsIndicator dotsIndicator, @NonNull MaterialToolbar toolBarSignUpHavPay,
      @NonNull TextView txtAddressError, @NonNull TextView txtAgeError,
      @NonNull TextView txtDobError, @NonNull TextView txtGenderError,
      @NonNull TextView txtMobileError, @NonNull TextView txtNameError, @NonNull TextView txtVouchHead,
      @NonNull ViewPager vpSignUpHavPayBanner) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cusEdAddress = cusEdAddress;
    this.cusEdAge = cusEdAge;
    this.cusEdDob = cusEdDob;
    this.cusEdGender = cusEdGender;
    this.cusEdMobile = cusEdMobile;
    this.cusEdName = cusEdName;
    this.dotsIndicator = dotsIndicator;
    this.toolBarSignUpHavPay = toolBarSignUpHavPay;
    this.txtAddressError = txtAddressError;
    this.txtAgeError = txtAgeError;
    this.txtDobError = txtDobError;
    this.txtGenderError = txtGenderError;
    this.txtMobileError = txtMobileError;
    this.txtNameError = txtNameError;
    this.txtVouchHead = txtVouchHead;
    this.vpSignUpHavPayBanner = vpSignUpHavPayBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   * This suits a caller that installs getRoot() itself.
   */
  @NonNull
  public static ActivitySignUpForHavPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpForHavPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout
    // attributes become params for that parent type, and the attaching is done below with addView
    // instead.
    View root = inflater.inflate(R.layout.activity_sign_up_for_hav_pay, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order and stops at the first one that is absent. For example, if
   * cus_ed_age is missing, the block is left with id still holding R.id.cus_ed_age, the lookups
   * after it are skipped, and the message names that id.
   */
  @NonNull
  public static ActivitySignUpForHavPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_apply;
      // The lookup is scoped to rootView, so a view whose id exists in the resources but not in
      // this inflated tree returns null here.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cus_ed_address;
      CustomTextInputLayout cusEdAddress = ViewBindings.findChildViewById(rootView, id);
      if (cusEdAddress == null) {
        break missingId;
      }

      id = R.id.cus_ed_age;
      CustomTextInputLayout cusEdAge = ViewBindings.findChildViewById(rootView, id);
      if (cusEdAge == null) {
        break missingId;
      }

      id = R.id.cus_ed_dob;
      CustomTextInputLayout cusEdDob = ViewBindings.findChildViewById(rootView, id);
      if (cusEdDob == null) {
        break missingId;
      }

      id = R.id.cus_ed_gender;
      CustomTextInputLayout cusEdGender = ViewBindings.findChildViewById(rootView, id);
      if (cusEdGender == null) {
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

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.tool_bar_sign_up_hav_pay;
      MaterialToolbar toolBarSignUpHavPay = ViewBindings.findChildViewById(rootView, id);
      if (toolBarSignUpHavPay == null) {
        break missingId;
      }

      id = R.id.txt_address_error;
      TextView txtAddressError = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressError == null) {
        break missingId;
      }

      id = R.id.txt_age_error;
      TextView txtAgeError = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeError == null) {
        break missingId;
      }

      id = R.id.txt_dob_error;
      TextView txtDobError = ViewBindings.findChildViewById(rootView, id);
      if (txtDobError == null) {
        break missingId;
      }

      id = R.id.txt_gender_error;
      TextView txtGenderError = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderError == null) {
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

      id = R.id.txt_vouch_head;
      TextView txtVouchHead = ViewBindings.findChildViewById(rootView, id);
      if (txtVouchHead == null) {
        break missingId;
      }

      id = R.id.vp_sign_up_hav_pay_banner;
      ViewPager vpSignUpHavPayBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpSignUpHavPayBanner == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type throws a ClassCastException here,
      // even after all the lookups have succeeded.
      return new ActivitySignUpForHavPayBinding((LinearLayout) rootView, btnApply, cusEdAddress,
          cusEdAge, cusEdDob, cusEdGender, cusEdMobile, cusEdName, dotsIndicator,
          toolBarSignUpHavPay, txtAddressError, txtAgeError, txtDobError, txtGenderError,
          txtMobileError, txtNameError, txtVouchHead, vpSignUpHavPayBanner);
    }
    // This line is reached only through a break, so id holds the first missing view.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a binding with an unset view never reaches
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
