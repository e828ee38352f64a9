/*
 * Binds the dialog_blocked_alert layout, which has one required TextView, txtVersionMsg, under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind returns the binding only
 * when that TextView is found below the root and otherwise throws a NullPointerException naming
 * its id.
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

public final class DialogBlockedAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtVersionMsg;

  private DialogBlockedAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtVersionMsg) {
    this.rootView = rootView;
    this.txtVersionMsg = txtVersionMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static DialogBlockedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_blocked_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockedAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.txtVersionMsg;
      TextView txtVersionMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogBlockedAlertBinding((ConstraintLayout) rootView, txtVersionMsg);
    }
    // With a single lookup, id here is always R.id.txtVersionMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
