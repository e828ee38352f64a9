/*
 * Holds typed references to the views of the activity_voucher_success layout, whose root is a
 * ConstraintLayout. inflate creates the tree and hands its root to bind. bind checks six ids in
 * order, throws on the first missing one, and otherwise builds the binding through the private
 * constructor.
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

public final class ActivityVoucherSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root to ConstraintLayout, any other top element
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final Guideline centerGuide;

  /**
   * A second Guideline, separate from centerGuide. Both are looked up and required even though
   * callers may only read their positions.
   */
  @NonNull
  public final Guideline centerGuideHorizontal;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView txtOrderSuccessDesc;

  @NonNull
  public final TextView txtOrderSuccessHead;

  private ActivityVoucherSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackHome, @NonNull Guideline centerGuide,
      @NonNull Guideline centerGuideHorizontal, @NonNull ImageView imgSuccess,
      @NonNull TextView txtOrderSuccessDesc, @NonNull TextView txtOrderSuccessHead) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.centerGuide = centerGuide;
    this.centerGuideHorizontal = centerGuideHorizontal;
    this.imgSuccess = imgSuccess;
    this.txtOrderSuccessDesc = txtOrderSuccessDesc;
    this.txtOrderSuccessHead = txtOrderSuccessHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned. A given parent still
    // supplies layout params, and an attach request with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_voucher_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The six lookups run in field order. If btn_back_home and img_success are both missing,
      // only btn_back_home is named, because the block exits at the first failure.
      id = R.id.btn_back_home;
      Button btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.center_guide_horizontal;
      Guideline centerGuideHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideHorizontal == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.txt_order_success_desc;
      TextView txtOrderSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderSuccessDesc == null) {
        break missingId;
      }

      id = R.id.txt_order_success_head;
      TextView txtOrderSuccessHead = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderSuccessHead == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed, so every argument passed here is non-null.
      return new ActivityVoucherSuccessBinding((ConstraintLayout) rootView, btnBackHome, centerGuide,
          centerGuideHorizontal, imgSuccess, txtOrderSuccessDesc, txtOrderSuccessHead);
    }
    // Converts the failed id to its resource name, for example id/img_success, and reports it in a
    // NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
