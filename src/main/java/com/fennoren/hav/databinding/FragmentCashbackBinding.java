/*
 * Wraps the cashback layout's view tree in an object whose final fields point at its named views,
 * so callers reach them without repeated lookups. Either inflate overload builds the tree and
 * hands its root to bind, which finds each view by ID under that root, checks it is present and
 * passes them all to the private constructor. A missing view stops bind with a
 * NullPointerException that names the absent ID, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class FragmentCashbackBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; bind stores here the same view it was given,
   * after casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCashbackGen;

  /**
   * Typed as a plain View, so bind accepts any widget class under this ID without a cast error.
   */
  @NonNull
  public final View imgHalfArk;

  @NonNull
  public final ImageView ivCashBackLockIcon;

  @NonNull
  public final LinearLayout llCashbackRedeem;

  @NonNull
  public final LinearLayout llCashbackTimer;

  /**
   * Never looked up: bind assigns the root itself, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llCashbackUI;

  @NonNull
  public final TextView tvCashBackCoins;

  @NonNull
  public final TextView tvCashBackExpiry;

  @NonNull
  public final TextView tvCashBackRemainingAmount;

  @NonNull
  public final TextView tvCashBackReward;

  @NonNull
  public final TextView tvRedeemCashback;

  private FragmentCashbackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCashbackGen, @NonNull View imgHalfArk,
      @NonNull ImageView ivCashBackLockIcon, @NonNull LinearLayout llCashbackRedeem,
      @NonNull LinearLayout llCashbackTimer, @NonNull LinearLayout llCashbackUI,
      @NonNull TextView tvCashBackCoins, @NonNull TextView tvCashBackExpiry,
      @NonNull TextView tvCashBackRemainingAmount, @NonNull TextView tvCashBackReward,
      @NonNull TextView tvRedeemCashback) {
    this.rootView = rootView;
    this.flCashbackGen = flCashbackGen;
    this.imgHalfArk = imgHalfArk;
    this.ivCashBackLockIcon = ivCashBackLockIcon;
    this.llCashbackRedeem = llCashbackRedeem;
    this.llCashbackTimer = llCashbackTimer;
    this.llCashbackUI = llCashbackUI;
    this.tvCashBackCoins = tvCashBackCoins;
    this.tvCashBackExpiry = tvCashBackExpiry;
    this.tvCashBackRemainingAmount = tvCashBackRemainingAmount;
    this.tvCashBackReward = tvCashBackReward;
    this.tvRedeemCashback = tvRedeemCashback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the tree is built standalone and the inflater has no
    // parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that suit it;
    // attaching is done by the next step, so one path serves both cases. attachToParent true needs
    // a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, root stays added to parent when attachToParent
    // was true.
    return bind(root);
  }

  @NonNull
  public static FragmentCashbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a null result breaks out with id naming
    // that view, and the first absent view in this order is the one reported. For example, if only
    // tvCashBackExpiry were missing, the five lookups above and tvCashBackCoins succeed, and the
    // exception names tvCashBackExpiry's ID.
    missingId: {
      id = R.id.flCashbackGen;
      FrameLayout flCashbackGen = ViewBindings.findChildViewById(rootView, id);
      if (flCashbackGen == null) {
        break missingId;
      }

      id = R.id.img_half_ark;
      View imgHalfArk = ViewBindings.findChildViewById(rootView, id);
      if (imgHalfArk == null) {
        break missingId;
      }

      id = R.id.ivCashBackLockIcon;
      ImageView ivCashBackLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCashBackLockIcon == null) {
        break missingId;
      }

      id = R.id.llCashbackRedeem;
      LinearLayout llCashbackRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llCashbackRedeem == null) {
        break missingId;
      }

      id = R.id.llCashbackTimer;
      LinearLayout llCashbackTimer = ViewBindings.findChildViewById(rootView, id);
      if (llCashbackTimer == null) {
        break missingId;
      }

      // id is not updated because nothing is looked up here; if the root is not a LinearLayout,
      // this cast throws ClassCastException rather than the NullPointerException below.
      LinearLayout llCashbackUI = (LinearLayout) rootView;

      id = R.id.tvCashBackCoins;
      TextView tvCashBackCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackCoins == null) {
        break missingId;
      }

      id = R.id.tvCashBackExpiry;
      TextView tvCashBackExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackExpiry == null) {
        break missingId;
      }

      id = R.id.tvCashBackRemainingAmount;
      TextView tvCashBackRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackRemainingAmount == null) {
        break missingId;
      }

      id = R.id.tvCashBackReward;
      TextView tvCashBackReward = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackReward == null) {
        break missingId;
      }

      id = R.id.tvRedeemCashback;
      TextView tvRedeemCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemCashback == null) {
        break missingId;
      }

      // All ten lookups passed, so every argument is non-null; rootView is cast again for the
      // private root field.
      return new FragmentCashbackBinding((LinearLayout) rootView, flCashbackGen, imgHalfArk,
          ivCashBackLockIcon, llCashbackRedeem, llCashbackTimer, llCashbackUI, tvCashBackCoins,
          tvCashBackExpiry, tvCashBackRemainingAmount, tvCashBackReward, tvRedeemCashback);
    }
    // Reached only through a break. getResourceName gives the package-qualified name, such as
    // "com.fennoren.hav:id/flCashbackGen", which is shown instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
