/*
 * Binds the views of the create-challenge dialog layout to typed final fields, so callers reach
 * each widget without a findViewById call or a cast. A caller gets an instance in one of two ways:
 * from one of the two inflate methods, which both end in bind, or by passing an already inflated
 * root straight to bind. bind looks up twenty-three child views by id in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. Only when every lookup
 * succeeds does it build the instance through the private constructor, which adds no state beyond
 * the view references.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogCreateOwnChallengeBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind. It is the view every lookup searches
   * under and the view getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only serves as an anchor for constraints and draws nothing, yet it is still
   * required, so a layout without center_guide fails in bind.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final EditText edChallengeName;

  @NonNull
  public final EditText edChallengeReward;

  @NonNull
  public final EditText edCreateChallengeStep;

  /**
   * Typed as TextView rather than EditText despite the ed prefix, so it offers only TextView
   * methods without a cast; edStartDate below is the same.
   */
  @NonNull
  public final TextView edEndDate;

  @NonNull
  public final TextView edStartDate;

  @NonNull
  public final ImageView imgCreateClose;

  @NonNull
  public final RelativeLayout inputChallengeName;

  @NonNull
  public final RelativeLayout inputChallengeReward;

  @NonNull
  public final RelativeLayout inputEndDate;

  @NonNull
  public final RelativeLayout inputStartDate;

  @NonNull
  public final RelativeLayout relChallengeCreateLoader;

  @NonNull
  public final TextView txtChallengeCancel;

  @NonNull
  public final TextView txtChallengeCreate;

  @NonNull
  public final TextView txtChallengeDateError;

  @NonNull
  public final TextView txtChallengeNameError;

  @NonNull
  public final TextView txtChallengeRewardError;

  @NonNull
  public final TextView txtChallengeStep;

  @NonNull
  public final TextView txtChallengeStepError;

  @NonNull
  public final TextView txtCreateChallengeDesc;

  @NonNull
  public final TextView txtCreateChallengeTitle;

  @NonNull
  public final TextView txtPopUpDaily;

  @NonNull
  public final View viewSeparate;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before it
   * reaches here.
   */
  private DialogCreateOwnChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull EditText edChallengeName,
      @NonNull EditText edChallengeReward, @NonNull EditText edCreateChallengeStep,
      @NonNull TextView edEndDate, @NonNull TextView edStartDate,
      @NonNull ImageView imgCreateClose, @NonNull RelativeLayout inputChallengeName,
      @NonNull RelativeLayout inputChallengeReward, @NonNull RelativeLayout inputEndDate,
      @NonNull RelativeLayout inputStartDate, @NonNull RelativeLayout relChallengeCreateLoader,
      @NonNull TextView txtChallengeCancel, @NonNull TextView txtChallengeCreate,
      @NonNull TextView txtChallengeDateError, @NonNull TextView txtChallengeNameError,
      @NonNull TextView txtChallengeRewardError, @NonNull TextView txtChallengeStep,
      @NonNull TextView txtChallengeStepError, @NonNull TextView txtCreateChallengeDesc,
      @NonNull TextView txtCreateChallengeTitle, @NonNull TextView txtPopUpDaily,
      @NonNull View viewSeparate) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.edChallengeName = edChallengeName;
    this.edChallengeReward = edChallengeReward;
    this.edCreateChallengeStep = edCreateChallengeStep;
    this.edEndDate = edEndDate;
    this.edStartDate = edStartDate;
    this.imgCreateClose = imgCreateClose;
    this.inputChallengeName = inputChallengeName;
    this.inputChallengeReward = inputChallengeReward;
    this.inputEndDate = inputEndDate;
    this.inputStartDate = inputStartDate;
    this.relChallengeCreateLoader = relChallengeCreateLoader;
    this.txtChallengeCancel = txtChallengeCancel;
    this.txtChallengeCreate = txtChallengeCreate;
    this.txtChallengeDateError = txtChallengeDateError;
    this.txtChallengeNameError = txtChallengeNameError;
    this.txtChallengeRewardError = txtChallengeRewardError;
    this.txtChallengeStep = txtChallengeStep;
    this.txtChallengeStepError = txtChallengeStepError;
    this.txtCreateChallengeDesc = txtCreateChallengeDesc;
    this.txtCreateChallengeTitle = txtCreateChallengeTitle;
    this.txtPopUpDaily = txtPopUpDaily;
    this.viewSeparate = viewSeparate;
  }

  /**
   * Returns the root that was passed to bind, typed as ConstraintLayout; all the bound fields are
   * its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no parent to build layout
   * params from; the three-argument form supplies one when that matters.
   */
  @NonNull
  public static DialogCreateOwnChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateOwnChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root itself rather than
    // parent, which is the view bind must search; parent only lends layout params.
    View root = inflater.inflate(R.layout.dialog_create_own_challenge, parent, false);
    // Attaching is done by hand instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes bind throw, so inflate never returns a partly
    // filled binding.
    return bind(root);
  }

  /**
   * Works on any view tree that carries the matching ids, not only one inflated here. rootView
   * must be a ConstraintLayout, or the cast at the end throws ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  public static DialogCreateOwnChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw below only when a
    // lookup came back null; a full pass returns from inside the block.
    missingId: {
      // Lookup order decides which id is reported. If both center_guide and view_separate were
      // absent, only center_guide would be named, because the first break ends the search.
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.ed_challenge_name;
      EditText edChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (edChallengeName == null) {
        break missingId;
      }

      id = R.id.ed_challenge_reward;
      EditText edChallengeReward = ViewBindings.findChildViewById(rootView, id);
      if (edChallengeReward == null) {
        break missingId;
      }

      id = R.id.ed_create_challenge_step;
      EditText edCreateChallengeStep = ViewBindings.findChildViewById(rootView, id);
      if (edCreateChallengeStep == null) {
        break missingId;
      }

      // Example: if ed_end_date is absent, the four lookups above have succeeded, and id still
      // holds R.id.ed_end_date when this check breaks out. The error names ed_end_date, and the
      // lookups below are never tried.
      id = R.id.ed_end_date;
      TextView edEndDate = ViewBindings.findChildViewById(rootView, id);
      if (edEndDate == null) {
        break missingId;
      }

      id = R.id.ed_start_date;
      TextView edStartDate = ViewBindings.findChildViewById(rootView, id);
      if (edStartDate == null) {
        break missingId;
      }

      id = R.id.img_create_close;
      ImageView imgCreateClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateClose == null) {
        break missingId;
      }

      id = R.id.input_challenge_name;
      RelativeLayout inputChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (inputChallengeName == null) {
        break missingId;
      }

      id = R.id.input_challenge_reward;
      RelativeLayout inputChallengeReward = ViewBindings.findChildViewById(rootView, id);
      if (inputChallengeReward == null) {
        break missingId;
      }

      id = R.id.input_end_date;
      RelativeLayout inputEndDate = ViewBindings.findChildViewById(rootView, id);
      if (inputEndDate == null) {
        break missingId;
      }

      id = R.id.input_start_date;
      RelativeLayout inputStartDate = ViewBindings.findChildViewById(rootView, id);
      if (inputStartDate == null) {
        break missingId;
      }

      id = R.id.rel_challenge_create_loader;
      RelativeLayout relChallengeCreateLoader = ViewBindings.findChildViewById(rootView, id);
      if (relChallengeCreateLoader == null) {
        break missingId;
      }

      id = R.id.txt_challenge_cancel;
      TextView txtChallengeCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeCancel == null) {
        break missingId;
      }

      id = R.id.txt_challenge_create;
      TextView txtChallengeCreate = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeCreate == null) {
        break missingId;
      }

      id = R.id.txt_challenge_date_error;
      TextView txtChallengeDateError = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeDateError == null) {
        break missingId;
      }

      id = R.id.txt_challenge_name_error;
      TextView txtChallengeNameError = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeNameError == null) {
        break missingId;
      }

      id = R.id.txt_challenge_reward_error;
      TextView txtChallengeRewardError = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeRewardError == null) {
        break missingId;
      }

      id = R.id.txt_challenge_step;
      TextView txtChallengeStep = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeStep == null) {
        break missingId;
      }

      id = R.id.txt_challenge_step_error;
      TextView txtChallengeStepError = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeStepError == null) {
        break missingId;
      }

      id = R.id.txt_create_challenge_desc;
      TextView txtCreateChallengeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateChallengeDesc == null) {
        break missingId;
      }

      id = R.id.txt_create_challenge_title;
      TextView txtCreateChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateChallengeTitle == null) {
        break missingId;
      }

      id = R.id.txt_pop_up_daily;
      TextView txtPopUpDaily = ViewBindings.findChildViewById(rootView, id);
      if (txtPopUpDaily == null) {
        break missingId;
      }

      id = R.id.view_separate;
      View viewSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned views, so every field of the new
      // binding is non-null.
      return new DialogCreateOwnChallengeBinding((ConstraintLayout) rootView, centerGuide,
          edChallengeName, edChallengeReward, edCreateChallengeStep, edEndDate, edStartDate,
          imgCreateClose, inputChallengeName, inputChallengeReward, inputEndDate, inputStartDate,
          relChallengeCreateLoader, txtChallengeCancel, txtChallengeCreate, txtChallengeDateError,
          txtChallengeNameError, txtChallengeRewardError, txtChallengeStep, txtChallengeStepError,
          txtCreateChallengeDesc, txtCreateChallengeTitle, txtPopUpDaily, viewSeparate);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name,
    // giving a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout mismatch at bind time instead of leaving a null field to fail later on
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
