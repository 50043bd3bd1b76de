/*
 * Puts one string into a text view. setCountText stores it, sets dirty bit 0x1 and schedules a
 * rebind, and executeBindings writes it to countTV. The dirty-flag long is read and written only
 * inside synchronized blocks. invalidateAll sets bit 0x2, and either bit makes executeBindings
 * push the current text.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InAppMessageListingAdviceLikerCountItemBindingImpl extends InAppMessageListingAdviceLikerCountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views: countTV is the only view taken from the layout besides the root.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final FrameLayout mboundView0;

    public InAppMessageListingAdviceLikerCountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and countTV at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private InAppMessageListingAdviceLikerCountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
        );
        this.countTV.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, which the 0x3 mask in executeBindings still matches.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 10 is the id that setCountText also notifies with; a non-String value fails at the cast.
        if (10 == variableId) {
            setCountText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountText(@Nullable java.lang.String CountText) {
        this.mCountText = CountText;
        synchronized(this) {
            // ORing keeps any 0x2 already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing the bind sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countText = mCountText;

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every bind with a set bit, even if the text is unchanged, because this view
            // is fed by one variable only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTV, countText);
        }
    }
}
