/*
 * Fills the similar-product row from its item. The constructor collects the layout's views into an
 * array by slot, passes them to the base class and asks for a first bind. setItem stores the item,
 * sets a dirty bit and requests a rebind. When the rebind runs, executeBindings takes and clears
 * the bits under the object's lock, reads the image URL, brand and formatted price, and writes
 * them to the cover image and the two text views. The dirty bits are the only state that setters
 * and executeBindings share, and every access to them locks on this.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPriceItem;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.core.price.Price;
import com.fenradex.util.binding.ImageViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;

public class NewProductRemakeSimilarProductItemBindingImpl extends NewProductRemakeSimilarProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // pBoxCoverCV and primaryBadge carry no bound values, so mapBindings finds them by id and
        // puts them in slots 4 and 5. Slots 0 to 3 hold the views that do have bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pBoxCoverCV, 4);
        sViewsWithIds.put(R.id.primaryBadge, 5);
    }
    /**
     * Root ConstraintLayout. It is kept only so its lookup tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public NewProductRemakeSimilarProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeSimilarProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: price is slot 2 and brand is slot 3. Each cast
        // must match its slot, or the wrong view is stored.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextViewInterRegular) bindings[3]
            , (MaterialCardView) bindings[4]
            , (TextViewInterRegular) bindings[2]
            , (TextViewInterRegular) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover lookup data.
        this.coverIV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pBoxBrandTV.setTag(null);
        this.pBoxPriceTV.setTag(null);
        // Links this binding to the root so that later lookups on that view return this same
        // instance.
        setRootTag(root);
        // Forces a first pass that fills the views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests 0x3, so this bit alone
                // refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first bind, because the flags start with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id this binding treats as the item variable, the same value setItem passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setItem((NewProductRemakeSimilarProductPriceItem.ProductBoxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable NewProductRemakeSimilarProductPriceItem.ProductBoxItem Item) {
        // The field is stored before the bit is set, so any pass that sees the bit also reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observable fields (local field count 0), so no field change is
        // handled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImageUrl = null;
        String itemBrand = null;
        String priceIntegerFormatted = null;
        NewProductRemakeSimilarProductPriceItem.ProductBoxItem item = mItem;
        Price itemPrice = null;

        // 0x3 covers item (0x1) and full refresh (0x2). For example, after only setItem the flags
        // are 0x1, 0x1 & 0x3 = 1, and the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves URL, brand and price null, so the views are written with
                // nulls rather than keeping old values.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.brand
                    itemBrand = item.getBrand();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // If the item has no price, the price text stays null.
                if (itemPrice != null) {
                    // read item.price.integerFormatted()
                    priceIntegerFormatted = itemPrice.integerFormatted();
                }
        }
        // Uses the same mask as the read above, so the three views are always written together
        // from values read in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.loadImage(this.coverIV, itemImageUrl, null, null, Boolean.TRUE, null, null, null);
            TextViewBindingAdapter.setText(this.pBoxBrandTV, itemBrand);
            TextViewBindingAdapter.setText(this.pBoxPriceTV, priceIntegerFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
