/*
 * Fills one carousel user tile with an image and a name taken from a CarouselItem. setItem raises
 * bit 0x1 and invalidateAll raises bit 0x2, and executeBindings reads both getters and writes the
 * ImageView and the text view only when one of those bits is set. All three views are found
 * through binding tags, since no id map is used.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.util.binding.ImageViewBindingAdapter;
import com.fenradex.util.binding.TextViewBindingAdapter;

public class MainFeedCarouselUsersItemBindingImpl extends MainFeedCarouselUsersItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextViewInterSemibold mboundView2;

    public MainFeedCarouselUsersItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are filled only from tagged views because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainFeedCarouselUsersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once it is mapped, for the root and for both children.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass runs before any item is set and passes a null URL and a null name to the
        // adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 20 is the only variable accepted here, and any other id makes the method return
        // false.
        if (20 == variableId) {
            setItem((MainFeedProductsResponse.CarouselUsersItem.CarouselItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MainFeedProductsResponse.CarouselUsersItem.CarouselItem Item) {
        // The field is written before the flag, so the pass scheduled by requestRebind reads the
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under the lock means a setItem that arrives during
            // binding triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainFeedProductsResponse.CarouselUsersItem.CarouselItem item = mItem;
        java.lang.String mboundView2AndroidTextItemName = null;
        java.lang.String itemImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {




                // A null item leaves both the URL and the name null, and those nulls are handed to
                // the adapters below as they are.
                if (item != null) {
                    // read item.getImageUrl()
                    itemImageUrl = item.getImageUrl();
                    // read item.getName()
                    mboundView2AndroidTextItemName = item.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.loadImage(this.mboundView1, itemImageUrl, null, null, Boolean.TRUE, null, null, null);
            // The name is set through the project's spaced-text adapter rather than through plain
            // setText.
            TextViewBindingAdapter.setSpacedText(this.mboundView2, mboundView2AndroidTextItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
