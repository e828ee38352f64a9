/*
 * Wraps adapter_category, a ConstraintLayout root (reused as cstFilterBox) with a logo image and a
 * value text as children. inflate creates the tree and defers to bind, which looks up both
 * children in turn and throws if either is absent, so a returned binding never has null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class AdapterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstFilterBox;

  @NonNull
  public final ImageView imgCategoryLogo;

  @NonNull
  public final TextView txtCategoryValue;

  private AdapterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstFilterBox, @NonNull ImageView imgCategoryLogo,
      @NonNull TextView txtCategoryValue) {
    this.rootView = rootView;
    this.cstFilterBox = cstFilterBox;
    this.imgCategoryLogo = imgCategoryLogo;
    this.txtCategoryValue = txtCategoryValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view afterwards keeps the returned root
    // equal to the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.adapter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout cstFilterBox = (ConstraintLayout) rootView;
      // Each lookup first stores its id so the failure path can report it; if img_category_logo is
      // missing, txt_category_value is never searched.
      id = R.id.img_category_logo;
      ImageView imgCategoryLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryLogo == null) {
        break missingId;
      }

      id = R.id.txt_category_value;
      TextView txtCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryValue == null) {
        break missingId;
      }

      return new AdapterCategoryBinding((ConstraintLayout) rootView, cstFilterBox, imgCategoryLogo,
          txtCategoryValue);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.fennoren.hav:id/txt_category_value when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
