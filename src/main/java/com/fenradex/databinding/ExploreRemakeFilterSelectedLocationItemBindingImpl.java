/*
 * Implements the selected-location row binding. It maps the layout's two views, tracks pending
 * work in a bit mask, and copies the item's display name into cityTV. setItem and invalidateAll
 * set bits in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes
 * and clears the mask in one locked step, then writes the text only if bit 0x1 (item changed) or
 * 0x2 (full refresh) is set.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreRemakeFilterSelectedLocationItemBindingImpl extends ExploreRemakeFilterSelectedLocationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding reports pending work from construction on; the
     * constructor's invalidateAll then replaces this with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExploreRemakeFilterSelectedLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two views under root; with no includes and no extra ids, index 0 is
        // cast to the root LinearLayout and index 1 to cityTV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterSelectedLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[1]
        );
        // Clears the tags on the mapped views once they have been located.
        this.cityTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, because the rebind it schedules reads cityTV.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. A pending 0x1 bit is still honoured in effect,
                // because executeBindings tests the mask 0x3, which covers bit 0x2 as well.
                mDirtyFlags = 2;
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
        // 20 is the variable id of "item"
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem) variable);
        }
        else {
            // Any other id is not a variable of this layout; false tells the caller nothing was
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem Item) {
        // The field is written outside the lock, so executeBindings uses whichever value was
        // stored last when it runs.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 20 are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding observes no fields, so no observable change can mark it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask together, so a setItem arriving during binding sets a fresh
        // bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem item = this.item;
        java.lang.String itemDisplayName = null;

        // Example: after only setItem, dirtyFlags is 1 and 1 & 3 = 1, so the text is rebound; a
        // second call right after sees 0 and leaves cityTV untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves itemDisplayName null, and setText then receives null, which
            // empties the text view.
            if (item != null) {
                // read item.displayName
                itemDisplayName = item.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares against the text already shown and skips the write when the
            // contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityTV, itemDisplayName);
        }
    }
}
