/*
 * Shows one listing-advice item on a card. The constructor takes the views from the inflated
 * layout, and setItem stores an AppMessageListingAdvicesItem and schedules a rebind.
 * executeBindings then copies the item's title, price, image URL, recommendation text and button
 * text into the views. The setters, invalidateAll, hasPendingBindings and executeBindings share
 * one dirty-flag long, touched only while synchronized on this. Bit 0x1 marks a new item and 0x2 a
 * full invalidation; every view depends only on the item, so either bit redoes the whole bind.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class InAppMessageListingAdviceItemBindingImpl extends InAppMessageListingAdviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and put in fixed slots:
        // cardView at 6 and likersRV at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.likersRV, 7);
    }

    /**
     * With all bits set, hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout mboundView0;

    public InAppMessageListingAdviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the five bound views at 1 to 5, and the two id-only views at
        // 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InAppMessageListingAdviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order: actionBtn comes from 5 and titleTV from 2. Three of these
        // views share one type, so a wrong index still compiles.
        super(bindingComponent, root, 0
                , (com.fenradex.library.components.progressButton.ProgressButton) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
                , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
        );
        this.actionBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTV.setTag(null);
        this.productImg.setTag(null);
        this.recommendedPriceTV.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are written, with nulls, even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing drops a pending 0x1 bit, but 0x2 alone still passes the
            // 0x3 test in executeBindings.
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
        // 20 is the id that setItem also notifies with; any other id returns false and leaves the
        // item unchanged.
        if (20 == variableId) {
            setItem((com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AppMessageListingAdvicesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AppMessageListingAdvicesItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a requested full rebind is not
            // lost.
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
            // Reading and clearing in one locked step means a setter that runs during the bind
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AppMessageListingAdvicesItem item = mItem;
        java.lang.String priceItemPrice = null;
        java.lang.String buttonItemText = null;
        boolean itemRecommendationTextNonNull1 = false;
        java.lang.String itemProductImageUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemRecommendationText = null;
        com.fenradex.controller.inAppMessage.data.InAppMessageListResponse.AppMessageListingAdvicesItem.ButtonItem itemButton = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null, so the texts get null, the image
                // adapter gets a null URL and recommendedPriceTV gets false for visibility.
                if (item != null) {
                    // read item.productImageUrl
                    itemProductImageUrl = item.getProductImageUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.recommendationText
                    itemRecommendationText = item.getRecommendationText();
                    // read item.button
                    itemButton = item.getButton();
                    // read item.price
                    priceItemPrice = item.getPrice();
                }


                // read item.recommendationText != null
                itemRecommendationTextNonNull1 = (itemRecommendationText) != (null);


                // read item.button.text
                if (itemButton != null) {
                    // A null button leaves actionBtn with null text even when the rest of the item
                    // is present.
                    buttonItemText = itemButton.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionBtn.setText(buttonItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTV, priceItemPrice);
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.productImg, itemProductImageUrl, null, null, true, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendedPriceTV, itemRecommendationText);
            // Visibility depends only on null versus non-null: an empty recommendation string
            // passes true and a null one passes false.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.recommendedPriceTV, itemRecommendationTextNonNull1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemTitle);
        }
    }
}
