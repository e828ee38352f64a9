/*
 * Holds typed references to the views of the fragment_social layout, so callers use fields instead
 * of repeated ID lookups. Both inflate overloads end in bind, and a caller with an already
 * inflated view can call bind directly. bind resolves sixteen child IDs in a fixed order and
 * builds the object only if every one is found. Otherwise it throws, naming the first ID that was
 * absent. Every field is final and set once by the private constructor, so a binding keeps
 * pointing at the tree it was built from.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class FragmentSocialBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; every public field below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout familyListStepLabel;

  @NonNull
  public final FrameLayout flEmptyFamilyView;

  @NonNull
  public final FrameLayout flEmptyFriendView;

  @NonNull
  public final LinearLayout friendListStepLabel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgFriendStep;

  @NonNull
  public final ImageView ivAddFamily;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final LinearLayout llAvgSteps;

  @NonNull
  public final ImageView myAvgSteps;

  @NonNull
  public final RecyclerView rvFamilyList;

  @NonNull
  public final RecyclerView rvFriendList;

  @NonNull
  public final TextView tvFamilyLabel;

  @NonNull
  public final TextView tvFriendsLabel;

  @NonNull
  public final TextView tvMyAvgSteps;

  @NonNull
  public final TextView txtHomeHead;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null before calling here.
   */
  private FragmentSocialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout familyListStepLabel, @NonNull FrameLayout flEmptyFamilyView,
      @NonNull FrameLayout flEmptyFriendView, @NonNull LinearLayout friendListStepLabel,
      @NonNull ImageView imageView, @NonNull ImageView imgFriendStep, @NonNull ImageView ivAddFamily,
      @NonNull ImageView ivAddFriend, @NonNull LinearLayout llAvgSteps,
      @NonNull ImageView myAvgSteps, @NonNull RecyclerView rvFamilyList,
      @NonNull RecyclerView rvFriendList, @NonNull TextView tvFamilyLabel,
      @NonNull TextView tvFriendsLabel, @NonNull TextView tvMyAvgSteps,
      @NonNull TextView txtHomeHead) {
    this.rootView = rootView;
    this.familyListStepLabel = familyListStepLabel;
    this.flEmptyFamilyView = flEmptyFamilyView;
    this.flEmptyFriendView = flEmptyFriendView;
    this.friendListStepLabel = friendListStepLabel;
    this.imageView = imageView;
    this.imgFriendStep = imgFriendStep;
    this.ivAddFamily = ivAddFamily;
    this.ivAddFriend = ivAddFriend;
    this.llAvgSteps = llAvgSteps;
    this.myAvgSteps = myAvgSteps;
    this.rvFamilyList = rvFamilyList;
    this.rvFriendList = rvFriendList;
    this.tvFamilyLabel = tvFamilyLabel;
    this.tvFriendsLabel = tvFriendsLabel;
    this.tvMyAvgSteps = tvMyAvgSteps;
    this.txtHomeHead = txtHomeHead;
  }

  /**
   * Returns the exact view passed to bind, not a copy, so adding it to a container moves the whole
   * bound tree with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot derive the root's layout params from a container, and
   * the root is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs. Passing parent still gives the root layout params suited
    // to that container. Attaching is done separately by addView, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // that lookup's resource ID. Reaching the return means all lookups succeeded. Lookups stop at
    // the first absence, so only one missing ID is reported even if several are gone. For example,
    // if flEmptyFriendView is missing, the first two lookups succeed, the break happens with id
    // equal to R.id.flEmptyFriendView, and the message names that resource.
    missingId: {
      id = R.id.familyListStepLabel;
      LinearLayout familyListStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (familyListStepLabel == null) {
        break missingId;
      }

      id = R.id.flEmptyFamilyView;
      FrameLayout flEmptyFamilyView = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyFamilyView == null) {
        break missingId;
      }

      id = R.id.flEmptyFriendView;
      FrameLayout flEmptyFriendView = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyFriendView == null) {
        break missingId;
      }

      id = R.id.friendListStepLabel;
      LinearLayout friendListStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (friendListStepLabel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_friend_step;
      ImageView imgFriendStep = ViewBindings.findChildViewById(rootView, id);
      if (imgFriendStep == null) {
        break missingId;
      }

      id = R.id.ivAddFamily;
      ImageView ivAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFamily == null) {
        break missingId;
      }

      id = R.id.ivAddFriend;
      ImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.llAvgSteps;
      LinearLayout llAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (llAvgSteps == null) {
        break missingId;
      }

      id = R.id.myAvgSteps;
      ImageView myAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (myAvgSteps == null) {
        break missingId;
      }

      id = R.id.rvFamilyList;
      RecyclerView rvFamilyList = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyList == null) {
        break missingId;
      }

      id = R.id.rvFriendList;
      RecyclerView rvFriendList = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendList == null) {
        break missingId;
      }

      id = R.id.tvFamilyLabel;
      TextView tvFamilyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLabel == null) {
        break missingId;
      }

      id = R.id.tvFriendsLabel;
      TextView tvFriendsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsLabel == null) {
        break missingId;
      }

      id = R.id.tvMyAvgSteps;
      TextView tvMyAvgSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvgSteps == null) {
        break missingId;
      }

      id = R.id.txt_home_head;
      TextView txtHomeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeHead == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, only after every child lookup has passed.
      return new FragmentSocialBinding((LinearLayout) rootView, familyListStepLabel,
          flEmptyFamilyView, flEmptyFriendView, friendListStepLabel, imageView, imgFriendStep,
          ivAddFamily, ivAddFriend, llAvgSteps, myAvgSteps, rvFamilyList, rvFriendList,
          tvFamilyLabel, tvFriendsLabel, tvMyAvgSteps, txtHomeHead);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the ID has
    // no name.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
