/*
 * Gives typed access to every view of the order summary screen by inflating its layout resource
 * and then finding each required child by id. Inflation always produces a detached tree; the
 * caller may then attach it to a parent, and the root is handed to bind. bind looks the views up
 * one after another in a fixed order and stops at the first id it cannot find, so a half-filled
 * instance is never built. Only when every lookup succeeds does it call the private constructor,
 * which stores the references in final fields. The root must be a LinearLayout, and the
 * internet-connection section is exposed through its own nested binding rather than as a bare
 * view.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.fennoren.hav.view.custom.CustomTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Immutable holder of view references. The fields are public and final with no setters, so a given
 * instance stays tied to the one view tree it was bound from. Binding a new tree means calling
 * inflate or bind again.
 */
public final class ActivityOrderSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceedPay;

  @NonNull
  public final AppCompatCheckBox chkBoxCard;

  @NonNull
  public final AppCompatCheckBox chkBoxCod;

  /**
   * Typed as the project's own CustomTextInputLayout, so the view with this id in the layout has
   * to be of that class or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomTextInputLayout cusEdAddressLandmark;

  @NonNull
  public final CustomTextInputLayout cusEdAddressLine1;

  @NonNull
  public final CustomTextInputLayout cusEdAddressLine2;

  @NonNull
  public final CustomTextInputLayout cusEdMobile;

  @NonNull
  public final CustomTextInputLayout cusEdPin;

  @NonNull
  public final CustomTextInputLayout cusEdState;

  @NonNull
  public final ImageView imgCod;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgCreditCard;

  @NonNull
  public final ImageView imgGems;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgReducedRateCoin;

  /**
   * Unlike the other fields this is a binding object, not a view. Its own child views are reached
   * through it, and its root is the view found under lyt_internet.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final NestedScrollView nsvSummaryDetail;

  @NonNull
  public final RelativeLayout relSummaryLoader;

  @NonNull
  public final MaterialToolbar toolBarOrderSummery;

  @NonNull
  public final TextView txtAddressError;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountValue;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtCoinValue;

  @NonNull
  public final TextView txtCreditCard;

  @NonNull
  public final TextView txtCreditCardDesc;

  @NonNull
  public final TextView txtDelivery;

  @NonNull
  public final TextView txtDeliveryValue;

  @NonNull
  public final TextView txtGems;

  @NonNull
  public final TextView txtGemsValue;

  @NonNull
  public final TextView txtHavCod;

  @NonNull
  public final TextView txtHavCodError;

  @NonNull
  public final TextView txtHavCodPercentage;

  @NonNull
  public final TextView txtItemBrief;

  @NonNull
  public final TextView txtItemHead;

  @NonNull
  public final TextView txtMobileError;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtPaymentHead;

  @NonNull
  public final TextView txtPinError;

  @NonNull
  public final TextView txtPrepaid;

  @NonNull
  public final TextView txtPrepaidValue;

  @NonNull
  public final TextView txtProductHead;

  @NonNull
  public final TextView txtReducedRateCoin;

  @NonNull
  public final TextView txtStateError;

  @NonNull
  public final TextView txtTitleAddressDetail;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalEmpty;

  @NonNull
  public final TextView txtTotalValue;

  /**
   * The last four fields are declared as plain View, so only View methods are available on them
   * without a cast. Any widget type in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewCreditCard;

  @NonNull
  public final View viewHavCod;

  @NonNull
  public final View viewSeparate;

  @NonNull
  public final View viewSummery;

  private ActivityOrderSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnProceedPay,
      @NonNull AppCompatCheckBox chkBoxCard, @NonNull AppCompatCheckBox chkBoxCod,
      @NonNull CustomTextInputLayout cusEdAddressLandmark,
      @NonNull CustomTextInputLayout cusEdAddressLine1,
      @NonNull CustomTextInputLayout cusEdAddressLine2, @NonNull CustomTextInputLayout cusEdMobile,
      @NonNull CustomTextInputLayout cusEdPin, @NonNull CustomTextInputLayout cusEdState,
      @NonNull ImageView imgCod, @NonNull ImageView imgCoin, @NonNull ImageView imgCreditCard,
      @NonNull ImageView imgGems, @NonNull ImageView imgItem,
      @NonNull ImageView imgReducedRateCoin, @NonNull InternetConnectionBinding lytInternet,
      @NonNull NestedScrollView nsvSummaryDetail, @NonNull RelativeLayout relSummaryLoader,
      @NonNull MaterialToolbar toolBarOrderSummery, @NonNull TextView txtAddressError,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountValue, @NonNull TextView txtCoin,
      @NonNull TextView txtCoinValue, @NonNull TextView txtCreditCard,
      @NonNull TextView txtCreditCardDesc, @NonNull TextView txtDelivery,
      @NonNull TextView txtDeliveryValue, @NonNull TextView txtGems, @NonNull TextView txtGemsValue,
      @NonNull TextView txtHavCod, @NonNull TextView txtHavCodError,
      @NonNull TextView txtHavCodPercentage, @NonNull TextView txtItemBrief,
      @NonNull TextView txtItemHead, @NonNull TextView txtMobileError, @NonNull TextView txtOff,
      @NonNull TextView txtPaymentHead, @NonNull TextView txtPinError, @NonNull TextView txtPrepaid,
      @NonNull TextView txtPrepaidValue, @NonNull TextView txtProductHead,
      @NonNull TextView txtReducedRateCoin, @NonNull TextView txtStateError,
      @NonNull TextView txtTitleAddressDetail, @NonNull TextView txtTotal,
      @NonNull TextView txtTotalEmpty, @NonNull TextView txtTotalValue,
      @NonNull View viewCreditCard, @NonNull View viewHavCod, @NonNull View viewSeparate,
      @NonNull View viewSummery) {
    // Plain reference stores with no lookups or checks. Every value was validated by bind before
    // this point.
    this.rootView = rootView;
    this.btnProceedPay = btnProceedPay;
    this.chkBoxCard = chkBoxCard;
    this.chkBoxCod = chkBoxCod;
    this.cusEdAddressLandmark = cusEdAddressLandmark;
    this.cusEdAddressLine1 = cusEdAddressLine1;
    this.cusEdAddressLine2 = cusEdAddressLine2;
    this.cusEdMobile = cusEdMobile;
    this.cusEdPin = cusEdPin;
    this.cusEdState = cusEdState;
    this.imgCod = imgCod;
    this.imgCoin = imgCoin;
    this.imgCreditCard = imgCreditCard;
    this.imgGems = imgGems;
    this.imgItem = imgItem;
    this.imgReducedRateCoin = imgReducedRateCoin;
    this.lytInternet = lytInternet;
    this.nsvSummaryDetail = nsvSummaryDetail;
    this.relSummaryLoader = relSummaryLoader;
    this.toolBarOrderSummery = toolBarOrderSummery;
    this.txtAddressError = txtAddressError;
    this.txtAmount = txtAmount;
    this.txtAmountValue = txtAmountValue;
    this.txtCoin = txtCoin;
    this.txtCoinValue = txtCoinValue;
    this.txtCreditCard = txtCreditCard;
    this.txtCreditCardDesc = txtCreditCardDesc;
    this.txtDelivery = txtDelivery;
    this.txtDeliveryValue = txtDeliveryValue;
    this.txtGems = txtGems;
    this.txtGemsValue = txtGemsValue;
    this.txtHavCod = txtHavCod;
    this.txtHavCodError = txtHavCodError;
    this.txtHavCodPercentage = txtHavCodPercentage;
    this.txtItemBrief = txtItemBrief;
    this.txtItemHead = txtItemHead;
    this.txtMobileError = txtMobileError;
    this.txtOff = txtOff;
    this.txtPaymentHead = txtPaymentHead;
    this.txtPinError = txtPinError;
    this.txtPrepaid = txtPrepaid;
    this.txtPrepaidValue = txtPrepaidValue;
    this.txtProductHead = txtProductHead;
    this.txtReducedRateCoin = txtReducedRateCoin;
    this.txtStateError = txtStateError;
    this.txtTitleAddressDetail = txtTitleAddressDetail;
    this.txtTotal = txtTotal;
    this.txtTotalEmpty = txtTotalEmpty;
    this.txtTotalValue = txtTotalValue;
    this.viewCreditCard = viewCreditCard;
    this.viewHavCod = viewHavCod;
    this.viewSeparate = viewSeparate;
    this.viewSummery = viewSummery;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy or a new wrapper. This is the
   * view a host places on screen; the typed fields all refer to its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The returned tree is detached, and
   * its root layout params are not generated for any particular container.
   */
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to LayoutInflater on purpose. With true it would return the parent rather
    // than the inflated root, and bind would then search and cast the wrong view. The parent is
    // still passed so that layout params can be built for its type.
    View root = inflater.inflate(R.layout.activity_order_summary, parent, false);
    // Attachment is done by hand after inflating. If attachToParent is true while parent is null,
    // addView throws a NullPointerException, so callers that ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and attachment are finished before the lookups run. If a required id is missing,
    // the exception comes from bind, but a root already added to the parent stays added.
    return bind(root);
  }

  /**
   * Also usable on its own for a tree inflated elsewhere, as long as that tree came from this
   * layout and its root is a LinearLayout. Throws a NullPointerException naming the first absent
   * id rather than returning null.
   */
  @NonNull
  public static ActivityOrderSummaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Labeled block: any break jumps straight to the code after it, with id still holding the
    // value just tried. For example, if chk_box_cod is absent, the two views already found are
    // dropped and id equals R.id.chk_box_cod when the error is built.
    missingId: {
      id = R.id.btn_proceed_pay;
      // findChildViewById searches below rootView by id. The result is assigned through a generic
      // return type, so a view whose class does not match the declared type raises a
      // ClassCastException here, not a null.
      Button btnProceedPay = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedPay == null) {
        break missingId;
      }

      id = R.id.chk_box_card;
      AppCompatCheckBox chkBoxCard = ViewBindings.findChildViewById(rootView, id);
      if (chkBoxCard == null) {
        break missingId;
      }

      id = R.id.chk_box_cod;
      AppCompatCheckBox chkBoxCod = ViewBindings.findChildViewById(rootView, id);
      if (chkBoxCod == null) {
        break missingId;
      }

      id = R.id.cus_ed_address_landmark;
      CustomTextInputLayout cusEdAddressLandmark = ViewBindings.findChildViewById(rootView, id);
      if (cusEdAddressLandmark == null) {
        break missingId;
      }

      id = R.id.cus_ed_address_line1;
      CustomTextInputLayout cusEdAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (cusEdAddressLine1 == null) {
        break missingId;
      }

      id = R.id.cus_ed_address_line2;
      CustomTextInputLayout cusEdAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (cusEdAddressLine2 == null) {
        break missingId;
      }

      id = R.id.cus_ed_mobile;
      CustomTextInputLayout cusEdMobile = ViewBindings.findChildViewById(rootView, id);
      if (cusEdMobile == null) {
        break missingId;
      }

      id = R.id.cus_ed_pin;
      CustomTextInputLayout cusEdPin = ViewBindings.findChildViewById(rootView, id);
      if (cusEdPin == null) {
        break missingId;
      }

      id = R.id.cus_ed_state;
      CustomTextInputLayout cusEdState = ViewBindings.findChildViewById(rootView, id);
      if (cusEdState == null) {
        break missingId;
      }

      id = R.id.img_cod;
      ImageView imgCod = ViewBindings.findChildViewById(rootView, id);
      if (imgCod == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_credit_card;
      ImageView imgCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCreditCard == null) {
        break missingId;
      }

      id = R.id.img_gems;
      ImageView imgGems = ViewBindings.findChildViewById(rootView, id);
      if (imgGems == null) {
        break missingId;
      }

      id = R.id.img_item;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.img_reduced_rate_coin;
      ImageView imgReducedRateCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgReducedRateCoin == null) {
        break missingId;
      }

      // Looked up as a plain View because the next step wraps it. The null check has to come first
      // so that a missing section reports this id.
      id = R.id.lyt_internet;
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // The nested binding is built right away, before the lookups that follow. If a later id
      // turns out to be missing, this wrapper is thrown away along with the views already found.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.nsv_summary_detail;
      NestedScrollView nsvSummaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvSummaryDetail == null) {
        break missingId;
      }

      id = R.id.rel_summary_loader;
      RelativeLayout relSummaryLoader = ViewBindings.findChildViewById(rootView, id);
      if (relSummaryLoader == null) {
        break missingId;
      }

      id = R.id.tool_bar_order_summery;
      MaterialToolbar toolBarOrderSummery = ViewBindings.findChildViewById(rootView, id);
      if (toolBarOrderSummery == null) {
        break missingId;
      }

      // The error TextViews are required just like the rest. findViewById finds a view whatever
      // its visibility, so the layout may keep them hidden, but it must still declare each id.
      id = R.id.txt_address_error;
      TextView txtAddressError = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressError == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_amount_value;
      TextView txtAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountValue == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_coin_value;
      TextView txtCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinValue == null) {
        break missingId;
      }

      id = R.id.txt_credit_card;
      TextView txtCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCard == null) {
        break missingId;
      }

      id = R.id.txt_credit_card_desc;
      TextView txtCreditCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCardDesc == null) {
        break missingId;
      }

      id = R.id.txt_delivery;
      TextView txtDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txt_delivery_value;
      TextView txtDeliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryValue == null) {
        break missingId;
      }

      id = R.id.txt_gems;
      TextView txtGems = ViewBindings.findChildViewById(rootView, id);
      if (txtGems == null) {
        break missingId;
      }

      id = R.id.txt_gems_value;
      TextView txtGemsValue = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsValue == null) {
        break missingId;
      }

      id = R.id.txt_hav_cod;
      TextView txtHavCod = ViewBindings.findChildViewById(rootView, id);
      if (txtHavCod == null) {
        break missingId;
      }

      id = R.id.txt_hav_cod_error;
      TextView txtHavCodError = ViewBindings.findChildViewById(rootView, id);
      if (txtHavCodError == null) {
        break missingId;
      }

      id = R.id.txt_hav_cod_percentage;
      TextView txtHavCodPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtHavCodPercentage == null) {
        break missingId;
      }

      id = R.id.txt_item_brief;
      TextView txtItemBrief = ViewBindings.findChildViewById(rootView, id);
      if (txtItemBrief == null) {
        break missingId;
      }

      id = R.id.txt_item_head;
      TextView txtItemHead = ViewBindings.findChildViewById(rootView, id);
      if (txtItemHead == null) {
        break missingId;
      }

      id = R.id.txt_mobile_error;
      TextView txtMobileError = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileError == null) {
        break missingId;
      }

      id = R.id.txt_off;
      TextView txtOff = ViewBindings.findChildViewById(rootView, id);
      if (txtOff == null) {
        break missingId;
      }

      // The lookup order follows the constructor's parameter list. Only the first missing id is
      // ever reported, so fixing one missing view can reveal the next one on a later run.
      id = R.id.txt_payment_head;
      TextView txtPaymentHead = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentHead == null) {
        break missingId;
      }

      id = R.id.txt_pin_error;
      TextView txtPinError = ViewBindings.findChildViewById(rootView, id);
      if (txtPinError == null) {
        break missingId;
      }

      id = R.id.txt_prepaid;
      TextView txtPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPrepaid == null) {
        break missingId;
      }

      id = R.id.txt_prepaid_value;
      TextView txtPrepaidValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPrepaidValue == null) {
        break missingId;
      }

      id = R.id.txt_product_head;
      TextView txtProductHead = ViewBindings.findChildViewById(rootView, id);
      if (txtProductHead == null) {
        break missingId;
      }

      id = R.id.txt_reduced_rate_coin;
      TextView txtReducedRateCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtReducedRateCoin == null) {
        break missingId;
      }

      id = R.id.txt_state_error;
      TextView txtStateError = ViewBindings.findChildViewById(rootView, id);
      if (txtStateError == null) {
        break missingId;
      }

      id = R.id.txt_title_address_detail;
      TextView txtTitleAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAddressDetail == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.txt_total_empty;
      TextView txtTotalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEmpty == null) {
        break missingId;
      }

      id = R.id.txt_total_value;
      TextView txtTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      id = R.id.view_credit_card;
      View viewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCreditCard == null) {
        break missingId;
      }

      id = R.id.view_hav_cod;
      View viewHavCod = ViewBindings.findChildViewById(rootView, id);
      if (viewHavCod == null) {
        break missingId;
      }

      id = R.id.view_separate;
      View viewSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparate == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every declared view was found with a
      // compatible type.
      id = R.id.view_summery;
      View viewSummery = ViewBindings.findChildViewById(rootView, id);
      if (viewSummery == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with a ClassCastException, even though every child lookup has succeeded.
      return new ActivityOrderSummaryBinding((LinearLayout) rootView, btnProceedPay, chkBoxCard,
          chkBoxCod, cusEdAddressLandmark, cusEdAddressLine1, cusEdAddressLine2, cusEdMobile,
          cusEdPin, cusEdState, imgCod, imgCoin, imgCreditCard, imgGems, imgItem,
          imgReducedRateCoin, binding_lytInternet, nsvSummaryDetail, relSummaryLoader,
          toolBarOrderSummery, txtAddressError, txtAmount, txtAmountValue, txtCoin, txtCoinValue,
          txtCreditCard, txtCreditCardDesc, txtDelivery, txtDeliveryValue, txtGems, txtGemsValue,
          txtHavCod, txtHavCodError, txtHavCodPercentage, txtItemBrief, txtItemHead, txtMobileError,
          txtOff, txtPaymentHead, txtPinError, txtPrepaid, txtPrepaidValue, txtProductHead,
          txtReducedRateCoin, txtStateError, txtTitleAddressDetail, txtTotal, txtTotalEmpty,
          txtTotalValue, viewCreditCard, viewHavCod, viewSeparate, viewSummery);
    }
    // Turns the integer id into its full resource name in the form package:type/entry, so the
    // message shows a readable name rather than a number. The id comes from R, so the name lookup
    // resolves against the app's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a dedicated exception type. For a missing txt_off, the
    // message ends with "id/txt_off", which points straight at the layout entry that has to be
    // added or renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
