/*
 * Concrete binding for the feedback section layout. At construction it looks up the views by id,
 * hands the text view to the base class, keeps the root LinearLayout and schedules a first binding
 * pass. The layout binds no variables or observable fields, so mDirtyFlags is the only state:
 * executeBindings just clears it, and hasPendingBindings reads it under the same lock.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class NewProductFeedbackSectionBindingImpl extends NewProductFeedbackSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 in the array built by mapBindings, since slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.rateUsText, 1);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewProductFeedbackSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers the root at slot 0 and rateUsText at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewProductFeedbackSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, then setRootTag stores this binding on the root, where
        // later lookups of a view's binding find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes the flag nonzero, so hasPendingBindings returns true until
                // executeBindings resets it, and requestRebind schedules that pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    }
