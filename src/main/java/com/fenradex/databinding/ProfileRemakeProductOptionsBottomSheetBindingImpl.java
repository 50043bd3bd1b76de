/*
 * Concrete options-sheet binding that turns the inflated tree into a 22-slot array and passes the
 * slots to the parent constructor. The static id table gives the twenty-one child ids slots 1 to
 * 21, and slot 0 holds the root FrameLayout. The private constructor casts each slot to its view
 * type, clears the root's tag and tags the root with this binding. With no variables or observed
 * fields, the other methods only set, test and clear one dirty flag.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileRemakeProductOptionsBottomSheetBindingImpl extends ProfileRemakeProductOptionsBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block and read by mapBindings; each id gets its own slot in 1..21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view7, 1);
        sViewsWithIds.put(R.id.pinCard, 2);
        sViewsWithIds.put(R.id.pinImg, 3);
        sViewsWithIds.put(R.id.pinTV, 4);
        sViewsWithIds.put(R.id.boostCard, 5);
        sViewsWithIds.put(R.id.boostFrameLayout, 6);
        sViewsWithIds.put(R.id.boostTV, 7);
        sViewsWithIds.put(R.id.editProductLayer, 8);
        sViewsWithIds.put(R.id.materialDivider1, 9);
        sViewsWithIds.put(R.id.imageView23, 10);
        sViewsWithIds.put(R.id.editProductTV, 11);
        sViewsWithIds.put(R.id.hideProductLayer, 12);
        sViewsWithIds.put(R.id.materialDivider2, 13);
        sViewsWithIds.put(R.id.imageView24, 14);
        sViewsWithIds.put(R.id.hideProductTV, 15);
        sViewsWithIds.put(R.id.hideProductSwitchBtn, 16);
        sViewsWithIds.put(R.id.deleteProductLayer, 17);
        sViewsWithIds.put(R.id.materialDivider3, 18);
        sViewsWithIds.put(R.id.imageView25, 19);
        sViewsWithIds.put(R.id.deleteProductTV, 20);
        sViewsWithIds.put(R.id.materialDivider4, 21);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ProfileRemakeProductOptionsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the twenty-one mapped ids plus root slot 0; a new table entry with slot 22 would
        // require raising this to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProfileRemakeProductOptionsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order: boostCard is bindings[5],
        // deleteProductLayer bindings[17], and materialDivider1 to materialDivider4 come from
        // slots 9, 13, 18 and 21.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[17]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[20]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[12]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[16]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.divider.MaterialDivider) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[13]
            , (com.google.android.material.divider.MaterialDivider) bindings[18]
            , (com.google.android.material.divider.MaterialDivider) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (android.view.View) bindings[1]
            );
        // The root FrameLayout stays private because the parent declares no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so executing clears the flag and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
