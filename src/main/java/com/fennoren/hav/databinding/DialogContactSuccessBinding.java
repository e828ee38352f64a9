/*
 * Binds the views of the dialog_contact_success layout: a ConstraintLayout root, a button, a
 * Guideline, an ImageView and two TextViews. Both inflate overloads end in bind, which resolves
 * the five ids one after another and passes the found views to the private constructor. If one is
 * absent, bind throws and names it.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class DialogContactSuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ConstraintLayout that bind cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtSuccessDesc;

  @NonNull
  public final TextView txtSuccessHead;

  private DialogContactSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull Guideline centerGuide, @NonNull ImageView imgClose,
      @NonNull TextView txtSuccessDesc, @NonNull TextView txtSuccessHead) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.centerGuide = centerGuide;
    this.imgClose = imgClose;
    this.txtSuccessDesc = txtSuccessDesc;
    this.txtSuccessHead = txtSuccessHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so no parent is needed or touched.
   */
  @NonNull
  public static DialogContactSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so inflate yields the layout's root for
    // bind instead of parent.
    View root = inflater.inflate(R.layout.dialog_contact_success, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_ok is checked first and txt_success_head last. Each search covers only the descendants of
   * rootView, and a root of another class fails at the ConstraintLayout cast.
   */
  @NonNull
  public static DialogContactSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_success_desc;
      TextView txtSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessDesc == null) {
        break missingId;
      }

      id = R.id.txt_success_head;
      TextView txtSuccessHead = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessHead == null) {
        break missingId;
      }

      return new DialogContactSuccessBinding((ConstraintLayout) rootView, btnOk, centerGuide,
          imgClose, txtSuccessDesc, txtSuccessHead);
    }
    // id names the failed lookup, and getResourceName turns it into the package:id/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
