/*
 * Binds a brand list row. Setting the item marks it dirty and schedules a pass. executeBindings
 * then follows item.item.name and writes it into the row's text view, falling back to null
 * whenever a link in that chain is null. The root layout and the text view are located by tag
 * during mapping. The ImageView is located by id and is not touched by any binding expression.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListItem;

public class ExploreRemakeBrandListItemBindingImpl extends ExploreRemakeBrandListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ImageView is found by id at slot 2. The root (slot 0) and the text view (slot 1) are
        // found by their tags, so mapBindings needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView26, 2);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView1;

    public ExploreRemakeBrandListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeBrandListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view is the only one that receives a value during executeBindings.
        this.mboundView1 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so an item set during the pass marks the
        // binding dirty again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemName = null;
        // Holds the nested response-model item that the row item wraps, read only to get its name.
        com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListResponseModel.Item itemItem = null;
        com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListItem.Item item = mItem;

        // Mask 0x3 matches both a new item (0x1) and a full invalidation (0x2). For example, flags
        // of 1 after setItem give 1 & 3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null row item leaves itemItem null, and the name then falls back to null.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                // Each step of the chain is checked for null separately, so a row item with no
                // nested item gets null text rather than throwing.
                if (itemItem != null) {
                    // read item.item.name
                    itemItemName = itemItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written on every matching pass, including passes where the name resolved
            // to null.
            TextViewBindingAdapter.setText(this.mboundView1, itemItemName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, but bit 0x2 alone is enough for executeBindings to reapply
                // the text.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With a local field count of 0, there are no observed fields to react to.
        return false;
    }

    @Override
    public void setItem(@Nullable ExploreRemakeBrandListItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting bit 0x1 under the lock pairs with the copy-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the item change to registered callbacks, and requestRebind
        // schedules the pass that updates the text.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "item" variable
        if (20 == variableId) {
            // A value of any other type under this id fails at this cast with ClassCastException.
            setItem((ExploreRemakeBrandListItem.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
