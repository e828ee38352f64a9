/*
 * Binds the store_item layout, a FrameLayout root holding one image. inflate builds the views and
 * calls bind, which returns a binding when the image is found and otherwise throws with the
 * missing id's resource name.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class StoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final FrameLayout flStoreItem;

  @NonNull
  public final ImageView ivStoreItem;

  private StoreItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flStoreItem,
      @NonNull ImageView ivStoreItem) {
    this.rootView = rootView;
    this.flStoreItem = flStoreItem;
    this.ivStoreItem = ivStoreItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false keeps root as the layout root; attaching then happens by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout flStoreItem = (FrameLayout) rootView;

      id = R.id.ivStoreItem;
      ImageView ivStoreItem = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreItem == null) {
        break missingId;
      }

      return new StoreItemBinding((FrameLayout) rootView, flStoreItem, ivStoreItem);
    }
    // Reached only when ivStoreItem is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
