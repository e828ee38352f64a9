/*
 * Binds the physical card screen layout, holding typed references to its address and mobile
 * inputs, their error texts, price texts, loader, toolbar and the included internet-connection
 * layout. The inflate overloads create activity_physical_card and then call bind on its root.
 * Callers with an inflated root can call bind directly. bind looks up each required view in a
 * fixed order and throws on the first one absent. Success yields an instance whose fields are
 * final and are set once in the private constructor. The included layout is exposed as its own
 * binding object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.fennoren.hav.view.custom.CustomTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityPhysicalCardBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceedPay;

  @NonNull
  public final ConstraintLayout cstPhysicalCard;

  /**
   * The six address and contact inputs are of the project's own CustomTextInputLayout type, so
   * bind looks them up with that type directly.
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
  public final ImageView imgActualRupeesSign;

  /**
   * Bound as a TextView, not an ImageView like imgActualRupeesSign; code using it must treat it as
   * text.
   */
  @NonNull
  public final TextView imgRupeesSign;

  /**
   * A nested binding for the included layout; its inner views are fields of this object, not of
   * this class.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final RelativeLayout relPhysicalLoader;

  @NonNull
  public final MaterialToolbar topBarPhysicalCard;

  @NonNull
  public final TextView txtActualValue;

  /**
   * The error TextViews txtAddressError, txtMobileError, txtPinError and txtStateError are plain
   * fields with no link to their inputs here; which input each one serves is up to the calling
   * code.
   */
  @NonNull
  public final TextView txtAddressError;

  @NonNull
  public final TextView txtMobileError;

  @NonNull
  public final TextView txtPinError;

  @NonNull
  public final TextView txtReducedValue;

  @NonNull
  public final TextView txtStateError;

  @NonNull
  public final TextView txtTitleAddressDetail;

  /**
   * Only stores references; bind guarantees every argument was found below the same rootView.
   */
  private ActivityPhysicalCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnProceedPay,
      @NonNull ConstraintLayout cstPhysicalCard, @NonNull CustomTextInputLayout cusEdAddressLandmark,
      @NonNull CustomTextInputLayout cusEdAddressLine1,
      @NonNull CustomTextInputLayout cusEdAddressLine2, @NonNull CustomTextInputLayout cusEdMobile,
      @NonNull CustomTextInputLayout cusEdPin, @NonNull CustomTextInputLayout cusEdState,
      @NonNull ImageView imgActualRupeesSign, @NonNull TextView imgRupeesSign,
      @NonNull InternetConnectionBinding lytInternet, @NonNull RelativeLayout relPhysicalLoader,
      @NonNull MaterialToolbar topBarPhysicalCard, @NonNull TextView txtActualValue,
      @NonNull TextView txtAddressError, @NonNull TextView txtMobileError,
      @NonNull TextView txtPinError, @NonNull TextView txtReducedValue,
      @NonNull TextView txtStateError, @NonNull TextView txtTitleAddressDetail) {
    this.rootView = rootView;
    this.btnProceedPay = btnProceedPay;
    this.cstPhysicalCard = cstPhysicalCard;
    this.cusEdAddressLandmark = cusEdAddressLandmark;
    this.cusEdAddressLine1 = cusEdAddressLine1;
    this.cusEdAddressLine2 = cusEdAddressLine2;
    this.cusEdMobile = cusEdMobile;
    this.cusEdPin = cusEdPin;
    this.cusEdState = cusEdState;
    this.imgActualRupeesSign = imgActualRupeesSign;
    this.imgRupeesSign = imgRupeesSign;
    this.lytInternet = lytInternet;
    this.relPhysicalLoader = relPhysicalLoader;
    this.topBarPhysicalCard = topBarPhysicalCard;
    this.txtActualValue = txtActualValue;
    this.txtAddressError = txtAddressError;
    this.txtMobileError = txtMobileError;
    this.txtPinError = txtPinError;
    this.txtReducedValue = txtReducedValue;
    this.txtStateError = txtStateError;
    this.txtTitleAddressDetail = txtTitleAddressDetail;
  }

  /**
   * The covariant LinearLayout return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView below;
    // a given parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_physical_card, parent, false);
    // Setting attachToParent to true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of activity_physical_card; child lookups search below
   * it, and the cast happens only after every lookup passes.
   */
  @NonNull
  public static ActivityPhysicalCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported, even if
      // several are absent.
      id = R.id.btn_proceed_pay;
      Button btnProceedPay = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedPay == null) {
        break missingId;
      }

      id = R.id.cst_physical_card;
      ConstraintLayout cstPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (cstPhysicalCard == null) {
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

      id = R.id.img_actual_rupees_sign;
      ImageView imgActualRupeesSign = ViewBindings.findChildViewById(rootView, id);
      if (imgActualRupeesSign == null) {
        break missingId;
      }

      id = R.id.img_rupees_sign;
      // Looked up as a TextView, matching the field type; the generic findChildViewById would
      // throw ClassCastException on assignment if the view were another type.
      TextView imgRupeesSign = ViewBindings.findChildViewById(rootView, id);
      if (imgRupeesSign == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      // The included layout's root is looked up as a plain View and wrapped by that layout's own
      // bind below.
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // Called only after the null check above, so it always gets a found view.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.rel_physical_loader;
      RelativeLayout relPhysicalLoader = ViewBindings.findChildViewById(rootView, id);
      if (relPhysicalLoader == null) {
        break missingId;
      }

      id = R.id.top_bar_physical_card;
      MaterialToolbar topBarPhysicalCard = ViewBindings.findChildViewById(rootView, id);
      if (topBarPhysicalCard == null) {
        break missingId;
      }

      id = R.id.txt_actual_value;
      TextView txtActualValue = ViewBindings.findChildViewById(rootView, id);
      if (txtActualValue == null) {
        break missingId;
      }

      id = R.id.txt_address_error;
      TextView txtAddressError = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressError == null) {
        break missingId;
      }

      id = R.id.txt_mobile_error;
      TextView txtMobileError = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileError == null) {
        break missingId;
      }

      // Example: if the pin error text is the first absent view, id is R.id.txt_pin_error on exit,
      // and the message ends with the name in package:id/txt_pin_error form.
      id = R.id.txt_pin_error;
      TextView txtPinError = ViewBindings.findChildViewById(rootView, id);
      if (txtPinError == null) {
        break missingId;
      }

      id = R.id.txt_reduced_value;
      TextView txtReducedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtReducedValue == null) {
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

      // Reached only when all lookups returned non-null, so every @NonNull field really holds a
      // view.
      return new ActivityPhysicalCardBinding((LinearLayout) rootView, btnProceedPay,
          cstPhysicalCard, cusEdAddressLandmark, cusEdAddressLine1, cusEdAddressLine2, cusEdMobile,
          cusEdPin, cusEdState, imgActualRupeesSign, imgRupeesSign, binding_lytInternet,
          relPhysicalLoader, topBarPhysicalCard, txtActualValue, txtAddressError, txtMobileError,
          txtPinError, txtReducedValue, txtStateError, txtTitleAddressDetail);
    }
    // Reached only through a break, so id is the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
