/*
 * Binds a popular-category card: the ImageView loads the item's image URL and the semibold text
 * view shows its title. The MaterialCardView, found by id, gets no binding. setItem raises dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the
 * object lock and, if either is set, writes both views from the item in one pass. The item is read
 * directly with no wrapper, so one null check guards every read.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel;

public class ExploreRemakeCategoryListHeaderPopularItemBindingImpl extends ExploreRemakeCategoryListHeaderPopularItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card is mapped by id into slot 3.
        sViewsWithIds.put(R.id.cardView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView2;

    public ExploreRemakeCategoryListHeaderPopularItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root, 1 the image, 2 the title and 3 the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeCategoryListHeaderPopularItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the card goes to the base class. The image and title live in this class's private
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces a full rebind; bit 0x1 is covered by the same 0x3 test in executeBindings().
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 20 is the item variable. Other ids return false, and an object of the wrong type
        // fails the cast.
        if (20 == variableId) {
            setItem((ExploreRemakeResponseModel.CategoryItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ExploreRemakeResponseModel.CategoryItem item) {
        // The item is stored before the bit is raised, so the scheduled rebind reads it.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a concurrent setItem sets a fresh
            // bit and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewItemTitle = null;
        java.lang.String viewItemImageUrl = null;
        com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.CategoryItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the URL and title null, so the writes below send a null URL
                // to loadImage and clear the text.
                if (item != null) {
                    // read item.title
                    viewItemTitle = item.getTitle();
                    // read item.imageUrl
                    viewItemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView1, viewItemImageUrl, null, null, true, null, null, null);
            // The androidx adapter's equality check skips titles that have not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
