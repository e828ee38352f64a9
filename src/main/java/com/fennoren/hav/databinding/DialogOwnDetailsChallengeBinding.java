/*
 * Binds the R.layout.dialog_own_details_challenge tree: a ConstraintLayout root holding
 * twenty-three named descendants, namely one Guideline, six ImageViews, one CircleImageView, one
 * RelativeLayout and fourteen TextViews. Callers get an instance from inflate, which creates the
 * tree and passes it on, or from bind on a tree they already have. bind resolves the views one by
 * one in a fixed order and gives up at the first absent id, so it either yields a binding whose
 * fields are all non-null or throws. The fields are public and final, so callers work on the views
 * directly; the binding keeps no other state.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogOwnDetailsChallengeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView imgChallengeCalendar;

  @NonNull
  public final ImageView imgChallengeJoined;

  @NonNull
  public final ImageView imgChallengeStep;

  @NonNull
  public final ImageView imgChallengeTimer;

  @NonNull
  public final ImageView imgJoinClose;

  @NonNull
  public final ImageView imgOwnJoinCard;

  /**
   * Typed as CircleImageView rather than ImageView, so the layout's img_own_join_user_pic view
   * must be of that class for bind to succeed.
   */
  @NonNull
  public final CircleImageView imgOwnJoinUserPic;

  /**
   * The only RelativeLayout in the binding; bind requires rel_challenge_join_loader like every
   * other id.
   */
  @NonNull
  public final RelativeLayout relChallengeJoinLoader;

  @NonNull
  public final TextView txtChallengeDate;

  @NonNull
  public final TextView txtChallengeHead;

  @NonNull
  public final TextView txtChallengeJoin;

  @NonNull
  public final TextView txtChallengeJoinCount;

  @NonNull
  public final TextView txtChallengeJoinNow;

  @NonNull
  public final TextView txtChallengeReject;

  @NonNull
  public final TextView txtChallengeStep;

  @NonNull
  public final TextView txtChallengeStepCount;

  @NonNull
  public final TextView txtChallengeTimer;

  @NonNull
  public final TextView txtChallengeTimerCount;

  @NonNull
  public final TextView txtChallengeYear;

  @NonNull
  public final TextView txtOwnChallengeJoinGreetings;

  @NonNull
  public final TextView txtOwnChallengeName;

  @NonNull
  public final TextView txtOwnChallengeUserName;

  /**
   * Private, so the only way to build an instance is through bind, after all twenty-three lookups
   * have returned non-null views. The arguments follow the same order as the lookups.
   */
  private DialogOwnDetailsChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ImageView imgChallengeCalendar,
      @NonNull ImageView imgChallengeJoined, @NonNull ImageView imgChallengeStep,
      @NonNull ImageView imgChallengeTimer, @NonNull ImageView imgJoinClose,
      @NonNull ImageView imgOwnJoinCard, @NonNull CircleImageView imgOwnJoinUserPic,
      @NonNull RelativeLayout relChallengeJoinLoader, @NonNull TextView txtChallengeDate,
      @NonNull TextView txtChallengeHead, @NonNull TextView txtChallengeJoin,
      @NonNull TextView txtChallengeJoinCount, @NonNull TextView txtChallengeJoinNow,
      @NonNull TextView txtChallengeReject, @NonNull TextView txtChallengeStep,
      @NonNull TextView txtChallengeStepCount, @NonNull TextView txtChallengeTimer,
      @NonNull TextView txtChallengeTimerCount, @NonNull TextView txtChallengeYear,
      @NonNull TextView txtOwnChallengeJoinGreetings, @NonNull TextView txtOwnChallengeName,
      @NonNull TextView txtOwnChallengeUserName) {
    // Plain field stores; no view is re-checked here, because the constructor relies on bind's
    // lookups.
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgChallengeCalendar = imgChallengeCalendar;
    this.imgChallengeJoined = imgChallengeJoined;
    this.imgChallengeStep = imgChallengeStep;
    this.imgChallengeTimer = imgChallengeTimer;
    this.imgJoinClose = imgJoinClose;
    this.imgOwnJoinCard = imgOwnJoinCard;
    this.imgOwnJoinUserPic = imgOwnJoinUserPic;
    this.relChallengeJoinLoader = relChallengeJoinLoader;
    this.txtChallengeDate = txtChallengeDate;
    this.txtChallengeHead = txtChallengeHead;
    this.txtChallengeJoin = txtChallengeJoin;
    this.txtChallengeJoinCount = txtChallengeJoinCount;
    this.txtChallengeJoinNow = txtChallengeJoinNow;
    this.txtChallengeReject = txtChallengeReject;
    this.txtChallengeStep = txtChallengeStep;
    this.txtChallengeStepCount = txtChallengeStepCount;
    this.txtChallengeTimer = txtChallengeTimer;
    this.txtChallengeTimerCount = txtChallengeTimerCount;
    this.txtChallengeYear = txtChallengeYear;
    this.txtOwnChallengeJoinGreetings = txtOwnChallengeJoinGreetings;
    this.txtOwnChallengeName = txtOwnChallengeName;
    this.txtOwnChallengeUserName = txtOwnChallengeUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOwnDetailsChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: layout params declared on the layout root are not resolved against
    // any parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOwnDetailsChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach pattern as the other overload. The inflater never attaches, so root
    // is the layout's own root even when parent is given. Passing attachToParent true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_own_details_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwnDetailsChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below writes its id first and breaks out of this block on null. So when control
    // reaches the exception, id holds the first missing view in this order.
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      // The result type is inferred from the local variable, so a view that exists under this id
      // but is not an ImageView throws ClassCastException here instead of returning null.
      id = R.id.img_challenge_calendar;
      ImageView imgChallengeCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeCalendar == null) {
        break missingId;
      }

      id = R.id.img_challenge_joined;
      ImageView imgChallengeJoined = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeJoined == null) {
        break missingId;
      }

      id = R.id.img_challenge_step;
      ImageView imgChallengeStep = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeStep == null) {
        break missingId;
      }

      id = R.id.img_challenge_timer;
      ImageView imgChallengeTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeTimer == null) {
        break missingId;
      }

      id = R.id.img_join_close;
      ImageView imgJoinClose = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinClose == null) {
        break missingId;
      }

      id = R.id.img_own_join_card;
      ImageView imgOwnJoinCard = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnJoinCard == null) {
        break missingId;
      }

      // Same inferred cast, narrowed to CircleImageView; a plain ImageView under this id would
      // fail the cast.
      id = R.id.img_own_join_user_pic;
      CircleImageView imgOwnJoinUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnJoinUserPic == null) {
        break missingId;
      }

      id = R.id.rel_challenge_join_loader;
      RelativeLayout relChallengeJoinLoader = ViewBindings.findChildViewById(rootView, id);
      if (relChallengeJoinLoader == null) {
        break missingId;
      }

      // From here the fourteen TextView lookups run in the order their ids appear below. A missing
      // one stops the search, so later ids are not checked at all.
      id = R.id.txt_challenge_date;
      TextView txtChallengeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeDate == null) {
        break missingId;
      }

      id = R.id.txt_challenge_head;
      TextView txtChallengeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeHead == null) {
        break missingId;
      }

      id = R.id.txt_challenge_join;
      TextView txtChallengeJoin = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeJoin == null) {
        break missingId;
      }

      id = R.id.txt_challenge_join_count;
      TextView txtChallengeJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeJoinCount == null) {
        break missingId;
      }

      id = R.id.txt_challenge_join_now;
      TextView txtChallengeJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeJoinNow == null) {
        break missingId;
      }

      id = R.id.txt_challenge_reject;
      TextView txtChallengeReject = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeReject == null) {
        break missingId;
      }

      id = R.id.txt_challenge_step;
      TextView txtChallengeStep = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeStep == null) {
        break missingId;
      }

      id = R.id.txt_challenge_step_count;
      TextView txtChallengeStepCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeStepCount == null) {
        break missingId;
      }

      id = R.id.txt_challenge_timer;
      TextView txtChallengeTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeTimer == null) {
        break missingId;
      }

      id = R.id.txt_challenge_timer_count;
      TextView txtChallengeTimerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeTimerCount == null) {
        break missingId;
      }

      // Example: if both txt_challenge_year and txt_own_challenge_name were absent, the break here
      // fires first and the message names only txt_challenge_year.
      id = R.id.txt_challenge_year;
      TextView txtChallengeYear = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeYear == null) {
        break missingId;
      }

      id = R.id.txt_own_challenge_join_greetings;
      TextView txtOwnChallengeJoinGreetings = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnChallengeJoinGreetings == null) {
        break missingId;
      }

      id = R.id.txt_own_challenge_name;
      TextView txtOwnChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnChallengeName == null) {
        break missingId;
      }

      id = R.id.txt_own_challenge_user_name;
      TextView txtOwnChallengeUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnChallengeUserName == null) {
        break missingId;
      }

      // Reached only after all twenty-three checks pass. The cast of rootView can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogOwnDetailsChallengeBinding((ConstraintLayout) rootView, centerGuide,
          imgChallengeCalendar, imgChallengeJoined, imgChallengeStep, imgChallengeTimer,
          imgJoinClose, imgOwnJoinCard, imgOwnJoinUserPic, relChallengeJoinLoader, txtChallengeDate,
          txtChallengeHead, txtChallengeJoin, txtChallengeJoinCount, txtChallengeJoinNow,
          txtChallengeReject, txtChallengeStep, txtChallengeStepCount, txtChallengeTimer,
          txtChallengeTimerCount, txtChallengeYear, txtOwnChallengeJoinGreetings, txtOwnChallengeName,
          txtOwnChallengeUserName);
    }
    // getResourceName turns the numeric id into its package-qualified name, giving a readable
    // message. For example, it gives the full name of img_join_close when that view was the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
