/*
 * Binds an in-app offer card row to an InAppMessageOfferListItem. The list item's own fields
 * supply the timer texts, the header visibility and both buttons' loading states. Its nested offer
 * object supplies the image URL, titles, prices and button labels. setItem stores the item, sets
 * bit 0x1 and requests a rebind, and executeBindings reads everything in one pass under the mask
 * 0x3 and writes all eleven bound views together. Nothing is observed, so a change inside the same
 * item object only appears after setItem is called again or the binding is invalidated.
 */
package com.fenradex.databinding;

import com.fenradex.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class InAppMessageOfferItemBindingImpl extends InAppMessageOfferItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.timerContainer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public InAppMessageOfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root at 0, the eleven bound views at 1 to 11, and the id-only
        // card and timer container at 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InAppMessageOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has no cases and every update
        // must come through setItem.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Every bound view has its layout tag cleared once captured, the same as the root.
        this.header.setTag(null);
        this.productImg.setTag(null);
        this.titleTV.setTag(null);
        this.title2TV.setTag(null);
        this.priceTV.setTag(null);
        this.preOfferPriceTV.setTag(null);
        this.hoursTV.setTag(null);
        this.minutesTV.setTag(null);
        this.secondsTV.setTag(null);
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag, covered by the mask 0x3 in executeBindings.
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
        // 20 is the item variable id. Other ids return false.
        if (20 == variableId) {
            setItem((com.fenradex.controller.inAppMessage.presentation.offer.recyclerview.InAppMessageOfferListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenradex.controller.inAppMessage.presentation.offer.recyclerview.InAppMessageOfferListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps other pending bits. notifyPropertyChanged(20) fires before the rebind
            // is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps a setItem made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        com.fenradex.controller.inAppMessage.presentation.offer.recyclerview.InAppMessageOfferListItem item = mItem;
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AppMessageOfferItem itemItem = null;
        java.lang.String itemItemProductImageUrl = null;
        java.lang.String itemItemActionText = null;
        java.lang.String itemItemInfoText = null;
        java.lang.String itemItemPrice = null;
        java.lang.String itemItemPreOfferPrice = null;
        java.lang.String itemRemainingHours = null;
        java.lang.String itemRemainingMinutes = null;
        java.lang.String itemRemainingSeconds = null;
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AppMessageOfferItem.ButtonItem itemItemPrimaryButton = null;
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AppMessageOfferItem.ButtonItem itemItemSecondaryButton = null;
        java.lang.String itemItemPrimaryButtonText = null;
        java.lang.String itemItemSecondaryButtonText = null;
        // These defaults are what a null item produces: no timer, neither button loading, and both
        // presence checks false.
        boolean itemHasTimer = false;
        boolean itemIsPrimaryLoading = false;
        boolean itemIsSecondaryLoading = false;
        boolean itemItemPreOfferPriceJavaLangObjectNull = false;
        boolean itemItemSecondaryButtonJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // hasTimer, the three remaining-time strings and the loading states come from the
                // list item itself, not from its nested offer.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.hasTimer
                    itemHasTimer = item.getHasTimer();
                    // read item.remainingHours
                    itemRemainingHours = item.getRemainingHours();
                    // read item.remainingMinutes
                    itemRemainingMinutes = item.getRemainingMinutes();
                    // read item.remainingSeconds
                    itemRemainingSeconds = item.getRemainingSeconds();
                    // read item.isPrimaryLoading
                    itemIsPrimaryLoading = item.isPrimaryLoading();
                    // read item.isSecondaryLoading
                    itemIsSecondaryLoading = item.isSecondaryLoading();
                }

                // A null nested offer leaves every offer string and both buttons null. Titles,
                // prices, image URL and button labels are then written as null.
                if (itemItem != null) {
                    // read item.item.productImageUrl
                    itemItemProductImageUrl = itemItem.getProductImageUrl();
                    // read item.item.actionText
                    itemItemActionText = itemItem.getActionText();
                    // read item.item.infoText
                    itemItemInfoText = itemItem.getInfoText();
                    // read item.item.price
                    itemItemPrice = itemItem.getPrice();
                    // read item.item.preOfferPrice
                    itemItemPreOfferPrice = itemItem.getPreOfferPrice();
                    // read item.item.primaryButton
                    itemItemPrimaryButton = itemItem.getPrimaryButton();
                    // read item.item.secondaryButton
                    itemItemSecondaryButton = itemItem.getSecondaryButton();
                }

                // read item.item.preOfferPrice != null
                itemItemPreOfferPriceJavaLangObjectNull = (itemItemPreOfferPrice) != (null);
                // read item.item.secondaryButton != null
                itemItemSecondaryButtonJavaLangObjectNull = (itemItemSecondaryButton) != (null);
                // The primary label is read only when a primary button exists; otherwise it stays
                // null.
                if (itemItemPrimaryButton != null) {
                    // read item.item.primaryButton.text
                    itemItemPrimaryButtonText = itemItemPrimaryButton.getText();
                }
                // A missing secondary button gives a null label and, from the check above, a false
                // visibility flag.
                if (itemItemSecondaryButton != null) {
                    // read item.item.secondaryButton.text
                    itemItemSecondaryButtonText = itemItemSecondaryButton.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.header, itemHasTimer);
            // The three time strings are written whatever hasTimer is. Only the header's
            // visibility is driven by hasTimer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursTV, itemRemainingHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minutesTV, itemRemainingMinutes);
            // preOfferPriceTV gets its text and then a flag that is true only when preOfferPrice
            // is non-null. For example, a null preOfferPrice passes null text and false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.preOfferPriceTV, itemItemPreOfferPrice);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.preOfferPriceTV, itemItemPreOfferPriceJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTV, itemItemPrice);
            // setLoading and setText are called on the ProgressButton directly rather than through
            // an adapter, so they run on every pass that matches 0x3.
            this.primaryBtn.setLoading(itemIsPrimaryLoading);
            this.primaryBtn.setText(itemItemPrimaryButtonText);
            // Only the image URL and a true flag are passed to loadImage; the remaining options
            // are null.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.productImg, itemItemProductImageUrl, null, null, true, null, null, null);
            this.secondaryBtn.setLoading(itemIsSecondaryLoading);
            this.secondaryBtn.setText(itemItemSecondaryButtonText);
            // secondaryBtn visibility follows whether secondaryButton exists. primaryBtn gets no
            // visibility call here.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.secondaryBtn, itemItemSecondaryButtonJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondsTV, itemRemainingSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title2TV, itemItemInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemItemActionText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
