/*
 * Binds a statistics row that shows a product image, price, sold badge, view, like and time
 * counts, and an action button inside a clickable card. setItem and setCallbacks set dirty bits
 * and request a rebind. executeBindings then copies the row's item fields onto the views in one
 * pass, treating a null item, nested item or button as empty values. Two click listeners share
 * _internalCallbackOnClick and are told apart by source id: 1 for the card, 2 for the action
 * button. Each tap reads the current item and callbacks.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.fenradex.R;
import com.fenradex.generated.callback.OnClickListener;

public class BoostRemakeStatisticsItemBindingImpl extends BoostRemakeStatisticsItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three image views are located by resource id into slots 9, 10 and 11; every other bound
        // view is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView28, 9);
        sViewsWithIds.put(R.id.imageView29, 10);
        sViewsWithIds.put(R.id.imageView30, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mActionBtnCallback;
    @Nullable
    private final android.view.View.OnClickListener mCardCallback;

    public BoostRemakeStatisticsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots: 0 root frame, 1 card, 2 product image, 3 badge, 4 price
        // text, 5 view count, 6 like count, 7 time, 8 action button, and 9 to 11 the id-mapped
        // image views. The private constructor passes them to the base in the base's own parameter
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BoostRemakeStatisticsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            );
        // Tags are cleared only on the views located by tag; the three id-mapped image views are
        // skipped.
        this.actionBtn.setTag(null);
        this.boostLikeCountTV.setTag(null);
        this.boostTimeTV.setTag(null);
        this.boostViewCountTV.setTag(null);
        this.materialCardView3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pBoxPrimaryBadge.setTag(null);
        this.productImg.setTag(null);
        this.textViewInterSemibold6.setTag(null);
        setRootTag(root);
        // listeners
        mActionBtnCallback = new com.fenradex.generated.callback.OnClickListener(this, 2);
        mCardCallback = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x4, so the first executeBindings fills every
        // view and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings (0x5 and 0x4), so this one
                // bit forces a full pass.
                mDirtyFlags = 0x4L;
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
        // Id 20 expects a BoostStatisticsItem.Item and id 8 the adapter's Callbacks. Wrong types
        // fail at the cast, and unknown ids return false.
        if (20 == variableId) {
            setItem((com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem.Item) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.boostRemake.statistics.main.BoostRemakeStatisticsAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects the data block in executeBindings but not the listener block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable com.fenradex.model.boostRemake.statistics.main.BoostRemakeStatisticsAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 matches neither mask, so a callbacks-only change updates no view; the new
            // callbacks are used from the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            // Copying and clearing under the lock means a setter firing mid-pass sets a new bit
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem.Item item = mItem;
        // These locals keep their defaults (null text, false flags) whenever item, item.item or
        // item.item.button is null, and those defaults are what get written to the views.
        int itemItemIsSoldViewVISIBLEViewGONE = 0;
        java.lang.String itemItemButtonTextAndroidStringEmpty = null;
        java.lang.String itemItemLikeCount = null;
        boolean itemItemButtonEnabled = false;
        java.lang.String itemItemTimeLeft = null;
        java.lang.String itemItemImageUrl = null;
        com.fenradex.model.boostRemake.statistics.main.BoostStatisticsResponseModel.Item itemItem = null;
        java.lang.String itemItemViewCount = null;
        boolean itemItemIsSold = false;
        com.fenradex.model.boostRemake.statistics.main.BoostStatisticsResponseModel.Button itemItemButton = null;
        java.lang.String itemItemPrice = null;

        // Runs on an item change or a full invalidation. For example, after setItem with an item
        // whose nested item is null, every text is set to null, the button is disabled, the badge
        // is GONE and the image is loaded with a null url.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                // Every value except the button fields comes from the nested response item; if
                // that item is null, the values stay at their defaults.
                if (itemItem != null) {
                    // read item.item.timeLeft
                    itemItemTimeLeft = itemItem.getTimeLeft();
                    // read item.item.likeCount
                    itemItemLikeCount = itemItem.getLikeCount();
                    // read item.item.viewCount
                    itemItemViewCount = itemItem.getViewCount();
                    // read item.item.button
                    itemItemButton = itemItem.getButton();
                    // read item.item.imageUrl
                    itemItemImageUrl = itemItem.getImageUrl();
                    // read item.item.isSold
                    itemItemIsSold = itemItem.isSold();
                    // read item.item.price
                    itemItemPrice = itemItem.getPrice();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemItemIsSold) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itemItemIsSold ? View.VISIBLE : View.GONE
                itemItemIsSoldViewVISIBLEViewGONE = (itemItemIsSold) ? View.VISIBLE : View.GONE;


                // A null button leaves it disabled with null text, even when the rest of the item
                // is present.
                if (itemItemButton != null) {
                    // read item.item.button.isEnabled
                    itemItemButtonEnabled = itemItemButton.isEnabled();
                    // read item.item.button.text
                    itemItemButtonTextAndroidStringEmpty = itemItemButton.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every view in this block is written on each data pass, so a recycled row never keeps
            // values from its previous item.
            this.actionBtn.setEnabled(itemItemButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionBtn, itemItemButtonTextAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boostLikeCountTV, itemItemLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boostTimeTV, itemItemTimeLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boostViewCountTV, itemItemViewCount);
            // The badge shows only for sold items; otherwise it is GONE and takes no space.
            this.pBoxPrimaryBadge.setVisibility(itemItemIsSoldViewVISIBLEViewGONE);
            // The drawable is resolved from productImg's context on every data pass and passed
            // along with the url; the remaining arguments are fixed.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.productImg, itemItemImageUrl, AppCompatResources.getDrawable(this.productImg.getContext(), R.drawable.boost_remake_statistics_item_placeholder), null, java.lang.Boolean.valueOf(true), null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterSemibold6, itemItemPrice);
        }
        // Listeners are attached only on a full invalidation. For example, flags 0x1 give 0x1 &
        // 0x4 = 0 and skip this block, which is harmless because the listeners never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionBtn.setOnClickListener(mActionBtnCallback);
            this.materialCardView3.setOnClickListener(mCardCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the card and 2 the action button, matching the ids given when the
        // listeners were built.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemItem
                com.fenradex.model.boostRemake.statistics.main.BoostStatisticsResponseModel.Item itemItem = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem.Item item = mItem;
                // callbacks
                com.fenradex.model.boostRemake.statistics.main.BoostRemakeStatisticsAdapter.Callbacks callbacks = mCallbacks;
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;



                // A card tap runs onProductClick with item.item only when the callbacks, that
                // function and mItem are all non-null. item.item itself may be null and is passed
                // as is.
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {


                    kotlin.jvm.functions.Function1 callbacksOnProductClickKotlinUnitJavaLangObjectNull = null;

                    // callbacks.getOnProductClick()
                    callbacksOnProductClickKotlinUnitJavaLangObjectNull = callbacks.getOnProductClick();


                    // callbacksOnProductClick != null

                    boolean callbacksOnProductClickKotlinUnitJavaLangObjectNull1 = false;

                    callbacksOnProductClickKotlinUnitJavaLangObjectNull1 = (callbacksOnProductClickKotlinUnitJavaLangObjectNull) != (null);
                    itemJavaLangObjectNull = (item) != (null);
                    if (callbacksOnProductClickKotlinUnitJavaLangObjectNull1 && itemJavaLangObjectNull) {


                        itemItem = item.getItem();
                        callbacksOnProductClickKotlinUnitJavaLangObjectNull.invoke(itemItem);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemItem
                com.fenradex.model.boostRemake.statistics.main.BoostStatisticsResponseModel.Item itemItem = null;
                // callbacks
                com.fenradex.model.boostRemake.statistics.main.BoostRemakeStatisticsAdapter.Callbacks callbacks = mCallbacks;
                // item
                com.fenradex.model.boostRemake.statistics.main.BoostStatisticsItem.Item item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;



                // An action-button tap applies the same checks as the card but runs
                // onSeeDetailsClick. Android does not deliver clicks to a disabled view, so this
                // runs only while the button is bound as enabled.
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {


                    kotlin.jvm.functions.Function1 callbacksOnSeeDetailsClickKotlinUnitJavaLangObjectNull = null;

                    // callbacks.getOnSeeDetailsClick()
                    callbacksOnSeeDetailsClickKotlinUnitJavaLangObjectNull = callbacks.getOnSeeDetailsClick();


                    // callbacksOnSeeDetailsClick != null

                    boolean callbacksOnSeeDetailsClickKotlinUnitJavaLangObjectNull1 = false;

                    callbacksOnSeeDetailsClickKotlinUnitJavaLangObjectNull1 = (callbacksOnSeeDetailsClickKotlinUnitJavaLangObjectNull) != (null);
                    itemJavaLangObjectNull = (item) != (null);
                    if (callbacksOnSeeDetailsClickKotlinUnitJavaLangObjectNull1 && itemJavaLangObjectNull) {


                        itemItem = item.getItem();
                        callbacksOnSeeDetailsClickKotlinUnitJavaLangObjectNull.invoke(itemItem);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): null
        flag 3 (0x8L): item.item.isSold ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.item.isSold ? View.VISIBLE : View.GONE
    flag mapping end*/
}
