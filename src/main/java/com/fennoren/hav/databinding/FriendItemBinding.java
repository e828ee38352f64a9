/*
 * Gives typed access to the views of the friend_item layout, whose root is a FrameLayout. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each of the ten child
 * views by resource id. It throws at the first one it cannot find, and otherwise passes all of
 * them to the private constructor. Every field is final and set once, so a binding keeps pointing
 * at the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FriendItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout flFriendListItem;

  @NonNull
  public final Guideline friendItemHorizontalGuide;

  @NonNull
  public final Guideline friendItemLeftGuide;

  @NonNull
  public final ImageView friendItemPosition;

  @NonNull
  public final Guideline friendItemRightGuide;

  @NonNull
  public final ImageView friendItemSteps;

  @NonNull
  public final CircleImageView ivFriend;

  @NonNull
  public final ImageView ivRemoveFriend;

  @NonNull
  public final TextView tvFriendMemberName;

  @NonNull
  public final TextView tvFriendMemberSteps;

  /**
   * Only bind calls this constructor. Three parameters are ImageView, three are Guideline and two
   * are TextView, so swapping two arguments of the same type still compiles but wires a field to
   * the wrong view. The argument order in bind must follow this parameter order.
   */
  private FriendItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout flFriendListItem, @NonNull Guideline friendItemHorizontalGuide,
      @NonNull Guideline friendItemLeftGuide, @NonNull ImageView friendItemPosition,
      @NonNull Guideline friendItemRightGuide, @NonNull ImageView friendItemSteps,
      @NonNull CircleImageView ivFriend, @NonNull ImageView ivRemoveFriend,
      @NonNull TextView tvFriendMemberName, @NonNull TextView tvFriendMemberSteps) {
    this.rootView = rootView;
    this.flFriendListItem = flFriendListItem;
    this.friendItemHorizontalGuide = friendItemHorizontalGuide;
    this.friendItemLeftGuide = friendItemLeftGuide;
    this.friendItemPosition = friendItemPosition;
    this.friendItemRightGuide = friendItemRightGuide;
    this.friendItemSteps = friendItemSteps;
    this.ivFriend = ivFriend;
    this.ivRemoveFriend = ivRemoveFriend;
    this.tvFriendMemberName = tvFriendMemberName;
    this.tvFriendMemberSteps = tvFriendMemberSteps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies layout params here
    // and the attach is done below through addView. The parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FriendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still
    // holding the id that failed. Reaching the return means all ten lookups succeeded. For
    // example, if friendItemPosition is absent, the three lookups before it pass, id becomes
    // R.id.friendItemPosition, the break fires and the six lookups after it never run.
    missingId: {
      id = R.id.flFriendListItem;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but a different type throws ClassCastException rather than taking
      // the missing-id path.
      ConstraintLayout flFriendListItem = ViewBindings.findChildViewById(rootView, id);
      if (flFriendListItem == null) {
        break missingId;
      }

      id = R.id.friendItemHorizontalGuide;
      Guideline friendItemHorizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (friendItemHorizontalGuide == null) {
        break missingId;
      }

      id = R.id.friendItemLeftGuide;
      Guideline friendItemLeftGuide = ViewBindings.findChildViewById(rootView, id);
      if (friendItemLeftGuide == null) {
        break missingId;
      }

      id = R.id.friendItemPosition;
      ImageView friendItemPosition = ViewBindings.findChildViewById(rootView, id);
      if (friendItemPosition == null) {
        break missingId;
      }

      id = R.id.friendItemRightGuide;
      Guideline friendItemRightGuide = ViewBindings.findChildViewById(rootView, id);
      if (friendItemRightGuide == null) {
        break missingId;
      }

      id = R.id.friendItemSteps;
      ImageView friendItemSteps = ViewBindings.findChildViewById(rootView, id);
      if (friendItemSteps == null) {
        break missingId;
      }

      id = R.id.ivFriend;
      CircleImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.ivRemoveFriend;
      ImageView ivRemoveFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFriend == null) {
        break missingId;
      }

      id = R.id.tvFriendMemberName;
      TextView tvFriendMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendMemberName == null) {
        break missingId;
      }

      id = R.id.tvFriendMemberSteps;
      TextView tvFriendMemberSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendMemberSteps == null) {
        break missingId;
      }

      // The root itself is never looked up. This cast throws ClassCastException if the given view
      // is not a FrameLayout.
      return new FriendItemBinding((FrameLayout) rootView, flFriendListItem,
          friendItemHorizontalGuide, friendItemLeftGuide, friendItemPosition,
          friendItemRightGuide, friendItemSteps, ivFriend, ivRemoveFriend, tvFriendMemberName,
          tvFriendMemberSteps);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
