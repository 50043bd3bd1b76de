package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileRemakeToolbarBindingImpl extends ProfileRemakeToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbarLayout gets 1 because index 0 belongs to the Toolbar as the root, so 9 ids plus
        // the root give the 10 slots used below.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.toolbarUsernameTV, 3);
        sViewsWithIds.put(R.id.toolbarVerifiedImg, 4);
        sViewsWithIds.put(R.id.menuBarrier, 5);
        sViewsWithIds.put(R.id.toolbarMenuBtn, 6);
        sViewsWithIds.put(R.id.toolbarFilterBtn, 7);
        sViewsWithIds.put(R.id.toolbarFilterImg, 8);
        sViewsWithIds.put(R.id.toolbarFilterBadgeTV, 9);
    }
    private long mDirtyFlags = -1L;

    public ProfileRemakeToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. bindings[0], the root,
        // lands in the toolbar parameter.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The Toolbar is the root, so its tag is the one cleared, and no separate root field is
        // kept.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a rebind as pending until executeBindings resets it to 0.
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
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Sets no view values and only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
