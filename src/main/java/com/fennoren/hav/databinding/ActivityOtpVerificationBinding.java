/*
 * Gives typed, ready-found access to every view of the OTP verification screen layout, so no
 * caller repeats id lookups. Both inflate overloads inflate activity_otp_verification and then
 * pass its root to bind. A caller that already has an inflated root can call bind directly. bind
 * finds each required child in a fixed order and stops at the first one absent, throwing an
 * exception that names it. Otherwise it builds an instance whose fields are final and are set once
 * by the private constructor.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Instances only come out of bind, since the constructor is private and both inflate overloads end
 * in bind.
 */
public final class ActivityOtpVerificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final Guideline centerGuide;

  /**
   * The six code boxes edOtpCode1 to edOtpCode6 are separate fields, each looked up and
   * null-checked on its own in bind; there is no array or loop over them.
   */
  @NonNull
  public final EditText edOtpCode1;

  @NonNull
  public final EditText edOtpCode2;

  @NonNull
  public final EditText edOtpCode3;

  @NonNull
  public final EditText edOtpCode4;

  @NonNull
  public final EditText edOtpCode5;

  @NonNull
  public final EditText edOtpCode6;

  @NonNull
  public final LinearLayout relConfirmPhoneBox;

  @NonNull
  public final RelativeLayout relVerifyLoader;

  @NonNull
  public final MaterialToolbar topBarVerification;

  @NonNull
  public final TextView txtOtpDesc;

  @NonNull
  public final TextView txtOtpExpiry;

  @NonNull
  public final TextView txtOtpNumber;

  @NonNull
  public final TextView txtOtpResend;

  @NonNull
  public final TextView txtOtpResendDesc;

  /**
   * Only stores references; bind must have found every argument under the same rootView, so all
   * fields describe one inflated layout.
   */
  private ActivityOtpVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify,
      @NonNull Guideline centerGuide, @NonNull EditText edOtpCode1, @NonNull EditText edOtpCode2,
      @NonNull EditText edOtpCode3, @NonNull EditText edOtpCode4, @NonNull EditText edOtpCode5,
      @NonNull EditText edOtpCode6, @NonNull LinearLayout relConfirmPhoneBox,
      @NonNull RelativeLayout relVerifyLoader, @NonNull MaterialToolbar topBarVerification,
      @NonNull TextView txtOtpDesc, @NonNull TextView txtOtpExpiry, @NonNull TextView txtOtpNumber,
      @NonNull TextView txtOtpResend, @NonNull TextView txtOtpResendDesc) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.centerGuide = centerGuide;
    this.edOtpCode1 = edOtpCode1;
    this.edOtpCode2 = edOtpCode2;
    this.edOtpCode3 = edOtpCode3;
    this.edOtpCode4 = edOtpCode4;
    this.edOtpCode5 = edOtpCode5;
    this.edOtpCode6 = edOtpCode6;
    this.relConfirmPhoneBox = relConfirmPhoneBox;
    this.relVerifyLoader = relVerifyLoader;
    this.topBarVerification = topBarVerification;
    this.txtOtpDesc = txtOtpDesc;
    this.txtOtpExpiry = txtOtpExpiry;
    this.txtOtpNumber = txtOtpNumber;
    this.txtOtpResend = txtOtpResend;
    this.txtOtpResendDesc = txtOtpResendDesc;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent is used only to build the root's
    // LayoutParams, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    // attachToParent set to true with a null parent fails at this addView call with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_otp_verification; children are searched below it, and
   * the root itself is cast to ConstraintLayout only after every lookup succeeds.
   */
  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.edOtpCode1;
      EditText edOtpCode1 = ViewBindings.findChildViewById(rootView, id);
      if (edOtpCode1 == null) {
        break missingId;
      }

      id = R.id.edOtpCode2;
      EditText edOtpCode2 = ViewBindings.findChildViewById(rootView, id);
      if (edOtpCode2 == null) {
        break missingId;
      }

      // If this is the first view missing, id still holds R.id.edOtpCode3 when the block exits, so
      // the thrown message ends with its full resource name in the package:id/edOtpCode3 form.
      id = R.id.edOtpCode3;
      EditText edOtpCode3 = ViewBindings.findChildViewById(rootView, id);
      if (edOtpCode3 == null) {
        break missingId;
      }

      id = R.id.edOtpCode4;
      EditText edOtpCode4 = ViewBindings.findChildViewById(rootView, id);
      if (edOtpCode4 == null) {
        break missingId;
      }

      id = R.id.edOtpCode5;
      EditText edOtpCode5 = ViewBindings.findChildViewById(rootView, id);
      if (edOtpCode5 == null) {
        break missingId;
      }

      id = R.id.edOtpCode6;
      EditText edOtpCode6 = ViewBindings.findChildViewById(rootView, id);
      if (edOtpCode6 == null) {
        break missingId;
      }

      id = R.id.rel_confirm_phone_box;
      LinearLayout relConfirmPhoneBox = ViewBindings.findChildViewById(rootView, id);
      if (relConfirmPhoneBox == null) {
        break missingId;
      }

      id = R.id.rel_verify_loader;
      RelativeLayout relVerifyLoader = ViewBindings.findChildViewById(rootView, id);
      if (relVerifyLoader == null) {
        break missingId;
      }

      id = R.id.top_bar_verification;
      MaterialToolbar topBarVerification = ViewBindings.findChildViewById(rootView, id);
      if (topBarVerification == null) {
        break missingId;
      }

      id = R.id.txt_otp_desc;
      TextView txtOtpDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpDesc == null) {
        break missingId;
      }

      id = R.id.txt_otp_expiry;
      TextView txtOtpExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpExpiry == null) {
        break missingId;
      }

      id = R.id.txt_otp_number;
      TextView txtOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpNumber == null) {
        break missingId;
      }

      id = R.id.txt_otp_resend;
      TextView txtOtpResend = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpResend == null) {
        break missingId;
      }

      id = R.id.txt_otp_resend_desc;
      TextView txtOtpResendDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpResendDesc == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is why each field can be
      // marked @NonNull.
      return new ActivityOtpVerificationBinding((ConstraintLayout) rootView, btnVerify,
          centerGuide, edOtpCode1, edOtpCode2, edOtpCode3, edOtpCode4, edOtpCode5, edOtpCode6,
          relConfirmPhoneBox, relVerifyLoader, topBarVerification, txtOtpDesc, txtOtpExpiry,
          txtOtpNumber, txtOtpResend, txtOtpResendDesc);
    }
    // Reached only through a break, so id is the last id assigned, the first view that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
