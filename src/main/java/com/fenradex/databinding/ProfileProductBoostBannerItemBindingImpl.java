/*
 * Supplies the views for the boost banner binding by mapping the root and six id-tagged children
 * into a seven-slot array. sViewsWithIds gives each child id a slot from 1 to 6, and slot 0 is the
 * root card. The private constructor passes the slots to the parent in the parent's parameter
 * order. With no variables or observed fields, a binding pass only clears a dirty flag.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public class ProfileProductBoostBannerItemBindingImpl extends ProfileProductBoostBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which array entry each cast below reads. For example,
        // R.id.iconImg maps to 3, and bindings[3] becomes the iconImg argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottieAnimationView, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.iconImg, 3);
        sViewsWithIds.put(R.id.titleTV, 4);
        sViewsWithIds.put(R.id.subTitleTV, 5);
        sViewsWithIds.put(R.id.imageView22, 6);
    }

    public ProfileProductBoostBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 has to exceed the highest slot in sViewsWithIds, which is 6, or the array
        // would be too short for that child.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileProductBoostBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bindings[2] comes
        // second, as constraintLayout.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (ImageView) bindings[6]
            , (LottieAnimationView) bindings[1]
            , (TextViewInterSemibold) bindings[5]
            , (TextViewInterRegular) bindings[4]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules a rebind, and executeBindings answers it by resetting
        // the flag to 0.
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
