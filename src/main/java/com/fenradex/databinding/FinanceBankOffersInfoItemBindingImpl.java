/*
 * Implements the info-row binding by keeping a bit set of pending changes and, on the next rebind,
 * copying the Info item's getInfo() text into the single TextViewInterRegular that is the layout's
 * root. setItem and invalidateAll set bits and ask for a rebind. executeBindings takes and clears
 * the bits under the object's lock and, when either of the two low bits was set, reads the item
 * and sets the text. A null item writes null text to the view.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.controller.finance.bankOffers.recyclerview.FinanceBankOffersContentListItem;
import com.fenradex.library.fontView.TextViewInterRegular;

public class FinanceBankOffersInfoItemBindingImpl extends FinanceBankOffersInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is looked up by id alone, so the root at index 0 is the only view mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;


    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidate; the starting -1 is replaced by 2 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    private final TextViewInterRegular mboundView0;

    public FinanceBankOffersInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // mapBindings fills an array of 1 slot, and index 0 holds the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                1, sIncludes, sViewsWithIds));
    }


    private FinanceBankOffersInfoItemBindingImpl(DataBindingComponent bindingComponent,
                                                 View root,
                                                 Object[] bindings) {
        super(bindingComponent, root,
                0);

        this.mboundView0 = (TextViewInterRegular) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Schedules the first bind, so the text is set even if setItem is never called; that pass
        // writes null while item is still null.
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the bits, and true again after
            // each setItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {

        // The observable-field count passed up is 0, so a field change never marks this binding
        // dirty.
        return false;

    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not an Info fails the cast with ClassCastException.
        if (20 == variableId) {
            setItem((FinanceBankOffersContentListItem.Info) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FinanceBankOffersContentListItem.Info item) {

        this.item = item;
        synchronized(this) {
            // Uses the same lock that executeBindings holds while it reads and clears the bits, so
            // a bit set during a bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {



        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot, then clear: a setItem that arrives after this point sets bits again and
            // causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfo = null;
        com.fenradex.controller.finance.bankOffers.recyclerview.FinanceBankOffersContentListItem.Info item = this.item;

        // 0x3 covers both the item bit and the invalidate bit. For example, after only
        // invalidateAll the flags are 2, and 2 & 3 = 2, so the text is refreshed from the current
        // item.
        if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.info
                itemInfo = item.getInfo();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemInfo);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
