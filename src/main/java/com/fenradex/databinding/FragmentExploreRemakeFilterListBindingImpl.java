/*
 * Implements the filter list binding for a layout with no bound expressions: the constructor maps
 * six views, invalidation sets one dirty bit, and executeBindings only clears it. setViewModel
 * stores the model, but no view reads it, so setting it schedules no rebind.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FragmentExploreRemakeFilterListBindingImpl extends FragmentExploreRemakeFilterListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are found by id; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.filterRV, 3);
        sViewsWithIds.put(R.id.buttonWrapper, 4);
        sViewsWithIds.put(R.id.applyBtn, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentExploreRemakeFilterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: the tagged root plus the five ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExploreRemakeFilterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never receives a slot and always returns false.
        super(bindingComponent, root, 0
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Removes the binding tag from the root now that it has been mapped.
        this.main.setTag(null);
        setRootTag(root);
        // initiate
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from the view model, so this pass only marks the binding clean.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike a binding with expressions, this sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
