/*
 * Concrete binding for the FAQ header layout. The root itself is a TextViewInterSemibold kept in a
 * private field, and since there are no variables or expressions, only the dirty flag ever
 * changes.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BoostRemakeInfoFaqHeaderItemBindingImpl extends BoostRemakeInfoFaqHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public BoostRemakeInfoFaqHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Single-slot array: the root view, found through its binding tag, lands in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BoostRemakeInfoFaqHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast must match the root widget's type in the layout; any other root type would
        // throw ClassCastException here.
        this.headerTextView = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[0];
        this.headerTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id even though nothing is stored, so any caller of setVariable
        // sees the value as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Same object as the root view; it is private because the base class declares no field for it.
     */
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold headerTextView;
}
