/*
 * Binds a boost product card: the item's image URL is loaded into the card's image view, and
 * clicks on the card go to the callbacks' onProductClick with the current item. setItem sets bit
 * 0x2 and setCallbacks sets bit 0x1, and each requests a rebind. executeBindings reloads the image
 * only when the item or whole-layout bit is set, and attaches the single click listener only on a
 * whole-layout pass. The callbacks are read at click time rather than bound to a view, so
 * replacing them changes the next click with no view update.
 */
package com.fenradex.databinding;

import com.fenradex.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class PaymentSuccessBoostProductItemBindingImpl extends PaymentSuccessBoostProductItemBinding  implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id-only views exist here, so both views in the array of size 2 are
        // located through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public PaymentSuccessBoostProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PaymentSuccessBoostProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the whole-layout bit is set, so the first pass both loads the image (0x4 &
                // 0x6 != 0) and sets the click listener.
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
        // Id 8 routes to callbacks and id 20 routes to item; any other id returns false.
        if (8 == variableId) {
            setCallbacks((com.fenradex.model.payment.success.PaymentSuccessBoostAdapter.Callbacks) variable);
        }
        else if (20 == variableId) {
            setItem((com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel.PaymentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallbacks(@Nullable com.fenradex.model.payment.success.PaymentSuccessBoostAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x1 is outside both masks tested in executeBindings, so the pass it triggers
            // only clears flags; the click handler picks up the new callbacks on its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setItem(@Nullable com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel.PaymentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and then zeroing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel.PaymentItem item = mItem;
        java.lang.String itemImageUrl = null;

        // The mask 0x6 means an item change or a full invalidation. For example, setCallbacks
        // alone gives 0x1 & 0x6 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the URL null, and that null is still passed to loadImage
                // along with the fixed options.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.mboundView1, itemImageUrl, null, null, true, null, null, null);
        }
        // The listener object never changes, so it is set only when the whole layout is
        // invalidated, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel.PaymentItem item = mItem;
        // callbacks
        com.fenradex.model.payment.success.PaymentSuccessBoostAdapter.Callbacks callbacks = mCallbacks;
        // callbacks.onProductClick
        kotlin.jvm.functions.Function1<com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel.PaymentItem, kotlin.Unit> callbacksOnProductClick = null;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;



        // mCallbacks and mItem are read into locals at click time, so a null callbacks object or a
        // null onProductClick makes the click do nothing.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {


            callbacksOnProductClick = callbacks.getOnProductClick();

            if (callbacksOnProductClick != null) {



                // The item may be null here and is passed as is; the Unit result is discarded.
                callbacksOnProductClick.invoke(item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callbacks
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
