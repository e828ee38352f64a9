/*
 * Holds typed references to the views of the fragment_store layout, including a nested binding for
 * an included sub-layout. Both inflate overloads end in bind, which can also be called on an
 * already inflated view. bind checks thirty child IDs in a fixed order. It hands the lyt_internet
 * subtree to InternetConnectionBinding and reuses the root itself as lytStore. The object is built
 * only if every lookup succeeds; otherwise bind throws with the resource name of the first ID that
 * was absent. Each field is final and set once by the private constructor.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fennoren.hav.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentStoreBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout. lytStore refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBounzRegister;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final EditText edSearchStore;

  @NonNull
  public final FrameLayout flBounzRegister;

  @NonNull
  public final ImageView imgEmptyStore;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSearchClose;

  @NonNull
  public final ImageView imgYourOrder;

  @NonNull
  public final ImageView ivBounzLogo;

  @NonNull
  public final ImageView ivBounzStoreBg;

  @NonNull
  public final LinearLayout llBounz;

  /**
   * Holds a nested binding, not a View. bind finds the included subtree by lyt_internet and binds
   * it, so views inside it are reached through this object's own fields.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  /**
   * Same reference as rootView and getRoot(). bind assigns it from the root without a lookup, so
   * it can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout lytStore;

  @NonNull
  public final NestedScrollView nstStore;

  @NonNull
  public final ProgressBar pgLoader;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final RecyclerView rcvTopSearch;

  @NonNull
  public final RelativeLayout relSearchBox;

  @NonNull
  public final RelativeLayout relStoreLoader;

  @NonNull
  public final RecyclerView rvStoreList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final MaterialToolbar topBarStore;

  @NonNull
  public final TextView tvEmptyStoreList;

  @NonNull
  public final TextView txtBannerHead;

  @NonNull
  public final TextView txtBounzLabel;

  @NonNull
  public final TextView txtProductHead;

  @NonNull
  public final TextView txtStoreToolbarDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVouchHead;

  @NonNull
  public final ViewPager vpStoreBanner;

  /**
   * Private so that instances come only from bind, which has checked each looked-up argument for
   * null before calling here.
   */
  private FragmentStoreBinding(@NonNull LinearLayout rootView, @NonNull Button btnBounzRegister,
      @NonNull ConstraintLayout clStore, @NonNull DotsIndicator dotsIndicator,
      @NonNull EditText edSearchStore, @NonNull FrameLayout flBounzRegister,
      @NonNull ImageView imgEmptyStore, @NonNull ImageView imgFilter,
      @NonNull ImageView imgSearchClose, @NonNull ImageView imgYourOrder,
      @NonNull ImageView ivBounzLogo, @NonNull ImageView ivBounzStoreBg,
      @NonNull LinearLayout llBounz, @NonNull InternetConnectionBinding lytInternet,
      @NonNull LinearLayout lytStore, @NonNull NestedScrollView nstStore,
      @NonNull ProgressBar pgLoader, @NonNull RecyclerView rcvCategory,
      @NonNull RecyclerView rcvTopSearch, @NonNull RelativeLayout relSearchBox,
      @NonNull RelativeLayout relStoreLoader, @NonNull RecyclerView rvStoreList,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull MaterialToolbar topBarStore,
      @NonNull TextView tvEmptyStoreList, @NonNull TextView txtBannerHead,
      @NonNull TextView txtBounzLabel, @NonNull TextView txtProductHead,
      @NonNull TextView txtStoreToolbarDesc, @NonNull TextView txtTitle,
      @NonNull TextView txtVouchHead, @NonNull ViewPager vpStoreBanner) {
    this.rootView = rootView;
    this.btnBounzRegister = btnBounzRegister;
    this.clStore = clStore;
    this.dotsIndicator = dotsIndicator;
    this.edSearchStore = edSearchStore;
    this.flBounzRegister = flBounzRegister;
    this.imgEmptyStore = imgEmptyStore;
    this.imgFilter = imgFilter;
    this.imgSearchClose = imgSearchClose;
    this.imgYourOrder = imgYourOrder;
    this.ivBounzLogo = ivBounzLogo;
    this.ivBounzStoreBg = ivBounzStoreBg;
    this.llBounz = llBounz;
    this.lytInternet = lytInternet;
    this.lytStore = lytStore;
    this.nstStore = nstStore;
    this.pgLoader = pgLoader;
    this.rcvCategory = rcvCategory;
    this.rcvTopSearch = rcvTopSearch;
    this.relSearchBox = relSearchBox;
    this.relStoreLoader = relStoreLoader;
    this.rvStoreList = rvStoreList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.topBarStore = topBarStore;
    this.tvEmptyStoreList = tvEmptyStoreList;
    this.txtBannerHead = txtBannerHead;
    this.txtBounzLabel = txtBounzLabel;
    this.txtProductHead = txtProductHead;
    this.txtStoreToolbarDesc = txtStoreToolbarDesc;
    this.txtTitle = txtTitle;
    this.txtVouchHead = txtVouchHead;
    this.vpStoreBanner = vpStoreBanner;
  }

  /**
   * Returns the exact view passed to bind, which is also the object held in lytStore.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot derive the root's layout params from a container, and
   * the root is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Passing parent still yields layout params for that container. addView then attaches
    // the root, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // A failed lookup breaks out of this labeled block with id holding the ID that was not found,
    // and the code after the block reports it. Lookups stop at the first absence, so only one
    // missing ID is named. For example, if btnBounzRegister and clStore are found but
    // dots_indicator is not, the break leaves id as R.id.dots_indicator.
    missingId: {
      id = R.id.btnBounzRegister;
      Button btnBounzRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnBounzRegister == null) {
        break missingId;
      }

      id = R.id.clStore;
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      // Resource IDs here mix snake_case and camelCase. The error message carries the resource
      // name (dots_indicator), not the field name (dotsIndicator), so search the layout by the
      // former.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.ed_search_store;
      EditText edSearchStore = ViewBindings.findChildViewById(rootView, id);
      if (edSearchStore == null) {
        break missingId;
      }

      id = R.id.flBounzRegister;
      FrameLayout flBounzRegister = ViewBindings.findChildViewById(rootView, id);
      if (flBounzRegister == null) {
        break missingId;
      }

      id = R.id.img_empty_store;
      ImageView imgEmptyStore = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyStore == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_search_close;
      ImageView imgSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchClose == null) {
        break missingId;
      }

      id = R.id.img_your_order;
      ImageView imgYourOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgYourOrder == null) {
        break missingId;
      }

      id = R.id.ivBounzLogo;
      ImageView ivBounzLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBounzLogo == null) {
        break missingId;
      }

      id = R.id.ivBounzStoreBg;
      ImageView ivBounzStoreBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBounzStoreBg == null) {
        break missingId;
      }

      id = R.id.llBounz;
      LinearLayout llBounz = ViewBindings.findChildViewById(rootView, id);
      if (llBounz == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      // Fetched as a plain View. Only the presence of this outer view is checked here; its inner
      // views are left to InternetConnectionBinding.
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // Runs as an ordinary call inside the block, so any exception it raises propagates directly
      // instead of through the break. The message below never names IDs belonging to the included
      // layout.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      // Taken straight from the root with no lookup, because findChildViewById searches beneath
      // rootView and never returns the root itself. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout lytStore = (LinearLayout) rootView;

      id = R.id.nst_store;
      NestedScrollView nstStore = ViewBindings.findChildViewById(rootView, id);
      if (nstStore == null) {
        break missingId;
      }

      id = R.id.pgLoader;
      ProgressBar pgLoader = ViewBindings.findChildViewById(rootView, id);
      if (pgLoader == null) {
        break missingId;
      }

      id = R.id.rcv_category;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.rcv_top_search;
      RecyclerView rcvTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopSearch == null) {
        break missingId;
      }

      id = R.id.rel_search_box;
      RelativeLayout relSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (relSearchBox == null) {
        break missingId;
      }

      id = R.id.rel_store_loader;
      RelativeLayout relStoreLoader = ViewBindings.findChildViewById(rootView, id);
      if (relStoreLoader == null) {
        break missingId;
      }

      id = R.id.rv_store_list;
      RecyclerView rvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreList == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.top_bar_store;
      MaterialToolbar topBarStore = ViewBindings.findChildViewById(rootView, id);
      if (topBarStore == null) {
        break missingId;
      }

      id = R.id.tv_empty_store_list;
      TextView tvEmptyStoreList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStoreList == null) {
        break missingId;
      }

      id = R.id.txt_banner_head;
      TextView txtBannerHead = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerHead == null) {
        break missingId;
      }

      id = R.id.txtBounzLabel;
      TextView txtBounzLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBounzLabel == null) {
        break missingId;
      }

      id = R.id.txt_product_head;
      TextView txtProductHead = ViewBindings.findChildViewById(rootView, id);
      if (txtProductHead == null) {
        break missingId;
      }

      id = R.id.txt_store_toolbar_desc;
      TextView txtStoreToolbarDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtStoreToolbarDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_vouch_head;
      TextView txtVouchHead = ViewBindings.findChildViewById(rootView, id);
      if (txtVouchHead == null) {
        break missingId;
      }

      id = R.id.vp_store_banner;
      ViewPager vpStoreBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpStoreBanner == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeeded. The root is cast a second time, so
      // rootView and lytStore end up as the same reference.
      return new FragmentStoreBinding((LinearLayout) rootView, btnBounzRegister, clStore,
          dotsIndicator, edSearchStore, flBounzRegister, imgEmptyStore, imgFilter, imgSearchClose,
          imgYourOrder, ivBounzLogo, ivBounzStoreBg, llBounz, binding_lytInternet, lytStore,
          nstStore, pgLoader, rcvCategory, rcvTopSearch, relSearchBox, relStoreLoader, rvStoreList,
          shimmerViewContainer, topBarStore, tvEmptyStoreList, txtBannerHead, txtBounzLabel,
          txtProductHead, txtStoreToolbarDesc, txtTitle, txtVouchHead, vpStoreBanner);
    }
    // Reached only through a break. getResourceName converts id into package:type/name form for
    // the message, and throws Resources.NotFoundException if the ID has no name.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
