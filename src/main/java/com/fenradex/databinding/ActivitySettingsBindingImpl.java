/*
 * Binds a settings screen's layout to a SettingsViewModel and sets three views' visibility from
 * two Boolean StateFlows on it. setViewModel, invalidateAll and the StateFlow change handlers only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object's lock, re-reads only the flows whose bits are set, and applies the
 * visibilities. Bit 0x1 marks an isFetching change, 0x2 an isLoggingOut change, 0x4 a new view
 * model and 0x8 a full invalidation; onFieldChange sends observer callbacks for local field id 0
 * or 1 to the matching bit.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.main.SettingsViewModel;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views found by id, rather than by binding tag, to slots 4 through 7 of
        // the bindings array; slots 0 through 3 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // variables
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 matches the eight slots, 0 to 7, that the constructor below indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the isFetching and isLoggingOut flows,
        // with ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Each tagged view has its tag cleared once it has been mapped into the bindings array, so
        // the layout's tags are not left on the views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.settingsRV.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Marks a full bind as pending, so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial full invalidation, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 on its own falls inside both masks 0xd and 0xe, so
            // every flow is re-read and every view updated.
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
                return onChangeViewModelIsLoggingOut((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Only field id 0, the flow's value, counts as a change; any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggingOut(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoggingOut, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 39 is accepted; any other id leaves the state untouched and returns
        // false, so the caller knows it was not handled.
        if (39 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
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
            // Copying and zeroing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFetchingViewVISIBLEViewGONE = 0;
        int viewModelIsLoggingOutViewVISIBLEViewGONE = 0;
        com.fenradex.controller.settingsRemake.main.SettingsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = false;
        int viewModelIsFetchingViewINVISIBLEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingOutGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLoggingOut = null;

        // 0xf covers all four trigger bits. 0xd (0x1|0x4|0x8) selects the isFetching work and 0xe
        // (0x2|0x4|0x8) the isLoggingOut work, so an isFetching change alone skips the logging-out
        // read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Registering again on every pass moves the observer to the current view model's
                // flow; a null flow, as when no view model is set, leaves nothing observed under
                // id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    // Example: with no view model the value unboxes to false, so settingsRV gets
                    // VISIBLE and shimmerLayout gets GONE. When the value is true, settingsRV
                    // turns INVISIBLE, which keeps its space, and the shimmer shows.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue) {
                            dirtyFlags |= 0x220L;
                    }
                    else {
                            dirtyFlags |= 0x110L;
                    }
                }

                // safeUnbox(viewModel.isFetching.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsFetchingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
                // safeUnbox(viewModel.isFetching.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelIsFetchingViewINVISIBLEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoggingOut
                        viewModelIsLoggingOut = viewModel.isLoggingOut();
                    }
                    // The same registration under id 1 for isLoggingOut, so its emissions reach
                    // onChangeViewModelIsLoggingOut.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsLoggingOut);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoggingOut.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingOutGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoggingOut != null ? viewModelIsLoggingOut.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    // Example: isLoggingOut true makes mboundView3 VISIBLE; false or absent makes
                    // it GONE.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingOutGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // safeUnbox(viewModel.isLoggingOut.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoggingOutViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoggingOutGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Views are written only under the masks that read their source, so an isLoggingOut change
        // (0x2) leaves settingsRV and shimmerLayout as they were.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView3.setVisibility(viewModelIsLoggingOutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.settingsRV.setVisibility(viewModelIsFetchingViewINVISIBLEViewVISIBLE);
            this.shimmerLayout.setVisibility(viewModelIsFetchingViewVISIBLEViewGONE);
        }
    }
}
