/*
 * Binds the fragment_hav_running layout, whose LinearLayout root holds two included boxes, and
 * exposes each box through its own nested binding instead of raw views. The inflate methods
 * inflate the layout and then call bind. bind finds each include by id, wraps it with that
 * include's binding class, and builds this object only if both were found. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class FragmentHavRunningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the lyt_challenge_box include; its inner views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final ChallengeBoxBinding lytChallengeBox;

  @NonNull
  public final ChallengeWinnerBoxBinding lytChallengeWinnerBox;

  private FragmentHavRunningBinding(@NonNull LinearLayout rootView,
      @NonNull ChallengeBoxBinding lytChallengeBox,
      @NonNull ChallengeWinnerBoxBinding lytChallengeWinnerBox) {
    this.rootView = rootView;
    this.lytChallengeBox = lytChallengeBox;
    this.lytChallengeWinnerBox = lytChallengeWinnerBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHavRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHavRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching happens afterwards, so bind gets this
    // layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_hav_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHavRunningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The challenge box is looked up first, so if both includes are absent the error names
      // lyt_challenge_box.
      id = R.id.lyt_challenge_box;
      View lytChallengeBox = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengeBox == null) {
        break missingId;
      }
      ChallengeBoxBinding binding_lytChallengeBox = ChallengeBoxBinding.bind(lytChallengeBox);

      id = R.id.lyt_challenge_winner_box;
      View lytChallengeWinnerBox = ViewBindings.findChildViewById(rootView, id);
      if (lytChallengeWinnerBox == null) {
        break missingId;
      }
      ChallengeWinnerBoxBinding binding_lytChallengeWinnerBox = ChallengeWinnerBoxBinding.bind(lytChallengeWinnerBox);

      return new FragmentHavRunningBinding((LinearLayout) rootView, binding_lytChallengeBox,
          binding_lytChallengeWinnerBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
