/*
 * Binds the challenge screen's layout, rooted at a LinearLayout, to an object with twenty public
 * fields: nineteen views found under the root and one nested binding for the view under
 * lyt_internet. inflate builds the tree, optionally attaches it to a parent, and passes the root
 * to bind. bind looks up each ID in a fixed order and calls the private constructor only after
 * every lookup succeeds. The first ID whose lookup yields null ends the search and is named in a
 * NullPointerException, so a returned instance has no null field.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentChallengeBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind casts the view it was given to
   * LinearLayout before storing it here, so a root of another class throws ClassCastException at
   * that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  /**
   * Holds the binding that InternetConnectionBinding.bind returns for the view under lyt_internet,
   * so that view itself is not stored as a field.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final NestedScrollView nstChallengeScroll;

  @NonNull
  public final RecyclerView rcvActiveChallenge;

  @NonNull
  public final RecyclerView rcvActiveOwnChallenge;

  @NonNull
  public final MaterialToolbar topBarChallenge;

  @NonNull
  public final TextView txtActiveChallengeHead;

  @NonNull
  public final TextView txtChallengeCreate;

  @NonNull
  public final TextView txtChallengeJoin;

  @NonNull
  public final TextView txtCompleteChallengeHead;

  @NonNull
  public final TextView txtCompleteChallengeSeeAll;

  @NonNull
  public final TextView txtEmptyActive;

  @NonNull
  public final TextView txtEmptyJoin;

  @NonNull
  public final TextView txtOwnChallengeHead;

  @NonNull
  public final TextView txtOwnChallengeTileHead;

  @NonNull
  public final View viewEmptyActive;

  @NonNull
  public final View viewOwnChallenge;

  /**
   * The two LoopingViewPager fields need views of that class under their IDs; a view of another
   * class fails at the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final LoopingViewPager vpActiveChallenge;

  @NonNull
  public final LoopingViewPager vpActiveOwnChallenge;

  /**
   * Declared as a RecyclerView, unlike the two LoopingViewPager fields above, so the view under
   * vp_complete_challenge must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView vpCompleteChallenge;

  /**
   * Private, so instances come only from bind, which checks every view before this call; no
   * argument reaching here is null.
   */
  private FragmentChallengeBinding(@NonNull LinearLayout rootView, @NonNull Guideline centerGuide,
      @NonNull InternetConnectionBinding lytInternet,
      @NonNull NestedScrollView nstChallengeScroll, @NonNull RecyclerView rcvActiveChallenge,
      @NonNull RecyclerView rcvActiveOwnChallenge, @NonNull MaterialToolbar topBarChallenge,
      @NonNull TextView txtActiveChallengeHead, @NonNull TextView txtChallengeCreate,
      @NonNull TextView txtChallengeJoin, @NonNull TextView txtCompleteChallengeHead,
      @NonNull TextView txtCompleteChallengeSeeAll, @NonNull TextView txtEmptyActive,
      @NonNull TextView txtEmptyJoin, @NonNull TextView txtOwnChallengeHead,
      @NonNull TextView txtOwnChallengeTileHead, @NonNull View viewEmptyActive,
      @NonNull View viewOwnChallenge, @NonNull LoopingViewPager vpActiveChallenge,
      @NonNull LoopingViewPager vpActiveOwnChallenge, @NonNull RecyclerView vpCompleteChallenge) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.lytInternet = lytInternet;
    this.nstChallengeScroll = nstChallengeScroll;
    this.rcvActiveChallenge = rcvActiveChallenge;
    this.rcvActiveOwnChallenge = rcvActiveOwnChallenge;
    this.topBarChallenge = topBarChallenge;
    this.txtActiveChallengeHead = txtActiveChallengeHead;
    this.txtChallengeCreate = txtChallengeCreate;
    this.txtChallengeJoin = txtChallengeJoin;
    this.txtCompleteChallengeHead = txtCompleteChallengeHead;
    this.txtCompleteChallengeSeeAll = txtCompleteChallengeSeeAll;
    this.txtEmptyActive = txtEmptyActive;
    this.txtEmptyJoin = txtEmptyJoin;
    this.txtOwnChallengeHead = txtOwnChallengeHead;
    this.txtOwnChallengeTileHead = txtOwnChallengeTileHead;
    this.viewEmptyActive = viewEmptyActive;
    this.viewOwnChallenge = viewOwnChallenge;
    this.vpActiveChallenge = vpActiveChallenge;
    this.vpActiveOwnChallenge = vpActiveOwnChallenge;
    this.vpCompleteChallenge = vpCompleteChallenge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the tree is built on its own, and its root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching happens below through addView. attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was absent, and only
    // the first absent one in this order is reported. For example, if txt_empty_join were missing,
    // the twelve lookups before it succeed, and the message names txt_empty_join.
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      // Found as a plain View because it is only handed to the nested binding, not stored.
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view; if it throws,
      // the exception leaves bind here, before any later lookup runs.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.nst_challenge_scroll;
      NestedScrollView nstChallengeScroll = ViewBindings.findChildViewById(rootView, id);
      if (nstChallengeScroll == null) {
        break missingId;
      }

      id = R.id.rcv_active_challenge;
      RecyclerView rcvActiveChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rcvActiveChallenge == null) {
        break missingId;
      }

      id = R.id.rcv_active_own_challenge;
      RecyclerView rcvActiveOwnChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rcvActiveOwnChallenge == null) {
        break missingId;
      }

      id = R.id.top_bar_challenge;
      MaterialToolbar topBarChallenge = ViewBindings.findChildViewById(rootView, id);
      if (topBarChallenge == null) {
        break missingId;
      }

      id = R.id.txt_active_challenge_head;
      TextView txtActiveChallengeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtActiveChallengeHead == null) {
        break missingId;
      }

      id = R.id.txt_challenge_create;
      TextView txtChallengeCreate = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeCreate == null) {
        break missingId;
      }

      id = R.id.txt_challenge_join;
      TextView txtChallengeJoin = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeJoin == null) {
        break missingId;
      }

      id = R.id.txt_complete_challenge_head;
      TextView txtCompleteChallengeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteChallengeHead == null) {
        break missingId;
      }

      id = R.id.txt_complete_challenge_see_all;
      TextView txtCompleteChallengeSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteChallengeSeeAll == null) {
        break missingId;
      }

      id = R.id.txt_empty_active;
      TextView txtEmptyActive = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyActive == null) {
        break missingId;
      }

      id = R.id.txt_empty_join;
      TextView txtEmptyJoin = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyJoin == null) {
        break missingId;
      }

      id = R.id.txt_own_challenge_head;
      TextView txtOwnChallengeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnChallengeHead == null) {
        break missingId;
      }

      id = R.id.txt_own_challenge_tile_head;
      TextView txtOwnChallengeTileHead = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnChallengeTileHead == null) {
        break missingId;
      }

      id = R.id.view_empty_active;
      View viewEmptyActive = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyActive == null) {
        break missingId;
      }

      id = R.id.view_own_challenge;
      View viewOwnChallenge = ViewBindings.findChildViewById(rootView, id);
      if (viewOwnChallenge == null) {
        break missingId;
      }

      id = R.id.vp_active_challenge;
      LoopingViewPager vpActiveChallenge = ViewBindings.findChildViewById(rootView, id);
      if (vpActiveChallenge == null) {
        break missingId;
      }

      id = R.id.vp_active_own_challenge;
      LoopingViewPager vpActiveOwnChallenge = ViewBindings.findChildViewById(rootView, id);
      if (vpActiveOwnChallenge == null) {
        break missingId;
      }

      id = R.id.vp_complete_challenge;
      RecyclerView vpCompleteChallenge = ViewBindings.findChildViewById(rootView, id);
      if (vpCompleteChallenge == null) {
        break missingId;
      }

      // Every lookup passed; rootView is cast again because the private root field is typed
      // LinearLayout.
      return new FragmentChallengeBinding((LinearLayout) rootView, centerGuide, binding_lytInternet,
          nstChallengeScroll, rcvActiveChallenge, rcvActiveOwnChallenge, topBarChallenge,
          txtActiveChallengeHead, txtChallengeCreate, txtChallengeJoin, txtCompleteChallengeHead,
          txtCompleteChallengeSeeAll, txtEmptyActive, txtEmptyJoin, txtOwnChallengeHead,
          txtOwnChallengeTileHead, viewEmptyActive, viewOwnChallenge, vpActiveChallenge,
          vpActiveOwnChallenge, vpCompleteChallenge);
    }
    // Reached only through a break, with id still set to the lookup that failed, so the message
    // names that view rather than the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
