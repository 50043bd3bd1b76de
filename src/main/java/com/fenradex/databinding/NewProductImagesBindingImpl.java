/*
 * Concrete binding for the images layout. The static id table tells mapBindings which array slot
 * each of the eight named views lands in, and the private constructor passes those slots to the
 * base class in its parameter order. The root RelativeLayout is kept separately, and construction
 * ends with invalidateAll so that a first binding pass is scheduled. The layout has no variables,
 * so that pass only clears mDirtyFlags.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class NewProductImagesBindingImpl extends NewProductImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow layout order while the base constructor takes fields alphabetically,
        // so the two orders differ. Slot 0 is the root.
        sViewsWithIds.put(R.id.addNewImageContainer, 1);
        sViewsWithIds.put(R.id.newProductAddImageButton, 2);
        sViewsWithIds.put(R.id.newProductAddImageButtonText, 3);
        sViewsWithIds.put(R.id.tipsButton, 4);
        sViewsWithIds.put(R.id.fieldError_images, 5);
        sViewsWithIds.put(R.id.imagesContainer, 6);
        sViewsWithIds.put(R.id.newProductImagesRecyclerView, 7);
        sViewsWithIds.put(R.id.dragDropHint, 8);
    }
    /**
     * All bits set means pending until executeBindings() resets to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewProductImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus the eight ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewProductImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are mapped to the alphabetical parameter list. For example, R.id.dragDropHint is
        // registered at slot 8, so bindings[8] fills the second argument, dragDropHint, and
        // fieldError_images at slot 5 becomes the fieldErrorImages field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root after the root's layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                // Any nonzero value marks work as pending, and requestRebind then queues the pass
                // that resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    }
