/*
 * Binds one product row to a BoostRemakeProductItem.Item. The row shows the product image, price
 * and button text. While the item is processing, a loading animation replaces the boost button.
 * Added items get a tick, green text and a selected background. When the button is not enabled,
 * the row is dimmed and disabled. Setters store a variable, set a dirty bit under the object lock
 * and ask for a rebind; executeBindings later takes and clears those bits and updates only the
 * views they cover. A row click goes through mCallback1 to _internalCallbackOnClick, which passes
 * the current item to the callbacks' onBoostClick function.
 */
package com.fenradex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.util.binding.ImageViewBindingAdapter;

public class BoostRemakeProductItemBindingImpl extends BoostRemakeProductItemBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card is found by its id rather than by a layout tag; mapBindings puts it in
        // slot 8 of the array it returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Slot 1 of the bindings array; it receives the enabled state, the alpha and the row click
     * listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout;
    /**
     * Slot 5; only its background changes, picked from the added and processing states.
     */
    @NonNull
    private final android.widget.FrameLayout buttonFrame;
    /**
     * The one click listener, with source id 1, created once in the constructor and attached to
     * boundLayout in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BoostRemakeProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: slots 0 to 7 are found by layout tag, and slot 8 is the card found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BoostRemakeProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 6, 8, 7, 4, 2 and 3, while slots 0, 1 and 5 are kept here as
        // private fields; the zero means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags that were used to find each view while mapping.
        this.boostBtn.setTag(null);
        this.lottieFetchingAnimationView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.boundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundLayout.setTag(null);
        this.buttonFrame = (android.widget.FrameLayout) bindings[5];
        this.buttonFrame.setTag(null);
        this.priceTV.setTag(null);
        this.productImg.setTag(null);
        this.tickIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x8; executeBindings tests the masks 0x9
                // and 0x8, so every view is refreshed and the listener is set again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken every bit, including the 0x2 from
            // setCallbacks, which leads to a pass that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 20, 8 and 39 go to item, callbacks and viewModel, and any other id returns false; a
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.fenradex.model.boostRemake.product.BoostRemakeProductItem.Item) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.boostRemake.product.BoostRemakeProductAdapter.Callbacks) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.fenradex.controller.boostRemake.product.BoostRemakeProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside the 0x9 mask, so every item-dependent view is recomputed on the next
     * pass.
     */
    public void setItem(@Nullable com.fenradex.model.boostRemake.product.BoostRemakeProductItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Flag 0x2 is in none of the masks tested in executeBindings, so no view is redrawn. The click
     * handler reads this.mCallbacks when the click happens.
     */
    public void setCallbacks(@Nullable com.fenradex.model.boostRemake.product.BoostRemakeProductAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the field: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setViewModel(@Nullable com.fenradex.controller.boostRemake.product.BoostRemakeProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while binding runs sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.boostRemake.product.BoostRemakeProductItem.Item item = this.mItem;
        com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel.ProductItem itemItem = null;
        boolean itemItemAdded = false;
        boolean itemIsProcessing = false;
        int boostBtnTextColor = 0;
        int tickIconViewVISIBLEViewGONE = 0;
        Drawable addedButtonBackground = null;
        com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel.Button itemItemButton = null;
        Drawable buttonFrameBackground = null;
        boolean itemItemButtonEnabled = false;
        boolean notProcessing = false;
        boolean boundLayoutEnabled = false;
        float boundLayoutAlpha = 0f;
        int boostBtnVisibility = 0;
        int lottieFetchingAnimationViewVisibility = 0;
        java.lang.String itemItemImageUrl = null;
        java.lang.String itemItemPrice = null;
        java.lang.String itemItemButtonText = null;

        // A new item (0x1) and invalidateAll (0x8) both lead here. With a null item every value
        // keeps its default: processing and added are false, and the button is null, so enabled is
        // false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.isProcessing
                    itemIsProcessing = item.isProcessing();
                }

                // Of these bits, 0x400 is set only when the item is not processing, and it later
                // decides whether the added-dependent drawable is loaded.
                if(itemIsProcessing) {
                        dirtyFlags |= 0x20820L;
                }
                else {
                        dirtyFlags |= 0x10410L;
                }

                if (itemItem != null) {
                    // read item.item.added
                    itemItemAdded = itemItem.isAdded();
                    // read item.item.button
                    itemItemButton = itemItem.getButton();
                    // read item.item.imageUrl
                    itemItemImageUrl = itemItem.getImageUrl();
                    // read item.item.price
                    itemItemPrice = itemItem.getPrice();
                }

                if((dirtyFlags & 0x9L) != 0) {
                    if(itemItemAdded) {
                            dirtyFlags |= 0x200200L;
                    }
                    else {
                            dirtyFlags |= 0x100100L;
                    }
                }
                // Enters only when not processing, because only the 0x10410 branch includes 0x400.
                if((dirtyFlags & 0x400L) != 0) {
                    if(itemItemAdded) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read item.isProcessing ? View.GONE : View.VISIBLE
                    boostBtnVisibility = ((itemIsProcessing) ? (View.GONE) : (View.VISIBLE));
                    // read item.isProcessing ? View.VISIBLE : View.GONE
                    lottieFetchingAnimationViewVisibility = ((itemIsProcessing) ? (View.VISIBLE) : (View.GONE));
                    // read item.item.added ? @color/green : @color/_222222
                    boostBtnTextColor = ViewDataBinding.getColorFromResource(this.boostBtn, ((itemItemAdded) ? (R.color.green) : (R.color._222222)));
                    // read item.item.added ? View.VISIBLE : View.GONE
                    tickIconViewVISIBLEViewGONE = ((itemItemAdded) ? (View.VISIBLE) : (View.GONE));

                if (itemItemButton != null) {
                    // read item.item.button.enabled
                    itemItemButtonEnabled = itemItemButton.isEnabled();
                    // read item.item.button.text
                    itemItemButtonText = itemItemButton.getText();
                }

                // 0x80 is set only when the button is enabled, which decides below whether
                // notProcessing is computed at all.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemItemButtonEnabled) {
                            dirtyFlags |= 0x80080L;
                    }
                    else {
                            dirtyFlags |= 0x40040L;
                    }
                }
                // Example: a null item or a disabled button gives alpha 0.5, so the row is drawn
                // half transparent.
                if(itemItemButtonEnabled) {
                        boundLayoutAlpha = 1.0f;
                }
                else {
                        boundLayoutAlpha = 0.5f;
                }
        }

        // Loaded only when not processing; while processing, the ternary below picks the plain
        // drawable instead.
        if ((dirtyFlags & 0x400L) != 0) {
                if(itemItemAdded) {
                    // read item.item.added ? @drawable/boost_selected_product_item_button_bg : @drawable/boost_product_item_button_bg
                    addedButtonBackground = AppCompatResources.getDrawable(buttonFrame.getContext(), R.drawable.boost_selected_product_item_button_bg);
                } else {
                    addedButtonBackground = AppCompatResources.getDrawable(buttonFrame.getContext(), R.drawable.boost_product_item_button_bg);
                }
        }
        // With a disabled button this stays false, and boundLayoutEnabled is never assigned from
        // it.
        if ((dirtyFlags & 0x80L) != 0) {
                notProcessing = !itemIsProcessing;
        }
        // Example: with processing false, added true and enabled true, bits 0x400 and 0x80 are
        // set. The background is then the selected drawable, and the row is enabled at alpha 1.0.
        // With processing true, 0x400 is unset and addedButtonBackground stays null, but the
        // ternary below supplies the plain drawable, and the row is disabled.
        if ((dirtyFlags & 0x9L) != 0) {
                // the row is clickable only while the button is enabled and nothing is processing
                if (itemItemButtonEnabled) {
                        boundLayoutEnabled = notProcessing;
                }
                // read item.isProcessing ? @drawable/boost_product_item_button_bg : (item.item.added ? @drawable/boost_selected_product_item_button_bg : @drawable/boost_product_item_button_bg)
                buttonFrameBackground = ((itemIsProcessing) ? (AppCompatResources.getDrawable(buttonFrame.getContext(), R.drawable.boost_product_item_button_bg)) : (addedButtonBackground));
                if(boundLayoutEnabled) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }

        // All item-dependent views are written together, so a reused row has every value replaced,
        // null text and a null image URL included.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.boostBtn, itemItemButtonText);
            this.boostBtn.setTextColor(boostBtnTextColor);
            this.boostBtn.setVisibility(boostBtnVisibility);
            this.lottieFetchingAnimationView.setVisibility(lottieFetchingAnimationViewVisibility);
            this.boundLayout.setEnabled(boundLayoutEnabled);
            ViewBindingAdapter.setBackground(this.buttonFrame, buttonFrameBackground);
            TextViewBindingAdapter.setText(this.priceTV, itemItemPrice);
            ImageViewBindingAdapter.loadImage(this.productImg, itemItemImageUrl, null, null, Boolean.TRUE, null, null, null);
            this.tickIcon.setVisibility(tickIconViewVISIBLEViewGONE);
            // View.setAlpha exists only from API level 11.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.boundLayout.setAlpha(boundLayoutAlpha);
            }
        }
        // Attached only on full invalidation, not per item; the handler reads the item when the
        // click happens, so there is no need to attach it again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.boundLayout.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads mItem and mCallbacks at click time, not at bind time. If callbacks or onBoostClick is
     * null, nothing happens; a null item is passed on as it is, and sourceId is not checked
     * because there is only one listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenradex.model.boostRemake.product.BoostRemakeProductItem.Item item = null;
        // callbacks
        com.fenradex.model.boostRemake.product.BoostRemakeProductAdapter.Callbacks callbacks = null;
        // callbacks.onBoostClick
        kotlin.jvm.functions.Function1<com.fenradex.model.boostRemake.product.BoostRemakeProductItem.Item, kotlin.Unit> callbacksOnBoostClick = null;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;



        item = this.mItem;
        callbacks = this.mCallbacks;


        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {





            callbacksOnBoostClick = callbacks.getOnBoostClick();




            // callbacksOnBoostClick != null
            boolean callbacksOnBoostClickJavaLangObjectNull = false;
            callbacksOnBoostClickJavaLangObjectNull = (callbacksOnBoostClick) != (null);
            if (callbacksOnBoostClickJavaLangObjectNull) {


                callbacksOnBoostClick.invoke(item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callbacks
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
