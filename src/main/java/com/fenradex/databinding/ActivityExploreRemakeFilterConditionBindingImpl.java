/*
 * Binds the condition-filter screen's views to a view model without observing anything. The
 * mapping table puts the toolbar, back button, list, button wrapper and apply button into slots
 * one to five, with the root in slot zero, and the constructor hands these to the parent's fields.
 * Dirty flags only record that a rebind is pending; executeBindings clears them and writes no
 * view.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ActivityExploreRemakeFilterConditionBindingImpl extends ActivityExploreRemakeFilterConditionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array mapBindings fills; the six-slot size
        // passed below covers indexes 0 to 5.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.conditionRV, 3);
        sViewsWithIds.put(R.id.buttonWrapper, 4);
        sViewsWithIds.put(R.id.applyBtn, 5);
    }

    public ActivityExploreRemakeFilterConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExploreRemakeFilterConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change callbacks, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; any non-zero value makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 39 is the only variable accepted; any other id returns false so the caller knows
            // it was not applied.
            if (39 == variableId) {
                setViewModel((com.fenradex.controller.exploreRemake.filter.condition.ExploreRemakeFilterConditionViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.condition.ExploreRemakeFilterConditionViewModel ViewModel) {
        // Stores the model only: no flag is raised and no rebind is requested, which matches
        // executeBindings writing no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
