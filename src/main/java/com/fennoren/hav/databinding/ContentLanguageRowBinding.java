/*
 * Binds the content_language_row layout, whose ConstraintLayout root holds a tick image, a
 * language label and a box view. Every path ends in bind, which checks the three children in order
 * and builds the binding only when all are found. The first missing child causes a
 * NullPointerException that names its id.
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

public final class ContentLanguageRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the root itself, because the row's
   * root carries this id.
   */
  @NonNull
  public final ConstraintLayout cstLanguage;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView txtLanguage;

  /**
   * The field is typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLanguageBox;

  private ContentLanguageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstLanguage, @NonNull ImageView imgTick,
      @NonNull TextView txtLanguage, @NonNull View viewLanguageBox) {
    this.rootView = rootView;
    this.cstLanguage = cstLanguage;
    this.imgTick = imgTick;
    this.txtLanguage = txtLanguage;
    this.viewLanguageBox = viewLanguageBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLanguageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLanguageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_language_row, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLanguageRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById does not match the root itself, so the root is cast here
      // instead. A non-ConstraintLayout root throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout cstLanguage = (ConstraintLayout) rootView;

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.view_language_box;
      View viewLanguageBox = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguageBox == null) {
        break missingId;
      }

      return new ContentLanguageRowBinding((ConstraintLayout) rootView, cstLanguage, imgTick,
          txtLanguage, viewLanguageBox);
    }
    // This line is reached only after a break, and id holds whichever of the three lookups failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
