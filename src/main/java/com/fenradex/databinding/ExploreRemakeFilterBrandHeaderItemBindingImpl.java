/*
 * Completes the brand header binding by copying the item's title into a text view that is also the
 * layout's root. setItem marks bit 0x1, notifies listeners and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the mask under the object's lock, then writes the
 * title if either bit was set, so a null item clears the text.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreRemakeFilterBrandHeaderItemBindingImpl extends ExploreRemakeFilterBrandHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed; the title view is the root itself, so it lands at slot 0.
        sViewsWithIds = null;
    }

    public ExploreRemakeFilterBrandHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds the root, which is the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterBrandHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[0]
            );
        // The root's binding tag is cleared here; setRootTag then records this binding on the
        // root.
        this.titleTV.setTag(null);
        setRootTag(root);
        // The first rebind writes the title, or null if no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit, but the 0x3 test in executeBindings
                // still refreshes the title.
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
        // 20 is the only variable id accepted; any other id returns false without changing state.
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandItem.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandItem.Header Item) {
        this.item = Item;
        synchronized(this) {
            // Example: with the mask at 0x1, 0x1 & 0x3 equals 1, so the next pass sets the title.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about id 20 before the rebind is queued.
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
            // The copy and reset happen together under the lock, so a setItem during the write
            // leaves a new bit for another pass.
            mDirtyFlags = 0;
        }
        com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandItem.Header item = this.item;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps the title null, which empties the text view.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on any set bit, so a full refresh and an item change go through the same write.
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
