/*
 * Inflates dialog_update_profile and exposes its ConstraintLayout root and five child views (a
 * button, a guideline, a close image and two texts) as final fields. inflate creates the view tree
 * and delegates to bind, which resolves each id in sequence and only then calls the private
 * constructor. A missing view aborts binding with a NullPointerException carrying the resource
 * name of the first id not found, so callers get either a complete binding or none.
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

public final class DialogUpdateProfileBinding implements ViewBinding {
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
     * Only bind constructs instances, once every argument is known to be non-null; the two
     * TextView parameters share a type, so their order must match the fields.
     */
    private DialogUpdateProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnGoToProfile, @NonNull Guideline centerGuide,
            @NonNull ImageView imgClose, @NonNull TextView txtUpdateProfileDesc,
            @NonNull TextView txtUpdateProfileHead) {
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
        // Gives back the root passed to bind, which holds every bound child view, not any parent
        // given to inflate.
        return rootView;
    }

    @NonNull
    public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root rather than the parent, which is what bind
        // must receive; addView then attaches it when asked, and in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_update_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateProfileBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.btn_go_to_profile;
            // A view under this id that is not a Button fails the typed cast inside the lookup
            // with ClassCastException, not with the missing-view error.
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

            // Succeeds only when the layout root is a ConstraintLayout; otherwise this cast throws
            // after all children were found.
            return new DialogUpdateProfileBinding((ConstraintLayout) rootView, btnGoToProfile,
                    centerGuide, imgClose, txtUpdateProfileDesc, txtUpdateProfileHead);
        }
        // Names the first absent id in lookup order, e.g. "com.fennoren.hav:id/img_close" if the
        // button and guideline exist but the close image does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
