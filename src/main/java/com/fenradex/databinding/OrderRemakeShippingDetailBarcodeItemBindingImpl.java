/*
 * Implements the barcode item binding. It finds the layout's twelve views, records pending work in
 * a dirty-flag word, and on each binding pass copies the item's barcode, cargo company color and
 * logo URL into the views. setItem and invalidateAll set bits under a lock and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and touches the views only
 * when a relevant bit is set. No observable fields are tracked, so a change inside the item shows
 * only after setItem or invalidateAll is called again.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class OrderRemakeShippingDetailBarcodeItemBindingImpl extends OrderRemakeShippingDetailBarcodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views at indexes 3 to 11 are found by id through this table. Indexes 0 to 2 (card,
        // header image and barcode text) are not listed; mapBindings finds them by their binding
        // tags, which the constructor clears afterwards.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.infoTV, 4);
        sViewsWithIds.put(R.id.dashedView, 5);
        sViewsWithIds.put(R.id.copyBtn, 6);
        sViewsWithIds.put(R.id.copyIcon, 7);
        sViewsWithIds.put(R.id.copyText, 8);
        sViewsWithIds.put(R.id.chooseDifferentCargoBtn, 9);
        sViewsWithIds.put(R.id.chooseDifferentCargoIcon, 10);
        sViewsWithIds.put(R.id.chooseDifferentCargoText, 11);
    }

    public OrderRemakeShippingDetailBarcodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each index 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderRemakeShippingDetailBarcodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor expects; 0 observable fields are
        // passed.
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[2]
            , (com.fenradex.library.customViews.TicketCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (android.view.View) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        // Clears the tags used for lookup; setRootTag then records this binding on the root view.
        this.barcodeTV.setTag(null);
        this.cardView.setTag(null);
        this.header.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings fills the views even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x2 alone is enough because both
                // blocks in executeBindings test 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setItem or invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted, the same id setItem reports through notifyPropertyChanged. An
        // object of the wrong type makes the cast throw ClassCastException, and any other id
        // returns false with nothing stored.
        if (20 == variableId) {
            setItem((com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem.BarcodeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem.BarcodeItem Item) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new item; the lock guards only the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so no field change is
        // ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setItem arriving during the pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem.BarcodeItem item = mItem;
        java.lang.String itemBarcode = null;
        int itemCargoCompanyColorAndroidColor = 0;
        java.lang.String itemCargoCompanyLogoUrl = null;
        java.lang.String itemCargoCompanyColor = null;
        com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsResponse.BarcodeInfoItem itemItem = null;

        // Either bit of 0x3 means recompute: 0x1 from setItem, 0x2 from invalidateAll. With a null
        // item or a null nested item everything keeps its default: null barcode, null logo URL and
        // color 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.cargoCompanyLogoUrl
                    itemCargoCompanyLogoUrl = itemItem.getCargoCompanyLogoUrl();
                    // read item.item.cargoCompanyColor
                    itemCargoCompanyColor = itemItem.getCargoCompanyColor();
                    // read item.item.barcode
                    itemBarcode = itemItem.getBarcode();
                }


                // read Color.parseColor(item.item.cargoCompanyColor)
                if (itemCargoCompanyColor != null) {
                    // A parse failure falls back to 0 instead of throwing. For example "#FF0000"
                    // gives 0xFFFF0000, while "notacolor" throws IllegalArgumentException and
                    // leaves 0, a fully transparent color drawable.
                    try {
                        itemCargoCompanyColorAndroidColor = android.graphics.Color.parseColor(itemCargoCompanyColor);
                    } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                        itemCargoCompanyColorAndroidColor = 0;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the barcode text, then the header background from the parsed color, then passes
            // the logo URL to the app's image adapter for that same header view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeTV, itemBarcode);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.header, androidx.databinding.adapters.Converters.convertColorToDrawable(itemCargoCompanyColorAndroidColor));
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.header, itemCargoCompanyLogoUrl, null, null, Boolean.TRUE, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
