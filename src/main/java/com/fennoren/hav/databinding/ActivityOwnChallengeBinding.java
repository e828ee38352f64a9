/*
 * Binds the own-challenge screen layout, giving typed access to its container, scroll view,
 * loader, tabs, toolbar and the included internet-connection layout. inflate creates
 * activity_own_challenge and hands its root to bind. bind checks each required view in order and
 * throws on the first one absent. The included layout is wrapped in its own binding object, so its
 * inner views are reached through lytInternet rather than directly.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Construction goes only through bind, as the constructor is private.
 */
public final class ActivityOwnChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerOwn;

  /**
   * Holds a nested binding, not a View; the included layout's own views are fields of that object.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final NestedScrollView nsvOwnDetail;

  @NonNull
  public final RelativeLayout relOwnChallengeLoader;

  @NonNull
  public final TabLayout tblOwnChallenge;

  @NonNull
  public final MaterialToolbar topBarOwnDetails;

  /**
   * Stores what bind found; every view argument must come from the same rootView.
   */
  private ActivityOwnChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerOwn, @NonNull InternetConnectionBinding lytInternet,
      @NonNull NestedScrollView nsvOwnDetail, @NonNull RelativeLayout relOwnChallengeLoader,
      @NonNull TabLayout tblOwnChallenge, @NonNull MaterialToolbar topBarOwnDetails) {
    this.rootView = rootView;
    this.containerOwn = containerOwn;
    this.lytInternet = lytInternet;
    this.nsvOwnDetail = nsvOwnDetail;
    this.relOwnChallengeLoader = relOwnChallengeLoader;
    this.tblOwnChallenge = tblOwnChallenge;
    this.topBarOwnDetails = topBarOwnDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_own_challenge, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of activity_own_challenge, since the final cast needs
   * that type.
   */
  @NonNull
  public static ActivityOwnChallengeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.container_own;
      FrameLayout containerOwn = ViewBindings.findChildViewById(rootView, id);
      if (containerOwn == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      // Looked up as a plain View because it is the root of an included layout, then handed to
      // that layout's own bind below.
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // Runs only after the null check, so bind never gets a null view here.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.nsv_own_detail;
      NestedScrollView nsvOwnDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvOwnDetail == null) {
        break missingId;
      }

      id = R.id.rel_own_challenge_loader;
      RelativeLayout relOwnChallengeLoader = ViewBindings.findChildViewById(rootView, id);
      if (relOwnChallengeLoader == null) {
        break missingId;
      }

      id = R.id.tbl_own_challenge;
      TabLayout tblOwnChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tblOwnChallenge == null) {
        break missingId;
      }

      id = R.id.top_bar_own_details;
      MaterialToolbar topBarOwnDetails = ViewBindings.findChildViewById(rootView, id);
      if (topBarOwnDetails == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast to LinearLayout happens last.
      return new ActivityOwnChallengeBinding((LinearLayout) rootView, containerOwn,
          binding_lytInternet, nsvOwnDetail, relOwnChallengeLoader, tblOwnChallenge,
          topBarOwnDetails);
    }
    // id still holds the id of the first missing view, e.g. R.id.nsv_own_detail if the scroll view
    // was absent, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
