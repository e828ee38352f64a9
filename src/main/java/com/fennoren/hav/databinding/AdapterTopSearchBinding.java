/*
 * Gives typed access to the adapter_top_search layout, whose root ConstraintLayout is exposed as
 * cstTopSearchBox and whose one required child is txtTopSearchValue. inflate builds the tree and
 * hands it to bind. bind finds txt_top_search_value or throws a NullPointerException whose message
 * carries that id's resource name.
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

public final class AdapterTopSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstTopSearchBox;

  @NonNull
  public final TextView txtTopSearchValue;

  private AdapterTopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstTopSearchBox, @NonNull TextView txtTopSearchValue) {
    this.rootView = rootView;
    this.cstTopSearchBox = cstTopSearchBox;
    this.txtTopSearchValue = txtTopSearchValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, comes back. Attaching
    // is handled by the check below.
    View root = inflater.inflate(R.layout.adapter_top_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopSearchBinding bind(@NonNull View rootView) {
    // The id of the first child view that is missing is kept for the error message.
    int id;
    missingId: {
      // The root is both rootView and cstTopSearchBox. The cast fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout cstTopSearchBox = (ConstraintLayout) rootView;

      id = R.id.txt_top_search_value;
      TextView txtTopSearchValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTopSearchValue == null) {
        break missingId;
      }

      return new AdapterTopSearchBinding((ConstraintLayout) rootView, cstTopSearchBox,
          txtTopSearchValue);
    }
    // Turns the missing numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
