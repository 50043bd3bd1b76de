/*
 * Binds a card that titles a group of recommendations: it holds one item variable and, on each
 * rebind, writes a singular or plural title into recommendTV depending on how many entries the
 * item's list has. setItem and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates the title.
 * The RecyclerView is exposed to callers, but this binding puts no list data into it.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductCategoryRecommendedItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem;

import java.util.List;

public class NewProductRemakeCategoryRecommendedMasterItemBindingImpl extends NewProductRemakeCategoryRecommendedMasterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the RecyclerView's id to slot 2 so mapBindings finds it by id; the root card and
        // the title fill their slots from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.categoryRecommendedRV, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public NewProductRemakeCategoryRecommendedMasterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views, in the order the private constructor casts them: 0 card
        // root, 1 title, 2 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeCategoryRecommendedMasterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendTV.setTag(null);
        // Stores this binding on root so bind(view) on the same view returns it.
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass writes a title even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and replaces any pending bits; setItem uses 0x1.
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
            // A value of another type throws ClassCastException; null is accepted and yields the
            // plural title.
            setItem((com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.RecommendedContainer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.RecommendedContainer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by setItem on another thread during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewProductRemakeCategoryItem.RecommendedContainer item = this.mItem;
        List<NewProductCategoryRecommendedItem> itemItems = null;
        java.lang.String recommendText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemItems = item.getItems();
            }
            // A null item or a null list counts as size 0. For example, a list of 3 or an empty
            // list gives false and the plural title; only exactly 1 entry gives true.
            boolean singleItem = (itemItems != null ? itemItems.size() : 0) == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= singleItem ? 0x8L : 0x4L;
            }
            // singular title when there is exactly one recommendation
            recommendText = singleItem ? "\u00d6nerilen" : "\u00d6nerilenler";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit, so invalidateAll alone also rewrites the title from the current
            // item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendTV, recommendText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
