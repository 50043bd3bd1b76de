/*
 * Gathers the refuse-refund-request layout's views in one pass and hands them to the abstract
 * parent, with a single dirty flag for pending work. mapBindings returns a seven-slot array: slot
 * 0 is the root ConstraintLayout, and slots 1 to 6 are the ids registered in the static block. The
 * private constructor casts the slots in the parent's parameter order and invalidates the binding.
 * With no variables or observed fields, executeBindings only resets the flag.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterSemibold;

public class ActivityOrderRefuseRefundRequestBindingImpl extends ActivityOrderRefuseRefundRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six ids in slots 1 to 6, plus the root at slot 0, account for the size of 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.tv, 4);
        sViewsWithIds.put(R.id.orderRefuseRefundTextET, 5);
        sViewsWithIds.put(R.id.orderRefuseRefundSubmitBtn, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityOrderRefuseRefundRequestBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityOrderRefuseRefundRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Slot 2 (the back button) goes first and slot 4 (tv) goes last, matching the parent
        // constructor rather than the slot numbers.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ProgressButton) bindings[6]
                , (EditTextInterRegular) bindings[5]
                , (Toolbar) bindings[1]
                , (TextViewInterSemibold) bindings[3]
                , (TextViewInterBold) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, whose executeBindings call sets it back to 0.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // Nothing is observed, so a field change never requires a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
