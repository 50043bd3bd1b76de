/*
 * Fills the filter item binding's checkbox, title and subtitle fields from the inflated layout,
 * and keeps the root ConstraintLayout. The constructor maps views by id into a four-slot array,
 * casts the slots into the base constructor and then calls invalidateAll. The dirty flags are read
 * and written only under the instance lock. Since nothing is bound or observed, executeBindings
 * only clears them.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileRemakeFilterItemBindingImpl extends ProfileRemakeFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist for this item.
        sIncludes = null;
        // checkBox, titleTV and subTitleTV take slots 1, 2 and 3. Slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.subTitleTV, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set at first, so hasPendingBindings is true from creation.
     */
    private long mDirtyFlags = -1L;

    public ProfileRemakeFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // A pass has nothing to apply and only sets the flags back to zero.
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
            // One bit set, so hasPendingBindings stays true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Zero local fields were registered, so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Claims success for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

}
