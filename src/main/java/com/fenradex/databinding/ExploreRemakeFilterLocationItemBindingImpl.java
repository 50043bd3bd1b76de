/*
 * Binds one location filter row: a checkbox's checked state and a text view's text come from an
 * item, and checkbox toggles go to a callback from the adapter. The setters store the item or the
 * callbacks, set a dirty bit and request a rebind. executeBindings later takes a snapshot of the
 * bits, clears them and writes only the views whose bits are set. Bit 0x1 is the item, 0x2 the
 * callbacks, and 0x4 a full invalidation that also attaches the checked-change listener. The
 * listener reads the current item and callbacks when an event arrives, so new callbacks never need
 * a rebind to take effect.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ExploreRemakeFilterLocationItemBindingImpl extends ExploreRemakeFilterLocationItemBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views mapped by id
        // alone.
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
     * Forwards checkbox changes to this binding with source id 1; it is built once in the
     * constructor and attached only when bit 0x4 is processed.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback128;

    public ExploreRemakeFilterLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the row's 3 views into an array. Index 0 is the root layout, 1 the
        // checkbox and 2 the text view, which is what the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        // Must run after mCallback128 is assigned. It sets only bit 0x4, and the first
        // executeBindings uses that bit both to render the item and to attach the listener. The
        // item is still null at that point, so the row starts unchecked with no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of OR-ing into them; the 0x5 mask in executeBindings
                // already treats 0x4 as covering the item work, so bit 0x1 need not be set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, and executeBindings clears every bit at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setItem and id 8 to setCallbacks, each with an unchecked cast that throws
        // ClassCastException on a wrong type. Any other id changes nothing and returns false.
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.filter.location.ExploreRemakeFilterLocationItem.Item) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.model.exploreRemake.filter.location.ExploreRemakeFilterLocationAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenradex.model.exploreRemake.filter.location.ExploreRemakeFilterLocationItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings holds while reading and zeroing
            // the flags. A change made during a pass therefore survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setCallbacks(@Nullable com.fenradex.model.exploreRemake.filter.location.ExploreRemakeFilterLocationAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings tests no mask that includes it. Setting
            // callbacks alone thus starts a pass that updates no view, and the new callbacks are
            // picked up at the next toggle.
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
        com.fenradex.model.exploreRemake.filter.location.ExploreRemakeFilterLocationItem.Item item = this.mItem;
        java.lang.String javaLangStringItemItemDisplayName = null;
        boolean javaLangBooleanItemIsSelected = false;
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.LocationItem itemItem = null;

        // Example: after setItem the flags are 0x1. Since 0x1 & 0x5 is nonzero, the state and name
        // are read and written; since 0x1 & 0x4 is zero, the listener is not attached again. After
        // setCallbacks alone the flags are 0x2, and both tests give zero.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves isSelected false and the name null, so the row shows unchecked
            // and empty instead of failing.
            if (item != null) {
                // read item.isSelected()
                javaLangBooleanItemIsSelected = item.isSelected();
                // read item.getItem()
                itemItem = item.getItem();
            }

            // A null inner item gives a null name, while the selection state read above still
            // applies.
            if (itemItem != null) {
                // read item.getItem().getDisplayName()
                javaLangStringItemItemDisplayName = itemItem.getDisplayName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.fenradex.util.binding.CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.checkBox, javaLangBooleanItemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringItemItemDisplayName);
        }
        // Attaching only on full invalidation keeps one listener on the checkbox, and later item
        // changes reuse it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback128);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // item
        com.fenradex.model.exploreRemake.filter.location.ExploreRemakeFilterLocationItem.Item item = this.mItem;
        // callbacks
        com.fenradex.model.exploreRemake.filter.location.ExploreRemakeFilterLocationAdapter.Callbacks callbacks = this.mCallbacks;
        // callbacks != null
        boolean CallbacksJavaLangObjectNull = false;

        // With no callbacks, or no toggle function, the event is dropped. Otherwise the function
        // receives the item held at this moment, which may be null, and the new checked state.
        CallbacksJavaLangObjectNull = (callbacks) != (null);
        if (CallbacksJavaLangObjectNull) {
            Function2<com.fenradex.model.exploreRemake.filter.location.ExploreRemakeFilterLocationItem.Item, Boolean, Unit> callbacksOnLocationSelectionToggle = callbacks.getOnLocationSelectionToggle();
            if (callbacksOnLocationSelectionToggle != null) {
                callbacksOnLocationSelectionToggle.invoke(item, callbackArg_1);
            }
        }
    }
}
//         flag mapping
//        flag 0 (0x1L): item
//        flag 1 (0x2L): callbacks
//    flag mapping end
