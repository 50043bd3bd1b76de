/*
 * Binding for the size row. It shows the size name and selected state on the checkbox and forwards
 * taps to the adapter callbacks. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock. It attaches the click listener only on
 * a full refresh, and writes the text and checked state when the item changed or on a full
 * refresh. Taps go through one listener object made in the constructor, and that listener reads
 * the current item and callbacks at tap time.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.model.NewProductRemakeSizeItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.recyclerview.NewProductRemakeSizeAdapter;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.util.binding.CompoundButtonBindingAdapter;
import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NewProductRemakeSizeItemBindingImpl extends NewProductRemakeSizeItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * A single listener, created once and reused across rebinds. Taps from it arrive at
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback138;

    public NewProductRemakeSizeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of length 1, because the checkbox root is the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeSizeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[0]
            );
        this.checkBox.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so it already exists when the first bind attaches it.
        mCallback138 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is part of both the 0x5 mask and the 0x4 mask
                // below, so it updates everything.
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
        // 8 selects callbacks and 20 selects item, the same ids the setters pass to
        // notifyPropertyChanged. Other ids return false.
        if (8 == variableId) {
            setCallbacks((NewProductRemakeSizeAdapter.Callbacks) variable);
        }
        else if (20 == variableId) {
            setItem((NewProductRemakeSizeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable NewProductRemakeSizeAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings. Setting only callbacks causes a pass
            // that writes no view, which is enough because taps read mCallbacks directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable NewProductRemakeSizeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the item bit, covered by the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemItemName = null;
        ProductFormDataItem.SizeItem itemItem = null;
        boolean itemSelected = false;
        NewProductRemakeSizeItem item = mItem;

        // 0x5 covers item (0x1) and full refresh (0x4). For example, after only setCallbacks the
        // flags are 0x2, 0x2 & 0x5 = 0, and nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the name null and selected false, so the row is shown blank
                // and unchecked.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.selected
                    itemSelected = item.isSelected();
                }


                // If the item wraps no SizeItem, the label is null while the checked state still
                // follows item.isSelected().
                if (itemItem != null) {
                    // read item.item.name
                    itemItemName = itemItem.getName();
                }
        }
        // The listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkBox.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The label and checked state are written together, both from the same item read.
            TextViewBindingAdapter.setText(this.checkBox, itemItemName);
            CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.checkBox, itemSelected);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        NewProductRemakeSizeItem item = mItem;
        // Copying the fields into locals keeps item and callbacks fixed between the null checks
        // and the call, even if a setter runs meanwhile.
        NewProductRemakeSizeAdapter.Callbacks callbacks = mCallbacks;

        // A tap does nothing if callbacks, its onSizeSelect or the item is null.
        if (callbacks != null) {
            Function1<ProductFormDataItem.SizeItem, Unit> callbacksOnSizeSelect = callbacks.getOnSizeSelect();

            // Passes the wrapped SizeItem, not the row item, and that value may itself be null.
            if (callbacksOnSizeSelect != null && item != null) {
                // callbacks.onSizeSelect.invoke(item.item)
                callbacksOnSizeSelect.invoke(item.getItem());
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
