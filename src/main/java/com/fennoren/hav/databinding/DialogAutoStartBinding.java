/*
 * Binds the dialog_auto_start layout, exposing its three TextViews and its ConstraintLayout root
 * as final fields. inflate builds the tree, optionally with a parent, and delegates to bind. bind
 * looks up txt_auto_start, txt_battery and txt_head in that order and returns a binding only when
 * all three exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogAutoStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAutoStart;

  @NonNull
  public final TextView txtBattery;

  @NonNull
  public final TextView txtHead;

  private DialogAutoStartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtAutoStart,
      @NonNull TextView txtBattery, @NonNull TextView txtHead) {
    this.rootView = rootView;
    this.txtAutoStart = txtAutoStart;
    this.txtBattery = txtBattery;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching requires a non-null parent. The root is inflated unattached and then added by hand,
   * so bind always receives the layout root and never parent.
   */
  @NonNull
  public static DialogAutoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auto_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoStartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookup order fixes which id is reported. With txt_battery and txt_head both missing, the
      // message names txt_battery.
      id = R.id.txt_auto_start;
      TextView txtAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoStart == null) {
        break missingId;
      }

      id = R.id.txt_battery;
      TextView txtBattery = ViewBindings.findChildViewById(rootView, id);
      if (txtBattery == null) {
        break missingId;
      }

      id = R.id.txt_head;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if rootView is not a ConstraintLayout, even when
      // all three children were found.
      return new DialogAutoStartBinding((ConstraintLayout) rootView, txtAutoStart, txtBattery,
          txtHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
