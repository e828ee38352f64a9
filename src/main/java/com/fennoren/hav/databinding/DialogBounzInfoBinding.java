/*
 * Binds the views of the dialog_bounz_info layout: a ConstraintLayout root, a Guideline, an
 * ImageView and three TextViews. The one-argument inflate delegates to the three-argument one,
 * which inflates and then calls bind. bind finds each view by id and builds the instance only when
 * all five are present; otherwise it throws, naming the first absent id.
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

public final class DialogBounzInfoBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is a required lookup like the visible views, so a layout without center_guide
   * makes bind throw.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView ivBounzThumbnail;

  @NonNull
  public final TextView tvBounzInfoDesc;

  @NonNull
  public final TextView tvBounzInfoTitle;

  @NonNull
  public final TextView tvKnowMore;

  private DialogBounzInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ImageView ivBounzThumbnail,
      @NonNull TextView tvBounzInfoDesc, @NonNull TextView tvBounzInfoTitle,
      @NonNull TextView tvKnowMore) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.ivBounzThumbnail = ivBounzThumbnail;
    this.tvBounzInfoDesc = tvBounzInfoDesc;
    this.tvBounzInfoTitle = tvBounzInfoTitle;
    this.tvKnowMore = tvKnowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBounzInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBounzInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToRoot true the inflater would return parent
    // instead of the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_bounz_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run center_guide first and tvKnowMore last. Each searches the descendants of rootView
   * rather than rootView itself, and a root that is not a ConstraintLayout fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static DialogBounzInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.ivBounzThumbnail;
      ImageView ivBounzThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivBounzThumbnail == null) {
        break missingId;
      }

      id = R.id.tvBounzInfoDesc;
      TextView tvBounzInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBounzInfoDesc == null) {
        break missingId;
      }

      id = R.id.tvBounzInfoTitle;
      TextView tvBounzInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBounzInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvKnowMore;
      TextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      return new DialogBounzInfoBinding((ConstraintLayout) rootView, centerGuide, ivBounzThumbnail,
          tvBounzInfoDesc, tvBounzInfoTitle, tvKnowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
