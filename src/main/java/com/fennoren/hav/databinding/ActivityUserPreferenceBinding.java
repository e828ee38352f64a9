/*
 * Holds typed references to the views of the activity_user_preference layout, so callers reach
 * them as fields instead of looking each one up. Either inflate overload builds the view tree and
 * hands its root to bind. bind can also be called on a tree inflated elsewhere; it looks up each
 * child by resource id in a fixed order and passes the results to the private constructor. Any
 * absent id stops binding with a NullPointerException naming that id, so a binding object exists
 * only when every field is filled. The root must be a ConstraintLayout, because bind casts it.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUserPreferenceBinding implements ViewBinding {
  /**
   * Outer view of the bound tree, exposed through getRoot; it is the same object as cstPreference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  /**
   * Not found by a child lookup: bind assigns the cast root here, so this field and getRoot()
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout cstPreference;

  @NonNull
  public final TextInputEditText edCountry;

  @NonNull
  public final TextInputEditText edLanguage;

  @NonNull
  public final TextInputEditText edReferral;

  @NonNull
  public final ImageView imgGoogleFit;

  @NonNull
  public final ImageView imgLocationFit;

  @NonNull
  public final TextInputLayout inputCountry;

  @NonNull
  public final TextInputLayout inputLanguage;

  @NonNull
  public final TextInputLayout inputReferral;

  @NonNull
  public final LinearLayout lytPermissionAlert;

  @NonNull
  public final LinearLayout lytPreferenceBox;

  @NonNull
  public final RelativeLayout relPreferenceLoader;

  @NonNull
  public final SwitchMaterial swEnableGoogleFit;

  @NonNull
  public final SwitchMaterial swEnableLocation;

  @NonNull
  public final TextView txtHealthHead;

  @NonNull
  public final TextView txtLocationHead;

  @NonNull
  public final TextView txtPreferenceHead;

  @NonNull
  public final TextView txtReferralError;

  /**
   * Private, so instances come only from bind after every reference was found; the values are
   * stored without further checks.
   */
  private ActivityUserPreferenceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFinish,
      @NonNull ConstraintLayout cstPreference, @NonNull TextInputEditText edCountry,
      @NonNull TextInputEditText edLanguage, @NonNull TextInputEditText edReferral,
      @NonNull ImageView imgGoogleFit, @NonNull ImageView imgLocationFit,
      @NonNull TextInputLayout inputCountry, @NonNull TextInputLayout inputLanguage,
      @NonNull TextInputLayout inputReferral, @NonNull LinearLayout lytPermissionAlert,
      @NonNull LinearLayout lytPreferenceBox, @NonNull RelativeLayout relPreferenceLoader,
      @NonNull SwitchMaterial swEnableGoogleFit, @NonNull SwitchMaterial swEnableLocation,
      @NonNull TextView txtHealthHead, @NonNull TextView txtLocationHead,
      @NonNull TextView txtPreferenceHead, @NonNull TextView txtReferralError) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.cstPreference = cstPreference;
    this.edCountry = edCountry;
    this.edLanguage = edLanguage;
    this.edReferral = edReferral;
    this.imgGoogleFit = imgGoogleFit;
    this.imgLocationFit = imgLocationFit;
    this.inputCountry = inputCountry;
    this.inputLanguage = inputLanguage;
    this.inputReferral = inputReferral;
    this.lytPermissionAlert = lytPermissionAlert;
    this.lytPreferenceBox = lytPreferenceBox;
    this.relPreferenceLoader = relPreferenceLoader;
    this.swEnableGoogleFit = swEnableGoogleFit;
    this.swEnableLocation = swEnableLocation;
    this.txtHealthHead = txtHealthHead;
    this.txtLocationHead = txtLocationHead;
    this.txtPreferenceHead = txtPreferenceHead;
    this.txtReferralError = txtReferralError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree stays detached, and with no parent the root
   * gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityUserPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when attaching it returns the parent
    // instead of the inflated root, and bind needs the root itself; parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_user_preference, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; with
    // false, the caller is left to add the returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserPreferenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that failed. If
      // several views are absent, the exception names the first in this order, e.g. btn_finish
      // before ed_country.
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root of another type throws ClassCastException here,
      // but only after btn_finish was found, so a missing btn_finish is reported first.
      ConstraintLayout cstPreference = (ConstraintLayout) rootView;

      id = R.id.ed_country;
      TextInputEditText edCountry = ViewBindings.findChildViewById(rootView, id);
      if (edCountry == null) {
        break missingId;
      }

      id = R.id.ed_language;
      TextInputEditText edLanguage = ViewBindings.findChildViewById(rootView, id);
      if (edLanguage == null) {
        break missingId;
      }

      id = R.id.ed_referral;
      TextInputEditText edReferral = ViewBindings.findChildViewById(rootView, id);
      if (edReferral == null) {
        break missingId;
      }

      id = R.id.img_google_fit;
      ImageView imgGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogleFit == null) {
        break missingId;
      }

      id = R.id.img_location_fit;
      ImageView imgLocationFit = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationFit == null) {
        break missingId;
      }

      id = R.id.input_country;
      TextInputLayout inputCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputCountry == null) {
        break missingId;
      }

      id = R.id.input_language;
      TextInputLayout inputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (inputLanguage == null) {
        break missingId;
      }

      id = R.id.input_referral;
      TextInputLayout inputReferral = ViewBindings.findChildViewById(rootView, id);
      if (inputReferral == null) {
        break missingId;
      }

      id = R.id.lyt_permission_alert;
      LinearLayout lytPermissionAlert = ViewBindings.findChildViewById(rootView, id);
      if (lytPermissionAlert == null) {
        break missingId;
      }

      id = R.id.lyt_preference_box;
      LinearLayout lytPreferenceBox = ViewBindings.findChildViewById(rootView, id);
      if (lytPreferenceBox == null) {
        break missingId;
      }

      id = R.id.rel_preference_loader;
      RelativeLayout relPreferenceLoader = ViewBindings.findChildViewById(rootView, id);
      if (relPreferenceLoader == null) {
        break missingId;
      }

      id = R.id.sw_enable_google_fit;
      SwitchMaterial swEnableGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (swEnableGoogleFit == null) {
        break missingId;
      }

      id = R.id.sw_enable_location;
      SwitchMaterial swEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (swEnableLocation == null) {
        break missingId;
      }

      id = R.id.txt_health_head;
      TextView txtHealthHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthHead == null) {
        break missingId;
      }

      id = R.id.txt_location_head;
      TextView txtLocationHead = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationHead == null) {
        break missingId;
      }

      id = R.id.txt_preference_head;
      TextView txtPreferenceHead = ViewBindings.findChildViewById(rootView, id);
      if (txtPreferenceHead == null) {
        break missingId;
      }

      id = R.id.txt_referral_error;
      TextView txtReferralError = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralError == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the private
      // field.
      return new ActivityUserPreferenceBinding((ConstraintLayout) rootView, btnFinish,
          cstPreference, edCountry, edLanguage, edReferral, imgGoogleFit, imgLocationFit,
          inputCountry, inputLanguage, inputReferral, lytPermissionAlert, lytPreferenceBox,
          relPreferenceLoader, swEnableGoogleFit, swEnableLocation, txtHealthHead, txtLocationHead,
          txtPreferenceHead, txtReferralError);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
