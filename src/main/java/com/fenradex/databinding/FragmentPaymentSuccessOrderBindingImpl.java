/*
 * Implements the binding for the order payment-success screen. It maps the layout's views once and
 * then copies fields of a PaymentBuyResponseModel into them. The constructor has mapBindings fill
 * a 17-slot array, gives the slots to the base constructor, and then marks everything dirty.
 * setItem or setVariable records a change in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those flags under the lock, reads every needed value from the item
 * once, and writes text, image and visibility into six views. An item that is null, or a null
 * sub-value, flows through as null text or a hidden card rather than throwing.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FragmentPaymentSuccessOrderBindingImpl extends FragmentPaymentSuccessOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to slots 7 through 16. Slots 0 to 6 have no ID entry and hold the views
        // the item binds to: the root LinearLayout, orderItemCardView, avatarImg, userNameTV,
        // orderDateTV, orderRelatedIdTv and orderPriceTV.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.titleTV, 8);
        sViewsWithIds.put(R.id.sellerLayer, 9);
        sViewsWithIds.put(R.id.orderStatusTV, 10);
        sViewsWithIds.put(R.id.orderDirectionIV, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.ordersProductsRV, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.orderPriceCurrencyTV, 15);
        sViewsWithIds.put(R.id.navigateBtn, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaymentSuccessOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot index, 16 for navigateBtn, plus one. Adding a view to the map
        // without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSuccessOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type at that slot. For example, slot 16 must be a
        // ProgressButton, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[16]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[15]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        // Clears the tags of exactly the seven views in slots 0 to 6 once they have been
        // collected. Views that have an ID keep their tags.
        this.avatarImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDateTV.setTag(null);
        this.orderItemCardView.setTag(null);
        this.orderPriceTV.setTag(null);
        this.orderRelatedIdTv.setTag(null);
        this.userNameTV.setTag(null);
        setRootTag(root);
        // Ensures one pass runs even before setItem. That pass shows empty texts and a hidden
        // card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true, and bit 2 passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 2;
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
        // Only variable id 20 is handled; any other id returns false. setItem reports its change
        // under the same id 20.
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
            // Bit 1 marks the item as changed. requestRebind then schedules executeBindings rather
            // than running it now.
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are copied and reset while the lock is held. A setItem that runs during this
        // pass sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPaymentAmountIntegerFormattedContext = null;
        java.lang.String itemOrderCreatedAt = null;
        com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel item = mItem;
        java.lang.String itemOrderId = null;
        int itemPaymentItemsViewVISIBLEViewGONE = 0;
        java.lang.String itemSellerUsername = null;
        java.lang.String itemSellerProfileImageUrl = null;
        com.fenradex.model.core.price.Price itemPaymentAmount = null;
        java.util.List<com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel.PaymentItem> itemPaymentItems = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, every value below stays null. The price is then never formatted,
            // and the list check yields GONE.
            if (item != null) {
                // read item.orderId
                itemOrderId = item.getOrderId();
                // read item.paymentAmount
                itemPaymentAmount = item.getPaymentAmount();
                // read item.orderCreatedAt
                itemOrderCreatedAt = item.getOrderCreatedAt();
                // read item.sellerUsername
                itemSellerUsername = item.getSellerUsername();
                // read item.sellerProfileImageUrl
                itemSellerProfileImageUrl = item.getSellerProfileImageUrl();
                // read item.paymentItems
                itemPaymentItems = item.getPaymentItems();
            }


            // read item.paymentAmount.integerFormatted(null)
            itemPaymentAmountIntegerFormattedContext = (itemPaymentAmount != null) ? itemPaymentAmount.integerFormatted(null) : null;
            // read item.paymentItems != null
            boolean itemPaymentItemsNotNull = itemPaymentItems != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPaymentItemsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The card is hidden only when the list is null. An empty, non-null list still shows
            // it.
            itemPaymentItemsViewVISIBLEViewGONE = itemPaymentItemsNotNull ? View.VISIBLE : View.GONE;
        }

        // All six views are written in every pass that passes the mask, so a value that became
        // null clears the text that was shown before.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the URL is given; the six other image options passed to the app's loadImage
            // adapter are null.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.avatarImg, itemSellerProfileImageUrl, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateTV, itemOrderCreatedAt);
            this.orderItemCardView.setVisibility(itemPaymentItemsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceTV, itemPaymentAmountIntegerFormattedContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRelatedIdTv, itemOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTV, itemSellerUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
