/*
 * Gives typed access to the adapter_store_detail_banner_pager layout: its root ConstraintLayout,
 * exposed as cstBannerRow, and the single required child imgBanner. inflate builds the view tree
 * and passes it to bind. bind checks for img_banner and either constructs the binding or throws a
 * NullPointerException naming the missing id.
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

public final class AdapterStoreDetailBannerPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstBannerRow;

  @NonNull
  public final ImageView imgBanner;

  private AdapterStoreDetailBannerPagerBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterStoreDetailBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoreDetailBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. A given parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.adapter_store_detail_banner_pager, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoreDetailBannerPagerBinding bind(@NonNull View rootView) {
    // The id of the first child view that is missing is kept for the error message.
    int id;
    missingId: {
      // Same object as rootView. A root of any other type fails here with a ClassCastException.
      ConstraintLayout cstBannerRow = (ConstraintLayout) rootView;

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      return new AdapterStoreDetailBannerPagerBinding((ConstraintLayout) rootView, cstBannerRow,
          imgBanner);
    }
    // Only reachable through the break, so id holds img_banner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
