/*
 * Concrete binding for the new-message layout. It maps the inflated views into nineteen slots and
 * hands them to ActivityNewMessageBinding in that class's parameter order. The layout has no
 * includes and no observed fields, so onFieldChange always returns false. Its only state is one
 * dirty bit, 0x1, which invalidateAll sets and executeBindings clears. hasPendingBindings
 * therefore reports true from construction until the first executeBindings run.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewMessageBindingImpl extends ActivityNewMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no child bindings to link or forward calls to.
        sIncludes = null;
        // Slots 1 to 18 are the id-bearing views and slot 0 holds the root ConstraintLayout,
        // giving 19 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.toolbar, 1);
        sViewsWithIds.put(com.fenradex.R.id.backButton, 2);
        sViewsWithIds.put(com.fenradex.R.id.partnerAvatar, 3);
        sViewsWithIds.put(com.fenradex.R.id.partnerUserNameWrapper, 4);
        sViewsWithIds.put(com.fenradex.R.id.partnerUserName, 5);
        sViewsWithIds.put(com.fenradex.R.id.toolbarSeparator, 6);
        sViewsWithIds.put(com.fenradex.R.id.productInfoCardView, 7);
        sViewsWithIds.put(com.fenradex.R.id.singleProductImgCardView, 8);
        sViewsWithIds.put(com.fenradex.R.id.singleProductImg, 9);
        sViewsWithIds.put(com.fenradex.R.id.singleProductPriceTV, 10);
        sViewsWithIds.put(com.fenradex.R.id.makeOfferBtn, 11);
        sViewsWithIds.put(com.fenradex.R.id.buyBtn, 12);
        sViewsWithIds.put(com.fenradex.R.id.suggestionsRV, 13);
        sViewsWithIds.put(com.fenradex.R.id.chatLogMessageInputView, 14);
        sViewsWithIds.put(com.fenradex.R.id.chatLogMessageInput, 15);
        sViewsWithIds.put(com.fenradex.R.id.chatLogSubmit, 16);
        sViewsWithIds.put(com.fenradex.R.id.makeOfferContainer, 17);
        sViewsWithIds.put(com.fenradex.R.id.progressBar, 18);
    }
    /**
     * The root ConstraintLayout from slot 0 has no field in the base class, so this binding keeps
     * its own reference.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must cover the highest slot, 18 (progressBar); with a smaller count that view would
        // not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNewMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. Arguments follow the base constructor's field-name order, so
        // slot numbers jump; for example, buyBtn is slot 12 and chatLogMessageInput is slot 15.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[12]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[16]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag after mapBindings has read it, now that the view is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has nothing else to track.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does here; no view is written, as no expressions are
            // bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
