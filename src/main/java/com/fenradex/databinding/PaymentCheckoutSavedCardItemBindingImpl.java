/*
 * Binds one saved-card row: a card-association icon, a masked card-number label, a radio button
 * and a remove icon, all driven by a PaymentSavedCardItem and a Callbacks holder. Each setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, and it rewrites views only when the item bit or the
 * full-refresh bit is set. Clicks on the row root and checked changes on the radio button both
 * reach callbacks.onCardSelect, and clicks on the remove icon reach callbacks.onCardRemove. Each
 * call passes the item held at the moment of the event, and the callbacks are read only then, so
 * changing them never needs a view update.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces so the three listener objects built in the constructor can
 * call back into this one instance, each tagged with its own source id.
 */
public class PaymentCheckoutSavedCardItemBindingImpl extends PaymentCheckoutSavedCardItemBinding implements com.fenradex.generated.callback.OnClickListener.Listener, com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * There are no included layouts and no id lookup table, so mapBindings finds all five views
     * through their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    /**
     * Source ids are 1 for this row-root click listener, 2 for the radio checked-change listener
     * and 3 for the remove-icon click listener held in mCallback98; the _internalCallback methods
     * branch on them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback97;

    public PaymentCheckoutSavedCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to slots 0 to 4, which the private constructor
        // casts in a fixed order: root 0, radio 1, icon 2, label 3, remove icon 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentCheckoutSavedCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        // The tags are cleared once the views are captured, so the views no longer carry the
        // layout's lookup tags.
        this.imageView31.setTag(null);
        this.imageView33.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBtn.setTag(null);
        this.textViewInterSemibold13.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback98 = new com.fenradex.generated.callback.OnClickListener(this, 3);
        mCallback96 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        mCallback97 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 2);
        // invalidateAll runs last, after the listeners exist, so the first executeBindings pass
        // attaches them through the 0x4 block and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-refresh bit, and every view block tests
                // for it, so any pending item or callback bits are covered anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 from setCallbacks, even though no
            // view reads the callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 8 match the ones passed to notifyPropertyChanged in setItem and setCallbacks;
        // any other id returns false, telling the caller this binding has no such variable.
        if (20 == variableId) {
            setItem((com.fenradex.model.payment.checkout.PaymentSavedCardItem) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.payment.checkout.PaymentSavedCardAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.payment.checkout.PaymentSavedCardItem Item) {
        // The field is written before the flag, and executeBindings reads mItem only after taking
        // the flags, so a bind pass triggered by this bit sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable com.fenradex.model.payment.checkout.PaymentSavedCardAdapter.Callbacks Callbacks) {
        // Bit 0x2 is never tested in executeBindings; new callbacks take effect because the
        // listener methods read mCallbacks each time an event arrives.
        this.mCallbacks = Callbacks;
        synchronized(this) {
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
        // The flags are copied and zeroed in one locked step, so a setter that runs during a bind
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemLastFourDigits = null;
        boolean itemSelected = false;
        com.fenradex.model.payment.checkout.PaymentSavedCardItem item = mItem;
        boolean itemItemProcessingNot = false;
        boolean itemSelectedNot = false;
        boolean itemSelectedNotItemItemProcessingNotBooleanFalse = false;
        int itemItemCardAssociationIconResInt0 = 0;
        com.fenradex.model.payment.core.PaymentCard itemItem = null;
        com.fenradex.model.payment.core.PaymentCardAssociation itemItemCardAssociation = null;
        boolean itemItemProcessing = false;

        // Mask 0x5 is the item bit 0x1 plus the full-refresh bit 0x4; a change only to the
        // callbacks skips every view write.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves selected and processing false and the card null, so the row
                // ends up enabled, unchecked and showing icon resource 0.
                if (item != null) {
                    // read item
                    itemItem = item.getItem();
                    itemItemProcessing = item.isProcessing();
                    itemSelected = item.isSelected();
                }
                // With no card, lastFourDigits stays null, and the label below becomes the fixed
                // prefix followed by the text null, because Java string concatenation renders null
                // that way.
                if (itemItem != null) {
                    // read item.item.lastFourDigits
                    itemItemLastFourDigits = itemItem.getLastFourDigits();
                    // read item.item.cardAssociation
                    itemItemCardAssociation = itemItem.getCardAssociation();
                }
                // read !item.processing
                itemItemProcessingNot = !itemItemProcessing;
                // read !item.selected
                itemSelectedNot = !itemSelected;
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemSelectedNot) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // masked card number ending in the last four digits
                itemItemLastFourDigits = "\u2022\u2022\u2022\u2022\u2022\u2022 " + itemItemLastFourDigits;
                // A card with no association keeps the icon resource at 0, which is still passed
                // to setImageResource.
                if(itemItemCardAssociation != null) {
                    // read item.item.cardAssociation.iconRes
                    itemItemCardAssociationIconResInt0 = itemItemCardAssociation.getIconRes();
                }
        }

        // The row and the radio are enabled only when the card is neither selected nor processing;
        // for example selected=false and processing=false gives true, while selected=true gives
        // false whatever processing is.
        if ((dirtyFlags & 0x5L) != 0) {
                // read !item.selected ? !item.processing : false
                itemSelectedNotItemItemProcessingNotBooleanFalse = ((itemSelectedNot) ? (itemItemProcessingNot) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // All five view writes happen together whenever the item bit or the full-refresh bit
            // is set, so a new item always refreshes the icon, the enablement, the check state and
            // the label.
            this.imageView31.setImageResource(itemItemCardAssociationIconResInt0);
            // The remove icon depends only on processing, so it stays enabled on a selected card
            // as long as it is not processing.
            this.imageView33.setEnabled(itemItemProcessingNot);
            this.mboundView0.setEnabled(itemSelectedNotItemItemProcessingNotBooleanFalse);
            // The androidx adapter changes the check state only when it differs from the current
            // one, which avoids a redundant checked-change event on each rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtn, itemSelected);
            this.radioBtn.setEnabled(itemSelectedNotItemItemProcessingNotBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterSemibold13, itemItemLastFourDigits);
        }
        // The listeners never change after construction, so they are attached only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView33.setOnClickListener(mCallback98);
            this.mboundView0.setOnClickListener(mCallback96);
            // This is the project's own CompoundButtonBindingAdapter, a different class from the
            // androidx one used for setChecked above.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.radioBtn, mCallback97);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.fenradex.model.payment.checkout.PaymentSavedCardItem item = mItem;
        // callbacks
        com.fenradex.model.payment.checkout.PaymentSavedCardAdapter.Callbacks callbacks = mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks.onCardSelect != null
        boolean callbacksOnCardSelectJavaLangObjectNull = false;

        // Both sourceId and the new checked state are ignored, so any checked change, on or off,
        // calls onCardSelect with the current item, which may be null.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {


            // callbacks.onCardSelect
            kotlin.jvm.functions.Function1<com.fenradex.model.payment.checkout.PaymentSavedCardItem, kotlin.Unit> callbacksOnCardSelect = callbacks.getOnCardSelect();

            callbacksOnCardSelectJavaLangObjectNull = (callbacksOnCardSelect) != (null);
            if (callbacksOnCardSelectJavaLangObjectNull) {




                callbacksOnCardSelect.invoke(item);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row root and selects the card, and 3 is the remove icon and removes
        // it; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callbacks
                com.fenradex.model.payment.checkout.PaymentSavedCardAdapter.Callbacks callbacks = mCallbacks;
                // item
                com.fenradex.model.payment.checkout.PaymentSavedCardItem item = mItem;
                // callbacks.onCardSelect
                kotlin.jvm.functions.Function1<com.fenradex.model.payment.checkout.PaymentSavedCardItem, kotlin.Unit> callbacksOnCardSelect = null;
                // callbacks.onCardSelect != null
                boolean callbacksOnCardSelectJavaLangObjectNull = false;

                // callbacks != null
                boolean callbacksJavaLangObjectNull = (callbacks) != (null);
                // Nothing happens when either the holder or its onCardSelect function is null.
                if (callbacksJavaLangObjectNull) {



                    // callbacks.onCardSelect
                    callbacksOnCardSelect = callbacks.getOnCardSelect();

                    callbacksOnCardSelectJavaLangObjectNull = (callbacksOnCardSelect) != (null);
                    if (callbacksOnCardSelectJavaLangObjectNull) {




                        callbacksOnCardSelect.invoke(item);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callbacks
                com.fenradex.model.payment.checkout.PaymentSavedCardAdapter.Callbacks callbacks = mCallbacks;
                // item
                com.fenradex.model.payment.checkout.PaymentSavedCardItem item = mItem;
                // callbacks.onCardRemove
                kotlin.jvm.functions.Function1<com.fenradex.model.payment.checkout.PaymentSavedCardItem, kotlin.Unit> callbacksOnCardRemove = null;
                // callbacks.onCardRemove != null
                boolean callbacksOnCardRemoveJavaLangObjectNull = false;

                // callbacks != null
                boolean callbacksJavaLangObjectNull = (callbacks) != (null);
                // As in the select case, the remove call is skipped when the holder or its
                // onCardRemove function is null.
                if (callbacksJavaLangObjectNull) {



                    // callbacks.onCardRemove
                    callbacksOnCardRemove = callbacks.getOnCardRemove();

                    callbacksOnCardRemoveJavaLangObjectNull = (callbacksOnCardRemove) != (null);
                    if (callbacksOnCardRemoveJavaLangObjectNull) {




                        callbacksOnCardRemove.invoke(item);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
