/*
 * Binds the activity_contact layout to typed view fields. Either inflate builds the view tree from
 * the layout resource, or a caller supplies a tree it already has; both routes go through bind.
 * bind looks up all fifteen required children by resource id and passes them to the private
 * constructor. The resulting object holds only final references to those views and no other state.
 * getRoot returns the top LinearLayout for the caller to place on screen.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.fennoren.hav.view.custom.CustomTextInputLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Every field is final and assigned once, so an instance always reflects the one tree it was bound
 * to; binding a fresh tree needs a new instance from bind or inflate.
 */
public final class ActivityContactBinding implements ViewBinding {
  /**
   * The field is private and exposed through getRoot, which is typed as LinearLayout so callers
   * get that type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final CustomTextInputLayout cusEdMessage;

  @NonNull
  public final CustomTextInputLayout cusEdMobile;

  @NonNull
  public final CustomTextInputLayout cusEdSubject;

  @NonNull
  public final LinearLayout lytOutline;

  @NonNull
  public final NestedScrollView nstScrollContact;

  @NonNull
  public final RelativeLayout relContactLoader;

  @NonNull
  public final MaterialToolbar topBarContact;

  @NonNull
  public final TextView txtMobileError;

  @NonNull
  public final TextView txtMsgError;

  @NonNull
  public final TextView txtSubjectError;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final RelativeLayout viewDotedBox;

  /**
   * The constructor is private, so bind is the only way to create an instance, and each argument
   * has already passed bind's null check.
   */
  private ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Guideline centerGuide, @NonNull CustomTextInputLayout cusEdMessage,
      @NonNull CustomTextInputLayout cusEdMobile, @NonNull CustomTextInputLayout cusEdSubject,
      @NonNull LinearLayout lytOutline, @NonNull NestedScrollView nstScrollContact,
      @NonNull RelativeLayout relContactLoader, @NonNull MaterialToolbar topBarContact,
      @NonNull TextView txtMobileError, @NonNull TextView txtMsgError,
      @NonNull TextView txtSubjectError, @NonNull TextView txtTitle, @NonNull TextView txtValue,
      @NonNull RelativeLayout viewDotedBox) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.centerGuide = centerGuide;
    this.cusEdMessage = cusEdMessage;
    this.cusEdMobile = cusEdMobile;
    this.cusEdSubject = cusEdSubject;
    this.lytOutline = lytOutline;
    this.nstScrollContact = nstScrollContact;
    this.relContactLoader = relContactLoader;
    this.topBarContact = topBarContact;
    this.txtMobileError = txtMobileError;
    this.txtMsgError = txtMsgError;
    this.txtSubjectError = txtSubjectError;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
    this.viewDotedBox = viewDotedBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent, without adding the root to it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    // A true attachToParent needs a non-null parent; with the single-argument overload this branch
    // is never taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block so that, after a break, it still holds the id
    // of the lookup that failed.
    int id;
    // Each lookup either falls through to the next one or breaks to the throw after the block.
    // Reaching the return therefore means all fifteen children were found.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below rootView and returns null when no view has this id. Its
      // generic result is assigned straight to Button, so a view of another type with this id
      // fails with ClassCastException rather than a null.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.cus_ed_message;
      CustomTextInputLayout cusEdMessage = ViewBindings.findChildViewById(rootView, id);
      if (cusEdMessage == null) {
        break missingId;
      }

      id = R.id.cus_ed_mobile;
      CustomTextInputLayout cusEdMobile = ViewBindings.findChildViewById(rootView, id);
      if (cusEdMobile == null) {
        break missingId;
      }

      id = R.id.cus_ed_subject;
      CustomTextInputLayout cusEdSubject = ViewBindings.findChildViewById(rootView, id);
      if (cusEdSubject == null) {
        break missingId;
      }

      id = R.id.lyt_outline;
      LinearLayout lytOutline = ViewBindings.findChildViewById(rootView, id);
      if (lytOutline == null) {
        break missingId;
      }

      id = R.id.nst_scroll_contact;
      NestedScrollView nstScrollContact = ViewBindings.findChildViewById(rootView, id);
      if (nstScrollContact == null) {
        break missingId;
      }

      id = R.id.rel_contact_loader;
      RelativeLayout relContactLoader = ViewBindings.findChildViewById(rootView, id);
      if (relContactLoader == null) {
        break missingId;
      }

      id = R.id.top_bar_contact;
      MaterialToolbar topBarContact = ViewBindings.findChildViewById(rootView, id);
      if (topBarContact == null) {
        break missingId;
      }

      id = R.id.txt_mobile_error;
      TextView txtMobileError = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileError == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first absent view is reported. For example, if
      // both txt_msg_error and txt_title are missing, the break fires here, id stays
      // R.id.txt_msg_error, and txt_title is never checked.
      id = R.id.txt_msg_error;
      TextView txtMsgError = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgError == null) {
        break missingId;
      }

      id = R.id.txt_subject_error;
      TextView txtSubjectError = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectError == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.view_doted_box;
      RelativeLayout viewDotedBox = ViewBindings.findChildViewById(rootView, id);
      if (viewDotedBox == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; a root of another type
      // throws ClassCastException here, after every lookup has passed.
      return new ActivityContactBinding((LinearLayout) rootView, btnSubmit, centerGuide,
          cusEdMessage, cusEdMobile, cusEdSubject, lytOutline, nstScrollContact, relContactLoader,
          topBarContact, txtMobileError, txtMsgError, txtSubjectError, txtTitle, txtValue,
          viewDotedBox);
    }
    // Turns the int id into a readable name such as "com.fennoren.hav:id/txt_title" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned, so a caller never receives a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
