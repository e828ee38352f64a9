/*
 * Binds the five child views of the delete-challenge dialog layout to typed fields, following the
 * same inflate-then-bind path as the other dialog bindings. The inflate overloads produce a
 * detached root and hand it to bind. bind looks up each view by id in order and throws, naming the
 * first absent id. Only a complete set of views yields an instance, and it keeps no state beyond
 * those references.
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

public final class DialogDeleteOwnChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView imgCreateClose;

  @NonNull
  public final TextView txtChallengeDelete;

  @NonNull
  public final TextView txtCreateChallengeTitle;

  @NonNull
  public final TextView txtDeleteChallengeDesc;

  /**
   * Private, so bind is the only way to build one, and every field it stores has already passed a
   * null check.
   */
  private DialogDeleteOwnChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ImageView imgCreateClose,
      @NonNull TextView txtChallengeDelete, @NonNull TextView txtCreateChallengeTitle,
      @NonNull TextView txtDeleteChallengeDesc) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgCreateClose = imgCreateClose;
    this.txtChallengeDelete = txtChallengeDelete;
    this.txtCreateChallengeTitle = txtCreateChallengeTitle;
    this.txtDeleteChallengeDesc = txtDeleteChallengeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteOwnChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteOwnChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only supplying layout params, so the returned view is the
    // layout root that bind expects. Attaching follows below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_own_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteOwnChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left on the failing resource and falls through to the
    // throw; a full set returns from inside the block.
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.img_create_close;
      ImageView imgCreateClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateClose == null) {
        break missingId;
      }

      id = R.id.txt_challenge_delete;
      TextView txtChallengeDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeDelete == null) {
        break missingId;
      }

      id = R.id.txt_create_challenge_title;
      TextView txtCreateChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateChallengeTitle == null) {
        break missingId;
      }

      id = R.id.txt_delete_challenge_desc;
      TextView txtDeleteChallengeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteChallengeDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogDeleteOwnChallengeBinding((ConstraintLayout) rootView, centerGuide,
          imgCreateClose, txtChallengeDelete, txtCreateChallengeTitle, txtDeleteChallengeDesc);
    }
    // Resolves the stored id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
