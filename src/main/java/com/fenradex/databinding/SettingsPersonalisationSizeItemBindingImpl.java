/*
 * Binds a checkbox row to a size option: the option's name becomes the checkbox text and its
 * selected flag becomes the checked state. When the user changes the state, the option and the new
 * state go to the callbacks' onSelectionChange. Setters set dirty bits (0x1 callbacks, 0x2 item,
 * 0x4 full refresh); executeBindings takes and clears them and applies text and checked state on
 * item or full changes. It attaches the listener only on a full refresh.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SettingsPersonalisationSizeItemBindingImpl extends SettingsPersonalisationSizeItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone; the checkbox itself is the root at index 0.
        sViewsWithIds = null;
    }
    // variables
    private long mDirtyFlags = -1L;
    // Listener Stubs
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeCallback;

    public SettingsPersonalisationSizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single view is mapped: the checkbox, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SettingsPersonalisationSizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            );
        this.personalisationSizeCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        checkedChangeCallback = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial -1 with the full-refresh bit, which covers both
                // the state block and the listener block.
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
        // 8 is the id for callbacks and 20 for item; any other id returns false.
        if (8 == variableId) {
            setCallbacks((com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationSizeAdapter.Callbacks) variable);
        }
        else if (20 == variableId) {
            setItem((com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationSizeAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // executeBindings does not test bit 0x1, because the callbacks are read from
            // mCallbacks only when the state changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel.Option Item) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel.Option item = this.mItem;

        java.lang.String itemName = null;
        boolean itemSelected = false;

        // 0x6 is the item bit 0x2 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the checkbox unchecked with null text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // In a full pass the checked state is applied before the listener block below runs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.personalisationSizeCheckBox, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalisationSizeCheckBox, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This uses the app's own CompoundButtonBindingAdapter, not the androidx one used
            // above, and runs only on a full refresh.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.personalisationSizeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)checkedChangeCallback);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked) {
        // The item is read when the event fires, and checked holds the new state.
        com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel.Option item = this.mItem;
        boolean checked = isChecked;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationSizeAdapter.Callbacks callbacks = this.mCallbacks;



        callbacksJavaLangObjectNull = (callbacks) != (null);
        // With null callbacks or a null onSelectionChange the event is dropped: the checkbox keeps
        // its new state and nothing here changes mItem.
        if (callbacksJavaLangObjectNull) {




            Function2<com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel.Option, Boolean, Unit> onSelectionChange = callbacks.getOnSelectionChange();
            if (onSelectionChange != null) {
                onSelectionChange.invoke(item, checked);
            }
        }
    }
}
