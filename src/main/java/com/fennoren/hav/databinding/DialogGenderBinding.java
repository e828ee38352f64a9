/*
 * Binds the gender dialog layout: two text buttons, a radio group with three radio buttons, a
 * heading, and the root layout itself. The inflate overloads build a detached root and pass it to
 * bind. bind checks each required child by id in order and throws with the name of the first one
 * missing. Unlike the other views, cstStepFour is not looked up; it is the root cast to
 * ConstraintLayout, so cstStepFour and getRoot refer to one object.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class DialogGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGenderCancel;

  @NonNull
  public final TextView btnGenderOk;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cstStepFour;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextView txtGenderHead;

  /**
   * Private, so instances come only from bind after every looked-up view has passed its null
   * check.
   */
  private DialogGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGenderCancel, @NonNull TextView btnGenderOk,
      @NonNull ConstraintLayout cstStepFour, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbOther, @NonNull RadioGroup rgGender,
      @NonNull TextView txtGenderHead) {
    this.rootView = rootView;
    this.btnGenderCancel = btnGenderCancel;
    this.btnGenderOk = btnGenderOk;
    this.cstStepFour = cstStepFour;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rgGender = rgGender;
    this.txtGenderHead = txtGenderHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, with parent used only for layout
    // params; attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id naming that view; only a full set reaches the
    // return.
    missingId: {
      id = R.id.btn_gender_cancel;
      TextView btnGenderCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnGenderCancel == null) {
        break missingId;
      }

      id = R.id.btn_gender_ok;
      TextView btnGenderOk = ViewBindings.findChildViewById(rootView, id);
      if (btnGenderOk == null) {
        break missingId;
      }

      // There is no lookup and no null check at this step: the root is reused directly, so it can
      // never send control to the throw. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the radio buttons are looked up.
      ConstraintLayout cstStepFour = (ConstraintLayout) rootView;

      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      // The group and the three radio buttons are each fetched by their own id; bind does not
      // check that the buttons sit inside this group.
      id = R.id.rg_gender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.txt_genderHead;
      TextView txtGenderHead = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderHead == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as cstStepFour.
      return new DialogGenderBinding((ConstraintLayout) rootView, btnGenderCancel, btnGenderOk,
          cstStepFour, rbFemale, rbMale, rbOther, rgGender, txtGenderHead);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
