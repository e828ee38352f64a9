/*
 * Binds the language-screen layout, whose root is a LinearLayout. It exposes a save button, a
 * ConstraintLayout, a list, a loader and a toolbar, plus the included internet-connection layout
 * as its own binding. inflate produces the view tree and passes its root to bind. bind checks each
 * child in order and throws a NullPointerException naming the first missing ID.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout cstLanguage;

  /**
   * A nested binding over the included layout, not the included root view itself.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final RelativeLayout relLanguageLoader;

  @NonNull
  public final MaterialToolbar topBarLanguage;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout cstLanguage, @NonNull InternetConnectionBinding lytInternet,
      @NonNull RecyclerView rcvLanguage, @NonNull RelativeLayout relLanguageLoader,
      @NonNull MaterialToolbar topBarLanguage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cstLanguage = cstLanguage;
    this.lytInternet = lytInternet;
    this.rcvLanguage = rcvLanguage;
    this.relLanguageLoader = relLanguageLoader;
    this.topBarLanguage = topBarLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // Attaching by hand with addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its ID.
    int id;
    // Any break leaves this block with id set to the view that was not found, and the code after
    // the block reports it. The return inside runs only after all six lookups succeed.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cst_language;
      ConstraintLayout cstLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cstLanguage == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding here, in the middle of the lookup
      // sequence.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      // The list's layout ID is spelled rcvLanguage, in camelCase, so this lookup needs that exact
      // name.
      id = R.id.rcvLanguage;
      RecyclerView rcvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguage == null) {
        break missingId;
      }

      id = R.id.rel_language_loader;
      RelativeLayout relLanguageLoader = ViewBindings.findChildViewById(rootView, id);
      if (relLanguageLoader == null) {
        break missingId;
      }

      id = R.id.top_bar_language;
      MaterialToolbar topBarLanguage = ViewBindings.findChildViewById(rootView, id);
      if (topBarLanguage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityLanguageBinding((LinearLayout) rootView, btnSave, cstLanguage,
          binding_lytInternet, rcvLanguage, relLanguageLoader, topBarLanguage);
    }
    // The integer ID is turned into its resource name so the exception says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
