/*
 * Fills the price-layout binding from an inflated view. A static table maps twelve view ids to
 * slots 1 to 12, mapBindings collects the views into a 13-slot array with the root at slot 0, and
 * the private constructor hands each slot, cast, to the parent's fields. No variables or
 * observable fields are bound, so one dirty bit records whether a first pass is pending, and
 * executeBindings only clears it.
 */
package com.fenradex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class NewProductPriceBindingImpl extends NewProductPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number here is the array index the private constructor casts back, such as
        // swapableSwitch at slot 12; the two places have to change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.option_price, 1);
        sViewsWithIds.put(R.id.textViewInterMedium, 2);
        sViewsWithIds.put(R.id.fieldError_price, 3);
        sViewsWithIds.put(R.id.option_price_arrow, 4);
        sViewsWithIds.put(R.id.option_price_selected_value, 5);
        sViewsWithIds.put(R.id.priceRevenueKey, 6);
        sViewsWithIds.put(R.id.priceRevenueValue, 7);
        sViewsWithIds.put(R.id.priceRevenueHelper, 8);
        sViewsWithIds.put(R.id.informationSection, 9);
        sViewsWithIds.put(R.id.informationSectionIcon, 10);
        sViewsWithIds.put(R.id.informationSectionText, 11);
        sViewsWithIds.put(R.id.swapableSwitch, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public NewProductPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewProductPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the first is slot 3, the
        // price error text, and the last is slot 2, the medium text view.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[2]
            );
        // The root LinearLayout sits in slot 0 and has no field in the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only dirty bit and asks for a pass; since nothing is bound, that pass does no view
     * work.
     */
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
            // Zeroing the flags is the whole pass, which turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
