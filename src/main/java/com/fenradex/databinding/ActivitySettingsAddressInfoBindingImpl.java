/*
 * Keeps the address-info screen's tab strip enabled or disabled to match the view model's
 * isFormEnabled state flow. setViewModel, flow emissions through onFieldChange, and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, re-reads the flow and hands its value to TabLayoutBindingAdapter.setTabsEnabled.
 * Every read and write of mDirtyFlags happens under the instance lock, because the setters and
 * flow callbacks that write it are separate from the binding pass that reads it.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class ActivitySettingsAddressInfoBindingImpl extends ActivitySettingsAddressInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the eight-entry bindings array that mapBindings fills.
        // Slot 0 is the root, and slot 1 (tabLayout) has no entry here because it is located
        // through its binding tag rather than its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.viewPager2, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySettingsAddressInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array, one slot for each located view from index 0
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsAddressInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single isFormEnabled flow
        // that executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (com.fenradex.library.customViews.CustomTabLayout) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The binding tags are only needed while mapBindings looks up views, so they are cleared
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // This first invalidation replaces the all-ones initial value of mDirtyFlags with 0x4, so
        // the first pass binds the tab strip even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, because any bit inside mask 0x7 makes
                // executeBindings re-read and rebind everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field holds
            // before the constructor calls invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a model change. For example, dirtyFlags 0x2 gives 0x2 & 0x7 = 0x2,
            // which is nonzero, so the next pass reads isFormEnabled from the new model and moves
            // the flow registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isFormEnabled flow registered in executeBindings; other ids are
        // ignored and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFormEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFormEnabled, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a value change of the flow. The method sets bit 0x1 so the next pass
            // enters its 0x7 branch, and returns true so the base class schedules that pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel viewModel = mViewModel;
        boolean isFormEnabledGet = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFormEnabled = null;
        java.lang.Boolean viewModelIsFormEnabledGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFormEnabled
                    viewModelIsFormEnabled = viewModel.isFormEnabled();
                }
                // Runs even when the flow is null (no model), which moves or drops the
                // registration for field 0, so an earlier model's emissions stop reaching
                // onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFormEnabled);


                if (viewModelIsFormEnabled != null) {
                    // read viewModel.isFormEnabled.getValue()
                    viewModelIsFormEnabledGet = viewModelIsFormEnabled.getValue();
                }


                // read safeUnbox(viewModel.isFormEnabled.getValue())
                isFormEnabledGet = safeUnbox(viewModelIsFormEnabledGet);
        }
        // Uses the same mask as the read above, so the adapter is called on every pass that
        // computed isFormEnabledGet. When there is no model or the flow holds null, safeUnbox
        // yields false and the tabs receive false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenradex.util.binding.TabLayoutBindingAdapter.setTabsEnabled(this.tabLayout, isFormEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFormEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
