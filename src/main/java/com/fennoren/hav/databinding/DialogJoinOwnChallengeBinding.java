/*
 * Binds the join-challenge dialog layout to typed final fields; its entry field and wrapper are a
 * Material TextInputEditText and TextInputLayout. Callers get an instance either from an inflate
 * overload, which inflates a detached root and passes it on, or from bind directly with a view
 * tree they already hold. bind fetches ten child views by id in a fixed order and stops with an
 * exception at the first one absent. Only a full set reaches the private constructor, and the
 * instance holds nothing but those references.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogJoinOwnChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  /**
   * Looked up by its own id, independently of inputChallengeJoin; bind does not check that this
   * field sits inside that layout.
   */
  @NonNull
  public final TextInputEditText edJoinChallengeId;

  @NonNull
  public final ImageView imgJoinClose;

  /**
   * A Material wrapper around a text field, fetched as a required view like the rest, so a layout
   * lacking input_challenge_join fails in bind.
   */
  @NonNull
  public final TextInputLayout inputChallengeJoin;

  @NonNull
  public final RelativeLayout relChallengeJoinLoader;

  @NonNull
  public final TextView txtChallengeCancel;

  @NonNull
  public final TextView txtChallengeJoin;

  @NonNull
  public final TextView txtChallengeStepError;

  @NonNull
  public final TextView txtCreateChallengeTitle;

  @NonNull
  public final View viewSeparate;

  /**
   * Private, so bind is the only way in, and every argument has been null-checked before it is
   * stored.
   */
  private DialogJoinOwnChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull TextInputEditText edJoinChallengeId,
      @NonNull ImageView imgJoinClose, @NonNull TextInputLayout inputChallengeJoin,
      @NonNull RelativeLayout relChallengeJoinLoader, @NonNull TextView txtChallengeCancel,
      @NonNull TextView txtChallengeJoin, @NonNull TextView txtChallengeStepError,
      @NonNull TextView txtCreateChallengeTitle, @NonNull View viewSeparate) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.edJoinChallengeId = edJoinChallengeId;
    this.imgJoinClose = imgJoinClose;
    this.inputChallengeJoin = inputChallengeJoin;
    this.relChallengeJoinLoader = relChallengeJoinLoader;
    this.txtChallengeCancel = txtChallengeCancel;
    this.txtChallengeJoin = txtChallengeJoin;
    this.txtChallengeStepError = txtChallengeStepError;
    this.txtCreateChallengeTitle = txtCreateChallengeTitle;
    this.viewSeparate = viewSeparate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinOwnChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout_ attributes get no parent to build params from; the
    // three-argument form supplies one when that matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinOwnChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself rather than
    // parent, which is the view bind needs to search; parent only lends layout params.
    View root = inflater.inflate(R.layout.dialog_join_own_challenge, parent, false);
    // Manual attach, which needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinOwnChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming that view, which sends control
    // to the throw; a full set returns from inside.
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.ed_join_challenge_id;
      TextInputEditText edJoinChallengeId = ViewBindings.findChildViewById(rootView, id);
      if (edJoinChallengeId == null) {
        break missingId;
      }

      id = R.id.img_join_close;
      ImageView imgJoinClose = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinClose == null) {
        break missingId;
      }

      // Example: if input_challenge_join were absent, the three lookups before it succeed, and the
      // break leaves id on R.id.input_challenge_join. The remaining six lookups are skipped, so
      // the message names only that id.
      id = R.id.input_challenge_join;
      TextInputLayout inputChallengeJoin = ViewBindings.findChildViewById(rootView, id);
      if (inputChallengeJoin == null) {
        break missingId;
      }

      id = R.id.rel_challenge_join_loader;
      RelativeLayout relChallengeJoinLoader = ViewBindings.findChildViewById(rootView, id);
      if (relChallengeJoinLoader == null) {
        break missingId;
      }

      id = R.id.txt_challenge_cancel;
      TextView txtChallengeCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeCancel == null) {
        break missingId;
      }

      id = R.id.txt_challenge_join;
      TextView txtChallengeJoin = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeJoin == null) {
        break missingId;
      }

      id = R.id.txt_challenge_step_error;
      TextView txtChallengeStepError = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeStepError == null) {
        break missingId;
      }

      id = R.id.txt_create_challenge_title;
      TextView txtCreateChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateChallengeTitle == null) {
        break missingId;
      }

      id = R.id.view_separate;
      View viewSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must still be a ConstraintLayout for
      // this cast to pass.
      return new DialogJoinOwnChallengeBinding((ConstraintLayout) rootView, centerGuide,
          edJoinChallengeId, imgJoinClose, inputChallengeJoin, relChallengeJoinLoader,
          txtChallengeCancel, txtChallengeJoin, txtChallengeStepError, txtCreateChallengeTitle,
          viewSeparate);
    }
    // Turns the failing numeric id into its package:type/entry name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
