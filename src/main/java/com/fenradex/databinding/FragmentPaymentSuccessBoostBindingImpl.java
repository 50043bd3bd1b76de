/*
 * Binds the boost success layout to a PaymentBuyResponseModel, showing the boost products list
 * only when the item has payment items. The dirty bits in mDirtyFlags are 0x1 from setItem and 0x2
 * from invalidateAll; either one, inside the 0x3 mask, recomputes the visibility. Nothing inside
 * the item is observed. A change to its payment items therefore shows only after setItem is called
 * again or the binding is invalidated.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentPaymentSuccessBoostBindingImpl extends FragmentPaymentSuccessBoostBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 come from ids. Slot 1, the products list, is found by its binding tag
        // because an expression sets its visibility.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.subTitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.navigateBtn, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentSuccessBoostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the products list, and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSuccessBoostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed through onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        // Tags used to find the expression views are cleared once the views are captured.
        this.boostProductsRV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with item null, so the products list starts out GONE.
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
        // 20 is the variable id for item. Other ids return false, so the caller knows they were
        // not taken.
        if (20 == variableId) {
            setItem((com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is reported under id 20 before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock leaves any change made during this pass
            // for its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel item = mItem;
        java.lang.Object itemPaymentItems = null;
        boolean itemPaymentItemsJavaLangObjectNull0 = false;
        int itemPaymentItemsJavaLangObjectNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.paymentItems
                    itemPaymentItems = item.getPaymentItems();
                }


                // read item.paymentItems != null
                itemPaymentItemsJavaLangObjectNull0 = (itemPaymentItems) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPaymentItemsJavaLangObjectNull0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read item.paymentItems != null ? View.VISIBLE : View.GONE
            itemPaymentItemsJavaLangObjectNullViewVISIBLEViewGONE = ((itemPaymentItemsJavaLangObjectNull0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either dirty bit, so setItem(null) hides the list again.
            this.boostProductsRV.setVisibility(itemPaymentItemsJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
