/*
 * Fills a single header text view with a count sentence built from mProductCount. setProductCount
 * and invalidateAll raise dirty bits and request a rebind. executeBindings takes and clears the
 * bits under the lock and, when bit 0x1 or 0x2 is set, builds the sentence and sets it on the root
 * text view, the layout's only bound view.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderRemakeShippingDetailProductsHeaderItemBindingImpl extends OrderRemakeShippingDetailProductsHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView0;

    public OrderRemakeShippingDetailProductsHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root text view itself, which is why the slot count is
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OrderRemakeShippingDetailProductsHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; under the 0x3 mask below it has the same effect as
                // a changed count.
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
        // Only variable id 26, the id setProductCount notifies, is accepted. A non-String value
        // for that id fails the cast.
        if (26 == variableId) {
            setProductCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductCount(@Nullable java.lang.String ProductCount) {
        // The value is stored before the dirty bit is raised, so the scheduled pass builds the
        // text from the new count.
        this.mProductCount = ProductCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Clearing inside the lock keeps a count set during this pass from being dropped,
            // because that count raises a new bit and a new rebind.
            mDirtyFlags = 0;
        }
        java.lang.String productCountText = null;
        java.lang.String ProductCount = mProductCount;

        if ((dirtyFlags & 0x3L) != 0) {
            // "Toplam " + productCount + " ürün"
            productCountText = "Toplam " + ProductCount + " \u00fcr\u00fcn";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs on the initial full invalidate as well as on each setProductCount, so the
            // text is set at least once even before a count is given.
            TextViewBindingAdapter.setText(this.mboundView0, productCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
