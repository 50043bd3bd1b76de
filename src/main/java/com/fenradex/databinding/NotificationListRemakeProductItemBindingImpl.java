/*
 * Implements the product image binding with one dirty bit for its input and one for a full
 * refresh. setImageUrl stores the URL, sets 0x1 and requests a rebind. executeBindings then clears
 * the flags and hands the URL to ImageViewBindingAdapter.loadImage whenever either bit was set.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.util.binding.ImageViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public class NotificationListRemakeProductItemBindingImpl extends NotificationListRemakeProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bits: 0x1 imageUrl, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationListRemakeProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout root is the image view itself, so mapBindings fills a one-slot array and no
        // id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationListRemakeProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[0]
            );
        this.similarProductItemIV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask tested in executeBindings, so a full refresh
                // reloads the image even if imageUrl never changed.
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
        // Any other id returns false and leaves mImageUrl as it was.
        if (17 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // The field is written before the bit is set, so the scheduled pass reads the new URL.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // The flags are copied and cleared under the lock, so a URL set after this point marks
            // a new bit rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null URL is passed through unchanged, so what the view then shows is decided
            // inside the adapter.
            ImageViewBindingAdapter.loadImage(this.similarProductItemIV, imageUrl, null, null, Boolean.TRUE, null, null, null);
        }
    }
}
