/*
 * Binds the activity_filter layout to typed fields. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves thirteen required children in a fixed order
 * and, only if every one exists, passes them to the private constructor. The result holds final
 * references and no other state, with getRoot returning the top ConstraintLayout. A missing child
 * stops bind with a NullPointerException naming the first absent id.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nstScrollFilter;

  /**
   * This and the other two RecyclerViews are exposed as found; the binding attaches no adapter or
   * layout manager to them.
   */
  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final RecyclerView rcvPercentage;

  @NonNull
  public final RecyclerView rcvPrice;

  @NonNull
  public final MaterialToolbar toolBarFilter;

  /**
   * txtApply is typed as Button while txtReset is a TextView, so the layout must declare those
   * types, or bind's assignments throw ClassCastException.
   */
  @NonNull
  public final Button txtApply;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtReset;

  /**
   * These three fields are plain View, so any view type with their ids satisfies bind, and callers
   * get only base View methods without casting.
   */
  @NonNull
  public final View viewCategory;

  @NonNull
  public final View viewPercentage;

  @NonNull
  public final View viewPrice;

  /**
   * The constructor is private, so instances come only from bind, after each of the thirteen
   * lookups has returned non-null.
   */
  private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nstScrollFilter, @NonNull RecyclerView rcvCategory,
      @NonNull RecyclerView rcvPercentage, @NonNull RecyclerView rcvPrice,
      @NonNull MaterialToolbar toolBarFilter, @NonNull Button txtApply,
      @NonNull TextView txtCategory, @NonNull TextView txtPercentage, @NonNull TextView txtPrice,
      @NonNull TextView txtReset, @NonNull View viewCategory, @NonNull View viewPercentage,
      @NonNull View viewPrice) {
    this.rootView = rootView;
    this.nstScrollFilter = nstScrollFilter;
    this.rcvCategory = rcvCategory;
    this.rcvPercentage = rcvPercentage;
    this.rcvPrice = rcvPrice;
    this.toolBarFilter = toolBarFilter;
    this.txtApply = txtApply;
    this.txtCategory = txtCategory;
    this.txtPercentage = txtPercentage;
    this.txtPrice = txtPrice;
    this.txtReset = txtReset;
    this.viewCategory = viewCategory;
    this.viewPercentage = viewPercentage;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach stays
    // false here, and adding the root is left to the branch below.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block so its last value identifies the failed lookup
    // after a break.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if txt_reset and view_price are
      // both missing, txt_reset is checked first and is the one named.
      id = R.id.nst_scroll_filter;
      NestedScrollView nstScrollFilter = ViewBindings.findChildViewById(rootView, id);
      if (nstScrollFilter == null) {
        break missingId;
      }

      id = R.id.rcv_category;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.rcv_percentage;
      RecyclerView rcvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rcvPercentage == null) {
        break missingId;
      }

      id = R.id.rcv_price;
      RecyclerView rcvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rcvPrice == null) {
        break missingId;
      }

      id = R.id.tool_bar_filter;
      MaterialToolbar toolBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFilter == null) {
        break missingId;
      }

      id = R.id.txt_apply;
      // The generic lookup result is assigned to Button, so a view of another type under txt_apply
      // fails with ClassCastException here rather than with the missing-view exception.
      Button txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_percentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_reset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.view_category;
      // Typed as View, this lookup fails only when no view has the id at all.
      View viewCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCategory == null) {
        break missingId;
      }

      id = R.id.view_percentage;
      View viewPercentage = ViewBindings.findChildViewById(rootView, id);
      if (viewPercentage == null) {
        break missingId;
      }

      id = R.id.view_price;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or it throws ClassCastException
      // after every lookup has passed.
      return new ActivityFilterBinding((ConstraintLayout) rootView, nstScrollFilter, rcvCategory,
          rcvPercentage, rcvPrice, toolBarFilter, txtApply, txtCategory, txtPercentage, txtPrice,
          txtReset, viewCategory, viewPercentage, viewPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so no partially filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
