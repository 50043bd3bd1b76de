/*
 * Shows a bank image by loading a URL into the image view inside a card. The URL comes from the
 * BankItem that the bound list entry wraps. setItem stores the entry, sets dirty bit 0x1 and
 * requests a rebind. executeBindings reads and resets the flags under the lock, walks from the
 * entry to its inner item to the URL with null checks, and passes the URL to the project's
 * loadImage adapter. invalidateAll sets bit 0x2 to force the same pass.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FinanceLoanCreditBankItemBindingImpl extends FinanceLoanCreditBankItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; both views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FinanceLoanCreditBankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the MaterialCardView root, 1 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FinanceLoanCreditBankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces an initial pass so loadImage runs once even before any entry is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is harmless because both bits lead to the same
                // full pass.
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
            // A value of another type fails this cast with ClassCastException. A null passes and
            // clears the entry.
            setItem((com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.BankItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.BankItem Item) {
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
        java.lang.String itemItemImageUrl = null;
        com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.BankItem item = mItem;
        // Stays null unless the entry is present.
        com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse.BankItem itemItem = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemItem = item.getItem();
                }

                // If the entry or its inner BankItem is null, the URL stays null. loadImage below
                // is then called with a null URL rather than skipped.
                if (itemItem != null) {
                    itemItemImageUrl = itemItem.getImageUrl();
                }
        }
        // Example: after setItem the flags are 0x1, 0x1 & 0x3 is nonzero, and the URL is passed
        // again. With both bits clear the image view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the URL and a Boolean.TRUE in the fourth position are supplied; every other
            // argument is null.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView1, itemItemImageUrl, null, null, java.lang.Boolean.TRUE, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
