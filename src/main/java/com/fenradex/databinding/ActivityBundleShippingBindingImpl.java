/*
 * Concrete binding for the shipping layout: it finds each view of the inflated tree once, passes
 * them to the abstract parent by position and keeps the nested toolbar binding in step.
 * mapBindings() fills a ten-slot array: slot 0 is the root LinearLayout, slot 1 the included
 * toolbar binding, and slots 2 to 9 the views whose ids are listed below. mDirtyFlags is guarded
 * by the instance lock and collects pending work, with bit 0 set on a toolbar change and bit 1 set
 * by invalidateAll(). executeBindings() clears it and only forwards the pass to the toolbar.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBundleShippingBindingImpl extends ActivityBundleShippingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 must match the count given to mapBindings() in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Declares the toolbar include inside view 0, with its binding stored in slot 1. This is
        // why the constructor reads bindings[1] as BundleShippingToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"bundle_shipping_toolbar"},
            new int[] {1},
            new int[] {com.fenradex.R.layout.bundle_shipping_toolbar});
        // Ids map to slots 2 to 9, and the casts in the private constructor depend on these
        // numbers. For example, slot 6 must hold the WebView and slot 9 the TouchyWebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.scrollView, 2);
        sViewsWithIds.put(com.fenradex.R.id.lottieAnimationView, 3);
        sViewsWithIds.put(com.fenradex.R.id.productCountTextView, 4);
        sViewsWithIds.put(com.fenradex.R.id.bundleShippingProducts, 5);
        sViewsWithIds.put(com.fenradex.R.id.cargoReferenceCodeWebView, 6);
        sViewsWithIds.put(com.fenradex.R.id.cargoReferenceCodeView, 7);
        sViewsWithIds.put(com.fenradex.R.id.cargoReferenceCodeSubTitle, 8);
        sViewsWithIds.put(com.fenradex.R.id.bundleShippingWebView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBundleShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the object exists and is handed to the private constructor,
        // which casts each slot into the parent's fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBundleShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the included toolbar, id 0 in onFieldChange().
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.fenradex.databinding.BundleShippingToolbarBinding) bindings[1]
            , (com.fenradex.library.customViews.TouchyWebView) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[7]
            , (android.webkit.WebView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            );
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this one.
        setContainedBinding(this.bundleShippingToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the slot 0 LinearLayout. setRootTag() then stores this binding
        // on root for later DataBindingUtil.getBinding() lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass and overwrites the all-ones starting value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh. The toolbar is invalidated next, so its views are
                // refreshed in the same pass.
                mDirtyFlags = 0x2L;
        }
        bundleShippingToolbar.invalidateAll();
        // Posts the pass for later rather than running executeBindings() inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the synchronized block, so the two binding locks are not held together
        // here. Pending toolbar work makes this binding report pending too.
        if (bundleShippingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is answered with true, and the value passed is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        bundleShippingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id falls through to false with no flag change.
        switch (localFieldId) {
            case 0 :
                return onChangeBundleShippingToolbar((com.fenradex.databinding.BundleShippingToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBundleShippingToolbar(com.fenradex.databinding.BundleShippingToolbarBinding BundleShippingToolbar, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0. For example, flags of 0x2 become
        // 0x3, and true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Dirty bits are cleared before the toolbar is handed to executeBindingsOn(). This binding sets nothing on
        // its own views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(bundleShippingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
