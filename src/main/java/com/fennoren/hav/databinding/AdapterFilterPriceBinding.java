/*
 * Wraps the adapter_filter_price layout in a holder with typed references to its root
 * ConstraintLayout and its txt_filter_value text view, so callers need not look views up by ID.
 * Both inflate overloads create the view tree and pass it to bind. bind checks that the required
 * child exists before building the holder, and it can also be used on a view inflated elsewhere.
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

public final class AdapterFilterPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout cstFilterBox;

  @NonNull
  public final TextView txtFilterValue;

  private AdapterFilterPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstFilterBox, @NonNull TextView txtFilterValue) {
    this.rootView = rootView;
    this.cstFilterBox = cstFilterBox;
    this.txtFilterValue = txtFilterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so the parent can still
    // supply layout params while bind always receives the layout's own root. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_filter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterPriceBinding bind(@NonNull View rootView) {
    ConstraintLayout cstFilterBox = (ConstraintLayout) rootView;

    TextView txtFilterValue = ViewBindings.findChildViewById(rootView, R.id.txt_filter_value);
    // A missing child raises a NullPointerException that names the resource, rather than returning
    // a holder with a null field.
    if (txtFilterValue == null) {
      String missingId = rootView.getResources().getResourceName(R.id.txt_filter_value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterFilterPriceBinding((ConstraintLayout) rootView, cstFilterBox,
        txtFilterValue);
  }
}
