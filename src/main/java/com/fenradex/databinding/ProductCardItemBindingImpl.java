/*
 * Concrete binding for product_card_item that locates the layout's views, hands them to the parent
 * class and then runs a rebinding cycle with nothing to bind, since the layout declares no
 * variables or expressions. A static id table tells the library which slot of the bindings array
 * each view with an id goes into, and the private constructor casts those slots into the parent's
 * fields. One dirty flag still drives the usual cycle: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ProductCardItemBindingImpl extends ProductCardItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a fixed slot in the bindings array; slots 1 to 28 must match the
        // indices the private constructor reads, or views land in the wrong fields or a
        // ClassCastException is thrown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userLayer, 1);
        sViewsWithIds.put(R.id.avatarIV, 2);
        sViewsWithIds.put(R.id.userNameTV, 3);
        sViewsWithIds.put(R.id.coverCV, 4);
        sViewsWithIds.put(R.id.coverIV, 5);
        sViewsWithIds.put(R.id.similarProductIconIV, 6);
        sViewsWithIds.put(R.id.primaryBadge, 7);
        sViewsWithIds.put(R.id.secondaryBadge, 8);
        sViewsWithIds.put(R.id.storeProductBadgeIV, 9);
        sViewsWithIds.put(R.id.couponBadge, 10);
        sViewsWithIds.put(R.id.couponAmountTextView, 11);
        sViewsWithIds.put(R.id.couponLabelTV, 12);
        sViewsWithIds.put(R.id.boostedBadge, 13);
        sViewsWithIds.put(R.id.pinBadge, 14);
        sViewsWithIds.put(R.id.deniedReasonCV, 15);
        sViewsWithIds.put(R.id.deniedReasonTitle, 16);
        sViewsWithIds.put(R.id.deniedReasonSubTitle, 17);
        sViewsWithIds.put(R.id.whyBtn, 18);
        sViewsWithIds.put(R.id.hiddenProductBlurView, 19);
        sViewsWithIds.put(R.id.hiddenProductEditBtn, 20);
        sViewsWithIds.put(R.id.expiredProductBlurView, 21);
        sViewsWithIds.put(R.id.expiredProductRenewBtn, 22);
        sViewsWithIds.put(R.id.priceTV, 23);
        sViewsWithIds.put(R.id.brandAndSizeTV, 24);
        sViewsWithIds.put(R.id.favLayer, 25);
        sViewsWithIds.put(R.id.heartIV, 26);
        sViewsWithIds.put(R.id.favCountTV, 27);
        sViewsWithIds.put(R.id.actionButton, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: slot 0 for the root and 1 to 28 for the ids in the static table, filled by
        // mapBindings as it walks the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ProductCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[24]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[17]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[16]
            , (eightbitlab.com.blurview.BlurView) bindings[21]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[22]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[27]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (eightbitlab.com.blurview.BlurView) bindings[19]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[23]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // then records this binding on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. After executeBindings() clears the flags, this returns false.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views: only the flag is reset, under the same lock
            // invalidateAll uses, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
