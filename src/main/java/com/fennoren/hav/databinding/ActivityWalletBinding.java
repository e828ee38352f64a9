/*
 * Wraps the views of the activity_wallet layout in typed final fields, so callers can reach them
 * without repeated id lookups. Both inflate methods inflate that layout and pass the root to bind.
 * bind looks up every required id under the root in a fixed order. When all lookups succeed, bind
 * hands the views, plus a nested InternetConnectionBinding built from the lyt_internet view, to
 * the private constructor, which stores each one once. When a lookup fails, bind stops at that id
 * and throws, so a partly filled binding is never returned.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The constructor is private, so the only way to get an instance is bind, either called directly
 * or through one of the inflate overloads. Every instance therefore comes from a view tree in
 * which every id below was found.
 */
public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Holds the same View object that bind received, narrowed to LinearLayout. It is kept private
   * and exposed only through getRoot, which is the single method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final Guideline centerGuidePostPay;

  @NonNull
  public final ConstraintLayout cstPostPay;

  @NonNull
  public final ConstraintLayout cstWalletTransaction;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrowCard;

  @NonNull
  public final ImageView imgEmptyPostPay;

  @NonNull
  public final ImageView imgPostPayLogo;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgWalletCoins;

  @NonNull
  public final ImageView imgWalletGems;

  @NonNull
  public final ImageView imgWalletLogo;

  @NonNull
  public final ImageView ivBounzIcon;

  @NonNull
  public final ImageView ivGemsIcon;

  @NonNull
  public final LinearLayout llBounz;

  @NonNull
  public final LinearLayout llGems;

  @NonNull
  public final LinearLayout lytAmount;

  @NonNull
  public final LinearLayout lytDate;

  /**
   * Unlike the other fields, this holds a second binding object rather than a View. Code reaches
   * the views inside lyt_internet through this binding's own fields, and the lyt_internet view
   * itself is not stored as a separate field here.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final NestedScrollView nstWalletScroll;

  /**
   * Only the reference is kept. Nothing in this class sets an adapter or a layout manager on it,
   * so the list stays empty until some other code sets them.
   */
  @NonNull
  public final RecyclerView rcvWalletHistory;

  @NonNull
  public final ConstraintLayout relStatus;

  @NonNull
  public final RelativeLayout relWalletLoader;

  /**
   * As with the list above, this class only finds and stores the spinner. No adapter or selection
   * listener is attached here.
   */
  @NonNull
  public final AppCompatSpinner spinnerHistory;

  /**
   * Typed as the Material Components toolbar, so its Material-specific methods can be called
   * without a cast.
   */
  @NonNull
  public final MaterialToolbar topBarWallet;

  @NonNull
  public final TextView tvBounzTotal;

  @NonNull
  public final TextView tvGemsTotal;

  @NonNull
  public final TextView tvPrepaidCardTC;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtApplyCard;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtAvailableBalanceValue;

  @NonNull
  public final TextView txtAvailableBalanceValueRupee;

  @NonNull
  public final TextView txtBalanceCoin;

  @NonNull
  public final TextView txtBalanceGems;

  @NonNull
  public final TextView txtBalanceHead;

  @NonNull
  public final TextView txtBuyNow;

  @NonNull
  public final TextView txtCardHolderName;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardStatus;

  @NonNull
  public final TextView txtCardStatusValue;

  @NonNull
  public final TextView txtCardValidFrom;

  @NonNull
  public final TextView txtCardValidFromDate;

  @NonNull
  public final TextView txtCardValidThru;

  @NonNull
  public final TextView txtCardValidThruDate;

  @NonNull
  public final TextView txtCardView;

  @NonNull
  public final TextView txtCoinExpiry;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtEarnedCoin;

  @NonNull
  public final TextView txtEarnedGems;

  @NonNull
  public final TextView txtEarnedHead;

  @NonNull
  public final TextView txtEligible;

  @NonNull
  public final TextView txtEligibleAmount;

  @NonNull
  public final TextView txtHavCardApply;

  @NonNull
  public final TextView txtHistory;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtNextDueDate;

  @NonNull
  public final TextView txtPostPayDescription2;

  @NonNull
  public final TextView txtPostPayDescription5;

  @NonNull
  public final TextView txtPostPayOops;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtSpentCoin;

  @NonNull
  public final TextView txtSpentGems;

  @NonNull
  public final TextView txtSpentHead;

  @NonNull
  public final TextView txtToActivatePostPay;

  @NonNull
  public final TextView txtTopUp;

  @NonNull
  public final TextView txtWalletName;

  /**
   * Fields declared as plain View, such as this one and the other view-prefixed separators and
   * backgrounds, expose only View methods. A caller needing a subclass method would have to cast,
   * and that cast fails if the layout uses another type.
   */
  @NonNull
  public final View viewActive;

  @NonNull
  public final View viewBalance;

  @NonNull
  public final View viewBalanceBg;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEarned;

  @NonNull
  public final View viewSeparate;

  @NonNull
  public final View viewSeparatePostPay;

  @NonNull
  public final View viewSpent;

  /**
   * Despite the view prefix, this one is declared and looked up as ImageView. The lookup in bind
   * inserts a cast, so a layout that used a different type for this id would fail there with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView viewWalletTile;

  /**
   * Takes the root first and then one argument per field, in the same order as the field
   * declarations. Callers pass values positionally, so adding or reordering a view means changing
   * this signature, the assignments and the call in bind together.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull Guideline centerGuide,
      @NonNull Guideline centerGuidePostPay, @NonNull ConstraintLayout cstPostPay,
      @NonNull ConstraintLayout cstWalletTransaction, @NonNull ImageView imgArrow,
      @NonNull ImageView imgArrowCard, @NonNull ImageView imgEmptyPostPay,
      @NonNull ImageView imgPostPayLogo, @NonNull ImageView imgSettings,
      @NonNull ImageView imgWalletCoins, @NonNull ImageView imgWalletGems,
      @NonNull ImageView imgWalletLogo, @NonNull ImageView ivBounzIcon, @NonNull ImageView ivGemsIcon,
      @NonNull LinearLayout llBounz, @NonNull LinearLayout llGems, @NonNull LinearLayout lytAmount,
      @NonNull LinearLayout lytDate, @NonNull InternetConnectionBinding lytInternet,
      @NonNull NestedScrollView nstWalletScroll, @NonNull RecyclerView rcvWalletHistory,
      @NonNull ConstraintLayout relStatus, @NonNull RelativeLayout relWalletLoader,
      @NonNull AppCompatSpinner spinnerHistory, @NonNull MaterialToolbar topBarWallet,
      @NonNull TextView tvBounzTotal, @NonNull TextView tvGemsTotal,
      @NonNull TextView tvPrepaidCardTC, @NonNull TextView txtAmount, @NonNull TextView txtApplyCard,
      @NonNull TextView txtAvailableBalance, @NonNull TextView txtAvailableBalanceValue,
      @NonNull TextView txtAvailableBalanceValueRupee, @NonNull TextView txtBalanceCoin,
      @NonNull TextView txtBalanceGems, @NonNull TextView txtBalanceHead,
      @NonNull TextView txtBuyNow, @NonNull TextView txtCardHolderName,
      @NonNull TextView txtCardNumber, @NonNull TextView txtCardStatus,
      @NonNull TextView txtCardStatusValue, @NonNull TextView txtCardValidFrom,
      @NonNull TextView txtCardValidFromDate, @NonNull TextView txtCardValidThru,
      @NonNull TextView txtCardValidThruDate, @NonNull TextView txtCardView,
      @NonNull TextView txtCoinExpiry, @NonNull TextView txtDay, @NonNull TextView txtEarnedCoin,
      @NonNull TextView txtEarnedGems, @NonNull TextView txtEarnedHead, @NonNull TextView txtEligible,
      @NonNull TextView txtEligibleAmount, @NonNull TextView txtHavCardApply,
      @NonNull TextView txtHistory, @NonNull TextView txtMonth, @NonNull TextView txtNextDueDate,
      @NonNull TextView txtPostPayDescription2, @NonNull TextView txtPostPayDescription5,
      @NonNull TextView txtPostPayOops, @NonNull TextView txtSeeMore,
      @NonNull TextView txtSpentCoin, @NonNull TextView txtSpentGems,
      @NonNull TextView txtSpentHead, @NonNull TextView txtToActivatePostPay,
      @NonNull TextView txtTopUp, @NonNull TextView txtWalletName, @NonNull View viewActive,
      @NonNull View viewBalance, @NonNull View viewBalanceBg, @NonNull View viewBg,
      @NonNull View viewEarned, @NonNull View viewSeparate, @NonNull View viewSeparatePostPay,
      @NonNull View viewSpent, @NonNull ImageView viewWalletTile) {
    // Each argument is stored unchanged in the field of the same name. No null checks are made
    // here, because bind has already rejected every null before calling.
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.centerGuidePostPay = centerGuidePostPay;
    this.cstPostPay = cstPostPay;
    this.cstWalletTransaction = cstWalletTransaction;
    this.imgArrow = imgArrow;
    this.imgArrowCard = imgArrowCard;
    this.imgEmptyPostPay = imgEmptyPostPay;
    this.imgPostPayLogo = imgPostPayLogo;
    this.imgSettings = imgSettings;
    this.imgWalletCoins = imgWalletCoins;
    this.imgWalletGems = imgWalletGems;
    this.imgWalletLogo = imgWalletLogo;
    this.ivBounzIcon = ivBounzIcon;
    this.ivGemsIcon = ivGemsIcon;
    this.llBounz = llBounz;
    this.llGems = llGems;
    this.lytAmount = lytAmount;
    this.lytDate = lytDate;
    // This assignment stores the InternetConnectionBinding that bind created from the lyt_internet
    // view, not the view itself.
    this.lytInternet = lytInternet;
    this.nstWalletScroll = nstWalletScroll;
    this.rcvWalletHistory = rcvWalletHistory;
    this.relStatus = relStatus;
    this.relWalletLoader = relWalletLoader;
    this.spinnerHistory = spinnerHistory;
    this.topBarWallet = topBarWallet;
    this.tvBounzTotal = tvBounzTotal;
    this.tvGemsTotal = tvGemsTotal;
    this.tvPrepaidCardTC = tvPrepaidCardTC;
    this.txtAmount = txtAmount;
    this.txtApplyCard = txtApplyCard;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtAvailableBalanceValue = txtAvailableBalanceValue;
    this.txtAvailableBalanceValueRupee = txtAvailableBalanceValueRupee;
    this.txtBalanceCoin = txtBalanceCoin;
    this.txtBalanceGems = txtBalanceGems;
    this.txtBalanceHead = txtBalanceHead;
    this.txtBuyNow = txtBuyNow;
    this.txtCardHolderName = txtCardHolderName;
    this.txtCardNumber = txtCardNumber;
    this.txtCardStatus = txtCardStatus;
    this.txtCardStatusValue = txtCardStatusValue;
    this.txtCardValidFrom = txtCardValidFrom;
    this.txtCardValidFromDate = txtCardValidFromDate;
    this.txtCardValidThru = txtCardValidThru;
    this.txtCardValidThruDate = txtCardValidThruDate;
    this.txtCardView = txtCardView;
    this.txtCoinExpiry = txtCoinExpiry;
    this.txtDay = txtDay;
    this.txtEarnedCoin = txtEarnedCoin;
    this.txtEarnedGems = txtEarnedGems;
    this.txtEarnedHead = txtEarnedHead;
    this.txtEligible = txtEligible;
    this.txtEligibleAmount = txtEligibleAmount;
    this.txtHavCardApply = txtHavCardApply;
    this.txtHistory = txtHistory;
    this.txtMonth = txtMonth;
    this.txtNextDueDate = txtNextDueDate;
    this.txtPostPayDescription2 = txtPostPayDescription2;
    this.txtPostPayDescription5 = txtPostPayDescription5;
    this.txtPostPayOops = txtPostPayOops;
    this.txtSeeMore = txtSeeMore;
    this.txtSpentCoin = txtSpentCoin;
    this.txtSpentGems = txtSpentGems;
    this.txtSpentHead = txtSpentHead;
    this.txtToActivatePostPay = txtToActivatePostPay;
    this.txtTopUp = txtTopUp;
    this.txtWalletName = txtWalletName;
    this.viewActive = viewActive;
    this.viewBalance = viewBalance;
    this.viewBalanceBg = viewBalanceBg;
    this.viewBg = viewBg;
    this.viewEarned = viewEarned;
    this.viewSeparate = viewSeparate;
    this.viewSeparatePostPay = viewSeparatePostPay;
    this.viewSpent = viewSpent;
    this.viewWalletTile = viewWalletTile;
  }

  /**
   * Returns the exact root object given to bind, so it is the same instance as the layout's
   * top-level view and never a wrapper or copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The convenience form for callers with no parent, for example when the result is later passed
   * whole to an activity.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated detached. Its root then gets no layout
    // params from a parent, and the three-argument path never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced for addView, so a caller asking to attach
   * must supply a non-null parent. With false, parent may be null; when it is not null,
   * LayoutInflater uses it only to build layout params for the root.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. LayoutInflater then returns the inflated root itself
    // rather than parent, and bind needs that root to search from and to cast to LinearLayout.
    // Passing true would return the parent, and the lookups and cast would run against the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // Attaching is done by hand after inflation so the same root variable can be both added to
    // parent and bound. This keeps the attached and detached cases on one code path.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a LinearLayout for the cast before the constructor call
   * to succeed, and each required id must be found under it.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves the block with its id, which is reported below.
    int id;
    // A labeled block stands in for early exit. Each lookup either falls through to the next one
    // or breaks out with id still naming the view that was not found. Only the return at the end
    // of the block leaves the method normally.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is ever reported. For
      // example, if center_guide and center_guide_post_pay are found but cst_post_pay is not, id
      // holds R.id.cst_post_pay at the break. The later lookups never run, and the exception names
      // cst_post_pay even if other ids are also missing.
      id = R.id.center_guide;
      // findChildViewById returns a generic type inferred from this variable, so a cast to
      // Guideline is inserted at this assignment. A view with this id but another type causes a
      // ClassCastException here instead of a null break.
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.center_guide_post_pay;
      Guideline centerGuidePostPay = ViewBindings.findChildViewById(rootView, id);
      if (centerGuidePostPay == null) {
        break missingId;
      }

      id = R.id.cst_post_pay;
      ConstraintLayout cstPostPay = ViewBindings.findChildViewById(rootView, id);
      if (cstPostPay == null) {
        break missingId;
      }

      id = R.id.cst_wallet_transaction;
      ConstraintLayout cstWalletTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cstWalletTransaction == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_arrow_card;
      ImageView imgArrowCard = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowCard == null) {
        break missingId;
      }

      id = R.id.img_empty_post_pay;
      ImageView imgEmptyPostPay = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyPostPay == null) {
        break missingId;
      }

      id = R.id.img_post_pay_logo;
      ImageView imgPostPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPostPayLogo == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.img_wallet_coins;
      ImageView imgWalletCoins = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletCoins == null) {
        break missingId;
      }

      id = R.id.img_wallet_gems;
      ImageView imgWalletGems = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletGems == null) {
        break missingId;
      }

      id = R.id.img_wallet_logo;
      ImageView imgWalletLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletLogo == null) {
        break missingId;
      }

      id = R.id.ivBounzIcon;
      ImageView ivBounzIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBounzIcon == null) {
        break missingId;
      }

      id = R.id.ivGemsIcon;
      ImageView ivGemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGemsIcon == null) {
        break missingId;
      }

      id = R.id.llBounz;
      LinearLayout llBounz = ViewBindings.findChildViewById(rootView, id);
      if (llBounz == null) {
        break missingId;
      }

      id = R.id.llGems;
      LinearLayout llGems = ViewBindings.findChildViewById(rootView, id);
      if (llGems == null) {
        break missingId;
      }

      id = R.id.lyt_amount;
      LinearLayout lytAmount = ViewBindings.findChildViewById(rootView, id);
      if (lytAmount == null) {
        break missingId;
      }

      id = R.id.lyt_date;
      LinearLayout lytDate = ViewBindings.findChildViewById(rootView, id);
      if (lytDate == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      // Looked up as a plain View, because it is only passed on to InternetConnectionBinding.bind
      // and never stored as a View field.
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the lookups that follow.
      // If a later id is missing, the method still throws and this nested binding is discarded
      // along with everything else found so far.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.nst_wallet_scroll;
      NestedScrollView nstWalletScroll = ViewBindings.findChildViewById(rootView, id);
      if (nstWalletScroll == null) {
        break missingId;
      }

      id = R.id.rcv_wallet_history;
      RecyclerView rcvWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvWalletHistory == null) {
        break missingId;
      }

      id = R.id.rel_status;
      ConstraintLayout relStatus = ViewBindings.findChildViewById(rootView, id);
      if (relStatus == null) {
        break missingId;
      }

      id = R.id.rel_wallet_loader;
      RelativeLayout relWalletLoader = ViewBindings.findChildViewById(rootView, id);
      if (relWalletLoader == null) {
        break missingId;
      }

      id = R.id.spinner_history;
      AppCompatSpinner spinnerHistory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHistory == null) {
        break missingId;
      }

      id = R.id.top_bar_wallet;
      MaterialToolbar topBarWallet = ViewBindings.findChildViewById(rootView, id);
      if (topBarWallet == null) {
        break missingId;
      }

      id = R.id.tvBounzTotal;
      TextView tvBounzTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBounzTotal == null) {
        break missingId;
      }

      id = R.id.tvGemsTotal;
      TextView tvGemsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGemsTotal == null) {
        break missingId;
      }

      id = R.id.tvPrepaidCardTC;
      TextView tvPrepaidCardTC = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidCardTC == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_apply_card;
      TextView txtApplyCard = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyCard == null) {
        break missingId;
      }

      id = R.id.txt_available_balance;
      TextView txtAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalance == null) {
        break missingId;
      }

      id = R.id.txt_available_balance_value;
      TextView txtAvailableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalanceValue == null) {
        break missingId;
      }

      id = R.id.txt_available_balance_value_rupee;
      TextView txtAvailableBalanceValueRupee = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalanceValueRupee == null) {
        break missingId;
      }

      id = R.id.txt_balance_coin;
      TextView txtBalanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceCoin == null) {
        break missingId;
      }

      id = R.id.txt_balance_gems;
      TextView txtBalanceGems = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceGems == null) {
        break missingId;
      }

      id = R.id.txt_balance_head;
      TextView txtBalanceHead = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceHead == null) {
        break missingId;
      }

      id = R.id.txt_buy_now;
      TextView txtBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNow == null) {
        break missingId;
      }

      id = R.id.txt_card_holder_name;
      TextView txtCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardHolderName == null) {
        break missingId;
      }

      id = R.id.txt_card_number;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_card_status;
      TextView txtCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCardStatus == null) {
        break missingId;
      }

      id = R.id.txt_card_status_value;
      TextView txtCardStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCardStatusValue == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_from;
      TextView txtCardValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidFrom == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_from_date;
      TextView txtCardValidFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidFromDate == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_thru;
      TextView txtCardValidThru = ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidThru == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_thru_date;
      TextView txtCardValidThruDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidThruDate == null) {
        break missingId;
      }

      id = R.id.txt_card_view;
      TextView txtCardView = ViewBindings.findChildViewById(rootView, id);
      if (txtCardView == null) {
        break missingId;
      }

      id = R.id.txt_coin_expiry;
      TextView txtCoinExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinExpiry == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_earned_coin;
      TextView txtEarnedCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedCoin == null) {
        break missingId;
      }

      id = R.id.txt_earned_gems;
      TextView txtEarnedGems = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedGems == null) {
        break missingId;
      }

      id = R.id.txt_earned_head;
      TextView txtEarnedHead = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedHead == null) {
        break missingId;
      }

      id = R.id.txt_eligible;
      TextView txtEligible = ViewBindings.findChildViewById(rootView, id);
      if (txtEligible == null) {
        break missingId;
      }

      id = R.id.txt_eligible_amount;
      TextView txtEligibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtEligibleAmount == null) {
        break missingId;
      }

      id = R.id.txt_hav_card_apply;
      TextView txtHavCardApply = ViewBindings.findChildViewById(rootView, id);
      if (txtHavCardApply == null) {
        break missingId;
      }

      id = R.id.txt_history;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_next_due_date;
      TextView txtNextDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDueDate == null) {
        break missingId;
      }

      id = R.id.txt_post_pay_description_2;
      TextView txtPostPayDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPostPayDescription2 == null) {
        break missingId;
      }

      id = R.id.txt_post_pay_description_5;
      TextView txtPostPayDescription5 = ViewBindings.findChildViewById(rootView, id);
      if (txtPostPayDescription5 == null) {
        break missingId;
      }

      id = R.id.txt_post_pay_oops;
      TextView txtPostPayOops = ViewBindings.findChildViewById(rootView, id);
      if (txtPostPayOops == null) {
        break missingId;
      }

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      id = R.id.txt_spent_coin;
      TextView txtSpentCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtSpentCoin == null) {
        break missingId;
      }

      id = R.id.txt_spent_gems;
      TextView txtSpentGems = ViewBindings.findChildViewById(rootView, id);
      if (txtSpentGems == null) {
        break missingId;
      }

      id = R.id.txt_spent_head;
      TextView txtSpentHead = ViewBindings.findChildViewById(rootView, id);
      if (txtSpentHead == null) {
        break missingId;
      }

      id = R.id.txt_to_activate_post_pay;
      TextView txtToActivatePostPay = ViewBindings.findChildViewById(rootView, id);
      if (txtToActivatePostPay == null) {
        break missingId;
      }

      id = R.id.txt_top_up;
      TextView txtTopUp = ViewBindings.findChildViewById(rootView, id);
      if (txtTopUp == null) {
        break missingId;
      }

      id = R.id.txt_wallet_name;
      TextView txtWalletName = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletName == null) {
        break missingId;
      }

      id = R.id.view_active;
      View viewActive = ViewBindings.findChildViewById(rootView, id);
      if (viewActive == null) {
        break missingId;
      }

      id = R.id.view_balance;
      View viewBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBalance == null) {
        break missingId;
      }

      id = R.id.view_balance_bg;
      View viewBalanceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceBg == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_earned;
      View viewEarned = ViewBindings.findChildViewById(rootView, id);
      if (viewEarned == null) {
        break missingId;
      }

      id = R.id.view_separate;
      View viewSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate == null) {
        break missingId;
      }

      id = R.id.view_separate_post_pay;
      View viewSeparatePostPay = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatePostPay == null) {
        break missingId;
      }

      id = R.id.view_spent;
      View viewSpent = ViewBindings.findChildViewById(rootView, id);
      if (viewSpent == null) {
        break missingId;
      }

      // This is the last required lookup. Only when it also returns non-null does control reach
      // the constructor call below.
      id = R.id.view_wallet_tile;
      ImageView viewWalletTile = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletTile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed. A root of
      // another type therefore fails with a ClassCastException at this point rather than with the
      // missing-view message.
      return new ActivityWalletBinding((LinearLayout) rootView, centerGuide, centerGuidePostPay,
          cstPostPay, cstWalletTransaction, imgArrow, imgArrowCard, imgEmptyPostPay,
          imgPostPayLogo, imgSettings, imgWalletCoins, imgWalletGems, imgWalletLogo, ivBounzIcon,
          ivGemsIcon, llBounz, llGems, lytAmount, lytDate, binding_lytInternet, nstWalletScroll,
          rcvWalletHistory, relStatus, relWalletLoader, spinnerHistory, topBarWallet, tvBounzTotal,
          tvGemsTotal, tvPrepaidCardTC, txtAmount, txtApplyCard, txtAvailableBalance,
          txtAvailableBalanceValue, txtAvailableBalanceValueRupee, txtBalanceCoin, txtBalanceGems,
          txtBalanceHead, txtBuyNow, txtCardHolderName, txtCardNumber, txtCardStatus,
          txtCardStatusValue, txtCardValidFrom, txtCardValidFromDate, txtCardValidThru,
          txtCardValidThruDate, txtCardView, txtCoinExpiry, txtDay, txtEarnedCoin, txtEarnedGems,
          txtEarnedHead, txtEligible, txtEligibleAmount, txtHavCardApply, txtHistory, txtMonth,
          txtNextDueDate, txtPostPayDescription2, txtPostPayDescription5, txtPostPayOops,
          txtSeeMore, txtSpentCoin, txtSpentGems, txtSpentHead, txtToActivatePostPay, txtTopUp,
          txtWalletName, viewActive, viewBalance, viewBalanceBg, viewBg, viewEarned, viewSeparate,
          viewSeparatePostPay, viewSpent, viewWalletTile);
    }
    // Turns the numeric id into its full resource name for a readable message, of the form
    // package:id/entry. For example, it gives "com.fennoren.hav:id/txt_day" when txt_day is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break out of the labeled block. It throws NullPointerException
    // carrying the resource name of the first missing id, so callers see one exception type for
    // any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
