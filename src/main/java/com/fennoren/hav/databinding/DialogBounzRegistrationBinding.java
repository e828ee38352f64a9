/*
 * Binds the views of the dialog_bounz_registration layout, whose root is a FrameLayout. It exposes
 * a button, a CustomTextInputLayout, an ImageView, two LinearLayouts, a RelativeLayout and a
 * TextView. inflate builds the tree and hands it to bind, which resolves all seven ids in sequence
 * and calls the private constructor only after every lookup succeeds. A missing id ends bind with
 * a NullPointerException carrying that id's resource name.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.fennoren.hav.view.custom.CustomTextInputLayout;

public final class DialogBounzRegistrationBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the ConstraintLayout roots of the other dialog bindings here,
   * because bind casts the root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CustomTextInputLayout cusEdMobile;

  @NonNull
  public final ImageView ivBounzAppUrl;

  /**
   * Both registration LinearLayouts are mandatory lookups in bind, so a layout holding only one of
   * them cannot be bound.
   */
  @NonNull
  public final LinearLayout llBounzRegistration;

  @NonNull
  public final LinearLayout llBounzRegistrationSuccess;

  @NonNull
  public final RelativeLayout relCardSignLoader;

  @NonNull
  public final TextView tvBounzRegErr;

  private DialogBounzRegistrationBinding(@NonNull FrameLayout rootView, @NonNull Button btnProceed,
      @NonNull CustomTextInputLayout cusEdMobile, @NonNull ImageView ivBounzAppUrl,
      @NonNull LinearLayout llBounzRegistration,
      @NonNull LinearLayout llBounzRegistrationSuccess,
      @NonNull RelativeLayout relCardSignLoader, @NonNull TextView tvBounzRegErr) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cusEdMobile = cusEdMobile;
    this.ivBounzAppUrl = ivBounzAppUrl;
    this.llBounzRegistration = llBounzRegistration;
    this.llBounzRegistrationSuccess = llBounzRegistrationSuccess;
    this.relCardSignLoader = relCardSignLoader;
    this.tvBounzRegErr = tvBounzRegErr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static DialogBounzRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBounzRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done separately below, so that
    // inflate returns the FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_bounz_registration, parent, false);
    // With attachToParent true and a null parent, addView runs on null and throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run btn_proceed, cus_ed_mobile, ivBounzAppUrl, the two LinearLayouts,
   * rel_card_sign_loader, then tvBounzRegErr. Each search covers rootView's descendants only, and
   * a root of any other type throws ClassCastException at the FrameLayout cast.
   */
  @NonNull
  public static DialogBounzRegistrationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cus_ed_mobile;
      CustomTextInputLayout cusEdMobile = ViewBindings.findChildViewById(rootView, id);
      if (cusEdMobile == null) {
        break missingId;
      }

      id = R.id.ivBounzAppUrl;
      ImageView ivBounzAppUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivBounzAppUrl == null) {
        break missingId;
      }

      id = R.id.llBounzRegistration;
      LinearLayout llBounzRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llBounzRegistration == null) {
        break missingId;
      }

      id = R.id.llBounzRegistrationSuccess;
      LinearLayout llBounzRegistrationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llBounzRegistrationSuccess == null) {
        break missingId;
      }

      id = R.id.rel_card_sign_loader;
      RelativeLayout relCardSignLoader = ViewBindings.findChildViewById(rootView, id);
      if (relCardSignLoader == null) {
        break missingId;
      }

      id = R.id.tvBounzRegErr;
      TextView tvBounzRegErr = ViewBindings.findChildViewById(rootView, id);
      if (tvBounzRegErr == null) {
        break missingId;
      }

      return new DialogBounzRegistrationBinding((FrameLayout) rootView, btnProceed, cusEdMobile,
          ivBounzAppUrl, llBounzRegistration, llBounzRegistrationSuccess, relCardSignLoader,
          tvBounzRegErr);
    }
    // With several views absent, only the earliest in that order is reported, because id is
    // overwritten just before each lookup and the block exits on the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
