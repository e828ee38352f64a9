/*
 * Binds the activity_complete_challenge layout: a ConstraintLayout root with a RecyclerView, a
 * RelativeLayout, a toolbar, three TextViews and an included lyt_internet layout. bind first looks
 * up the included layout and wraps it in InternetConnectionBinding, then finds the remaining
 * children in field order. The first missing id stops the search and is named in a
 * NullPointerException. Both inflate methods pass their inflated root into bind, so callers get
 * the same checks from either entry point.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityCompleteChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapped binding of the included lyt_internet layout rather than the included View itself.
   */
  @NonNull
  public final InternetConnectionBinding lytInternet;

  /**
   * Bound as found; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rcvCompleteChallenge;

  @NonNull
  public final RelativeLayout relCompleteChallengeLoader;

  @NonNull
  public final MaterialToolbar topBarCompleteChallenge;

  @NonNull
  public final TextView txtCompleteAll;

  @NonNull
  public final TextView txtCompleteHav;

  @NonNull
  public final TextView txtCompleteOwn;

  /**
   * Private, so bind is the only caller, and it passes only views that cleared their null checks.
   */
  private ActivityCompleteChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull InternetConnectionBinding lytInternet, @NonNull RecyclerView rcvCompleteChallenge,
      @NonNull RelativeLayout relCompleteChallengeLoader,
      @NonNull MaterialToolbar topBarCompleteChallenge, @NonNull TextView txtCompleteAll,
      @NonNull TextView txtCompleteHav, @NonNull TextView txtCompleteOwn) {
    this.rootView = rootView;
    this.lytInternet = lytInternet;
    this.rcvCompleteChallenge = rcvCompleteChallenge;
    this.relCompleteChallengeLoader = relCompleteChallengeLoader;
    this.topBarCompleteChallenge = topBarCompleteChallenge;
    this.txtCompleteAll = txtCompleteAll;
    this.txtCompleteHav = txtCompleteHav;
    this.txtCompleteOwn = txtCompleteOwn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout_ attributes on the root element are ignored until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, is done by the explicit addView
    // so the root is added exactly once.
    View root = inflater.inflate(R.layout.activity_complete_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched first, so when several views are absent a missing lyt_internet is the one
      // reported.
      id = R.id.lyt_internet;
      View lytInternet = ViewBindings.findChildViewById(rootView, id);
      if (lytInternet == null) {
        break missingId;
      }
      // Created right after its null check and before the other lookups, so it is built even if a
      // later lookup fails and the whole binding is discarded.
      InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);

      id = R.id.rcv_complete_challenge;
      RecyclerView rcvCompleteChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rcvCompleteChallenge == null) {
        break missingId;
      }

      id = R.id.rel_complete_challenge_loader;
      RelativeLayout relCompleteChallengeLoader = ViewBindings.findChildViewById(rootView, id);
      if (relCompleteChallengeLoader == null) {
        break missingId;
      }

      id = R.id.top_bar_complete_challenge;
      MaterialToolbar topBarCompleteChallenge = ViewBindings.findChildViewById(rootView, id);
      if (topBarCompleteChallenge == null) {
        break missingId;
      }

      id = R.id.txt_complete_all;
      TextView txtCompleteAll = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteAll == null) {
        break missingId;
      }

      id = R.id.txt_complete_hav;
      TextView txtCompleteHav = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteHav == null) {
        break missingId;
      }

      id = R.id.txt_complete_own;
      TextView txtCompleteOwn = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleteOwn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups succeed; a root of
      // another type throws ClassCastException.
      return new ActivityCompleteChallengeBinding((ConstraintLayout) rootView, binding_lytInternet,
          rcvCompleteChallenge, relCompleteChallengeLoader, topBarCompleteChallenge, txtCompleteAll,
          txtCompleteHav, txtCompleteOwn);
    }
    // id still holds the failed lookup, for example R.id.txt_complete_own if only that view was
    // absent, and getResourceName expands it to the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
