/*
 * Concrete binding for the bundle layout, built from a 10-slot array that mapBindings fills using
 * the include and id tables below. Two nested bindings, the toolbar and the bottom bar, are
 * observed as local fields 0 and 1, and a change in either sets its own dirty bit. invalidateAll
 * sets bit 0x4 and also invalidates both children. The layout has no expressions of its own, so
 * executeBindings only clears the flags and runs each child's pending bindings, toolbar first.
 * Lifecycle owner changes are passed down to both children.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBundleBindingImpl extends ActivityBundleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds the toolbar include, bound into slot 2, and the view at slot 1
        // holds the bottom bar include, bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"bundle_toolbar"},
            new int[] {2},
            new int[] {com.fenradex.R.layout.bundle_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"bundle_bottom_bar"},
            new int[] {3},
            new int[] {com.fenradex.R.layout.bundle_bottom_bar});
        // Id lookups fill slots 4 to 9; slot 1 has no id entry, so mapBindings locates it by its
        // binding tag, which is why that tag is cleared later.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.progressBar, 4);
        sViewsWithIds.put(com.fenradex.R.id.bundleItems, 5);
        sViewsWithIds.put(com.fenradex.R.id.productFeedLoader, 6);
        sViewsWithIds.put(com.fenradex.R.id.discountTitleView, 7);
        sViewsWithIds.put(com.fenradex.R.id.discountTitle, 8);
        sViewsWithIds.put(com.fenradex.R.id.discountSubTitle, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBundleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBundleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the toolbar id 0 and the bottom bar id 1 in
        // onFieldChange; the casts must follow the parent's parameter order.
        super(bindingComponent, root, 2
            , (com.fenradex.databinding.BundleBottomBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.fenradex.databinding.BundleToolbarBinding) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            );
        // Each setContainedBinding links a child so its field changes are reported back through
        // onFieldChange.
        setContainedBinding(this.bundleBottomBar);
        this.bundleItemsWrapper.setTag(null);
        setContainedBinding(this.bundleToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; the child bits 0x1 and 0x2 stay clear because each child is
                // invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        bundleToolbar.invalidateAll();
        bundleBottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so a clean parent with a dirty bottom bar still
        // reports true.
        if (bundleToolbar.hasPendingBindings()) {
            return true;
        }
        if (bundleBottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This binding holds no variables, so nothing is stored and true is returned for any id and
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bundleToolbar.setLifecycleOwner(lifecycleOwner);
        bundleBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; an id other than 0 or 1 falls through to false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBundleToolbar((com.fenradex.databinding.BundleToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBundleBottomBar((com.fenradex.databinding.BundleBottomBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBundleToolbar(com.fenradex.databinding.BundleToolbarBinding BundleToolbar, int fieldId) {
        // Field id 0 sets bit 0x1; if the bottom bar has also changed, the flags read 0x3.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBundleBottomBar(com.fenradex.databinding.BundleBottomBarBinding BundleBottomBar, int fieldId) {
        // Same rule for the bottom bar, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags before running the children means a change during their bind sets
            // a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bundleToolbar);
        executeBindingsOn(bundleBottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bundleToolbar
        flag 1 (0x2L): bundleBottomBar
        flag 2 (0x4L): null
    flag mapping end*/
}
