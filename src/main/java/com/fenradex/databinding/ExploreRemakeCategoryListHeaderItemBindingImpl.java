/*
 * Binds the category list header: it shows or hides the blur image according to the Header's
 * gradient flag and sets the title from the Header's popular section. The RecyclerView, found by
 * id, gets no binding here. setItem raises dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the object lock and, if either is set, reads the
 * model and writes both views. A null Header hides the blur image and clears the title.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.model.exploreRemake.category.ExploreRemakeCategoryListItem;

public class ExploreRemakeCategoryListHeaderItemBindingImpl extends ExploreRemakeCategoryListHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView is mapped by its id into slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryPopularRV, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExploreRemakeCategoryListHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root ConstraintLayout, 1 the title, 2 the blur image and
        // 3 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeCategoryListHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (blur, list, title), not slot order,
        // which is why the indexes run 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.blurView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains after this. Every executeBindings() branch tests 0x3, so a full rebind
                // follows either way.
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
        // Id 20 is the item variable. Other ids return false, and a non-Header object fails the
        // cast.
        if (20 == variableId) {
            setItem((ExploreRemakeCategoryListItem.Header) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ExploreRemakeCategoryListItem.Header item) {
        // The Header is stored before the bit is raised, so the scheduled rebind reads the new
        // value.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // There are no observed fields (the count is 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a setItem racing with this
            // pass sets a new bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewItemTitle = null;
        int itemShouldGradientVisibleBlurViewAndroidViewGoneViewVISIBLE = 0;
        com.fenradex.model.exploreRemake.category.ExploreRemakeCategoryListItem.Header item = mItem;
        boolean itemShouldGradientVisible = false;
        com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.PopularSection viewItem = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null Header the flag stays false and the popular section stays null,
                // giving GONE and a null title.
                if (item != null) {
                    // read item.shouldGradientVisible
                    itemShouldGradientVisible = item.getShouldGradientVisible();
                    // read item.item
                    viewItem = item.getItem();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShouldGradientVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read itemShouldGradientVisible ? View.VISIBLE : View.GONE
            itemShouldGradientVisibleBlurViewAndroidViewGoneViewVISIBLE = ((itemShouldGradientVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Example: shouldGradientVisible true with a section titled T gives VISIBLE and T.
                // A false flag gives GONE whatever the title is.
                if (viewItem != null) {
                    // read viewItem.title
                    viewItemTitle = viewItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is reapplied on every pass that runs. Binding a Header whose flag is
            // false after one whose flag was true hides the image again.
            this.blurView.setVisibility(itemShouldGradientVisibleBlurViewAndroidViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.shouldGradientVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.shouldGradientVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
