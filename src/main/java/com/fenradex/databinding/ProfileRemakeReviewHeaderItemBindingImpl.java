/*
 * Fills the reviews header row from a Header item. The sort view shows getSortDisplayText, and a
 * second text shows the comment count from the item's MetricsItem followed by " yorum". setItem
 * stores the item, sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears mDirtyFlags under the lock before it reads the item chain, and
 * it rewrites both texts together whenever either flag is set.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileRemakeReviewHeaderItemBindingImpl extends ProfileRemakeReviewHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here needs a slot from its id alone, so no id table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView2;

    public ProfileRemakeReviewHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the sort view and 2 the comment-count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeReviewHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2];
        this.mboundView2.setTag(null);
        this.sortBtn.setTag(null);
        setRootTag(root);
        // Requests the first pass once all view fields are assigned.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same id that setItem notifies; any other id returns false.
        if (20 == variableId) {
            setItem((com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem.Header Item) {
        this.mItem = Item;
        // The lock keeps this update from being lost to a concurrent copy-and-clear in
        // executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem.Header item = mItem;
        java.lang.String stringValueOf = null;
        com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSectionResponse.MetricsItem itemItem = null;
        // Defaults to 0, so a null item or a null MetricsItem still yields a count.
        int itemItemTotalCommentsInt0 = 0;
        java.lang.String stringYorumItemItemTotalT = null;
        java.lang.String itemSortDisplayText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both the sort text and the MetricsItem stay null.
                if (item != null) {
                    // read item.sortDisplayText
                    itemSortDisplayText = item.getSortDisplayText();
                    // read item.item
                    itemItem = item.getItem();
                }


                // A null check guards each step of item.getItem().getTotalComments(), so a missing
                // link gives 0 rather than a NullPointerException.
                if (itemItem != null) {
                    // read item.item.totalComments
                    itemItemTotalCommentsInt0 = itemItem.getTotalComments();
                }
                // read String.valueOf(item.item.totalComments)
                stringValueOf = java.lang.String.valueOf(itemItemTotalCommentsInt0);
                // read (String.valueOf(item.item.totalComments)) + (" yorum")
                stringYorumItemItemTotalT = (stringValueOf) + (" yorum");
        }
        // Uses the same 0x3 mask, so either the item bit or the full-refresh bit rewrites both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringYorumItemItemTotalT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortBtn, itemSortDisplayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
