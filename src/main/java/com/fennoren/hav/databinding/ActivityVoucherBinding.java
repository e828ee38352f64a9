/*
 * Binds the activity_voucher layout, whose root is a LinearLayout, to typed fields. Inflation and
 * binding follow the usual path: inflate creates the tree, and bind looks up each id in turn and
 * throws a NullPointerException naming the first absent one. lyt_internet differs from the rest.
 * bind finds it as a plain View and wraps it with InternetConnectionBinding.bind, so the field
 * exposes a nested binding rather than a view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVoucherCard;

  /**
   * A nested binding, not a view; its root is the view found under lyt_internet, and its own
   * children are reached through it.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final NestedScrollView nstVoucher;

  @NonNull
  public final RelativeLayout relVoucherLoader;

  @NonNull
  public final RecyclerView rvVoucherList;

  @NonNull
  public final MaterialToolbar topBarVoucher;

  @NonNull
  public final TextView tvEmptyVoucherList;

  @NonNull
  public final TextView txtVouchDesc;

  @NonNull
  public final TextView txtVouchHead;

  private ActivityVoucherBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVoucherCard,
      @NonNull InternetConnectionBinding lytInternet, @NonNull NestedScrollView nstVoucher,
      @NonNull RelativeLayout relVoucherLoader, @NonNull RecyclerView rvVoucherList,
      @NonNull MaterialToolbar topBarVoucher, @NonNull TextView tvEmptyVoucherList,
      @NonNull TextView txtVouchDesc, @NonNull TextView txtVouchHead) {
    this.rootView = rootView;
    this.imgVoucherCard = imgVoucherCard;
    this.lytInternet = lytInternet;
    this.nstVoucher = nstVoucher;
    this.relVoucherLoader = relVoucherLoader;
    this.rvVoucherList = rvVoucherList;
    this.topBarVoucher = topBarVoucher;
    this.tvEmptyVoucherList = tvEmptyVoucherList;
    this.txtVouchDesc = txtVouchDesc;
    this.txtVouchHead = txtVouchHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's LinearLayout root and
    // not parent.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_voucher_card;
      ImageView imgVoucherCard = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucherCard == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      // Looked up as a plain View because the field holds the nested binding; this null check
      // covers only the included layout's root.
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // Runs only after the null check, so it never receives null, and it runs before the
      // remaining voucher views are looked up.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.nst_voucher;
      NestedScrollView nstVoucher = ViewBindings.findChildViewById(rootView, id);
      if (nstVoucher == null) {
        break missingId;
      }

      id = R.id.rel_voucher_loader;
      RelativeLayout relVoucherLoader = ViewBindings.findChildViewById(rootView, id);
      if (relVoucherLoader == null) {
        break missingId;
      }

      id = R.id.rv_voucher_list;
      RecyclerView rvVoucherList = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucherList == null) {
        break missingId;
      }

      id = R.id.top_bar_voucher;
      MaterialToolbar topBarVoucher = ViewBindings.findChildViewById(rootView, id);
      if (topBarVoucher == null) {
        break missingId;
      }

      id = R.id.tv_empty_voucher_list;
      TextView tvEmptyVoucherList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyVoucherList == null) {
        break missingId;
      }

      id = R.id.txt_vouch_desc;
      TextView txtVouchDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtVouchDesc == null) {
        break missingId;
      }

      id = R.id.txt_vouch_head;
      TextView txtVouchHead = ViewBindings.findChildViewById(rootView, id);
      if (txtVouchHead == null) {
        break missingId;
      }

      // Passes the nested binding in place of the raw lyt_internet view; the root cast requires a
      // LinearLayout.
      return new ActivityVoucherBinding((LinearLayout) rootView, imgVoucherCard, binding_lytInternet,
          nstVoucher, relVoucherLoader, rvVoucherList, topBarVoucher, tvEmptyVoucherList,
          txtVouchDesc, txtVouchHead);
    }
    // Reports the id that failed by its resource name, taken from the last id assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
