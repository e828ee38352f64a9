/*
 * Binds the calendar_view layout to typed, final references so callers reach its child views
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or hands an already inflated root straight to bind. bind looks up
 * every child id in a fixed order and calls the private constructor only when all of them are
 * found, so every field of a returned instance is non-null. The first id that cannot be found
 * stops the lookups and surfaces as an exception naming that resource.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

/**
 * Instances are made only through bind, since the constructor is private. Each field is assigned
 * once and never changes after that.
 */
public final class CalendarViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final TextView imgNew;

  @NonNull
  public final ImageView imgPrv;

  @NonNull
  public final LinearLayoutCompat lytDayFive;

  @NonNull
  public final LinearLayoutCompat lytDayFour;

  @NonNull
  public final LinearLayoutCompat lytDayOne;

  @NonNull
  public final LinearLayoutCompat lytDaySeven;

  @NonNull
  public final LinearLayoutCompat lytDaySix;

  @NonNull
  public final LinearLayoutCompat lytDayThree;

  @NonNull
  public final LinearLayoutCompat lytDayTwo;

  @NonNull
  public final TextView txtDayFive;

  @NonNull
  public final TextView txtDayFiveName;

  @NonNull
  public final TextView txtDayFour;

  @NonNull
  public final TextView txtDayFourName;

  @NonNull
  public final TextView txtDayOneName;

  @NonNull
  public final TextView txtDaySeven;

  @NonNull
  public final TextView txtDaySevenName;

  @NonNull
  public final TextView txtDaySix;

  @NonNull
  public final TextView txtDaySixName;

  @NonNull
  public final TextView txtDayThree;

  @NonNull
  public final TextView txtDayThreeName;

  @NonNull
  public final TextView txtDayTwo;

  @NonNull
  public final TextView txtDayTwoName;

  /**
   * Stores the looked-up views as given. It does no checking of its own and relies on bind having
   * already rejected any null.
   */
  private CalendarViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerGuide,
      @NonNull TextView imgNew, @NonNull ImageView imgPrv, @NonNull LinearLayoutCompat lytDayFive,
      @NonNull LinearLayoutCompat lytDayFour, @NonNull LinearLayoutCompat lytDayOne,
      @NonNull LinearLayoutCompat lytDaySeven, @NonNull LinearLayoutCompat lytDaySix,
      @NonNull LinearLayoutCompat lytDayThree, @NonNull LinearLayoutCompat lytDayTwo,
      @NonNull TextView txtDayFive, @NonNull TextView txtDayFiveName, @NonNull TextView txtDayFour,
      @NonNull TextView txtDayFourName, @NonNull TextView txtDayOneName,
      @NonNull TextView txtDaySeven, @NonNull TextView txtDaySevenName, @NonNull TextView txtDaySix,
      @NonNull TextView txtDaySixName, @NonNull TextView txtDayThree,
      @NonNull TextView txtDayThreeName, @NonNull TextView txtDayTwo,
      @NonNull TextView txtDayTwoName) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgNew = imgNew;
    this.imgPrv = imgPrv;
    this.lytDayFive = lytDayFive;
    this.lytDayFour = lytDayFour;
    this.lytDayOne = lytDayOne;
    this.lytDaySeven = lytDaySeven;
    this.lytDaySix = lytDaySix;
    this.lytDayThree = lytDayThree;
    this.lytDayTwo = lytDayTwo;
    this.txtDayFive = txtDayFive;
    this.txtDayFiveName = txtDayFiveName;
    this.txtDayFour = txtDayFour;
    this.txtDayFourName = txtDayFourName;
    this.txtDayOneName = txtDayOneName;
    this.txtDaySeven = txtDaySeven;
    this.txtDaySevenName = txtDaySevenName;
    this.txtDaySix = txtDaySix;
    this.txtDaySixName = txtDaySixName;
    this.txtDayThree = txtDayThree;
    this.txtDayThreeName = txtDayThreeName;
    this.txtDayTwo = txtDayTwo;
    this.txtDayTwoName = txtDayTwoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false, so the new
   * view gets no layout parameters from a parent and is not added anywhere.
   */
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it.
    // Passing false keeps the inflater from attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so an inflated layout missing any required id fails
    // here just as a direct bind call would.
    return bind(root);
  }

  /**
   * rootView must be the layout's root, because findChildViewById searches below it and not the
   * root itself. Each lookup result is assigned to a typed local, so a view with the right id but
   * a different class fails with ClassCastException instead of reaching the constructor.
   */
  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // The lookups run in this order, so when several views are missing only the first one is
      // reported.
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.img_new;
      TextView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_prv;
      ImageView imgPrv = ViewBindings.findChildViewById(rootView, id);
      if (imgPrv == null) {
        break missingId;
      }

      id = R.id.lyt_day_five;
      LinearLayoutCompat lytDayFive = ViewBindings.findChildViewById(rootView, id);
      if (lytDayFive == null) {
        break missingId;
      }

      id = R.id.lyt_day_four;
      LinearLayoutCompat lytDayFour = ViewBindings.findChildViewById(rootView, id);
      if (lytDayFour == null) {
        break missingId;
      }

      // For example, if lyt_day_one is absent, id holds R.id.lyt_day_one when the break happens,
      // the remaining lookups are skipped, and the message names that resource.
      id = R.id.lyt_day_one;
      LinearLayoutCompat lytDayOne = ViewBindings.findChildViewById(rootView, id);
      if (lytDayOne == null) {
        break missingId;
      }

      id = R.id.lyt_day_seven;
      LinearLayoutCompat lytDaySeven = ViewBindings.findChildViewById(rootView, id);
      if (lytDaySeven == null) {
        break missingId;
      }

      id = R.id.lyt_day_six;
      LinearLayoutCompat lytDaySix = ViewBindings.findChildViewById(rootView, id);
      if (lytDaySix == null) {
        break missingId;
      }

      id = R.id.lyt_day_three;
      LinearLayoutCompat lytDayThree = ViewBindings.findChildViewById(rootView, id);
      if (lytDayThree == null) {
        break missingId;
      }

      id = R.id.lyt_day_two;
      LinearLayoutCompat lytDayTwo = ViewBindings.findChildViewById(rootView, id);
      if (lytDayTwo == null) {
        break missingId;
      }

      id = R.id.txt_day_five;
      TextView txtDayFive = ViewBindings.findChildViewById(rootView, id);
      if (txtDayFive == null) {
        break missingId;
      }

      id = R.id.txt_day_five_name;
      TextView txtDayFiveName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayFiveName == null) {
        break missingId;
      }

      id = R.id.txt_day_four;
      TextView txtDayFour = ViewBindings.findChildViewById(rootView, id);
      if (txtDayFour == null) {
        break missingId;
      }

      id = R.id.txt_day_four_name;
      TextView txtDayFourName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayFourName == null) {
        break missingId;
      }

      id = R.id.txt_day_one_name;
      TextView txtDayOneName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayOneName == null) {
        break missingId;
      }

      id = R.id.txt_day_seven;
      TextView txtDaySeven = ViewBindings.findChildViewById(rootView, id);
      if (txtDaySeven == null) {
        break missingId;
      }

      id = R.id.txt_day_seven_name;
      TextView txtDaySevenName = ViewBindings.findChildViewById(rootView, id);
      if (txtDaySevenName == null) {
        break missingId;
      }

      id = R.id.txt_day_six;
      TextView txtDaySix = ViewBindings.findChildViewById(rootView, id);
      if (txtDaySix == null) {
        break missingId;
      }

      id = R.id.txt_day_six_name;
      TextView txtDaySixName = ViewBindings.findChildViewById(rootView, id);
      if (txtDaySixName == null) {
        break missingId;
      }

      id = R.id.txt_day_three;
      TextView txtDayThree = ViewBindings.findChildViewById(rootView, id);
      if (txtDayThree == null) {
        break missingId;
      }

      id = R.id.txt_day_three_name;
      TextView txtDayThreeName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayThreeName == null) {
        break missingId;
      }

      id = R.id.txt_day_two;
      TextView txtDayTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtDayTwo == null) {
        break missingId;
      }

      id = R.id.txt_day_two_name;
      TextView txtDayTwoName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayTwoName == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CalendarViewBinding((ConstraintLayout) rootView, centerGuide, imgNew, imgPrv,
          lytDayFive, lytDayFour, lytDayOne, lytDaySeven, lytDaySix, lytDayThree, lytDayTwo,
          txtDayFive, txtDayFiveName, txtDayFour, txtDayFourName, txtDayOneName, txtDaySeven,
          txtDaySevenName, txtDaySix, txtDaySixName, txtDayThree, txtDayThreeName, txtDayTwo,
          txtDayTwoName);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException instead of a null binding, so a layout that lacks a
    // required id fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
