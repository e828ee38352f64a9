/*
 * Binds the custom_text_input_layout layout: a RelativeLayout root with a CountryCodePicker from
 * the com.hbb20 library, an EditText, an outline LinearLayout and a title TextView. Both inflate
 * overloads end in bind. bind resolves the children in id order and throws a NullPointerException
 * naming the first id it cannot find. inputChallengeName is not looked up, because it is the root
 * itself.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.hbb20.CountryCodePicker;

public final class CustomTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText edValue;

  /**
   * This is the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout inputChallengeName;

  @NonNull
  public final LinearLayout lytOutline;

  @NonNull
  public final TextView txtTitle;

  private CustomTextInputLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText edValue,
      @NonNull RelativeLayout inputChallengeName, @NonNull LinearLayout lytOutline,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.edValue = edValue;
    this.inputChallengeName = inputChallengeName;
    this.lytOutline = lytOutline;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_text_input_layout, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextInputLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.country_code_picker;
      // The lookup's result is cast to the declared type at this assignment. If a view with this
      // id exists but is not a CountryCodePicker, the result is a ClassCastException, not the
      // missing-view error.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.ed_value;
      EditText edValue = ViewBindings.findChildViewById(rootView, id);
      if (edValue == null) {
        break missingId;
      }

      // The root is cast between the lookups rather than searched for. A missing picker or edit
      // text is therefore reported before a wrong root type would raise ClassCastException here.
      RelativeLayout inputChallengeName = (RelativeLayout) rootView;

      id = R.id.lyt_outline;
      LinearLayout lytOutline = ViewBindings.findChildViewById(rootView, id);
      if (lytOutline == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CustomTextInputLayoutBinding((RelativeLayout) rootView, countryCodePicker, edValue,
          inputChallengeName, lytOutline, txtTitle);
    }
    // This line is reached only through a break, so id names the first of the four looked-up views
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
