/*
 * Wraps the views of the activity_hav_challenge layout in one object holding a typed, final
 * reference to each required child, so callers read fields instead of repeating findViewById. The
 * inflate overloads inflate that layout, attach it to a parent only on request, then pass the root
 * to bind. bind looks up each ID in a fixed order, wraps the lyt_internet child in its own
 * InternetConnectionBinding, and passes everything to the private constructor. The result is
 * all-or-nothing: either every field is set, or bind throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Implements ViewBinding, whose one required method, getRoot, exposes the layout's top view; each
 * public field is a final view reference that is set once, when bind builds the instance.
 */
public final class ActivityHavChallengeBinding implements ViewBinding {
  /**
   * Top view of the layout, held as a LinearLayout because bind casts the view it is given to that
   * type; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public field below are non-null because bind throws before construction
   * whenever a lookup, here for R.id.center_guide, finds nothing.
   */
  @NonNull
  public final Guideline centerGuide;

  /**
   * Declared as DotsIndicator, so the view found under R.id.dots_indicator must be of that class
   * or a subclass; any other class fails in bind with a ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imgChallengeCalendar;

  @NonNull
  public final ImageView imgChallengeJoined;

  @NonNull
  public final ImageView imgChallengeStep;

  @NonNull
  public final ImageView imgChallengeTimer;

  @NonNull
  public final ImageView imgChallengeWinnerTrophy;

  @NonNull
  public final ImageView imgHavRedeemCoinsJoin;

  @NonNull
  public final ImageView imgHavRedeemGemsJoin;

  @NonNull
  public final LinearLayout lytHavRedeem;

  /**
   * Holds the binding built from the lyt_internet view rather than the view itself, so the
   * children inside that included layout are reached through this object.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final NestedScrollView nsvHavDetail;

  @NonNull
  public final LinearProgressIndicator pbHavChallenge;

  /**
   * Bound from R.id.rcv_hav_winner_leader_board; only the reference is kept, and nothing in this
   * class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvHavWinnerLeaderBoard;

  @NonNull
  public final RelativeLayout relHavChallengeLoader;

  @NonNull
  public final MaterialToolbar topBarHavChallenge;

  @NonNull
  public final TextView txtChallengeActiveStatus;

  @NonNull
  public final TextView txtChallengeActiveStatusHead;

  @NonNull
  public final TextView txtChallengeDate;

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
  public final TextView txtDay;

  /**
   * Field names are the camel-case form of the layout IDs, here R.id.txt_day_sep, so renaming an
   * ID means changing the R.id reference in bind as well as the matching field.
   */
  @NonNull
  public final TextView txtDaySep;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtHavAchievement;

  @NonNull
  public final TextView txtHavChallengeDesc;

  @NonNull
  public final TextView txtHavChallengeJoin;

  @NonNull
  public final TextView txtHavCongrats;

  @NonNull
  public final TextView txtHavCongratsDesc;

  @NonNull
  public final TextView txtHavDailyStep;

  @NonNull
  public final TextView txtHavDailyStepPercentage;

  @NonNull
  public final TextView txtHavLuckDrawTitle;

  @NonNull
  public final TextView txtHavRedeemCoinsJoin;

  @NonNull
  public final TextView txtHavRedeemGemsJoin;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtHourSep;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final TextView txtMinuteSep;

  @NonNull
  public final TextView txtMinutes;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final TextView txtSeconds;

  /**
   * Declared as a plain View, so any view class carrying R.id.view_separate passes the lookup.
   */
  @NonNull
  public final View viewSeparate;

  @NonNull
  public final View viewSeparate1;

  /**
   * The IDs view_separate_1, view_separate_4 and view_separate_5 become fields without the
   * underscore before the digit: viewSeparate1, viewSeparate4 and viewSeparate5.
   */
  @NonNull
  public final View viewSeparate4;

  @NonNull
  public final View viewSeparate5;

  @NonNull
  public final View viewTimer;

