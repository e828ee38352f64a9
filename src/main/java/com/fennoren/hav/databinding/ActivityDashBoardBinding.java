/*
 * Binds the activity_dash_board layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind resolves four required children by id in a fixed order and hands them to the
 * private constructor. The result keeps only final references, with getRoot returning the top
 * ConstraintLayout. A missing child stops bind with a NullPointerException naming the first absent
 * id.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityDashBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuide;

  /**
   * The field is typed as TextView, so the layout must declare a TextView or a subclass under
   * img_new for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView imgNew;

  /**
   * The binding holds only this container view, not any content placed inside it.
   */
  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityDashBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuide, @NonNull TextView imgNew,
      @NonNull FrameLayout navHostFragment, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.centerGuide = centerGuide;
    this.imgNew = imgNew;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dash_board, parent, false);
    // The root is added to the parent only here, after inflation with attach set to false. A null
    // parent with attachToParent set to true would fail on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashBoardBinding bind(@NonNull View rootView) {
    // The id is kept outside the labeled block so the throw after it can name whichever lookup
    // broke out.
    int id;
    missingId: {
      id = R.id.center_guide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.img_new;
      TextView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; otherwise this throws
      // ClassCastException after all four lookups have passed.
      return new ActivityDashBoardBinding((ConstraintLayout) rootView, centerGuide, imgNew,
          navHostFragment, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
