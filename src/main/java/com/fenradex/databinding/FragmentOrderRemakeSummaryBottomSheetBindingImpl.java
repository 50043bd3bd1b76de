/*
 * Binds the order summary bottom sheet to its view model and shows or hides the shimmer layout
 * from the view model's isFetching StateFlow. setViewModel stores the model, sets bit 0x2 and
 * requests a rebind. executeBindings then registers isFetching as observed field 0, so later
 * values arrive through onFieldChange as bit 0x1 and trigger a rebind with no further calls. The
 * back button, title, divider and list come from the id table and carry no bound value.
 */
package com.fenradex.databinding;

import com.fenradex.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentOrderRemakeSummaryBottomSheetBindingImpl extends FragmentOrderRemakeSummaryBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.summaryRV, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentOrderRemakeSummaryBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0, shimmerLayout at 1 and the four id-only views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderRemakeSummaryBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the isFetching flow handled in case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag and is inside the mask 0x7, so the shimmer
                // state is recomputed.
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
        // 39 is the viewModel id. Other ids return false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.order.shipping.remake.summary.OrderRemakeSummaryBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenradex.controller.order.shipping.remake.summary.OrderRemakeSummaryBottomSheetViewModel ViewModel) {
        // The value goes into the viewModel field, not an m-prefixed one, and executeBindings
        // reads it back from the same field.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Only field id 0, a change of the flow's value, sets bit 0x1. Returning true lets the
        // base class request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a flow emission during this pass sets a bit for the
            // next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.fenradex.controller.order.shipping.remake.summary.OrderRemakeSummaryBottomSheetViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = false;

        // 0x7 covers all three bits, so a flow value, a new view model or full invalidation all
        // re-read isFetching.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the flow null, so safeUnbox gives false and
                // CommonViewBindingAdapter.setVisibility receives false.
                if (viewModel != null) {
                    // read viewModel.isFetching()
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Registering again each pass moves the observer to the current view model's flow
                // and removes it when there is none. A replaced model's flow then stops triggering
                // rebinds.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.shimmerLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFetching()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
