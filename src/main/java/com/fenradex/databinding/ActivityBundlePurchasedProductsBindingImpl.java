/*
 * Concrete binding for the purchased-products layout: it locates every view of the inflated tree
 * once, hands them to the abstract parent by position and keeps a nested toolbar binding in step.
 * mapBindings() fills a seven-slot array: slot 0 is the root LinearLayout, slot 1 the included
 * toolbar binding and slots 2 to 6 the views listed in sViewsWithIds. mDirtyFlags is read and
 * written under the instance lock and records pending work. Bit 0 is set when the toolbar reports
 * a change and bit 1 by invalidateAll(). executeBindings() clears the flags and only forwards the
 * pass to the toolbar.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBundlePurchasedProductsBindingImpl extends ActivityBundlePurchasedProductsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 must equal the count passed to mapBindings() in the constructor, or the higher slots
        // would not exist.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside view 0 and its binding lands in slot 1 of the array. This is why
        // the constructor casts bindings[1] to BundlePurchasedProductsToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"bundle_purchased_products_toolbar"},
            new int[] {1},
            new int[] {com.fenradex.R.layout.bundle_purchased_products_toolbar});
        // Each id maps to the array slot that receives that view. These numbers must line up with
        // the casts in the private constructor; for example, slot 4 is read as the RelativeLayout
        // action button and slot 6 as the subtitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.purchasedProductsRecyclerView, 2);
        sViewsWithIds.put(com.fenradex.R.id.bundleBarActionButtonWrapper, 3);
        sViewsWithIds.put(com.fenradex.R.id.bundleBarActionButton, 4);
        sViewsWithIds.put(com.fenradex.R.id.bundleBarActionButtonTitle, 5);
        sViewsWithIds.put(com.fenradex.R.id.bundleBarActionButtonSubTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBundlePurchasedProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings() runs before this object exists, so its array goes through the private
        // constructor to reach super().
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBundlePurchasedProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. The included toolbar is local field 0, the only case onFieldChange()
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.fenradex.databinding.BundlePurchasedProductsToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // up through this binding.
        setContainedBinding(this.bundlePurchasedProductsToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the LinearLayout in slot 0. setRootTag() then stores this
        // binding on root, so DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first pass gets scheduled. It also replaces the all-ones
        // value that mDirtyFlags holds after field initialisation with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x2. Any nonzero value makes hasPendingBindings() report
                // true until executeBindings() resets it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh also covers the nested views.
        bundlePurchasedProductsToolbar.invalidateAll();
        // Schedules a later executeBindings() pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after leaving the synchronized block, so the toolbar's lock is not taken while
        // this one is held. Pending toolbar work counts as pending here as well.
        if (bundlePurchasedProductsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, whatever value is passed, and keeps none of them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bundlePurchasedProductsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is routed. Any other id returns false and leaves the
        // flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeBundlePurchasedProductsToolbar((com.fenradex.databinding.BundlePurchasedProductsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBundlePurchasedProductsToolbar(com.fenradex.databinding.BundlePurchasedProductsToolbarBinding BundlePurchasedProductsToolbar, int fieldId) {
        // fieldId 0 means the whole object changed. For example, flags of 0x0 become 0x1, and true
        // tells the base class to request a rebind. Other field ids are ignored.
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
        // Dirty bits are cleared under the lock first. This binding writes nothing to its own
        // views; only the toolbar is passed on to executeBindingsOn().
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(bundlePurchasedProductsToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
