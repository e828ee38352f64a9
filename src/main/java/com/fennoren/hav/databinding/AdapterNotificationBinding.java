/*
 * Wraps the adapter_notification layout in a typed holder: the root ConstraintLayout, also exposed
 * as cstNotify, a CircleImageView and a text view. The inflate overloads create the tree and call
 * bind. bind casts the root first and then looks up the two children in turn inside a labeled
 * block. The first null lookup breaks out to a single throw that names the missing ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstNotify;

  @NonNull
  public final CircleImageView imgOwnUserPic;

  @NonNull
  public final TextView txtNotificationText;

  private AdapterNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstNotify, @NonNull CircleImageView imgOwnUserPic,
      @NonNull TextView txtNotificationText) {
    this.rootView = rootView;
    this.cstNotify = cstNotify;
    this.imgOwnUserPic = imgOwnUserPic;
    this.txtNotificationText = txtNotificationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when both children exist.
      ConstraintLayout cstNotify = (ConstraintLayout) rootView;

      id = R.id.img_own_user_pic;
      CircleImageView imgOwnUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnUserPic == null) {
        break missingId;
      }

      id = R.id.txt_notification_text;
      TextView txtNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationText == null) {
        break missingId;
      }

      return new AdapterNotificationBinding((ConstraintLayout) rootView, cstNotify, imgOwnUserPic,
          txtNotificationText);
    }
    // This line is reached only through a break, when id holds the last ID looked up. For example,
    // if the image is found but txt_notification_text is not, the message names
    // txt_notification_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
