/*
 * Binds one color swatch row. From the item it loads the swatch image URL into colorImg, writes
 * the color name into the text view in slot 3, and shows the tick only for the selected color.
 * setItem sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and each requests a rebind.
 * executeBindings then takes and clears the bits under the lock and, if either bit was set,
 * refreshes all three views from the current item.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewProductRemakeColorItemBindingImpl extends NewProductRemakeColorItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every slot of the 4-view array is filled from layout binding tags: 0
        // root, 1 image, 2 tick, 3 name text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView3;

    public NewProductRemakeColorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the highest slot index read in the private constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeColorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.colorImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[3];
        this.mboundView3.setTag(null);
        this.selectedColorTick.setTag(null);
        // Stores this binding on root so bind(view) on the same view returns it.
        setRootTag(root);
        // Starts with bit 0x2 so the first pass binds the views even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 20: binding id of the item variable
        if (20 == variableId) {
            // A value of another type throws ClassCastException; null is accepted and binds an
            // empty, unselected swatch.
            setItem((com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.model.NewProductRemakeColorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.model.NewProductRemakeColorItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Clearing under the lock keeps a bit set by a concurrent setItem for the next pass.
            mDirtyFlags = 0;
        }
        com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.model.NewProductRemakeColorItem item = mItem;
        java.lang.String itemItemName = null;
        com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem.ColorItem itemItem = null;
        boolean itemSelected = false;
        int itemSelectedInt08 = 0;
        java.lang.String itemItemUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the entry null and selected false; a null entry leaves both
                // name and URL null.
                if (item != null) {
                    itemItem = item.getItem();
                    itemSelected = item.isSelected();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemSelected ? 0x8L : 0x4L;
                }
                if (itemItem != null) {
                    itemItemName = itemItem.getName();
                    itemItemUrl = itemItem.getUrl();
                }
                // 8 == View.GONE: the tick shows only on the selected color
                if (!itemSelected) {
                    // Example: selected true leaves the value at 0, which is View.VISIBLE;
                    // selected false, or a null item, gives 8 and hides the tick.
                    itemSelectedInt08 = 8;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL may be null; every other argument to the project's image adapter is null
            // except Boolean.TRUE in the fifth position, whose effect depends on that adapter.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.colorImg, itemItemUrl, null, null, java.lang.Boolean.TRUE, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemItemName);
            // Visibility is written on every pass, so a row whose selection goes from true to
            // false hides its tick again.
            this.selectedColorTick.setVisibility(itemSelectedInt08);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
