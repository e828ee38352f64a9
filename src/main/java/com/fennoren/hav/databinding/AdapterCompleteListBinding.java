/*
 * Binds adapter_complete_list, a LinearLayout root holding a row ConstraintLayout with a circular
 * logo and four text views for type, date, name and status. The inflate overloads produce the tree
 * and forward it to bind, which searches six ids one after another inside a labeled block. Any
 * null result leaves the block early, and the id current at that moment becomes the exception
 * message. Otherwise every view goes to the private constructor in one call, so no binding exists
 * with only some fields set.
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

public final class AdapterCompleteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cstCompleteList;

  @NonNull
  public final CircleImageView imgCompleteChallengeLogo;

  @NonNull
  public final TextView txtChallengeType;

  @NonNull
  public final TextView txtCompleteChallengeDate;

  @NonNull
  public final TextView txtCompleteChallengeName;

  @NonNull
  public final TextView txtCompleteChallengeStatus;

  private AdapterCompleteListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cstCompleteList,
      @NonNull CircleImageView imgCompleteChallengeLogo, @NonNull TextView txtChallengeType,
      @NonNull TextView txtCompleteChallengeDate, @NonNull TextView txtCompleteChallengeName,
      @NonNull TextView txtCompleteChallengeStatus) {
    this.rootView = rootView;
    this.cstCompleteList = cstCompleteList;
    this.imgCompleteChallengeLogo = imgCompleteChallengeLogo;
    this.txtChallengeType = txtChallengeType;
    this.txtCompleteChallengeDate = txtCompleteChallengeDate;
    this.txtCompleteChallengeName = txtCompleteChallengeName;
    this.txtCompleteChallengeStatus = txtCompleteChallengeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCompleteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCompleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent; attaching happens below, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_complete_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCompleteListBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view whose search failed.
    int id;
    missingId: {
      id = R.id.cst_complete_list;
      ConstraintLayout cstCompleteList = ViewBindings.findChildViewById(rootView, id);
      if (cstCompleteList == null) {
        break missingId;
      }

      id = R.id.img_complete_challenge_logo;
      CircleImageView imgCompleteChallengeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleteChallengeLogo == null) {
        break missingId;
      }

      id = R.id.txt_challenge_type;
      TextView txtChallengeType = ViewBindings.findChildViewById(rootView, id);
      if (txtChallengeType == null) {
        break missingId;
      }

      // Example: if the date view is missing, id stays txt_complete_challenge_date, the name and
      // status lookups are skipped, and the message reads Missing required view with ID:
      // com.fennoren.hav:id/txt_complete_challenge_date.
      id = R.id.txt_complete_challenge_date;
      TextView txtCompleteChallengeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteChallengeDate == null) {
        break missingId;
      }

      id = R.id.txt_complete_challenge_name;
      TextView txtCompleteChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteChallengeName == null) {
        break missingId;
      }

      id = R.id.txt_complete_challenge_status;
      TextView txtCompleteChallengeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteChallengeStatus == null) {
        break missingId;
      }

      // Arguments follow the private constructor's order, with the root cast to LinearLayout; a
      // root of another type throws ClassCastException here.
      return new AdapterCompleteListBinding((LinearLayout) rootView, cstCompleteList,
          imgCompleteChallengeLogo, txtChallengeType, txtCompleteChallengeDate,
          txtCompleteChallengeName, txtCompleteChallengeStatus);
    }
    // Only a break reaches this point, because a successful search returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
