/*
 * Wraps the month_calendar_view layout: a ConstraintLayout root holding previous and next arrows,
 * a month name, a row of seven weekday labels and a RecyclerView for the days. inflate builds the
 * view tree and hands it to bind, which looks up twelve child views in a fixed order. bind either
 * returns a binding holding all of them or throws naming the first one missing. The fields are
 * final, so a binding always points at the views found when it was built.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class MonthCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view: bind casts rootView itself to fill this field, so it has no id
   * lookup of its own.
   */
  @NonNull
  public final ConstraintLayout cstCalendar;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrv;

  @NonNull
  public final LinearLayout lytCalendarDayTitle;

  @NonNull
  public final RecyclerView rcvCalendar;

  @NonNull
  public final TextView txtDayNameFri;

  @NonNull
  public final TextView txtDayNameMon;

  @NonNull
  public final TextView txtDayNameSat;

  @NonNull
  public final TextView txtDayNameSun;

  @NonNull
  public final TextView txtDayNameThu;

  @NonNull
  public final TextView txtDayNameTue;

  @NonNull
  public final TextView txtDayNameWed;

  @NonNull
  public final TextView txtMonthName;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private MonthCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstCalendar, @NonNull ImageView imgNext, @NonNull ImageView imgPrv,
      @NonNull LinearLayout lytCalendarDayTitle, @NonNull RecyclerView rcvCalendar,
      @NonNull TextView txtDayNameFri, @NonNull TextView txtDayNameMon,
      @NonNull TextView txtDayNameSat, @NonNull TextView txtDayNameSun,
      @NonNull TextView txtDayNameThu, @NonNull TextView txtDayNameTue,
      @NonNull TextView txtDayNameWed, @NonNull TextView txtMonthName) {
    this.rootView = rootView;
    this.cstCalendar = cstCalendar;
    this.imgNext = imgNext;
    this.imgPrv = imgPrv;
    this.lytCalendarDayTitle = lytCalendarDayTitle;
    this.rcvCalendar = rcvCalendar;
    this.txtDayNameFri = txtDayNameFri;
    this.txtDayNameMon = txtDayNameMon;
    this.txtDayNameSat = txtDayNameSat;
    this.txtDayNameSun = txtDayNameSun;
    this.txtDayNameThu = txtDayNameThu;
    this.txtDayNameTue = txtDayNameTue;
    this.txtDayNameWed = txtDayNameWed;
    this.txtMonthName = txtMonthName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that root is the inflated layout rather than parent;
    // attaching happens just below, by hand, when asked.
    View root = inflater.inflate(R.layout.month_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the first cast below throws
   * ClassCastException before any lookup.
   */
  @NonNull
  public static MonthCalendarViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout cstCalendar = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on a null result, the break leaves it holding the id
      // that failed and the code after the block can report it.
      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_prv;
      ImageView imgPrv = ViewBindings.findChildViewById(rootView, id);
      if (imgPrv == null) {
        break missingId;
      }

      id = R.id.lyt_calendar_day_title;
      LinearLayout lytCalendarDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytCalendarDayTitle == null) {
        break missingId;
      }

      id = R.id.rcv_calendar;
      RecyclerView rcvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rcvCalendar == null) {
        break missingId;
      }

      // Weekday labels are checked in the order Friday, Monday, Saturday, Sunday, Thursday,
      // Tuesday, Wednesday; if several are missing, say Monday and Sunday, only Monday is
      // reported.
      id = R.id.txt_day_name_fri;
      TextView txtDayNameFri = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNameFri == null) {
        break missingId;
      }

      id = R.id.txt_day_name_mon;
      TextView txtDayNameMon = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNameMon == null) {
        break missingId;
      }

      id = R.id.txt_day_name_sat;
      TextView txtDayNameSat = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNameSat == null) {
        break missingId;
      }

      id = R.id.txt_day_name_sun;
      TextView txtDayNameSun = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNameSun == null) {
        break missingId;
      }

      id = R.id.txt_day_name_thu;
      TextView txtDayNameThu = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNameThu == null) {
        break missingId;
      }

      id = R.id.txt_day_name_tue;
      TextView txtDayNameTue = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNameTue == null) {
        break missingId;
      }

      id = R.id.txt_day_name_wed;
      TextView txtDayNameWed = ViewBindings.findChildViewById(rootView, id);
      if (txtDayNameWed == null) {
        break missingId;
      }

      id = R.id.txt_month_name;
      TextView txtMonthName = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthName == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same view already held as cstCalendar, so both
      // fields end up pointing at one object.
      return new MonthCalendarViewBinding((ConstraintLayout) rootView, cstCalendar, imgNext, imgPrv,
          lytCalendarDayTitle, rcvCalendar, txtDayNameFri, txtDayNameMon, txtDayNameSat,
          txtDayNameSun, txtDayNameThu, txtDayNameTue, txtDayNameWed, txtMonthName);
    }
    // Reached only through a break: getResourceName turns the numeric id into its resource name
    // for the message, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
