/*
 * Binds the coupons page's RecyclerView, which is also the layout root, to a CouponsPageViewModel
 * and sets the list's top padding from the view model's couponsType. setViewModel sets a dirty bit
 * and queues a rebind. executeBindings takes and clears the bits and, when a new view model or a
 * full invalidation is pending, pads the top by the dp8 dimension for GIFT and by zero otherwise.
 * couponsType is read once per pass and never observed, so a later change shows only after the
 * view model is set again or everything is invalidated.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FragmentCouponsPageBindingImpl extends FragmentCouponsPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without includes or id lookups, only the root view is mapped, into a one-slot array.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public FragmentCouponsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentCouponsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 also serves as couponsRV, and no observable slots are reserved
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.couponsRV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so the first pass
                // always writes the padding.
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
        // Only variable id 39 is accepted; any other id returns false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.coupons.presentation.main.content.data.CouponsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.coupons.presentation.main.content.data.CouponsPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls in the 0x3 mask, so setting any view model, null included,
            // recomputes the padding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so this path never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCouponsTypeGiftCouponsTypeViewModelEquals = false;
        com.fenradex.controller.coupons.presentation.main.container.data.CouponsType viewModelCouponsType = null;
        com.fenradex.controller.coupons.presentation.main.container.data.CouponsType viewModelCouponsTypeGiftCouponsType = null;
        float viewModelCouponsTypeGiftJavaLangObjectFloat0f = 0f;
        com.fenradex.controller.coupons.presentation.main.content.data.CouponsPageViewModel viewModel = this.viewModel;

        // 0x3 covers a new view model (0x1) and invalidateAll (0x2). Either one reruns the type
        // check and the padding.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves couponsType null, which does not equal GIFT, so the
                // padding comes out as 0f.
                if (viewModel != null) {
                    // read viewModel.couponsType
                    viewModelCouponsType = viewModel.getCouponsType();
                }


                // read com.fenradex.controller.coupons.presentation.main.container.data.CouponsType.GIFT
                viewModelCouponsTypeGiftCouponsType = com.fenradex.controller.coupons.presentation.main.container.data.CouponsType.GIFT;


                // read viewModel.couponsType == com.fenradex.controller.coupons.presentation.main.container.data.CouponsType.GIFT
                viewModelCouponsTypeGiftCouponsTypeViewModelEquals = (viewModelCouponsType) == (viewModelCouponsTypeGiftCouponsType);
            // Records the branch in the local copy as bit 0x8 for GIFT or 0x4 otherwise, matching
            // the flag mapping. The padding below uses the same boolean.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCouponsTypeGiftCouponsTypeViewModelEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.couponsType == com.fenradex.controller.coupons.presentation.main.container.data.CouponsType.GIFT ? @dimen/dp8 : 0f
                viewModelCouponsTypeGiftJavaLangObjectFloat0f = ((viewModelCouponsTypeGiftCouponsTypeViewModelEquals) ? (couponsRV.getResources().getDimension(R.dimen.dp8)) : (0f));
        }
        // Same mask as above, so the padding is written on exactly the passes that recomputed it.
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension yields the dp8 value already converted to pixels for the current
            // density. For example, a GIFT type gives that pixel value as top padding, while any
            // other type, or no view model, gives 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.couponsRV, viewModelCouponsTypeGiftJavaLangObjectFloat0f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): viewModel.couponsType != com.fenradex.controller.coupons.presentation.main.container.data.CouponsType.GIFT
        flag 3 (0x8L): viewModel.couponsType == com.fenradex.controller.coupons.presentation.main.container.data.CouponsType.GIFT
    flag mapping end*/
}
