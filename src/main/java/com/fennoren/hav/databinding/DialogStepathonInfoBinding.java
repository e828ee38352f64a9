/*
 * Inflates dialog_stepathon_info and binds its root, one image and seven text views into final
 * fields for direct access. The inflate overloads produce a detached root, optionally add it to a
 * parent, and hand it to bind, the single place an instance is built. bind looks up the eight ids
 * in a fixed sequence and throws for the first one it cannot find, so every field of a returned
 * binding is set.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class DialogStepathonInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgStepthonClose;

    @NonNull
    public final TextView txtAboutDesc;

    @NonNull
    public final TextView txtAboutHead;

    @NonNull
    public final TextView txtFooterDesc;

    @NonNull
    public final TextView txtRuleDesc;

    @NonNull
    public final TextView txtRuleHead;

    @NonNull
    public final TextView txtStepOnDescTitle;

    @NonNull
    public final TextView txtStepthonStart;

    /**
     * Reachable only from bind, after all eight lookups have succeeded; seven parameters share the
     * TextView type, so a swapped argument would compile silently and bind the wrong view to a
     * field.
     */
    private DialogStepathonInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgStepthonClose, @NonNull TextView txtAboutDesc,
            @NonNull TextView txtAboutHead, @NonNull TextView txtFooterDesc,
            @NonNull TextView txtRuleDesc, @NonNull TextView txtRuleHead,
            @NonNull TextView txtStepOnDescTitle, @NonNull TextView txtStepthonStart) {
        this.rootView = rootView;
        this.imgStepthonClose = imgStepthonClose;
        this.txtAboutDesc = txtAboutDesc;
        this.txtAboutHead = txtAboutHead;
        this.txtFooterDesc = txtFooterDesc;
        this.txtRuleDesc = txtRuleDesc;
        this.txtRuleHead = txtRuleHead;
        this.txtStepOnDescTitle = txtStepOnDescTitle;
        this.txtStepthonStart = txtStepthonStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same object bind received and cast; for an inflated binding it is the dialog
        // layout's top view.
        return rootView;
    }

    @NonNull
    public static DialogStepathonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStepathonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating and attaching are separate steps because inflate with attachToRoot true would
        // return the parent, and bind must receive the layout root; a true flag with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.dialog_stepathon_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStepathonInfoBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // The labelled block lets eight null checks share one error path at its end; control can
        // leave the block only through a break, since its last statement returns.
        missingId: {
            id = R.id.img_stepthon_close;
            // findChildViewById searches among the root's descendants and casts to the declared
            // type, so a non-ImageView under this id raises ClassCastException rather than the
            // missing-view error.
            ImageView imgStepthonClose = ViewBindings.findChildViewById(rootView, id);
            if (imgStepthonClose == null) {
                break missingId;
            }

            id = R.id.txt_about_desc;
            TextView txtAboutDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtAboutDesc == null) {
                break missingId;
            }

            id = R.id.txt_about_head;
            TextView txtAboutHead = ViewBindings.findChildViewById(rootView, id);
            if (txtAboutHead == null) {
                break missingId;
            }

            id = R.id.txt_footer_desc;
            TextView txtFooterDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtFooterDesc == null) {
                break missingId;
            }

            id = R.id.txt_rule_desc;
            TextView txtRuleDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtRuleDesc == null) {
                break missingId;
            }

            id = R.id.txt_rule_head;
            TextView txtRuleHead = ViewBindings.findChildViewById(rootView, id);
            if (txtRuleHead == null) {
                break missingId;
            }

            id = R.id.txt_step_on_desc_title;
            TextView txtStepOnDescTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtStepOnDescTitle == null) {
                break missingId;
            }

            id = R.id.txt_stepthon_start;
            TextView txtStepthonStart = ViewBindings.findChildViewById(rootView, id);
            if (txtStepthonStart == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes every lookup above and then fails this
            // cast with ClassCastException.
            return new DialogStepathonInfoBinding((ConstraintLayout) rootView, imgStepthonClose,
                    txtAboutDesc, txtAboutHead, txtFooterDesc, txtRuleDesc, txtRuleHead,
                    txtStepOnDescTitle, txtStepthonStart);
        }
        // Reports only the first missing id in lookup order, e.g.
        // "com.fennoren.hav:id/txt_about_desc" when the close image exists but that text does
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
