/*
 * Binds one size option in the filter list to a checkbox. The option's display name becomes the
 * checkbox text, its selected flag becomes the checked state, and toggling the checkbox reports
 * back through the callbacks object. setItem and setCallbacks store their values and set dirty
 * bits 0x1 and 0x2, while invalidateAll sets the full-refresh bit 0x4. executeBindings applies the
 * text and checked state when bit 0x1 or 0x4 is set, and it hands over the change listener only on
 * a full refresh. The listener reads mItem and mCallbacks at the moment of the toggle, so later
 * changes to either take effect without reattaching it.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreRemakeFilterSizeItemBindingImpl extends ExploreRemakeFilterSizeItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback136;

    public ExploreRemakeFilterSizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterSizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            );
        // The checkbox is the root view, slot 0 of the mapped bindings.
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs after the listener exists, because the first full bind passes mCallback136 to
        // setListeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "item" variable, 8 the id of "callbacks"
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem.Item) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem.Item item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setCallbacks(@Nullable com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a callbacks change alone
            // updates no view; it is picked up when the next toggle reads mCallbacks.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemDisplayName = null;
        boolean itemIsSelected = false;
        com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem.Item item = mItem;
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SizeItem itemItem = null;

        // Example: setCallbacks alone gives flags 0x2, and 0x2 & 0x5 is 0, so nothing here runs;
        // setItem gives 0x1, which passes.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }


                if (itemItem != null) {
                    // read item.item.displayName
                    itemItemDisplayName = itemItem.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemItemDisplayName);
            // A null item leaves the text null and the checked state false.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.checkBox, itemIsSelected);
        }
        // Runs only on a full refresh (bit 0x4), not on item or callbacks changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback136);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // item
        com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem.Item item = mItem;
        // callbacks
        com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentAdapter.Callbacks callbacks = mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks.getOnSizeSelectionToggle()
        kotlin.jvm.functions.Function2<com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem.Item, java.lang.Boolean,kotlin.Unit> callbacksGetOnSizeSelectionToggle = null;



        // sourceId is not consulted, as this binding creates only one listener. A missing
        // callbacks object or a null toggle function drops the event. The item, possibly null, and
        // the new checked state are passed on as they are.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {



            callbacksGetOnSizeSelectionToggle = callbacks.getOnSizeSelectionToggle();

            if (callbacksGetOnSizeSelectionToggle != null) {

                // callbackArg_1 is the new checked state, boxed to a Boolean for the Kotlin
                // function.
                callbacksGetOnSizeSelectionToggle.invoke(item, callbackArg_1);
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
