/*
 * Fills the seller verification dialog from its DialogType variable. The constructor maps the
 * seven tagged views, clears their tags and calls invalidateAll. Both setType and invalidateAll
 * set a dirty bit and request a rebind. executeBindings later reads mType, derives the icon, four
 * texts and one visibility value, and writes them to the views. Every read or write of mDirtyFlags
 * happens under synchronized(this), so a setType made during a pass leaves its bit for the next
 * pass.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSellerVerificationDialogBindingImpl extends FragmentSellerVerificationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds views only by the binding tags the layout places on
        // them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSellerVerificationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSellerVerificationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout's tag order, not the parameter order: titleTV is slot 3,
        // subTitleTV 4, primaryBtn 5 and secondaryBtn 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        this.closeBtn.setTag(null);
        this.emoji.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        this.subTitleTV.setTag(null);
        // Each view's binding tag is cleared after mapping, and the root then gets this binding as
        // its tag.
        this.titleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setType that arrives while views
            // are being updated sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int typeInstanceOfSuccessVisibility = 0;
        int typeIcon = 0;
        java.lang.String typeSecondaryButtonText = null;
        com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogFragment.DialogType type = mType;
        java.lang.String typePrimaryButtonText = null;
        java.lang.String typeSubTitle = null;
        boolean typeInstanceOfSuccess = false;
        java.lang.String typeTitle = null;

        // Bit 0x1 is set by setType and bit 0x2 by invalidateAll; either bit means the
        // type-derived values must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null type the icon stays 0 and all four strings stay null, and these
                // values are passed to the setters unchanged.
                if (type != null) {
                    typeIcon = type.getIcon();
                    typeSecondaryButtonText = type.getSecondaryButtonText();
                    typeTitle = type.getTitle();
                    typeSubTitle = type.getSubTitle();
                    typePrimaryButtonText = type.getPrimaryButtonText();
                }


                // instanceof is false for null, so a null type counts as not Success. For example,
                // a null type gives VISIBLE for the close and secondary buttons, while a Success
                // instance gives GONE.
                typeInstanceOfSuccess = type instanceof com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogFragment.DialogType.Success;
            if((dirtyFlags & 0x3L) != 0) {
                if(typeInstanceOfSuccess) {
                        // Records which branch was taken in bit 0x8 or 0x4, above the two input
                        // bits.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the success dialog hides the close and secondary buttons
                typeInstanceOfSuccessVisibility = ((typeInstanceOfSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One visibility value drives both closeBtn and secondaryBtn, so the two buttons
            // always show or hide together.
            this.closeBtn.setVisibility(typeInstanceOfSuccessVisibility);
            // The icon resource id goes through the app's ImageViewBindingAdapter; 0 is passed on
            // when type is null.
            com.fenradex.util.binding.ImageViewBindingAdapter.setDrawableResId(this.emoji, typeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryBtn, typePrimaryButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryBtn, typeSecondaryButtonText);
            this.secondaryBtn.setVisibility(typeInstanceOfSuccessVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, typeSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, typeTitle);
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
                // Uses its own bit 0x2, separate from the type bit, so the 0x3 mask still catches
                // a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 is the same id that setType notifies with. Any other id returns false and changes
        // nothing.
        if (37 == variableId) {
            // A variable that is not a DialogType fails this cast with a ClassCastException.
            setType((com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogFragment.DialogType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable com.fenradex.controller.sellerVerification.presentation.dialog.SellerVerificationDialogFragment.DialogType Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding with the same id, then schedules the
        // rebind.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
