/*
 * Binds the views of the dialog_congrats_claim layout: a ConstraintLayout root, a Guideline, an
 * ImageView and three TextViews. Its field names and ids match DialogCongratsChallengeBinding, but
 * it inflates its own layout resource. inflate produces the tree and calls bind, which checks
 * every id and builds the instance only once all five are found; otherwise it throws, naming the
 * first missing one.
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

public final class DialogCongratsClaimBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the other views, so removing center_guide from the layout makes bind throw.
   */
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

  private DialogCongratsClaimBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static DialogCongratsClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratsClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root. Attaching through this call
    // would return parent and break bind's lookups and cast.
    View root = inflater.inflate(R.layout.dialog_congrats_claim, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree holding these five ids can be bound. The search covers rootView's descendants,
   * and the order of the checks decides which id the error reports.
   */
  @NonNull
  public static DialogCongratsClaimBinding bind(@NonNull View rootView) {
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

      return new DialogCongratsClaimBinding((ConstraintLayout) rootView, centerGuide,
          imgCongratsClose, txtChallengeShare, txtCongratsChallengeDesc, txtCreateChallengeTitle);
    }
    // For example, if img_congrats_close and txt_challenge_share are both missing, id still holds
    // img_congrats_close when the block exits, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
