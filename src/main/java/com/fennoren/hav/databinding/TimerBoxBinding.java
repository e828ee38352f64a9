/*
 * Inflates or wraps the R.layout.timer_box view tree and holds direct references to its required
 * child views in public final fields. Both inflate overloads end in bind, which looks up each
 * child by ID and passes the results to the private constructor, so a binding only exists once
 * every view has been found. The root view is returned by getRoot and is also exposed as
 * cstTimerBox, so the two refer to the same ConstraintLayout.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class TimerBoxBinding implements ViewBinding {
  /**
   * Holds the same object as cstTimerBox, because bind casts the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ConstraintLayout cstTimerBox;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDaySep;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtHourSep;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final TextView txtMinuteSep;

  @NonNull
  public final TextView txtMinutes;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final TextView txtSeconds;

  @NonNull
  public final View viewTimer;

  /**
   * Private, so instances are created only through bind, after every lookup has succeeded.
   */
  private TimerBoxBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline centerGuide,
      @NonNull ConstraintLayout cstTimerBox, @NonNull TextView txtDay, @NonNull TextView txtDaySep,
      @NonNull TextView txtDays, @NonNull TextView txtHour, @NonNull TextView txtHourSep,
      @NonNull TextView txtHours, @NonNull TextView txtMinute, @NonNull TextView txtMinuteSep,
      @NonNull TextView txtMinutes, @NonNull TextView txtSecond, @NonNull TextView txtSeconds,
      @NonNull View viewTimer) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.cstTimerBox = cstTimerBox;
    this.txtDay = txtDay;
    this.txtDaySep = txtDaySep;
    this.txtDays = txtDays;
    this.txtHour = txtHour;
    this.txtHourSep = txtHourSep;
    this.txtHours = txtHours;
    this.txtMinute = txtMinute;
    this.txtMinuteSep = txtMinuteSep;
    this.txtMinutes = txtMinutes;
    this.txtSecond = txtSecond;
    this.txtSeconds = txtSeconds;
    this.viewTimer = viewTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view afterwards, because an attaching inflate
    // returns the parent rather than the layout root, and bind needs the layout root. The parent
    // is still passed so the root's layout parameters can be built from it. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.timer_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID being
    // searched, so the exception below names the first missing view in lookup order. For example,
    // if txt_day and center_guide are found but txt_day_sep is absent, id is R.id.txt_day_sep when
    // the break happens.
    missingId: {
      id = R.id.center_guide;
      // Searches the descendants of rootView and returns null when no view has this ID.
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup; a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      ConstraintLayout cstTimerBox = (ConstraintLayout) rootView;

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_day_sep;
      TextView txtDaySep = ViewBindings.findChildViewById(rootView, id);
      if (txtDaySep == null) {
        break missingId;
      }

      id = R.id.txt_days;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txt_hour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_hour_sep;
      TextView txtHourSep = ViewBindings.findChildViewById(rootView, id);
      if (txtHourSep == null) {
        break missingId;
      }

      id = R.id.txt_hours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txt_minute;
      TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtMinute == null) {
        break missingId;
      }

      id = R.id.txt_minute_sep;
      TextView txtMinuteSep = ViewBindings.findChildViewById(rootView, id);
      if (txtMinuteSep == null) {
        break missingId;
      }

      id = R.id.txt_minutes;
      TextView txtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtMinutes == null) {
        break missingId;
      }

      id = R.id.txt_second;
      TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      id = R.id.txt_seconds;
      TextView txtSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeconds == null) {
        break missingId;
      }

      id = R.id.view_timer;
      View viewTimer = ViewBindings.findChildViewById(rootView, id);
      if (viewTimer == null) {
        break missingId;
      }

      return new TimerBoxBinding((ConstraintLayout) rootView, centerGuide, cstTimerBox, txtDay,
          txtDaySep, txtDays, txtHour, txtHourSep, txtHours, txtMinute, txtMinuteSep, txtMinutes,
          txtSecond, txtSeconds, viewTimer);
    }
    // Reached only through a break, and converts the numeric ID into its resource name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
