/*
 * Holds the ConstraintLayout root of R.layout.dialog_maintenance_alert together with its
 * center_guide Guideline and img_server_failure ImageView. inflate builds the tree and hands it to
 * bind, which looks up both children and only then calls the private constructor, so the public
 * fields are non-null in any returned instance.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class DialogMaintenanceAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView imgServerFailure;

  private DialogMaintenanceAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ImageView imgServerFailure) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgServerFailure = imgServerFailure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaintenanceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaintenanceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root needs attachToRoot false; the optional addView below keeps that
    // return value while still honouring attachToParent.
    View root = inflater.inflate(R.layout.dialog_maintenance_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaintenanceAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left early on the first null lookup, which skips the constructor and
    // falls through to the exception below.
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.img_server_failure;
      ImageView imgServerFailure = ViewBindings.findChildViewById(rootView, id);
      if (imgServerFailure == null) {
        break missingId;
      }

      return new DialogMaintenanceAlertBinding((ConstraintLayout) rootView, centerGuide,
          imgServerFailure);
    }
    // Only one of two ids can reach this point, whichever of center_guide or img_server_failure
    // was assigned last before the break. getResourceName expands it to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
