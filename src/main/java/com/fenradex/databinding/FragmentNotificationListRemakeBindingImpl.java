/*
 * Ties a NotificationListRemakeViewModel to the notification list. Its isFetching StateFlow
 * switches between the shimmer layout and the RecyclerView, its isRefreshing StateFlow drives the
 * SwipeRefreshLayout spinner, and a pull-to-refresh calls the view model's refresh. Each StateFlow
 * is registered in its own local field slot, 0 and 1, and a change sets only its own dirty bit, so
 * executeBindings rewrites only the views that depend on that flow. The refresh listener is
 * attached on a pass that follows invalidateAll.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNotificationListRemakeBindingImpl extends FragmentNotificationListRemakeBinding implements com.fenradex.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by layout id; all four slots hold views this class writes to.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout mboundView1;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback24;

    public FragmentNotificationListRemakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationListRemakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is isFetching and slot 1 is isRefreshing, matching the indexes
        // passed to updateStateFlowRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationsRV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.fenradex.generated.callback.OnRefreshListener(this, 1);
        // mCallback24 is built just before this with source id 1 and forwards to
        // _internalCallbackOnRefresh, so it already exists when the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks of executeBindings, 0xd, 0xe and 0x8, so one
                // pass registers both StateFlows, sets both visibilities and the refreshing state,
                // and attaches the listener.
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
        // Only variable id 39 goes to setViewModel; a wrong object type for that id fails the
        // cast.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.notifications.remake.NotificationListRemakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.notifications.remake.NotificationListRemakeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-registers both StateFlows. It
            // is not in 0x8, so the listener stays as it is; the callback reads mViewModel when it
            // fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots given to updateStateFlowRegistration; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Property id 0 sets 0x1, which lies in 0xd but not 0xe, so only the two visibility calls
        // rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Property id 0 sets 0x2, which lies in 0xe but not 0xd, so only setRefreshing reruns.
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
        com.fenradex.controller.notifications.remake.NotificationListRemakeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsFetchingGetValue = null;
        boolean viewModelIsFetchingGetValueBooleanUnbox = false;
        boolean viewModelIsFetchingGetValueBooleanUnboxBooleanNot = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        boolean viewModelIsRefreshingGetValueBooleanUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The isFetching reads run for 0x1 (fetching changed), 0x4 (new view model) or 0x8
            // (everything).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFetching()
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Re-registering on each such pass keeps slot 0 on the current view model's
                // StateFlow, or clears the slot with null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);


                // safeUnbox turns a null value into false. Example: isFetching true gives true for
                // the shimmer and false for the list; null gives false and true.
                if (viewModelIsFetching != null) {
                    // read viewModel.isFetching().getValue()
                    viewModelIsFetchingGetValue = viewModelIsFetching.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching().getValue())
                viewModelIsFetchingGetValueBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingGetValue);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching().getValue()))
                viewModelIsFetchingGetValueBooleanUnboxBooleanNot = !(viewModelIsFetchingGetValueBooleanUnbox);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing()
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                // Slot 1 follows the current isRefreshing StateFlow in the same way; with no view
                // model the value stays false.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing().getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing().getValue())
                viewModelIsRefreshingGetValueBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The shimmer and the list always receive opposite booleans.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.mboundView1, viewModelIsFetchingGetValueBooleanUnbox);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.notificationsRV, viewModelIsFetchingGetValueBooleanUnboxBooleanNot);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only when 0x8 is set; mCallback24 is created once in the constructor and
            // kept.
            this.mboundView2.setOnRefreshListener(mCallback24);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or no value, safeUnbox gives false and the spinner is stopped.
            this.mboundView2.setRefreshing(viewModelIsRefreshingGetValueBooleanUnbox);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // mViewModel is read when the pull happens rather than when the listener was made, so a
        // later setViewModel takes effect without reattaching. sourceId is not checked, and with
        // no view model refresh is not called.
        com.fenradex.controller.notifications.remake.NotificationListRemakeViewModel viewModel = mViewModel;
    
        if (viewModel != null) {
            viewModel.refresh();
        }
    
    }
    // dirty flags: 0x1 viewModel.isFetching, 0x2 viewModel.isRefreshing, 0x4 viewModel, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
