/*
 * Drives one donation-platform row: a check box, an avatar image, name and description texts, and
 * a root dimmed when input is disabled. setItem, setCallbacks and invalidateAll each OR a distinct
 * bit into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * object lock and, when the item bit or the full-rebind bit is set, copies item state into the
 * views. The check-change listener is attached only on a full rebind. When it fires, it reads
 * mItem and mCallbacks at that moment and forwards the platform and the new checked state to the
 * callbacks' onPlatformCheckedChange.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.model.settingsRemake.donation.SettingsDonationResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SettingsDonationPlatformItemBindingImpl extends SettingsDonationPlatformItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills all five slots from views the layout marks for
        // binding: slot 0 root, 1 avatar, 2 name text, 3 description text, 4 check box.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView3;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback68;

    public SettingsDonationPlatformItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsDonationPlatformItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        // Clears the tags of the mapped views now that they are held in fields.
        this.avatarImg.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewInterSemibold5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it passes both the 0x5 view check and the 0x4
                // listener check in executeBindings.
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
        // 8 and 20 match the ids that setCallbacks and setItem pass to notifyPropertyChanged; any
        // other id returns false.
        if (8 == variableId) {
            setCallbacks((com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter.Callbacks) variable);
        }
        else if (20 == variableId) {
            setItem((com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPlatformItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so setting callbacks alone
            // changes no view; the listener picks up the new callbacks the next time it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPlatformItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes the 0x5 test but not the 0x4 test, so the next pass refreshes every
            // item-driven view without reattaching the listener.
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
            // Copy and clear under the lock, so a setter running mid-pass leaves its bit for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPlatformItem Item = mItem;
        // item.isChecked()
        boolean ItemIsChecked = false;
        // item.isInputEnabled()
        boolean ItemIsInputEnabled = false;
        // item.isInputEnabled() ? 1.0f : 0.5f
        float ItemIsInputEnabledF10F05F2 = 0f;
        // item.getItem().getDesc()
        java.lang.String ItemGetDesc = null;
        // item.getItem().getIcon()
        java.lang.String ItemGetIcon = null;
        // item.getItem()
        com.fenradex.model.settingsRemake.donation.SettingsDonationResponseModel.DonationPlatform ItemGetItem = null;
        // item.getItem().getName()
        java.lang.String ItemGetName = null;



        // A null item leaves checked and enabled false and the texts and icon null, so the row
        // shows unchecked, disabled and empty at 0.5 alpha.
        if((dirtyFlags & 0x5L) != 0) {

                if (Item != null) {
                    // read item.isChecked()
                    ItemIsChecked = Item.isChecked();
                    // read item.isInputEnabled()
                    ItemIsInputEnabled = Item.isInputEnabled();
                    // read item.getItem()
                    ItemGetItem = Item.getItem();
                }
                if(ItemIsInputEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read item.isInputEnabled() ? 1.0f : 0.5f
                ItemIsInputEnabledF10F05F2 = ((ItemIsInputEnabled) ? (1.0f) : (0.5f));


                // getItem() may return null even when the item itself is present; in that case
                // name, description and icon stay null.
                if (ItemGetItem != null) {
                    // read item.getItem().getDesc()
                    ItemGetDesc = ItemGetItem.getDesc();
                    // read item.getItem().getIcon()
                    ItemGetIcon = ItemGetItem.getIcon();
                    // read item.getItem().getName()
                    ItemGetName = ItemGetItem.getName();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Only the icon string is passed; the other six adapter arguments are null.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.avatarImg, ItemGetIcon, null, null, null, null, null, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, ItemIsChecked);
            // The check box's enabled state and the root alpha both follow isInputEnabled: false
            // gives a disabled box at alpha 0.5f, true gives an enabled one at 1.0f.
            this.checkBox.setEnabled(ItemIsInputEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterSemibold5, ItemGetName);
            // View.setAlpha exists only from API 11, so older builds keep the layout's alpha.
            if(getBuildSdkInt() >= 11) {

                    mboundView0.setAlpha(ItemIsInputEnabledF10F05F2);
            }
        }
        // Only the full-rebind bit attaches the listener. On the first pass this happens after
        // setChecked above, so the initial checked state is applied before the listener is in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback68);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId  , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // item
        com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPlatformItem Item = mItem;
        // callbacks
        com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter.Callbacks callbacks = mCallbacks;
        // callbacks.getOnPlatformCheckedChange()
        Function2<SettingsDonationResponseModel.DonationPlatform, Boolean, Unit> callbacksOnPlatformCheckedChange = null;



        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;

        // Callbacks and item are read at the moment of the change, not from the last binding pass,
        // so replacing them takes effect without a rebind.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {

            callbacksOnPlatformCheckedChange = callbacks.getOnPlatformCheckedChange();

            boolean callbacksOnPlatformCheckedChangeJavaLangObjectNull = false;
            callbacksOnPlatformCheckedChangeJavaLangObjectNull = (callbacksOnPlatformCheckedChange) != (null);
            if (callbacksOnPlatformCheckedChangeJavaLangObjectNull) {






                // callbacksOnPlatformCheckedChange != null
                boolean callbacksOnPlatformCheckedChangeJavaLangObjectNull1 = false;
                // invokeItem
                java.lang.Object callbacksOnPlatformCheckedChangeInvokeItem = null;
                // item != null
                boolean ItemJavaLangObjectNull = false;

                callbacksOnPlatformCheckedChangeJavaLangObjectNull1 = (callbacksOnPlatformCheckedChange) != (null);
                if (callbacksOnPlatformCheckedChangeJavaLangObjectNull1) {



    
                    // With a null item nothing is forwarded, even though the check box state has
                    // changed; a non-null item can still pass a null getItem() to the function.
                    ItemJavaLangObjectNull = (Item) != (null);
                    if (ItemJavaLangObjectNull) {
    
    
                        // read callbacksOnPlatformCheckedChange.invoke(item.getItem(), callbackArg_1)
                        callbacksOnPlatformCheckedChangeInvokeItem = callbacksOnPlatformCheckedChange.invoke(Item.getItem(), callbackArg_1);
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
