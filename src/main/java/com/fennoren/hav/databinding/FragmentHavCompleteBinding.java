/*
 * Binds a layout rooted at a NestedScrollView whose only bound parts are two included layouts,
 * each wrapped in its own nested binding. bind finds each included root by ID, passes it to that
 * layout's bind and builds the outer binding from the two results; a missing ID throws a
 * NullPointerException that names it. inflate builds the tree, optionally attaches it to a parent,
 * then calls bind.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class FragmentHavCompleteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the binding built from the view under lyt_challenge_box, not that view; the next field
   * does the same for lyt_challenge_winner_box.
   */
  @NonNull
  public final ChallengeBoxBinding lytChallengeBox;

  @NonNull
  public final ChallengeWinnerBoxBinding lytChallengeWinnerBox;

  private FragmentHavCompleteBinding(@NonNull NestedScrollView rootView,
      @NonNull ChallengeBoxBinding lytChallengeBox,
      @NonNull ChallengeWinnerBoxBinding lytChallengeWinnerBox) {
    this.rootView = rootView;
    this.lytChallengeBox = lytChallengeBox;
    this.lytChallengeWinnerBox = lytChallengeWinnerBox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHavCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHavCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching follows through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hav_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHavCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; lyt_challenge_box
    // is checked first, so if both views are missing only that one is reported.
    missingId: {
      id = R.id.lyt_challenge_box;
      View lytChallengeBox = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengeBox == null) {
        break missingId;
      }
      // Runs before the winner box is looked up, so an exception from ChallengeBoxBinding.bind
      // ends bind before the second lookup.
      ChallengeBoxBinding binding_lytChallengeBox = ChallengeBoxBinding.bind(lytChallengeBox);

      id = R.id.lyt_challenge_winner_box;
      View lytChallengeWinnerBox = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengeWinnerBox == null) {
        break missingId;
      }
      ChallengeWinnerBoxBinding binding_lytChallengeWinnerBox = ChallengeWinnerBoxBinding.bind(lytChallengeWinnerBox);

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new FragmentHavCompleteBinding((NestedScrollView) rootView, binding_lytChallengeBox,
          binding_lytChallengeWinnerBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
