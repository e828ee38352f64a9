/*
 * Holds typed references to the views of the challenge_winner_box layout, whose root is a
 * CardView. Both inflate overloads end in bind, and bind can also be called on a root that already
 * exists. bind looks up each required child by id, in a fixed order, and builds the binding only
 * once every lookup has succeeded. The nested timer box is wrapped in its own TimerBoxBinding, so
 * its inner views are reached through lytTimerBox. If any child is missing, bind throws a
 * NullPointerException naming that id and returns nothing.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class ChallengeWinnerBoxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the private rootView. bind uses the root itself for this field,
   * because the layout's root carries the bonus gift card id.
   */
  @NonNull
  public final CardView cardBonusGift;

  @NonNull
  public final Guideline centerGuideWinner;

  @NonNull
  public final ImageView imgChallengeLogo;

  @NonNull
  public final ImageView imgChallengeWinnerTrophy;

  /**
   * This field is a nested binding rather than a view. Use lytTimerBox.getRoot() to reach the
   * included layout's top view.
   */
  @NonNull
  public final TimerBoxBinding lytTimerBox;

  @NonNull
  public final RecyclerView rcvHavWinnerLeaderBoard;

  @NonNull
  public final TextView txtHavCongrats;

  @NonNull
  public final TextView txtHavCongratsDesc;

  @NonNull
  public final TextView txtHavLuckDrawBoxHead;

  @NonNull
  public final TextView txtHavLuckDrawTitle;

  private ChallengeWinnerBoxBinding(@NonNull CardView rootView, @NonNull CardView cardBonusGift,
      @NonNull Guideline centerGuideWinner, @NonNull ImageView imgChallengeLogo,
      @NonNull ImageView imgChallengeWinnerTrophy, @NonNull TimerBoxBinding lytTimerBox,
      @NonNull RecyclerView rcvHavWinnerLeaderBoard, @NonNull TextView txtHavCongrats,
      @NonNull TextView txtHavCongratsDesc, @NonNull TextView txtHavLuckDrawBoxHead,
      @NonNull TextView txtHavLuckDrawTitle) {
    this.rootView = rootView;
    this.cardBonusGift = cardBonusGift;
    this.centerGuideWinner = centerGuideWinner;
    this.imgChallengeLogo = imgChallengeLogo;
    this.imgChallengeWinnerTrophy = imgChallengeWinnerTrophy;
    this.lytTimerBox = lytTimerBox;
    this.rcvHavWinnerLeaderBoard = rcvHavWinnerLeaderBoard;
    this.txtHavCongrats = txtHavCongrats;
    this.txtHavCongratsDesc = txtHavCongratsDesc;
    this.txtHavLuckDrawBoxHead = txtHavLuckDrawBoxHead;
    this.txtHavLuckDrawTitle = txtHavLuckDrawTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeWinnerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent. Layout params on the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeWinnerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated for that container.
    // attachToRoot stays false, so inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.challenge_winner_box, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeWinnerBoxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches below the root and not the root itself, so the root is cast
      // instead of looked up. A root that is not a CardView fails here with ClassCastException
      // rather than the missing-view error.
      CardView cardBonusGift = (CardView) rootView;

      id = R.id.center_guide_winner;
      Guideline centerGuideWinner = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideWinner == null) {
        break missingId;
      }

      id = R.id.img_challenge_logo;
      ImageView imgChallengeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeLogo == null) {
        break missingId;
      }

      id = R.id.img_challenge_winner_trophy;
      ImageView imgChallengeWinnerTrophy = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeWinnerTrophy == null) {
        break missingId;
      }

      id = R.id.lyt_timer_box;
      // The included layout is fetched as a plain View and then handed to TimerBoxBinding.bind,
      // which binds that layout's own views.
      View lytTimerBox = ViewBindings.findChildViewById(rootView, id);
      if (lytTimerBox == null) {
        break missingId;
      }
      TimerBoxBinding binding_lytTimerBox = TimerBoxBinding.bind(lytTimerBox);

      id = R.id.rcv_hav_winner_leader_board;
      RecyclerView rcvHavWinnerLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (rcvHavWinnerLeaderBoard == null) {
        break missingId;
      }

      id = R.id.txt_hav_congrats;
      TextView txtHavCongrats = ViewBindings.findChildViewById(rootView, id);
      if (txtHavCongrats == null) {
        break missingId;
      }

      id = R.id.txt_hav_congrats_desc;
      TextView txtHavCongratsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHavCongratsDesc == null) {
        break missingId;
      }

      id = R.id.txt_hav_luck_draw_box_head;
      TextView txtHavLuckDrawBoxHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHavLuckDrawBoxHead == null) {
        break missingId;
      }

      id = R.id.txt_hav_luck_draw_title;
      TextView txtHavLuckDrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHavLuckDrawTitle == null) {
        break missingId;
      }

      // Control reaches this return only when all nine lookups succeeded. The labelled block is
      // left either by this return or by a break, so the throw below runs only after a break.
      return new ChallengeWinnerBoxBinding((CardView) rootView, cardBonusGift, centerGuideWinner,
          imgChallengeLogo, imgChallengeWinnerTrophy, binding_lytTimerBox, rcvHavWinnerLeaderBoard,
          txtHavCongrats, txtHavCongratsDesc, txtHavLuckDrawBoxHead, txtHavLuckDrawTitle);
    }
    // getResourceName turns the numeric id into its resource name, in the form package:type/name,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
