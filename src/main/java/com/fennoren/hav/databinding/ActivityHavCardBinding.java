/*
 * Wraps the inflated card screen layout with typed, non-null references to its views, so callers
 * need no per-view lookups. Callers get an instance from either inflate overload, which inflates
 * the layout and hands the root to bind, or by calling bind on a root they already inflated. bind
 * looks up each required child by ID in a fixed order and builds the instance only when all of
 * them are found. Otherwise it throws, naming the first ID that was absent.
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
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityHavCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBannerBg;

  @NonNull
  public final MaterialToolbar topBarCard;

  @NonNull
  public final TextView txtCardHolderName;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardValidFrom;

  @NonNull
  public final TextView txtCardValidFromDate;

  @NonNull
  public final TextView txtCardValidThru;

  @NonNull
  public final TextView txtCardValidThruDate;

  @NonNull
  public final TextView txtHead;

  @NonNull
  public final TextView txtHeadDesc;

  @NonNull
  public final TextView txtHeadDesc2;

  @NonNull
  public final ImageView viewWalletTile;

  /**
   * Private, so instances come only from bind, which has already found every argument in the view
   * tree.
   */
  private ActivityHavCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBannerBg,
      @NonNull MaterialToolbar topBarCard, @NonNull TextView txtCardHolderName,
      @NonNull TextView txtCardNumber, @NonNull TextView txtCardValidFrom,
      @NonNull TextView txtCardValidFromDate, @NonNull TextView txtCardValidThru,
      @NonNull TextView txtCardValidThruDate, @NonNull TextView txtHead,
      @NonNull TextView txtHeadDesc, @NonNull TextView txtHeadDesc2, @NonNull ImageView viewWalletTile) {
    this.rootView = rootView;
    this.imgBannerBg = imgBannerBg;
    this.topBarCard = topBarCard;
    this.txtCardHolderName = txtCardHolderName;
    this.txtCardNumber = txtCardNumber;
    this.txtCardValidFrom = txtCardValidFrom;
    this.txtCardValidFromDate = txtCardValidFromDate;
    this.txtCardValidThru = txtCardValidThru;
    this.txtCardValidThruDate = txtCardValidThruDate;
    this.txtHead = txtHead;
    this.txtHeadDesc = txtHeadDesc;
    this.txtHeadDesc2 = txtHeadDesc2;
    this.viewWalletTile = viewWalletTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHavCardBinding inflate(@NonNull LayoutInflater inflater) {
    // For use when no container is available: inflates with no parent and without attaching, so
    // the layout params declared on the root element are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHavCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, because inflating with attach true would
    // return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_hav_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHavCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the exception. Lookups run top to bottom, so the first absent view is the one reported.
    missingId: {
      id = R.id.img_banner_bg;
      ImageView imgBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerBg == null) {
        break missingId;
      }

      id = R.id.top_bar_card;
      MaterialToolbar topBarCard = ViewBindings.findChildViewById(rootView, id);
      if (topBarCard == null) {
        break missingId;
      }

      id = R.id.txt_card_holder_name;
      TextView txtCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardHolderName == null) {
        break missingId;
      }

      id = R.id.txt_card_number;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_from;
      TextView txtCardValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidFrom == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_from_date;
      TextView txtCardValidFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidFromDate == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_thru;
      TextView txtCardValidThru = ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidThru == null) {
        break missingId;
      }

      id = R.id.txt_card_valid_thru_date;
      TextView txtCardValidThruDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCardValidThruDate == null) {
        break missingId;
      }

      id = R.id.txt_head;
      TextView txtHead = ViewBindings.findChildViewById(rootView, id);
      if (txtHead == null) {
        break missingId;
      }

      id = R.id.txt_head_desc;
      TextView txtHeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadDesc == null) {
        break missingId;
      }

      id = R.id.txt_head_desc_2;
      TextView txtHeadDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadDesc2 == null) {
        break missingId;
      }

      id = R.id.view_wallet_tile;
      ImageView viewWalletTile = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletTile == null) {
        break missingId;
      }

      // The unchecked cast means bind requires a root that is a ConstraintLayout or a subclass;
      // any other root raises ClassCastException.
      return new ActivityHavCardBinding((ConstraintLayout) rootView, imgBannerBg, topBarCard,
          txtCardHolderName, txtCardNumber, txtCardValidFrom, txtCardValidFromDate,
          txtCardValidThru, txtCardValidThruDate, txtHead, txtHeadDesc, txtHeadDesc2,
          viewWalletTile);
    }
    // Reached only through a break, so id holds the first required ID with no matching child.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only txt_card_number is absent, the first three lookups succeed and the fourth
    // breaks out. The message then ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
