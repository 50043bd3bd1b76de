/*
 * Implements the section-header binding. setItem and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object's lock and
 * copies the item's getDate() and getTitle() strings into dateTV and titleTV. The root
 * ConstraintLayout and dateImg are located but receive no values, and a null item sets both texts
 * to null.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.finance.bankOffers.recyclerview.FinanceBankOffersContentListItem;

public class FinanceBankOffersSectionHeaderItemBindingImpl extends FinanceBankOffersSectionHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * dateImg has an id but no binding expression, so mapBindings is told to place it at index 3,
     * after the root (0), titleTV (1) and dateTV (2).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dateImg, 3);
    }


    /**
     * Same bit scheme as the info row: 0x1 for a new item and 0x2 for invalidateAll. The
     * constructor's invalidateAll turns the starting -1 into 2.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FinanceBankOffersSectionHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                         @NonNull View root) {
        // Four slots cover indices 0 to 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }


    private FinanceBankOffersSectionHeaderItemBindingImpl(DataBindingComponent bindingComponent,
                                                          View root,
                                                          Object[] bindings) {
        super(bindingComponent, root,
                0
                            , (android.widget.ImageView) bindings[3]
                    , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
                    , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
 );

        // Clears the tags mapBindings used to find the bound views. dateImg is not touched here
        // because it was located through its id.
        this.dateTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTV.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, which writes null to both texts while item is null.
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

        // The observable-field count passed up is 0, so no field change ever marks this binding
        // dirty.
        return false;

    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 20, the id setItem reports through notifyPropertyChanged. A value that
        // is not a SectionHeader fails the cast with ClassCastException.
        if (20 == variableId) {
            setItem((FinanceBankOffersContentListItem.SectionHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable FinanceBankOffersContentListItem.SectionHeader item) {

        this.item = item;
        synchronized(this) {
            // Uses the lock that executeBindings holds while reading and clearing the flags, so
            // this bit cannot be lost between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {



        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear: changes arriving after this point set bits again and lead to
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        java.lang.String itemTitle = null;
        com.fenradex.controller.finance.bankOffers.recyclerview.FinanceBankOffersContentListItem.SectionHeader item = this.item;

        // Both texts are read in one pass. With flags 1 after setItem, 1 & 3 = 1, so date and
        // title come from the new item and are written together.
        if ((dirtyFlags & 0x3L) != 0) {



            if (item != null) {
                // read item.date
                itemDate = item.getDate();
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both setText calls run under the same mask, so neither view is refreshed without the
            // other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTV, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemTitle);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
