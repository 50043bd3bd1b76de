/*
 * Drives the last-visited screen from a LastVisitedViewModel. It observes two Boolean StateFlows:
 * isFetching switches between the list and the shimmer placeholder, and isRefreshing drives the
 * swipe spinner, while a swipe calls the model's refresh. Bits in mDirtyFlags record what changed:
 * 0x1 isFetching emitted, 0x2 isRefreshing emitted, 0x4 a new model, 0x8 a full invalidate.
 * executeBindings consumes these bits and touches only the affected views. Flows are registered
 * through updateStateFlowRegistration, so each emission comes back through onFieldChange, sets its
 * bit and leads to another pass.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

/**
 * Also serves as the refresh listener target: mCallback1 forwards each swipe to
 * _internalCallbackOnRefresh.
 */
public class ActivityLastVisitedBindingImpl extends ActivityLastVisitedBinding implements com.fenradex.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backButton, 5);
    }
    /**
     * All bits are set at construction, so bindings count as pending until the first pass;
     * invalidateAll then narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityLastVisitedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 are found by binding tags, while 4 and 5, the toolbar and back button,
        // are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLastVisitedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.lastVisitedRV.setTag(null);
        this.main.setTag(null);
        this.shimmerLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so it exists by the time the scheduled pass installs it
        // on the refresh container.
        mCallback1 = new com.fenradex.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 39 is the only one routed to setViewModel; other ids return false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.lastVisited.LastVisitedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.lastVisited.LastVisitedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both masks 0xd and 0xe, so a new model re-reads and re-registers
            // both flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration, 0 for isFetching and 1
        // for isRefreshing; a true return tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Only fieldId 0, a change of the value as a whole, is accepted; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFetchingViewINVISIBLEViewVISIBLE = 0;
        com.fenradex.controller.lastVisited.LastVisitedViewModel viewModel = mViewModel;
        int viewModelIsFetchingViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        boolean viewModelIsFetchingGetValueToViewModelBoolean = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingGetValueToViewModelBoolean = false;
        java.lang.Boolean viewModelIsFetchingGetValue = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;

        // 0xf covers all four bits; the inner masks 0xd (fetch, model, invalidate) and 0xe
        // (refresh, model, invalidate) keep one flow's emission from recomputing the other's
        // views.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Points slot 0 at the current model's flow, so its emissions come back as
                // onFieldChange with local field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);


                if (viewModelIsFetching != null) {
                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingGetValue = viewModelIsFetching.getValue();
                }


                // read safeUnbox(viewModel.isFetching.getValue())
                viewModelIsFetchingGetValueToViewModelBoolean = ViewDataBinding.safeUnbox(viewModelIsFetchingGetValue);
                // safeUnbox above maps a null Boolean to false, so with no model or no value the
                // list is VISIBLE and the shimmer GONE.
                if(viewModelIsFetchingGetValueToViewModelBoolean) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }


                // the list is hidden while fetching, the shimmer is shown only then
                viewModelIsFetchingViewVISIBLEViewGONE = viewModelIsFetchingGetValueToViewModelBoolean ? View.VISIBLE : View.GONE;
                // INVISIBLE rather than GONE keeps the list's layout space while it is hidden.
                viewModelIsFetchingViewINVISIBLEViewVISIBLE = viewModelIsFetchingGetValueToViewModelBoolean ? View.INVISIBLE : View.VISIBLE;
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Points slot 1 at the current model's refresh flow, matching case 1 in
                // onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }


                // read safeUnbox(viewModel.isRefreshing.getValue())
                viewModelIsRefreshingGetValueToViewModelBoolean = ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }

        // Example: isFetching emits true and onFieldChange sets 0x1; this pass sees 0x1 & 0xd
        // nonzero, so it hides the list and shows the shimmer, while 0x1 & 0xe is zero, so the
        // spinner is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.lastVisitedRV.setVisibility(viewModelIsFetchingViewINVISIBLEViewVISIBLE);
            this.shimmerLayout.setVisibility(viewModelIsFetchingViewVISIBLEViewGONE);
        }
        // Only a full invalidate installs the listener, which after construction happens once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        // setRefreshing gets false when the model or flow is null, which stops the spinner.
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGetValueToViewModelBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Reads the model at swipe time; with none set the swipe does nothing, and sourceId is not
        // consulted.
        com.fenradex.controller.lastVisited.LastVisitedViewModel viewModel = mViewModel;

        if (viewModel != null) {
            // read viewModel.refresh()
            viewModel.refresh();
        }
    }
}
