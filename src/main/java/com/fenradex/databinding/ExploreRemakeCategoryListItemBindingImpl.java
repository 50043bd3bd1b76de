/*
 * Binds one category list entry: a FrameLayout with a regular-weight text view that shows the
 * inner item's title. When isAllSection is true, the same title also goes to an underline adapter.
 * The ImageView, found by id, gets no binding. setItem raises dirty bit 0x1 and invalidateAll sets
 * 0x2. When either bit is set, executeBindings snapshots and clears the bits under the object
 * lock, reads the wrapper, its inner item and the isAllSection flag, then writes the text view
 * twice.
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

public class ExploreRemakeCategoryListItemBindingImpl extends ExploreRemakeCategoryListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is mapped by id into slot 2.
        sViewsWithIds.put(R.id.imageView26, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView1;

    public ExploreRemakeCategoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root FrameLayout, 1 the title view and 2 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeCategoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // The image goes to the base class, while the root and title stay in private fields.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces a full rebind. 0x1 needs no separate handling because executeBindings() tests 0x3.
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
        // Id 20 is the item variable. Other ids return false, and a non-Item object fails the
        // cast.
        if (20 == variableId) {
            setItem((ExploreRemakeCategoryListItem.Item) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ExploreRemakeCategoryListItem.Item categoryListItem) {
        // The item is stored before the bit is raised, so the rebind sees it.
        this.mCategoryListItem = categoryListItem;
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
            // The flags are snapshotted and reset under the lock, so a setItem during the pass
            // raises a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewItemGetItemTitle = null;
        java.lang.String underlinedTitle = null;
        boolean viewItemIsAllSectionSelected = false;
        com.fenradex.model.exploreRemake.category.ExploreRemakeCategoryListItem.Item item = mCategoryListItem;
        com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.CategoryItem viewItem = null;
        java.lang.Boolean viewItemIsAllSection = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null wrapper or inner item leaves both the title and the Boolean null.
                if (item != null) {
                    // read categoryListItem.item
                    viewItem = item.getItem();
                }


                // isAllSection is a Boolean and may be null. safeUnbox turns null into false, so
                // such entries are treated as not the all section.
                if (viewItem != null) {
                    // read viewItem.title
                    javaLangStringViewItemGetItemTitle = viewItem.getTitle();
                    // read viewItem.isAllSection
                    viewItemIsAllSection = viewItem.isAllSection();
                }


                // read ViewDataBinding.safeUnbox(viewItemIsAllSection)
                viewItemIsAllSectionSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewItemIsAllSection);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewItemIsAllSectionSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // only the "all" section entry gets the underlined title
        if ((dirtyFlags & 0x3L) != 0 && viewItemIsAllSectionSelected) {
            // Example: isAllSection true with title T sets underlinedTitle to T. False or null
            // leaves it null, while the plain text is still T.
            underlinedTitle = javaLangStringViewItemGetItemTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewItemGetItemTitle);
            // Runs after setText on the same view on every pass, receiving T or null as worked out
            // above.
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.mboundView1, underlinedTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryListItem
        flag 1 (0x2L): null
        flag 2 (0x4L): viewItem.isAllSection ? viewItem.title : null
        flag 3 (0x8L): viewItem.isAllSection ? viewItem.title : null
    flag mapping end*/
}
