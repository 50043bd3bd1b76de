/*
 * Binds the loading state of the remake shipping details screen to two views. The view model's
 * isFetching flag is passed as the shimmer layout's visibility value, and its negation as the
 * list's. Three events raise a bit in mDirtyFlags and request a rebind: setting a view model, a
 * change in the observed StateFlow, or a full invalidation. executeBindings later takes and clears
 * those bits, re-registers the flow observer and pushes the two visibility values. Every read and
 * write of the dirty flags is synchronized on the binding instance, so a bit raised during a pass
 * is never lost between the read and the reset.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class ActivityOrderRemakeShippingDetailsBindingImpl extends ActivityOrderRemakeShippingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar and back button have ids but no expressions, so they get the fixed slots 3
        // and 4. Slots 0 to 2 hold the root, the list and the shimmer layout, which the mapping
        // finds through their binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
    }

    /**
     * Starts with every bit set, so the binding reports pending work before the constructor's
     * invalidateAll runs. The flag mapping at the end lists what each bit means.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderRemakeShippingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-element array with one slot per view
        // this binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRemakeShippingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which holds the isFetching flow
        // registration.
        super(bindingComponent, root, 1
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.main.setTag(null);
        this.shimmerLayout.setTag(null);
        this.shippingDetailsRV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single constant bit instead of or-ing bits together. That is enough,
                // because executeBindings re-reads everything whenever any of the three bits is
                // set.
                mDirtyFlags = 0x4L;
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
        // Variable id 39 is routed to setViewModel. Any other id is left alone and reported back
        // as false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.order.shipping.remake.detail.OrderRemakeShippingDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.order.shipping.remake.detail.OrderRemakeShippingDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed. The property notification and the
            // rebind request happen outside the lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isFetching flow that executeBindings registers, which is why this
                // cast matches what was registered there.
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the flow's value changed. Returning true tells the base
                    // class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits raised while bindings run are
            // kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFetchingGet = null;
        boolean viewModelIsFetchingV = false;
        com.fenradex.controller.order.shipping.remake.detail.OrderRemakeShippingDetailViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        java.lang.Boolean viewModelIsFetchingGetNot = null;
        boolean viewModelIsFetchingGetV = false;

        // Mask 0x7 covers all three flags, so any change re-reads the whole chain. Example: if the
        // view model's flow holds true, viewModelIsFetchingV is true and viewModelIsFetchingGetV
        // is false. With no view model, the flow stays null, safeUnbox(null) gives false, and the
        // two values become false and true.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Re-registers slot 0 on every pass, so after the view model is replaced the new
                // flow is observed instead of the old one. When there is no view model, null is
                // passed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);

                if (viewModelIsFetching != null) {
                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingGet = viewModelIsFetching.getValue();
                }
                // read viewModel.isFetching.getValue().booleanValue()
                viewModelIsFetchingV = ViewDataBinding.safeUnbox(viewModelIsFetchingGet);
                // read viewModel.isFetching.getValue().not()
                viewModelIsFetchingGetNot = !viewModelIsFetchingV;
                viewModelIsFetchingGetV = ViewDataBinding.safeUnbox(viewModelIsFetchingGetNot);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The shimmer layout receives the fetching flag and the list its negation, so exactly
            // one of the two is passed true.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.shimmerLayout, viewModelIsFetchingV);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.shippingDetailsRV, viewModelIsFetchingGetV);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isFetching
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
