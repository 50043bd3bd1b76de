/*
 * Keeps the shipping-options bottom sheet's views in step with three boolean StateFlows read from
 * its view model. Setting the view model, or an emission from any of the flows, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. The continue button is shown while isFetching is false and
 * shows loading while isProcessing is true. The shimmer shows while fetching or submitting, the
 * list only when neither is true, and isSubmittingList is read only when isFetching is false.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.BR;
import com.fenradex.R;
import com.fenradex.util.binding.CommonViewBindingAdapter;

public class OrderRemakeShippingOptionsBottomSheetBindingImpl extends OrderRemakeShippingOptionsBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that are looked up only by id, with no bound expression, go to slots 4 to 7 of the
        // bindings array. Slots 0 to 3 hold the root and the three bound views, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.titleTV, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.backBtn, 6);
        sViewsWithIds.put(R.id.divider2, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Each bit marks one input: 0x1 isSubmittingList, 0x2 isFetching, 0x4 isProcessing, 0x8 the
     * view model and 0x10 full invalidation. executeBindings adds higher bits during a pass to
     * mark which side of each conditional needs its input. Starting at -1 keeps hasPendingBindings
     * true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public OrderRemakeShippingOptionsBottomSheetBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots cover the root plus its seven child views, filled by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderRemakeShippingOptionsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A local field count of 3 reserves one observable slot per StateFlow, matching ids 0
            // to 2 in onFieldChange.
            super(bindingComponent, root, 3
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[6]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            );
        this.continueBtn.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        this.shippingOptionsRV.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view, even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone is in every mask that
                // executeBindings tests first, so each view is recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted. Any other id leaves the state unchanged and returns false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.order.shipping.remake.options.OrderRemakeShippingOptionsBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.fenradex.controller.order.shipping.remake.options.OrderRemakeShippingOptionsBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every outer mask, so a new view model makes the next pass re-read all the
            // flows it needs and re-register their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        // The views update on the next rebind pass, not inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0 is
        // isSubmittingList, 1 is isFetching and 2 is isProcessing. Returning true means a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSubmittingList((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsProcessing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmittingList(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSubmittingList, int fieldId) {
        // Only a whole-value change (BR._all) marks the flow dirty. Any other field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Same rule as above, for the isFetching slot and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
        // Same rule as above, for the isProcessing slot and bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSubmittingListGetValue = false;
        boolean notViewModelIsSubmittingListGetValue = false;
        boolean viewModelIsFetchingGetValue = false;
        boolean notViewModelIsFetchingGetValue = false;
        boolean continueBtnVisible = false;
        boolean shimmerLayoutVisible = false;
        boolean shippingOptionsRVVisible = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSubmittingList = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        com.fenradex.controller.order.shipping.remake.options.OrderRemakeShippingOptionsBottomSheetViewModel viewModel = this.mViewModel;
        boolean viewModelIsProcessingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsProcessing = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b covers a change in isFetching or isSubmittingList, a new view model, or full
            // invalidation. Every view that depends on isFetching is handled under it.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Ties the current flow to slot 1 so that later emissions reach onFieldChange; the
                // flow is null when there is no view model. safeUnbox then turns a missing value
                // into false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFetching);

                // read viewModel.isFetching.getValue()
                viewModelIsFetchingGetValue = safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                // mark which branch of the conditional bindings has to be evaluated
            if((dirtyFlags & 0x1bL) != 0) {
                // 0x40 and 0x20 record which side of "fetching ? true : submitting" applies. Only
                // the false side (0x20) needs isSubmittingList.
                if(viewModelIsFetchingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !viewModel.isFetching.getValue()
                notViewModelIsFetchingGetValue = !viewModelIsFetchingGetValue;
                if((dirtyFlags & 0x1bL) != 0) {
                    // For "!fetching ? !submitting : false", 0x100 marks the side that needs
                    // isSubmittingList, which is when fetching is false.
                    if(viewModelIsFetchingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x1a leaves out 0x1, so a change in isSubmittingList alone does not touch the
                // continue button.
                if ((dirtyFlags & 0x1aL) != 0) {
                    continueBtnVisible = safeUnbox(notViewModelIsFetchingGetValue);
                }
            }
            // 0x1c covers a change in isProcessing, a new view model, or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProcessing
                        viewModelIsProcessing = viewModel.isProcessing();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsProcessing);

                // read viewModel.isProcessing.getValue()
                viewModelIsProcessingGetValue = safeUnbox(viewModelIsProcessing != null ? viewModelIsProcessing.getValue() : null);
            }
        }
        // isSubmittingList is read and observed only when isFetching is false (0x20 or 0x100).
        // While fetching, both dependent views are decided without it, and its local value stays
        // false.
        if ((dirtyFlags & 0x120L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSubmittingList
                    viewModelIsSubmittingList = viewModel.isSubmittingList();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsSubmittingList);

                // read viewModel.isSubmittingList.getValue()
                viewModelIsSubmittingListGetValue = safeUnbox(viewModelIsSubmittingList != null ? viewModelIsSubmittingList.getValue() : null);
                if ((dirtyFlags & 0x100L) != 0) {
                    // read !viewModel.isSubmittingList.getValue()
                    notViewModelIsSubmittingListGetValue = !viewModelIsSubmittingListGetValue;
                }
        }
        // Example: with fetching false and submitting true, the shimmer is "false ? true : true",
        // which is true, and the list is "true ? false : false", which is false. With fetching
        // true, the shimmer is true and the list is false, whatever submitting holds.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read viewModel.isFetching.getValue() ? true : viewModel.isSubmittingList.getValue()
            shimmerLayoutVisible = viewModelIsFetchingGetValue ? true : viewModelIsSubmittingListGetValue;
            // read !viewModel.isFetching.getValue() ? !viewModel.isSubmittingList.getValue() : false
            shippingOptionsRVVisible = notViewModelIsFetchingGetValue ? notViewModelIsSubmittingListGetValue : false;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            CommonViewBindingAdapter.setVisibility(this.continueBtn, continueBtnVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs under its own mask, apart from the visibility update, so the button's loading
            // state follows isProcessing even while the button is hidden.
            this.continueBtn.setLoading(viewModelIsProcessingGetValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            CommonViewBindingAdapter.setVisibility(this.shimmerLayout, shimmerLayoutVisible);
            CommonViewBindingAdapter.setVisibility(this.shippingOptionsRV, shippingOptionsRVVisible);
        }
    }
}
