/*
 * Binds the music_category_item layout, whose ConstraintLayout root contains a logo image and a
 * category name. inflate creates the views and passes them to bind, which checks the logo first
 * and the name second and throws for the first one missing.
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

public final class MusicCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, set by casting rootView in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout ctMusicCategory;

  @NonNull
  public final ImageView imgMusicCategoryLogo;

  @NonNull
  public final TextView txtMusicCategoryName;

  private MusicCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctMusicCategory, @NonNull ImageView imgMusicCategoryLogo,
      @NonNull TextView txtMusicCategoryName) {
    this.rootView = rootView;
    this.ctMusicCategory = ctMusicCategory;
    this.imgMusicCategoryLogo = imgMusicCategoryLogo;
    this.txtMusicCategoryName = txtMusicCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so root is this layout's own root, which bind needs; the parent, if
    // given, still supplies layout params, and addView below attaches only on request, requiring a
    // non-null parent.
    View root = inflater.inflate(R.layout.music_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicCategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout ctMusicCategory = (ConstraintLayout) rootView;

      // Assigning id before each lookup leaves the failed id in place when break jumps out; for
      // example, a missing txtMusicCategoryName reaches the throw with id equal to
      // R.id.txtMusicCategoryName.
      id = R.id.imgMusicCategoryLogo;
      ImageView imgMusicCategoryLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicCategoryLogo == null) {
        break missingId;
      }

      id = R.id.txtMusicCategoryName;
      TextView txtMusicCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicCategoryName == null) {
        break missingId;
      }

      return new MusicCategoryItemBinding((ConstraintLayout) rootView, ctMusicCategory,
          imgMusicCategoryLogo, txtMusicCategoryName);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
