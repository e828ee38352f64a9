/*
 * Concrete data binding for adapter_leader_board_list. Its static table gives each view ID an
 * index in the bindings array that mapBindings fills, with index 0 for the root. The constructor
 * passes those entries to the base in the order the base expects. No variables or observable
 * fields are bound, so the dirty-flag methods only set and clear a single flag.
 */
package com.fennoren.hav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoren.hav.R;

public class AdapterLeaderBoardListBindingImpl extends AdapterLeaderBoardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 8 must match the array positions read in the constructor. The root takes
        // index 0 and is not listed, which gives nine slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_own_leader_board_position, 1);
        sViewsWithIds.put(R.id.view_leader_board_box, 2);
        sViewsWithIds.put(R.id.img_its_me, 3);
        sViewsWithIds.put(R.id.img_own_user_pic, 4);
        sViewsWithIds.put(R.id.txt_its_me, 5);
        sViewsWithIds.put(R.id.txt_own_leader_board_name, 6);
        sViewsWithIds.put(R.id.txt_own_leader_board_status, 7);
        sViewsWithIds.put(R.id.txt_own_leader_board_step, 8);
    }

    public AdapterLeaderBoardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 counts the root plus the eight IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterLeaderBoardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        // The root's tag is cleared first, and setRootTag then stores this binding on the root
        // view.
        this.clLeaderboardItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable can change. requestRebind schedules
                // executeBindings, which clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is accepted and ignored, and true is returned regardless.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * The flags start with all bits set, so the binding counts as pending until invalidateAll sets
     * the single flag and executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
