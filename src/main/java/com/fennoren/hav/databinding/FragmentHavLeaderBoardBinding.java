/*
 * Binds the leaderboard layout, rooted at a LinearLayout, to an object with six public fields:
 * five views and a nested binding for the view under lyt_internet. inflate builds and optionally
 * attaches the tree, then calls bind. bind looks up each ID in order, wraps lyt_internet's view
 * with InternetConnectionBinding.bind, and builds the binding once all are present. The first
 * absent ID is named in a NullPointerException.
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

public final class FragmentHavLeaderBoardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting its argument to LinearLayout, which
   * throws ClassCastException for any other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final NestedScrollView nstHavLeader;

  @NonNull
  public final RecyclerView rcvHavLeaderBoard;

  /**
   * Typed RelativeLayout, so the view under rel_own_leader_loader must be one; otherwise bind
   * throws ClassCastException at the typed assignment.
   */
  @NonNull
  public final RelativeLayout relOwnLeaderLoader;

  @NonNull
  public final TextView txtHavLeaderBoardTitle;

  private FragmentHavLeaderBoardBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline centerGuide, @NonNull InternetConnectionBinding lytInternet,
      @NonNull NestedScrollView nstHavLeader, @NonNull RecyclerView rcvHavLeaderBoard,
      @NonNull RelativeLayout relOwnLeaderLoader, @NonNull TextView txtHavLeaderBoardTitle) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.lytInternet = lytInternet;
    this.nstHavLeader = nstHavLeader;
    this.rcvHavLeaderBoard = rcvHavLeaderBoard;
    this.relOwnLeaderLoader = relOwnLeaderLoader;
    this.txtHavLeaderBoardTitle = txtHavLeaderBoardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHavLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the tree is built standalone, and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHavLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, and
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hav_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHavLeaderBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so a break leaves it naming the view that was absent. For
    // example, if rel_own_leader_loader were missing, the four lookups before it pass, and the
    // message names rel_own_leader_loader.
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
      // Called only after the null check, so the nested bind always gets a view; an exception from
      // it leaves bind before the remaining three lookups.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.nst_hav_leader;
      NestedScrollView nstHavLeader = ViewBindings.findChildViewById(rootView, id);
      if (nstHavLeader == null) {
        break missingId;
      }

      id = R.id.rcv_hav_leader_board;
      RecyclerView rcvHavLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (rcvHavLeaderBoard == null) {
        break missingId;
      }

      id = R.id.rel_own_leader_loader;
      RelativeLayout relOwnLeaderLoader = ViewBindings.findChildViewById(rootView, id);
      if (relOwnLeaderLoader == null) {
        break missingId;
      }

      id = R.id.txt_hav_leader_board_title;
      TextView txtHavLeaderBoardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHavLeaderBoardTitle == null) {
        break missingId;
      }

      return new FragmentHavLeaderBoardBinding((LinearLayout) rootView, centerGuide,
          binding_lytInternet, nstHavLeader, rcvHavLeaderBoard, relOwnLeaderLoader,
          txtHavLeaderBoardTitle);
    }
    // Reached only by a break, with id still holding the failed lookup, so the name shown is that
    // of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
