/*
 * Inflates the family_item layout and binds its FrameLayout root with twelve child views: three
 * guidelines, a border view, an inner ConstraintLayout, four images and three texts. The inflate
 * overloads create a detached tree, attach it only on request, and pass it to bind, which alone
 * calls the constructor. bind resolves the twelve ids one after another and stops at the first
 * absent one, throwing a NullPointerException with that id's resource name. A returned binding
 * therefore never has an unset field.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class FamilyItemBinding implements ViewBinding {
    /**
     * The root here is a FrameLayout; the ConstraintLayout sits beneath it and is reached through
     * flFamilyListItem.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Guideline familyItemCenterGuide;

    @NonNull
    public final Guideline familyItemLeftGuide;

    @NonNull
    public final Guideline familyItemRightGuide;

    /**
     * Typed as plain View, so the lookup accepts any view class under this id and callers get only
     * View methods.
     */
    @NonNull
    public final View familyListItemBorder;

    /**
     * A ConstraintLayout found below the root, and a different object from the one getRoot()
     * returns.
     */
    @NonNull
    public final ConstraintLayout flFamilyListItem;

    @NonNull
    public final ImageView ivFamilyItemCoins;

    @NonNull
    public final ImageView ivFamilyItemSteps;

    @NonNull
    public final ImageView ivFamilyMember;

    @NonNull
    public final ImageView ivRemoveMember;

    @NonNull
    public final TextView tvFamilyMemberCoins;

    @NonNull
    public final TextView tvFamilyMemberName;

    @NonNull
    public final TextView tvFamilyMemberSteps;

    /**
     * Private and called only from bind after twelve successful lookups; several parameters share
     * a type (three Guidelines, four ImageViews, three TextViews), so their order must match the
     * field assignments exactly.
     */
    private FamilyItemBinding(@NonNull FrameLayout rootView,
            @NonNull Guideline familyItemCenterGuide, @NonNull Guideline familyItemLeftGuide,
            @NonNull Guideline familyItemRightGuide, @NonNull View familyListItemBorder,
            @NonNull ConstraintLayout flFamilyListItem, @NonNull ImageView ivFamilyItemCoins,
            @NonNull ImageView ivFamilyItemSteps, @NonNull ImageView ivFamilyMember,
            @NonNull ImageView ivRemoveMember, @NonNull TextView tvFamilyMemberCoins,
            @NonNull TextView tvFamilyMemberName, @NonNull TextView tvFamilyMemberSteps) {
        this.rootView = rootView;
        this.familyItemCenterGuide = familyItemCenterGuide;
        this.familyItemLeftGuide = familyItemLeftGuide;
        this.familyItemRightGuide = familyItemRightGuide;
        this.familyListItemBorder = familyListItemBorder;
        this.flFamilyListItem = flFamilyListItem;
        this.ivFamilyItemCoins = ivFamilyItemCoins;
        this.ivFamilyItemSteps = ivFamilyItemSteps;
        this.ivFamilyMember = ivFamilyMember;
        this.ivRemoveMember = ivRemoveMember;
        this.tvFamilyMemberCoins = tvFamilyMemberCoins;
        this.tvFamilyMemberName = tvFamilyMemberName;
        this.tvFamilyMemberSteps = tvFamilyMemberSteps;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout bind received, the outermost view of the item.
        return rootView;
    }

    @NonNull
    public static FamilyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes have no container to be
        // resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the item root that bind needs, not the parent; the parent still
        // supplies layout params. When attachToParent is false, the caller is left to add the
        // view, and true needs a non-null parent.
        View root = inflater.inflate(R.layout.family_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyItemBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the block with the id of the missing view.
        int id;
        // The twelve checks run in field order; each break leaves id holding the one that failed,
        // and reaching the return proves all twelve views exist.
        missingId: {
            id = R.id.familyItemCenterGuide;
            Guideline familyItemCenterGuide = ViewBindings.findChildViewById(rootView, id);
            if (familyItemCenterGuide == null) {
                break missingId;
            }

            id = R.id.familyItemLeftGuide;
            Guideline familyItemLeftGuide = ViewBindings.findChildViewById(rootView, id);
            if (familyItemLeftGuide == null) {
                break missingId;
            }

            id = R.id.familyItemRightGuide;
            Guideline familyItemRightGuide = ViewBindings.findChildViewById(rootView, id);
            if (familyItemRightGuide == null) {
                break missingId;
            }

            id = R.id.familyListItemBorder;
            // Lookups search the root's descendants and cast to the declared type; here that type
            // is View, so unlike the typed lookups around it, this one cannot fail on class.
            View familyListItemBorder = ViewBindings.findChildViewById(rootView, id);
            if (familyListItemBorder == null) {
                break missingId;
            }

            id = R.id.flFamilyListItem;
            // A view under this id that is not a ConstraintLayout throws ClassCastException from
            // the typed lookup instead of reaching the missing-view path.
            ConstraintLayout flFamilyListItem = ViewBindings.findChildViewById(rootView, id);
            if (flFamilyListItem == null) {
                break missingId;
            }

            id = R.id.ivFamilyItemCoins;
            ImageView ivFamilyItemCoins = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyItemCoins == null) {
                break missingId;
            }

            id = R.id.ivFamilyItemSteps;
            ImageView ivFamilyItemSteps = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyItemSteps == null) {
                break missingId;
            }

            id = R.id.ivFamilyMember;
            ImageView ivFamilyMember = ViewBindings.findChildViewById(rootView, id);
            if (ivFamilyMember == null) {
                break missingId;
            }

            id = R.id.ivRemoveMember;
            ImageView ivRemoveMember = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveMember == null) {
                break missingId;
            }

            id = R.id.tvFamilyMemberCoins;
            TextView tvFamilyMemberCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyMemberCoins == null) {
                break missingId;
            }

            id = R.id.tvFamilyMemberName;
            TextView tvFamilyMemberName = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyMemberName == null) {
                break missingId;
            }

            id = R.id.tvFamilyMemberSteps;
            TextView tvFamilyMemberSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvFamilyMemberSteps == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout; any other root type passes all twelve lookups
            // and then fails this cast.
            return new FamilyItemBinding((FrameLayout) rootView, familyItemCenterGuide,
                    familyItemLeftGuide, familyItemRightGuide, familyListItemBorder,
                    flFamilyListItem, ivFamilyItemCoins, ivFamilyItemSteps, ivFamilyMember,
                    ivRemoveMember, tvFamilyMemberCoins, tvFamilyMemberName, tvFamilyMemberSteps);
        }
        // Gives the resource name of the first missing id, e.g.
        // "com.fennoren.hav:id/ivRemoveMember" when the eight earlier views are found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
