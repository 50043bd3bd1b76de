/*
 * Fills the empty-reviews row, taking the title and subtitle texts from the Empty item's getTitle
 * and getSubtitle. setItem stores the item, sets bit 0x1 in mDirtyFlags, notifies listeners of id
 * 20 and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings copies and
 * clears the flags under the lock, then writes both texts when either bit is set. A new item and a
 * full refresh therefore take the same path.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ProfileRemakeReviewEmptyItemBindingImpl extends ProfileRemakeReviewEmptyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id without a bound expression, so it takes slot 3; the root, title
        // and subtitle fill slots 0 to 2 as the constructor casts them.
        sViewsWithIds.put(R.id.imageView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView2;

    public ProfileRemakeReviewEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the title, 2 the subtitle and 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeReviewEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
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
        // 20 is the only id accepted; any other id returns false and leaves mItem untouched.
        if (20 == variableId) {
            // The cast throws ClassCastException if a different type is passed for id 20.
            setItem((com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem.Empty Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 20 on this binding that the item changed, before the rebind
        // is requested.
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
        com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem.Empty item = mItem;
        java.lang.String itemSubtitle = null;
        java.lang.String itemTitle = null;

        // Mask 0x3 covers both the item bit and the full-refresh bit. For example, after setItem
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so both texts are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and those nulls are what the two text
                // views receive.
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
