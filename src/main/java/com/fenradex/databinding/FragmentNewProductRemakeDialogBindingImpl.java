/*
 * Fills the dialog layout from a single DialogType value: its icon id, title, subtitle and two
 * button texts. setDialogType stores the value, sets bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 for a full refresh, and executeBindings reads and clears both bits under the object
 * lock before updating the views. No observable fields are registered, so only setDialogType and
 * invalidateAll can cause a new pass.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenradex.R;

public class FragmentNewProductRemakeDialogBindingImpl extends FragmentNewProductRemakeDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // closeBtn has only an id and no binding expression, so mapBindings places it in slot 6,
        // after the tag-located views in slots 0 to 5.
        sViewsWithIds.put(R.id.closeBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNewProductRemakeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewProductRemakeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; this is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        // Tags are cleared on the views mapBindings found through them; closeBtn is not cleared
        // because it was found by id.
        this.emoji.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        this.subTitleTV.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; the constructor's call replaces the initial
                // all-ones value with it, and mask 0x3 then updates every view.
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
        // Only variable id 11 is accepted; any other id returns false and changes nothing.
        if (11 == variableId) {
            setDialogType((com.fenradex.controller.newProductRemake.presentation.fragment.dialog.NewProductRemakeDialogFragment.DialogType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogType(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.dialog.NewProductRemakeDialogFragment.DialogType DialogType) {
        this.mDialogType = DialogType;
        synchronized(this) {
            // Bit 0x1 is in mask 0x3, so the next pass re-reads all five properties of the new
            // type.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a concurrent setDialogType from
            // being lost; its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dialogTypePrimaryButtonText = null;
        int dialogTypeIcon = 0;
        java.lang.String dialogTypeTitle = null;
        java.lang.String dialogTypeSubTitle = null;
        java.lang.String dialogTypeSecondaryButtonText = null;
        com.fenradex.controller.newProductRemake.presentation.fragment.dialog.NewProductRemakeDialogFragment.DialogType dialogType = mDialogType;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialogType the icon id stays 0 and every text stays null, and those
                // values are still passed on to the views.
                if (dialogType != null) {
                    // read dialogType.primaryButtonText
                    dialogTypePrimaryButtonText = dialogType.getPrimaryButtonText();
                    // read dialogType.icon
                    dialogTypeIcon = dialogType.getIcon();
                    // read dialogType.title
                    dialogTypeTitle = dialogType.getTitle();
                    // read dialogType.subTitle
                    dialogTypeSubTitle = dialogType.getSubTitle();
                    // read dialogType.secondaryButtonText
                    dialogTypeSecondaryButtonText = dialogType.getSecondaryButtonText();
                }
        }
        // Both blocks use the same mask, so whenever a property is read it is also applied; the
        // text setter skips a call when the text has not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenradex.util.binding.ImageViewBindingAdapter.setDrawableResId(this.emoji, dialogTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryBtn, dialogTypePrimaryButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryBtn, dialogTypeSecondaryButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, dialogTypeSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, dialogTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogType
        flag 1 (0x2L): null
    flag mapping end*/
}
