/*
 * Binds the views of the dialog_bottom_wallet layout. It holds a ConstraintLayout root plus a
 * button, a CustomTextInputLayout, a RelativeLayout and three TextViews, each in a final field.
 * Both inflate overloads end in bind, which looks up every child by id before the private
 * constructor runs, so a returned instance never holds a null view. A caller that already has the
 * inflated tree can call bind directly.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.fennoren.hav.view.custom.CustomTextInputLayout;

public final class DialogBottomWalletBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is typed ConstraintLayout because bind casts the given
   * view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CustomTextInputLayout cusEdName;

  @NonNull
  public final RelativeLayout relCardSignLoader;

  @NonNull
  public final TextView txtAddDetails;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHead;

  private DialogBottomWalletBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull CustomTextInputLayout cusEdName, @NonNull RelativeLayout relCardSignLoader,
      @NonNull TextView txtAddDetails, @NonNull TextView txtDesc, @NonNull TextView txtHead) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cusEdName = cusEdName;
    this.relCardSignLoader = relCardSignLoader;
    this.txtAddDetails = txtAddDetails;
    this.txtDesc = txtDesc;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the layout's root produce no layout params and the
   * view stays detached.
   */
  @NonNull
  public static DialogBottomWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the layout's own root, which bind needs. Adding the view by hand on
    // the next lines keeps that result.
    View root = inflater.inflate(R.layout.dialog_bottom_wallet, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, from btn_proceed to txt_head. Each one searches the
   * descendants of rootView, not rootView itself, and the final cast throws ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static DialogBottomWalletBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cus_ed_name;
      CustomTextInputLayout cusEdName = ViewBindings.findChildViewById(rootView, id);
      if (cusEdName == null) {
        break missingId;
      }

      id = R.id.rel_card_sign_loader;
      RelativeLayout relCardSignLoader = ViewBindings.findChildViewById(rootView, id);
      if (relCardSignLoader == null) {
        break missingId;
      }

      id = R.id.txt_add_details;
      TextView txtAddDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDetails == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_head;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      return new DialogBottomWalletBinding((ConstraintLayout) rootView, btnProceed, cusEdName,
          relCardSignLoader, txtAddDetails, txtDesc, txtHead);
    }
    // id still holds the first failed lookup, so if both btn_proceed and txt_head are absent the
    // message names btn_proceed. getResourceName returns the full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
