/*
 * Gives typed access to the adapter_wallet_row layout: an image and three text views for one row.
 * inflate builds the tree from R.layout.adapter_wallet_row and passes it to bind. bind finds each
 * required child by id, in a fixed order, and either builds the binding or throws a
 * NullPointerException naming the first missing id. Unlike sibling bindings, the root container
 * has no second public field; it is reachable only through getRoot.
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

public final class AdapterWalletRowBinding implements ViewBinding {
  /**
   * The row's root view, returned by getRoot. It is cast to ConstraintLayout only once all child
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEarningTypeLogo;

  @NonNull
  public final TextView txtWalletTransactionCoin;

  @NonNull
  public final TextView txtWalletTransactionDate;

  @NonNull
  public final TextView txtWalletTransactionType;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private AdapterWalletRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgEarningTypeLogo, @NonNull TextView txtWalletTransactionCoin,
      @NonNull TextView txtWalletTransactionDate, @NonNull TextView txtWalletTransactionType) {
    this.rootView = rootView;
    this.imgEarningTypeLogo = imgEarningTypeLogo;
    this.txtWalletTransactionCoin = txtWalletTransactionCoin;
    this.txtWalletTransactionDate = txtWalletTransactionDate;
    this.txtWalletTransactionType = txtWalletTransactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalletRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. A given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.adapter_wallet_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletRowBinding bind(@NonNull View rootView) {
    // The id of the first child view that is missing is kept for the error message.
    int id;
    missingId: {
      // No early root cast here, so a missing child is reported before the root type is checked.
      // If all four children exist but the root is not a ConstraintLayout, the cast below throws a
      // ClassCastException instead.
      id = R.id.img_earning_type_logo;
      ImageView imgEarningTypeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgEarningTypeLogo == null) {
        break missingId;
      }

      // id is updated before each lookup, so if both the coin and date views are absent, the
      // message names txt_wallet_transaction_coin.
      id = R.id.txt_wallet_transaction_coin;
      TextView txtWalletTransactionCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletTransactionCoin == null) {
        break missingId;
      }

      id = R.id.txt_wallet_transaction_date;
      TextView txtWalletTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletTransactionDate == null) {
        break missingId;
      }

      id = R.id.txt_wallet_transaction_type;
      TextView txtWalletTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletTransactionType == null) {
        break missingId;
      }

      return new AdapterWalletRowBinding((ConstraintLayout) rootView, imgEarningTypeLogo,
          txtWalletTransactionCoin, txtWalletTransactionDate, txtWalletTransactionType);
    }
    // Reached only through a break, so id is the first missing child's id, resolved here to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
