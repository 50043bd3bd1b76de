/*
 * Builds the product-detail binding from an inflated view tree and keeps its one included content
 * binding in step with it. The static tables tell mapBindings where each view lands in an 11-slot
 * array: slot 0 is the root, slot 1 is the included layout, and slots 2 to 10 are views found by
 * id. The private constructor then casts those slots into the parent's fields. A dirty-flag word,
 * guarded by synchronizing on the binding, records pending work. invalidateAll and the change
 * callback set bits, hasPendingBindings reads them, and executeBindings clears them and runs the
 * included binding.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityBundleProductDetailBindingImpl extends ActivityBundleProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 11 matches the slot count handed to mapBindings; the include found under
        // root index 0 is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"bundle_product_detail_content"},
            new int[] {1},
            new int[] {R.layout.bundle_product_detail_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        // The number is the array slot, so the view with R.id.ProductPageImagePager ends up in
        // bindings[4], which the constructor passes as the pager argument.
        sViewsWithIds.put(R.id.ProductPageImagePager, 4);
        sViewsWithIds.put(R.id.imageSliderIndicator, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.backButtonImage, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.gallery_holder, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityBundleProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBundleProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fenradex.library.customViews.ClickableViewPager) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.fenradex.databinding.BundleProductDetailContentBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (com.fenradex.library.customViews.CirclePageIndicator) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[9]
            );
        // Registering the included binding routes its rebind requests through this one. This must
        // come before invalidateAll, which calls into bundleProductDetailContent.
        setContainedBinding(this.bundleProductDetailContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag removes the layout tag used during mapping; setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set only here, while 0x1 is set only when the included binding reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, since executeBindings binds nothing of its own and
        // only runs the included binding.
        bundleProductDetailContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (bundleProductDetailContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes the included binding observe with the same lifecycle as
        // this one.
        bundleProductDetailContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBundleProductDetailContent((com.fenradex.databinding.BundleProductDetailContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBundleProductDetailContent(com.fenradex.databinding.BundleProductDetailContentBinding BundleProductDetailContent, int fieldId) {
        // 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps any bit already pending, such as 0x2 from invalidateAll, so
                    // both survive until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change that arrives during
            // that run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bundleProductDetailContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
