/*
 * Gives typed access to the adapter_hav_card layout: its root ConstraintLayout, also published as
 * cstHavCard, and the img_hav_challenge_tile image view. Both inflate overloads produce the view
 * tree and delegate to bind. bind verifies that the image view is present before constructing the
 * holder, so every field of a returned instance is non-null.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class AdapterHavCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstHavCard;

  @NonNull
  public final ImageView imgHavChallengeTile;

  private AdapterHavCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstHavCard, @NonNull ImageView imgHavChallengeTile) {
    this.rootView = rootView;
    this.cstHavCard = cstHavCard;
    this.imgHavChallengeTile = imgHavChallengeTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHavCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view comes back detached and without layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHavCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hav_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHavCardBinding bind(@NonNull View rootView) {
    ConstraintLayout cstHavCard = (ConstraintLayout) rootView;

    // findChildViewById searches the root's descendants for the ID, and a null result means the
    // inflated layout lacks the tile image.
    ImageView imgHavChallengeTile = ViewBindings.findChildViewById(rootView, R.id.img_hav_challenge_tile);
    if (imgHavChallengeTile == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img_hav_challenge_tile);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterHavCardBinding((ConstraintLayout) rootView, cstHavCard, imgHavChallengeTile);
  }
}
