/*
 * Binds adapter_complete_card, whose LinearLayout root holds a card ConstraintLayout with a logo
 * image and two text views. Unlike the banner and category bindings, the card container is a child
 * found by id rather than the root itself. inflate hands the tree to bind, which checks the four
 * views in a fixed order and throws for the first one missing.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class AdapterCompleteCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cstCompleteCard;

  @NonNull
  public final ImageView imgCompleteChallengeLogo;

  @NonNull
  public final TextView txtChallengeType;

  @NonNull
  public final TextView txtCompleteChallengeName;

  private AdapterCompleteCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cstCompleteCard, @NonNull ImageView imgCompleteChallengeLogo,
      @NonNull TextView txtChallengeType, @NonNull TextView txtCompleteChallengeName) {
    this.rootView = rootView;
    this.cstCompleteCard = cstCompleteCard;
    this.imgCompleteChallengeLogo = imgCompleteChallengeLogo;
    this.txtChallengeType = txtChallengeType;
    this.txtCompleteChallengeName = txtCompleteChallengeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCompleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCompleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets addView below do the attaching, so bind gets the layout root and not
    // the parent; a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.adapter_complete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCompleteCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card container is looked up like the others; if it is absent, the search stops before
      // the logo is tried.
      id = R.id.cst_complete_card;
      ConstraintLayout cstCompleteCard = ViewBindings.findChildViewById(rootView, id);
      if (cstCompleteCard == null) {
        break missingId;
      }

      id = R.id.img_complete_challenge_logo;
      // The assignment casts the found view to ImageView, so a view with this id but another type
      // throws ClassCastException instead of reaching the missing-id branch.
      ImageView imgCompleteChallengeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleteChallengeLogo == null) {
        break missingId;
      }

      id = R.id.txt_challenge_type;
      TextView txtChallengeType = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeType == null) {
        break missingId;
      }

      id = R.id.txt_complete_challenge_name;
      TextView txtCompleteChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteChallengeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, and a root of
      // another type throws ClassCastException here.
      return new AdapterCompleteCardBinding((LinearLayout) rootView, cstCompleteCard,
          imgCompleteChallengeLogo, txtChallengeType, txtCompleteChallengeName);
    }
    // Reached only by break; the message names the id set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
