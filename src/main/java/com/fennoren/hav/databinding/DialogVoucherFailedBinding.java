/*
 * Inflates dialog_voucher_failed and keeps its ConstraintLayout root with an OK button, a
 * guideline, a close image and two texts in final fields. inflate builds the tree detached,
 * attaches it on request and passes it to bind. bind resolves the five ids in a fixed order and
 * calls the constructor only after all of them succeed. The first id not found ends binding with a
 * NullPointerException naming that resource.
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

public final class DialogVoucherFailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final Guideline centerGuide;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView txtFailedDesc;

    @NonNull
    public final TextView txtFailedHead;

    /**
     * Called only from bind, with views already checked for null; txtFailedDesc and txtFailedHead
     * share a type, so swapping them would compile yet bind the wrong views.
     */
    private DialogVoucherFailedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
            @NonNull Guideline centerGuide, @NonNull ImageView imgClose,
            @NonNull TextView txtFailedDesc, @NonNull TextView txtFailedHead) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.centerGuide = centerGuide;
        this.imgClose = imgClose;
        this.txtFailedDesc = txtFailedDesc;
        this.txtFailedHead = txtFailedHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view bind received, holding all five children.
        return rootView;
    }

    @NonNull
    public static DialogVoucherFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoucherFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes inflate return the layout root that bind needs instead of the
        // parent; the parent, when given, still shapes layout params, and it must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_voucher_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoucherFailedBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.center_guide;
            // The Guideline is required just like the visible views; a layout without it fails
            // binding here, as a missing button would.
            Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
            if (centerGuide == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.txt_failed_desc;
            TextView txtFailedDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtFailedDesc == null) {
                break missingId;
            }

            id = R.id.txt_failed_head;
            TextView txtFailedHead = ViewBindings.findChildViewById(rootView, id);
            if (txtFailedHead == null) {
                break missingId;
            }

            // Any root other than a ConstraintLayout fails this cast with ClassCastException, even
            // when every child is present.
            return new DialogVoucherFailedBinding((ConstraintLayout) rootView, btnOk, centerGuide,
                    imgClose, txtFailedDesc, txtFailedHead);
        }
        // Names the first absent id in lookup order, e.g. "com.fennoren.hav:id/txt_failed_desc"
        // when the button, guideline and close image are found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
