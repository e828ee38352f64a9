/*
 * Binds the dialog_add_referral layout, whose ConstraintLayout root holds a centre guideline, a
 * referral code field with its TextInputLayout, a close image, a loader container and three
 * TextViews. Both inflate overloads end in bind. bind looks up all eight children in a fixed order
 * and builds the immutable binding only when every one was found. A missing child makes bind throw
 * a NullPointerException that carries the resource name of the first absent id. Views with an id
 * that the layout uses are not left optional; each is required.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  /**
   * The edit field and inputReferralCode are separate lookups, and the binding needs both to be
   * present.
   */
  @NonNull
  public final TextInputEditText edReferralCode;

  @NonNull
  public final ImageView imgReferralClose;

  @NonNull
  public final TextInputLayout inputReferralCode;

  /**
   * relReferralLoader is a RelativeLayout container held as its own field, separate from the text
   * views.
   */
  @NonNull
  public final RelativeLayout relReferralLoader;

  @NonNull
  public final TextView txtReferralCodeError;

  @NonNull
  public final TextView txtReferralEnter;

  @NonNull
  public final TextView txtReferralTitle;

  private DialogAddReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull TextInputEditText edReferralCode,
      @NonNull ImageView imgReferralClose, @NonNull TextInputLayout inputReferralCode,
      @NonNull RelativeLayout relReferralLoader, @NonNull TextView txtReferralCodeError,
      @NonNull TextView txtReferralEnter, @NonNull TextView txtReferralTitle) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.edReferralCode = edReferralCode;
    this.imgReferralClose = imgReferralClose;
    this.inputReferralCode = inputReferralCode;
    this.relReferralLoader = relReferralLoader;
    this.txtReferralCodeError = txtReferralCodeError;
    this.txtReferralEnter = txtReferralEnter;
    this.txtReferralTitle = txtReferralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for generating layout params. Attaching happens by hand below, so
    // the inflated view itself is what gets bound and returned.
    View root = inflater.inflate(R.layout.dialog_add_referral, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddReferralBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in id order, so the first missing view ends the block and the views after
      // it are never searched.
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.ed_referral_code;
      // The lookup result is cast to TextInputEditText at this assignment. A view with this id of
      // another class gives ClassCastException, not the missing-view error.
      TextInputEditText edReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (edReferralCode == null) {
        break missingId;
      }

      id = R.id.img_referral_close;
      ImageView imgReferralClose = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralClose == null) {
        break missingId;
      }

      id = R.id.input_referral_code;
      // This must be a TextInputLayout, because the result is cast to that type on assignment.
      TextInputLayout inputReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (inputReferralCode == null) {
        break missingId;
      }

      id = R.id.rel_referral_loader;
      RelativeLayout relReferralLoader = ViewBindings.findChildViewById(rootView, id);
      if (relReferralLoader == null) {
        break missingId;
      }

      // The error text view is required like the others, so the binding always holds it whether or
      // not an error is showing.
      id = R.id.txt_referral_code_error;
      TextView txtReferralCodeError = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCodeError == null) {
        break missingId;
      }

      id = R.id.txt_referral_enter;
      TextView txtReferralEnter = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralEnter == null) {
        break missingId;
      }

      id = R.id.txt_referral_title;
      TextView txtReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralTitle == null) {
        break missingId;
      }

      // Control reaches this return only after all eight lookups succeeded. The root cast assumes
      // a ConstraintLayout root and throws ClassCastException for any other type.
      return new DialogAddReferralBinding((ConstraintLayout) rootView, centerGuide, edReferralCode,
          imgReferralClose, inputReferralCode, relReferralLoader, txtReferralCodeError,
          txtReferralEnter, txtReferralTitle);
    }
    // This line is reached only through a break. id still holds the id of the failed lookup; for
    // example, a missing loader container leaves rel_referral_loader in id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here so that a layout lacking a required view fails at bind
    // time rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
