/*
 * Fills PromotedClosetItemBinding with view references from the inflated item and runs the one
 * binding the layout declares, which loads the product image. mapBindings fills a 12-slot array:
 * slot 0 is the root, slot 1 is productImage, and slots 2–11 are the views in sViewsWithIds.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings then takes the flags under the
 * lock and, if that bit is set, calls ImageViewBindingAdapter.loadImage.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.util.binding.ImageViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;

public class PromotedClosetItemBindingImpl extends PromotedClosetItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 2. Slot 1 belongs to productImage, which has no entry in this
        // table because mapBindings finds it through its view tag.
        sViewsWithIds.put(R.id.productImageCardView, 2);
        sViewsWithIds.put(R.id.priceView, 3);
        sViewsWithIds.put(R.id.brand, 4);
        sViewsWithIds.put(R.id.size, 5);
        sViewsWithIds.put(R.id.favoriteButton, 6);
        sViewsWithIds.put(R.id.favoriteIcon, 7);
        sViewsWithIds.put(R.id.favoriteCount, 8);
        sViewsWithIds.put(R.id.showOthersBox, 9);
        sViewsWithIds.put(R.id.showOthersBoxText, 10);
        sViewsWithIds.put(R.id.arrow, 11);
    }
    @NonNull
    private final ConstraintLayout boundView0;

    public PromotedClosetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root plus the eleven view fields of the parent class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PromotedClosetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (TextViewInterRegular) bindings[4]
            , (Layer) bindings[6]
            , (TextViewInterRegular) bindings[8]
            , (ImageView) bindings[7]
            , (TextViewInterMedium) bindings[3]
            , (ImageView) bindings[1]
            , (MaterialCardView) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (TextViewInterMedium) bindings[10]
            , (TextViewInterRegular) bindings[5]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Clears the tag that mapBindings used to find productImage, since the reference is now
        // held in a field.
        this.productImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them inside the lock means an invalidateAll that
            // arrives while the views are being updated sets fresh bits. Those bits trigger
            // another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // All arguments here are constants apart from the view itself, so every rebind
                    // repeats the same call with the same inputs.
                    ImageViewBindingAdapter.loadImage(this.productImage, null, null, null, Boolean.TRUE, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
