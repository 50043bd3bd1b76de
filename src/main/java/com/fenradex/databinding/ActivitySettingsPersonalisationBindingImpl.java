/*
 * Keeps the header and shimmer of the personalisation screen in step with the view model's
 * isFetching flow. setViewModel and flow emissions only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-registers
 * the flow in observed slot 0, reads its value and sets both visibilities. Bit 0x1 marks a flow
 * change, 0x2 a new view model and 0x4 a full invalidation. Every path checks the mask 0x7, so any
 * of them redoes the same work.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager.widget.ViewPager;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

import kotlinx.coroutines.flow.StateFlow;

public class ActivitySettingsPersonalisationBindingImpl extends ActivitySettingsPersonalisationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots 3 to 8 in the array mapBindings fills; slots 0 to 2 hold
        // the root, headerGroup and shimmerLayout, which the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.titleTV, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySettingsPersonalisationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsPersonalisationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed values: the single isFetching flow, kept in slot 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (MaterialDivider) bindings[7]
            , (Group) bindings[1]
            , (FenradexShimmerLayout) bindings[2]
            , (CustomTabLayout) bindings[6]
            , (TextViewInterSemibold) bindings[5]
            , (Toolbar) bindings[3]
            , (ViewPager) bindings[8]
            );
        // The three views that are not looked up by id have their tags cleared once they are in
        // the array.
        this.headerGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, so the header and shimmer get a visibility even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing earlier bits; nothing is lost because 0x4
                // alone already falls under the 0x7 mask that triggers the whole pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any set bit, including the all-ones start value, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id accepted; any other returns false, so the caller knows it was
        // not set here.
        if (39 == variableId) {
            setViewModel((SettingsPersonalisationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsPersonalisationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding before scheduling the rebind that reads the new view
        // model.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(StateFlow<Boolean> ViewModelIsFetching, int fieldId) {
        // Only fieldId 0 counts as a value change; returning true lets the base class schedule a
        // rebind, while false leaves the bits untouched.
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
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsFetchingGetValueViewVISIBLEViewGONE = 0;
        int viewModelIsFetchingGetValueViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelIsFetchingGetValue = false;
        StateFlow<Boolean> viewModelIsFetching = null;
        SettingsPersonalisationViewModel viewModel = mViewModel;
        Boolean viewModelIsFetchingGetValueNullable = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Runs even when the view model is null, so slot 0 is re-pointed on each pass at
                // whatever flow the current view model gives.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);
                if (viewModelIsFetching != null) {
                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingGetValueNullable = viewModelIsFetching.getValue();
                }

                // A missing view model, flow or value all end as false; for example, with no view
                // model the header is VISIBLE and the shimmer GONE.
                viewModelIsFetchingGetValue = ViewDataBinding.safeUnbox(viewModelIsFetchingGetValueNullable);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsFetchingGetValue) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // shimmer shows while fetching, header is hidden but keeps its space
                viewModelIsFetchingGetValueViewVISIBLEViewGONE = ((viewModelIsFetchingGetValue) ? (View.VISIBLE) : (View.GONE));
                viewModelIsFetchingGetValueViewINVISIBLEViewVISIBLE = ((viewModelIsFetchingGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.headerGroup.setVisibility(viewModelIsFetchingGetValueViewINVISIBLEViewVISIBLE);
            this.shimmerLayout.setVisibility(viewModelIsFetchingGetValueViewVISIBLEViewGONE);
        }
    }
    // pending rebind bits; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
