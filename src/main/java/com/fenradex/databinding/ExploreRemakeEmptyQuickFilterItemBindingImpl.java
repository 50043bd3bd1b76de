/*
 * Completes the quick-filter chip binding: it maps the chip's views once, tracks pending work in a
 * bit mask, and copies the option's display name into the text view on each rebind. setItem and
 * invalidateAll set bits and request a rebind; executeBindings later takes and clears the mask
 * under the object's lock and writes the text only when a bit is set. Bit 0x1 stands for the item
 * and bit 0x2 for a full refresh; both are tested together with 0x3.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ExploreRemakeEmptyQuickFilterItemBindingImpl extends ExploreRemakeEmptyQuickFilterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image gets an id entry, at slot 2; the root at slot 0 and the text view at slot
        // 1 are reached without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExploreRemakeEmptyQuickFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root, the text view and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeEmptyQuickFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags on the root and text view are cleared once they are mapped, so they do not stay
        // attached to the views.
        this.filterTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first rebind, so the text is written even if setItem is never called; with a
        // null item that write sets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping a pending item bit, but executeBindings
                // tests 0x3, so 0x2 alone still rewrites the text.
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
        // Id 20 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption Item) {
        this.item = Item;
        synchronized(this) {
            // Example: after setItem the mask is 0x1, and 0x1 & 0x3 is nonzero, so the next rebind
            // rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear about the new item before the rebind is
        // queued.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset in one locked step, so a setItem that arrives during the
        // write sets a fresh bit and is picked up by another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption item = this.item;
        java.lang.String itemDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the display name null, which clears the text view.
                if (item != null) {
                    // read item.displayName
                    itemDisplayName = item.getDisplayName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTV, itemDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
