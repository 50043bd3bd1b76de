/*
 * Binds the new-product price screen's layout to typed view fields. The static id table tells
 * mapBindings which views to collect into a 17-slot array, and the private constructor passes
 * those slots to the parent class. The dirty-flag methods then run a rebind cycle that has no
 * expressions to apply. Construction tags the root, marks the binding dirty and requests a rebind.
 * executeBindings only clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityNewProductPriceBindingImpl extends ActivityNewProductPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 holds the root, so
        // the ids fill slots 1 to 16; for example, R.id.amountEditText goes to slot 8, which the
        // constructor casts to EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarBackButton, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.toolbarSaveButton, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.priceArea, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.amountEditText, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.newProductPriceTipMessage, 10);
        sViewsWithIds.put(R.id.newProductRevenue, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.newProductRevenueProgress, 13);
        sViewsWithIds.put(R.id.newProductRevenueValue, 14);
        sViewsWithIds.put(R.id.similarSoldItems, 15);
        sViewsWithIds.put(R.id.similarSoldItemsRecyclerView, 16);
    }
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityNewProductPriceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 covers the root at slot 0 plus the 16 id entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order, and the
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag the layout put on the root view; setRootTag then attaches this
        // binding to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to force the next executeBindings. The field starts as all
                // ones, but this call in the constructor narrows it to 0x1.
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
        // No variable fields exist here, so nothing is stored and every id is reported as set.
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
