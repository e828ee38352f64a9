/*
 * Binds the info-screen layout. inflate builds the tree from the layout resource and passes its
 * root to bind. bind looks up seven child views by ID and hands them, with the ConstraintLayout
 * root, to the private constructor. Lookups run in a fixed order, and the first missing one ends
 * binding with a NullPointerException that names its ID.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views and draws nothing itself; it is bound like any other
   * child so callers can read or move it.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final ImageView imgAccountArrow;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final MaterialToolbar topBarInfo;

  /**
   * Typed as plain View, as is viewTerms, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewPrivacy;

  @NonNull
  public final View viewTerms;

  private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerGuide,
      @NonNull ImageView imgAccount, @NonNull ImageView imgAccountArrow,
      @NonNull ImageView imgNotification, @NonNull MaterialToolbar topBarInfo,
      @NonNull View viewPrivacy, @NonNull View viewTerms) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgAccount = imgAccount;
    this.imgAccountArrow = imgAccountArrow;
    this.imgNotification = imgNotification;
    this.topBarInfo = topBarInfo;
    this.viewPrivacy = viewPrivacy;
    this.viewTerms = viewTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent and
    // leaves attaching to the step below.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // addView on a null parent would throw, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its ID.
    int id;
    // A break skips the return and goes to the throw, with id naming the missing view. For
    // example, a layout without view_terms fails only after the six earlier lookups have
    // succeeded.
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.img_account;
      ImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }

      id = R.id.img_account_arrow;
      ImageView imgAccountArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountArrow == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.top_bar_info;
      MaterialToolbar topBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (topBarInfo == null) {
        break missingId;
      }

      id = R.id.view_privacy;
      View viewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacy == null) {
        break missingId;
      }

      id = R.id.view_terms;
      View viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityInfoBinding((ConstraintLayout) rootView, centerGuide, imgAccount,
          imgAccountArrow, imgNotification, topBarInfo, viewPrivacy, viewTerms);
    }
    // Turns the integer ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
