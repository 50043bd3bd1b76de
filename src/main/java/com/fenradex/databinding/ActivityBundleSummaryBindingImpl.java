/*
 * Connects the bundle summary layout to its binding. mapBindings fills eighteen slots: the root,
 * an inner LinearLayout, the included toolbar binding and fifteen views found by id. The private
 * constructor reorders these slots into the base constructor's arguments. Invalidation, pending
 * checks, lifecycle and execution are passed on to the toolbar binding, which is the only observed
 * field. No expression of this layout is evaluated, so each pass clears the flags and runs the
 * toolbar's bindings.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.BR;
import com.fenradex.R;

public class ActivityBundleSummaryBindingImpl extends ActivityBundleSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 is the LinearLayout holding the toolbar include, 2 is
        // the toolbar binding, and 3 to 17 are the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"bundle_summary_toolbar"},
            new int[] {2},
            new int[] {R.layout.bundle_summary_toolbar});
        // Slot numbers here must match the casts in the private constructor. For example,
        // R.id.cargoPrice goes to slot 10, which becomes the cargoPrice argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productCountTextView, 3);
        sViewsWithIds.put(R.id.bundleSummaryItems, 4);
        sViewsWithIds.put(R.id.productTotalUnDiscountedName, 5);
        sViewsWithIds.put(R.id.productTotalUnDiscounted, 6);
        sViewsWithIds.put(R.id.productTotal, 7);
        sViewsWithIds.put(R.id.serviceFeeUnDiscounted, 8);
        sViewsWithIds.put(R.id.serviceFee, 9);
        sViewsWithIds.put(R.id.cargoPrice, 10);
        sViewsWithIds.put(R.id.savedTotal, 11);
        sViewsWithIds.put(R.id.paymentTotal, 12);
        sViewsWithIds.put(R.id.discountPercentageDescription, 13);
        sViewsWithIds.put(R.id.progressBarWrapper, 14);
        sViewsWithIds.put(R.id.loader, 15);
        sViewsWithIds.put(R.id.paymentButton, 16);
        sViewsWithIds.put(R.id.paymentButtonText, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBundleSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBundleSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // productCountTextView is slot 3 but is the ninth view argument.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fenradex.databinding.BundleSummaryToolbarBinding) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[17]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[12]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the inner layout have no ids, so they are held only here. Their tags are
        // reset to null once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the toolbar binding local field 0, the single field counted by the 1 passed to
        // super.
        setContainedBinding(this.bundleSummaryToolbar);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bundleSummaryToolbar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bundleSummaryToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so it observes with the screen's lifecycle.
        bundleSummaryToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is only ever the toolbar binding registered
                // in the constructor.
                return onChangeBundleSummaryToolbar((com.fenradex.databinding.BundleSummaryToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBundleSummaryToolbar(com.fenradex.databinding.BundleSummaryToolbarBinding BundleSummaryToolbar, int fieldId) {
        // Only a whole-binding change marks flag 0x1. Any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass. This layout has no expressions of
        // its own to evaluate.
        executeBindingsOn(bundleSummaryToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bundleSummaryToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
