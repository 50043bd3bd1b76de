/*
 * Shows one discount line: the title goes in textViewInterRegular31 and the amount text in
 * textViewInterRegular30. A zero amount shows a fixed literal; any other amount shows a minus sign
 * before its formatted value. The item is a plain object, not observed, so only setItem or
 * invalidateAll mark it dirty. executeBindings derives two extra bits in its local copy of the
 * dirty flags to choose which amount text to build.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenradex.model.core.price.Price;
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel;

public class PaymentCheckoutDiscountBreakdownItemBindingImpl extends PaymentCheckoutDiscountBreakdownItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so all three slots are found through tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PaymentCheckoutDiscountBreakdownItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentCheckoutDiscountBreakdownItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so edits inside an item after setItem do not refresh the row until
        // setItem is called again. Slot 2 becomes the amount view and slot 1 the title view.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewInterRegular30.setTag(null);
        this.textViewInterRegular31.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The switch is empty because nothing is observed; the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the only id accepted; any other id leaves variableSet false.
        if (20 == variableId) {
            setItem((com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.BreakdownDiscountLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.BreakdownDiscountLine Item) {
        // Stored before the bit is set so the scheduled bind reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String negativeDiscountAmountText = null;
        String discountAmountText = null;
        // local fields
        // item
        PaymentCheckoutResponseModel.BreakdownDiscountLine item = mItem;
        // item.discountTitle
        String itemDiscountTitle = null;
        // item.discountAmount.isZero()
        boolean itemDiscountAmountIsZero = false;
        // item.discountAmount
        Price itemDiscountAmount = null;
        // item.discountAmount != null
        boolean itemDiscountAmountJavaLangObjectNull = false;

        // 0x3 is the item bit plus the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.discountTitle
                itemDiscountTitle = item.getDiscountTitle();
                // read item.discountAmount
                itemDiscountAmount = item.getDiscountAmount();
            }

            itemDiscountAmountJavaLangObjectNull = (itemDiscountAmount) != (null);
            // With a null item or amount, isZero stays false, so the non-zero branch is chosen.
            if (itemDiscountAmountJavaLangObjectNull) {

                // read item.discountAmount.isZero()
                itemDiscountAmountIsZero = itemDiscountAmount.isZero();
            }

            // 0x8 and 0x4 live only in the local dirtyFlags, never in mDirtyFlags; they record
            // which amount text is needed for this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDiscountAmountIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // "-" + item.discountAmount.formatted(), only needed when the amount is not zero
        if ((dirtyFlags & 0x4L) != 0) {
            // Built only when 0x4 was set, so formatted() is never called for a zero amount; the
            // result is formatted() prefixed with a minus sign.
            negativeDiscountAmountText = "-" + (itemDiscountAmount != null ? itemDiscountAmount.formatted() : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A zero amount shows a fixed literal in place of a number.
            discountAmountText = itemDiscountAmountIsZero ? "\u00dccretsiz" : negativeDiscountAmountText;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and amount text are set together whenever the item or full bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterRegular30, discountAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterRegular31, itemDiscountTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
