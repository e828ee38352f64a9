/*
 * Holds typed references to the two views of the activity_youtube_player layout, under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind requires img_scratch_close
 * and youtube_player_view, in that order, and throws on the first one missing.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.youtube.player.YouTubePlayerView;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgScratchClose;

  /**
   * The player view from the imported YouTube player library. The lookup casts to that type, so a
   * different view with this id fails with ClassCastException.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgScratchClose, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.imgScratchClose = imgScratchClose;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Checked first, so when both views are missing, the exception names img_scratch_close.
      id = R.id.img_scratch_close;
      ImageView imgScratchClose = ViewBindings.findChildViewById(rootView, id);
      if (imgScratchClose == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Both lookups succeeded here, and rootView must be a ConstraintLayout for the cast.
      return new ActivityYoutubePlayerBinding((ConstraintLayout) rootView, imgScratchClose,
          youtubePlayerView);
    }
    // Reached only by the break, which turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
