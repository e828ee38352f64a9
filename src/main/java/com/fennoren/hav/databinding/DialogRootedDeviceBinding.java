/*
 * Inflates the dialog_rooted_device layout and keeps its root and five child views in final
 * fields, so callers use them without further lookups. Both inflate overloads end in bind. bind
 * checks each id in a fixed order and builds the object only when every view is present. The first
 * absent id ends the search with a NullPointerException naming that resource, so a partly bound
 * instance never exists.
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

public final class DialogRootedDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGoToProfile;

    @NonNull
    public final Guideline centerGuide;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView txtUpdateProfileDesc;

    @NonNull
    public final TextView txtUpdateProfileHead;

    /**
     * Private, so bind is the sole path to an instance, and each field is known to be non-null
     * before it is stored.
     */
    private DialogRootedDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoToProfile,
            @NonNull Guideline centerGuide, @NonNull ImageView imgClose,
            @NonNull TextView txtUpdateProfileDesc, @NonNull TextView txtUpdateProfileHead) {
        this.rootView = rootView;
        this.btnGoToProfile = btnGoToProfile;
        this.centerGuide = centerGuide;
        this.imgClose = imgClose;
        this.txtUpdateProfileDesc = txtUpdateProfileDesc;
        this.txtUpdateProfileHead = txtUpdateProfileHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind was given; after inflate this is the layout's own top view, never
        // the parent passed in.
        return rootView;
    }

    @NonNull
    public static DialogRootedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root are not resolved against a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRootedDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's top view instead of the parent, which is
        // what bind needs, while a non-null parent still supplies layout params; attaching by hand
        // afterward keeps both behaviours, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_rooted_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRootedDeviceBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.btn_go_to_profile;
            // The generic lookup casts to the variable's type, so a view with this id but another
            // class throws ClassCastException instead of the missing-view error.
            Button btnGoToProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToProfile == null) {
                break missingId;
            }

            id = R.id.center_guide;
            Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
            if (centerGuide == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.txt_update_profile_desc;
            TextView txtUpdateProfileDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtUpdateProfileDesc == null) {
                break missingId;
            }

            id = R.id.txt_update_profile_head;
            TextView txtUpdateProfileHead = ViewBindings.findChildViewById(rootView, id);
            if (txtUpdateProfileHead == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; any other root type fails this cast only
            // after all five children were found.
            return new DialogRootedDeviceBinding((ConstraintLayout) rootView, btnGoToProfile,
                    centerGuide, imgClose, txtUpdateProfileDesc, txtUpdateProfileHead);
        }
        // Names the first missing id in lookup order, e.g. "com.fennoren.hav:id/center_guide"
        // when only the guideline is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
