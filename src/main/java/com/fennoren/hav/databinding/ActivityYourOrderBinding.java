/*
 * Holds typed references to the views of the activity_your_order layout. One entry, lytInternet,
 * is itself a nested binding rather than a plain view. inflate builds the tree and calls bind,
 * which checks eight ids in order. For lyt_internet, bind wraps the found view with
 * InternetConnectionBinding.bind before continuing. A missing id stops the lookups and throws a
 * NullPointerException naming it; otherwise the private constructor stores all results.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityYourOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cstYourOrder;

  @NonNull
  public final ImageView imgEmptyOrder;

  /**
   * A binding for the included view, not the view itself. Callers reach that view's children
   * through this object.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final RecyclerView rcvOrderList;

  @NonNull
  public final RelativeLayout relOrderLoader;

  @NonNull
  public final MaterialToolbar toolBarYourOrder;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderEmpty;

  private ActivityYourOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cstYourOrder, @NonNull ImageView imgEmptyOrder,
      @NonNull InternetConnectionBinding lytInternet, @NonNull RecyclerView rcvOrderList,
      @NonNull RelativeLayout relOrderLoader, @NonNull MaterialToolbar toolBarYourOrder,
      @NonNull TextView txtDate, @NonNull TextView txtOrderEmpty) {
    this.rootView = rootView;
    this.cstYourOrder = cstYourOrder;
    this.imgEmptyOrder = imgEmptyOrder;
    this.lytInternet = lytInternet;
    this.rcvOrderList = rcvOrderList;
    this.relOrderLoader = relOrderLoader;
    this.toolBarYourOrder = toolBarYourOrder;
    this.txtDate = txtDate;
    this.txtOrderEmpty = txtOrderEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the layout root is returned. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_your_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.cst_your_order;
      ConstraintLayout cstYourOrder = ViewBindings.findChildViewById(rootView, id);
      if (cstYourOrder == null) {
        break missingId;
      }

      id = R.id.img_empty_order;
      ImageView imgEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyOrder == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      // Looked up as a plain View, because the result is only passed to the nested binding.
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so rcv_order_list and the later ids are checked only
      // after this wrapping has returned. Nothing here catches what that call throws.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.rcv_order_list;
      RecyclerView rcvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderList == null) {
        break missingId;
      }

      id = R.id.rel_order_loader;
      RelativeLayout relOrderLoader = ViewBindings.findChildViewById(rootView, id);
      if (relOrderLoader == null) {
        break missingId;
      }

      id = R.id.tool_bar_your_order;
      MaterialToolbar toolBarYourOrder = ViewBindings.findChildViewById(rootView, id);
      if (toolBarYourOrder == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_order_empty;
      TextView txtOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderEmpty == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The nested binding is stored in place of the
      // raw lyt_internet view, and rootView must be a LinearLayout or the cast fails.
      return new ActivityYourOrderBinding((LinearLayout) rootView, cstYourOrder, imgEmptyOrder,
          binding_lytInternet, rcvOrderList, relOrderLoader, toolBarYourOrder, txtDate,
          txtOrderEmpty);
    }
    // id still holds the first id that was not found, for example rel_order_loader. Its resource
    // name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
