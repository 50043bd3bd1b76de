/*
 * Binds one price range row: a radio button checked from the item's selection state, a text view
 * showing the item's display name, and a listener that sends toggles to the adapter callbacks. The
 * setters set dirty bits (0x1 item, 0x2 callbacks) and request a rebind, while invalidateAll sets
 * 0x4, which both renders the item and attaches the listener. executeBindings takes a snapshot of
 * the bits under the object lock, clears them, then writes only the views those bits cover.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ExploreRemakeFilterPriceItemBindingImpl extends ExploreRemakeFilterPriceItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView2;
    /**
     * A single listener with source id 1, built after the views are cast and attached to the radio
     * button once.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback66;

    public ExploreRemakeFilterPriceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 mapped views are index 0 the root layout, 1 the radio button and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterPriceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs last, so mCallback66 already exists when the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a fresh binding holds 0x4. Both 0x4 & 0x5 and 0x4 & 0x4 are nonzero, so
                // the first pass writes the item state, still null (unchecked, no text), and
                // attaches mCallback66.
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
        // Id 20 casts to the price range item and id 8 to the adapter callbacks; any other id
        // returns false and leaves the binding unchanged.
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.filter.price.ExploreRemakeFilterPriceRangeItem) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.exploreRemake.filter.price.ExploreRemakeFilterPriceAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenradex.model.exploreRemake.filter.price.ExploreRemakeFilterPriceRangeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the bits, so an
            // update arriving during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setCallbacks(@Nullable com.fenradex.model.exploreRemake.filter.price.ExploreRemakeFilterPriceAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so this rebind writes no view; the new
            // callbacks are read on the next toggle.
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
        // item
        com.fenradex.model.exploreRemake.filter.price.ExploreRemakeFilterPriceRangeItem item = mItem;
        java.lang.String javaLangStringItemItemDisplayName = null;
        boolean javaLangBooleanItemIsSelected = false;
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.PriceRangeItem itemItem = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the radio button is unchecked and the text null; a null inner item
            // still keeps the selection state.
            if (item != null) {
                // read item.isSelected()
                javaLangBooleanItemIsSelected = item.isSelected();
                // read item.getItem()
                itemItem = item.getItem();
            }

            if (itemItem != null) {
                // read item.getItem().getDisplayName()
                javaLangStringItemItemDisplayName = itemItem.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemItemDisplayName);
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.radioButton, javaLangBooleanItemIsSelected);
        }
        // Item updates set only 0x1, which fails this test, so the listener is not attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.radioButton, mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // item
        com.fenradex.model.exploreRemake.filter.price.ExploreRemakeFilterPriceRangeItem item = mItem;
        // callbacks
        com.fenradex.model.exploreRemake.filter.price.ExploreRemakeFilterPriceAdapter.Callbacks callbacks = mCallbacks;
        // callbacks != null
        boolean CallbacksJavaLangObjectNull = false;

        // The event is dropped when there are no callbacks or no price range function. Otherwise
        // the function gets the current item, possibly null, and the new checked state.
        CallbacksJavaLangObjectNull = (callbacks) != (null);
        if (CallbacksJavaLangObjectNull) {
            Function2<com.fenradex.model.exploreRemake.filter.price.ExploreRemakeFilterPriceRangeItem, Boolean, Unit> callbacksOnPriceRangeSelected = callbacks.getOnPriceRangeSelected();
            if (callbacksOnPriceRangeSelected != null) {
                callbacksOnPriceRangeSelected.invoke(item, callbackArg_1);
            }
        }
    }
}
//         flag mapping
//        flag 0 (0x1L): item
//        flag 1 (0x2L): callbacks
//    flag mapping end
