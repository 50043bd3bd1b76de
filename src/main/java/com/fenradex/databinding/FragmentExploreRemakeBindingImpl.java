/*
 * Binds the explore screen layout to an ExploreRemakeViewModel. A shimmer placeholder and a
 * ViewPager2 swap visibility from the view model's isFetching flow, the SwipeRefreshLayout spinner
 * follows isRefreshing, and a pull-to-refresh calls the view model's refresh. Setters and
 * flow-change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * reads and clears those bits and updates only the views whose inputs changed. Bit 0x1 is an
 * isFetching change, 0x2 an isRefreshing change, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentExploreRemakeBindingImpl extends FragmentExploreRemakeBinding implements com.fenradex.generated.callback.OnRefreshListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag; each value is the view's slot in
        // the bindings array, 4 through 8, after the tagged slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.searchBarContainer, 7);
        sViewsWithIds.put(R.id.searchET, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback126;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Maps all 9 views of the inflated layout into an array, slots 0 to 3 by binding tag and 4 to
     * 8 through the id table, then hands it to the private constructor.
     */
    public FragmentExploreRemakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExploreRemakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for isFetching and slot 1 for
        // isRefreshing, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.fenradex.library.customViews.SearchTextSwitcher) bindings[8]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.fenradex.library.customViews.CustomTabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate views 0 to 3.
        this.mboundView0.setTag(null);
        this.shimmerLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.viewPager2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.fenradex.generated.callback.OnRefreshListener(this, 1);
        // initiate
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<Boolean> viewModelIsFetching = null;
        boolean viewModelIsFetchingGetValue = false;
        int viewModelIsFetchingViewVISIBLEViewGONE = 0;
        int viewModelIsFetchingViewGONEViewVISIBLE = 0;
        StateFlow<Boolean> viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingGetValue = false;
        com.fenradex.controller.exploreRemake.explore.ExploreRemakeViewModel viewModel = mViewModel;

        // 0xf covers all four input bits; 0xd is isFetching, new view model or invalidation; 0xe
        // is isRefreshing, new view model or invalidation. For example, setViewModel leaves 0x4,
        // which matches both, so both flows are read again.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFetching
                        viewModelIsFetching = viewModel.isFetching();
                    }
                    // Points observation slot 0 at the current isFetching flow so later emissions
                    // reach onFieldChange with local id 0; with no view model the flow passed is
                    // null, and safeUnbox then turns the missing value into false.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);

                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingGetValue = ViewDataBinding.safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                    // Records which branch the value took, 0xa0 when fetching and 0x50 otherwise;
                    // these bits lie above every mask this method tests.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsFetchingGetValue) {
                                dirtyFlags |= 0xa0L;
                        }
                        else {
                                dirtyFlags |= 0x50L;
                        }
                    }

                    // read viewModel.isFetching.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsFetchingViewVISIBLEViewGONE = ((viewModelIsFetchingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isFetching.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsFetchingViewGONEViewVISIBLE = ((viewModelIsFetchingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    // Same as slot 0, for isRefreshing in slot 1; a null flow or null value
                    // unboxes to false, which stops the spinner.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsRefreshing);

                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
                }
        }

        // While fetching, the shimmer is shown and the pager is gone; when fetching ends they
        // swap.
        if ((dirtyFlags & 0xdL) != 0) {

            this.shimmerLayout.setVisibility(viewModelIsFetchingViewVISIBLEViewGONE);
            this.viewPager2.setVisibility(viewModelIsFetchingViewGONEViewVISIBLE);
        }
        // The listener is attached only on a full invalidation (0x8), which the constructor
        // triggers; a new view model needs no reattachment because the callback reads mViewModel
        // when it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback126);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingGetValue);
        }
    }

    /**
     * Reached through mCallback126 when the user pulls to refresh; sourceId is not checked because
     * this layout has a single callback. A pull while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenradex.controller.exploreRemake.explore.ExploreRemakeViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refresh();
        }
    }
    /**
     * Reports pending work while any dirty bit remains, including the 0x8 set at construction
     * until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view model's, so the caller knows this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.explore.ExploreRemakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks 0x4 so both flows are re-read and rebound, notifies observers of
     * property 39, then schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.explore.ExploreRemakeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them; 0x8 matches every mask in
                // executeBindings, so every view and the refresh listener are bound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Runs when the isFetching flow observed in slot 0 emits; fieldId 0 marks 0x1 and returns true
     * so a rebind follows, and any other id is ignored.
     */
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as above for the isRefreshing flow in slot 1, marking 0x2.
     */
    private boolean onChangeViewModelIsRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Routes a change by the slot number given to updateStateFlowRegistration; unknown slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
}
