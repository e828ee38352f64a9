/*
 * Gives typed access to the two placeholder views, ivStoreItem1 and ivStoreItem2, inside the
 * LinearLayout root of the item_store_loader layout. Both inflate overloads end in bind, which
 * finds the two views and either builds the binding or fails at once.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class ItemStoreLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivStoreItem1;

  @NonNull
  public final View ivStoreItem2;

  private ItemStoreLoaderBinding(@NonNull LinearLayout rootView, @NonNull View ivStoreItem1,
      @NonNull View ivStoreItem2) {
    this.rootView = rootView;
    this.ivStoreItem1 = ivStoreItem1;
    this.ivStoreItem2 = ivStoreItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own root, which bind needs,
    // while passing parent still lets the inflater give it layout params from parent. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_store_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreLoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first view not found stores its id and leaves the block, skipping the constructor; for
    // example, if only ivStoreItem2 is absent, the message names that id.
    missingId: {
      View ivStoreItem1 = ViewBindings.findChildViewById(rootView, R.id.ivStoreItem1);
      if (ivStoreItem1 == null) {
        id = R.id.ivStoreItem1;
        break missingId;
      }

      View ivStoreItem2 = ViewBindings.findChildViewById(rootView, R.id.ivStoreItem2);
      if (ivStoreItem2 == null) {
        id = R.id.ivStoreItem2;
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemStoreLoaderBinding((LinearLayout) rootView, ivStoreItem1, ivStoreItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
