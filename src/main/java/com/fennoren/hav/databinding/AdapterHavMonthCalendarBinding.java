/*
 * Builds a typed holder for the adapter_hav_month_calendar layout, whose root is a LinearLayout
 * also exposed as lytCalendarBg, plus two image views and a text view. The inflate overloads
 * create the tree and delegate to bind. bind walks the required children in a fixed order inside a
 * labeled block, and any null lookup breaks out to one shared error path. The resulting single
 * failure message names the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class AdapterHavMonthCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThunder;

  @NonNull
  public final ImageView imgThunder1;

  @NonNull
  public final LinearLayout lytCalendarBg;

  @NonNull
  public final TextView txtDayOne;

  private AdapterHavMonthCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThunder, @NonNull ImageView imgThunder1,
      @NonNull LinearLayout lytCalendarBg, @NonNull TextView txtDayOne) {
    this.rootView = rootView;
    this.imgThunder = imgThunder;
    this.imgThunder1 = imgThunder1;
    this.lytCalendarBg = lytCalendarBg;
    this.txtDayOne = txtDayOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHavMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHavMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hav_month_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHavMonthCalendarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below, with id
    // still holding the failing ID. The block is left normally only through the return.
    missingId: {
      id = R.id.img_thunder;
      ImageView imgThunder = ViewBindings.findChildViewById(rootView, id);
      if (imgThunder == null) {
        break missingId;
      }

      id = R.id.img_thunder1;
      ImageView imgThunder1 = ViewBindings.findChildViewById(rootView, id);
      if (imgThunder1 == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root of the wrong type raises
      // ClassCastException only after both thunder images were found.
      LinearLayout lytCalendarBg = (LinearLayout) rootView;

      id = R.id.txt_day_one;
      TextView txtDayOne = ViewBindings.findChildViewById(rootView, id);
      if (txtDayOne == null) {
        break missingId;
      }

      return new AdapterHavMonthCalendarBinding((LinearLayout) rootView, imgThunder, imgThunder1,
          lytCalendarBg, txtDayOne);
    }
    // For example, if img_thunder is present but img_thunder1 is absent, id was set to
    // R.id.img_thunder1 just before the failing lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
