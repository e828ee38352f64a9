/*
 * Binds the notification-screen layout, whose root is a ConstraintLayout. It exposes a guideline,
 * an image, a list, a loader, a toolbar and a heading text, plus the included internet-connection
 * layout as a nested binding. inflate builds the tree and passes its root to bind. bind looks up
 * each child in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views; it is exposed so callers can read or change its
   * position.
   */
  @NonNull
  public final Guideline gLineCenter;

  @NonNull
  public final ImageView imgNotification;

  /**
   * Nested binding built from the included layout's root, giving typed access to the views inside
   * it.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final RecyclerView rcvNotification;

  @NonNull
  public final RelativeLayout relNotificationLoader;

  @NonNull
  public final MaterialToolbar topBarNotification;

  @NonNull
  public final TextView txtNotificationHead;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gLineCenter, @NonNull ImageView imgNotification,
      @NonNull InternetConnectionBinding lytInternet, @NonNull RecyclerView rcvNotification,
      @NonNull RelativeLayout relNotificationLoader, @NonNull MaterialToolbar topBarNotification,
      @NonNull TextView txtNotificationHead) {
    this.rootView = rootView;
    this.gLineCenter = gLineCenter;
    this.imgNotification = imgNotification;
    this.lytInternet = lytInternet;
    this.rcvNotification = rcvNotification;
    this.relNotificationLoader = relNotificationLoader;
    this.topBarNotification = topBarNotification;
    this.txtNotificationHead = txtNotificationHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a given parent only supplies layout params, and attaching happens
    // in the step below.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its ID.
    int id;
    // A break jumps past the return to the throw, with id set to the lookup that failed. For
    // example, if rcv_notification is absent, the guideline, image and included layout are bound
    // first, and the message then names rcv_notification.
    missingId: {
      id = R.id.gLineCenter;
      Guideline gLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (gLineCenter == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // The included layout's own binding is created as soon as its root is found, before the
      // remaining lookups.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.rcv_notification;
      RecyclerView rcvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rcvNotification == null) {
        break missingId;
      }

      id = R.id.rel_notification_loader;
      RelativeLayout relNotificationLoader = ViewBindings.findChildViewById(rootView, id);
      if (relNotificationLoader == null) {
        break missingId;
      }

      id = R.id.top_bar_notification;
      MaterialToolbar topBarNotification = ViewBindings.findChildViewById(rootView, id);
      if (topBarNotification == null) {
        break missingId;
      }

      // The heading's ID mixes snake and camel case as txt_notificationHead, and the lookup must
      // match that exact spelling.
      id = R.id.txt_notificationHead;
      TextView txtNotificationHead = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationHead == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityNotificationBinding((ConstraintLayout) rootView, gLineCenter,
          imgNotification, binding_lytInternet, rcvNotification, relNotificationLoader,
          topBarNotification, txtNotificationHead);
    }
    // getResourceName maps the integer ID to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
