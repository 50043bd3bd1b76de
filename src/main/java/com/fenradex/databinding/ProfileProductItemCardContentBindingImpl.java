/*
 * Wires up the product card content layout: sixteen view ids are mapped to slots 1 to 16 of a view
 * array, the array is filled from the inflated tree and its views are handed to the parent class
 * in that class's parameter order, and the root ConstraintLayout sits in slot 0. Nothing is
 * data-bound, so the dirty flag only records whether a rebind pass is still pending.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class ProfileProductItemCardContentBindingImpl extends ProfileProductItemCardContentBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its slot in the bindings array. For example, coverIV goes
        // to slot 1, which the constructor passes on as bindings[1] cast to ImageView; every slot
        // must stay below the array size of 17 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coverIV, 1);
        sViewsWithIds.put(R.id.primaryBadge, 2);
        sViewsWithIds.put(R.id.secondaryBadge, 3);
        sViewsWithIds.put(R.id.boostedBadge, 4);
        sViewsWithIds.put(R.id.storeProductBadgeIV, 5);
        sViewsWithIds.put(R.id.deniedReasonCV, 6);
        sViewsWithIds.put(R.id.deniedReasonTitle, 7);
        sViewsWithIds.put(R.id.deniedReasonSubTitle, 8);
        sViewsWithIds.put(R.id.whyBtn, 9);
        sViewsWithIds.put(R.id.pinBadge, 10);
        sViewsWithIds.put(R.id.couponBadge, 11);
        sViewsWithIds.put(R.id.couponAmountTextView, 12);
        sViewsWithIds.put(R.id.hiddenProductBlurView, 13);
        sViewsWithIds.put(R.id.hiddenProductEditBtn, 14);
        sViewsWithIds.put(R.id.expiredProductBlurView, 15);
        sViewsWithIds.put(R.id.expiredProductRenewBtn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileProductItemCardContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slot 0 for the root plus the 16 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProfileProductItemCardContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches. The casts follow the
        // parent constructor's parameter order rather than slot order, so bindings[4], the
        // boostedBadge view, comes first as a LinearLayout; a cast that does not match the view's
        // class throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[7]
            , (eightbitlab.com.blurview.BlurView) bindings[15]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[16]
            , (eightbitlab.com.blurview.BlurView) bindings[13]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried from the layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the same lock that hasPendingBindings and
        // executeBindings use.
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

    /**
     * Stores nothing and reports success for any id, since the binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are watched (the constructor passes 0), so this never asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound expressions, so executing the bindings only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
