/*
 * Represents the R.layout.dialog_permission view tree: a ConstraintLayout root plus a center_guide
 * Guideline and TextViews under txt_permission_desc, txt_permission_msg, txt_permission_settings
 * and txt_permission_title. Instances come only from bind, reached directly or through either
 * inflate overload. bind checks all five children before calling the private constructor.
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

public final class DialogPermissionBinding implements ViewBinding {
  /**
   * Returned through getRoot and, unlike the children, not a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper, yet bind still requires it to be present under
   * center_guide.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final TextView txtPermissionDesc;

  @NonNull
  public final TextView txtPermissionMsg;

  @NonNull
  public final TextView txtPermissionSettings;

  @NonNull
  public final TextView txtPermissionTitle;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull TextView txtPermissionDesc,
      @NonNull TextView txtPermissionMsg, @NonNull TextView txtPermissionSettings,
      @NonNull TextView txtPermissionTitle) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.txtPermissionDesc = txtPermissionDesc;
    this.txtPermissionMsg = txtPermissionMsg;
    this.txtPermissionSettings = txtPermissionSettings;
    this.txtPermissionTitle = txtPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the dialog_permission root itself. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run here, and each stores its id before searching. The first null breaks out
    // with id still naming that view, e.g. txt_permission_msg when the description view exists but
    // the message view does not.
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.txt_permission_desc;
      TextView txtPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionDesc == null) {
        break missingId;
      }

      id = R.id.txt_permission_msg;
      TextView txtPermissionMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionMsg == null) {
        break missingId;
      }

      id = R.id.txt_permission_settings;
      TextView txtPermissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionSettings == null) {
        break missingId;
      }

      id = R.id.txt_permission_title;
      TextView txtPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPermissionTitle == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogPermissionBinding((ConstraintLayout) rootView, centerGuide,
          txtPermissionDesc, txtPermissionMsg, txtPermissionSettings, txtPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
