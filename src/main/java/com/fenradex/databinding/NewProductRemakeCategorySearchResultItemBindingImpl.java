/*
 * Binds one search-result row. The item supplies the radio button's checked state and the title,
 * and tapping the radio button hands the item's entry to a function taken from the callbacks
 * object. setCallbacks, setItem and invalidateAll set bits 0x1, 0x2 and 0x4 in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits and updates only the views they
 * cover. The click listener is attached on a full rebind and reads mItem and mCallbacks at click
 * time, so later setter calls take effect without reattaching it.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;
import com.fenradex.generated.callback.OnClickListener;

public class NewProductRemakeCategorySearchResultItemBindingImpl extends NewProductRemakeCategorySearchResultItemBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // subTitleTV is found by id into slot 3; nothing in this binding writes to it.
        sViewsWithIds.put(R.id.subTitleTV, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public NewProductRemakeCategorySearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 mapped slots are 0 root layout, 1 title, 2 radio button, 3 subtitle, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeCategorySearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBtn.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, so only invalidateAll,
                // including the call in the constructor, sets it.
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
        // 8: binding id of the callbacks variable, 20: binding id of the item variable
        if (8 == variableId) {
            // Unknown ids return false so the caller can try other bindings; a value of the wrong
            // type throws ClassCastException.
            setCallbacks((com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter.Callbacks) variable);
        }
        else if (20 == variableId) {
            setItem((com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.SearchResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask that executeBindings checks, so a new callbacks
            // object changes no view; it is read only when the radio button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.SearchResult Item) {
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
            // Clearing under the lock keeps bits set by a concurrent setter for the next pass
            // instead of losing them.
            mDirtyFlags = 0;
        }
        com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.SearchResult item = mItem;
        boolean itemSelected = false;
        java.lang.String itemItemName = null;
        com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response.NewProductRemakeSearchSubCatsResponse.SubCatItem itemItem = null;

        // Example: setItem on a bound row leaves dirtyFlags 0x2, so 0x2 & 0x6 is nonzero and the
        // radio button and title update, while 0x2 & 0x4 is zero and the listener is not
        // reattached.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemSelected = item.isSelected();
                    itemItem = item.getItem();
                }
                // With a null item, selected stays false and the name stays null, so the row binds
                // as unchecked with a null title.
                itemItemName = (itemItem != null) ? itemItem.getName() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The checked state goes through the project's own CompoundButtonBindingAdapter rather
            // than a plain setChecked call.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.radioBtn, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemItemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.radioBtn.setOnClickListener(mCallback130);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.SearchResult item = mItem;
        // callbacks
        com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter.Callbacks callbacks = mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // callbacks.getOnSearchResultSelect()
        kotlin.jvm.functions.Function1<com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response.NewProductRemakeSearchSubCatsResponse.SubCatItem, kotlin.Unit> callbacksOnSearchResultSelect = null;

        callbacksJavaLangObjectNull = (callbacks) != (null);
        // The click does nothing when there are no callbacks, when their function is null, or when
        // there is no item.
        if (callbacksJavaLangObjectNull) {

            callbacksOnSearchResultSelect = callbacks.getOnSearchResultSelect();

            itemJavaLangObjectNull = (item) != (null);
            if (callbacksOnSearchResultSelect != null && itemJavaLangObjectNull) {

                // The item's entry may itself be null; it is passed to the function as it is.
                com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response.NewProductRemakeSearchSubCatsResponse.SubCatItem itemItem = item.getItem();
                callbacksOnSearchResultSelect.invoke(itemItem);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
