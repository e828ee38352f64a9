/*
 * Wraps an inflated boost-screen layout whose root is a MotionLayout and exposes each of its
 * required child views as a final, non-null field. Callers get an instance either through inflate,
 * which inflates the layout and then delegates to bind, or by passing an already inflated root
 * straight to bind. bind looks up every required id in a fixed order and wraps two included
 * sub-layouts in their own bindings. If all lookups succeed it hands every view to the private
 * constructor, which only stores them. If any id is absent it throws, so a caller never receives a
 * partly filled binding.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Immutable holder of view references: the only way to obtain one is through bind, so every field
 * has already passed bind's presence checks before any caller can read it.
 */
public final class FragmentBoostBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; it is the same object as the public motionLayout
   * field, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * The three guidelines are bound from center_guide, center_guide_25 and center_guide_75; like
   * every field here they are required, so removing one from the layout makes bind throw rather
   * than leaving the field null.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final Guideline centerGuide25;

  @NonNull
  public final Guideline centerGuide75;

  @NonNull
  public final ImageView imgBoostInfo;

  @NonNull
  public final ImageView imgBoostYoutube;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final ImageView imgGoldPoint;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgRestartStepon;

  @NonNull
  public final ImageView imgScratchCoin;

  @NonNull
  public final ImageView imgScratchCoinValue;

  @NonNull
  public final ImageView imgScratchedView;

  @NonNull
  public final ImageView imgSilverPoint;

  @NonNull
  public final ImageView imgStartStepathon;

  @NonNull
  public final ImageView imgStepthonBg;

  /**
   * Holds a nested binding rather than a raw view: bind finds the included layout's root and
   * passes it to MonthCalendarViewBinding.bind, so views inside the include are reached through
   * this object.
   */
  @NonNull
  public final MonthCalendarViewBinding lytCalendarView;

  /**
   * Nested binding for the lyt_internet include, built the same way as lytCalendarView; its own
   * required views are checked by InternetConnectionBinding.bind, not by this class.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it refers to the same
   * MotionLayout as getRoot() and stays valid only while the layout's root element is a
   * MotionLayout.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RelativeLayout relBoostLoader;

  @NonNull
  public final RelativeLayout relCalendarView;

  @NonNull
  public final RelativeLayout relCongratsStepon;

  /**
   * Bound from R.id.rel_faild_b4_21_days; the field name is the id with underscores removed and
   * each following segment capitalised, which is why "b4" and "21" run together here.
   */
  @NonNull
  public final RelativeLayout relFaildB421Days;

  @NonNull
  public final RelativeLayout relFaildStepon;

  @NonNull
  public final RelativeLayout relPassStepon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final MaterialToolbar topBarBooster;

  @NonNull
  public final TextView txtBoosterDrag;

  @NonNull
  public final TextView txtCongratsSteponDesc;

  @NonNull
  public final TextView txtCongratsSteponHead;

  @NonNull
  public final TextView txtFaildSteponDesc;

  @NonNull
  public final TextView txtFaildSteponHead;

  @NonNull
  public final TextView txtGoldPoint;

  @NonNull
  public final TextView txtHavStepOnTime;

  @NonNull
  public final TextView txtHavStepathon;

  @NonNull
  public final TextView txtHavStepathonDesc;

  @NonNull
  public final TextView txtHavSteponFaild;

  @NonNull
  public final TextView txtHavSteponRestartDesc;

  @NonNull
  public final TextView txtHavSteponRestartHead;

  @NonNull
  public final TextView txtNoRewards;

  @NonNull
  public final TextView txtPassCongrats;

  @NonNull
  public final TextView txtPassSteponDesc;

  @NonNull
  public final TextView txtPos;

  @NonNull
  public final TextView txtRetryBg;

  @NonNull
  public final TextView txtRewardClaimed;

  @NonNull
  public final TextView txtRewardCongrats;

  @NonNull
  public final TextView txtScratchBetterLuckText;

  @NonNull
  public final TextView txtScratchYouOwnText;

  @NonNull
  public final TextView txtScratchYouOwnValue;

  @NonNull
  public final TextView txtSilverPoint;

  @NonNull
  public final TextView txtStepthonGoldClaim;

  @NonNull
  public final TextView txtStepthonSilverClaim;

  @NonNull
  public final TextView txtTodayReward;

  @NonNull
  public final TextView txtTodayRewardTime;

  @NonNull
  public final TextView txtTodayStep;

  @NonNull
  public final TextView txtTodayStepOr;

  @NonNull
  public final TextView txtViewAds;

  /**
   * Typed as ConstraintLayout, so ConstraintLayout methods are available directly, whereas the
   * three fields below are plain View and offer only View methods unless a caller casts them.
   */
  @NonNull
  public final ConstraintLayout viewScratched;

  @NonNull
  public final View viewTodayReward;

  @NonNull
  public final View viewTopSection;

  @NonNull
  public final View viewTrBg;

  /**
   * Private so that instances come only from bind; the many adjacent TextView parameters mean that
   * arguments passed in the wrong order would still compile and silently swap views, so the
   * parameter order must stay in step with bind's constructor call.
   */
  private FragmentBoostBinding(@NonNull MotionLayout rootView, @NonNull Guideline centerGuide,
      @NonNull Guideline centerGuide25, @NonNull Guideline centerGuide75,
      @NonNull ImageView imgBoostInfo, @NonNull ImageView imgBoostYoutube,
      @NonNull ImageView imgDrag, @NonNull ImageView imgGoldPoint, @NonNull ImageView imgHead,
      @NonNull ImageView imgRestartStepon, @NonNull ImageView imgScratchCoin,
      @NonNull ImageView imgScratchCoinValue, @NonNull ImageView imgScratchedView,
      @NonNull ImageView imgSilverPoint, @NonNull ImageView imgStartStepathon,
      @NonNull ImageView imgStepthonBg, @NonNull MonthCalendarViewBinding lytCalendarView,
      @NonNull InternetConnectionBinding lytInternet, @NonNull MotionLayout motionLayout,
      @NonNull ProgressBar progressLoader, @NonNull RelativeLayout relBoostLoader,
      @NonNull RelativeLayout relCalendarView, @NonNull RelativeLayout relCongratsStepon,
      @NonNull RelativeLayout relFaildB421Days, @NonNull RelativeLayout relFaildStepon,
      @NonNull RelativeLayout relPassStepon, @NonNull SeekBar seekBar,
      @NonNull MaterialToolbar topBarBooster, @NonNull TextView txtBoosterDrag,
      @NonNull TextView txtCongratsSteponDesc, @NonNull TextView txtCongratsSteponHead,
      @NonNull TextView txtFaildSteponDesc, @NonNull TextView txtFaildSteponHead,
      @NonNull TextView txtGoldPoint, @NonNull TextView txtHavStepOnTime,
      @NonNull TextView txtHavStepathon, @NonNull TextView txtHavStepathonDesc,
      @NonNull TextView txtHavSteponFaild, @NonNull TextView txtHavSteponRestartDesc,
      @NonNull TextView txtHavSteponRestartHead, @NonNull TextView txtNoRewards,
      @NonNull TextView txtPassCongrats, @NonNull TextView txtPassSteponDesc, @NonNull TextView txtPos,
      @NonNull TextView txtRetryBg, @NonNull TextView txtRewardClaimed,
      @NonNull TextView txtRewardCongrats, @NonNull TextView txtScratchBetterLuckText,
      @NonNull TextView txtScratchYouOwnText, @NonNull TextView txtScratchYouOwnValue,
      @NonNull TextView txtSilverPoint, @NonNull TextView txtStepthonGoldClaim,
      @NonNull TextView txtStepthonSilverClaim, @NonNull TextView txtTodayReward,
      @NonNull TextView txtTodayRewardTime, @NonNull TextView txtTodayStep,
      @NonNull TextView txtTodayStepOr, @NonNull TextView txtViewAds,
      @NonNull ConstraintLayout viewScratched, @NonNull View viewTodayReward,
      @NonNull View viewTopSection, @NonNull View viewTrBg) {
    // Assignments perform no checks of their own; the non-null guarantee on every field comes from
    // bind having already rejected any missing view.
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.centerGuide25 = centerGuide25;
    this.centerGuide75 = centerGuide75;
    this.imgBoostInfo = imgBoostInfo;
    this.imgBoostYoutube = imgBoostYoutube;
    this.imgDrag = imgDrag;
    this.imgGoldPoint = imgGoldPoint;
    this.imgHead = imgHead;
    this.imgRestartStepon = imgRestartStepon;
    this.imgScratchCoin = imgScratchCoin;
    this.imgScratchCoinValue = imgScratchCoinValue;
    this.imgScratchedView = imgScratchedView;
    this.imgSilverPoint = imgSilverPoint;
    this.imgStartStepathon = imgStartStepathon;
    this.imgStepthonBg = imgStepthonBg;
    this.lytCalendarView = lytCalendarView;
    this.lytInternet = lytInternet;
    this.motionLayout = motionLayout;
    this.progressLoader = progressLoader;
    this.relBoostLoader = relBoostLoader;
    this.relCalendarView = relCalendarView;
    this.relCongratsStepon = relCongratsStepon;
    this.relFaildB421Days = relFaildB421Days;
    this.relFaildStepon = relFaildStepon;
    this.relPassStepon = relPassStepon;
    this.seekBar = seekBar;
    this.topBarBooster = topBarBooster;
    this.txtBoosterDrag = txtBoosterDrag;
    this.txtCongratsSteponDesc = txtCongratsSteponDesc;
    this.txtCongratsSteponHead = txtCongratsSteponHead;
    this.txtFaildSteponDesc = txtFaildSteponDesc;
    this.txtFaildSteponHead = txtFaildSteponHead;
    this.txtGoldPoint = txtGoldPoint;
    this.txtHavStepOnTime = txtHavStepOnTime;
    this.txtHavStepathon = txtHavStepathon;
    this.txtHavStepathonDesc = txtHavStepathonDesc;
    this.txtHavSteponFaild = txtHavSteponFaild;
    this.txtHavSteponRestartDesc = txtHavSteponRestartDesc;
    this.txtHavSteponRestartHead = txtHavSteponRestartHead;
    this.txtNoRewards = txtNoRewards;
    this.txtPassCongrats = txtPassCongrats;
    this.txtPassSteponDesc = txtPassSteponDesc;
    this.txtPos = txtPos;
    this.txtRetryBg = txtRetryBg;
    this.txtRewardClaimed = txtRewardClaimed;
    this.txtRewardCongrats = txtRewardCongrats;
    this.txtScratchBetterLuckText = txtScratchBetterLuckText;
    this.txtScratchYouOwnText = txtScratchYouOwnText;
    this.txtScratchYouOwnValue = txtScratchYouOwnValue;
    this.txtSilverPoint = txtSilverPoint;
    this.txtStepthonGoldClaim = txtStepthonGoldClaim;
    this.txtStepthonSilverClaim = txtStepthonSilverClaim;
    this.txtTodayReward = txtTodayReward;
    this.txtTodayRewardTime = txtTodayRewardTime;
    this.txtTodayStep = txtTodayStep;
    this.txtTodayStepOr = txtTodayStepOr;
    this.txtViewAds = txtViewAds;
    this.viewScratched = viewScratched;
    this.viewTodayReward = viewTodayReward;
    this.viewTopSection = viewTopSection;
    this.viewTrBg = viewTrBg;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to MotionLayout so callers can
   * use MotionLayout methods without casting.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a parent: with a null parent the inflater has no
   * container to build layout params from, and the result is left detached for the caller to add
   * later.
   */
  @NonNull
  public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_boost and binds it; when attachToParent is true, parent must be
   * non-null, because the code calls parent.addView directly and a null parent would throw
   * NullPointerException there.
   */
  @NonNull
  public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // the parent, when given, still lets the inflater create matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_boost, parent, false);
    // Attachment is done by hand after inflation, so the value handed to bind is always the layout
    // root, whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a required view is missing, the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing root, for example a view already inflated elsewhere; the
   * root must be a MotionLayout and must contain every required id, otherwise this throws instead
   * of returning.
   */
  @NonNull
  public static FragmentBoostBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // Labelled block: every path through it either returns the finished binding or breaks out, and
    // falling out of the block always reaches the throw below with id still holding the id whose
    // lookup failed.
    missingId: {
      // Lookups run in field-declaration order, and that order decides the error message: if both
      // img_head and seek_bar were absent, the exception would name img_head, because it is
      // checked first and the method stops there.
      id = R.id.center_guide;
      // findChildViewById is generic, so the declared variable type fixes the cast; a view that
      // carries this id but has a different class fails with ClassCastException rather than the
      // missing-view message.
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.center_guide_25;
      Guideline centerGuide25 = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide25 == null) {
        break missingId;
      }

      id = R.id.center_guide_75;
      Guideline centerGuide75 = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide75 == null) {
        break missingId;
      }

      id = R.id.img_boost_info;
      ImageView imgBoostInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgBoostInfo == null) {
        break missingId;
      }

      id = R.id.img_boost_youtube;
      ImageView imgBoostYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgBoostYoutube == null) {
        break missingId;
      }

      id = R.id.img_drag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.img_gold_point;
      ImageView imgGoldPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldPoint == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_restart_stepon;
      ImageView imgRestartStepon = ViewBindings.findChildViewById(rootView, id);
      if (imgRestartStepon == null) {
        break missingId;
      }

      id = R.id.img_scratch_coin;
      ImageView imgScratchCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgScratchCoin == null) {
        break missingId;
      }

      id = R.id.img_scratch_coin_value;
      ImageView imgScratchCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (imgScratchCoinValue == null) {
        break missingId;
      }

      id = R.id.img_scratched_view;
      ImageView imgScratchedView = ViewBindings.findChildViewById(rootView, id);
      if (imgScratchedView == null) {
        break missingId;
      }

      id = R.id.img_silver_point;
      ImageView imgSilverPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgSilverPoint == null) {
        break missingId;
      }

      id = R.id.img_start_stepathon;
      ImageView imgStartStepathon = ViewBindings.findChildViewById(rootView, id);
      if (imgStartStepathon == null) {
        break missingId;
      }

      id = R.id.img_stepthon_bg;
      ImageView imgStepthonBg = ViewBindings.findChildViewById(rootView, id);
      if (imgStepthonBg == null) {
        break missingId;
      }

      id = R.id.lyt_calendar_view;
      // Looked up as a plain View because this id marks an included layout whose root type is
      // decided by that layout, not here.
      View lytCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (lytCalendarView == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks, so a view missing inside the include
      // raises that binding's exception, naming an id from the calendar layout rather than one
      // from this list.
      MonthCalendarViewBinding binding_lytCalendarView = MonthCalendarViewBinding.bind(lytCalendarView);

      id = R.id.lyt_internet;
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // Same delegation as above; if the internet-connection include lacks one of its own required
      // views, the failure surfaces from InternetConnectionBinding.bind.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      // The root is taken as is, with no lookup and no null check, because the parameter is
      // already non-null; a root that is not a MotionLayout fails here with ClassCastException
      // before any later ids are checked.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.rel_boost_loader;
      RelativeLayout relBoostLoader = ViewBindings.findChildViewById(rootView, id);
      if (relBoostLoader == null) {
        break missingId;
      }

      id = R.id.rel_calendar_view;
      RelativeLayout relCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (relCalendarView == null) {
        break missingId;
      }

      id = R.id.rel_congrats_stepon;
      RelativeLayout relCongratsStepon = ViewBindings.findChildViewById(rootView, id);
      if (relCongratsStepon == null) {
        break missingId;
      }

      // Same presence check as its neighbours; the id's mixed letter and digit segments map onto
      // the field name relFaildB421Days.
      id = R.id.rel_faild_b4_21_days;
      RelativeLayout relFaildB421Days = ViewBindings.findChildViewById(rootView, id);
      if (relFaildB421Days == null) {
        break missingId;
      }

      id = R.id.rel_faild_stepon;
      RelativeLayout relFaildStepon = ViewBindings.findChildViewById(rootView, id);
      if (relFaildStepon == null) {
        break missingId;
      }

      id = R.id.rel_pass_stepon;
      RelativeLayout relPassStepon = ViewBindings.findChildViewById(rootView, id);
      if (relPassStepon == null) {
        break missingId;
      }

      // Typed as SeekBar, so a view with this id that is some other widget class fails the cast
      // here instead of being reported as missing.
      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.top_bar_booster;
      MaterialToolbar topBarBooster = ViewBindings.findChildViewById(rootView, id);
      if (topBarBooster == null) {
        break missingId;
      }

      id = R.id.txt_booster_drag;
      TextView txtBoosterDrag = ViewBindings.findChildViewById(rootView, id);
      if (txtBoosterDrag == null) {
        break missingId;
      }

      id = R.id.txt_congrats_stepon_desc;
      TextView txtCongratsSteponDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCongratsSteponDesc == null) {
        break missingId;
      }

      id = R.id.txt_congrats_stepon_head;
      TextView txtCongratsSteponHead = ViewBindings.findChildViewById(rootView, id);
      if (txtCongratsSteponHead == null) {
        break missingId;
      }

      id = R.id.txt_faild_stepon_desc;
      TextView txtFaildSteponDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtFaildSteponDesc == null) {
        break missingId;
      }

      id = R.id.txt_faild_stepon_head;
      TextView txtFaildSteponHead = ViewBindings.findChildViewById(rootView, id);
      if (txtFaildSteponHead == null) {
        break missingId;
      }

      id = R.id.txt_gold_point;
      TextView txtGoldPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldPoint == null) {
        break missingId;
      }

      id = R.id.txt_hav_step_on_time;
      TextView txtHavStepOnTime = ViewBindings.findChildViewById(rootView, id);
      if (txtHavStepOnTime == null) {
        break missingId;
      }

      id = R.id.txt_hav_stepathon;
      TextView txtHavStepathon = ViewBindings.findChildViewById(rootView, id);
      if (txtHavStepathon == null) {
        break missingId;
      }

      id = R.id.txt_hav_stepathon_desc;
      TextView txtHavStepathonDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHavStepathonDesc == null) {
        break missingId;
      }

      id = R.id.txt_hav_stepon_faild;
      TextView txtHavSteponFaild = ViewBindings.findChildViewById(rootView, id);
      if (txtHavSteponFaild == null) {
        break missingId;
      }

      id = R.id.txt_hav_stepon_restart_desc;
      TextView txtHavSteponRestartDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHavSteponRestartDesc == null) {
        break missingId;
      }

      id = R.id.txt_hav_stepon_restart_head;
      TextView txtHavSteponRestartHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHavSteponRestartHead == null) {
        break missingId;
      }

      id = R.id.txt_no_rewards;
      TextView txtNoRewards = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRewards == null) {
        break missingId;
      }

      id = R.id.txt_pass_congrats;
      TextView txtPassCongrats = ViewBindings.findChildViewById(rootView, id);
      if (txtPassCongrats == null) {
        break missingId;
      }

      id = R.id.txt_pass_stepon_desc;
      TextView txtPassSteponDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPassSteponDesc == null) {
        break missingId;
      }

      id = R.id.txt_pos;
      TextView txtPos = ViewBindings.findChildViewById(rootView, id);
      if (txtPos == null) {
        break missingId;
      }

      id = R.id.txt_retry_bg;
      TextView txtRetryBg = ViewBindings.findChildViewById(rootView, id);
      if (txtRetryBg == null) {
        break missingId;
      }

      id = R.id.txt_reward_claimed;
      TextView txtRewardClaimed = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardClaimed == null) {
        break missingId;
      }

      id = R.id.txt_reward_congrats;
      TextView txtRewardCongrats = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardCongrats == null) {
        break missingId;
      }

      id = R.id.txt_scratch_better_luck_text;
      TextView txtScratchBetterLuckText = ViewBindings.findChildViewById(rootView, id);
      if (txtScratchBetterLuckText == null) {
        break missingId;
      }

      id = R.id.txt_scratch_you_own_text;
      TextView txtScratchYouOwnText = ViewBindings.findChildViewById(rootView, id);
      if (txtScratchYouOwnText == null) {
        break missingId;
      }

      id = R.id.txt_scratch_you_own_value;
      TextView txtScratchYouOwnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtScratchYouOwnValue == null) {
        break missingId;
      }

      id = R.id.txt_silver_point;
      TextView txtSilverPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtSilverPoint == null) {
        break missingId;
      }

      id = R.id.txt_stepthon_gold_claim;
      TextView txtStepthonGoldClaim = ViewBindings.findChildViewById(rootView, id);
      if (txtStepthonGoldClaim == null) {
        break missingId;
      }

      id = R.id.txt_stepthon_silver_claim;
      TextView txtStepthonSilverClaim = ViewBindings.findChildViewById(rootView, id);
      if (txtStepthonSilverClaim == null) {
        break missingId;
      }

      id = R.id.txt_today_reward;
      TextView txtTodayReward = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayReward == null) {
        break missingId;
      }

      id = R.id.txt_today_reward_time;
      TextView txtTodayRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayRewardTime == null) {
        break missingId;
      }

      id = R.id.txt_today_step;
      TextView txtTodayStep = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayStep == null) {
        break missingId;
      }

      id = R.id.txt_today_step_or;
      TextView txtTodayStepOr = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayStepOr == null) {
        break missingId;
      }

      id = R.id.txt_view_ads;
      TextView txtViewAds = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAds == null) {
        break missingId;
      }

      // The declared ConstraintLayout type means the view with this id must be a ConstraintLayout
      // or a subclass of it, otherwise the assignment throws.
      id = R.id.view_scratched;
      ConstraintLayout viewScratched = ViewBindings.findChildViewById(rootView, id);
      if (viewScratched == null) {
        break missingId;
      }

      // These last three are bound as plain View, so only their presence is enforced; any widget
      // class with the matching id is accepted.
      id = R.id.view_today_reward;
      View viewTodayReward = ViewBindings.findChildViewById(rootView, id);
      if (viewTodayReward == null) {
        break missingId;
      }

      id = R.id.view_top_section;
      View viewTopSection = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSection == null) {
        break missingId;
      }

      id = R.id.view_tr_bg;
      View viewTrBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTrBg == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast a second time for the
      // first argument, so rootView and motionLayout end up as the same instance in the new
      // binding.
      return new FragmentBoostBinding((MotionLayout) rootView, centerGuide, centerGuide25,
          centerGuide75, imgBoostInfo, imgBoostYoutube, imgDrag, imgGoldPoint, imgHead,
          imgRestartStepon, imgScratchCoin, imgScratchCoinValue, imgScratchedView, imgSilverPoint,
          imgStartStepathon, imgStepthonBg, binding_lytCalendarView, binding_lytInternet,
          motionLayout, progressLoader, relBoostLoader, relCalendarView, relCongratsStepon,
          relFaildB421Days, relFaildStepon, relPassStepon, seekBar, topBarBooster, txtBoosterDrag,
          txtCongratsSteponDesc, txtCongratsSteponHead, txtFaildSteponDesc, txtFaildSteponHead,
          txtGoldPoint, txtHavStepOnTime, txtHavStepathon, txtHavStepathonDesc, txtHavSteponFaild,
          txtHavSteponRestartDesc, txtHavSteponRestartHead, txtNoRewards, txtPassCongrats,
          txtPassSteponDesc, txtPos, txtRetryBg, txtRewardClaimed, txtRewardCongrats,
          txtScratchBetterLuckText, txtScratchYouOwnText, txtScratchYouOwnValue, txtSilverPoint,
          txtStepthonGoldClaim, txtStepthonSilverClaim, txtTodayReward, txtTodayRewardTime,
          txtTodayStep, txtTodayStepOr, txtViewAds, viewScratched, viewTodayReward, viewTopSection,
          viewTrBg);
    }
    // Converts the numeric id of the first failed lookup into its full resource name, of the form
    // package:id/entry, so that the message names the layout id instead of an opaque integer; for
    // a missing seek_bar the entry part is seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets every field and every return type in
    // this class be marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
