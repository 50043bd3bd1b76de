/*
 * Concrete binding for the empty follow item. It maps the image, heading and subtitle views under
 * a ConstraintLayout root once, passes them to the parent constructor and stores itself on the
 * root. Because no variables or observable fields exist, the rebind cycle only sets and clears one
 * dirty bit and changes no view.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileFollowEmptyItemBindingImpl extends ProfileFollowEmptyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noResultImg, 1);
        sViewsWithIds.put(R.id.noResultTV, 2);
        // Slots follow the order the ids are put here; mapBindings fills slots 1 to 3 with the
        // matching views and slot 0 with the root, hence a size of 4.
        sViewsWithIds.put(R.id.noResultSubTV, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileFollowEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileFollowEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // noResultSubTV comes from slot 3 and noResultTV from slot 2 because the parent's
        // parameters follow field-name order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set and stores nothing; this binding keeps no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is nothing to
        // react to.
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
