/*
 * Walks the order list layout once to collect its views, passes them to the abstract parent and
 * uses one dirty flag to record whether a rebind is pending. The public constructor asks
 * mapBindings for a ten-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 9 are the
 * views listed in the static block. The private constructor casts each slot to its widget type. No
 * variables or observed fields are declared, so executeBindings has nothing to set and only resets
 * the flag.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenradex.R;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot; the nine ids plus slot 0 for the root give the array size of
        // 10 used below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.filterBtn, 4);
        sViewsWithIds.put(R.id.filterImg, 5);
        sViewsWithIds.put(R.id.toolbarFilterBadgeTV, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.viewPager2, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Argument order is the parent's, not slot order: backButton is slot 2 but goes first. The
        // two FrameLayout casts (slots 2 and 4) must stay matched to backButton and filterBtn.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (MaterialDivider) bindings[8]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[5]
                , (CustomTabLayout) bindings[7]
                , (TextViewInterSemibold) bindings[3]
                , (Toolbar) bindings[1]
                , (TextViewInterBold) bindings[6]
                , (ViewPager2) bindings[9]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain view tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id and drops the value, as there is no variable to hold it.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
