/*
 * Shows a Size quick-filter item on its button: the label takes the nested option's display name,
 * and the root background switches to a highlighted drawable when the item has selected options.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits and redraws both the label and the background when
 * either bit is set. The constructor runs invalidateAll, so the first pass draws the button even
 * before an item is set.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ExploreRemakeQuickFilterSizeButtonItemBindingImpl extends ExploreRemakeQuickFilterSizeButtonItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img is found by its view id rather than by a binding tag and goes into slot 2, which is
        // why the constructor clears no tag on it.
        sViewsWithIds.put(R.id.img, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExploreRemakeQuickFilterSizeButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the label found by its tag, 2 the image found by
        // its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeQuickFilterSizeButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the label's lookup tag now that it has been mapped.
        this.filterTV.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh flag. executeBindings() tests 0x3, so this alone redraws the label and
                // background.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id setItem reports; this layout has no other value, so every other id returns
        // false.
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterItem.Size) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterItem.Size Item) {
        this.mItem = Item;
        synchronized(this) {
            // setItem followed by invalidateAll leaves 0x3, which still gives one refresh because
            // both bits lead to the same updates.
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
            // Taking and clearing the flags under the lock keeps any bits a concurrent setItem
            // sets for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemItemDisplayName = null;
        com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterItem.Size Item = mItem;
        boolean ItemHasSelectedOptions = false;
        android.graphics.drawable.Drawable rootLayoutAndroidxAppcompatContentResContextResAppcompatResourcesGetDrawableRootLayoutGetContextR0DrawableSearchQuickFilterItemBgR0DrawableSearchInputFocusBg = null;
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOption ItemItem = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves hasSelectedOptions false and the nested option null, which
                // gives a null label and the unselected background.
                if (Item != null) {
                    // read item.hasSelectedOptions
                    ItemHasSelectedOptions = Item.getHasSelectedOptions();
                    // read item.item
                    ItemItem = Item.getItem();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ItemHasSelectedOptions) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.item.displayName
                ItemItemDisplayName = (ItemItem != null) ? (ItemItem.getDisplayName()) : (null);

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), item.hasSelectedOptions ? R.drawable.search_input_focus_bg : R.drawable.search_quick_filter_item_bg)
                rootLayoutAndroidxAppcompatContentResContextResAppcompatResourcesGetDrawableRootLayoutGetContextR0DrawableSearchQuickFilterItemBgR0DrawableSearchInputFocusBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), ((ItemHasSelectedOptions) ? (R.drawable.search_input_focus_bg) : (R.drawable.search_quick_filter_item_bg)));
        }

        // The drawable is loaded through AppCompatResources with the root layout's context on
        // every refresh: an item with selected options gets search_input_focus_bg, and any other
        // item gets search_quick_filter_item_bg.
        if ((dirtyFlags & 0x3L) != 0) {
            // A Size whose nested option is null gets a null label text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTV, ItemItemDisplayName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidxAppcompatContentResContextResAppcompatResourcesGetDrawableRootLayoutGetContextR0DrawableSearchQuickFilterItemBgR0DrawableSearchInputFocusBg);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.hasSelectedOptions ? R.drawable.search_input_focus_bg : R.drawable.search_quick_filter_item_bg (false)
        flag 3 (0x8L): item.hasSelectedOptions ? R.drawable.search_input_focus_bg : R.drawable.search_quick_filter_item_bg (true)
    flag mapping end*/
}
