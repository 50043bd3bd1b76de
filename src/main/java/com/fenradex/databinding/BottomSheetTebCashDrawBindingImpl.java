/*
 * Holds the views of a bottom sheet layout so callers can reach them as fields without looking
 * each one up. The public constructor walks the inflated view tree once through mapBindings, which
 * fills an 18-slot array: slot 0 is the root scroll view, and slots 1 to 17 come from the id table
 * below. The private constructor casts those slots into the superclass fields. The layout binds no
 * variables, so the dirty flag only records whether the first pass is still pending, and
 * executeBindings has nothing to write to the views.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class BottomSheetTebCashDrawBindingImpl extends BottomSheetTebCashDrawBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slots 1 to 17
     * are taken here and slot 0 is left for the root, which is why the constructor passes a slot
     * count of 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.downArrow, 1);
        sViewsWithIds.put(R.id.firstRow, 2);
        sViewsWithIds.put(R.id.icPresent, 3);
        sViewsWithIds.put(R.id.secondRow, 4);
        sViewsWithIds.put(R.id.icLightning, 5);
        sViewsWithIds.put(R.id.thirdRow, 6);
        sViewsWithIds.put(R.id.icCalendar, 7);
        sViewsWithIds.put(R.id.tebDrawButtonContainer, 8);
        sViewsWithIds.put(R.id.tebDrawButtonIcon, 9);
        sViewsWithIds.put(R.id.tebDrawButtonTitle, 10);
        sViewsWithIds.put(R.id.tebDrawButtonSubtitle, 11);
        sViewsWithIds.put(R.id.orContainer, 12);
        sViewsWithIds.put(R.id.orDividerLeft, 13);
        sViewsWithIds.put(R.id.orText, 14);
        sViewsWithIds.put(R.id.orDividerRight, 15);
        sViewsWithIds.put(R.id.standardDrawButtonContainer, 16);
        sViewsWithIds.put(R.id.standardDrawButtonTitle, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BottomSheetTebCashDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BottomSheetTebCashDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order. The downArrow
        // view from slot 1 comes first, but the calendar icon from slot 7 comes third. Adding a
        // view means changing the id table, the slot count and this argument list together.
        super(bindingComponent, root, 0
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            , (com.google.android.material.divider.MaterialDivider) bindings[15]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the root view carried from the layout, now that the view has been mapped
        // into its slot.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // this object instead of building another.
        setRootTag(root);
        // Runs last so that every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so the flags are replaced outright
                // rather than OR-ed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass has been requested but executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the call returns true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags; after that,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
