/*
 * Binds a FinanceCreditCardsContentListItem.Info to a layout whose root is itself the text view.
 * setItem stores the item, sets bit 0x1 and requests a rebind, and executeBindings writes the
 * item's info into that root. The constructor sets bit 0x2, so the first pass runs even before any
 * item is set. Setters and the pass share mDirtyFlags, so every access to it is under the instance
 * lock.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FinanceCreditCardsInfoItemBindingImpl extends FinanceCreditCardsInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs lookup by id, so the map is null and mapBindings returns a one-slot array
        // holding the tagged root.
        sViewsWithIds = null;
    }
    // 0x1: item changed, 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView0;

    public FinanceCreditCardsInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FinanceCreditCardsInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, which keeps hasPendingBindings true until
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setItem(@Nullable com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem.Info Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted; other ids return false.
        if (20 == variableId) {
            setItem((com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem.Info) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem during the pass is not lost, because it
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemInfo = null;
        com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem.Info item = mItem;

        // Example: after construction, 0x2 & 0x3 is nonzero, so a null item passes null text on
        // the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.info
                    itemInfo = item.getInfo();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemInfo);
        }
    }
}
