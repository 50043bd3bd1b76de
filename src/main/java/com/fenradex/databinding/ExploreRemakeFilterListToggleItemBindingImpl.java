/*
 * Binds one toggle row of the explore filter list: a title and a switch inside a FrameLayout, fed
 * by a ToggleItem and the adapter's Callbacks. Each setter stores its value, raises a dirty bit
 * and requests a rebind. executeBindings() takes and clears the bits under the lock and writes the
 * title and checked state when an item change or a full invalidation is pending. It attaches the
 * checked-change listener only on a full invalidation. A flip of the switch forwards the current
 * item and its new state to the callbacks' onSelectionToggle.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreRemakeFilterListToggleItemBindingImpl extends ExploreRemakeFilterListToggleItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has a binding expression, so all three are found by their tags and no id
        // table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback125;

    public ExploreRemakeFilterListToggleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 the root, 1 the title and 2 the switch, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterListToggleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchBtn.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        mCallback125 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags and keeps only the full-rebind bit 0x4, so executeBindings() attaches
                // the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including 0x2 from setCallbacks alone, for which
            // executeBindings() writes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.ToggleItem) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterListAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.ToggleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterListAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Changing callbacks touches no view; the handler below reads mCallbacks when the
            // switch flips, so the new value is used from then on.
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
            // Copying and zeroing in one locked step means a setter that runs mid-binding raises a
            // fresh bit for the next pass instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        java.lang.String titleTVNameCode = null;
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.ToggleItem item = this.mItem;
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOption itemItem = null;

        // 0x5 covers the item bit and full invalidation. Example: the constructor leaves 0x4, so
        // both this branch and the listener branch run; a later setItem leaves 0x1, so only the
        // views update.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null item keeps the defaults: an unchecked switch and a null title.
                if (item != null) {
                    // read item.isChecked()
                    itemChecked = item.isChecked();
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.displayName
                    titleTVNameCode = itemItem.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Unlike the personalisation row, the checked state goes through the app's
            // setCheckedWithoutAnimation, and the switch is never disabled or made unclickable
            // here.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.switchBtn, itemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, titleTVNameCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.switchBtn, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback125);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.ToggleItem item = this.mItem;
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterListAdapter.Callbacks callbacks = this.mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;



        // Nothing is reported when callbacks or its onSelectionToggle function is null. item may
        // be null and is passed as a CheckableItem with the new state. sourceId and the button are
        // unused.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {
            kotlin.jvm.functions.Function2<com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.CheckableItem, java.lang.Boolean, kotlin.Unit> callbacksOnSelectionToggle = callbacks.getOnSelectionToggle();

            if (callbacksOnSelectionToggle != null) {
                callbacksOnSelectionToggle.invoke(item, callbackArg_1);
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
