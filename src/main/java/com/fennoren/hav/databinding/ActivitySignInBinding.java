/*
 * Binds the sign-in layout's views to final fields under a ConstraintLayout root: a button, two
 * guidelines, an image, a RelativeLayout and three text views. inflate builds the tree from
 * R.layout.activity_sign_in and passes it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves each id in order and then either constructs the object or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class ActivitySignInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSignInGoogle;

    @NonNull
    public final Guideline centerGuideHorizontal;

    @NonNull
    public final Guideline centerGuideVertical;

    @NonNull
    public final ImageView imgStep;

    /**
     * A RelativeLayout is a container, so callers can show or hide everything inside it through
     * this one field. bind only checks that the container exists, not its children.
     */
    @NonNull
    public final RelativeLayout relSignInLoader;

    @NonNull
    public final TextView txtDescribe;

    @NonNull
    public final TextView txtTerms;

    @NonNull
    public final TextView txtTermsDesc;

    /**
     * Private and reached only from bind after all eight lookups succeed, so no field can be null.
     */
    private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSignInGoogle, @NonNull Guideline centerGuideHorizontal,
            @NonNull Guideline centerGuideVertical, @NonNull ImageView imgStep,
            @NonNull RelativeLayout relSignInLoader, @NonNull TextView txtDescribe,
            @NonNull TextView txtTerms, @NonNull TextView txtTermsDesc) {
        this.rootView = rootView;
        this.btnSignInGoogle = btnSignInGoogle;
        this.centerGuideHorizontal = centerGuideHorizontal;
        this.centerGuideVertical = centerGuideVertical;
        this.imgStep = imgStep;
        this.relSignInLoader = relSignInLoader;
        this.txtDescribe = txtDescribe;
        this.txtTerms = txtTerms;
        this.txtTermsDesc = txtTermsDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes go unresolved, and the returned root is
        // attached nowhere until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the return value is the layout root rather than parent.
        // Attaching happens below only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignInBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        missingId: {
            // The lookups run in this order, so if btn_sign_in_google and txt_terms were both
            // absent, the error names btn_sign_in_google. The generic result is cast to Button at
            // this assignment, so a view of another class throws ClassCastException.
            id = R.id.btn_sign_in_google;
            Button btnSignInGoogle = ViewBindings.findChildViewById(rootView, id);
            if (btnSignInGoogle == null) {
                break missingId;
            }

            id = R.id.center_guide_horizontal;
            Guideline centerGuideHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideHorizontal == null) {
                break missingId;
            }

            id = R.id.center_guide_vertical;
            Guideline centerGuideVertical = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideVertical == null) {
                break missingId;
            }

            id = R.id.img_step;
            ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
            if (imgStep == null) {
                break missingId;
            }

            id = R.id.rel_sign_in_loader;
            RelativeLayout relSignInLoader = ViewBindings.findChildViewById(rootView, id);
            if (relSignInLoader == null) {
                break missingId;
            }

            id = R.id.txt_describe;
            TextView txtDescribe = ViewBindings.findChildViewById(rootView, id);
            if (txtDescribe == null) {
                break missingId;
            }

            id = R.id.txt_terms;
            TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
            if (txtTerms == null) {
                break missingId;
            }

            id = R.id.txt_terms_desc;
            TextView txtTermsDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtTermsDesc == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout. A swap among the three TextView arguments
            // would still compile but bind the wrong text views.
            return new ActivitySignInBinding((ConstraintLayout) rootView, btnSignInGoogle,
                    centerGuideHorizontal, centerGuideVertical, imgStep, relSignInLoader,
                    txtDescribe, txtTerms, txtTermsDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
