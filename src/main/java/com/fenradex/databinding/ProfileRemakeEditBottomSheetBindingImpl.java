/*
 * Wires the edit bottom sheet layout's views into the fields of its abstract binding base and
 * tracks whether a rebind is pending. The constructor collects the inflated hierarchy into an
 * array through ViewDataBinding.mapBindings and passes seven of those views to the base
 * constructor. It keeps the root ConstraintLayout for itself and then calls invalidateAll. Because
 * the binding sets no view values and observes no fields, executeBindings only clears the dirty
 * flags.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileRemakeEditBottomSheetBindingImpl extends ProfileRemakeEditBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.editRV, 4);
        sViewsWithIds.put(R.id.shimmerLayout, 5);
        sViewsWithIds.put(R.id.okCard, 6);
        sViewsWithIds.put(R.id.okBtn, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ProfileRemakeEditBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the root slot plus the seven mapped ids. Adding an id to the map
        // also needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeEditBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the slots in sViewsWithIds. For example, bindings[4] is the
        // RecyclerView because R.id.editRV was put at 4. A mismatched slot hands the wrong view to
        // a field, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, after which setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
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
            // Sets a single bit rather than clearing, so hasPendingBindings stays true until executeBindings()
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The base constructor was given 0 local fields, so no observable is registered and every
        // id falls to the default of false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
