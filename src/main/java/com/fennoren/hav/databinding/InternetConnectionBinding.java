/*
 * Gives typed access to the views of the internet_connection layout: a retry button, a guideline,
 * an image and two text views under a ConstraintLayout root. inflate builds the tree and hands it
 * to bind. bind resolves five children by id, throws on the first one missing, and then builds the
 * binding. The root is exposed twice, through getRoot and through the cstInternet field.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class InternetConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ConstraintLayout cstInternet;

  @NonNull
  public final ImageView imgInternetFailure;

  @NonNull
  public final TextView txtInternetDesc;

  @NonNull
  public final TextView txtInternetTitle;

  /**
   * rootView and cstInternet receive the same object from bind, so both name the one root layout.
   */
  private InternetConnectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull Guideline centerGuide, @NonNull ConstraintLayout cstInternet,
      @NonNull ImageView imgInternetFailure, @NonNull TextView txtInternetDesc,
      @NonNull TextView txtInternetTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.centerGuide = centerGuide;
    this.cstInternet = cstInternet;
    this.imgInternetFailure = imgInternetFailure;
    this.txtInternetDesc = txtInternetDesc;
    this.txtInternetTitle = txtInternetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument given to the inflater is always false, so the parent only provides
    // layout params. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetConnectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id set just before a lookup stays in id when the break fires. If txt_internet_desc is
    // missing, the message names that id and txt_internet_title is never looked up.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      // cstInternet is the root itself, so it needs no lookup and no null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout cstInternet = (ConstraintLayout) rootView;

      id = R.id.img_internet_failure;
      ImageView imgInternetFailure = ViewBindings.findChildViewById(rootView, id);
      if (imgInternetFailure == null) {
        break missingId;
      }

      id = R.id.txt_internet_desc;
      TextView txtInternetDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtInternetDesc == null) {
        break missingId;
      }

      id = R.id.txt_internet_title;
      TextView txtInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInternetTitle == null) {
        break missingId;
      }

      return new InternetConnectionBinding((ConstraintLayout) rootView, btnRetry, centerGuide,
          cstInternet, imgInternetFailure, txtInternetDesc, txtInternetTitle);
    }
    // Reports the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
