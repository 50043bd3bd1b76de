/*
 * Fills the bundle bottom bar fields from the inflated tree and tracks whether the first binding
 * pass has run. mapBindings returns a five-slot array. Slot 0 is the root LinearLayout, which is
 * also the public bundleBottomBar field, and slots 1 to 4 come from the id table. No variables are
 * bound, so a binding pass only clears the dirty flag.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class BundleBottomBarBindingImpl extends BundleBottomBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.totalPriceView, 1);
        sViewsWithIds.put(R.id.totalPriceCurrencyView, 2);
        sViewsWithIds.put(R.id.undiscountedPriceView, 3);
        sViewsWithIds.put(R.id.bundleSelectedItems, 4);
    }

    public BundleBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BundleBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, the list from slot 4 is
        // passed second, and totalPriceView from slot 1 is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            );
        // The root is itself a public field here, so its tag is cleared through bundleBottomBar
        // rather than through a separate private field.
        this.bundleBottomBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so the value is replaced rather than OR-ed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
