/*
 * Binds the activity_test layout to typed fields: inflate builds the view tree from
 * R.layout.activity_test and hands its root to bind, which looks up twelve required views by ID
 * and passes them with the root to the private constructor. The lookups run in a fixed order, and
 * the first one that comes back null ends the chain and throws a NullPointerException naming that
 * ID, so a returned binding has no null field. The root is cast to ConstraintLayout and stored
 * twice, as rootView and as motionLayout.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

/**
 * View binding class of the respective activity xml layout.
 */
public final class ActivityTestBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot; it holds the same object as motionLayout,
     * because bind passes the cast root for both parameters.
     */
    private final ConstraintLayout rootView;

    public final Guideline centerGuidePostPay;

    public final ConstraintLayout cstPostPay;

    public final ImageView imgArrow;

    public final ImageView imgPostPayLogo;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so it is identical to
     * getRoot() and never to any of the looked-up children.
     */
    public final ConstraintLayout motionLayout;

    public final TextView txtBuyNow;

    public final TextView txtEligibleAmount;

    public final TextView txtHavCardApply;

    public final TextView txtNextDueDate;

    public final TextView txtToActivatePostPay;

    public final LinearLayout viewAmount;

    public final LinearLayout viewDate;

    public final View viewSeparatePostPay;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null; the
     * constructor stores them without checks.
     */
    private ActivityTestBinding(ConstraintLayout rootView, Guideline centerGuidePostPay, ConstraintLayout cstPostPay, ImageView imgArrow, ImageView imgPostPayLogo, ConstraintLayout motionLayout, TextView txtBuyNow, TextView txtEligibleAmount, TextView txtHavCardApply, TextView txtNextDueDate, TextView txtToActivatePostPay, LinearLayout viewAmount, LinearLayout viewDate, View viewSeparatePostPay) {
        this.rootView = rootView;
        this.centerGuidePostPay = centerGuidePostPay;
        this.cstPostPay = cstPostPay;
        this.imgArrow = imgArrow;
        this.imgPostPayLogo = imgPostPayLogo;
        this.motionLayout = motionLayout;
        this.txtBuyNow = txtBuyNow;
        this.txtEligibleAmount = txtEligibleAmount;
        this.txtHavCardApply = txtHavCardApply;
        this.txtNextDueDate = txtNextDueDate;
        this.txtToActivatePostPay = txtToActivatePostPay;
        this.viewAmount = viewAmount;
        this.viewDate = viewDate;
        this.viewSeparatePostPay = viewSeparatePostPay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent there is nothing to build layout
     * params from, and the root is left unattached for the caller to place.
     */
    public static ActivityTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when the caller asked to attach, so the inflater returns the
        // layout's own root, which bind must cast, rather than the parent; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        // Attaching is done by hand after inflation; a true flag with a null parent throws a
        // NullPointerException from addView.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ActivityTestBinding bind(View rootView) {
        // Records the ID being looked up so the code after the nested ifs can name the view that
        // was missing. Example: if img_arrow is absent, id still holds R.id.img_arrow when control
        // falls out of the chain.
        int id;
        id = R.id.center_guide_post_pay;
        // findChildViewById searches only below the root, not the root itself, and returns null
        // when nothing matches; a root that is not a ViewGroup fails here, so the message names
        // center_guide_post_pay.
        Guideline centerGuidePostPay = ViewBindings.findChildViewById(rootView, R.id.center_guide_post_pay);
        if (centerGuidePostPay != null) {
            id = R.id.cst_post_pay;
            ConstraintLayout cstPostPay = ViewBindings.findChildViewById(rootView, R.id.cst_post_pay);
            if (cstPostPay != null) {
                id = R.id.img_arrow;
                ImageView imgArrow = ViewBindings.findChildViewById(rootView, R.id.img_arrow);
                if (imgArrow != null) {
                    id = R.id.img_post_pay_logo;
                    ImageView imgPostPayLogo = ViewBindings.findChildViewById(rootView, R.id.img_post_pay_logo);
                    if (imgPostPayLogo != null) {
                        // The cast runs before the remaining lookups, so a ViewGroup root that is
                        // not a ConstraintLayout throws ClassCastException here rather than the
                        // missing-view error.
                        ConstraintLayout motionLayout = (ConstraintLayout)rootView;
                        id = R.id.txt_buy_now;
                        TextView txtBuyNow = ViewBindings.findChildViewById(rootView, R.id.txt_buy_now);
                        if (txtBuyNow != null) {
                            id = R.id.txt_eligible_amount;
                            TextView txtEligibleAmount = ViewBindings.findChildViewById(rootView, R.id.txt_eligible_amount);
                            if (txtEligibleAmount != null) {
                                id = R.id.txt_hav_card_apply;
                                TextView txtHavCardApply = ViewBindings.findChildViewById(rootView, R.id.txt_hav_card_apply);
                                if (txtHavCardApply != null) {
                                    id = R.id.txt_next_due_date;
                                    TextView txtNextDueDate = ViewBindings.findChildViewById(rootView, R.id.txt_next_due_date);
                                    if (txtNextDueDate != null) {
                                        id = R.id.txt_to_activate_post_pay;
                                        TextView txtToActivatePostPay = ViewBindings.findChildViewById(rootView, R.id.txt_to_activate_post_pay);
                                        if (txtToActivatePostPay != null) {
                                            id = R.id.view_amount;
                                            LinearLayout viewAmount = ViewBindings.findChildViewById(rootView, R.id.view_amount);
                                            if (viewAmount != null) {
                                                id = R.id.view_date;
                                                LinearLayout viewDate = ViewBindings.findChildViewById(rootView, R.id.view_date);
                                                if (viewDate != null) {
                                                    id = R.id.view_separate_post_pay;
                                                    View viewSeparatePostPay = ViewBindings.findChildViewById(rootView, R.id.view_separate_post_pay);
                                                    // Reached only when all twelve lookups succeeded;
                                                    // the cast root goes in as both rootView and
                                                    // motionLayout.
                                                    if (viewSeparatePostPay != null)
                                                        return new ActivityTestBinding(motionLayout, centerGuidePostPay, cstPostPay, imgArrow, imgPostPayLogo, motionLayout, txtBuyNow, txtEligibleAmount, txtHavCardApply, txtNextDueDate, txtToActivatePostPay, viewAmount, viewDate, viewSeparatePostPay);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded int ID into a readable name of the form
        // package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an unchecked NullPointerException, so callers of bind and
        // inflate are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
