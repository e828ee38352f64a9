/*
 * Binds the dialog_bharat_x_processed layout, whose LinearLayout root holds one required Button,
 * btn_ok. inflate creates the tree and passes it to bind. bind returns a binding when btn_ok is
 * found below the root and otherwise throws a NullPointerException naming that id.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class DialogBharatXProcessedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  private DialogBharatXProcessedBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBharatXProcessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogBharatXProcessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bharat_x_processed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBharatXProcessedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, not ConstraintLayout as in the other dialog
      // bindings. Binding a tree with any other root type throws ClassCastException.
      return new DialogBharatXProcessedBinding((LinearLayout) rootView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
