/*
 * Concrete binding for the no-gallery layout. It locates the four child views by id, hands them to
 * the parent type's constructor and keeps the root ConstraintLayout itself. The item variable is
 * stored but drives no view updates, so a bind pass only clears the pending flag.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ExploreRemakeImageSearchNoGalleryItemBindingImpl extends ExploreRemakeImageSearchNoGalleryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the array that mapBindings returns; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noGalleryItemIV, 1);
        sViewsWithIds.put(R.id.noGalleryItemTV, 2);
        sViewsWithIds.put(R.id.noGalleryItemDetailTV, 3);
        sViewsWithIds.put(R.id.gotoCameraButtonTV, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExploreRemakeImageSearchNoGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeImageSearchNoGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor argument order differs from slot order. For example, gotoCameraButtonTV
        // comes from slot 4 and noGalleryItemIV from slot 1, matching the id table above.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag used. hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        // Id 20 sets the item; any other id is ignored and reported as not set. A value for id 20
        // that is not a NoItem throws ClassCastException.
        if (20 == variableId) {
            setItem((com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem.NoItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem.NoItem Item) {
        // Stores the item for getItem only. It sets no dirty bit and requests no rebind.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only clears the pending flags; no view is updated from them here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
