/*
 * Concrete binding for product_box that finds its views in the inflated tree and keeps one dirty
 * flag. mapBindings fills a sixteen-slot array from the static id table. Slot 0 is the root
 * ConstraintLayout, which becomes productCell instead of a separate private field. The constructor
 * casts each slot into the superclass constructor, resets the root's tag, stores this binding on
 * the root and calls invalidateAll. The layout declares no variables, so executeBindings only
 * clears the flag.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.imageview.ShapeableImageView;

public class ProductBoxBindingImpl extends ProductBoxBinding  {

    /**
     * Null because product_box includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot where mapBindings puts that view, from 1 to 15. The root is not
        // listed because it occupies slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pBoxAvatarIV, 1);
        sViewsWithIds.put(R.id.pBoxUserNameTV, 2);
        sViewsWithIds.put(R.id.pBoxCoverCV, 3);
        sViewsWithIds.put(R.id.pBoxCoverIV, 4);
        sViewsWithIds.put(R.id.pBoxPrimaryBadge, 5);
        sViewsWithIds.put(R.id.pBoxSecondaryBadge, 6);
        sViewsWithIds.put(R.id.pBoxStoreProductBadgeIV, 7);
        sViewsWithIds.put(R.id.pBoxPriceTV, 8);
        sViewsWithIds.put(R.id.pBoxIsSwapableIV, 9);
        sViewsWithIds.put(R.id.pBoxBrandTV, 10);
        sViewsWithIds.put(R.id.pBoxSizeTV, 11);
        sViewsWithIds.put(R.id.pBoxHeartIV, 12);
        sViewsWithIds.put(R.id.pBoxFavCountTV, 13);
        sViewsWithIds.put(R.id.couponBadge, 14);
        sViewsWithIds.put(R.id.couponAmountTextView, 15);
    }

    /**
     * Set to 0x1 by invalidateAll and to 0 by executeBindings. The -1 start already reads as
     * pending. It is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ProductBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root plus fifteen listed views, so the highest index, 15, fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ProductBoxBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, couponAmountTextView comes from slot 15 and productCell, the root, from slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (ShapeableImageView) bindings[1]
            , (TextViewInterRegular) bindings[10]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (TextViewInterRegular) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (TextViewInterMedium) bindings[8]
            , (TextViewInterRegular) bindings[5]
            , (TextViewInterRegular) bindings[6]
            , (TextViewInterRegular) bindings[11]
            , (RelativeLayout) bindings[7]
            , (TextViewInterMedium) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.mDirtyFlags = -1L;
        // productCell is the root, so this clears the root's marker tag before setRootTag stores
        // this binding on it.
        this.productCell.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set. requestRebind runs outside the lock so that scheduling does
                // not hold this monitor.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as handled without storing it, because the class has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no change is consumed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass. No view properties are written here.
            mDirtyFlags = 0;
        }
    }
}
