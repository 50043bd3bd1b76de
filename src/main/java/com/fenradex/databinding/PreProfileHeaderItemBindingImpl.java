/*
 * Concrete binding for pre_profile_header_item that finds its views in the inflated tree and
 * tracks whether a rebind is pending. mapBindings fills a six-slot array using the static id
 * table, and slot 0 holds the root ConstraintLayout. The constructor casts the slots into the
 * superclass fields, tags the root with this binding and calls invalidateAll. The class declares
 * no variables and observes no fields, so a rebind only clears mDirtyFlags.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

public class PreProfileHeaderItemBindingImpl extends PreProfileHeaderItemBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the array slot where mapBindings stores that view. The root is not listed
        // because it sits in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.partnerAvatar, 1);
        sViewsWithIds.put(R.id.verifiedIcon, 2);
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.subTitleTV, 4);
        sViewsWithIds.put(R.id.arrowImg, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 0x1 marks a pending rebind and 0 means none. The -1 start value reads as dirty until the
     * constructor's invalidateAll replaces it. It is read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public PreProfileHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus five listed views, so the highest slot, 5, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PreProfileHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, arrowImg
        // comes from slot 5 and partnerAvatar from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (TextViewInterRegular) bindings[4]
            , (TextViewInterSemibold) bindings[3]
            , (ImageView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        ConstraintLayout _boundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0 = _boundView0;
        // The root's marker tag is cleared, and then setRootTag stores this binding on the root so
        // it can be found again from the view.
        _boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // requestRebind runs after the lock is released, so scheduling the rebind never
                // happens while this monitor is held.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any invalidateAll, until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this binding has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false. No view is written.
            mDirtyFlags = 0;
        }
    }
}
