/*
 * Concrete boost-info binding that turns the inflated tree into an 11-slot array and passes the
 * slots to the parent constructor. The static id table gives each child id a slot from 1 to 10,
 * leaving slot 0 for the root FrameLayout. The private constructor casts each slot to its view
 * type, clears the root's tag and tags the root with this binding. With no variables, the other
 * methods only set, test and clear one dirty flag.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileRemakeProductBoostInfoBottomSheetBindingImpl extends ProfileRemakeProductBoostInfoBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below and read by mapBindings; each of the ten ids gets its
     * own slot in 1..10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view7, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.imageView23, 3);
        sViewsWithIds.put(R.id.viewsContentTV, 4);
        sViewsWithIds.put(R.id.viewsDescriptionTV, 5);
        sViewsWithIds.put(R.id.materialDivider2, 6);
        sViewsWithIds.put(R.id.imageView24, 7);
        sViewsWithIds.put(R.id.timeContentTV, 8);
        sViewsWithIds.put(R.id.timeDescriptionTV, 9);
        sViewsWithIds.put(R.id.closeBtn, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProfileRemakeProductBoostInfoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus root slot 0; a new entry in the id table with slot 11
        // would need this count raised to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeProductBoostInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order: closeBtn comes from
        // bindings[10], imageView23 from bindings[3] and view7 from bindings[1].
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (android.view.View) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            );
        // The root FrameLayout is kept privately because the parent has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; setting it marks a rebind as pending before requestRebind
                // schedules one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so executing just clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