  /**
   * Last constructor parameter and last lookup in bind; if R.id.vp_hav_challenge_banner is
   * missing, every earlier lookup has already succeeded and the error names only this ID.
   */
  @NonNull
  public final LoopingViewPager vpHavChallengeBanner;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share the TextView type, so a swapped pair in this list or at the call in bind
   * would still compile but would wire the wrong view to a field.
   */
  private ActivityHavChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline centerGuide, @NonNull DotsIndicator dotsIndicator,
      @NonNull ImageView imgChallengeCalendar, @NonNull ImageView imgChallengeJoined,
      @NonNull ImageView imgChallengeStep, @NonNull ImageView imgChallengeTimer,
      @NonNull ImageView imgChallengeWinnerTrophy, @NonNull ImageView imgHavRedeemCoinsJoin,
      @NonNull ImageView imgHavRedeemGemsJoin, @NonNull LinearLayout lytHavRedeem,
      @NonNull InternetConnectionBinding lytInternet, @NonNull NestedScrollView nsvHavDetail,
      @NonNull LinearProgressIndicator pbHavChallenge, @NonNull RecyclerView rcvHavWinnerLeaderBoard,
      @NonNull RelativeLayout relHavChallengeLoader, @NonNull MaterialToolbar topBarHavChallenge,
      @NonNull TextView txtChallengeActiveStatus, @NonNull TextView txtChallengeActiveStatusHead,
      @NonNull TextView txtChallengeDate, @NonNull TextView txtChallengeHead,
      @NonNull TextView txtChallengeJoin, @NonNull TextView txtChallengeJoinCount,
      @NonNull TextView txtChallengeJoinedStatus, @NonNull TextView txtChallengeJoinedStatusHead,
      @NonNull TextView txtChallengeStep, @NonNull TextView txtChallengeStepCount,
      @NonNull TextView txtChallengeTimer, @NonNull TextView txtChallengeTimerCount,
      @NonNull TextView txtChallengeYear, @NonNull TextView txtDay, @NonNull TextView txtDaySep,
      @NonNull TextView txtDays, @NonNull TextView txtHavAchievement,
      @NonNull TextView txtHavChallengeDesc, @NonNull TextView txtHavChallengeJoin,
      @NonNull TextView txtHavCongrats, @NonNull TextView txtHavCongratsDesc,
      @NonNull TextView txtHavDailyStep, @NonNull TextView txtHavDailyStepPercentage,
      @NonNull TextView txtHavLuckDrawTitle, @NonNull TextView txtHavRedeemCoinsJoin,
      @NonNull TextView txtHavRedeemGemsJoin, @NonNull TextView txtHour, @NonNull TextView txtHourSep,
      @NonNull TextView txtHours, @NonNull TextView txtMinute, @NonNull TextView txtMinuteSep,
      @NonNull TextView txtMinutes, @NonNull TextView txtSecond, @NonNull TextView txtSeconds,
      @NonNull View viewSeparate, @NonNull View viewSeparate1, @NonNull View viewSeparate4,
      @NonNull View viewSeparate5, @NonNull View viewTimer,
      @NonNull LoopingViewPager vpHavChallengeBanner) {
    // Stores the references passed in; no view is created, copied or changed here.
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.dotsIndicator = dotsIndicator;
    this.imgChallengeCalendar = imgChallengeCalendar;
    this.imgChallengeJoined = imgChallengeJoined;
    this.imgChallengeStep = imgChallengeStep;
    this.imgChallengeTimer = imgChallengeTimer;
    this.imgChallengeWinnerTrophy = imgChallengeWinnerTrophy;
    this.imgHavRedeemCoinsJoin = imgHavRedeemCoinsJoin;
    this.imgHavRedeemGemsJoin = imgHavRedeemGemsJoin;
    this.lytHavRedeem = lytHavRedeem;
    this.lytInternet = lytInternet;
    this.nsvHavDetail = nsvHavDetail;
    this.pbHavChallenge = pbHavChallenge;
    this.rcvHavWinnerLeaderBoard = rcvHavWinnerLeaderBoard;
    this.relHavChallengeLoader = relHavChallengeLoader;
    this.topBarHavChallenge = topBarHavChallenge;
    this.txtChallengeActiveStatus = txtChallengeActiveStatus;
    this.txtChallengeActiveStatusHead = txtChallengeActiveStatusHead;
    this.txtChallengeDate = txtChallengeDate;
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
    this.txtDay = txtDay;
    this.txtDaySep = txtDaySep;
    this.txtDays = txtDays;
    this.txtHavAchievement = txtHavAchievement;
    this.txtHavChallengeDesc = txtHavChallengeDesc;
    this.txtHavChallengeJoin = txtHavChallengeJoin;
    this.txtHavCongrats = txtHavCongrats;
    this.txtHavCongratsDesc = txtHavCongratsDesc;
    this.txtHavDailyStep = txtHavDailyStep;
    this.txtHavDailyStepPercentage = txtHavDailyStepPercentage;
    this.txtHavLuckDrawTitle = txtHavLuckDrawTitle;
    this.txtHavRedeemCoinsJoin = txtHavRedeemCoinsJoin;
    this.txtHavRedeemGemsJoin = txtHavRedeemGemsJoin;
    this.txtHour = txtHour;
    this.txtHourSep = txtHourSep;
    this.txtHours = txtHours;
    this.txtMinute = txtMinute;
    this.txtMinuteSep = txtMinuteSep;
    this.txtMinutes = txtMinutes;
    this.txtSecond = txtSecond;
    this.txtSeconds = txtSeconds;
    this.viewSeparate = viewSeparate;
    this.viewSeparate1 = viewSeparate1;
    this.viewSeparate4 = viewSeparate4;
    this.viewSeparate5 = viewSeparate5;
    this.viewTimer = viewTimer;
    this.vpHavChallengeBanner = vpHavChallengeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityHavChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent's layout parameters
    // and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHavChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller wants the view attached. With true,
    // LayoutInflater returns the parent rather than the inflated root, and the cast and lookups in
    // bind would then run on the wrong view. The parent is still used for the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_hav_challenge, parent, false);
    // When attachToParent is true, parent must not be null, because the addView call on it runs
    // without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the inflated root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order. The first failed lookup leaves
   * the labelled block, and the method then throws with that ID's resource name. If every lookup
   * succeeds, the method returns from inside the block, so the throw below runs only after a
   * failure.
   */
  @NonNull
  public static ActivityHavChallengeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and updated before each lookup, so after a break it
    // still holds the ID that failed, for the message below.
    int id;
    // The label and the String missingId declared after the block share a name, but labels and
    // variables live in separate namespaces in Java, so they do not clash.
    missingId: {
      id = R.id.center_guide;
      // findChildViewById returns null when no view with the ID exists under rootView. The
      // variable's declared type fixes the cast, so a view of the wrong class is not reported as
      // missing but raises ClassCastException.
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      // Checks run top to bottom, so the first absent ID decides the message. For example, if both
      // dots_indicator and txt_day were absent, the error would name dots_indicator, because it is
      // looked up earlier.
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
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

      id = R.id.img_challenge_winner_trophy;
      ImageView imgChallengeWinnerTrophy = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeWinnerTrophy == null) {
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

      id = R.id.lyt_internet;
      // Looked up as a plain View because it is only handed on to InternetConnectionBinding.bind;
      // any exception raised inside that call is not caught here and does not go through the
      // missingId message.
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later ID is missing, this nested binding is
      // simply discarded along with the partial results.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.nsv_hav_detail;
      NestedScrollView nsvHavDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvHavDetail == null) {
        break missingId;
      }

      id = R.id.pb_hav_challenge;
      LinearProgressIndicator pbHavChallenge = ViewBindings.findChildViewById(rootView, id);
      if (pbHavChallenge == null) {
        break missingId;
      }

      id = R.id.rcv_hav_winner_leader_board;
      RecyclerView rcvHavWinnerLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (rcvHavWinnerLeaderBoard == null) {
        break missingId;
      }

      id = R.id.rel_hav_challenge_loader;
      RelativeLayout relHavChallengeLoader = ViewBindings.findChildViewById(rootView, id);
      if (relHavChallengeLoader == null) {
        break missingId;
      }

      id = R.id.top_bar_hav_challenge;
      MaterialToolbar topBarHavChallenge = ViewBindings.findChildViewById(rootView, id);
      if (topBarHavChallenge == null) {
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

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_day_sep;
      TextView txtDaySep = ViewBindings.findChildViewById(rootView, id);
      if (txtDaySep == null) {
        break missingId;
      }

      id = R.id.txt_days;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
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

      id = R.id.txt_hav_congrats;
      TextView txtHavCongrats = ViewBindings.findChildViewById(rootView, id);
      if (txtHavCongrats == null) {
        break missingId;
      }

      id = R.id.txt_hav_congrats_desc;
      TextView txtHavCongratsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHavCongratsDesc == null) {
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

      id = R.id.txt_hav_luck_draw_title;
      TextView txtHavLuckDrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHavLuckDrawTitle == null) {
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

      id = R.id.txt_hour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      id = R.id.txt_hour_sep;
      TextView txtHourSep = ViewBindings.findChildViewById(rootView, id);
      if (txtHourSep == null) {
        break missingId;
      }

      id = R.id.txt_hours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txt_minute;
      TextView txtMinute = ViewBindings.findChildViewById(rootView, id);
      if (txtMinute == null) {
        break missingId;
      }

      id = R.id.txt_minute_sep;
      TextView txtMinuteSep = ViewBindings.findChildViewById(rootView, id);
      if (txtMinuteSep == null) {
        break missingId;
      }

      id = R.id.txt_minutes;
      TextView txtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtMinutes == null) {
        break missingId;
      }

      id = R.id.txt_second;
      TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      id = R.id.txt_seconds;
      TextView txtSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeconds == null) {
        break missingId;
      }

      // Only presence is checked for the separators and view_timer; being declared as View, they
      // accept any view class.
      id = R.id.view_separate;
      View viewSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate == null) {
        break missingId;
      }

      id = R.id.view_separate_1;
      View viewSeparate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate1 == null) {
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

      id = R.id.view_timer;
      View viewTimer = ViewBindings.findChildViewById(rootView, id);
      if (viewTimer == null) {
        break missingId;
      }

      id = R.id.vp_hav_challenge_banner;
      LoopingViewPager vpHavChallengeBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpHavChallengeBanner == null) {
        break missingId;
      }

      // The root itself is not checked by any lookup. If the layout's top view is not a
      // LinearLayout, this cast throws ClassCastException instead of the missing-view error. The
      // argument order must match the constructor's parameter order exactly.
      return new ActivityHavChallengeBinding((LinearLayout) rootView, centerGuide, dotsIndicator,
          imgChallengeCalendar, imgChallengeJoined, imgChallengeStep, imgChallengeTimer,
          imgChallengeWinnerTrophy, imgHavRedeemCoinsJoin, imgHavRedeemGemsJoin, lytHavRedeem,
          binding_lytInternet, nsvHavDetail, pbHavChallenge, rcvHavWinnerLeaderBoard,
          relHavChallengeLoader, topBarHavChallenge, txtChallengeActiveStatus,
          txtChallengeActiveStatusHead, txtChallengeDate, txtChallengeHead, txtChallengeJoin,
          txtChallengeJoinCount, txtChallengeJoinedStatus, txtChallengeJoinedStatusHead,
          txtChallengeStep, txtChallengeStepCount, txtChallengeTimer, txtChallengeTimerCount,
          txtChallengeYear, txtDay, txtDaySep, txtDays, txtHavAchievement, txtHavChallengeDesc,
          txtHavChallengeJoin, txtHavCongrats, txtHavCongratsDesc, txtHavDailyStep,
          txtHavDailyStepPercentage, txtHavLuckDrawTitle, txtHavRedeemCoinsJoin,
          txtHavRedeemGemsJoin, txtHour, txtHourSep, txtHours, txtMinute, txtMinuteSep, txtMinutes,
          txtSecond, txtSeconds, viewSeparate, viewSeparate1, viewSeparate4, viewSeparate5,
          viewTimer, vpHavChallengeBanner);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so a missing txt_day yields a name ending in id/txt_day.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it, and
    // callers get no compile-time prompt to handle a layout that lacks one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
