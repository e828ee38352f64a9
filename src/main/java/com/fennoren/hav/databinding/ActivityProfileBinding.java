/*
 * Holds direct references to the views of the profile screen layout, so callers read fields
 * instead of repeating id lookups. Callers get an instance from one of the inflate overloads,
 * which build the tree from R.layout.activity_profile and hand its root to bind. They can also
 * call bind on a tree they already have. bind resolves each id under the root in a fixed order and
 * then either passes every view to the private constructor or throws, naming the first id it could
 * not find. The object holds no other state: every field is final and set once.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code written against that interface reach the root through getRoot
 * without knowing this layout's fields.
 */
public final class ActivityProfileBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the root to LinearLayout, so a
     * root of any other class fails with ClassCastException before this field is ever set.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A Guideline only positions other views and draws nothing, yet bind still requires it, so
     * removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline centerGuide;

    @NonNull
    public final ImageView imgAccount;

    @NonNull
    public final ImageView imgAccountArrow;

    @NonNull
    public final ImageView imgContact;

    @NonNull
    public final ImageView imgContactArrow;

    @NonNull
    public final ImageView imgDarkMode;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final ImageView imgLanguage;

    @NonNull
    public final ImageView imgNotification;

    /**
     * Typed as the CircleImageView library class, so bind fails with ClassCastException if the
     * view under img_profile_pic is only a plain ImageView.
     */
    @NonNull
    public final CircleImageView imgProfilePic;

    @NonNull
    public final ImageView imgReferral;

    @NonNull
    public final ImageView imgReferralArrow;

    @NonNull
    public final ImageView imgWearable;

    @NonNull
    public final NestedScrollView nstScrollProfile;

    /**
     * SwitchMaterial is a CompoundButton, so the checked state and its change listener are
     * reachable directly on this field.
     */
    @NonNull
    public final SwitchMaterial swDarkMode;

    @NonNull
    public final MaterialToolbar topBarProfile;

    @NonNull
    public final TextView txtContact;

    @NonNull
    public final TextView txtDarkMode;

    @NonNull
    public final TextView txtProfileId;

    @NonNull
    public final TextView txtProfileName;

    @NonNull
    public final TextView txtReferral;

    /**
     * The view* fields are typed only as View, so any widget class under those ids satisfies bind,
     * and callers get just the View API unless they cast.
     */
    @NonNull
    public final View viewAccount;

    @NonNull
    public final View viewContact;

    @NonNull
    public final View viewDarkMode;

    @NonNull
    public final View viewInfo;

    @NonNull
    public final View viewLanguage;

    @NonNull
    public final View viewNotification;

    @NonNull
    public final View viewProfileBg;

    @NonNull
    public final View viewReferral;

    @NonNull
    public final View viewWearable;

    private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull Guideline centerGuide,
            @NonNull ImageView imgAccount, @NonNull ImageView imgAccountArrow,
            @NonNull ImageView imgContact, @NonNull ImageView imgContactArrow,
            @NonNull ImageView imgDarkMode, @NonNull ImageView imgInfo,
            @NonNull ImageView imgLanguage, @NonNull ImageView imgNotification,
            @NonNull CircleImageView imgProfilePic, @NonNull ImageView imgReferral,
            @NonNull ImageView imgReferralArrow, @NonNull ImageView imgWearable,
            @NonNull NestedScrollView nstScrollProfile, @NonNull SwitchMaterial swDarkMode,
            @NonNull MaterialToolbar topBarProfile, @NonNull TextView txtContact,
            @NonNull TextView txtDarkMode, @NonNull TextView txtProfileId,
            @NonNull TextView txtProfileName, @NonNull TextView txtReferral,
            @NonNull View viewAccount, @NonNull View viewContact, @NonNull View viewDarkMode,
            @NonNull View viewInfo, @NonNull View viewLanguage, @NonNull View viewNotification,
            @NonNull View viewProfileBg, @NonNull View viewReferral, @NonNull View viewWearable) {
        this.rootView = rootView;
        this.centerGuide = centerGuide;
        this.imgAccount = imgAccount;
        this.imgAccountArrow = imgAccountArrow;
        this.imgContact = imgContact;
        this.imgContactArrow = imgContactArrow;
        this.imgDarkMode = imgDarkMode;
        this.imgInfo = imgInfo;
        this.imgLanguage = imgLanguage;
        this.imgNotification = imgNotification;
        this.imgProfilePic = imgProfilePic;
        this.imgReferral = imgReferral;
        this.imgReferralArrow = imgReferralArrow;
        this.imgWearable = imgWearable;
        this.nstScrollProfile = nstScrollProfile;
        this.swDarkMode = swDarkMode;
        this.topBarProfile = topBarProfile;
        this.txtContact = txtContact;
        this.txtDarkMode = txtDarkMode;
        this.txtProfileId = txtProfileId;
        this.txtProfileName = txtProfileName;
        this.txtReferral = txtReferral;
        this.viewAccount = viewAccount;
        this.viewContact = viewContact;
        this.viewDarkMode = viewDarkMode;
        this.viewInfo = viewInfo;
        this.viewLanguage = viewLanguage;
        this.viewNotification = viewNotification;
        this.viewProfileBg = viewProfileBg;
        this.viewReferral = viewReferral;
        this.viewWearable = viewWearable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout object that bind received; it is not looked up again.
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not resolved against any container,
        // and the returned root is attached to nothing until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching would make inflate return parent instead of
        // the layout root. When parent is given, it only supplies layout params for the root, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null, or this
            // call throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after any addView. So if a required view is missing, the root is already
        // inside parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        // The return at the end of the block is the only exit that skips the throw below. Because
        // each step writes id before its lookup, no separate flag is needed to record which lookup
        // failed.
        missingId: {
            id = R.id.center_guide;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view of another class under center_guide throws ClassCastException
            // here instead of reaching the null check.
            Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
            if (centerGuide == null) {
                break missingId;
            }

            id = R.id.img_account;
            ImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
            if (imgAccount == null) {
                break missingId;
            }

            id = R.id.img_account_arrow;
            ImageView imgAccountArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgAccountArrow == null) {
                break missingId;
            }

            id = R.id.img_contact;
            ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
            if (imgContact == null) {
                break missingId;
            }

            id = R.id.img_contact_arrow;
            ImageView imgContactArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgContactArrow == null) {
                break missingId;
            }

            id = R.id.img_dark_mode;
            ImageView imgDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (imgDarkMode == null) {
                break missingId;
            }

            id = R.id.img_info;
            ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.img_language;
            ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguage == null) {
                break missingId;
            }

            id = R.id.img_notification;
            ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
            if (imgNotification == null) {
                break missingId;
            }

            id = R.id.img_profile_pic;
            CircleImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
            if (imgProfilePic == null) {
                break missingId;
            }

            id = R.id.img_referral;
            ImageView imgReferral = ViewBindings.findChildViewById(rootView, id);
            if (imgReferral == null) {
                break missingId;
            }

            id = R.id.img_referral_arrow;
            ImageView imgReferralArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgReferralArrow == null) {
                break missingId;
            }

            id = R.id.img_wearable;
            ImageView imgWearable = ViewBindings.findChildViewById(rootView, id);
            if (imgWearable == null) {
                break missingId;
            }

            id = R.id.nst_scroll_profile;
            NestedScrollView nstScrollProfile = ViewBindings.findChildViewById(rootView, id);
            if (nstScrollProfile == null) {
                break missingId;
            }

            id = R.id.sw_dark_mode;
            SwitchMaterial swDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (swDarkMode == null) {
                break missingId;
            }

            id = R.id.top_bar_profile;
            MaterialToolbar topBarProfile = ViewBindings.findChildViewById(rootView, id);
            if (topBarProfile == null) {
                break missingId;
            }

            id = R.id.txt_contact;
            TextView txtContact = ViewBindings.findChildViewById(rootView, id);
            if (txtContact == null) {
                break missingId;
            }

            id = R.id.txt_dark_mode;
            TextView txtDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (txtDarkMode == null) {
                break missingId;
            }

            id = R.id.txt_profile_id;
            TextView txtProfileId = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileId == null) {
                break missingId;
            }

            id = R.id.txt_profile_name;
            TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileName == null) {
                break missingId;
            }

            id = R.id.txt_referral;
            TextView txtReferral = ViewBindings.findChildViewById(rootView, id);
            if (txtReferral == null) {
                break missingId;
            }

            id = R.id.view_account;
            View viewAccount = ViewBindings.findChildViewById(rootView, id);
            if (viewAccount == null) {
                break missingId;
            }

            id = R.id.view_contact;
            View viewContact = ViewBindings.findChildViewById(rootView, id);
            if (viewContact == null) {
                break missingId;
            }

            id = R.id.view_dark_mode;
            View viewDarkMode = ViewBindings.findChildViewById(rootView, id);
            if (viewDarkMode == null) {
                break missingId;
            }

            id = R.id.view_info;
            View viewInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewInfo == null) {
                break missingId;
            }

            id = R.id.view_language;
            View viewLanguage = ViewBindings.findChildViewById(rootView, id);
            if (viewLanguage == null) {
                break missingId;
            }

            id = R.id.view_notification;
            View viewNotification = ViewBindings.findChildViewById(rootView, id);
            if (viewNotification == null) {
                break missingId;
            }

            id = R.id.view_profile_bg;
            View viewProfileBg = ViewBindings.findChildViewById(rootView, id);
            if (viewProfileBg == null) {
                break missingId;
            }

            id = R.id.view_referral;
            View viewReferral = ViewBindings.findChildViewById(rootView, id);
            if (viewReferral == null) {
                break missingId;
            }

            id = R.id.view_wearable;
            View viewWearable = ViewBindings.findChildViewById(rootView, id);
            if (viewWearable == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The arguments must follow the
            // constructor's parameter order. Many share the type View or ImageView, so swapping
            // two would still compile but bind those fields to the wrong views.
            return new ActivityProfileBinding((LinearLayout) rootView, centerGuide, imgAccount,
                    imgAccountArrow, imgContact, imgContactArrow, imgDarkMode, imgInfo,
                    imgLanguage, imgNotification, imgProfilePic, imgReferral, imgReferralArrow,
                    imgWearable, nstScrollProfile, swDarkMode, topBarProfile, txtContact,
                    txtDarkMode, txtProfileId, txtProfileName, txtReferral, viewAccount,
                    viewContact, viewDarkMode, viewInfo, viewLanguage, viewNotification,
                    viewProfileBg, viewReferral, viewWearable);
        }
        // Turns the int id into its resource name for the message. For example, if only
        // img_contact were absent, the lookups before it succeed and id still holds
        // R.id.img_contact at the break. The message then ends in a name like
        // <package>:id/img_contact. Only the first missing id in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller that wants to survive a layout mismatch
        // must catch that type; no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
