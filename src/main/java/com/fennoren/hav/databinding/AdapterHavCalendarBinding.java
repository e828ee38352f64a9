/*
 * Holds typed references to the views of the adapter_hav_calendar layout: the root
 * ConstraintLayout, also exposed as cstCalendarBg, and two text views found by ID. The inflate
 * overloads build the view tree and hand it to bind. bind looks up each child in turn and stops at
 * the first one that is absent, throwing a NullPointerException that names the missing resource.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class AdapterHavCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstCalendarBg;

  @NonNull
  public final TextView txtDayOne;

  @NonNull
  public final TextView txtDayOneName;

  private AdapterHavCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstCalendarBg, @NonNull TextView txtDayOne,
      @NonNull TextView txtDayOneName) {
    this.rootView = rootView;
    this.cstCalendarBg = cstCalendarBg;
    this.txtDayOne = txtDayOne;
    this.txtDayOneName = txtDayOneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHavCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHavCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand when attachToParent is true, so a
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.adapter_hav_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHavCalendarBinding bind(@NonNull View rootView) {
    // The root is cast directly, so bind throws ClassCastException if handed a view whose root is
    // not a ConstraintLayout.
    ConstraintLayout cstCalendarBg = (ConstraintLayout) rootView;

    TextView txtDayOne = ViewBindings.findChildViewById(rootView, R.id.txt_day_one);
    // This check runs before the one for txt_day_one_name, so when both views are absent the error
    // names txt_day_one.
    if (txtDayOne == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_day_one);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView txtDayOneName = ViewBindings.findChildViewById(rootView, R.id.txt_day_one_name);
    if (txtDayOneName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_day_one_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterHavCalendarBinding((ConstraintLayout) rootView, cstCalendarBg, txtDayOne,
        txtDayOneName);
  }
}
