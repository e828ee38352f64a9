/*
 * Gives typed access to the views of the adapter_own_card layout, so a list adapter can fill a
 * card without repeated view lookups. Both inflate overloads build the view tree from
 * R.layout.adapter_own_card and pass it to bind. bind looks up each required child by id and
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * missing id. The root ConstraintLayout is stored twice, as rootView and as cstOwnCard. All fields
 * are final and set only by the private constructor.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class AdapterOwnCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as cstOwnCard, because bind casts the one root view
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstOwnCard;

  @NonNull
  public final ImageView imgOwn;

  @NonNull
  public final TextView txtOwnActiveStep;

  @NonNull
  public final TextView txtOwnActiveStepLeft;

  @NonNull
  public final TextView txtOwnChallengeName;

  @NonNull
  public final TextView txtOwnDays;

  @NonNull
  public final TextView txtOwnDaysLeft;

  @NonNull
  public final TextView txtOwnUpcomingStartDate;

  @NonNull
  public final TextView txtTypeOwn;

  /**
   * Private, so instances come only through bind, which has already checked that every argument is
   * non-null.
   */
  private AdapterOwnCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstOwnCard, @NonNull ImageView imgOwn,
      @NonNull TextView txtOwnActiveStep, @NonNull TextView txtOwnActiveStepLeft,
      @NonNull TextView txtOwnChallengeName, @NonNull TextView txtOwnDays,
      @NonNull TextView txtOwnDaysLeft, @NonNull TextView txtOwnUpcomingStartDate,
      @NonNull TextView txtTypeOwn) {
    this.rootView = rootView;
    this.cstOwnCard = cstOwnCard;
    this.imgOwn = imgOwn;
    this.txtOwnActiveStep = txtOwnActiveStep;
    this.txtOwnActiveStepLeft = txtOwnActiveStepLeft;
    this.txtOwnChallengeName = txtOwnChallengeName;
    this.txtOwnDays = txtOwnDays;
    this.txtOwnDaysLeft = txtOwnDaysLeft;
    this.txtOwnUpcomingStartDate = txtOwnUpcomingStartDate;
    this.txtTypeOwn = txtTypeOwn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOwnCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOwnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent is still used to build fitting layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.adapter_own_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOwnCardBinding bind(@NonNull View rootView) {
    // The id of the first child view that is missing is kept for the error message.
    int id;
    missingId: {
      // The root itself serves as the cstOwnCard container. If the layout's root is not a
      // ConstraintLayout, this cast throws a ClassCastException before any child is looked up.
      ConstraintLayout cstOwnCard = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so a break leaves id holding the missing view. The
      // lookups run in a fixed order: if both img_own and txt_own_days are absent, the message
      // names img_own.
      id = R.id.img_own;
      ImageView imgOwn = ViewBindings.findChildViewById(rootView, id);
      if (imgOwn == null) {
        break missingId;
      }

      id = R.id.txt_own_active_step;
      TextView txtOwnActiveStep = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnActiveStep == null) {
        break missingId;
      }

      id = R.id.txt_own_active_step_left;
      TextView txtOwnActiveStepLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnActiveStepLeft == null) {
        break missingId;
      }

      id = R.id.txt_own_challenge_name;
      TextView txtOwnChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnChallengeName == null) {
        break missingId;
      }

      id = R.id.txt_own_days;
      TextView txtOwnDays = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnDays == null) {
        break missingId;
      }

      id = R.id.txt_own_days_left;
      TextView txtOwnDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnDaysLeft == null) {
        break missingId;
      }

      id = R.id.txt_own_upcoming_start_date;
      TextView txtOwnUpcomingStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnUpcomingStartDate == null) {
        break missingId;
      }

      id = R.id.txt_type_own;
      TextView txtTypeOwn = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeOwn == null) {
        break missingId;
      }

      return new AdapterOwnCardBinding((ConstraintLayout) rootView, cstOwnCard, imgOwn,
          txtOwnActiveStep, txtOwnActiveStepLeft, txtOwnChallengeName, txtOwnDays, txtOwnDaysLeft,
          txtOwnUpcomingStartDate, txtTypeOwn);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
