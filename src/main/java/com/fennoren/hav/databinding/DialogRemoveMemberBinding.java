/*
 * Gives typed access to the remove-member dialog layout. bind looks up five views by id in order
 * and either builds the binding or throws a NullPointerException naming the first missing id. The
 * two fields named like buttons are typed as TextView, so the layout must declare them as TextView
 * or a subclass. A mismatched view type fails with ClassCastException at lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

/**
 * Holds the id-carrying views of dialog_remove_member. Instances are built only through inflate or bind.
 */
public final class DialogRemoveMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelAddMemberDialog;

  @NonNull
  public final TextView btnDelMember;

  @NonNull
  public final ImageView ivRemoveMemberClose;

  @NonNull
  public final TextView tvRemoteMemberText;

  @NonNull
  public final TextView tvRemoveMember;

  private DialogRemoveMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancelAddMemberDialog, @NonNull TextView btnDelMember, @NonNull ImageView ivRemoveMemberClose, @NonNull TextView tvRemoteMemberText, @NonNull TextView tvRemoveMember) {
    this.rootView = rootView;
    this.btnCancelAddMemberDialog = btnCancelAddMemberDialog;
    this.btnDelMember = btnDelMember;
    this.ivRemoveMemberClose = ivRemoveMemberClose;
    this.tvRemoteMemberText = tvRemoteMemberText;
    this.tvRemoveMember = tvRemoveMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding to the parent happens below, so the returned binding
    // wraps the layout root.
    View root = inflater.inflate(R.layout.dialog_remove_member, parent, false);
    // A true flag with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveMemberBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records the current lookup so the error below can name the view that was
    // absent.
    missingId: {
      id = R.id.btnCancelAddMemberDialog;
      // The result is assigned to a TextView, so a view of another type under this id fails with
      // ClassCastException rather than the missing-id error.
      TextView btnCancelAddMemberDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAddMemberDialog == null) {
        break missingId;
      }

      id = R.id.btnDelMember;
      TextView btnDelMember = ViewBindings.findChildViewById(rootView, id);
      if (btnDelMember == null) {
        break missingId;
      }

      id = R.id.ivRemoveMemberClose;
      ImageView ivRemoveMemberClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveMemberClose == null) {
        break missingId;
      }

      id = R.id.tvRemoteMemberText;
      TextView tvRemoteMemberText = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteMemberText == null) {
        break missingId;
      }

      id = R.id.tvRemoveMember;
      TextView tvRemoveMember = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveMember == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogRemoveMemberBinding((ConstraintLayout) rootView, btnCancelAddMemberDialog, btnDelMember, ivRemoveMemberClose, tvRemoteMemberText, tvRemoveMember);
    }
    // Only the first missing id in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
