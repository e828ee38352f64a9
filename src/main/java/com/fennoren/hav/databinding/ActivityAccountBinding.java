/*
 * Binds the views of the activity_account layout into typed, non-null fields so callers don't
 * repeat lookups by id. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order. On the first miss it throws a
 * NullPointerException naming that id; on success it hands every view to the private constructor.
 * The lyt_internet child is wrapped in its own InternetConnectionBinding rather than kept as a
 * plain View.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.fennoren.hav.view.custom.CustomTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * The inflated root view. bind casts it to LinearLayout, so the layout's top element must be one
   * or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final CustomTextInputLayout cusEdAddressLine1;

  @NonNull
  public final CustomTextInputLayout cusEdAddressLine2;

  @NonNull
  public final CustomTextInputLayout cusEdDob;

  @NonNull
  public final CustomTextInputLayout cusEdFirstName;

  @NonNull
  public final CustomTextInputLayout cusEdGender;

  @NonNull
  public final CustomTextInputLayout cusEdHeight;

  @NonNull
  public final CustomTextInputLayout cusEdLanguage;

  @NonNull
  public final CustomTextInputLayout cusEdMobile;

  @NonNull
  public final CustomTextInputLayout cusEdPin;

  @NonNull
  public final CustomTextInputLayout cusEdState;

  @NonNull
  public final CustomTextInputLayout cusEdWeight;

  @NonNull
  public final ImageView imgEditPic;

  @NonNull
  public final CircleImageView imgProfilePic;

  @NonNull
  public final ProgressBar loader;

  /**
   * Nested binding built from the lyt_internet child, so its inner views are reached through this
   * object rather than through a raw View.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final NestedScrollView nstScrollProfile;

  @NonNull
  public final RelativeLayout relProfileLoader;

  @NonNull
  public final MaterialToolbar topBarAccount;

  @NonNull
  public final TextView txtMobileError;

  @NonNull
  public final TextView txtTitleAddressDetail;

  @NonNull
  public final TextView txtTitlePersonalDetail;

  @NonNull
  public final View viewProfileBg;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has passed
   * its null check; no field is ever left null.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Guideline centerGuide, @NonNull CustomTextInputLayout cusEdAddressLine1,
      @NonNull CustomTextInputLayout cusEdAddressLine2, @NonNull CustomTextInputLayout cusEdDob,
      @NonNull CustomTextInputLayout cusEdFirstName, @NonNull CustomTextInputLayout cusEdGender,
      @NonNull CustomTextInputLayout cusEdHeight, @NonNull CustomTextInputLayout cusEdLanguage,
      @NonNull CustomTextInputLayout cusEdMobile, @NonNull CustomTextInputLayout cusEdPin,
      @NonNull CustomTextInputLayout cusEdState, @NonNull CustomTextInputLayout cusEdWeight,
      @NonNull ImageView imgEditPic, @NonNull CircleImageView imgProfilePic,
      @NonNull ProgressBar loader, @NonNull InternetConnectionBinding lytInternet,
      @NonNull NestedScrollView nstScrollProfile, @NonNull RelativeLayout relProfileLoader,
      @NonNull MaterialToolbar topBarAccount, @NonNull TextView txtMobileError,
      @NonNull TextView txtTitleAddressDetail, @NonNull TextView txtTitlePersonalDetail,
      @NonNull View viewProfileBg) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.centerGuide = centerGuide;
    this.cusEdAddressLine1 = cusEdAddressLine1;
    this.cusEdAddressLine2 = cusEdAddressLine2;
    this.cusEdDob = cusEdDob;
    this.cusEdFirstName = cusEdFirstName;
    this.cusEdGender = cusEdGender;
    this.cusEdHeight = cusEdHeight;
    this.cusEdLanguage = cusEdLanguage;
    this.cusEdMobile = cusEdMobile;
    this.cusEdPin = cusEdPin;
    this.cusEdState = cusEdState;
    this.cusEdWeight = cusEdWeight;
    this.imgEditPic = imgEditPic;
    this.imgProfilePic = imgProfilePic;
    this.loader = loader;
    this.lytInternet = lytInternet;
    this.nstScrollProfile = nstScrollProfile;
    this.relProfileLoader = relProfileLoader;
    this.topBarAccount = topBarAccount;
    this.txtMobileError = txtMobileError;
    this.txtTitleAddressDetail = txtTitleAddressDetail;
    this.txtTitlePersonalDetail = txtTitlePersonalDetail;
    this.viewProfileBg = viewProfileBg;
  }

  /**
   * Satisfies ViewBinding by returning the same root that was given to bind, the view that
   * contains every other bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so any layout_ attributes on the root element are
   * ignored until the root is added to a container.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root from it without adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // exception below; only a run in which every lookup succeeds reaches the constructor.
    missingId: {
      // id is set before each lookup, so if btn_save is found but center_guide is not, the break
      // leaves id equal to R.id.center_guide and the message names that view.
      id = R.id.btn_save;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is assigned to Button without a check, so a view of another type under this id
      // throws ClassCastException here.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.cus_ed_address_line1;
      CustomTextInputLayout cusEdAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (cusEdAddressLine1 == null) {
        break missingId;
      }

      id = R.id.cus_ed_address_line2;
      CustomTextInputLayout cusEdAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (cusEdAddressLine2 == null) {
        break missingId;
      }

      id = R.id.cus_ed_dob;
      CustomTextInputLayout cusEdDob = ViewBindings.findChildViewById(rootView, id);
      if (cusEdDob == null) {
        break missingId;
      }

      id = R.id.cus_ed_first_name;
      CustomTextInputLayout cusEdFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cusEdFirstName == null) {
        break missingId;
      }

      id = R.id.cus_ed_gender;
      CustomTextInputLayout cusEdGender = ViewBindings.findChildViewById(rootView, id);
      if (cusEdGender == null) {
        break missingId;
      }

      id = R.id.cus_ed_height;
      CustomTextInputLayout cusEdHeight = ViewBindings.findChildViewById(rootView, id);
      if (cusEdHeight == null) {
        break missingId;
      }

      id = R.id.cus_ed_language;
      CustomTextInputLayout cusEdLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cusEdLanguage == null) {
        break missingId;
      }

      id = R.id.cus_ed_mobile;
      CustomTextInputLayout cusEdMobile = ViewBindings.findChildViewById(rootView, id);
      if (cusEdMobile == null) {
        break missingId;
      }

      id = R.id.cus_ed_pin;
      CustomTextInputLayout cusEdPin = ViewBindings.findChildViewById(rootView, id);
      if (cusEdPin == null) {
        break missingId;
      }

      id = R.id.cus_ed_state;
      CustomTextInputLayout cusEdState = ViewBindings.findChildViewById(rootView, id);
      if (cusEdState == null) {
        break missingId;
      }

      id = R.id.cus_ed_weight;
      CustomTextInputLayout cusEdWeight = ViewBindings.findChildViewById(rootView, id);
      if (cusEdWeight == null) {
        break missingId;
      }

      id = R.id.img_edit_pic;
      ImageView imgEditPic = ViewBindings.findChildViewById(rootView, id);
      if (imgEditPic == null) {
        break missingId;
      }

      id = R.id.img_profile_pic;
      CircleImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; its typed binding
      // is built on the next step.
      id = R.id.lyt_internet;
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // Built only after the null check passes, so an absent lyt_internet is reported through this
      // method's missing-id message.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.nst_scroll_profile;
      NestedScrollView nstScrollProfile = ViewBindings.findChildViewById(rootView, id);
      if (nstScrollProfile == null) {
        break missingId;
      }

      id = R.id.rel_profile_loader;
      RelativeLayout relProfileLoader = ViewBindings.findChildViewById(rootView, id);
      if (relProfileLoader == null) {
        break missingId;
      }

      id = R.id.top_bar_account;
      MaterialToolbar topBarAccount = ViewBindings.findChildViewById(rootView, id);
      if (topBarAccount == null) {
        break missingId;
      }

      id = R.id.txt_mobile_error;
      TextView txtMobileError = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileError == null) {
        break missingId;
      }

      id = R.id.txt_title_address_detail;
      TextView txtTitleAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAddressDetail == null) {
        break missingId;
      }

      id = R.id.txt_title_personal_detail;
      TextView txtTitlePersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePersonalDetail == null) {
        break missingId;
      }

      id = R.id.view_profile_bg;
      View viewProfileBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileBg == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child was found, so a wrong root type
      // surfaces as a ClassCastException rather than a missing-id error.
      return new ActivityAccountBinding((LinearLayout) rootView, btnSave, centerGuide,
          cusEdAddressLine1, cusEdAddressLine2, cusEdDob, cusEdFirstName, cusEdGender, cusEdHeight,
          cusEdLanguage, cusEdMobile, cusEdPin, cusEdState, cusEdWeight, imgEditPic, imgProfilePic,
          loader, binding_lytInternet, nstScrollProfile, relProfileLoader, topBarAccount,
          txtMobileError, txtTitleAddressDetail, txtTitlePersonalDetail, viewProfileBg);
    }
    // getResourceName expands the numeric id into its full resource name (package, type and entry)
    // for the message; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException keeps the @NonNull contract of the fields: a binding either has every
    // view or is not created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
