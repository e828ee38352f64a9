/*
 * Binds the challenge_box layout, whose root is a CardView, to typed final fields for its child
 * views, including a Material LinearProgressIndicator and two plain View separators. The two
 * inflate overloads funnel into bind, which can also be called on a root inflated elsewhere. bind
 * resolves each child id in turn and constructs the binding only after all of them are found, so
 * no field of a returned binding is null. A missing id ends the lookup at once and is reported
 * through an exception that carries the resource name.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Created only by bind through the private constructor, so a binding exists only when every
 * required child view was found.
 */
public final class ChallengeBoxBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, so callers get the card's own type without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView imgChallengeStep;

  @NonNull
  public final ImageView imgChallengeTimer;

  /**
   * Typed as the Material progress indicator, so the layout's pb_hav_challenge element must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearProgressIndicator pbHavChallenge;

  @NonNull
  public final TextView txtChallengeActiveStatus;

  @NonNull
  public final TextView txtChallengeActiveStatusHead;

  @NonNull
  public final TextView txtChallengeHead;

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
  public final TextView txtHavAchievement;

  @NonNull
  public final TextView txtHavAchievementComment;

  @NonNull
  public final TextView txtHavAchievementCommentText;

  @NonNull
  public final TextView txtHavAchievementCommentWinMoreStep;

  @NonNull
  public final TextView txtHavChallengeDesc;

  @NonNull
  public final TextView txtHavDailyStep;

  @NonNull
  public final TextView txtHavDailyStepPercentage;

  /**
   * Declared as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewSeparate;

  @NonNull
  public final View viewSeparate1;

  /**
   * Assigns the arguments one to one without validation. The values are non-null only because bind
   * checks each one before calling here.
   */
  private ChallengeBoxBinding(@NonNull CardView rootView, @NonNull Guideline centerGuide,
      @NonNull ImageView imgChallengeStep, @NonNull ImageView imgChallengeTimer,
      @NonNull LinearProgressIndicator pbHavChallenge,
      @NonNull TextView txtChallengeActiveStatus,
      @NonNull TextView txtChallengeActiveStatusHead, @NonNull TextView txtChallengeHead,
      @NonNull TextView txtChallengeJoinedStatus,
      @NonNull TextView txtChallengeJoinedStatusHead, @NonNull TextView txtChallengeStep,
      @NonNull TextView txtChallengeStepCount, @NonNull TextView txtChallengeTimer,
      @NonNull TextView txtChallengeTimerCount, @NonNull TextView txtHavAchievement,
      @NonNull TextView txtHavAchievementComment,
      @NonNull TextView txtHavAchievementCommentText,
      @NonNull TextView txtHavAchievementCommentWinMoreStep,
      @NonNull TextView txtHavChallengeDesc, @NonNull TextView txtHavDailyStep,
      @NonNull TextView txtHavDailyStepPercentage, @NonNull View viewSeparate,
      @NonNull View viewSeparate1) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgChallengeStep = imgChallengeStep;
    this.imgChallengeTimer = imgChallengeTimer;
    this.pbHavChallenge = pbHavChallenge;
    this.txtChallengeActiveStatus = txtChallengeActiveStatus;
    this.txtChallengeActiveStatusHead = txtChallengeActiveStatusHead;
    this.txtChallengeHead = txtChallengeHead;
    this.txtChallengeJoinedStatus = txtChallengeJoinedStatus;
    this.txtChallengeJoinedStatusHead = txtChallengeJoinedStatusHead;
    this.txtChallengeStep = txtChallengeStep;
    this.txtChallengeStepCount = txtChallengeStepCount;
    this.txtChallengeTimer = txtChallengeTimer;
    this.txtChallengeTimerCount = txtChallengeTimerCount;
    this.txtHavAchievement = txtHavAchievement;
    this.txtHavAchievementComment = txtHavAchievementComment;
    this.txtHavAchievementCommentText = txtHavAchievementCommentText;
    this.txtHavAchievementCommentWinMoreStep = txtHavAchievementCommentWinMoreStep;
    this.txtHavChallengeDesc = txtHavChallengeDesc;
    this.txtHavDailyStep = txtHavDailyStep;
    this.txtHavDailyStepPercentage = txtHavDailyStepPercentage;
    this.viewSeparate = viewSeparate;
    this.viewSeparate1 = viewSeparate1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the card is inflated standalone and
   * left for the caller to place.
   */
  @NonNull
  public static ChallengeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent is
    // supplied only so layout parameters can be generated for the card.
    View root = inflater.inflate(R.layout.challenge_box, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException on addView, so a
    // parent must be passed whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated view goes through the same checks as any other root handed to bind.
    return bind(root);
  }

  /**
   * Looks up children below rootView, so rootView must be the card itself and not one of its
   * children. A found view whose class does not match its local's type fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public static ChallengeBoxBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Setting id before each findChildViewById call is what lets the code after the block know
      // which lookup failed. If the assignment were moved after the call, the previous id would be
      // reported instead.
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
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

      id = R.id.pb_hav_challenge;
      LinearProgressIndicator pbHavChallenge = ViewBindings.findChildViewById(rootView, id);
      if (pbHavChallenge == null) {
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

      id = R.id.txt_challenge_head;
      TextView txtChallengeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeHead == null) {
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

      id = R.id.txt_hav_achievement;
      TextView txtHavAchievement = ViewBindings.findChildViewById(rootView, id);
      if (txtHavAchievement == null) {
        break missingId;
      }

      id = R.id.txt_hav_achievement_comment;
      TextView txtHavAchievementComment = ViewBindings.findChildViewById(rootView, id);
      if (txtHavAchievementComment == null) {
        break missingId;
      }

      id = R.id.txt_hav_achievement_comment_text;
      TextView txtHavAchievementCommentText = ViewBindings.findChildViewById(rootView, id);
      if (txtHavAchievementCommentText == null) {
        break missingId;
      }

      // If txt_hav_achievement_comment_win_more_step is absent, every lookup before it has
      // succeeded, id holds this id at the break, and the lookups for the daily step and separator
      // views never run.
      id = R.id.txt_hav_achievement_comment_win_more_step;
      TextView txtHavAchievementCommentWinMoreStep = ViewBindings.findChildViewById(rootView, id);
      if (txtHavAchievementCommentWinMoreStep == null) {
        break missingId;
      }

      id = R.id.txt_hav_challenge_desc;
      TextView txtHavChallengeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHavChallengeDesc == null) {
        break missingId;
      }

      id = R.id.txt_hav_daily_step;
      TextView txtHavDailyStep = ViewBindings.findChildViewById(rootView, id);
      if (txtHavDailyStep == null) {
        break missingId;
      }

      id = R.id.txt_hav_daily_step_percentage;
      TextView txtHavDailyStepPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtHavDailyStepPercentage == null) {
        break missingId;
      }

      id = R.id.view_separate;
      View viewSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate == null) {
        break missingId;
      }

      // The layout id is view_separate_1 while the field is viewSeparate1, so a change to the id
      // in the layout must be matched by this lookup.
      id = R.id.view_separate_1;
      View viewSeparate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate1 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast is where a root that is not a CardView is
      // rejected, with a ClassCastException.
      return new ChallengeBoxBinding((CardView) rootView, centerGuide, imgChallengeStep,
          imgChallengeTimer, pbHavChallenge, txtChallengeActiveStatus,
          txtChallengeActiveStatusHead, txtChallengeHead, txtChallengeJoinedStatus,
          txtChallengeJoinedStatusHead, txtChallengeStep, txtChallengeStepCount, txtChallengeTimer,
          txtChallengeTimerCount, txtHavAchievement, txtHavAchievementComment,
          txtHavAchievementCommentText, txtHavAchievementCommentWinMoreStep, txtHavChallengeDesc,
          txtHavDailyStep, txtHavDailyStepPercentage, viewSeparate, viewSeparate1);
    }
    // Executed only on the break path, so id here is always the first missing child's id, resolved
    // to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind and makes a layout
    // missing a required id fail when it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
