/*
 * Binds the activity_custom_link layout, a ConstraintLayout holding a ProgressBar and a WebView.
 * inflate builds the tree and passes its root to bind, which resolves both children by id and
 * returns a holder of final references. If either child is absent, bind throws a
 * NullPointerException naming the missing id.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class ActivityCustomLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final WebView webViewLink;

  private ActivityCustomLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loader, @NonNull WebView webViewLink) {
    this.rootView = rootView;
    this.loader = loader;
    this.webViewLink = webViewLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_link, parent, false);
    // A true attachToParent needs a non-null parent; the single-argument overload passes null and
    // false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomLinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loader is checked first, so if both children are missing the message names loader, and
      // web_view_link is never looked up.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.web_view_link;
      WebView webViewLink = ViewBindings.findChildViewById(rootView, id);
      if (webViewLink == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or it throws ClassCastException
      // once both lookups have passed.
      return new ActivityCustomLinkBinding((ConstraintLayout) rootView, loader, webViewLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
