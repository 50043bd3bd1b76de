/*
 * Binds the donation percentage row. A DonationPercentage item drives the selected radio value,
 * whether input is enabled, and the row's alpha. Selection changes in the radio group are
 * forwarded to Callbacks.onSelectedPercentageChange. Setters mark dirty bits and ask for a rebind,
 * and executeBindings applies the snapshot of those bits to the views. The radio listener is built
 * once and attached only on a full rebind; it reads the callbacks field each time it fires, so
 * later setCallbacks calls still take effect.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class SettingsDonationPercentageItemBindingImpl extends SettingsDonationPercentageItemBinding implements com.fenradex.generated.callback.OnCheckedButtonTagChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two text views carry ids but no binding tags, so they are mapped by id into slots 3
        // and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewInterSemibold4, 3);
        sViewsWithIds.put(R.id.textViewInterRegular4, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final com.fenradex.util.binding.RadioGroupBindingAdapter.OnCheckedButtonTagChangeListener mCallback81;

    public SettingsDonationPercentageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the scroll view at 1, the radio group at 2, and the id-mapped
        // text views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsDonationPercentageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        // The tags used to find the tagged views are cleared once the views are held.
        this.horizontalScrollView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentageRadioGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.fenradex.generated.callback.OnCheckedButtonTagChangeListener(this, 1);
        // Runs after the listener exists so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both masks in executeBindings (0x5 and 0x4). A full invalidate
                // therefore sets view state and attaches the listener.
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
        // Id 20 goes to setItem and id 8 to setCallbacks. Anything else returns false and changes
        // nothing.
        if (20 == variableId) {
            setItem((com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPercentage) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. Because 0x1 & 0x5 is non-zero, the next pass rebinds touch state, button
     * state, selected value and alpha.
     */
    public void setItem(@Nullable com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPercentage Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches neither mask, so no view is rebound. The new holder is picked up by
     * _internalCallbackOnChange when the next selection change fires.
     */
    public void setCallbacks(@Nullable com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter.Callbacks Callbacks) {
        this.callbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are used, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them under the lock keeps a concurrent setter's bits for
        // the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean item_isInputEnabled = false;
        int itemSelectedPercentage = 0;
        com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPercentage item = this.item;
        float itemIsInputEnabledFloat10fFloat05f = 0f;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves selectedPercentage at 0 and input disabled. The row then
                // shows value 0, blocks touches and buttons, and is drawn at alpha 0.5.
                if (item != null) {
                    // read item.selectedPercentage
                    itemSelectedPercentage = item.getSelectedPercentage();
                    // read item.isInputEnabled
                    item_isInputEnabled = item.isInputEnabled();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(item_isInputEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read item.isInputEnabled ? 1.0f : 0.5f
                itemIsInputEnabledFloat10fFloat05f = ((item_isInputEnabled) ? (1.0f) : (0.5f));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 11

            com.fenradex.util.binding.CommonViewBindingAdapter.setTouchEnabled(this.horizontalScrollView, item_isInputEnabled);
            // Touch on the scroll view and enabled state on the radio buttons follow the same
            // isInputEnabled value.
            com.fenradex.util.binding.RadioGroupBindingAdapter.setButtonsEnabled(this.percentageRadioGroup, item_isInputEnabled);
            // Selects the radio button for the item's current percentage.
            com.fenradex.util.binding.RadioGroupBindingAdapter.setValue(this.percentageRadioGroup, itemSelectedPercentage);
            // The whole row fades to 0.5 when input is disabled. setAlpha needs API 11.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(itemIsInputEnabledFloat10fFloat05f);
            }
        }
        // Only a full invalidate reaches this block, so the listener is attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.fenradex.util.binding.RadioGroupBindingAdapter.setListener(this.percentageRadioGroup, null, mCallback81, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnChange(int sourceId , java.lang.Object callbackArg_0) {
        // localize variables for thread safety
        // callbacks
        com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter.Callbacks callbacks = this.callbacks;


        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;



        // The sourceId is not consulted, since this binding has only one listener. The callbacks
        // field is read at call time.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {


            // callbacks.onSelectedPercentageChange
            kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> callbacksOnSelectedPercentageChange = callbacks.getOnSelectedPercentageChange();
            // callbacks.onSelectedPercentageChange != null
            boolean callbacksOnSelectedPercentageChangeJavaLangObjectNull = false;
            // callbacks.onSelectedPercentageChange.invoke(callbackArg_0)
            kotlin.Unit callbacksOnSelectedPercentageChangeInvokeCallbackArg0 = null;
            // callbackArg_0
            java.lang.Object callbackArg0 = callbackArg_0;


            // The change is forwarded only when onSelectedPercentageChange is set. The argument is
            // cast to Integer, so a null argument passes through as null, while a non-Integer
            // value would throw ClassCastException.
            callbacksOnSelectedPercentageChangeJavaLangObjectNull = (callbacksOnSelectedPercentageChange) != (null);
            if (callbacksOnSelectedPercentageChangeJavaLangObjectNull) {


                // read callbacks.onSelectedPercentageChange.invoke(callbackArg_0)
                callbacksOnSelectedPercentageChangeInvokeCallbackArg0 = callbacksOnSelectedPercentageChange.invoke((((java.lang.Integer) (callbackArg0))));


            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): null
    flag mapping end*/
}
