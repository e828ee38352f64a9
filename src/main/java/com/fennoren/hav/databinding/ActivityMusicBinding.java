/*
 * Binds the music-screen layout, whose root is a ConstraintLayout. It exposes a toolbar and title,
 * two lists with their progress bars, an empty-list text, a scroll view, a player container and a
 * JcPlayerView. inflate builds the tree and hands its root to bind. bind looks up nine children by
 * ID in order and stops at the first missing one with a NullPointerException naming it.
 * clMusicActivity is not looked up: it is the root itself, so it and getRoot() return the same
 * object.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it from the cast root, not from a lookup by ID.
   */
  @NonNull
  public final ConstraintLayout clMusicActivity;

  @NonNull
  public final FrameLayout flMusicPlayer;

  /**
   * The player view from the imported player library, found by ID like the other children.
   */
  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final ProgressBar pbMusicCategoryList;

  @NonNull
  public final ProgressBar pbMusicList;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final RecyclerView rvMusicCategories;

  @NonNull
  public final ScrollView svMusicActivity;

  @NonNull
  public final MaterialToolbar topBarMusic;

  @NonNull
  public final TextView tvEmptyMusicListView;

  @NonNull
  public final TextView txtMusicToolBarTitle;

  private ActivityMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMusicActivity, @NonNull FrameLayout flMusicPlayer,
      @NonNull JcPlayerView jcplayer, @NonNull ProgressBar pbMusicCategoryList,
      @NonNull ProgressBar pbMusicList, @NonNull RecyclerView rvMusic,
      @NonNull RecyclerView rvMusicCategories, @NonNull ScrollView svMusicActivity,
      @NonNull MaterialToolbar topBarMusic, @NonNull TextView tvEmptyMusicListView,
      @NonNull TextView txtMusicToolBarTitle) {
    this.rootView = rootView;
    this.clMusicActivity = clMusicActivity;
    this.flMusicPlayer = flMusicPlayer;
    this.jcplayer = jcplayer;
    this.pbMusicCategoryList = pbMusicCategoryList;
    this.pbMusicList = pbMusicList;
    this.rvMusic = rvMusic;
    this.rvMusicCategories = rvMusicCategories;
    this.svMusicActivity = svMusicActivity;
    this.topBarMusic = topBarMusic;
    this.tvEmptyMusicListView = tvEmptyMusicListView;
    this.txtMusicToolBarTitle = txtMusicToolBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params, and the returned
    // view is the layout's root.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its ID.
    int id;
    // The return inside this block is reached only if all nine lookups succeed. Otherwise a break
    // carries id, set to the failing view, to the throw below. For example, if rvMusic is missing,
    // flMusicPlayer through pbMusicList are found first and the message names rvMusic.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException. id needs no value yet because no break can happen before the
      // first lookup assigns it.
      ConstraintLayout clMusicActivity = (ConstraintLayout) rootView;

      id = R.id.flMusicPlayer;
      FrameLayout flMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flMusicPlayer == null) {
        break missingId;
      }

      id = R.id.jcplayer;
      JcPlayerView jcplayer = ViewBindings.findChildViewById(rootView, id);
      if (jcplayer == null) {
        break missingId;
      }

      id = R.id.pbMusicCategoryList;
      ProgressBar pbMusicCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (pbMusicCategoryList == null) {
        break missingId;
      }

      id = R.id.pbMusicList;
      ProgressBar pbMusicList = ViewBindings.findChildViewById(rootView, id);
      if (pbMusicList == null) {
        break missingId;
      }

      id = R.id.rvMusic;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.rvMusicCategories;
      RecyclerView rvMusicCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicCategories == null) {
        break missingId;
      }

      id = R.id.svMusicActivity;
      ScrollView svMusicActivity = ViewBindings.findChildViewById(rootView, id);
      if (svMusicActivity == null) {
        break missingId;
      }

      id = R.id.topBarMusic;
      MaterialToolbar topBarMusic = ViewBindings.findChildViewById(rootView, id);
      if (topBarMusic == null) {
        break missingId;
      }

      id = R.id.tvEmptyMusicListView;
      TextView tvEmptyMusicListView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMusicListView == null) {
        break missingId;
      }

      id = R.id.txtMusicToolBarTitle;
      TextView txtMusicToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicToolBarTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed next to clMusicActivity, so both constructor arguments
      // are the same view.
      return new ActivityMusicBinding((ConstraintLayout) rootView, clMusicActivity, flMusicPlayer,
          jcplayer, pbMusicCategoryList, pbMusicList, rvMusic, rvMusicCategories, svMusicActivity,
          topBarMusic, tvEmptyMusicListView, txtMusicToolBarTitle);
    }
    // Converts the failing integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
