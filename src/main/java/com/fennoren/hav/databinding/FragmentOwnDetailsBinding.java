/*
 * Holds typed references to the views of the fragment_own_details layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child by id in a fixed order and wraps the included winner box in its own
 * binding. It builds an instance only when all of them are found, and otherwise throws an
 * exception naming the first id that failed. The root scroll view is exposed both through
 * getRoot() and through the nstOwnDetail field, because bind takes that field from the root
 * itself.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * and cannot be rewired afterwards.
 */
public final class FragmentOwnDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind also stores this same object in nstOwnDetail, so either reference
   * reaches the scroll view.
   */
  @NonNull
  private final NestedScrollView rootView;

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
  public final ImageView imgOwnCard;

  /**
   * Not a View but a nested binding built from the included winner box layout, so its inner views
   * are reached through that object rather than through this class.
   */
  @NonNull
  public final ChallengeWinnerBoxBinding lytChallengeWinnerBox;

  /**
   * The same object as rootView, not a separate child. Changing the root's type in the layout
   * affects both this field and getRoot().
   */
  @NonNull
  public final NestedScrollView nstOwnDetail;

  @NonNull
  public final LinearProgressIndicator pbOwnChallenge;

  @NonNull
  public final RelativeLayout relOwnShareLoader;

  @NonNull
  public final TextView txtChallengeActiveStatus;

  @NonNull
  public final TextView txtChallengeActiveStatusHead;

  @NonNull
  public final TextView txtChallengeDate;

  @NonNull
  public final TextView txtChallengeDelete;

  @NonNull
  public final TextView txtChallengeHead;

  @NonNull
  public final TextView txtChallengeJoin;

  @NonNull
  public final TextView txtChallengeJoinCount;

  @NonNull
  public final TextView txtChallengeJoinedStatus;

  @NonNull
  public final TextView txtChallengeJoinedStatusHead;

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
  public final TextView txtCodeCopy;

  @NonNull
  public final TextView txtHomeShare;

  @NonNull
  public final TextView txtOwnAchievement;

  @NonNull
  public final TextView txtOwnAchievementCommentWinMoreStep;

  @NonNull
  public final TextView txtOwnChallengeName;

  @NonNull
  public final TextView txtOwnDailyStep;

  @NonNull
  public final TextView txtOwnDailyStepPercentage;

  @NonNull
  public final View viewSeparate;

  @NonNull
  public final View viewSeparate1;

  /**
   * Private, so bind is the only way in, and it passes arguments only after every one has been
   * found. Arguments follow field order, so adding a view means changing the field, this parameter
   * list and the call in bind together.
   */
  private FragmentOwnDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline centerGuide, @NonNull ImageView imgChallengeCalendar,
      @NonNull ImageView imgChallengeJoined, @NonNull ImageView imgChallengeStep,
      @NonNull ImageView imgChallengeTimer, @NonNull ImageView imgOwnCard,
      @NonNull ChallengeWinnerBoxBinding lytChallengeWinnerBox,
      @NonNull NestedScrollView nstOwnDetail, @NonNull LinearProgressIndicator pbOwnChallenge,
      @NonNull RelativeLayout relOwnShareLoader, @NonNull TextView txtChallengeActiveStatus,
      @NonNull TextView txtChallengeActiveStatusHead, @NonNull TextView txtChallengeDate,
      @NonNull TextView txtChallengeDelete, @NonNull TextView txtChallengeHead,
      @NonNull TextView txtChallengeJoin, @NonNull TextView txtChallengeJoinCount,
      @NonNull TextView txtChallengeJoinedStatus, @NonNull TextView txtChallengeJoinedStatusHead,
      @NonNull TextView txtChallengeStep, @NonNull TextView txtChallengeStepCount,
      @NonNull TextView txtChallengeTimer, @NonNull TextView txtChallengeTimerCount,
      @NonNull TextView txtChallengeYear, @NonNull TextView txtCodeCopy,
      @NonNull TextView txtHomeShare, @NonNull TextView txtOwnAchievement,
      @NonNull TextView txtOwnAchievementCommentWinMoreStep, @NonNull TextView txtOwnChallengeName,
      @NonNull TextView txtOwnDailyStep, @NonNull TextView txtOwnDailyStepPercentage,
      @NonNull View viewSeparate, @NonNull View viewSeparate1) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgChallengeCalendar = imgChallengeCalendar;
    this.imgChallengeJoined = imgChallengeJoined;
    this.imgChallengeStep = imgChallengeStep;
    this.imgChallengeTimer = imgChallengeTimer;
    this.imgOwnCard = imgOwnCard;
    this.lytChallengeWinnerBox = lytChallengeWinnerBox;
    this.nstOwnDetail = nstOwnDetail;
    this.pbOwnChallenge = pbOwnChallenge;
    this.relOwnShareLoader = relOwnShareLoader;
    this.txtChallengeActiveStatus = txtChallengeActiveStatus;
    this.txtChallengeActiveStatusHead = txtChallengeActiveStatusHead;
    this.txtChallengeDate = txtChallengeDate;
    this.txtChallengeDelete = txtChallengeDelete;
    this.txtChallengeHead = txtChallengeHead;
    this.txtChallengeJoin = txtChallengeJoin;
    this.txtChallengeJoinCount = txtChallengeJoinCount;
    this.txtChallengeJoinedStatus = txtChallengeJoinedStatus;
    this.txtChallengeJoinedStatusHead = txtChallengeJoinedStatusHead;
    this.txtChallengeStep = txtChallengeStep;
    this.txtChallengeStepCount = txtChallengeStepCount;
    this.txtChallengeTimer = txtChallengeTimer;
    this.txtChallengeTimerCount = txtChallengeTimerCount;
    this.txtChallengeYear = txtChallengeYear;
    this.txtCodeCopy = txtCodeCopy;
    this.txtHomeShare = txtHomeShare;
    this.txtOwnAchievement = txtOwnAchievement;
    this.txtOwnAchievementCommentWinMoreStep = txtOwnAchievementCommentWinMoreStep;
    this.txtOwnChallengeName = txtOwnChallengeName;
    this.txtOwnDailyStep = txtOwnDailyStep;
    this.txtOwnDailyStepPercentage = txtOwnDailyStepPercentage;
    this.viewSeparate = viewSeparate;
    this.viewSeparate1 = viewSeparate1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from it, while
    // attaching is kept false. When inflate attaches, it returns the parent instead of the layout
    // root, which bind could not use, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_own_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument overload passes
      // null safely only because it also passes false.
      parent.addView(root);
    }
    // Both overloads funnel into bind, so a layout missing a view fails the same way whichever
    // entry point is used.
    return bind(root);
  }

  @NonNull
  public static FragmentOwnDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and the first null stops the rest. For example, with
    // img_challenge_joined missing, id is left as R.id.img_challenge_joined, and the later ids are
    // never checked or reported.
    missingId: {
      id = R.id.center_guide;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to the declared type, so a view with this id but of another class fails with
      // ClassCastException rather than returning null.
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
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

      id = R.id.img_own_card;
      ImageView imgOwnCard = ViewBindings.findChildViewById(rootView, id);
      if (imgOwnCard == null) {
        break missingId;
      }

      id = R.id.lyt_challenge_winner_box;
      // Fetched as a plain View because it is handed to its own binding class next. The null check
      // comes first so a missing include is reported by this id rather than by a failure inside
      // the nested bind.
      View lytChallengeWinnerBox = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengeWinnerBox == null) {
        break missingId;
      }
      ChallengeWinnerBoxBinding binding_lytChallengeWinnerBox = ChallengeWinnerBoxBinding.bind(lytChallengeWinnerBox);

      // Not looked up, because findChildViewById would skip the root. The root is cast directly
      // here, and this cast throws ClassCastException if the view given to bind is not a
      // NestedScrollView.
      NestedScrollView nstOwnDetail = (NestedScrollView) rootView;

      id = R.id.pb_own_challenge;
      LinearProgressIndicator pbOwnChallenge = ViewBindings.findChildViewById(rootView, id);
      if (pbOwnChallenge == null) {
        break missingId;
      }

      id = R.id.rel_own_share_loader;
      RelativeLayout relOwnShareLoader = ViewBindings.findChildViewById(rootView, id);
      if (relOwnShareLoader == null) {
        break missingId;
      }

      id = R.id.txt_challenge_active_status;
      TextView txtChallengeActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeActiveStatus == null) {
        break missingId;
      }

      id = R.id.txt_challenge_active_status_head;
      TextView txtChallengeActiveStatusHead = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeActiveStatusHead == null) {
        break missingId;
      }

      id = R.id.txt_challenge_date;
      TextView txtChallengeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeDate == null) {
        break missingId;
      }

      id = R.id.txt_challenge_delete;
      TextView txtChallengeDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeDelete == null) {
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

      id = R.id.txt_challenge_joined_status;
      TextView txtChallengeJoinedStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeJoinedStatus == null) {
        break missingId;
      }

      id = R.id.txt_challenge_joined_status_head;
      TextView txtChallengeJoinedStatusHead = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeJoinedStatusHead == null) {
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

      id = R.id.txt_code_copy;
      TextView txtCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeCopy == null) {
        break missingId;
      }

      id = R.id.txt_home_share;
      TextView txtHomeShare = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeShare == null) {
        break missingId;
      }

      id = R.id.txt_own_achievement;
      TextView txtOwnAchievement = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnAchievement == null) {
        break missingId;
      }

      id = R.id.txt_own_achievement_comment_win_more_step;
      TextView txtOwnAchievementCommentWinMoreStep = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnAchievementCommentWinMoreStep == null) {
        break missingId;
      }

      id = R.id.txt_own_challenge_name;
      TextView txtOwnChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnChallengeName == null) {
        break missingId;
      }

      id = R.id.txt_own_daily_step;
      TextView txtOwnDailyStep = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnDailyStep == null) {
        break missingId;
      }

      id = R.id.txt_own_daily_step_percentage;
      TextView txtOwnDailyStepPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnDailyStepPercentage == null) {
        break missingId;
      }

      id = R.id.view_separate;
      View viewSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate == null) {
        break missingId;
      }

      // Last required lookup; past this check every local is non-null, which is what lets the
      // constructor call below go ahead.
      id = R.id.view_separate_1;
      View viewSeparate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root goes in twice, once as rootView and
      // once as nstOwnDetail.
      return new FragmentOwnDetailsBinding((NestedScrollView) rootView, centerGuide,
          imgChallengeCalendar, imgChallengeJoined, imgChallengeStep, imgChallengeTimer, imgOwnCard,
          binding_lytChallengeWinnerBox, nstOwnDetail, pbOwnChallenge, relOwnShareLoader,
          txtChallengeActiveStatus, txtChallengeActiveStatusHead, txtChallengeDate,
          txtChallengeDelete, txtChallengeHead, txtChallengeJoin, txtChallengeJoinCount,
          txtChallengeJoinedStatus, txtChallengeJoinedStatusHead, txtChallengeStep,
          txtChallengeStepCount, txtChallengeTimer, txtChallengeTimerCount, txtChallengeYear,
          txtCodeCopy, txtHomeShare, txtOwnAchievement, txtOwnAchievementCommentWinMoreStep,
          txtOwnChallengeName, txtOwnDailyStep, txtOwnDailyStepPercentage, viewSeparate,
          viewSeparate1);
    }
    // Reached only after a break. getResourceName gives the "package:type/entry" form, for example
    // "com.fennoren.hav:id/center_guide", so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing view in lookup order is named. If a layout lacks several views,
    // restoring the named one lets the next missing one surface on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
