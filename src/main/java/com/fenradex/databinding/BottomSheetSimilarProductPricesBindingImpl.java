/*
 * Concrete binding for the similar-product-prices sheet with no variables and no observed fields:
 * the constructor maps the root and three views by id, and each rebind only clears the dirty flag.
 * Callers reach the views through the fields declared in BottomSheetSimilarProductPricesBinding.
 */
package com.fenradex.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.google.android.material.divider.MaterialDivider;

public class BottomSheetSimilarProductPricesBindingImpl extends BottomSheetSimilarProductPricesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 3 of the bindings array and the root takes slot 0, so mapBindings is
        // asked for 4 slots.
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.products_recycler_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomSheetSimilarProductPricesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetSimilarProductPricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange never has a slot to report and
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (MaterialDivider) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings reports true until the first executeBindings clears
        // it.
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
        // No variables exist for this layout; every id is reported as set without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
