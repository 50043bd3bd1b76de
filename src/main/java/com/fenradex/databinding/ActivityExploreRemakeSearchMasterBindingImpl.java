/*
 * Concrete binding that finds the root ConstraintLayout and the searchHolder container in one
 * mapBindings pass over a two-slot array. It gives the container to the parent constructor and
 * keeps the root. No expressions or variables exist, so binding work reduces to setting and
 * clearing one dirty-flag field.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ActivityExploreRemakeSearchMasterBindingImpl extends ActivityExploreRemakeSearchMasterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 matches the cast of bindings[1] in the constructor below; changing one requires
        // changing the other.
        sViewsWithIds.put(R.id.searchHolder, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ActivityExploreRemakeSearchMasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityExploreRemakeSearchMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root view, so later bind() calls on that view return it
        // instead of building another.
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings() sets the flags to
                // zero.
                mDirtyFlags = 0x1L;
            }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to evaluate, so the scheduled rebind only zeroes the flags.
                mDirtyFlags = 0;
            }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count passed up is 0, so no observable is watched and this always
        // answers false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
