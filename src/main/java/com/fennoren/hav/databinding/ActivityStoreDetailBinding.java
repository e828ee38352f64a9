/*
 * Binds the store detail layout to typed fields: the app bar and toolbar, a banner image and
 * banner pager with dots indicator, coin and gem images and labels, a checkbox, an action button,
 * a loader container and an included internet-connection layout. Instances come from inflate,
 * which builds the tree and calls bind, or from bind on a root that already exists. bind looks up
 * each required view by id in field order and wraps the included layout in its own binding. It
 * throws on the first missing id, so every field of a constructed instance is set.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fennoren.hav.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityStoreDetailBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, which getRoot returns. bind casts the inflated root to
   * LinearLayout, so the root element of the layout must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bannerView;

  @NonNull
  public final Button btnGetThis;

  @NonNull
  public final AppCompatCheckBox chkBox;

  @NonNull
  public final ConstraintLayout cstCollapse;

  @NonNull
  public final ConstraintLayout cstStoreDetailLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgGems;

  @NonNull
  public final ImageView imgReducedRateCoin;

  /**
   * Unlike the other fields, this holds a nested binding, not a view. Callers reach the included
   * layout's children through this binding's own fields.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final RelativeLayout relStoreDetailsLoader;

  @NonNull
  public final Toolbar toolbarStoreDetail;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtGems;

  @NonNull
  public final TextView txtInsufficient;

  @NonNull
  public final TextView txtItemBrief;

  @NonNull
  public final TextView txtItemDesc;

  @NonNull
  public final TextView txtItemHead;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtReducedRateCoin;

  @NonNull
  public final TextView txtSeeMore;

  @NonNull
  public final TextView txtStoreCoin;

  @NonNull
  public final TextView txtUseHav;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast. bind accepts
   * whatever view type carries view_accept.
   */
  @NonNull
  public final View viewAccept;

  @NonNull
  public final ViewPager vpHavChallengeBanner;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after checking every view for null.
   */
  private ActivityStoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bannerView, @NonNull Button btnGetThis,
      @NonNull AppCompatCheckBox chkBox, @NonNull ConstraintLayout cstCollapse,
      @NonNull ConstraintLayout cstStoreDetailLayout, @NonNull DotsIndicator dotsIndicator,
      @NonNull ImageView imgCoin, @NonNull ImageView imgGems,
      @NonNull ImageView imgReducedRateCoin, @NonNull InternetConnectionBinding lytInternet,
      @NonNull RelativeLayout relStoreDetailsLoader, @NonNull Toolbar toolbarStoreDetail,
      @NonNull TextView txtCoin, @NonNull TextView txtGems, @NonNull TextView txtInsufficient,
      @NonNull TextView txtItemBrief, @NonNull TextView txtItemDesc, @NonNull TextView txtItemHead,
      @NonNull TextView txtPercentage, @NonNull TextView txtReducedRateCoin,
      @NonNull TextView txtSeeMore, @NonNull TextView txtStoreCoin, @NonNull TextView txtUseHav,
      @NonNull View viewAccept, @NonNull ViewPager vpHavChallengeBanner) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.btnGetThis = btnGetThis;
    this.chkBox = chkBox;
    this.cstCollapse = cstCollapse;
    this.cstStoreDetailLayout = cstStoreDetailLayout;
    this.dotsIndicator = dotsIndicator;
    this.imgCoin = imgCoin;
    this.imgGems = imgGems;
    this.imgReducedRateCoin = imgReducedRateCoin;
    this.lytInternet = lytInternet;
    this.relStoreDetailsLoader = relStoreDetailsLoader;
    this.toolbarStoreDetail = toolbarStoreDetail;
    this.txtCoin = txtCoin;
    this.txtGems = txtGems;
    this.txtInsufficient = txtInsufficient;
    this.txtItemBrief = txtItemBrief;
    this.txtItemDesc = txtItemDesc;
    this.txtItemHead = txtItemHead;
    this.txtPercentage = txtPercentage;
    this.txtReducedRateCoin = txtReducedRateCoin;
    this.txtSeeMore = txtSeeMore;
    this.txtStoreCoin = txtStoreCoin;
    this.txtUseHav = txtUseHav;
    this.viewAccept = viewAccept;
    this.vpHavChallengeBanner = vpHavChallengeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Use this when the caller installs getRoot() itself.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only shapes the root's layout params, and the
    // attaching is done below with addView.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views in field order and stops at the first one that is missing. For example, if
   * chk_box is missing, the lookups for app_bar_layout, banner_view and btn_get_this succeed
   * first, and the block is left with id set to R.id.chk_box. Every lookup after that point is
   * skipped, including the nested bind for lyt_internet.
   */
  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      ImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_get_this;
      Button btnGetThis = ViewBindings.findChildViewById(rootView, id);
      if (btnGetThis == null) {
        break missingId;
      }

      id = R.id.chk_box;
      AppCompatCheckBox chkBox = ViewBindings.findChildViewById(rootView, id);
      if (chkBox == null) {
        break missingId;
      }

      id = R.id.cst_collapse;
      ConstraintLayout cstCollapse = ViewBindings.findChildViewById(rootView, id);
      if (cstCollapse == null) {
        break missingId;
      }

      id = R.id.cst_store_detail_layout;
      ConstraintLayout cstStoreDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (cstStoreDetailLayout == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      // The sign-up layout uses the same dots_indicator id, but the two do not clash, because each
      // lookup is scoped to its own rootView.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_gems;
      ImageView imgGems = ViewBindings.findChildViewById(rootView, id);
      if (imgGems == null) {
        break missingId;
      }

      id = R.id.img_reduced_rate_coin;
      ImageView imgReducedRateCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgReducedRateCoin == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      // Fetched as a plain View because only its presence is checked here. The next step resolves
      // the included layout's typed children.
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // The included root is wrapped in InternetConnectionBinding, and the wrapper, not the raw
      // view, is what the constructor stores in lytInternet.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.rel_store_details_loader;
      RelativeLayout relStoreDetailsLoader = ViewBindings.findChildViewById(rootView, id);
      if (relStoreDetailsLoader == null) {
        break missingId;
      }

      id = R.id.toolbar_store_detail;
      Toolbar toolbarStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStoreDetail == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_gems;
      TextView txtGems = ViewBindings.findChildViewById(rootView, id);
      if (txtGems == null) {
        break missingId;
      }

      id = R.id.txt_insufficient;
      TextView txtInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (txtInsufficient == null) {
        break missingId;
      }

      id = R.id.txt_item_brief;
      TextView txtItemBrief = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBrief == null) {
        break missingId;
      }

      id = R.id.txt_item_desc;
      TextView txtItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDesc == null) {
        break missingId;
      }

      id = R.id.txt_item_head;
      TextView txtItemHead = ViewBindings.findChildViewById(rootView, id);
      if (txtItemHead == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_reduced_rate_coin;
      TextView txtReducedRateCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtReducedRateCoin == null) {
        break missingId;
      }

      id = R.id.txt_see_more;
      TextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      id = R.id.txt_store_coin;
      TextView txtStoreCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreCoin == null) {
        break missingId;
      }

      id = R.id.txt_use_hav;
      TextView txtUseHav = ViewBindings.findChildViewById(rootView, id);
      if (txtUseHav == null) {
        break missingId;
      }

      id = R.id.view_accept;
      // The target type is View, so any view carrying this id passes this lookup.
      View viewAccept = ViewBindings.findChildViewById(rootView, id);
      if (viewAccept == null) {
        break missingId;
      }

      id = R.id.vp_hav_challenge_banner;
      ViewPager vpHavChallengeBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpHavChallengeBanner == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type throws a ClassCastException here,
      // after all the lookups have succeeded.
      return new ActivityStoreDetailBinding((LinearLayout) rootView, appBarLayout, bannerView,
          btnGetThis, chkBox, cstCollapse, cstStoreDetailLayout, dotsIndicator, imgCoin, imgGems,
          imgReducedRateCoin, binding_lytInternet, relStoreDetailsLoader, toolbarStoreDetail,
          txtCoin, txtGems, txtInsufficient, txtItemBrief, txtItemDesc, txtItemHead, txtPercentage,
          txtReducedRateCoin, txtSeeMore, txtStoreCoin, txtUseHav, viewAccept, vpHavChallengeBanner);
    }
    // This line is reached only through a break, so id holds the first view that was not found.
    // getResourceName gives its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a partial binding, so callers never see a field that
    // is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
