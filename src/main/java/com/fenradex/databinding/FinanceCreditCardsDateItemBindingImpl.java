/*
 * Binds a FinanceCreditCardsContentListItem.Date to the date row. setItem stores the item, sets
 * bit 0x1 and requests a rebind, and executeBindings reads the item's date and writes it to
 * textView. The constructor maps three views, clears their binding tags and sets bit 0x2, so the
 * first pass always runs. mDirtyFlags is shared between the setters and the pass and is only
 * touched under the instance lock.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FinanceCreditCardsDateItemBindingImpl extends FinanceCreditCardsDateItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img is the only view found by id, at index 2. textView at 1 and the root at 0 are
        // matched through binding tags in the layout.
        sViewsWithIds.put(R.id.img, 2);
    }
    // 0x1: item changed, 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FinanceCreditCardsDateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FinanceCreditCardsDateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // textView is held by the base class but is tagged in the layout, so its tag is cleared
        // here as well.
        this.textView.setTag(null);
        setRootTag(root);
        // Moves the all-ones start flags to 0x2 so that the first executeBindings() pass sets the date text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing is enough, because any nonzero low bit triggers
                // the same single text write.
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
        // Nothing observable is registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem.Date Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A non-null value of another type fails the cast.
        if (20 == variableId) {
            setItem((com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem.Date) variable);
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
            // The flags are taken and reset atomically, so a concurrent setItem is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Example: setItem(null) leaves itemDate null, so the adapter is given null rather than
        // the earlier date.
        java.lang.String itemDate = null;
        com.fenradex.controller.finance.main.presentation.cards.recyclerview.FinanceCreditCardsContentListItem.Date item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemDate);
        }
    }
}
