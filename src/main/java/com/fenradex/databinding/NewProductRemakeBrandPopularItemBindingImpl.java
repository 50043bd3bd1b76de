/*
 * Binds one popular-brand row: a text view shows the name of the brand nested in the item, and a
 * radio button shows whether the item is selected. setItem and setCallbacks store their variable,
 * set a dirty bit under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views the bits cover. A tap on the radio button comes
 * back through a numbered click listener into _internalCallbackOnClick, which passes the current
 * item to the callbacks' onBrandSelect function. The callbacks variable is read only at tap time,
 * so changing it never redraws the row.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewProductRemakeBrandPopularItemBindingImpl extends NewProductRemakeBrandPopularItemBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds every bound view through
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public NewProductRemakeBrandPopularItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, slot 1 the name text
        // and slot 2 the radio button, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeBrandPopularItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to locate the views during mapping, so each is cleared once its
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.radioBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-refresh bit set, so the first pass binds a null name, an
        // unchecked button and the click listener before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending item or callbacks bits. This is
                // harmless because 0x4 lies inside the 0x6 mask, so every item-driven view is
                // refreshed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value of all ones also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is routed to setCallbacks and id 20 to setItem. Any other id returns false so the
        // caller knows nothing was applied, and a value of the wrong type fails the cast.
        if (8 == variableId) {
            setCallbacks((com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview.NewProductRemakeBrandAdapter.Callbacks) variable);
        }
        else if (20 == variableId) {
            setItem((com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview.NewProductRemakeBrandAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so new callbacks update
            // no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask but not in 0x4, so the next pass rewrites name and
            // checked state without attaching the listener again.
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
            // Copying and clearing under one lock means a setter running during the pass sets a
            // fresh bit and requests its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemName = null;
        boolean itemIsSelected = false;
        com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem.Item item = mItem;
        com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.BrandItem itemItem = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item, or an item whose nested brand is null, leaves the name null; a null
                // item also leaves the button unchecked.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.name
                    itemItemName = itemItem.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemItemName);
            // Example: after setItem alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so both
            // views update; 0x2 & 0x4 is zero, so the listener block below is skipped.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.radioBtn, itemIsSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
            // each full refresh.
            this.radioBtn.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem.Item item = mItem;
        // callbacks
        com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview.NewProductRemakeBrandAdapter.Callbacks callbacks = mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks.onBrandSelect
        kotlin.jvm.functions.Function1<com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem.Item, kotlin.Unit> callbacksOnBrandSelect = null;



        // With null callbacks or a null onBrandSelect the tap does nothing, while a null item is
        // still passed on to the function as is.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {


            // read callbacks.onBrandSelect
            callbacksOnBrandSelect = callbacks.getOnBrandSelect();


            if (callbacksOnBrandSelect != null) {
                // read callbacks.onBrandSelect.invoke(item)
                callbacksOnBrandSelect.invoke(item);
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
