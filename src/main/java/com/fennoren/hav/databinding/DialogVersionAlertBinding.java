/*
 * Inflates dialog_version_alert and binds its ConstraintLayout root, an update button, an image
 * and two texts into final fields. Both inflate overloads funnel into bind. bind looks up the four
 * ids in order and builds the binding only if all are present; otherwise it throws, naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class DialogVersionAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final ImageView imgRocket;

    @NonNull
    public final TextView txtVersionHead;

    @NonNull
    public final TextView txtVersionMsg;

    /**
     * Private, so bind alone creates instances and every field is non-null once set.
     */
    private DialogVersionAlertBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnUpdate, @NonNull ImageView imgRocket,
            @NonNull TextView txtVersionHead, @NonNull TextView txtVersionMsg) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.imgRocket = imgRocket;
        this.txtVersionHead = txtVersionHead;
        this.txtVersionMsg = txtVersionMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root bind was handed, which for inflate is the dialog layout's top view.
        return rootView;
    }

    @NonNull
    public static DialogVersionAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVersionAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root for bind rather than
        // the parent; the layout is added by hand only when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_version_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVersionAlertBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.btn_update;
            // The lookup is typed by the assignment, so a non-Button view with this id throws
            // ClassCastException instead of being reported as missing.
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.imgRocket;
            ImageView imgRocket = ViewBindings.findChildViewById(rootView, id);
            if (imgRocket == null) {
                break missingId;
            }

            id = R.id.txtVersionHead;
            TextView txtVersionHead = ViewBindings.findChildViewById(rootView, id);
            if (txtVersionHead == null) {
                break missingId;
            }

            id = R.id.txtVersionMsg;
            TextView txtVersionMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtVersionMsg == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new DialogVersionAlertBinding((ConstraintLayout) rootView, btnUpdate, imgRocket,
                    txtVersionHead, txtVersionMsg);
        }
        // Reports the first missing id in lookup order, e.g. "com.fennoren.hav:id/imgRocket"
        // when the button exists but the image does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
