/*
 * Binds the views of the fragment_hav_queued layout to typed fields, so callers can reach each
 * view without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a tree that is already inflated. bind
 * looks up every required child id in a fixed order and wraps the timer box view in its own nested
 * binding. Only then does it call the private constructor, so an instance never exists with a view
 * missing. A missing id ends binding with a NullPointerException that names that id.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

/**
 * Holds one final reference per looked-up view, plus the root. All fields are set once in the
 * constructor and never reassigned, so each instance stays tied to the single view tree it was
 * built from.
 */
public final class FragmentHavQueuedBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind casts it to
   * ConstraintLayout, so a layout whose top view is another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ConstraintLayout clHavQueued;

  @NonNull
  public final ImageView imgChallengeCalendar;

  @NonNull
  public final ImageView imgChallengeJoined;

  @NonNull
  public final ImageView imgChallengeStep;

  @NonNull
  public final ImageView imgChallengeTimer;

  @NonNull
  public final ImageView imgHavRedeemCoinsJoin;

  @NonNull
  public final ImageView imgHavRedeemGemsJoin;

  @NonNull
  public final LinearLayout lytHavRedeem;

  /**
   * A binding for the included timer box rather than a plain view. bind finds the include's root
   * by lyt_timer_box and hands it to TimerBoxBinding.bind, so the inner views are reached through
   * that object's fields.
   */
  @NonNull
  public final TimerBoxBinding lytTimerBox;

  @NonNull
  public final TextView txtChallengeDate;

  @NonNull
  public final TextView txtChallengeHead;

  @NonNull
  public final TextView txtChallengeJoin;

  @NonNull
  public final TextView txtChallengeJoinCount;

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
  public final TextView txtHavAchievement;

  @NonNull
  public final TextView txtHavChallengeDesc;

  @NonNull
  public final TextView txtHavChallengeJoin;

  @NonNull
  public final TextView txtHavDailyStep;

  @NonNull
  public final TextView txtHavRedeemCoinsJoin;

  @NonNull
  public final TextView txtHavRedeemGemsJoin;

  /**
   * Declared with the base View type, so only View methods are available without a cast; the same
   * holds for viewSeparate4 and viewSeparate5.
   */
  @NonNull
  public final View viewSeparate;

  @NonNull
  public final View viewSeparate4;

  @NonNull
  public final View viewSeparate5;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has returned non-null, and the constructor just stores each argument in the matching field.
   */
  private FragmentHavQueuedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ConstraintLayout clHavQueued,
      @NonNull ImageView imgChallengeCalendar, @NonNull ImageView imgChallengeJoined,
      @NonNull ImageView imgChallengeStep, @NonNull ImageView imgChallengeTimer,
      @NonNull ImageView imgHavRedeemCoinsJoin, @NonNull ImageView imgHavRedeemGemsJoin,
      @NonNull LinearLayout lytHavRedeem, @NonNull TimerBoxBinding lytTimerBox,
      @NonNull TextView txtChallengeDate, @NonNull TextView txtChallengeHead,
      @NonNull TextView txtChallengeJoin, @NonNull TextView txtChallengeJoinCount,
      @NonNull TextView txtChallengeStep, @NonNull TextView txtChallengeStepCount,
      @NonNull TextView txtChallengeTimer, @NonNull TextView txtChallengeTimerCount,
      @NonNull TextView txtChallengeYear, @NonNull TextView txtHavAchievement,
      @NonNull TextView txtHavChallengeDesc, @NonNull TextView txtHavChallengeJoin,
      @NonNull TextView txtHavDailyStep, @NonNull TextView txtHavRedeemCoinsJoin,
      @NonNull TextView txtHavRedeemGemsJoin, @NonNull View viewSeparate,
      @NonNull View viewSeparate4, @NonNull View viewSeparate5) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.clHavQueued = clHavQueued;
    this.imgChallengeCalendar = imgChallengeCalendar;
    this.imgChallengeJoined = imgChallengeJoined;
    this.imgChallengeStep = imgChallengeStep;
    this.imgChallengeTimer = imgChallengeTimer;
    this.imgHavRedeemCoinsJoin = imgHavRedeemCoinsJoin;
    this.imgHavRedeemGemsJoin = imgHavRedeemGemsJoin;
    this.lytHavRedeem = lytHavRedeem;
    this.lytTimerBox = lytTimerBox;
    this.txtChallengeDate = txtChallengeDate;
    this.txtChallengeHead = txtChallengeHead;
    this.txtChallengeJoin = txtChallengeJoin;
    this.txtChallengeJoinCount = txtChallengeJoinCount;
    this.txtChallengeStep = txtChallengeStep;
    this.txtChallengeStepCount = txtChallengeStepCount;
    this.txtChallengeTimer = txtChallengeTimer;
    this.txtChallengeTimerCount = txtChallengeTimerCount;
    this.txtChallengeYear = txtChallengeYear;
    this.txtHavAchievement = txtHavAchievement;
    this.txtHavChallengeDesc = txtHavChallengeDesc;
    this.txtHavChallengeJoin = txtHavChallengeJoin;
    this.txtHavDailyStep = txtHavDailyStep;
    this.txtHavRedeemCoinsJoin = txtHavRedeemCoinsJoin;
    this.txtHavRedeemGemsJoin = txtHavRedeemGemsJoin;
    this.viewSeparate = viewSeparate;
    this.viewSeparate4 = viewSeparate4;
    this.viewSeparate5 = viewSeparate5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHavQueuedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHavQueuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while keeping
    // the root detached. Attaching is done separately so that bind always receives this layout's
    // own root, not the parent that inflate returns when attachToRoot is true.
    View root = inflater.inflate(R.layout.fragment_hav_queued, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHavQueuedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id. For example, if
      // txt_challenge_date is absent, id still holds R.id.txt_challenge_date when the block is
      // left and the later lookups never run. The message then names that view even if later ones
      // are also absent.
      id = R.id.center_guide;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no view has the id. The result is cast to the declared type, so a view with the right
      // id but the wrong class fails with a ClassCastException instead of taking this null path.
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.clHavQueued;
      ConstraintLayout clHavQueued = ViewBindings.findChildViewById(rootView, id);
      if (clHavQueued == null) {
        break missingId;
      }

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

      id = R.id.img_hav_redeem_coins_join;
      ImageView imgHavRedeemCoinsJoin = ViewBindings.findChildViewById(rootView, id);
      if (imgHavRedeemCoinsJoin == null) {
        break missingId;
      }

      id = R.id.img_hav_redeem_gems_join;
      ImageView imgHavRedeemGemsJoin = ViewBindings.findChildViewById(rootView, id);
      if (imgHavRedeemGemsJoin == null) {
        break missingId;
      }

      id = R.id.lyt_hav_redeem;
      LinearLayout lytHavRedeem = ViewBindings.findChildViewById(rootView, id);
      if (lytHavRedeem == null) {
        break missingId;
      }

      id = R.id.lyt_timer_box;
      // Kept as a plain View because it is the root of an included layout, which is wrapped in its
      // own binding below.
      View lytTimerBox = ViewBindings.findChildViewById(rootView, id);
      if (lytTimerBox == null) {
        break missingId;
      }
      // Built as soon as the include is found, before the remaining lookups run. If a later view
      // turns out to be missing, this nested binding is discarded along with the rest.
      TimerBoxBinding binding_lytTimerBox = TimerBoxBinding.bind(lytTimerBox);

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

      id = R.id.txt_challenge_year;
      TextView txtChallengeYear = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeYear == null) {
        break missingId;
      }

      id = R.id.txt_hav_achievement;
      TextView txtHavAchievement = ViewBindings.findChildViewById(rootView, id);
      if (txtHavAchievement == null) {
        break missingId;
      }

      id = R.id.txt_hav_challenge_desc;
      TextView txtHavChallengeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHavChallengeDesc == null) {
        break missingId;
      }

      id = R.id.txt_hav_challenge_join;
      TextView txtHavChallengeJoin = ViewBindings.findChildViewById(rootView, id);
      if (txtHavChallengeJoin == null) {
        break missingId;
      }

      id = R.id.txt_hav_daily_step;
      TextView txtHavDailyStep = ViewBindings.findChildViewById(rootView, id);
      if (txtHavDailyStep == null) {
        break missingId;
      }

      id = R.id.txt_hav_redeem_coins_join;
      TextView txtHavRedeemCoinsJoin = ViewBindings.findChildViewById(rootView, id);
      if (txtHavRedeemCoinsJoin == null) {
        break missingId;
      }

      id = R.id.txt_hav_redeem_gems_join;
      TextView txtHavRedeemGemsJoin = ViewBindings.findChildViewById(rootView, id);
      if (txtHavRedeemGemsJoin == null) {
        break missingId;
      }

      id = R.id.view_separate;
      View viewSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate == null) {
        break missingId;
      }

      id = R.id.view_separate_4;
      View viewSeparate4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate4 == null) {
        break missingId;
      }

      id = R.id.view_separate_5;
      View viewSeparate5 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null. rootView is cast
      // only here, after the lookups, so a wrong root type is reported only once all the children
      // have been found.
      return new FragmentHavQueuedBinding((ConstraintLayout) rootView, centerGuide, clHavQueued,
          imgChallengeCalendar, imgChallengeJoined, imgChallengeStep, imgChallengeTimer,
          imgHavRedeemCoinsJoin, imgHavRedeemGemsJoin, lytHavRedeem, binding_lytTimerBox,
          txtChallengeDate, txtChallengeHead, txtChallengeJoin, txtChallengeJoinCount,
          txtChallengeStep, txtChallengeStepCount, txtChallengeTimer, txtChallengeTimerCount,
          txtChallengeYear, txtHavAchievement, txtHavChallengeDesc, txtHavChallengeJoin,
          txtHavDailyStep, txtHavRedeemCoinsJoin, txtHavRedeemGemsJoin, viewSeparate, viewSeparate4,
          viewSeparate5);
    }
    // getResourceName turns the numeric id into a name such as
    // "com.fennoren.hav:id/view_separate_5", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id holds the last id assigned, which is the first one not
    // found. The exception type is NullPointerException even though the cause is a layout that
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
