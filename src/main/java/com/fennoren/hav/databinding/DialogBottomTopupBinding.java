/*
 * Gives typed access to the dialog_bottom_topup layout: a Button, a CustomTextInputLayout, a
 * RelativeLayout and a TextView under a ConstraintLayout root. inflate builds the tree and passes
 * it to bind. bind resolves the four children in order and constructs the binding only when every
 * one is present. Any missing child makes bind throw a NullPointerException naming the first one
 * not found.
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

public final class DialogBottomTopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTopupProceed;

  @NonNull
  public final CustomTextInputLayout cusEdTopupAmount;

  @NonNull
  public final RelativeLayout relTopupLoader;

  @NonNull
  public final TextView txtHead;

  /**
   * Private, so bind is the only caller in this class, and only after its null checks.
   */
  private DialogBottomTopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTopupProceed, @NonNull CustomTextInputLayout cusEdTopupAmount,
      @NonNull RelativeLayout relTopupLoader, @NonNull TextView txtHead) {
    this.rootView = rootView;
    this.btnTopupProceed = btnTopupProceed;
    this.cusEdTopupAmount = cusEdTopupAmount;
    this.relTopupLoader = relTopupLoader;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false. Either way the layout is inflated
   * unattached and bind receives its root.
   */
  @NonNull
  public static DialogBottomTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_topup_proceed;
      Button btnTopupProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnTopupProceed == null) {
        break missingId;
      }

      // If the view with this id has another class, this assignment throws ClassCastException
      // rather than being reported as missing.
      id = R.id.cus_ed_topup_amount;
      CustomTextInputLayout cusEdTopupAmount = ViewBindings.findChildViewById(rootView, id);
      if (cusEdTopupAmount == null) {
        break missingId;
      }

      id = R.id.rel_topup_loader;
      RelativeLayout relTopupLoader = ViewBindings.findChildViewById(rootView, id);
      if (relTopupLoader == null) {
        break missingId;
      }

      id = R.id.txt_head;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no field of the returned binding is null.
      return new DialogBottomTopupBinding((ConstraintLayout) rootView, btnTopupProceed,
          cusEdTopupAmount, relTopupLoader, txtHead);
    }
    // For example, if cus_ed_topup_amount is absent, id was last set to it before the break. The
    // message names that view even though btn_topup_proceed was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
