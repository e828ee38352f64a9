/*
 * Gives typed access to the dialog_battery_saver layout: a Guideline, an ImageView and four
 * TextViews under a ConstraintLayout root. Both inflate overloads inflate the layout and pass the
 * root to bind, which also works on a tree that already exists. bind resolves the six children in
 * declaration order and constructs the binding only when none is null, so every public field of a
 * returned binding is set. A missing child ends in a NullPointerException naming its resource, and
 * a root of another type ends in a ClassCastException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class DialogBatterySaverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView imgSaverClose;

  @NonNull
  public final TextView txtBatteryDesc;

  @NonNull
  public final TextView txtBatteryMsg;

  @NonNull
  public final TextView txtBatterySettings;

  @NonNull
  public final TextView txtBatteryTitle;

  /**
   * Only bind calls this constructor in this class. It stores each reference as given.
   */
  private DialogBatterySaverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ImageView imgSaverClose,
      @NonNull TextView txtBatteryDesc, @NonNull TextView txtBatteryMsg,
      @NonNull TextView txtBatterySettings, @NonNull TextView txtBatteryTitle) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgSaverClose = imgSaverClose;
    this.txtBatteryDesc = txtBatteryDesc;
    this.txtBatteryMsg = txtBatteryMsg;
    this.txtBatterySettings = txtBatterySettings;
    this.txtBatteryTitle = txtBatteryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatterySaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent, if any, only provides layout parameters. With true,
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static DialogBatterySaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_battery_saver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatterySaverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The guideline is checked like the visible views. Removing it from the layout makes bind
      // throw, just as removing a TextView would.
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.img_saver_close;
      ImageView imgSaverClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSaverClose == null) {
        break missingId;
      }

      id = R.id.txt_battery_desc;
      TextView txtBatteryDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryDesc == null) {
        break missingId;
      }

      id = R.id.txt_battery_msg;
      TextView txtBatteryMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryMsg == null) {
        break missingId;
      }

      id = R.id.txt_battery_settings;
      TextView txtBatterySettings = ViewBindings.findChildViewById(rootView, id);
      if (txtBatterySettings == null) {
        break missingId;
      }

      id = R.id.txt_battery_title;
      TextView txtBatteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast still fails if the bound root is not
      // a ConstraintLayout.
      return new DialogBatterySaverBinding((ConstraintLayout) rootView, centerGuide, imgSaverClose,
          txtBatteryDesc, txtBatteryMsg, txtBatterySettings, txtBatteryTitle);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
