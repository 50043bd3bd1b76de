/*
 * Fills a notification settings row by putting the item's notification name into the title and its
 * checked flag into the switch, and sends switch toggles to the Callbacks' onSwitchChange
 * function. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits under the lock and writes only the views that depend on the set
 * bits. The checked-change listener is built once in the constructor and attached only on a full
 * invalidation (bit 0x4). Callbacks are read when a toggle happens, so replacing them does not
 * need a view update.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsNotificationItemBindingImpl extends SettingsNotificationItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views that are found by id
     * alone, so mapBindings collects only tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener is kept for the lifetime of the binding, and the 1 passed to it comes back as
     * sourceId.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public SettingsNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views: index 0 is the root ConstraintLayout, 1 is the title and
        // 2 is the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the tags are free again
        // afterwards.
        this.mboundView0.setTag(null);
        this.switchBtn.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs last so the first pass writes the text and checked state and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Trace for 0x4: 0x4 & 0x6 is non-zero, so the title and
                // switch are written, and 0x4 & 0x4 is non-zero, so the listener is attached.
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
        // The ids match the ones passed to notifyPropertyChanged in the setters. An unknown id
        // returns false so the caller knows this layout has no such variable.
        if (8 == variableId) {
            setCallbacks((com.fenradex.model.settingsRemake.notification.SettingsNotificationAdapter.Callbacks) variable);
        }
        else if (20 == variableId) {
            setItem((com.fenradex.model.settingsRemake.notification.SettingsNotificationItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable com.fenradex.model.settingsRemake.notification.SettingsNotificationAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings. Trace: 0x1 & 0x6 = 0 and 0x1 &
            // 0x4 = 0, so setting only the callbacks rewrites no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.fenradex.model.settingsRemake.notification.SettingsNotificationItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 & 0x6 is non-zero, so a new item rewrites both the title and the switch state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter that runs during
            // binding marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.settingsRemake.notification.SettingsNotificationItem.Item item = mItem;

        java.lang.String itemItemNotificationName = null;
        boolean itemItemChecked = false;
        com.fenradex.model.settingsRemake.notification.SettingsNotificationResponseModel.Item itemItem = null;

        // If the item or its inner item is null, the name stays null and checked stays false, so
        // the title is cleared and the switch is shown off.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read item != null
                    boolean itemIsNotNull = item != null;


                    // read item.item
                    itemItem = itemIsNotNull ? item.getItem() : null;


                    // read item.item != null
                    boolean itemItemIsNotNull = itemItem != null;
                    if (itemItemIsNotNull) {
                        // read item.item.notificationName
                        itemItemNotificationName = itemItem.getNotificationName();
                        // read item.item.checked
                        itemItemChecked = itemItem.isChecked();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, itemItemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemItemNotificationName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation and
            // not on each item change.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.switchBtn, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // item
        com.fenradex.model.settingsRemake.notification.SettingsNotificationItem.Item item = mItem;
        // callbacks
        com.fenradex.model.settingsRemake.notification.SettingsNotificationAdapter.Callbacks callbacks = mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks.onSwitchChange
        kotlin.jvm.functions.Function2<com.fenradex.model.settingsRemake.notification.SettingsNotificationItem.Item,java.lang.Boolean,kotlin.Unit> callbacksOnSwitchChange = null;
        // mItem and mCallbacks are read at toggle time. If the callbacks or their onSwitchChange
        // is null, the toggle is ignored.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {


            callbacksOnSwitchChange = callbacks.getOnSwitchChange();

            if (callbacksOnSwitchChange != null) {
                // Passes the current item, which may be null, together with the new checked state.
                // The Unit result is discarded.
                callbacksOnSwitchChange.invoke(item, callbackArg_1);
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
}
