/*
 * Binds the boost statistics screen to a BoostRemakeStatisticsViewModel through two StateFlows,
 * isFetching and isRefreshing. The list is hidden and the shimmer shown while either flow is true,
 * and the swipe spinner follows isRefreshing alone. Flow emissions and setViewModel set bits in
 * mDirtyFlags; executeBindings takes those bits, re-reads the affected flows and writes the views.
 * A swipe gesture calls refresh on the current view model through _internalCallbackOnRefresh.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the refresh bridge's Listener so the constructor's callback can route swipe gestures
 * back here.
 */
public class ActivityBoostRemakeStatisticsBindingImpl extends ActivityBoostRemakeStatisticsBinding implements com.fenradex.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.toolbar, 4);
        // Slots 4 and 5 are found by id, and slots 0 to 3 are views the layout marks for binding;
        // 6 below is the array size.
        sViewsWithIds.put(com.fenradex.R.id.backBtn, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback25;

    public ActivityBoostRemakeStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBoostRemakeStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is isFetching and slot 1 is isRefreshing.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.boostStaticsRV.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.fenradex.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it is in every mask below, so the first pass reads
                // both flows and attaches the listener.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2; any other slot returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; other ids leave the flags unchanged and return false.
     */
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 is the only accepted variable id; anything else returns false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.boostRemake.statistics.main.BoostRemakeStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.boostRemake.statistics.main.BoostRemakeStatisticsViewModel ViewModel) {
        // Bit 0x4 falls in both the 0xf and 0xe masks, so a new model causes both flows to be
        // re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so emissions during the pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFetchingGetValue = null;
        boolean viewModelIsRefreshingBoolean = false;
        com.fenradex.controller.boostRemake.statistics.main.BoostRemakeStatisticsViewModel viewModel = mViewModel;
        boolean viewModelIsFetchingBoolean = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        // Starts true so that a true isFetching short-circuits the combined value without reading
        // isRefreshing into it.
        boolean viewModelIsFetchingOrIsRefreshing = true;
        int viewModelIsFetchingOrIsRefreshingViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsFetchingOrIsRefreshingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // isFetching is read for any dirty bit, including a change to isRefreshing alone,
            // because the combined visibility needs both values.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFetching
                        viewModelIsFetching = viewModel.isFetching();
                    }
                    // Re-registers slot 0 against the current flow, or null without a view model;
                    // a null value unboxes to false.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);


                    if (viewModelIsFetching != null) {
                        // read viewModel.isFetching.getValue()
                        viewModelIsFetchingGetValue = viewModelIsFetching.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                    viewModelIsFetchingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingGetValue);
                if((dirtyFlags & 0xfL) != 0) {
                    // Bit 0x100 records that isFetching is false, which makes the block at the
                    // 0x100 check read isRefreshing when its own block did not run.
                    if(viewModelIsFetchingBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Mask 0xe excludes 0x1, so a change to isFetching alone skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    viewModelIsRefreshingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }

        // Example: only isFetching changed to false, so dirty is 0x1. The 0xe block was skipped,
        // but bit 0x100 is now set, so isRefreshing is read and registered here before being
        // combined.
        if ((dirtyFlags & 0x100L) != 0) {

                // read viewModel.isRefreshing
                viewModelIsRefreshing = (viewModel != null) ? viewModel.isRefreshing() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsRefreshing);


                // read viewModel.isRefreshing.getValue()
                viewModelIsRefreshingGetValue = (viewModelIsRefreshing != null) ? viewModelIsRefreshing.getValue() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                viewModelIsRefreshingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
        }
        // Combined value: true whenever isFetching is true; otherwise it equals isRefreshing. Both
        // false gives list VISIBLE and shimmer GONE; either true gives list INVISIBLE and shimmer
        // VISIBLE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.isFetching.getValue() ? true : viewModel.isRefreshing.getValue()
                if (!viewModelIsFetchingBoolean) {
                    viewModelIsFetchingOrIsRefreshing = viewModelIsRefreshingBoolean;
                }
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsFetchingOrIsRefreshing) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (viewModel.isFetching.getValue() ? true : viewModel.isRefreshing.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelIsFetchingOrIsRefreshingViewINVISIBLEViewVISIBLE = viewModelIsFetchingOrIsRefreshing ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read (viewModel.isFetching.getValue() ? true : viewModel.isRefreshing.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsFetchingOrIsRefreshingViewVISIBLEViewGONE = viewModelIsFetchingOrIsRefreshing ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // INVISIBLE keeps the list's layout space while the shimmer is shown.
            this.boostStaticsRV.setVisibility(viewModelIsFetchingOrIsRefreshingViewINVISIBLEViewVISIBLE);
            this.shimmerLayout.setVisibility(viewModelIsFetchingOrIsRefreshingViewVISIBLEViewGONE);
        }
        // Only the full-rebind bit attaches the swipe listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnRefreshListener(mCallback25);
        }
        // The spinner is left untouched when only isFetching changed, because 0x1 is not in mask
        // 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setRefreshing(viewModelIsRefreshingBoolean);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.boostRemake.statistics.main.BoostRemakeStatisticsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, the gesture does nothing here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Uses the model captured at the start of the callback rather than reading mViewModel
            // again.
            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
