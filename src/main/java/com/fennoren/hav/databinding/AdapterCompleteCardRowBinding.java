/*
 * Binds adapter_complete_card_row, which uses the same ids and root type as the complete-card
 * binding but a CircleImageView for the logo. inflate creates the tree under an optional parent,
 * and bind collects four child views, throwing an exception that names the first absent id. Once
 * an instance exists, all its fields are final and non-null.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterCompleteCardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cstCompleteCard;

  @NonNull
  public final CircleImageView imgCompleteChallengeLogo;

  @NonNull
  public final TextView txtChallengeType;

  @NonNull
  public final TextView txtCompleteChallengeName;

  private AdapterCompleteCardRowBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cstCompleteCard,
      @NonNull CircleImageView imgCompleteChallengeLogo, @NonNull TextView txtChallengeType,
      @NonNull TextView txtCompleteChallengeName) {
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
  public static AdapterCompleteCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCompleteCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the returned root is always this
    // layout's LinearLayout; a null parent combined with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.adapter_complete_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCompleteCardRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cst_complete_card;
      ConstraintLayout cstCompleteCard = ViewBindings.findChildViewById(rootView, id);
      if (cstCompleteCard == null) {
        break missingId;
      }

      id = R.id.img_complete_challenge_logo;
      // The found view must be a CircleImageView; a plain ImageView under the same id passes the
      // null check and then throws ClassCastException at this assignment.
      CircleImageView imgCompleteChallengeLogo = ViewBindings.findChildViewById(rootView, id);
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

      // Needs the layout's root element to be a LinearLayout; otherwise this cast throws after all
      // lookups have passed.
      return new AdapterCompleteCardRowBinding((LinearLayout) rootView, cstCompleteCard,
          imgCompleteChallengeLogo, txtChallengeType, txtCompleteChallengeName);
    }
    // For example, a layout lacking txt_challenge_type leaves id at that value, so the message
    // ends with com.fennoren.hav:id/txt_challenge_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
