/*
 * Binds a recommended-category row. The title shows the item's category name, the radio button
 * mirrors the item's selected flag, and the divider is hidden on the last item. setItem and
 * setCallbacks set dirty bits and request a rebind, and executeBindings consumes the bits and
 * updates the views. The one click source, the radio button with id 1, sends the current item to
 * the callbacks' recommended-select function.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductCategoryRecommendedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NewProductRemakeCategoryRecommendedItemBindingImpl extends NewProductRemakeCategoryRecommendedItemBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only subTitleTV is located by id, at slot 4. It receives no bound values in
        // executeBindings.
        sViewsWithIds.put(R.id.subTitleTV, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 is the divider, whose visibility depends on whether the item is the last one.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView3;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // long field to indicate when bindings are dirty.
    private long mDirtyFlags = -1L;

    public NewProductRemakeCategoryRecommendedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 gives slots 0 to 4, matching the casts below and the id mapping for slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeCategoryRecommendedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.divider.MaterialDivider) bindings[3];
        this.mboundView3.setTag(null);
        this.radioBtn.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x4 set, so the first pass fills the views and attaches the radio listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x4 alone still passes both the view mask 0x5 and the
                // listener mask 0x4, so nothing is skipped.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the item variable and id 8 is the callbacks variable, matching the setters'
        // notifications. Other ids return false.
        if (20 == variableId) {
            setItem((com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductCategoryRecommendedItem) variable);
        }
        else if (8 == variableId) {
            setCallbacks((com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryRecommendListAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductCategoryRecommendedItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 triggers the view update but not the listener attachment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryRecommendListAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 is outside masks 0x5 and 0x4, so new callbacks change no view. The click
            // handler picks them up because it reads mCallbacks when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps bits set by concurrent setters for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.CategoryItem itemItem = null;
        int itemLastItemViewGONEViewVISIBLE = 0;
        boolean itemSelected = false;
        java.lang.String itemItemName = null;
        boolean itemLastItem = false;
        com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductCategoryRecommendedItem item = mItem;

        // A null item leaves selected and lastItem false and the name null. The title then clears,
        // the radio unchecks and the divider stays visible.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.lastItem
                    itemLastItem = item.isLastItem();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(itemLastItem) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.lastItem ? View.GONE : View.VISIBLE
                itemLastItemViewGONEViewVISIBLE = ((itemLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The name is read only when a category is present. Otherwise the title is set to
            // null.
            if (itemItem != null) {
                // read item.item.name
                itemItemName = itemItem.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setVisibility(itemLastItemViewGONEViewVISIBLE);
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.radioBtn, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemItemName);
        }
        // The listener is attached once, on full invalidation, because it reads the current item
        // and callbacks at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.radioBtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductCategoryRecommendedItem item = mItem;
                // callbacks
                com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryRecommendListAdapter.Callbacks callbacks = mCallbacks;
                // callbacks != null
                boolean callbacksJavaLangObjectNull = false;


                // callbacks != null
                callbacksJavaLangObjectNull = (callbacks) != (null);
                // Unlike the plain category row, this passes the whole recommended item held in
                // mItem rather than its category, and it checks only the callbacks and their
                // function for null.
                if (callbacksJavaLangObjectNull) {
                    Function1<NewProductCategoryRecommendedItem, Unit> onCategoryRecommendedSelect = callbacks.getOnCategoryRecommendedSelect();
                    if (onCategoryRecommendedSelect != null) {
                        onCategoryRecommendedSelect.invoke(item);
                    }
                }
                break;
            }
        }
    }
}
