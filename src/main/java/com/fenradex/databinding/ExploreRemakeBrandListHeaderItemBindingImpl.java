/*
 * Concrete binding for the header row. The constructor maps the inflated hierarchy into an array,
 * keeps the root LinearLayout and the RecyclerView, and marks the binding dirty. No view depends
 * on the item, so executeBindings only clears the flags and setItem only stores the reference.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListItem;

public class ExploreRemakeBrandListHeaderItemBindingImpl extends ExploreRemakeBrandListHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Places the RecyclerView's id at slot 1 of the bindings array. The root goes to slot 0,
        // which is why mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brandPopularRV, 1);
    }
    /**
     * -1L has every bit set. invalidateAll in the constructor replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ExploreRemakeBrandListHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeBrandListHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression in this layout reads the item, so a pass only has to reset the flags.
            mDirtyFlags = 0;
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
                // Bit 0x2 stands for a full invalidation. Any nonzero value makes
                // hasPendingBindings return true until the next pass.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so there is no observed field whose change could lead to a
        // rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable ExploreRemakeBrandListItem.Header Item) {
        // The item is stored without setting a dirty bit or requesting a rebind, so changing it
        // alone starts no binding pass. getItem still returns the new value.
        this.mItem = Item;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "item" variable
        if (20 == variableId) {
            setItem((ExploreRemakeBrandListItem.Header) variable);
        }
        else {
            variableSet = false;
        }
        // Returning false tells the caller that this binding has no variable with that id.
        return variableSet;
    }
}
