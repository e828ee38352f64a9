/*
 * Provides typed access to the R.layout.dialog_profile_save tree: its ConstraintLayout root, the
 * center_guide Guideline, the img_save_close ImageView and four TextViews. The inflate methods
 * create the tree and pass it to bind. bind finds the six children in a fixed order and builds the
 * binding only if all of them exist; otherwise it throws with the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class DialogProfileSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView imgSaveClose;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSaveCancel;

  @NonNull
  public final TextView txtSaveDesc;

  @NonNull
  public final TextView txtSaveTitle;

  /**
   * Private; bind is the sole caller, so every argument has already been checked for null.
   */
  private DialogProfileSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ImageView imgSaveClose, @NonNull TextView txtSave,
      @NonNull TextView txtSaveCancel, @NonNull TextView txtSaveDesc,
      @NonNull TextView txtSaveTitle) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgSaveClose = imgSaveClose;
    this.txtSave = txtSave;
    this.txtSaveCancel = txtSaveCancel;
    this.txtSaveDesc = txtSaveDesc;
    this.txtSaveTitle = txtSaveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, which keeps root equal to the layout root. addView below
    // then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_profile_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileSaveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so the code after this block can name the absent view.
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.img_save_close;
      ImageView imgSaveClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveClose == null) {
        break missingId;
      }

      // A view found under this id that is not a TextView throws ClassCastException on assignment
      // instead of breaking out; only a null result takes the missing-id path.
      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_save_cancel;
      TextView txtSaveCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveCancel == null) {
        break missingId;
      }

      id = R.id.txt_save_desc;
      TextView txtSaveDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveDesc == null) {
        break missingId;
      }

      id = R.id.txt_save_title;
      TextView txtSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveTitle == null) {
        break missingId;
      }

      // Reached once all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is some other type.
      return new DialogProfileSaveBinding((ConstraintLayout) rootView, centerGuide, imgSaveClose,
          txtSave, txtSaveCancel, txtSaveDesc, txtSaveTitle);
    }
    // For instance, with txt_save_cancel absent but the earlier views present, id is
    // R.id.txt_save_cancel and the message carries its full resource name. In that case
    // txt_save_desc and txt_save_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
