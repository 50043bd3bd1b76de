/*
 * Binds the block-list settings layout to a SettingsBlockListViewModel. The list and the shimmer
 * swap visibility while the view model is fetching or refreshing, the SwipeRefreshLayout spinner
 * follows isRefreshing, and a pull-to-refresh calls the view model's refresh. setViewModel,
 * invalidateAll and the StateFlow handlers only set bits in mDirtyFlags (0x1 isFetching, 0x2
 * isRefreshing, 0x4 view model, 0x8 full invalidation), and executeBindings consumes those bits.
 * The refresh listener is a single OnRefreshListener built in the constructor and attached only on
 * the full-invalidation pass. It reads mViewModel when it fires, so a later setViewModel needs no
 * reattachment.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.blockList.SettingsBlockListViewModel;

public class ActivitySettingsBlockListBindingImpl extends ActivitySettingsBlockListBinding implements com.fenradex.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only toolbar and backButton are found by id, in slots 4 and 5; the other four views are
        // tagged and fill slots 0 to 3.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backButton, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback53;
    private long mDirtyFlags = -1L;

    public ActivitySettingsBlockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBlockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 covers isFetching (id 0) and isRefreshing (id 1).
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.blockedUsersRV.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback53 = new com.fenradex.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 satisfies every mask below, including the 0x8-only check that attaches the
            // refresh listener.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Only the flow's value (field id 0) sets the fetching bit; anything else returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // mViewModel is read when the refresh fires, so the current view model gets the call, and
        // a null view model makes the pull do nothing.
        SettingsBlockListViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 39 is handled; any other id returns false.
        if (39 == variableId) {
            setViewModel((SettingsBlockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsBlockListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears it under the lock, so a flow change during binding
            // queues another pass.
            mDirtyFlags = 0;
        }
        int viewModelIsFetchingOrRefreshingViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsFetchingOrRefreshingViewVISIBLEViewGONE = 0;
        com.fenradex.controller.settingsRemake.blockList.SettingsBlockListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValueOrAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsRefreshing = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;

        // isFetching is read on any trigger (0xf), because it feeds the combined condition even
        // when only isRefreshing changed.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Registers the current isFetching flow under id 0; with no view model the flow is
                // null and nothing is observed there.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
            if((dirtyFlags & 0xfL) != 0) {
                // Bit 0x100 marks the not-fetching case, which the block after the refreshing read
                // checks to make sure isRefreshing is known.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // isRefreshing is read here only when its own flow, the view model or a full
            // invalidation triggered the pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsRefreshing);

                    // The value stays null when there is no flow; safeUnbox then yields false.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        // when not fetching, the refreshing state decides the visibilities
        if ((dirtyFlags & 0x100L) != 0) {

                // Covers an isFetching-only pass (0x1) in which the earlier refreshing read was
                // skipped but its value now decides the result; the flow is read again and
                // registered again under id 1.
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsRefreshing);

                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : viewModelIsRefreshingGetValue);
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // read safeUnbox(viewModel.isFetching.getValue()) || safeUnbox(viewModel.isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValueOrAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue || androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue;
            if((dirtyFlags & 0xfL) != 0) {
                // Example: fetching false and refreshing true gives true, so blockedUsersRV
                // becomes INVISIBLE and shimmerLayout VISIBLE; both false gives VISIBLE and GONE.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValueOrAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                viewModelIsFetchingOrRefreshingViewINVISIBLEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValueOrAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                viewModelIsFetchingOrRefreshingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValueOrAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Visibilities are applied again on any trigger, because either flow can change the
        // combined condition.
        if ((dirtyFlags & 0xfL) != 0) {
            this.blockedUsersRV.setVisibility(viewModelIsFetchingOrRefreshingViewINVISIBLEViewVISIBLE);
            this.shimmerLayout.setVisibility(viewModelIsFetchingOrRefreshingViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches the listener, so ordinary flow changes do not reset
        // it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnRefreshListener(mCallback53);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The spinner is set only when isRefreshing was read through the 0xe path; an
            // isFetching-only change leaves it as it was.
            this.mboundView1.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
    }
}
