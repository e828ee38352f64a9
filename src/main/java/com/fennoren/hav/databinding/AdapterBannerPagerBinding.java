/*
 * Wraps the adapter_banner_pager layout, whose root ConstraintLayout is itself the banner row and
 * holds one required image view; inflate builds the tree, and bind finds and checks the image
 * before returning a binding.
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

public final class AdapterBannerPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstBannerRow;

  @NonNull
  public final ImageView imgBanner;

  private AdapterBannerPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstBannerRow, @NonNull ImageView imgBanner) {
    this.rootView = rootView;
    this.cstBannerRow = cstBannerRow;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent layout params still apply with attach false, and attaching separately means bind
    // always receives this layout's own root rather than the parent. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as cstBannerRow, so no lookup is needed; a root of any other type
      // fails here with ClassCastException.
      ConstraintLayout cstBannerRow = (ConstraintLayout) rootView;
      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      return new AdapterBannerPagerBinding((ConstraintLayout) rootView, cstBannerRow, imgBanner);
    }
    // id still holds the last id looked up, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
