/*
 * Concrete binding for the finance info bottom sheet. It maps the root ConstraintLayout and four
 * views found by id into the parent's fields. It declares no variables or observed fields, so a
 * binding pass only clears mDirtyFlags and updates no view.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFinanceInfoBottomSheetBindingImpl extends FragmentFinanceInfoBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root; closeBtn, titleTV, infoRV and contactBtn fill slots 1 to 4, which
        // is why mapBindings is asked for five slots.
        sViewsWithIds.put(com.fenradex.R.id.closeBtn, 1);
        sViewsWithIds.put(com.fenradex.R.id.titleTV, 2);
        sViewsWithIds.put(com.fenradex.R.id.infoRV, 3);
        sViewsWithIds.put(com.fenradex.R.id.contactBtn, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFinanceInfoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with bit 0x1, so hasPendingBindings reports
        // work until the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
