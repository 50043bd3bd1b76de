/*
 * Writes an Info entry's text into a layout whose root is itself the text view. setItem stores the
 * entry, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, reads getInfo with a null check and sets the result as the text. invalidateAll sets bit
 * 0x2, so the constructor's first pass runs even with no entry.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FinanceLoanCreditInfoItemBindingImpl extends FinanceLoanCreditInfoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; the only view is the tagged root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView0;

    public FinanceLoanCreditInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root text view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FinanceLoanCreditInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[0];
        // The root's binding tag is not needed after mapping; setRootTag sets the root tag next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Both bits trigger the same write, so losing a
                // pending 0x1 is harmless.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the item variable
        if (20 == variableId) {
            // Only id 20 is accepted. A value of another type fails the cast, and null clears the
            // entry.
            setItem((com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Info Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.Info item = mItem;
        // Stays null unless an entry is set, so the text is cleared for a null entry.
        java.lang.String itemItemInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemItemInfo = item.getInfo();
                }
        }
        // Example: after setItem the flags are 0x1 and 0x1 & 0x3 is 1, so the value from getInfo
        // is shown. Flags of 0 mean the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemItemInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
