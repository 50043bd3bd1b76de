/*
 * Binds a donation switch row: the switch takes its checked and enabled state from the item, and
 * the root is drawn at half opacity when input is disabled. setCallbacks, setItem and
 * invalidateAll each OR a distinct bit into mDirtyFlags and request a rebind. executeBindings
 * consumes the bits under the object lock. It refreshes the switch and alpha when the item or
 * full-rebind bit is set, and attaches the check-change listener only on a full rebind. Toggling
 * the switch forwards the new checked state to the callbacks' onSwitchChanged, read at that
 * moment; the item is not consulted.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SettingsDonationSwitchItemBindingImpl extends SettingsDonationSwitchItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title has an id entry, in slot 2; the root and the switch fill slots 0 and 1
        // from their binding marks. The title is never written in executeBindings.
        sViewsWithIds.put(R.id.switchTitleTV, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback65;

    public SettingsDonationSwitchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsDonationSwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 view check and the 0x4 listener check.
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
        // 8 and 20 are the ids that setCallbacks and setItem pass to notifyPropertyChanged; other
        // ids return false.
        if (8 == variableId) {
            setCallbacks((com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter.Callbacks) variable);
        }
        else if (20 == variableId) {
            setItem((com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationSwitch) variable);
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
            // Here callbacks use bit 0x1, the reverse of the platform row; 0x1 is outside both
            // masks, so this call alone redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationSwitch Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 passes the 0x6 test, so the switch and alpha refresh on the next pass, but the
            // listener is not reattached.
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
            // Copy and clear together, so a setter that runs mid-pass leaves its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationSwitch item = mItem;
        // item.isChecked()
        boolean itemIsChecked = false;
        // item.isInputEnabled()
        boolean itemIsInputEnabled = false;
        // item.isInputEnabled() ? 1.0f : 0.5f
        float itemIsInputEnabledF10F05F = 0f;



        // Example: an item with checked true and input enabled false gives a checked but disabled
        // switch on a root at alpha 0.5f; a null item gives an unchecked, disabled switch at 0.5f.
        if((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // read item.isChecked()
                itemIsChecked = item.isChecked();
                // read item.isInputEnabled()
                itemIsInputEnabled = item.isInputEnabled();
            }
            if(itemIsInputEnabled) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read item.isInputEnabled() ? 1.0f : 0.5f
            itemIsInputEnabledF10F05F = ((itemIsInputEnabled) ? (1.0f) : (0.5f));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // View.setAlpha exists only from API 11; older builds keep the layout's alpha.
                if(getBuildSdkInt() >= 11) {

                        mboundView0.setAlpha(itemIsInputEnabledF10F05F);
                }
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, itemIsChecked);
                this.switchBtn.setEnabled(itemIsInputEnabled);
        }
        // On the first pass this runs after setChecked above, so the initial state is set before
        // the listener is attached.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.switchBtn, mCallback65);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId  , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // callbacks
        com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter.Callbacks callbacks = mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;



        // Callbacks are read when the switch changes, so swapping them takes effect without a
        // rebind; with null callbacks or a null onSwitchChanged, the toggle is dropped.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {


            // callbacks.getOnSwitchChanged()
            Function1<Boolean, Unit> callbacksOnSwitchChanged = callbacks.getOnSwitchChanged();

            boolean callbacksOnSwitchChangedJavaLangObjectNull = false;
            callbacksOnSwitchChangedJavaLangObjectNull = (callbacksOnSwitchChanged) != (null);
            if (callbacksOnSwitchChangedJavaLangObjectNull) {


                // callbacksOnSwitchChanged != null
                boolean callbacksOnSwitchChangedJavaLangObjectNull1 = false;
                // invokeCallbackArg_1
                java.lang.Object callbacksOnSwitchChangedInvokeCallbackArg_1 = null;

                callbacksOnSwitchChangedJavaLangObjectNull1 = (callbacksOnSwitchChanged) != (null);
                if (callbacksOnSwitchChangedJavaLangObjectNull1) {


                    // read callbacksOnSwitchChanged.invoke(callbackArg_1)
                    callbacksOnSwitchChangedInvokeCallbackArg_1 = callbacksOnSwitchChanged.invoke(callbackArg_1);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
