/*
 * Binds the recommended-brands card. The only value it pushes is the title, chosen by whether the
 * container holds exactly one item. setItem stores the container, sets bit 0x1 under the lock and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits and
 * rewrites the title when either is set; the nested list is located and exposed but never filled
 * here.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class NewProductRemakeBrandRecommendedMasterItemBindingImpl extends NewProductRemakeBrandRecommendedMasterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.brandRecommendedRV, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public NewProductRemakeBrandRecommendedMasterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the card root and 1 the title, both found by tag, and 2 the list, found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeBrandRecommendedMasterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full refresh recomputes the title.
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
            // Only id 20 is accepted; any other id, including the callbacks id used by the row
            // layouts, returns false.
            if (20 == variableId) {
                setItem((com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem.RecommendedContainer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem.RecommendedContainer Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x3, so the next pass recomputes the title from the new
            // container.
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
            // Copying and clearing the bits under the lock keeps a concurrent setItem from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductBrandRecommendedItem> itemItems = null;
        java.lang.String recommendTitle = null;
        com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem.RecommendedContainer item = mItem;
        int itemsSizeInt1 = 0;
        boolean itemsSizeInt1Boolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null list leaves the count at 0, which selects the second
                // title.
                if (item != null) {
                    // read item.items
                    itemItems = item.getItems();
                }


                if (itemItems != null) {
                    // read item.items.size()
                    itemsSizeInt1 = itemItems.size();
                }


                // read item.items.size() == 1
                itemsSizeInt1Boolean = itemsSizeInt1 == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemsSizeInt1Boolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.items.size() == 1 ? "Önerilen" : "Önerilenler"
                recommendTitle = ((itemsSizeInt1Boolean) ? ("Önerilen") : ("Önerilenler"));
        }
        // Example: a list of one item gives "Önerilen". Three items, an empty list or a null item
        // give "Önerilenler".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendTV, recommendTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
