/*
 * Exposes the dialog_block_card layout through typed fields: a Guideline, an ImageView and three
 * TextViews inside a ConstraintLayout root. The inflate overloads build the tree and route it
 * through bind, which also serves callers holding an existing tree. bind looks up the five
 * children in order and returns a binding only when all are present, so no public field of a
 * returned binding is null. The first missing child makes bind throw a NullPointerException
 * carrying that view's resource name.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class DialogBlockCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView imgCreateClose;

  @NonNull
  public final TextView txtBlockCardDesc;

  @NonNull
  public final TextView txtCardBlock;

  @NonNull
  public final TextView txtCreateChallengeTitle;

  /**
   * Private, so bind is the only caller in this class. It stores each reference as given.
   */
  private DialogBlockCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ImageView imgCreateClose,
      @NonNull TextView txtBlockCardDesc, @NonNull TextView txtCardBlock,
      @NonNull TextView txtCreateChallengeTitle) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgCreateClose = imgCreateClose;
    this.txtBlockCardDesc = txtBlockCardDesc;
    this.txtCardBlock = txtCardBlock;
    this.txtCreateChallengeTitle = txtCreateChallengeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching, the root is added to parent on the next
    // line, so the binding's root is the layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_block_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.img_create_close;
      ImageView imgCreateClose = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateClose == null) {
        break missingId;
      }

      id = R.id.txt_block_card_desc;
      TextView txtBlockCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockCardDesc == null) {
        break missingId;
      }

      id = R.id.txt_card_block;
      TextView txtCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (txtCardBlock == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all five children were found.
      id = R.id.txt_create_challenge_title;
      TextView txtCreateChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateChallengeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogBlockCardBinding((ConstraintLayout) rootView, centerGuide, imgCreateClose,
          txtBlockCardDesc, txtCardBlock, txtCreateChallengeTitle);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // R.id.txt_card_block when that view is absent but the three looked up before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
