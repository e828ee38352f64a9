/*
 * Concrete binding for adapter_active_card that finds all views of the inflated tree in one pass
 * and passes them to the parent constructor, keeping only a dirty-flag word of its own.
 * sViewsWithIds gives each view id a slot in the bindings array, mapBindings fills that array, and
 * the private constructor casts each slot to its declared view type. The layout has no variables
 * or observable fields, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear mDirtyFlags under the object's lock; no binding step writes to a view.
 */
package com.fennoren.hav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennoren.hav.R;

public class AdapterActiveCardBindingImpl extends AdapterActiveCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center_guide, 1);
        sViewsWithIds.put(R.id.center_guide_horizontal, 2);
        sViewsWithIds.put(R.id.img_active, 3);
        sViewsWithIds.put(R.id.img_challenge_logo, 4);
        sViewsWithIds.put(R.id.txt_challenge_name, 5);
        sViewsWithIds.put(R.id.img_winner_announced, 6);
        sViewsWithIds.put(R.id.txt_challenge_winner_announced, 7);
        sViewsWithIds.put(R.id.txt_challenge_complete_msg, 8);
        sViewsWithIds.put(R.id.txt_challenge_lucky_draw, 9);
        sViewsWithIds.put(R.id.view_separate_1, 10);
        sViewsWithIds.put(R.id.txt_challenge_starts, 11);
        sViewsWithIds.put(R.id.img_foot_print, 12);
        sViewsWithIds.put(R.id.txt_challenge_active_step, 13);
        sViewsWithIds.put(R.id.txt_challenge_target_step, 14);
        sViewsWithIds.put(R.id.txt_challenge_step_info, 15);
        sViewsWithIds.put(R.id.view_separate_2, 16);
        sViewsWithIds.put(R.id.img_clock, 17);
        sViewsWithIds.put(R.id.txt_challenge_remaining, 18);
        sViewsWithIds.put(R.id.view_timer, 19);
        sViewsWithIds.put(R.id.txt_day, 20);
        sViewsWithIds.put(R.id.txt_days, 21);
        sViewsWithIds.put(R.id.txt_day_sep, 22);
        sViewsWithIds.put(R.id.txt_hour, 23);
        sViewsWithIds.put(R.id.txt_hours, 24);
        sViewsWithIds.put(R.id.txt_hour_sep, 25);
        sViewsWithIds.put(R.id.txt_minute, 26);
        sViewsWithIds.put(R.id.txt_minutes, 27);
        sViewsWithIds.put(R.id.txt_minute_sep, 28);
        sViewsWithIds.put(R.id.txt_second, 29);
        sViewsWithIds.put(R.id.txt_seconds, 30);
    }

    public AdapterActiveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 31 is the root slot plus the 30 mapped ids; an id mapped to a slot of 31 or
        // more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AdapterActiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable local fields. bindings[0] is the root
        // ConstraintLayout, passed as cstActiveCard, and each cast throws ClassCastException if a
        // slot holds a view of another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Once mapping is done, the plain tag on the root is cleared, and setRootTag then records
        // this binding on the root view.
        this.cstActiveCard.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is assigned; it
        // also lowers mDirtyFlags from its all-ones start to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the all-ones start or the 1 set by invalidateAll, counts
            // as pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, so nothing is stored, and the result is true for any id and
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because the layout has no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
