/*
 * Binds a filter list row to a filter Item. One text shows the item's selected text; the other
 * shows the display name of the item's search filter option. setItem records the item, sets bit
 * 0x1 and requests a rebind. executeBindings follows item to getItem to getDisplayName, stops at
 * the first null, and writes both strings through TextViewBindingAdapter.setText. The image view
 * at slot 3 has an id only and is never updated here.
 */
package com.fenradex.databinding;

import com.fenradex.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ExploreRemakeFilterListItemBindingImpl extends ExploreRemakeFilterListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ExploreRemakeFilterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at 0, the two text views that carry expressions at 1 and 2, and
        // the id-only image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and both bound text views have their layout tags cleared once captured.
        this.mboundView0.setTag(null);
        this.titleTV.setTag(null);
        this.contextTV.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag. The mask 0x3 in executeBindings includes it,
                // so both texts are rewritten.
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
        // 20 is the item variable id. Any other id returns false because this layout has no other
        // variable.
        if (20 == variableId) {
            setItem((com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps other pending bits. notifyPropertyChanged(20) tells observers before
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a concurrent setItem set bits for the next
            // pass rather than have them lost.
            mDirtyFlags = 0;
        }
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeFilterItem.Item item = mItem;
        com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOption itemItem = null;
        java.lang.String itemSelectedText = null;
        java.lang.String itemItemDisplayName = null;

        // Either a new item or full invalidation lands inside 0x3 and recomputes both strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemSelectedText and itemItem stay null and both texts are set
                // to null.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.selectedText
                    itemSelectedText = item.getSelectedText();
                }

                // This is checked separately because a non-null item can still return a null
                // option. In that case the title gets null while the context text is still set.
                if (itemItem != null) {
                    // read item.item.displayName
                    itemItemDisplayName = itemItem.getDisplayName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contextTV, itemSelectedText);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so rebinding the same item changes nothing on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, itemItemDisplayName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
