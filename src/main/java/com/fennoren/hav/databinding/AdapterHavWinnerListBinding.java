/*
 * Holds typed references to the five required children of the adapter_hav_winner_list layout, with
 * the root typed as ConstraintLayout. The children include a CircleImageView from the hdodenhof
 * library and a plain View used as a box. The inflate overloads inflate the layout and call bind,
 * which looks up each child in declaration order. At the first absent child, bind leaves a labeled
 * block and reaches a single throw naming the missing ID, and it casts the root only when all five
 * lookups succeed.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterHavWinnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgHavUserPic;

  @NonNull
  public final TextView txtHavLeaderBoardWinner;

  @NonNull
  public final TextView txtHavWinnerName;

  @NonNull
  public final TextView txtHavWinnerPosition;

  @NonNull
  public final View viewWinnerBox;

  private AdapterHavWinnerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgHavUserPic, @NonNull TextView txtHavLeaderBoardWinner,
      @NonNull TextView txtHavWinnerName, @NonNull TextView txtHavWinnerPosition,
      @NonNull View viewWinnerBox) {
    this.rootView = rootView;
    this.imgHavUserPic = imgHavUserPic;
    this.txtHavLeaderBoardWinner = txtHavLeaderBoardWinner;
    this.txtHavWinnerName = txtHavWinnerName;
    this.txtHavWinnerPosition = txtHavWinnerPosition;
    this.viewWinnerBox = viewWinnerBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is returned detached and without layout params from a parent, so the caller must
   * place it.
   */
  @NonNull
  public static AdapterHavWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHavWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to the parent only when requested, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_hav_winner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHavWinnerListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks out of this block, so the return is reached only when all five
    // children were found.
    missingId: {
      id = R.id.img_hav_user_pic;
      CircleImageView imgHavUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imgHavUserPic == null) {
        break missingId;
      }

      id = R.id.txt_hav_leader_board_winner;
      TextView txtHavLeaderBoardWinner = ViewBindings.findChildViewById(rootView, id);
      if (txtHavLeaderBoardWinner == null) {
        break missingId;
      }

      id = R.id.txt_hav_winner_name;
      TextView txtHavWinnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtHavWinnerName == null) {
        break missingId;
      }

      id = R.id.txt_hav_winner_position;
      TextView txtHavWinnerPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtHavWinnerPosition == null) {
        break missingId;
      }

      id = R.id.view_winner_box;
      // The field is typed as a plain View, so a view of any class carrying this ID satisfies the
      // lookup.
      View viewWinnerBox = ViewBindings.findChildViewById(rootView, id);
      if (viewWinnerBox == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all the lookups, so a root of another type is
      // reported as ClassCastException, not as a missing view.
      return new AdapterHavWinnerListBinding((ConstraintLayout) rootView, imgHavUserPic,
          txtHavLeaderBoardWinner, txtHavWinnerName, txtHavWinnerPosition, viewWinnerBox);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // txt_hav_winner_name gives a message ending in id/txt_hav_winner_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
