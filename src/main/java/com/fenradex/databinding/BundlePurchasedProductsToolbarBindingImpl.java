/*
 * Concrete binding for the toolbar layout with no expressions to evaluate: it finds the three
 * views once, hands them to the parent by position and keeps only a dirty flag. mapBindings()
 * fills a three-slot array in which slot 0 is the Toolbar and slots 1 and 2 are the back button
 * and the title. invalidateAll() sets bit 0 and schedules a pass. executeBindings() just clears
 * the flag, since no view values are written.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BundlePurchasedProductsToolbarBindingImpl extends BundlePurchasedProductsToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested layouts, so mapBindings() gets null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.backButton, 1);
        sViewsWithIds.put(com.fenradex.R.id.toolbarTitleView, 2);
    }

    public BundlePurchasedProductsToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the Toolbar in slot 0 plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BundlePurchasedProductsToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange() has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            );
        // Clears the plain tag on the Toolbar from slot 0 before setRootTag() stores this binding
        // on root.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings() return true until executeBindings()
                // resets it to 0.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no change is ever consumed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
