/*
 * Fills a coupon card row from a CouponsListItem.CouponItem, whose nested response item supplies
 * the amount, title, subtitle, expiry date, badge text and button text. setItem records the item
 * and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes executeBindings read every
 * field and push it to the views in one pass. The badge text also decides two layout values:
 * whether the badge container is visible and which dimension is used as the title's top margin.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class CouponItemBindingImpl extends CouponItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go into slots 8 to 11, while slots 0 to 7 come from tagged views.
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.dashedView, 10);
        sViewsWithIds.put(R.id.unitTV, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView2;

    public CouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: for example, timeBadgeTV is slot 1 and
        // useNowBtn is slot 7. mboundView2 in slot 2 is the badge text view and gets no public
        // field.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[6]
            , (com.fenradex.library.customViews.TicketCardView) bindings[8]
            , (android.view.View) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[7]
            );
        // Only tagged views have their tags cleared, and cardView, guideline, dashedView and
        // unitTV are never given data.
        this.amountTV.setTag(null);
        this.dateTV.setTag(null);
        this.descriptionTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2];
        this.mboundView2.setTag(null);
        this.timeBadgeTV.setTag(null);
        this.titleTV.setTag(null);
        this.useNowBtn.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 even if no item is ever set, which fills the views as
        // for a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 20 is the id of the "item" variable
            if (20 == variableId) {
                setItem((com.fenradex.controller.coupons.presentation.main.content.recyclerview.CouponsListItem.CouponItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.coupons.presentation.main.content.recyclerview.CouponsListItem.CouponItem Item) {
        // mItem is written before the bit is set, and executeBindings reads it outside the lock,
        // so a pass sees the latest item at that moment.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 mask, so replacing the item refreshes every bound view,
            // not only the changed ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are snapshotted and cleared under the lock, so a setItem arriving during this
            // pass leaves a new bit and a new rebind request.
            mDirtyFlags = 0;
        }
        java.lang.String itemCouponAmount = null;
        float dpTimeBadge = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemRemainingBadgeText = null;
        java.lang.String itemExpireDate = null;
        boolean amountValueVisible = false;
        java.lang.String itemSubtitle = null;
        com.fenradex.controller.coupons.presentation.main.content.recyclerview.CouponsListItem.CouponItem item = mItem;
        java.lang.String itemButtonText = null;
        com.fenradex.controller.coupons.presentation.main.container.data.CouponsResponseModel.CouponItem itemItem = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Either the row item or its nested response item may be null. Both cases leave
                // all strings null and are treated as having no badge.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }

                if (itemItem != null) {
                    // read item.item.couponAmount
                    itemCouponAmount = itemItem.getCouponAmount();
                    // read item.item.title
                    itemTitle = itemItem.getTitle();
                    // read item.item.expireDate
                    itemExpireDate = itemItem.getExpireDate();
                    // read item.item.remainingBadgeText
                    itemRemainingBadgeText = itemItem.getRemainingBadgeText();
                    // read item.item.buttonText
                    itemButtonText = itemItem.getButtonText();
                    // read item.item.subtitle
                    itemSubtitle = itemItem.getSubtitle();
                }

                // read item.item.remainingBadgeText == null
                boolean itemRemainingBadgeTextNull = itemRemainingBadgeText == null;
                // the time badge is shown only when there is a badge text
                amountValueVisible = itemRemainingBadgeText != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRemainingBadgeTextNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: when badge text is present, R.dimen.dp12 gives the title's top margin,
                // and a null badge or a null item gives R.dimen.dp20. getDimension returns the
                // value in pixels for the current display.
                dpTimeBadge = titleTV.getResources().getDimension(itemRemainingBadgeTextNull ? R.dimen.dp20 : R.dimen.dp12);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All eight setters run together whenever bit 0x1 or 0x2 was pending, and null strings
            // go straight to the text setters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTV, itemCouponAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTV, itemExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTV, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemRemainingBadgeText);
            // amountValueVisible is true only for non-null badge text, so an empty string still
            // counts as present.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.timeBadgeTV, amountValueVisible);
            // Uses the pixel value chosen from the badge state, so a change to the badge text
            // alone moves the title on the next pass.
            com.fenradex.util.binding.MarginLayoutBindingAdapter.setMarginTop(this.titleTV, dpTimeBadge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useNowBtn, itemButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): remainingBadgeText != null ? dp12
        flag 3 (0x8L): remainingBadgeText == null ? dp20
    flag mapping end*/
}
