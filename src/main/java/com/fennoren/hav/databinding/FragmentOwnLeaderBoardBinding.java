/*
 * Gives typed access to the views of the fragment_own_leader_board layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the result to bind, and bind
 * can also be called on a view inflated elsewhere. bind finds each required child by id and wraps
 * the included lyt_internet view in its own binding. It builds an instance only when all of them
 * are present, and otherwise throws naming the first missing id. Unlike the root-is-scroll-view
 * case, the scroll view here is a child found by id.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.fennoren.hav.R;

public final class FragmentOwnLeaderBoardBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the view it is given to LinearLayout only when it calls the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  /**
   * A nested binding rather than a View; the included layout's own views are reached through it.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  /**
   * Found by id below the root, so this is a different object from rootView.
   */
  @NonNull
  public final NestedScrollView nstOwnLeader;

  @NonNull
  public final RecyclerView rcvOwnLeaderBoard;

  @NonNull
  public final RelativeLayout relOwnLeaderLoader;

  @NonNull
  public final RelativeLayout relOwnShareLoader;

  @NonNull
  public final TextView txtCodeCopy;

  @NonNull
  public final TextView txtHomeShare;

  @NonNull
  public final TextView txtOwnLeaderBoardShare;

  @NonNull
  public final TextView txtOwnLeaderBoardTitle;

  @NonNull
  public final View viewLeaderBoardShareBox;

  /**
   * Private, so instances come only from bind after every lookup succeeds. Parameters follow field
   * order.
   */
  private FragmentOwnLeaderBoardBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline centerGuide, @NonNull InternetConnectionBinding lytInternet,
      @NonNull NestedScrollView nstOwnLeader, @NonNull RecyclerView rcvOwnLeaderBoard,
      @NonNull RelativeLayout relOwnLeaderLoader, @NonNull RelativeLayout relOwnShareLoader,
      @NonNull TextView txtCodeCopy, @NonNull TextView txtHomeShare,
      @NonNull TextView txtOwnLeaderBoardShare, @NonNull TextView txtOwnLeaderBoardTitle,
      @NonNull View viewLeaderBoardShareBox) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.lytInternet = lytInternet;
    this.nstOwnLeader = nstOwnLeader;
    this.rcvOwnLeaderBoard = rcvOwnLeaderBoard;
    this.relOwnLeaderLoader = relOwnLeaderLoader;
    this.relOwnShareLoader = relOwnShareLoader;
    this.txtCodeCopy = txtCodeCopy;
    this.txtHomeShare = txtHomeShare;
    this.txtOwnLeaderBoardShare = txtOwnLeaderBoardShare;
    this.txtOwnLeaderBoardTitle = txtOwnLeaderBoardTitle;
    this.viewLeaderBoardShareBox = viewLeaderBoardShareBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching stays false so that inflate returns the layout
    // root rather than the parent, and the manual attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_own_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnLeaderBoardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Same fail-first order as the fields. For example, with rel_own_leader_loader missing, id
    // stays R.id.rel_own_leader_loader and the remaining lookups are skipped.
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing include is reported by its own
      // id.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.nst_own_leader;
      // Looked up like any child because the root here is a LinearLayout rather than the scroll
      // view itself.
      NestedScrollView nstOwnLeader = ViewBindings.findChildViewById(rootView, id);
      if (nstOwnLeader == null) {
        break missingId;
      }

      id = R.id.rcv_own_leader_board;
      RecyclerView rcvOwnLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (rcvOwnLeaderBoard == null) {
        break missingId;
      }

      id = R.id.rel_own_leader_loader;
      RelativeLayout relOwnLeaderLoader = ViewBindings.findChildViewById(rootView, id);
      if (relOwnLeaderLoader == null) {
        break missingId;
      }

      id = R.id.rel_own_share_loader;
      RelativeLayout relOwnShareLoader = ViewBindings.findChildViewById(rootView, id);
      if (relOwnShareLoader == null) {
        break missingId;
      }

      id = R.id.txt_code_copy;
      TextView txtCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeCopy == null) {
        break missingId;
      }

      id = R.id.txt_home_share;
      TextView txtHomeShare = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeShare == null) {
        break missingId;
      }

      id = R.id.txt_own_leader_board_share;
      TextView txtOwnLeaderBoardShare = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnLeaderBoardShare == null) {
        break missingId;
      }

      id = R.id.txt_own_leader_board_title;
      TextView txtOwnLeaderBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnLeaderBoardTitle == null) {
        break missingId;
      }

      id = R.id.view_leader_board_share_box;
      View viewLeaderBoardShareBox = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaderBoardShareBox == null) {
        break missingId;
      }

      // If the given view is not a ViewGroup, every lookup returns null and bind fails at
      // center_guide first. This cast therefore fails only for a ViewGroup root that is not a
      // LinearLayout.
      return new FragmentOwnLeaderBoardBinding((LinearLayout) rootView, centerGuide,
          binding_lytInternet, nstOwnLeader, rcvOwnLeaderBoard, relOwnLeaderLoader,
          relOwnShareLoader, txtCodeCopy, txtHomeShare, txtOwnLeaderBoardShare,
          txtOwnLeaderBoardTitle, viewLeaderBoardShareBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names just the earliest missing view; any later missing ones appear only after that one is
    // restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
