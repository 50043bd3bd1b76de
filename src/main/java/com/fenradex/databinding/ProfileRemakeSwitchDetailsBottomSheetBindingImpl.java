/*
 * Binds the switch-details bottom sheet layout to its view fields without binding any layout
 * variables. The static table gives each of seven view ids an index. The public constructor has
 * mapBindings fill an eight-slot array from the view tree, and the private constructor hands those
 * views to the superclass. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileRemakeSwitchDetailsBottomSheetBindingImpl extends ProfileRemakeSwitchDetailsBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root ConstraintLayout, so the ids take 1 through 7 and
        // mapBindings needs eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.subTitleTV, 3);
        sViewsWithIds.put(R.id.detailsTitleTV, 4);
        sViewsWithIds.put(R.id.detailsSubTitleTV, 5);
        sViewsWithIds.put(R.id.switchBtn, 6);
        sViewsWithIds.put(R.id.okBtn, 7);
    }
    /**
     * Starts at -1 so the binding reads as pending even before invalidateAll runs; only 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileRemakeSwitchDetailsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeSwitchDetailsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields. The casts follow the superclass
        // parameter order rather than index order, so bindings[5] comes first and bindings[1]
        // last.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No view values are set here, so a rebind only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
