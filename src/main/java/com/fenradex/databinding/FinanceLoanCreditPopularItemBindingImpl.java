/*
 * Fills a popular-loan row's amount and term label/value pairs from its list item. setItem records
 * the item, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2; executeBindings clears
 * the flags and rewrites the four texts when either bit is set. The arrow image has no binding
 * tag, so it is located through its view id.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FinanceLoanCreditPopularItemBindingImpl extends FinanceLoanCreditPopularItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // arrowImg is found by its id and placed in slot 5 of the mapped array. Its tag is never
        // cleared because it carries no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowImg, 5);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public FinanceLoanCreditPopularItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root card, 1 to 4 are the tagged text views and 5 is the id-only
        // arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FinanceLoanCreditPopularItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order maps slot 2 to amountTV, slot 1 to amountTitleTV, slot 4 to termTV and
        // slot 3 to termTitleTV; moving a view in the layout changes these slots.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        this.amountTV.setTag(null);
        this.amountTitleTV.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.termTV.setTag(null);
        this.termTitleTV.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, since no item exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x2, so a pending item bit is folded into the full
                // redraw.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is handled. A value of another type there throws ClassCastException,
        // and any other id returns false.
        if (20 == variableId) {
            setItem((com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.PopularItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.PopularItem Item) {
        // The field is written before the flag, so the scheduled pass reads the new item; repeated
        // calls before it runs collapse into one update.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setItem arriving mid-pass schedules
        // another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountLabel = null;
        com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse.LabeledValueItem item_Amount = null;
        java.lang.String termLabel = null;
        com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse.LabeledValueItem item_Term = null;
        com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse.PopularItem item = null;
        java.lang.String amountValue = null;
        java.lang.String termValue = null;
        com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentListItem.PopularItem item1 = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each level is read only when its parent is non-null. Example: a PopularItem
                // whose amount is null leaves both amount texts null and clears them, while the
                // term texts still show.
                if (item1 != null) {
                    // read item.item
                    item = item1.getItem();
                }

                if (item != null) {
                    // read item.item.amount
                    item_Amount = item.getAmount();
                    // read item.item.term
                    item_Term = item.getTerm();
                }
                if (item_Amount != null) {
                    // read item.item.amount.value
                    amountValue = item_Amount.getValue();
                    // read item.item.amount.label
                    amountLabel = item_Amount.getLabel();
                }
                if (item_Term != null) {
                    // read item.item.term.label
                    termLabel = item_Term.getLabel();
                    // read item.item.term.value
                    termValue = item_Term.getValue();
                }
        }
        // Labels go to the title views and values to the plain text views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTV, amountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTitleTV, amountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termTV, termValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termTitleTV, termLabel);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
