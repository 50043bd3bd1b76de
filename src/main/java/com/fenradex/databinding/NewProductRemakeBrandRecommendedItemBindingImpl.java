/*
 * Binds one recommended-brand row: the brand name nested in the item goes to a text view and its
 * selection state to a radio button. Its last-item flag hides the divider under the row. Setters
 * store a variable, set a dirty bit under the lock and request a rebind; executeBindings takes and
 * clears the bits and updates only what they cover. Here bit 0x1 is the item, 0x2 the callbacks
 * and 0x4 a full refresh, so the item mask is 0x5. Taps on the radio button reach
 * _internalCallbackOnClick, which hands the current item to onBrandRecommendedSelect.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewProductRemakeBrandRecommendedItemBindingImpl extends NewProductRemakeBrandRecommendedItemBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView1;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public NewProductRemakeBrandRecommendedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the root layout, 1 the name text, 2 the radio button
        // passed to the base class, and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeBrandRecommendedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.divider.MaterialDivider) bindings[3];
        // Each mapped view loses its binding tag once it is held in a field.
        this.mboundView3.setTag(null);
        this.radioBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4, so the first pass binds a null item and attaches the click listener.
        // That null item gives an empty name, a visible divider and an unchecked button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so dropping any pending bits here still refreshes
                // every item-driven view.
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
            // Same variable ids as the popular row, but the dirty bits are swapped: the item uses
            // 0x1 here and the callbacks 0x2. An unknown id returns false.
            if (20 == variableId) {
                setItem((com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductBrandRecommendedItem) variable);
            }
            else if (8 == variableId) {
                setCallbacks((com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview.NewProductRemakeBrandRecommendListAdapter.Callbacks) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductBrandRecommendedItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x5, so the next pass rewrites the name, the divider
            // visibility and the checked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setCallbacks(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview.NewProductRemakeBrandRecommendListAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 falls in neither mask, so new callbacks change no view; they are read only
            // when the button is tapped.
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
            // Taking and clearing the bits under the lock lets a setter that runs during the pass
            // leave its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemName = null;
        boolean itemIsSelected = false;
        int itemIsLastItemViewGONEViewVISIBLE = 0;
        boolean itemIsLastItem = false;
        com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductBrandRecommendedItem item = mItem;
        com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.BrandItem itemItem = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves isLastItem false, so the divider stays visible, the name
                // stays null and the button stays unchecked.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.isLastItem
                    itemIsLastItem = item.isLastItem();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsLastItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A null nested brand leaves the name null even when the item itself is present.
                if (itemItem != null) {
                    // read item.item.name
                    itemItemName = itemItem.getName();
                }


                // read item.isLastItem ? View.GONE : View.VISIBLE
                itemIsLastItemViewGONEViewVISIBLE = (itemIsLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Example: setItem with an item whose isLastItem is true leaves the flags at 0x1. Since
        // 0x1 & 0x5 is nonzero, the divider is set to GONE, while any other item gets VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemItemName);
            this.mboundView3.setVisibility(itemIsLastItemViewGONEViewVISIBLE);
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.radioBtn, itemIsSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only when 0x4 is set, which only invalidateAll does, so ordinary item
            // updates do not reattach the listener.
            this.radioBtn.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductBrandRecommendedItem item = mItem;
        // callbacks
        com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview.NewProductRemakeBrandRecommendListAdapter.Callbacks callbacks = mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks.onBrandRecommendedSelect
        kotlin.jvm.functions.Function1<com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductBrandRecommendedItem, kotlin.Unit> callbacksOnBrandRecommendedSelect = null;



        // Without callbacks or without an onBrandRecommendedSelect function the tap is ignored; a
        // null item is forwarded unchanged.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {


            // read callbacks.onBrandRecommendedSelect
            callbacksOnBrandRecommendedSelect = callbacks.getOnBrandRecommendedSelect();


            if (callbacksOnBrandRecommendedSelect != null) {
                // read callbacks.onBrandRecommendedSelect.invoke(item)
                callbacksOnBrandRecommendedSelect.invoke(item);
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
