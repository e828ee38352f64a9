/*
 * Binds the activity_card_option layout: a ConstraintLayout root holding an image, a material
 * switch, a toolbar and a plain view, exposed as final fields. Both inflate methods end in bind.
 * bind finds the four children by id in field order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityCardOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBlockCard;

  @NonNull
  public final SwitchMaterial swEnableBlockCard;

  @NonNull
  public final MaterialToolbar topBarCard;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewBlockCard;

  private ActivityCardOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBlockCard, @NonNull SwitchMaterial swEnableBlockCard,
      @NonNull MaterialToolbar topBarCard, @NonNull View viewBlockCard) {
    this.rootView = rootView;
    this.imgBlockCard = imgBlockCard;
    this.swEnableBlockCard = swEnableBlockCard;
    this.topBarCard = topBarCard;
    this.viewBlockCard = viewBlockCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, then attaches explicitly only when asked; a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_card_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardOptionBinding bind(@NonNull View rootView) {
    int id;
    // For example, if img_block_card and sw_enable_block_card are found but top_bar_card is not,
    // the break leaves id at R.id.top_bar_card and view_block_card is never searched.
    missingId: {
      id = R.id.img_block_card;
      ImageView imgBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockCard == null) {
        break missingId;
      }

      id = R.id.sw_enable_block_card;
      SwitchMaterial swEnableBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (swEnableBlockCard == null) {
        break missingId;
      }

      id = R.id.top_bar_card;
      MaterialToolbar topBarCard = ViewBindings.findChildViewById(rootView, id);
      if (topBarCard == null) {
        break missingId;
      }

      id = R.id.view_block_card;
      View viewBlockCard = ViewBindings.findChildViewById(rootView, id);
      if (viewBlockCard == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new ActivityCardOptionBinding((ConstraintLayout) rootView, imgBlockCard,
          swEnableBlockCard, topBarCard, viewBlockCard);
    }
    // Uses the id left by the failed step to build a readable name such as the package-qualified
    // id entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
