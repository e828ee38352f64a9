/*
 * Turns the home screen layout into one object whose final fields hold typed references to each of
 * its views. A caller either inflates the layout through one of the two inflate methods or hands
 * an already inflated root to bind. Both paths end in bind, which looks up every required view by
 * id under the root and passes them all to the private constructor. The root is a
 * SwipeRefreshLayout, which is returned by getRoot and also stored as swipeRefresh. The nested
 * calendar layout is wrapped in its own CalendarViewBinding. If any required view cannot be found,
 * bind stops and throws a NullPointerException naming the first missing id.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.fennoren.hav.R;
import com.daasuu.cat.CountAnimationTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds no state beyond the view references set once in the constructor, so a fresh instance is
 * needed for each inflated layout. Every field except rootView is public and final, and none is
 * null once bind has returned.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; it is the same object later stored in
   * swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final CardView cvCalories;

  @NonNull
  public final CardView cvCoins;

  @NonNull
  public final CardView cvDistance;

  @NonNull
  public final CardView cvSleep;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final FrameLayout flNirvanaPlayerControls;

  /**
   * One of six Guideline fields bound here besides the start, center and end guides; their
   * positions come from the layout's own attributes, not from this class.
   */
  @NonNull
  public final Guideline gl16;

  @NonNull
  public final Guideline gl38;

  @NonNull
  public final Guideline gl40;

  @NonNull
  public final Guideline gl60;

  @NonNull
  public final Guideline gl62;

  @NonNull
  public final Guideline gl84;

  /**
   * Typed as a plain View rather than ImageView, so the layout may use any view class under this
   * id and callers get only View methods on it.
   */
  @NonNull
  public final View imgArk;

  @NonNull
  public final ImageView imgArkDot;

  @NonNull
  public final ImageView imgCalorie;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHomeWalletArrow;

  @NonNull
  public final ImageView imgHomeWalletCoins;

  @NonNull
  public final ImageView imgHomeWalletGems;

  @NonNull
  public final ImageView imgInfoCoin;

  @NonNull
  public final ImageView imgKm;

  @NonNull
  public final ImageView imgNotify;

  /**
   * Uses the CircleImageView class from a third-party library, so the view under this id must be
   * that class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgSettingsBattery;

  @NonNull
  public final ImageView imgSleep;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final ImageView imgWarningBattery;

  @NonNull
  public final ImageView imgWarningStep;

  @NonNull
  public final ImageView imgWhatsappStep;

  @NonNull
  public final ImageView ivNirvanaBeta;

  @NonNull
  public final ImageView ivNirvanaTrackBg;

  @NonNull
  public final ImageView ivStepsComparison;

  @NonNull
  public final FrameLayout llNirvana;

  @NonNull
  public final LinearLayout llViewGame;

  /**
   * A nested binding rather than a view; its own fields reach the views inside the included
   * calendar layout, and its root is the view found under the lyt_calender id.
   */
  @NonNull
  public final CalendarViewBinding lytCalender;

  @NonNull
  public final NestedScrollView nstHome;

  @NonNull
  public final RecyclerView rcvSponsorChallenge;

  @NonNull
  public final RelativeLayout relHomeShareLoader;

  @NonNull
  public final ConstraintLayout rlNirvanaHeader;

  @NonNull
  public final Guideline startGuide;

  /**
   * Not found by id: bind fills it by casting the root itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvImgCoinHome;

  @NonNull
  public final TextView tvNirvanaCurrentTrackName;

  @NonNull
  public final TextView tvNirvanaTitle;

  @NonNull
  public final TextView tvStepsComparison;

  @NonNull
  public final TextView txtAchieveMessage;

  @NonNull
  public final TextView txtCalorie;

  @NonNull
  public final TextView txtCodeCopy;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtCoinInfoMsg;

  @NonNull
  public final TextView txtDailyCoinLimit;

  @NonNull
  public final TextView txtGameHead;

  @NonNull
  public final TextView txtHomeEmptyHav;

  @NonNull
  public final TextView txtHomeHavBrief;

  @NonNull
  public final TextView txtHomeHavHead;

  @NonNull
  public final TextView txtHomeHead;

  @NonNull
  public final TextView txtHomeInviteFriends;

  @NonNull
  public final TextView txtHomeInviteGems;

  @NonNull
  public final TextView txtHomeShare;

  @NonNull
  public final TextView txtHomeWalletCoin;

  @NonNull
  public final TextView txtHomeWalletCoinEmpty;

  @NonNull
  public final TextView txtHomeWalletGems;

  @NonNull
  public final TextView txtHomeWalletGemsEmpty;

  @NonNull
  public final TextView txtHomeWalletHead;

  @NonNull
  public final TextView txtKm;

  @NonNull
  public final TextView txtSleepDuration;

  @NonNull
  public final TextView txtStartGame;

  /**
   * Declared with the CountAnimationTextView class from a third-party library, so callers can use
   * that class's counting methods on the step count instead of plain TextView calls.
   */
  @NonNull
  public final CountAnimationTextView txtStepCount;

  @NonNull
  public final TextView txtStepCountText;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final TextView txtWarningBatteryMsg;

  @NonNull
  public final TextView txtWarningStepMsg;

  @NonNull
  public final View viewBatteryError;

  @NonNull
  public final View viewCalender;

  @NonNull
  public final View viewCalorie;

  @NonNull
  public final ConstraintLayout viewCoinInfo;

  @NonNull
  public final View viewEmptyHav;

  /**
   * Declared as an ImageView despite the view-style name, so the layout must put an ImageView or
   * subclass under view_game.
   */
  @NonNull
  public final ImageView viewGame;

  @NonNull
  public final View viewInviteFriend;

  @NonNull
  public final View viewStepError;

  @NonNull
  public final View viewWallet;

  /**
   * Uses the LoopingViewPager class from a third-party library; bind requires it in addition to
   * rcvSponsorChallenge, so both must be present in the layout even if only one is shown.
   */
  @NonNull
  public final LoopingViewPager vpSponsorChallenge;

  /**
   * Private, so bind is the only way to build an instance, which guarantees every argument has
   * already been checked for null. Many parameters share a type, so a swapped pair of TextViews or
   * Guidelines would still compile; the argument order in bind's call must match this list
   * exactly.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Guideline centerGuide, @NonNull CardView cvCalories, @NonNull CardView cvCoins,
      @NonNull CardView cvDistance, @NonNull CardView cvSleep, @NonNull Guideline endGuide,
      @NonNull FrameLayout flNirvanaPlayerControls, @NonNull Guideline gl16, @NonNull Guideline gl38,
      @NonNull Guideline gl40, @NonNull Guideline gl60, @NonNull Guideline gl62,
      @NonNull Guideline gl84, @NonNull View imgArk, @NonNull ImageView imgArkDot,
      @NonNull ImageView imgCalorie, @NonNull ImageView imgCoin, @NonNull ImageView imgCrown,
      @NonNull ImageView imgHead, @NonNull ImageView imgHomeWalletArrow,
      @NonNull ImageView imgHomeWalletCoins, @NonNull ImageView imgHomeWalletGems,
      @NonNull ImageView imgInfoCoin, @NonNull ImageView imgKm, @NonNull ImageView imgNotify,
      @NonNull CircleImageView imgProfile, @NonNull ImageView imgSettingsBattery,
      @NonNull ImageView imgSleep, @NonNull ImageView imgStep,
      @NonNull ImageView imgWarningBattery, @NonNull ImageView imgWarningStep,
      @NonNull ImageView imgWhatsappStep, @NonNull ImageView ivNirvanaBeta,
      @NonNull ImageView ivNirvanaTrackBg, @NonNull ImageView ivStepsComparison,
      @NonNull FrameLayout llNirvana, @NonNull LinearLayout llViewGame,
      @NonNull CalendarViewBinding lytCalender, @NonNull NestedScrollView nstHome,
      @NonNull RecyclerView rcvSponsorChallenge, @NonNull RelativeLayout relHomeShareLoader,
      @NonNull ConstraintLayout rlNirvanaHeader, @NonNull Guideline startGuide,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvImgCoinHome,
      @NonNull TextView tvNirvanaCurrentTrackName, @NonNull TextView tvNirvanaTitle,
      @NonNull TextView tvStepsComparison, @NonNull TextView txtAchieveMessage,
      @NonNull TextView txtCalorie, @NonNull TextView txtCodeCopy, @NonNull TextView txtCoin,
      @NonNull TextView txtCoinInfoMsg, @NonNull TextView txtDailyCoinLimit,
      @NonNull TextView txtGameHead, @NonNull TextView txtHomeEmptyHav,
      @NonNull TextView txtHomeHavBrief, @NonNull TextView txtHomeHavHead,
      @NonNull TextView txtHomeHead, @NonNull TextView txtHomeInviteFriends,
      @NonNull TextView txtHomeInviteGems, @NonNull TextView txtHomeShare,
      @NonNull TextView txtHomeWalletCoin, @NonNull TextView txtHomeWalletCoinEmpty,
      @NonNull TextView txtHomeWalletGems, @NonNull TextView txtHomeWalletGemsEmpty,
      @NonNull TextView txtHomeWalletHead, @NonNull TextView txtKm,
      @NonNull TextView txtSleepDuration, @NonNull TextView txtStartGame,
      @NonNull CountAnimationTextView txtStepCount, @NonNull TextView txtStepCountText,
      @NonNull TextView txtSteps, @NonNull TextView txtWarningBatteryMsg,
      @NonNull TextView txtWarningStepMsg, @NonNull View viewBatteryError,
      @NonNull View viewCalender, @NonNull View viewCalorie, @NonNull ConstraintLayout viewCoinInfo,
      @NonNull View viewEmptyHav, @NonNull ImageView viewGame, @NonNull View viewInviteFriend,
      @NonNull View viewStepError, @NonNull View viewWallet,
      @NonNull LoopingViewPager vpSponsorChallenge) {
    // Kept separately from swipeRefresh, although both receive the same object from bind, so
    // getRoot does not depend on a public field.
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.cvCalories = cvCalories;
    this.cvCoins = cvCoins;
    this.cvDistance = cvDistance;
    this.cvSleep = cvSleep;
    this.endGuide = endGuide;
    this.flNirvanaPlayerControls = flNirvanaPlayerControls;
    this.gl16 = gl16;
    this.gl38 = gl38;
    this.gl40 = gl40;
    this.gl60 = gl60;
    this.gl62 = gl62;
    this.gl84 = gl84;
    this.imgArk = imgArk;
    this.imgArkDot = imgArkDot;
    this.imgCalorie = imgCalorie;
    this.imgCoin = imgCoin;
    this.imgCrown = imgCrown;
    this.imgHead = imgHead;
    this.imgHomeWalletArrow = imgHomeWalletArrow;
    this.imgHomeWalletCoins = imgHomeWalletCoins;
    this.imgHomeWalletGems = imgHomeWalletGems;
    this.imgInfoCoin = imgInfoCoin;
    this.imgKm = imgKm;
    this.imgNotify = imgNotify;
    this.imgProfile = imgProfile;
    this.imgSettingsBattery = imgSettingsBattery;
    this.imgSleep = imgSleep;
    this.imgStep = imgStep;
    this.imgWarningBattery = imgWarningBattery;
    this.imgWarningStep = imgWarningStep;
    this.imgWhatsappStep = imgWhatsappStep;
    this.ivNirvanaBeta = ivNirvanaBeta;
    this.ivNirvanaTrackBg = ivNirvanaTrackBg;
    this.ivStepsComparison = ivStepsComparison;
    this.llNirvana = llNirvana;
    this.llViewGame = llViewGame;
    // Stores the already built nested binding; this class does not inflate the calendar layout
    // itself, so that binding's views come from the same tree as the rest.
    this.lytCalender = lytCalender;
    this.nstHome = nstHome;
    this.rcvSponsorChallenge = rcvSponsorChallenge;
    this.relHomeShareLoader = relHomeShareLoader;
    this.rlNirvanaHeader = rlNirvanaHeader;
    this.startGuide = startGuide;
    // Same object as rootView.
    this.swipeRefresh = swipeRefresh;
    this.tvImgCoinHome = tvImgCoinHome;
    this.tvNirvanaCurrentTrackName = tvNirvanaCurrentTrackName;
    this.tvNirvanaTitle = tvNirvanaTitle;
    this.tvStepsComparison = tvStepsComparison;
    this.txtAchieveMessage = txtAchieveMessage;
    this.txtCalorie = txtCalorie;
    this.txtCodeCopy = txtCodeCopy;
    this.txtCoin = txtCoin;
    this.txtCoinInfoMsg = txtCoinInfoMsg;
    this.txtDailyCoinLimit = txtDailyCoinLimit;
    this.txtGameHead = txtGameHead;
    this.txtHomeEmptyHav = txtHomeEmptyHav;
    this.txtHomeHavBrief = txtHomeHavBrief;
    this.txtHomeHavHead = txtHomeHavHead;
    this.txtHomeHead = txtHomeHead;
    this.txtHomeInviteFriends = txtHomeInviteFriends;
    this.txtHomeInviteGems = txtHomeInviteGems;
    this.txtHomeShare = txtHomeShare;
    this.txtHomeWalletCoin = txtHomeWalletCoin;
    this.txtHomeWalletCoinEmpty = txtHomeWalletCoinEmpty;
    this.txtHomeWalletGems = txtHomeWalletGems;
    this.txtHomeWalletGemsEmpty = txtHomeWalletGemsEmpty;
    this.txtHomeWalletHead = txtHomeWalletHead;
    this.txtKm = txtKm;
    this.txtSleepDuration = txtSleepDuration;
    this.txtStartGame = txtStartGame;
    this.txtStepCount = txtStepCount;
    this.txtStepCountText = txtStepCountText;
    this.txtSteps = txtSteps;
    this.txtWarningBatteryMsg = txtWarningBatteryMsg;
    this.txtWarningStepMsg = txtWarningStepMsg;
    this.viewBatteryError = viewBatteryError;
    this.viewCalender = viewCalender;
    this.viewCalorie = viewCalorie;
    this.viewCoinInfo = viewCoinInfo;
    this.viewEmptyHav = viewEmptyHav;
    this.viewGame = viewGame;
    this.viewInviteFriend = viewInviteFriend;
    this.viewStepError = viewStepError;
    this.viewWallet = viewWallet;
    this.vpSponsorChallenge = vpSponsorChallenge;
  }

  /**
   * Narrows the return type of the ViewBinding method to SwipeRefreshLayout, so callers such as a
   * fragment's view creation step can return it directly or use swipe-refresh methods without a
   * cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container; suited to callers that add the view themselves, such as one setting an
   * activity's content view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which keeps the three-argument method's addView
    // branch from running on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used both to build layout parameters for the root and, when attachToParent is
   * true, as the container it is added to. A true flag requires a non-null parent, since addView
   * is then called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is wanted, because an inflate call
    // with true returns the parent rather than the new root, and bind needs the root
    // SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation, so the parent receives the root with the layout
    // parameters the inflater built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the lookups on the freshly inflated root; if the layout file lacks any required id, the
    // exception from bind escapes here after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree holds every required id, whether it came from inflate or from
   * elsewhere, such as a fragment's existing view. The root must be a SwipeRefreshLayout, because
   * it is cast to that type twice below. Lookups run in a fixed order and stop at the first null,
   * so only the first missing view is reported even when several are absent.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup leave early with a single break; the success path
    // returns from inside the block, so code after it runs only when some view was not found.
    missingId: {
      // Each step sets id before the lookup, so when a break happens id still holds the id of the
      // view that was not found and the message below can name it.
      id = R.id.center_guide;
      // findChildViewById searches only beneath the root, not the root itself, and returns null
      // for a missing id. Its result is cast to the declared local type, so a view of a different
      // class under this id would fail with a ClassCastException here rather than a
      // NullPointerException.
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.cvCalories;
      CardView cvCalories = ViewBindings.findChildViewById(rootView, id);
      if (cvCalories == null) {
        break missingId;
      }

      id = R.id.cvCoins;
      CardView cvCoins = ViewBindings.findChildViewById(rootView, id);
      if (cvCoins == null) {
        break missingId;
      }

      id = R.id.cvDistance;
      CardView cvDistance = ViewBindings.findChildViewById(rootView, id);
      if (cvDistance == null) {
        break missingId;
      }

      id = R.id.cvSleep;
      CardView cvSleep = ViewBindings.findChildViewById(rootView, id);
      if (cvSleep == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.flNirvanaPlayerControls;
      FrameLayout flNirvanaPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (flNirvanaPlayerControls == null) {
        break missingId;
      }

      id = R.id.gl16;
      Guideline gl16 = ViewBindings.findChildViewById(rootView, id);
      if (gl16 == null) {
        break missingId;
      }

      id = R.id.gl38;
      Guideline gl38 = ViewBindings.findChildViewById(rootView, id);
      if (gl38 == null) {
        break missingId;
      }

      id = R.id.gl40;
      Guideline gl40 = ViewBindings.findChildViewById(rootView, id);
      if (gl40 == null) {
        break missingId;
      }

      id = R.id.gl60;
      Guideline gl60 = ViewBindings.findChildViewById(rootView, id);
      if (gl60 == null) {
        break missingId;
      }

      id = R.id.gl62;
      Guideline gl62 = ViewBindings.findChildViewById(rootView, id);
      if (gl62 == null) {
        break missingId;
      }

      id = R.id.gl84;
      Guideline gl84 = ViewBindings.findChildViewById(rootView, id);
      if (gl84 == null) {
        break missingId;
      }

      // Declaring the local as View means no class check is applied to this id, unlike the
      // ImageView lookups around it.
      id = R.id.img_ark;
      View imgArk = ViewBindings.findChildViewById(rootView, id);
      if (imgArk == null) {
        break missingId;
      }

      id = R.id.img_ark_dot;
      ImageView imgArkDot = ViewBindings.findChildViewById(rootView, id);
      if (imgArkDot == null) {
        break missingId;
      }

      id = R.id.img_calorie;
      ImageView imgCalorie = ViewBindings.findChildViewById(rootView, id);
      if (imgCalorie == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_crown;
      ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_home_wallet_arrow;
      ImageView imgHomeWalletArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeWalletArrow == null) {
        break missingId;
      }

      id = R.id.img_home_wallet_coins;
      ImageView imgHomeWalletCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeWalletCoins == null) {
        break missingId;
      }

      id = R.id.img_home_wallet_gems;
      ImageView imgHomeWalletGems = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeWalletGems == null) {
        break missingId;
      }

      id = R.id.img_info_coin;
      ImageView imgInfoCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoCoin == null) {
        break missingId;
      }

      id = R.id.img_km;
      ImageView imgKm = ViewBindings.findChildViewById(rootView, id);
      if (imgKm == null) {
        break missingId;
      }

      id = R.id.img_notify;
      ImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.img_profile;
      // The declared CircleImageView type is the cast target, so a plain ImageView under
      // img_profile would fail at this assignment rather than at the null check below.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_settings_battery;
      ImageView imgSettingsBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingsBattery == null) {
        break missingId;
      }

      id = R.id.imgSleep;
      ImageView imgSleep = ViewBindings.findChildViewById(rootView, id);
      if (imgSleep == null) {
        break missingId;
      }

      id = R.id.img_step;
      ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }

      id = R.id.img_warning_battery;
      ImageView imgWarningBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgWarningBattery == null) {
        break missingId;
      }

      id = R.id.img_warning_step;
      ImageView imgWarningStep = ViewBindings.findChildViewById(rootView, id);
      if (imgWarningStep == null) {
        break missingId;
      }

      id = R.id.img_whatsapp_step;
      ImageView imgWhatsappStep = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsappStep == null) {
        break missingId;
      }

      id = R.id.ivNirvanaBeta;
      ImageView ivNirvanaBeta = ViewBindings.findChildViewById(rootView, id);
      if (ivNirvanaBeta == null) {
        break missingId;
      }

      id = R.id.ivNirvanaTrackBg;
      ImageView ivNirvanaTrackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNirvanaTrackBg == null) {
        break missingId;
      }

      id = R.id.ivStepsComparison;
      ImageView ivStepsComparison = ViewBindings.findChildViewById(rootView, id);
      if (ivStepsComparison == null) {
        break missingId;
      }

      id = R.id.llNirvana;
      FrameLayout llNirvana = ViewBindings.findChildViewById(rootView, id);
      if (llNirvana == null) {
        break missingId;
      }

      id = R.id.llViewGame;
      LinearLayout llViewGame = ViewBindings.findChildViewById(rootView, id);
      if (llViewGame == null) {
        break missingId;
      }

      // The included calendar layout is first found as a plain View so its presence can be checked
      // like any other id before it is wrapped.
      View lytCalenderView;
      id = R.id.lyt_calender;
      lytCalenderView = ViewBindings.findChildViewById(rootView, id);
      if (lytCalenderView == null) {
        break missingId;
      }
      // Runs only after the null check passes; CalendarViewBinding.bind then does its own lookups
      // inside the included layout and can throw for ids missing there, with a message from that
      // class.
      CalendarViewBinding lytCalender = CalendarViewBinding.bind(lytCalenderView);

      // Lookup order here follows the field order of the class, so if several views are absent,
      // the one earliest in this sequence is named in the error.
      id = R.id.nst_home;
      NestedScrollView nstHome = ViewBindings.findChildViewById(rootView, id);
      if (nstHome == null) {
        break missingId;
      }

      id = R.id.rcv_sponsor_challenge;
      RecyclerView rcvSponsorChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rcvSponsorChallenge == null) {
        break missingId;
      }

      id = R.id.rel_home_share_loader;
      RelativeLayout relHomeShareLoader = ViewBindings.findChildViewById(rootView, id);
      if (relHomeShareLoader == null) {
        break missingId;
      }

      id = R.id.rlNirvanaHeader;
      ConstraintLayout rlNirvanaHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlNirvanaHeader == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, since the search only covers children;
      // no id is set and no null check is needed, but a root of any other class throws a
      // ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Lookups resume after the cast, so id is again updated before each search and a failure
      // from here on still reports the right name.
      id = R.id.tvImgCoinHome;
      TextView tvImgCoinHome = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCoinHome == null) {
        break missingId;
      }

      id = R.id.tvNirvanaCurrentTrackName;
      TextView tvNirvanaCurrentTrackName = ViewBindings.findChildViewById(rootView, id);
      if (tvNirvanaCurrentTrackName == null) {
        break missingId;
      }

      id = R.id.tvNirvanaTitle;
      TextView tvNirvanaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNirvanaTitle == null) {
        break missingId;
      }

      id = R.id.tvStepsComparison;
      TextView tvStepsComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsComparison == null) {
        break missingId;
      }

      id = R.id.txt_achieve_message;
      TextView txtAchieveMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtAchieveMessage == null) {
        break missingId;
      }

      id = R.id.txt_calorie;
      TextView txtCalorie = ViewBindings.findChildViewById(rootView, id);
      if (txtCalorie == null) {
        break missingId;
      }

      id = R.id.txt_code_copy;
      TextView txtCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeCopy == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin_info_msg;
      TextView txtCoinInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinInfoMsg == null) {
        break missingId;
      }

      id = R.id.txt_daily_coin_limit;
      TextView txtDailyCoinLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyCoinLimit == null) {
        break missingId;
      }

      id = R.id.txt_game_head;
      TextView txtGameHead = ViewBindings.findChildViewById(rootView, id);
      if (txtGameHead == null) {
        break missingId;
      }

      id = R.id.txt_home_empty_hav;
      TextView txtHomeEmptyHav = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeEmptyHav == null) {
        break missingId;
      }

      id = R.id.txt_home_hav_brief;
      TextView txtHomeHavBrief = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeHavBrief == null) {
        break missingId;
      }

      id = R.id.txt_home_hav_head;
      TextView txtHomeHavHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeHavHead == null) {
        break missingId;
      }

      id = R.id.txt_home_head;
      TextView txtHomeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeHead == null) {
        break missingId;
      }

      id = R.id.txt_home_invite_friends;
      TextView txtHomeInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeInviteFriends == null) {
        break missingId;
      }

      id = R.id.txt_home_invite_gems;
      TextView txtHomeInviteGems = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeInviteGems == null) {
        break missingId;
      }

      id = R.id.txt_home_share;
      TextView txtHomeShare = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeShare == null) {
        break missingId;
      }

      id = R.id.txt_home_wallet_coin;
      TextView txtHomeWalletCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeWalletCoin == null) {
        break missingId;
      }

      id = R.id.txt_home_wallet_coin_empty;
      TextView txtHomeWalletCoinEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeWalletCoinEmpty == null) {
        break missingId;
      }

      id = R.id.txt_home_wallet_gems;
      TextView txtHomeWalletGems = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeWalletGems == null) {
        break missingId;
      }

      id = R.id.txt_home_wallet_gems_empty;
      TextView txtHomeWalletGemsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeWalletGemsEmpty == null) {
        break missingId;
      }

      id = R.id.txt_home_wallet_head;
      TextView txtHomeWalletHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeWalletHead == null) {
        break missingId;
      }

      id = R.id.txt_km;
      TextView txtKm = ViewBindings.findChildViewById(rootView, id);
      if (txtKm == null) {
        break missingId;
      }

      // Ids in this layout mix camel case and underscore names, so each lookup uses the exact R.id
      // name shown; renaming an id in the layout changes the R constant and requires changing the
      // matching line here.
      id = R.id.txtSleepDuration;
      TextView txtSleepDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtSleepDuration == null) {
        break missingId;
      }

      id = R.id.txt_start_game;
      TextView txtStartGame = ViewBindings.findChildViewById(rootView, id);
      if (txtStartGame == null) {
        break missingId;
      }

      id = R.id.txt_step_count;
      // A plain TextView under txt_step_count would fail the cast to CountAnimationTextView at
      // this assignment.
      CountAnimationTextView txtStepCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStepCount == null) {
        break missingId;
      }

      id = R.id.txt_step_count_text;
      TextView txtStepCountText = ViewBindings.findChildViewById(rootView, id);
      if (txtStepCountText == null) {
        break missingId;
      }

      id = R.id.txt_steps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      id = R.id.txt_warning_battery_msg;
      TextView txtWarningBatteryMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningBatteryMsg == null) {
        break missingId;
      }

      id = R.id.txt_warning_step_msg;
      TextView txtWarningStepMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtWarningStepMsg == null) {
        break missingId;
      }

      // The error, calendar, calorie and empty-state lookups from here use plain View, so only
      // their presence is checked, not their class.
      id = R.id.view_battery_error;
      View viewBatteryError = ViewBindings.findChildViewById(rootView, id);
      if (viewBatteryError == null) {
        break missingId;
      }

      id = R.id.view_calender;
      View viewCalender = ViewBindings.findChildViewById(rootView, id);
      if (viewCalender == null) {
        break missingId;
      }

      id = R.id.view_calorie;
      View viewCalorie = ViewBindings.findChildViewById(rootView, id);
      if (viewCalorie == null) {
        break missingId;
      }

      id = R.id.view_coin_info;
      // The coin info container is declared as a ConstraintLayout, so the layout must use that
      // class or a subclass under view_coin_info.
      ConstraintLayout viewCoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCoinInfo == null) {
        break missingId;
      }

      id = R.id.view_empty_hav;
      View viewEmptyHav = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyHav == null) {
        break missingId;
      }

      id = R.id.view_game;
      // Cast to ImageView, matching the viewGame field; any other view class under view_game fails
      // here.
      ImageView viewGame = ViewBindings.findChildViewById(rootView, id);
      if (viewGame == null) {
        break missingId;
      }

      id = R.id.view_invite_friend;
      View viewInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteFriend == null) {
        break missingId;
      }

      id = R.id.view_step_error;
      View viewStepError = ViewBindings.findChildViewById(rootView, id);
      if (viewStepError == null) {
        break missingId;
      }

      id = R.id.view_wallet;
      View viewWallet = ViewBindings.findChildViewById(rootView, id);
      if (viewWallet == null) {
        break missingId;
      }

      // Last lookup; passing its null check means every required view was found and the block can
      // return.
      id = R.id.vp_sponsor_challenge;
      LoopingViewPager vpSponsorChallenge = ViewBindings.findChildViewById(rootView, id);
      if (vpSponsorChallenge == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null as the
      // constructor's annotations require. The root is cast again for the rootView parameter,
      // giving the same object as the swipeRefresh argument.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, centerGuide, cvCalories,
          cvCoins, cvDistance, cvSleep, endGuide, flNirvanaPlayerControls, gl16, gl38, gl40, gl60,
          gl62, gl84, imgArk, imgArkDot, imgCalorie, imgCoin, imgCrown, imgHead,
          imgHomeWalletArrow, imgHomeWalletCoins, imgHomeWalletGems, imgInfoCoin, imgKm, imgNotify,
          imgProfile, imgSettingsBattery, imgSleep, imgStep, imgWarningBattery, imgWarningStep,
          imgWhatsappStep, ivNirvanaBeta, ivNirvanaTrackBg, ivStepsComparison, llNirvana,
          llViewGame, lytCalender, nstHome, rcvSponsorChallenge, relHomeShareLoader, rlNirvanaHeader,
          startGuide, swipeRefresh, tvImgCoinHome, tvNirvanaCurrentTrackName, tvNirvanaTitle,
          tvStepsComparison, txtAchieveMessage, txtCalorie, txtCodeCopy, txtCoin, txtCoinInfoMsg,
          txtDailyCoinLimit, txtGameHead, txtHomeEmptyHav, txtHomeHavBrief, txtHomeHavHead,
          txtHomeHead, txtHomeInviteFriends, txtHomeInviteGems, txtHomeShare, txtHomeWalletCoin,
          txtHomeWalletCoinEmpty, txtHomeWalletGems, txtHomeWalletGemsEmpty, txtHomeWalletHead,
          txtKm, txtSleepDuration, txtStartGame, txtStepCount, txtStepCountText, txtSteps,
          txtWarningBatteryMsg, txtWarningStepMsg, viewBatteryError, viewCalender, viewCalorie,
          viewCoinInfo, viewEmptyHav, viewGame, viewInviteFriend, viewStepError, viewWallet,
          vpSponsorChallenge);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // returns the full package, type and entry form, so a missing txt_km gives a name ending in
    // id/txt_km after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a checked exception, so callers such as inflate
    // pass it on without handling; the message is the fixed prefix followed by the resolved
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
