/*
 * Binds the activity_country layout to typed fields. inflate builds the tree and passes its root
 * to bind. bind resolves five children by id, wraps the included internet section in its own
 * InternetConnectionBinding, and returns a holder of final references whose getRoot is the top
 * LinearLayout. A missing child stops bind with a NullPointerException naming the first absent id.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cstCountry;

  /**
   * This field holds a nested binding object rather than a View, so the children of the included
   * section are reached through it.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  @NonNull
  public final RecyclerView rcvCountry;

  @NonNull
  public final RelativeLayout relCountryLoader;

  @NonNull
  public final MaterialToolbar topBarCountry;

  private ActivityCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cstCountry, @NonNull InternetConnectionBinding lytInternet,
      @NonNull RecyclerView rcvCountry, @NonNull RelativeLayout relCountryLoader,
      @NonNull MaterialToolbar topBarCountry) {
    this.rootView = rootView;
    this.cstCountry = cstCountry;
    this.lytInternet = lytInternet;
    this.rcvCountry = rcvCountry;
    this.relCountryLoader = relCountryLoader;
    this.topBarCountry = topBarCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the branch below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cst_country;
      ConstraintLayout cstCountry = ViewBindings.findChildViewById(rootView, id);
      if (cstCountry == null) {
        break missingId;
      }

      id = R.id.lyt_internet;
      // The included section is looked up as a plain View, and the typed access to it comes from
      // wrapping it on the next step.
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // The wrapping runs before rcvCountry and the later ids are checked, so any exception the
      // nested bind throws surfaces ahead of a missing id further down this list.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.rcvCountry;
      RecyclerView rcvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rcvCountry == null) {
        break missingId;
      }

      id = R.id.rel_country_loader;
      RelativeLayout relCountryLoader = ViewBindings.findChildViewById(rootView, id);
      if (relCountryLoader == null) {
        break missingId;
      }

      id = R.id.top_bar_country;
      MaterialToolbar topBarCountry = ViewBindings.findChildViewById(rootView, id);
      if (topBarCountry == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityCountryBinding((LinearLayout) rootView, cstCountry,
          binding_lytInternet, rcvCountry, relCountryLoader, topBarCountry);
    }
    // The id still holds the lookup that broke out. For example, a missing rel_country_loader
    // leaves id equal to R.id.rel_country_loader, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
