/*
 * Binds the views of the dialog_congrats_challenge layout: a ConstraintLayout root, a Guideline,
 * an ImageView and three TextViews. inflate creates the tree from that layout and passes its root
 * to bind, which fetches each child by id. bind returns a new instance only when all five exist.
 * DialogCongratsClaimBinding looks up the same five ids from a different layout.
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

public final class DialogCongratsChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView imgCongratsClose;

  @NonNull
  public final TextView txtChallengeShare;

  @NonNull
  public final TextView txtCongratsChallengeDesc;

  @NonNull
  public final TextView txtCreateChallengeTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private DialogCongratsChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ImageView imgCongratsClose,
      @NonNull TextView txtChallengeShare, @NonNull TextView txtCongratsChallengeDesc,
      @NonNull TextView txtCreateChallengeTitle) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgCongratsClose = imgCongratsClose;
    this.txtChallengeShare = txtChallengeShare;
    this.txtCongratsChallengeDesc = txtCongratsChallengeDesc;
    this.txtCreateChallengeTitle = txtCreateChallengeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, leaving the returned root detached for the caller to place.
   */
  @NonNull
  public static DialogCongratsChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratsChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. Attaching here would make inflate return parent,
    // and bind would then look for ids under parent and cast it.
    View root = inflater.inflate(R.layout.dialog_congrats_challenge, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, not rootView itself, in the order the fields are declared. A
   * root that is not a ConstraintLayout throws ClassCastException at construction.
   */
  @NonNull
  public static DialogCongratsChallengeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.img_congrats_close;
      ImageView imgCongratsClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCongratsClose == null) {
        break missingId;
      }

      id = R.id.txt_challenge_share;
      TextView txtChallengeShare = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeShare == null) {
        break missingId;
      }

      id = R.id.txt_congrats_challenge_desc;
      TextView txtCongratsChallengeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCongratsChallengeDesc == null) {
        break missingId;
      }

      id = R.id.txt_create_challenge_title;
      TextView txtCreateChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateChallengeTitle == null) {
        break missingId;
      }

      return new DialogCongratsChallengeBinding((ConstraintLayout) rootView, centerGuide,
          imgCongratsClose, txtChallengeShare, txtCongratsChallengeDesc, txtCreateChallengeTitle);
    }
    // getResourceName turns the int id of the first missing view into its full name, so the
    // exception text points to the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
