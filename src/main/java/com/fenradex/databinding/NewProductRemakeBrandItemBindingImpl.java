/*
 * Fills a brand row from its item and sends row clicks to a callback. Each setter stores its
 * value, sets its own dirty bit and requests a rebind; executeBindings then copies the item's name
 * into the text view and its selected state into the radio button. The radio button's click
 * listener is attached on the first full pass, and when clicked it reads the current item and
 * callbacks fields and passes the item to the callbacks' brand-select function.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the listener interface so the click object built in the constructor can call back
 * into _internalCallbackOnClick.
 */
public class NewProductRemakeBrandItemBindingImpl extends NewProductRemakeBrandItemBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here means no view is found by id; mapBindings places only the tagged views, root
        // at 0, text at 1 and radio button at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public NewProductRemakeBrandItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, the name text view and the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeBrandItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name text has no parent field and is held only here for executeBindings.
        this.mboundView1 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[1];
        this.mboundView1.setTag(null);
        // The radio button's tag is cleared as well, since it was mapped the same way as the other
        // two views.
        this.radioBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Runs after the click object exists, because the first pass attaches it to the radio
        // button.
        invalidateAll();
    }

    /**
     * Bit 0x4 means everything; executeBindings tests it together with the item bit for the row
     * values and alone for the listener.
     */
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

    /**
     * Ids 8 and 20 are the same ids the setters pass to notifyPropertyChanged; any other id is
     * refused with false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets bit 0x1, which no executeBindings branch tests, because callbacks are read only at
     * click time.
     */
    @Override
    public void setCallbacks(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview.NewProductRemakeBrandAdapter.Callbacks Callbacks) {
        this.callbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which sends the next pass into the text and check-state updates.
     */
    @Override
    public void setItem(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem.Item Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Takes the flags and zeroes them under the lock, then reads the fields outside it, so a
     * setter called during the pass marks a new dirty bit for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem.Item item = this.item;
        com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.BrandItem item1 = null;
        boolean itemIsSelected = false;
        java.lang.String stringValue = null;

        // Mask 0x6 covers the item bit and the full-invalidate bit. With item null, or its inner
        // item null, the name stays null and the selected state false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.getItem()
                    item1 = item.getItem();
                }

                if (item1 != null) {
                    // read item.getItem().getName()
                    stringValue = item1.getName();
                }
        }
        // Example: after setItem only, the flags are 0x2; 0x2 & 0x6 is nonzero, so text and check
        // state update, while 0x2 & 0x4 is zero and the listener is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValue);
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.radioBtn, itemIsSelected);
        }
        // Only a full pass, such as the first one after construction, attaches the listener; later
        // item changes reuse it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.radioBtn.setOnClickListener(mCallback123);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem.Item item = this.item;
        // Both fields are read when the click happens, so a setItem or setCallbacks call takes
        // effect on the next click without any rebind.
        com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview.NewProductRemakeBrandAdapter.Callbacks callbacks = this.callbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks.getOnBrandSelect()
        kotlin.jvm.functions.Function1<com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem.Item, kotlin.Unit> callbacksOnBrandSelect = null;

        // With no callbacks, or callbacks whose brand-select function is null, the click does
        // nothing.
        callbacksJavaLangObjectNull = (callbacks) != (null);
        if (callbacksJavaLangObjectNull) {

            callbacksOnBrandSelect = callbacks.getOnBrandSelect();

            // The item may be null here and is passed on unchanged.
            if (callbacksOnBrandSelect != null) {
                callbacksOnBrandSelect.invoke(item);
            }
        }
    }
}
