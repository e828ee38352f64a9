/*
 * Binds the dailog_view_ad_error layout, a ConstraintLayout root with a close image and a heading
 * TextView. Both inflate overloads pass the new root to bind, which requires both children. If
 * either is absent, bind throws a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class DailogViewAdErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdClose;

  @NonNull
  public final TextView txtAdErrorHead;

  private DailogViewAdErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAdClose, @NonNull TextView txtAdErrorHead) {
    this.rootView = rootView;
    this.imgAdClose = imgAdClose;
    this.txtAdErrorHead = txtAdErrorHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogViewAdErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogViewAdErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below, so the returned
    // root is the inflated view.
    View root = inflater.inflate(R.layout.dailog_view_ad_error, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogViewAdErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The close image is checked first. If both children are missing, the error names
      // img_ad_close.
      id = R.id.img_ad_close;
      ImageView imgAdClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAdClose == null) {
        break missingId;
      }

      id = R.id.txt_ad_error_head;
      TextView txtAdErrorHead = ViewBindings.findChildViewById(rootView, id);
      if (txtAdErrorHead == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new DailogViewAdErrorBinding((ConstraintLayout) rootView, imgAdClose, txtAdErrorHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
