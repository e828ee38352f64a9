/*
 * Gives typed access to the adapter_your_order layout, which holds one order row: an image, a
 * plain View, and nine text views. inflate builds the tree from R.layout.adapter_your_order and
 * passes it to bind. bind casts the root to a ConstraintLayout, which it exposes as both rootView
 * and cstOrderRow. It then looks up the eleven required children in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first missing id. All fields
 * are final and are set only by the private constructor.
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

public final class AdapterYourOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cstOrderRow.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cstOrderRow;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final TextView txtItemDelivered;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtItemOrderDate;

  @NonNull
  public final TextView txtItemPartnerId;

  @NonNull
  public final TextView txtItemPartnerIdValue;

  @NonNull
  public final TextView txtItemTracId;

  @NonNull
  public final TextView txtItemTrackIdValue;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderIdValue;

  /**
   * Typed as a plain View, so any widget with the view_item id is accepted; no narrower type is
   * required.
   */
  @NonNull
  public final View viewItem;

  /**
   * Private, so instances come only from bind, which has checked every argument for null. The
   * argument order matches the field order, and the call in bind must keep to it.
   */
  private AdapterYourOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cstOrderRow, @NonNull ImageView imgItem,
      @NonNull TextView txtItemDelivered, @NonNull TextView txtItemName,
      @NonNull TextView txtItemOrderDate, @NonNull TextView txtItemPartnerId,
      @NonNull TextView txtItemPartnerIdValue, @NonNull TextView txtItemTracId,
      @NonNull TextView txtItemTrackIdValue, @NonNull TextView txtOrderId,
      @NonNull TextView txtOrderIdValue, @NonNull View viewItem) {
    this.rootView = rootView;
    this.cstOrderRow = cstOrderRow;
    this.imgItem = imgItem;
    this.txtItemDelivered = txtItemDelivered;
    this.txtItemName = txtItemName;
    this.txtItemOrderDate = txtItemOrderDate;
    this.txtItemPartnerId = txtItemPartnerId;
    this.txtItemPartnerIdValue = txtItemPartnerIdValue;
    this.txtItemTracId = txtItemTracId;
    this.txtItemTrackIdValue = txtItemTrackIdValue;
    this.txtOrderId = txtOrderId;
    this.txtOrderIdValue = txtOrderIdValue;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterYourOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not resolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYourOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. A non-null parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.adapter_your_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with a null parent this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYourOrderBinding bind(@NonNull View rootView) {
    // The id of the first child view that is missing is kept for the error message.
    int id;
    missingId: {
      // The root doubles as cstOrderRow. A root that is not a ConstraintLayout fails here with a
      // ClassCastException, before any child lookup.
      ConstraintLayout cstOrderRow = (ConstraintLayout) rootView;

      // Each step records id before looking it up, so a break leaves id naming the missing view.
      // The order matters for the report: if txt_item_name and txt_order_id are both absent, the
      // message names txt_item_name.
      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.txt_item_delivered;
      TextView txtItemDelivered = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDelivered == null) {
        break missingId;
      }

      id = R.id.txt_item_name;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_item_order_date;
      TextView txtItemOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtItemOrderDate == null) {
        break missingId;
      }

      id = R.id.txt_item_partner_id;
      TextView txtItemPartnerId = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPartnerId == null) {
        break missingId;
      }

      id = R.id.txt_item_partner_id_value;
      TextView txtItemPartnerIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtItemPartnerIdValue == null) {
        break missingId;
      }

      // The id is R.id.txt_item_trac_id while the next is R.id.txt_item_track_id_value. Each must
      // match the layout exactly, or bind throws.
      id = R.id.txt_item_trac_id;
      TextView txtItemTracId = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTracId == null) {
        break missingId;
      }

      id = R.id.txt_item_track_id_value;
      TextView txtItemTrackIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTrackIdValue == null) {
        break missingId;
      }

      id = R.id.txt_order_id;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txt_order_id_value;
      TextView txtOrderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderIdValue == null) {
        break missingId;
      }

      // The last check. Only when all eleven lookups succeed does control reach the constructor
      // call.
      id = R.id.view_item;
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      return new AdapterYourOrderBinding((ConstraintLayout) rootView, cstOrderRow, imgItem,
          txtItemDelivered, txtItemName, txtItemOrderDate, txtItemPartnerId, txtItemPartnerIdValue,
          txtItemTracId, txtItemTrackIdValue, txtOrderId, txtOrderIdValue, viewItem);
    }
    // Reached only through a break. The numeric id is turned into its package:type/name form for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
