/*
 * Resolves the bundle banner's views into a five-slot array, with the root card in slot 0 and four
 * id-mapped children in slots 1 to 4. The private constructor hands the children to the parent and
 * keeps the root card in its own private field, since the parent has no field for it. A binding
 * pass only resets a dirty flag, as there are no variables to apply.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public class ProfileProductBundleBannerItemBindingImpl extends ProfileProductBundleBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleTV takes slot 1 and imageView22 takes slot 4, so the constructor reads bindings[1]
        // as the title and bindings[4] as the image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.subTitleTV, 2);
        sViewsWithIds.put(R.id.createDiscountTV, 3);
        sViewsWithIds.put(R.id.imageView22, 4);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public ProfileProductBundleBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the highest mapped index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileProductBundleBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewInterSemibold) bindings[3]
            , (ImageView) bindings[4]
            , (TextViewInterSemibold) bindings[2]
            , (TextViewInterRegular) bindings[1]
            );
        // Slot 0 is the root, so this cast needs the layout's root to be a MaterialCardView.
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
