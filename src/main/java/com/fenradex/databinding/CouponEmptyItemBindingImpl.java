/*
 * Binds the coupon empty-state row: an icon, a bold title and a regular subtitle under a
 * ConstraintLayout root. setItem stores the CouponsListItem.Empty, sets dirty flag 0x1 and
 * schedules a rebind. executeBindings then reads iconResId, title and subtitle from the item and
 * pushes them into the three views. invalidateAll, also called from the constructor, forces the
 * same pass through flag 0x2. The flag word is read and reset under this object's lock.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.controller.coupons.presentation.main.content.recyclerview.CouponsListItem;
import com.fenradex.util.binding.ImageViewBindingAdapter;

public class CouponEmptyItemBindingImpl extends CouponEmptyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterBold mboundView2;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView3;

    public CouponEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are looked up, so all four slots come from binding tags: 0 is the root, 1 the
        // icon, 2 the title and 3 the subtitle, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CouponEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's binding tag is cleared after the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterBold) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so a full invalidation
                // rebinds all three views.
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
        // Only id 20, the id that setItem reports, is accepted; any other id returns false.
        if (20 == variableId) {
            setItem((CouponsListItem.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CouponsListItem.Empty Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 marks the item as changed. requestRebind schedules executeBindings instead
            // of running it here.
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
        // Copying and clearing the flags under the lock keeps any update made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSubtitle = null;
        int itemIconResId = 0;
        java.lang.String itemTitle = null;
        com.fenradex.controller.coupons.presentation.main.content.recyclerview.CouponsListItem.Empty item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the strings stay null and the icon id stays 0, so the views
                // receive null text and resource id 0.
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.iconResId
                    itemIconResId = item.getIconResId();
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setDrawableResId(this.mboundView1, itemIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
