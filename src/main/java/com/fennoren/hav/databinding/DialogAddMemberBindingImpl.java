/*
 * Implements DialogAddMemberBinding for a layout that declares no variables or expressions, so
 * binding only has to map views to fields. The static table gives each id'd view a slot in the
 * array that mapBindings fills. The private constructor then passes those slots to the parent
 * constructor in its parameter order. A dirty-flag long, guarded by synchronized(this), records
 * whether a rebind is pending. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.fennoren.hav.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoren.hav.R;

public class DialogAddMemberBindingImpl extends DialogAddMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array. Slot 0 is kept for
        // the root, so the nine ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addMemberStartGuide, 1);
        sViewsWithIds.put(R.id.addMemberEndGuide, 2);
        sViewsWithIds.put(R.id.tvAddMember, 3);
        sViewsWithIds.put(R.id.addMemberLine, 4);
        sViewsWithIds.put(R.id.ivAddMemberClose, 5);
        sViewsWithIds.put(R.id.inputHavId, 6);
        sViewsWithIds.put(R.id.etHavId, 7);
        sViewsWithIds.put(R.id.btnCancelAddMemberDialog, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the root slot plus the nine id slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent parameter in its position. For example, slot
        // 2 holds the addMemberEndGuide view and is the first view argument. Slot 1, holding
        // addMemberStartGuide, is the third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the root view's tag now that mapBindings has used the layout's tags to
        // locate its views.
        this.mboundView0.setTag(null);
        // This records this binding on the root view, so a later bind call on the same root finds
        // this binding instead of building another.
        setRootTag(root);
        // A rebind is scheduled straight away. Because there are no expressions, that rebind only
        // resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, since it has no variables that need
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll has run and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields, so no change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings amounts to marking the
            // state clean under the same lock as the setters.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
