/*
 * Binds the success bottom sheet layout. titleTV, subTitleTV and closeBtn get slots 1 to 3, and
 * mapBindings fills a four-slot array with the root LinearLayout in slot 0. The constructor casts
 * each slot and passes it up in superclass order. The layout has no variables, so a binding pass
 * only clears the dirty flags, which the constructor sets to leave one pass pending.
 */
package com.fenradex.databinding;

import android.view.View;

import com.fenradex.R;

public class FenradexSuccessBottomSheetBindingImpl extends FenradexSuccessBottomSheetBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so the ids start at 1 and the size passed to mapBindings is
     * 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.subTitleTV, 2);
        sViewsWithIds.put(R.id.closeBtn, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FenradexSuccessBottomSheetBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FenradexSuccessBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass order (close, subtitle, title), which reverses the slot order 3,
        // 2, 1.
        super(bindingComponent, root, 0
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Attaches this binding to the root view after its inflation tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; no variables need their own bits.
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
        // The local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
