/*
 * Fills the popular-user item, a FrameLayout with an image and a semibold text, from the current
 * item's image URL and username. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears
 * the flags under the lock, then, if either bit is set, reads the item and hands its values to the
 * project's image and text binding adapters. With sViewsWithIds null, mapBindings finds all three
 * views by their layout tags.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserListResponseModel;
import com.fenradex.util.binding.TextViewBindingAdapter;

public class ExploreRemakeSuggestionUserPopularItemBindingImpl extends ExploreRemakeSuggestionUserPopularItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView2;

    public ExploreRemakeSuggestionUserPopularItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeSuggestionUserPopularItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing mDirtyFlags under the lock means a setItem made while the views are
        // being updated sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable mItem
        com.fenradex.model.exploreRemake.search.suggestion.user.ExploreRemakeSuggestionUserListResponseModel.Item item = mItem;
        java.lang.String value = null;
        java.lang.String imageUrl = null;
        // Example: a fresh binding holds 0x2 from the constructor; setItem ORs in 0x1, giving 0x3,
        // and 0x3 & 0x3 is nonzero, so both values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both values stay null, and the adapters below receive null for
                // the image URL and the text.
                if (item != null) {
                    // read mItem.imageUrl
                    java.lang.String itemImageUrl = item.getImageUrl();
                    // read mItem.username
                    java.lang.String itemUsername = item.getUsername();


                    value = itemUsername;
                    imageUrl = itemImageUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask, so a pass with no dirty bits leaves the image and text
            // untouched.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView1, imageUrl, null, null, java.lang.Boolean.valueOf(true), null, null, null);
            TextViewBindingAdapter.setSpacedText(this.mboundView2, value);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ExploreRemakeSuggestionUserListResponseModel.Item item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 20 is the id of the item variable
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the item variable id; any other id returns false, and a value of the wrong type
        // fails the cast with a ClassCastException.
        if (20 == variableId) {
            setItem((ExploreRemakeSuggestionUserListResponseModel.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
