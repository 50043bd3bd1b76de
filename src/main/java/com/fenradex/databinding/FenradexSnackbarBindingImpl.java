/*
 * Ties the snackbar layout's icon, title and message views to the fields of
 * FenradexSnackbarBinding. Ids map to slots 1 to 3, and mapBindings fills a four-slot array with
 * the root ConstraintLayout in slot 0. The constructor casts each slot and passes it up. With no
 * variables, a binding pass only resets the dirty flags, which the constructor sets so one pass is
 * pending.
 */
package com.fenradex.databinding;

import android.view.View;

import com.fenradex.R;

public class FenradexSnackbarBindingImpl extends FenradexSnackbarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must stay below the size 4 passed to mapBindings, because slot 0 is taken by
     * the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iconImg, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.messageTV, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FenradexSnackbarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FenradexSnackbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters (icon, message, title), so slot 3 is passed
        // before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // After the root's layout tag is cleared, this links the binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass; with no variables, no separate bits are
                // needed.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so the id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
