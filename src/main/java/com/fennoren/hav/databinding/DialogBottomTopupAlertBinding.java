/*
 * Binds the dialog_bottom_topup_alert layout: a ConstraintLayout root and one required TextView,
 * tvTopUpAlert. inflate creates the tree, optionally attaching it to a parent, and hands the root
 * to bind. bind returns a binding only if tvTopUpAlert is found below the root and otherwise
 * throws a NullPointerException with that id's resource name.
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

public final class DialogBottomTopupAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopUpAlert;

  private DialogBottomTopupAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTopUpAlert) {
    this.rootView = rootView;
    this.tvTopUpAlert = tvTopUpAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTopupAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching needs a non-null parent. The inflated root, not parent, is what bind receives.
   */
  @NonNull
  public static DialogBottomTopupAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_topup_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTopupAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tvTopUpAlert;
      TextView tvTopUpAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpAlert == null) {
        break missingId;
      }

      // With a single lookup, a thrown NullPointerException always names tvTopUpAlert. A root that
      // is not a ConstraintLayout fails this cast instead.
      return new DialogBottomTopupAlertBinding((ConstraintLayout) rootView, tvTopUpAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
