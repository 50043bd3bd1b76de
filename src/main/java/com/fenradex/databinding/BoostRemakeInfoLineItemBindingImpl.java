/*
 * Fills the line-item views from an InfoLineItem, using a bit mask of dirty flags. setItem, or
 * setVariable with id 20, stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. Either
 * path requests a rebind. executeBindings later copies the mask and clears it under the object
 * lock, reads the item's divider flag and icon id, and writes them to the divider's visibility and
 * the icon. The mask starts with all bits set, so hasPendingBindings is true even before the
 * constructor calls invalidateAll.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class BoostRemakeInfoLineItemBindingImpl extends BoostRemakeInfoLineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view gets an id entry, at index 3. mapBindings fills the root, the icon
        // and the divider (indices 0, 2 and 1) without one.
        sViewsWithIds.put(R.id.textView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BoostRemakeInfoLineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: root, icon, divider and text view at indices 0 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoostRemakeInfoLineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            );
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) means "rebind everything". executeBindings() tests 0x3, so this bit and the item
                // bit (0x1) both trigger the same view updates.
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
        // Any variable id other than 20 returns false, which tells the caller this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 20 is the generated id of the "item" variable
        if (20 == variableId) {
            setItem((com.fenradex.model.boostRemake.info.BoostRemakeInfoItem.InfoLineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.boostRemake.info.BoostRemakeInfoItem.InfoLineItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(20) tells registered property callbacks that the item changed.
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the mask and zeroing it under the lock means a setItem that arrives during
            // the update sets a fresh bit, which triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.boostRemake.info.BoostRemakeInfoItem.InfoLineItem item = mItem;

        int itemShouldDividerVisibleViewVISIBLEViewGONE = 0;
        int itemIconResId = 0;
        boolean itemShouldDividerVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the flag false and the icon id 0, so the divider becomes GONE
                // and the icon is set with resource 0.
                if (item != null) {
                    // read item.shouldDividerVisible
                    itemShouldDividerVisible = item.getShouldDividerVisible();
                    // read item.iconResId
                    itemIconResId = item.getIconResId();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShouldDividerVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.shouldDividerVisible ? View.VISIBLE : View.GONE
                itemShouldDividerVisibleViewVISIBLEViewGONE = ((itemShouldDividerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setItem with shouldDividerVisible true and iconResId R, dirtyFlags is
        // 0x1, and 0x1 & 0x3 is nonzero, so the divider becomes VISIBLE and the icon gets R.
        if ((dirtyFlags & 0x3L) != 0) {

            this.divider.setVisibility(itemShouldDividerVisibleViewVISIBLEViewGONE);
            this.icon.setImageResource(itemIconResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.shouldDividerVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.shouldDividerVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
