/*
 * Wraps the views of the challenge-container layout in final fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by ID in a fixed order and passes them to the private
 * constructor. The first absent child stops binding with a NullPointerException that names its ID,
 * so a returned instance has every field set. The included internet-connection layout is exposed
 * as its own binding rather than as a plain view.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityHavChallengeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView containerHav;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Holds the nested binding built from the included layout's root, so that layout's inner views
   * are reached through this object.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final NestedScrollView nsvHavDetail;

  @NonNull
  public final RelativeLayout relHavChallengeLoader;

  @NonNull
  public final RelativeLayout relHavShareLoader;

  @NonNull
  public final TabLayout tblHavChallenge;

  @NonNull
  public final MaterialToolbar topBarHavChallenge;

  @NonNull
  public final ViewPager vpHavChallengeBanner;

  /**
   * Private, so instances come from bind after its null checks have passed for every argument.
   */
  private ActivityHavChallengeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView containerHav, @NonNull DotsIndicator dotsIndicator,
      @NonNull InternetConnectionBinding lytInternet, @NonNull NestedScrollView nsvHavDetail,
      @NonNull RelativeLayout relHavChallengeLoader, @NonNull RelativeLayout relHavShareLoader,
      @NonNull TabLayout tblHavChallenge, @NonNull MaterialToolbar topBarHavChallenge,
      @NonNull ViewPager vpHavChallengeBanner) {
    this.rootView = rootView;
    this.containerHav = containerHav;
    this.dotsIndicator = dotsIndicator;
    this.lytInternet = lytInternet;
    this.nsvHavDetail = nsvHavDetail;
    this.relHavChallengeLoader = relHavChallengeLoader;
    this.relHavShareLoader = relHavShareLoader;
    this.tblHavChallenge = tblHavChallenge;
    this.topBarHavChallenge = topBarHavChallenge;
    this.vpHavChallengeBanner = vpHavChallengeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityHavChallengeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHavChallengeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is then done by hand below, so the view returned here is the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_hav_challenge_container, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHavChallengeContainerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its ID.
    int id;
    // The return at the end of this labeled block is reached only when every lookup succeeds. Any
    // break falls through to the throw below with id still holding the ID that was not found. For
    // example, if dots_indicator is absent, id equals R.id.dots_indicator, the message ends with
    // that resource's name, and the later views are never looked up.
    missingId: {
      id = R.id.container_hav;
      FragmentContainerView containerHav = ViewBindings.findChildViewById(rootView, id);
      if (containerHav == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups
      // run.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.nsv_hav_detail;
      NestedScrollView nsvHavDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvHavDetail == null) {
        break missingId;
      }

      id = R.id.rel_hav_challenge_loader;
      RelativeLayout relHavChallengeLoader = ViewBindings.findChildViewById(rootView, id);
      if (relHavChallengeLoader == null) {
        break missingId;
      }

      id = R.id.rel_hav_share_loader;
      RelativeLayout relHavShareLoader = ViewBindings.findChildViewById(rootView, id);
      if (relHavShareLoader == null) {
        break missingId;
      }

      id = R.id.tbl_hav_challenge;
      TabLayout tblHavChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tblHavChallenge == null) {
        break missingId;
      }

      id = R.id.top_bar_hav_challenge;
      MaterialToolbar topBarHavChallenge = ViewBindings.findChildViewById(rootView, id);
      if (topBarHavChallenge == null) {
        break missingId;
      }

      id = R.id.vp_hav_challenge_banner;
      ViewPager vpHavChallengeBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpHavChallengeBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when all
      // the children were found.
      return new ActivityHavChallengeContainerBinding((LinearLayout) rootView, containerHav,
          dotsIndicator, binding_lytInternet, nsvHavDetail, relHavChallengeLoader,
          relHavShareLoader, tblHavChallenge, topBarHavChallenge, vpHavChallengeBanner);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
