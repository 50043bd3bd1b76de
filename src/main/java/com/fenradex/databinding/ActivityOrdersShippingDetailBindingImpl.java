/*
 * Collects the views of the orders shipping detail layout into the parent type's fields. The
 * layout has no variables, no observed fields and no expressions, so a rebind does nothing beyond
 * clearing the dirty flag. The constructor maps fourteen slots, the root at 0 and the thirteen
 * id-bearing views at 1 to 13. It then invalidates once, so this binding goes through the same
 * first pass as any other.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityOrdersShippingDetailBindingImpl extends ActivityOrdersShippingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every view besides the root is found by id. These slot numbers must match the indices
        // that the private constructor reads from the bindings array.
        sViewsWithIds.put(R.id.toolbarBackButton, 1);
        sViewsWithIds.put(R.id.contentView, 2);
        sViewsWithIds.put(R.id.shippingBrandLogo, 3);
        sViewsWithIds.put(R.id.shippingCode, 4);
        sViewsWithIds.put(R.id.copyCargoCodeButton, 5);
        sViewsWithIds.put(R.id.changeShippingOption, 6);
        sViewsWithIds.put(R.id.shippingDetailsImage, 7);
        sViewsWithIds.put(R.id.shippingDetailsTitle, 8);
        sViewsWithIds.put(R.id.howToPackingArea, 9);
        sViewsWithIds.put(R.id.howShouldIPackText, 10);
        sViewsWithIds.put(R.id.totalProductTitle, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }
    /**
     * The root RelativeLayout is kept separately because the parent type exposes no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityOrdersShippingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrdersShippingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, which is why onFieldChange below has nothing to react to and
        // answers false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag that mapBindings relied on. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, and its bit stands for no variable. It exists only so that
                // pending work can be signalled.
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
            // With no expressions, executing bindings only has to reset the flag, so
            // hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
