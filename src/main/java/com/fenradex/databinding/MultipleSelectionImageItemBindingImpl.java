/*
 * Binds an ExploreSelectedImageItem to its layout by loading the item's image into the ImageView,
 * passing both its URL and its Uri to ImageViewBindingAdapter.loadImage. setItem and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the instance lock, reads the item once and calls the adapter when either bit is set. The root
 * FrameLayout and the ImageView come from the two-slot array built by mapBindings.
 */
package com.fenradex.databinding;

import com.fenradex.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class MultipleSelectionImageItemBindingImpl extends MultipleSelectionImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is exposed by id, so the bindings array holds only the root in slot 0 and the
        // ImageView in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public MultipleSelectionImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MultipleSelectionImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit 0x2 and leaves the item bit 0x1 to setItem; the 0x3
                // mask in executeBindings catches either one.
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
        // Variable id 20 is routed to setItem and any other id returns false; a value that is not
        // an ExploreSelectedImageItem makes the cast throw.
        if (20 == variableId) {
            setItem((com.fenradex.controller.exploreRemake.search.imageSearch.ExploreSelectedImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenradex.controller.exploreRemake.search.imageSearch.ExploreSelectedImageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in the item bit, so an earlier pending refresh bit is kept: for example, 0x2 |
            // 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read after the flags are cleared, so an item set in the meantime sets the flag
        // again and a later pass binds it.
        com.fenradex.controller.exploreRemake.search.imageSearch.ExploreSelectedImageItem item = mItem;
        java.lang.String itemImageUrl = null;
        android.net.Uri itemImageUri = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both itemImageUrl and itemImageUri stay null, and loadImage
                // still receives the two nulls.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.imageUri
                    itemImageUri = item.getImageUri();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView1, itemImageUrl, null, null, true, null, null, itemImageUri);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
