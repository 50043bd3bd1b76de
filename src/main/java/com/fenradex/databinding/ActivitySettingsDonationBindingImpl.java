/*
 * Shows either a loading shimmer or the donation list, driven by the view model's isFetching flow.
 * setViewModel and the single flow subscription both set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them, re-reads isFetching and sets the
 * visibility of both views together. While fetching, the list is INVISIBLE and the shimmer
 * VISIBLE; otherwise, including when the view model or value is null, the list is VISIBLE and the
 * shimmer GONE.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class ActivitySettingsDonationBindingImpl extends ActivitySettingsDonationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and back button take slots 3 and 4 of the 5-slot bindings array; slots 0 to 2
        // hold the root, list and shimmer that the constructor reads.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;


    public ActivitySettingsDonationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsDonationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only isFetching is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.donationRV.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 and schedules the first pass, which reads isFetching because 0x4
        // is in the 0x7 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 maps to the view model; any other id returns false and is ignored.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.donation.SettingsDonationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.donation.SettingsDonationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in the 0x7 mask, so a new view model causes isFetching to be re-read and
            // its subscription moved.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other localFieldId returns false.
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Takes a snapshot of the bits and clears them under the lock, so a change during this
            // pass gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        com.fenradex.controller.settingsRemake.donation.SettingsDonationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsFetchingGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValueViewINVISIBLEViewVISIBLE = 0;

        // 0x7 covers isFetching, viewModel and the full-refresh bit; any of them re-reads the flow
        // and re-applies both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isFetching
                            viewModelIsFetching = viewModel.isFetching();
                        }
                        // With a null view model this passes null and drops the previous
                        // subscription in slot 0.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);


                        if (viewModelIsFetching != null) {
                            // read viewModel.isFetching.getValue()
                            viewModelIsFetchingGetValue = viewModelIsFetching.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue1 = false;
                        // A null value becomes false and is treated as not fetching.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingGetValue);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue1;
                    if((dirtyFlags & 0x7L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue()) ? View.INVISIBLE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValueViewINVISIBLEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValueViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views are set in the same pass, so exactly one is visible. For example, true
            // gives the list INVISIBLE, which keeps its layout space, and the shimmer VISIBLE;
            // false gives the list VISIBLE and the shimmer GONE, which removes it from layout.
            this.donationRV.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValueViewINVISIBLEViewVISIBLE);
            this.shimmerLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFetching
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of viewModel.isFetching.getValue()
    flag mapping end*/
}
