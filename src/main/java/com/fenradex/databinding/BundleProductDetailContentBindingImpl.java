/*
 * Connects the bundle product detail layout's views to the fields of its base class and records
 * whether the first binding pass is pending. The public constructor calls mapBindings once to
 * gather a 13-slot array. Slot 0 is a NestedScrollView root kept in a private field, and slots 1
 * to 12 come from the id table. The private constructor casts these slots into the base fields. No
 * variable or expression is bound, so setVariable stores nothing and executeBindings only resets
 * the dirty flag.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class BundleProductDetailContentBindingImpl extends BundleProductDetailContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.retailPriceTextView, 1);
        sViewsWithIds.put(R.id.priceTextView, 2);
        sViewsWithIds.put(R.id.brandAndSizeTextView, 3);
        sViewsWithIds.put(R.id.actionButton, 4);
        sViewsWithIds.put(R.id.actionButtonText, 5);
        sViewsWithIds.put(R.id.productTitleTextView, 6);
        sViewsWithIds.put(R.id.descTextView, 7);
        sViewsWithIds.put(R.id.sizeTextView, 8);
        sViewsWithIds.put(R.id.brandTextView, 9);
        sViewsWithIds.put(R.id.conditionTextView, 10);
        sViewsWithIds.put(R.id.colorTextView, 11);
        sViewsWithIds.put(R.id.shipingTextView, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BundleProductDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BundleProductDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot by id, not by position. For example, actionButton comes from
        // slot 4 and is passed first, while retailPriceTextView comes from slot 1 and is passed
        // tenth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[12]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            );
        // The root scroll view has no field in the base class, so this class keeps it privately.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the root returns this
        // object.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so the flags are set outright.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay nonzero until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
