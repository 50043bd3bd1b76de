/*
 * Binds a selected-product card: it loads the item's image into productImg and routes clicks on
 * removeBtn to the callbacks' onRemoveClick with the current item. Dirty bits track callbacks
 * (0x1), item (0x2) and full invalidation (0x4). Only item and invalidation reach the views; the
 * click listener is attached only on full invalidation.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BoostRemakeSelectedProductItemBindingImpl extends BoostRemakeSelectedProductItemBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three views are found by layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public BoostRemakeSelectedProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card root is 0, the product image 1 and the remove button 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BoostRemakeSelectedProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tags that were used to find each view while mapping.
        this.rootCard.setTag(null);
        this.productImg.setTag(null);
        this.removeBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4, which falls in both the 0x6 and the
                // 0x4 masks, so the image loads and the listener is set.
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

    /**
     * Id 8 goes to callbacks and 20 to item; any other id returns false, and a wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setCallbacks((com.fenradex.model.boostRemake.product.BoostRemakeSelectedProductAdapter.Callbacks) variable);
        }
        else if (20 == variableId) {
            setItem((com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel.AddedProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in neither mask that executeBindings tests, so no view changes; the click
     * handler reads the new callbacks when a click happens.
     */
    public void setCallbacks(@Nullable com.fenradex.model.boostRemake.product.BoostRemakeSelectedProductAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies in the 0x6 mask, so the image is loaded again on the next pass.
     */
    public void setItem(@Nullable com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel.AddedProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Taking and clearing the bits under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel.AddedProductItem item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the URL stays null and loadImage still runs with it.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.productImg, itemImageUrl, null, null, Boolean.TRUE, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.removeBtn.setOnClickListener(mCallback15);
        }
    }
    /**
     * Reads mItem and mCallbacks at click time. Nothing happens if callbacks or onRemoveClick is
     * null, and a null item is passed on as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel.AddedProductItem item = null;
        // callbacks
        com.fenradex.model.boostRemake.product.BoostRemakeSelectedProductAdapter.Callbacks callbacks = null;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;



        item = this.mItem;
        callbacks = this.mCallbacks;


        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {




            kotlin.jvm.functions.Function1<com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel.AddedProductItem, kotlin.Unit> callbacksOnRemoveClick = callbacks.getOnRemoveClick();
            if (callbacksOnRemoveClick != null) {
                callbacksOnRemoveClick.invoke(item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callbacks
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
