/*
 * Binds the scratch card layout's views to final fields: guidelines, images, a
 * LottieAnimationView, a ScratchView from its library, several text views and a nested
 * ConstraintLayout held in viewScratched. Callers either inflate R.layout.activity_scratch_card or
 * pass an existing tree to bind. bind resolves every id beneath the root in a fixed order and
 * builds the object only when all are present; otherwise it throws, naming the first missing id.
 * The fields never change after construction, so each instance is a fixed map from layout ids to
 * the views of one inflated tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.anupkumarpanwar.scratchview.ScratchView;
import com.fennoren.hav.R;

public final class ActivityScratchCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is one of two Guideline fields, one for each guide id. They draw nothing, but bind
     * still requires both.
     */
    @NonNull
    public final Guideline centerGuide;

    @NonNull
    public final Guideline centerGuideHorizontal;

    @NonNull
    public final ImageView imgScratchClose;

    @NonNull
    public final ImageView imgScratchCoin;

    @NonNull
    public final ImageView imgScratchView;

    /**
     * Typed as LottieAnimationView, so bind throws ClassCastException if the view with id lottie
     * is some other class.
     */
    @NonNull
    public final LottieAnimationView lottie;

    /**
     * Typed as the imported ScratchView class, so the view under scratch_view must be that class
     * or a subclass of it.
     */
    @NonNull
    public final ScratchView scratchView;

    @NonNull
    public final TextView txtHavScratchHeadDesc;

    @NonNull
    public final TextView txtScratchBetterLuckText;

    @NonNull
    public final TextView txtScratchCongrats;

    @NonNull
    public final TextView txtScratchYouOwnText;

    @NonNull
    public final TextView txtScratchYouOwnValue;

    /**
     * Typed as a ConstraintLayout rather than a plain View, so callers can treat it as a
     * container. It is a separate node from rootView, found by the view_scratched id beneath it.
     */
    @NonNull
    public final ConstraintLayout viewScratched;

    private ActivityScratchCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline centerGuide, @NonNull Guideline centerGuideHorizontal,
            @NonNull ImageView imgScratchClose, @NonNull ImageView imgScratchCoin,
            @NonNull ImageView imgScratchView, @NonNull LottieAnimationView lottie,
            @NonNull ScratchView scratchView, @NonNull TextView txtHavScratchHeadDesc,
            @NonNull TextView txtScratchBetterLuckText, @NonNull TextView txtScratchCongrats,
            @NonNull TextView txtScratchYouOwnText, @NonNull TextView txtScratchYouOwnValue,
            @NonNull ConstraintLayout viewScratched) {
        this.rootView = rootView;
        this.centerGuide = centerGuide;
        this.centerGuideHorizontal = centerGuideHorizontal;
        this.imgScratchClose = imgScratchClose;
        this.imgScratchCoin = imgScratchCoin;
        this.imgScratchView = imgScratchView;
        this.lottie = lottie;
        this.scratchView = scratchView;
        this.txtHavScratchHeadDesc = txtHavScratchHeadDesc;
        this.txtScratchBetterLuckText = txtScratchBetterLuckText;
        this.txtScratchCongrats = txtScratchCongrats;
        this.txtScratchYouOwnText = txtScratchYouOwnText;
        this.txtScratchYouOwnValue = txtScratchYouOwnValue;
        this.viewScratched = viewScratched;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that root is the inflated layout and not parent.
        // parent only lends layout params, and attaching happens below when requested, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_scratch_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws with the root already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityScratchCardBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        // The final return is the only exit that skips the throw, and each lookup sets id before
        // searching, so no separate failure variable is needed.
        missingId: {
            id = R.id.center_guide;
            Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
            if (centerGuide == null) {
                break missingId;
            }

            id = R.id.center_guide_horizontal;
            Guideline centerGuideHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (centerGuideHorizontal == null) {
                break missingId;
            }

            id = R.id.img_scratch_close;
            ImageView imgScratchClose = ViewBindings.findChildViewById(rootView, id);
            if (imgScratchClose == null) {
                break missingId;
            }

            id = R.id.img_scratch_coin;
            ImageView imgScratchCoin = ViewBindings.findChildViewById(rootView, id);
            if (imgScratchCoin == null) {
                break missingId;
            }

            id = R.id.img_scratch_view;
            ImageView imgScratchView = ViewBindings.findChildViewById(rootView, id);
            if (imgScratchView == null) {
                break missingId;
            }

            id = R.id.lottie;
            // The generic result is cast to LottieAnimationView at this assignment. A view of the
            // wrong class throws ClassCastException here instead of reaching the null check.
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.scratch_view;
            ScratchView scratchView = ViewBindings.findChildViewById(rootView, id);
            if (scratchView == null) {
                break missingId;
            }

            id = R.id.txt_hav_scratch_head_desc;
            TextView txtHavScratchHeadDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtHavScratchHeadDesc == null) {
                break missingId;
            }

            id = R.id.txt_scratch_better_luck_text;
            TextView txtScratchBetterLuckText = ViewBindings.findChildViewById(rootView, id);
            if (txtScratchBetterLuckText == null) {
                break missingId;
            }

            id = R.id.txt_scratch_congrats;
            TextView txtScratchCongrats = ViewBindings.findChildViewById(rootView, id);
            if (txtScratchCongrats == null) {
                break missingId;
            }

            id = R.id.txt_scratch_you_own_text;
            TextView txtScratchYouOwnText = ViewBindings.findChildViewById(rootView, id);
            if (txtScratchYouOwnText == null) {
                break missingId;
            }

            id = R.id.txt_scratch_you_own_value;
            TextView txtScratchYouOwnValue = ViewBindings.findChildViewById(rootView, id);
            if (txtScratchYouOwnValue == null) {
                break missingId;
            }

            id = R.id.view_scratched;
            ConstraintLayout viewScratched = ViewBindings.findChildViewById(rootView, id);
            if (viewScratched == null) {
                break missingId;
            }

            // The arguments follow the field order. Many share the type TextView or ImageView, so
            // a swapped pair would compile and silently bind the wrong view.
            return new ActivityScratchCardBinding((ConstraintLayout) rootView, centerGuide,
                    centerGuideHorizontal, imgScratchClose, imgScratchCoin, imgScratchView, lottie,
                    scratchView, txtHavScratchHeadDesc, txtScratchBetterLuckText,
                    txtScratchCongrats, txtScratchYouOwnText, txtScratchYouOwnValue, viewScratched);
        }
        // For example, if only txt_scratch_congrats were absent, the nine lookups before it
        // succeed and id keeps R.id.txt_scratch_congrats at the break. getResourceName then turns
        // it into a name ending in id/txt_scratch_congrats for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
