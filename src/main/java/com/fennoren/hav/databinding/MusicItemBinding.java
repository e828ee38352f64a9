/*
 * Binds the music_item layout: a FrameLayout root with an image, a duration text and a track-name
 * text. inflate builds the views and calls bind, which finds the three children in order. bind
 * returns the binding only when all are present, and otherwise throws with the first missing id.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class MusicItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final FrameLayout flMusicItem;

  @NonNull
  public final ImageView ivMusicItem;

  @NonNull
  public final TextView tvMusicDuration;

  @NonNull
  public final TextView tvMusicTrackName;

  private MusicItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMusicItem,
      @NonNull ImageView ivMusicItem, @NonNull TextView tvMusicDuration,
      @NonNull TextView tvMusicTrackName) {
    this.rootView = rootView;
    this.flMusicItem = flMusicItem;
    this.ivMusicItem = ivMusicItem;
    this.tvMusicDuration = tvMusicDuration;
    this.tvMusicTrackName = tvMusicTrackName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the inflated layout root as the return value; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.music_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the first cast below throws ClassCastException.
   */
  @NonNull
  public static MusicItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      FrameLayout flMusicItem = (FrameLayout) rootView;

      // Lookups run image, duration, track name; if both texts are missing, the exception names
      // tvMusicDuration, since its break comes first.
      id = R.id.ivMusicItem;
      ImageView ivMusicItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicItem == null) {
        break missingId;
      }

      id = R.id.tvMusicDuration;
      TextView tvMusicDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDuration == null) {
        break missingId;
      }

      id = R.id.tvMusicTrackName;
      TextView tvMusicTrackName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTrackName == null) {
        break missingId;
      }

      return new MusicItemBinding((FrameLayout) rootView, flMusicItem, ivMusicItem,
          tvMusicDuration, tvMusicTrackName);
    }
    // Only a failed lookup reaches here; the resource name makes the NullPointerException message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
