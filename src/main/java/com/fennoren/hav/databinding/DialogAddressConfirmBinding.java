/*
 * Wraps the dialog_address_confirm layout so callers reach its fourteen child views through typed
 * final fields instead of looking them up again. Callers either pass a LayoutInflater to inflate,
 * which builds the view tree and hands its root to bind, or pass an existing tree to bind
 * directly. bind looks up every required child by id and constructs the binding only after all of
 * them are found, so a returned object never holds a null view. If any child is missing, bind
 * throws. If the root is not a ConstraintLayout, the cast in bind throws.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

/**
 * Every reference is set once by the private constructor and never reassigned, so a binding stays
 * tied to the one view tree it was built from.
 */
public final class DialogAddressConfirmBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView imgJoinClose;

  @NonNull
  public final RelativeLayout relConfirmLoader;

  @NonNull
  public final TextView txtAddressConfirm;

  @NonNull
  public final TextView txtAddressEdit;

  @NonNull
  public final TextView txtAddressTitle;

  @NonNull
  public final TextView txtAddressValue;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtMobileNumberTitle;

  @NonNull
  public final TextView txtPincodeTitle;

  @NonNull
  public final TextView txtPincodeValue;

  @NonNull
  public final TextView txtStateTitle;

  @NonNull
  public final TextView txtStateValue;

  @NonNull
  public final TextView txtTitleAddressConfirm;

  /**
   * Private, so in this class bind is the only caller, and it calls this only after its null
   * checks. The arguments follow field order and are stored as given, without checks.
   */
  private DialogAddressConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull ImageView imgJoinClose,
      @NonNull RelativeLayout relConfirmLoader, @NonNull TextView txtAddressConfirm,
      @NonNull TextView txtAddressEdit, @NonNull TextView txtAddressTitle,
      @NonNull TextView txtAddressValue, @NonNull TextView txtMobileNumber,
      @NonNull TextView txtMobileNumberTitle, @NonNull TextView txtPincodeTitle,
      @NonNull TextView txtPincodeValue, @NonNull TextView txtStateTitle,
      @NonNull TextView txtStateValue, @NonNull TextView txtTitleAddressConfirm) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgJoinClose = imgJoinClose;
    this.relConfirmLoader = relConfirmLoader;
    this.txtAddressConfirm = txtAddressConfirm;
    this.txtAddressEdit = txtAddressEdit;
    this.txtAddressTitle = txtAddressTitle;
    this.txtAddressValue = txtAddressValue;
    this.txtMobileNumber = txtMobileNumber;
    this.txtMobileNumberTitle = txtMobileNumberTitle;
    this.txtPincodeTitle = txtPincodeTitle;
    this.txtPincodeValue = txtPincodeValue;
    this.txtStateTitle = txtStateTitle;
    this.txtStateValue = txtStateValue;
    this.txtTitleAddressConfirm = txtTitleAddressConfirm;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout. That holds because bind casts the
   * root to this type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container. The caller attaches the returned root itself.
   */
  @NonNull
  public static DialogAddressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and parent
   * null, the addView call throws NullPointerException.
   */
  @NonNull
  public static DialogAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. parent then only supplies layout parameters, and
    // inflate returns the layout's own root rather than parent; attachment happens explicitly on
    // the next lines.
    View root = inflater.inflate(R.layout.dialog_address_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated layouts get the same missing-view check
    // as trees passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static DialogAddressConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup breaks out past the return with id set to the view not found. Control
    // cannot fall off the end of the block, because its last statement returns.
    missingId: {
      // Lookups run in field order, which decides the reported id when several are missing. If
      // both txt_pincode_title and txt_state_value are absent, only txt_pincode_title is named.
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.img_join_close;
      ImageView imgJoinClose = ViewBindings.findChildViewById(rootView, id);
      if (imgJoinClose == null) {
        break missingId;
      }

      id = R.id.rel_confirm_loader;
      RelativeLayout relConfirmLoader = ViewBindings.findChildViewById(rootView, id);
      if (relConfirmLoader == null) {
        break missingId;
      }

      id = R.id.txt_address_confirm;
      TextView txtAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressConfirm == null) {
        break missingId;
      }

      id = R.id.txt_address_edit;
      TextView txtAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressEdit == null) {
        break missingId;
      }

      id = R.id.txt_address_title;
      TextView txtAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressTitle == null) {
        break missingId;
      }

      id = R.id.txt_address_value;
      TextView txtAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressValue == null) {
        break missingId;
      }

      id = R.id.txt_mobile_number;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txt_mobile_number_title;
      TextView txtMobileNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumberTitle == null) {
        break missingId;
      }

      id = R.id.txt_pincode_title;
      TextView txtPincodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPincodeTitle == null) {
        break missingId;
      }

      id = R.id.txt_pincode_value;
      TextView txtPincodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPincodeValue == null) {
        break missingId;
      }

      id = R.id.txt_state_title;
      TextView txtStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStateTitle == null) {
        break missingId;
      }

      id = R.id.txt_state_value;
      TextView txtStateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStateValue == null) {
        break missingId;
      }

      id = R.id.txt_title_address_confirm;
      TextView txtTitleAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleAddressConfirm == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new DialogAddressConfirmBinding((ConstraintLayout) rootView, centerGuide, imgJoinClose,
          relConfirmLoader, txtAddressConfirm, txtAddressEdit, txtAddressTitle, txtAddressValue,
          txtMobileNumber, txtMobileNumberTitle, txtPincodeTitle, txtPincodeValue, txtStateTitle,
          txtStateValue, txtTitleAddressConfirm);
    }
    // getResourceName gives the package-qualified resource name, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
