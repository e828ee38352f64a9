/*
 * Binds the fragment_native_ads layout, whose FrameLayout root wraps the views named for an ad's
 * action button, text, icon, rating and content area, to typed fields. inflate creates the tree
 * and calls bind, which looks up each child id in order and throws a NullPointerException naming
 * the first one missing. The binding is built only when all of them are found. One field,
 * lytNativeAd, is not looked up at all and is the root itself.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class FragmentNativeAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton adAction;

  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final RatingBar adRating;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ConstraintLayout clAdView;

  /**
   * Refers to the same object as rootView and getRoot, so it is always present and never triggers
   * the missing-view error.
   */
  @NonNull
  public final FrameLayout lytNativeAd;

  @NonNull
  public final TextView secondary;

  private FragmentNativeAdsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton adAction,
      @NonNull FrameLayout adContent, @NonNull TextView adDescription, @NonNull ImageView adIcon,
      @NonNull TextView adNotificationView, @NonNull RatingBar adRating, @NonNull TextView adTitle,
      @NonNull ConstraintLayout clAdView, @NonNull FrameLayout lytNativeAd,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adAction = adAction;
    this.adContent = adContent;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adNotificationView = adNotificationView;
    this.adRating = adRating;
    this.adTitle = adTitle;
    this.clAdView = clAdView;
    this.lytNativeAd = lytNativeAd;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens below so that bind receives this
    // layout's root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first absent id, so if adAction is missing the message names adAction
      // even if other views are absent too.
      id = R.id.adAction;
      AppCompatButton adAction = ViewBindings.findChildViewById(rootView, id);
      if (adAction == null) {
        break missingId;
      }

      id = R.id.adContent;
      FrameLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.adDescription;
      TextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.adIcon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.adRating;
      RatingBar adRating = ViewBindings.findChildViewById(rootView, id);
      if (adRating == null) {
        break missingId;
      }

      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.clAdView;
      ConstraintLayout clAdView = ViewBindings.findChildViewById(rootView, id);
      if (clAdView == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup, because findChildViewById searches only
      // descendants. A root that is not a FrameLayout fails here with a ClassCastException before
      // secondary is looked up.
      FrameLayout lytNativeAd = (FrameLayout) rootView;

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // The rootView and lytNativeAd arguments are the same object, each cast from rootView.
      return new FragmentNativeAdsBinding((FrameLayout) rootView, adAction, adContent,
          adDescription, adIcon, adNotificationView, adRating, adTitle, clAdView, lytNativeAd,
          secondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the first id not found; lytNativeAd can never appear here because it has no id lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
