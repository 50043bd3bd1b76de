/*
 * Binds the coupon gift row. setItem stores the CouponsListItem.GiftItem and requests a rebind.
 * executeBindings reads the title, subtitle and button text of item.item and sets them on the
 * title, description and action views. It also passes whether the button text is non-null to
 * setVisibility for the action view. The card and gift image views are reached by id and receive
 * no values here. One dirty-flag word, guarded by this object's lock, decides whether the pass
 * runs.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.coupons.presentation.main.content.recyclerview.CouponsListItem;

public class CouponGiftItemBindingImpl extends CouponGiftItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id: cardView goes to slot 4 and giftImg to slot
        // 5, after the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.giftImg, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CouponGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots in total: 0 is the root, 1 the title, 2 the description and 3 the
        // action button, all from tags, plus the two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CouponGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        // Only the tagged views have a binding tag to clear, so cardView and giftImg are left
        // untouched.
        this.actionBtn.setTag(null);
        this.descriptionTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask checked in executeBindings, so invalidation rebinds
                // every text and the visibility.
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
        // Only id 20 is accepted, matching the id that notifyPropertyChanged reports in setItem.
        if (20 == variableId) {
            setItem((CouponsListItem.GiftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CouponsListItem.GiftItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setItem made during a pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingExpressionHndlrActionBtnVisibility = false;
        com.fenradex.controller.coupons.presentation.main.content.recyclerview.CouponsListItem.GiftItem item = mItem;
        java.lang.String itemItemTitle = null;
        java.lang.String itemItemSubtitle = null;
        com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel.GiftItem itemItem = null;
        java.lang.String itemItemButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }

                // Either item or item.item may be null, and either case leaves all three strings
                // null.
                if (itemItem != null) {
                    // read item.item.title
                    itemItemTitle = itemItem.getTitle();
                    // read item.item.buttonText
                    itemItemButtonText = itemItem.getButtonText();
                    // read item.item.subtitle
                    itemItemSubtitle = itemItem.getSubtitle();
                }
            // read item.item.buttonText != null
            androidXDatabindingExpressionHndlrActionBtnVisibility = (itemItemButtonText) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, itemItemButtonText);
            // The flag is false whenever the button text is null, including when item or item.item
            // is null. It is true for any non-null button text. The flag is computed on every
            // pass, so the action view always gets a visibility call.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.actionBtn, androidXDatabindingExpressionHndlrActionBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTV, itemItemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
