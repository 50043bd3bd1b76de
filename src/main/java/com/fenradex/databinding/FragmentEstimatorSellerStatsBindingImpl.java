/*
 * Drives the seller stats screen from one observed StateFlow, isFetching, on the view model kept
 * in the inherited viewModel field. setViewModel and invalidateAll set dirty bits and request a
 * rebind, and onFieldChange sets bit 0x1 when the flow emits. executeBindings takes and clears the
 * bits under the instance lock, re-registers the observer on the current flow, and gives the stats
 * list and the shimmer opposite visibility flags.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FragmentEstimatorSellerStatsBindingImpl extends FragmentEstimatorSellerStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the back button is looked up by id, in slot 3; slots 0 to 2 are the root, shimmer and
     * list, reached through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentEstimatorSellerStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 4-slot array for root, shimmer, list and back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEstimatorSellerStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; field id 0 is isFetching.
        super(bindingComponent, root, 1
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellerStatsRecyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first pass, which the
        // 0x7 mask in executeBindings accepts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object _e1, int _e2) {
        // Only local field 0 exists; any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) _e1, _e2); 
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // A change reported with a field id other than 0 is ignored and does not dirty the
        // binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 is the only variable this binding accepts; any other id returns false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.estimator.sellerstats.presentation.EstimatorSellerStatsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.estimator.sellerstats.presentation.EstimatorSellerStatsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so a new or null view model makes isFetching be
            // re-read and re-observed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 39 changed, then requests the rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means an emission arriving during binding sets a
        // new bit and is bound in a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        java.lang.Boolean viewModelIsFetchingValue = null;
        com.fenradex.controller.estimator.sellerstats.presentation.EstimatorSellerStatsViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingBooleanTrue = false;

        // 0x7 is all three bits, so this block runs for any pending change; with one flow there is
        // no need for finer masks.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null ? viewModel.isFetching : null
                    viewModelIsFetching = (viewModel != null) ? viewModel.isFetching() : null;

                    // Moves observer slot 0 to the current view model's flow, or leaves it
                    // unobserved when the view model is null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);


                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingValue = (viewModelIsFetching != null) ? viewModelIsFetching.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching = ViewDataBinding.safeUnbox(viewModelIsFetchingValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingBooleanTrue = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null value safeUnbox gives false, so the list gets true and
            // the shimmer false; once fetching is true the two values swap.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.sellerStatsRecyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingBooleanTrue);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.shimmerLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFetching
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
