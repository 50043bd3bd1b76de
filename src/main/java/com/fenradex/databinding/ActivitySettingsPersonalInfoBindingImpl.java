/*
 * Enables or disables the personal-info tabs from the view model's isFormEnabled StateFlow. An
 * emission reaches onFieldChange, which sets bit 0x1. setViewModel sets 0x2 and invalidateAll sets
 * 0x4, and each requests a rebind. Because any of the three bits leads to the same work,
 * executeBindings tests one mask, 0x7, then re-reads the flow and passes its value to
 * TabLayoutBindingAdapter.setTabsEnabled. The flag word is read and cleared under the instance
 * lock, so a change that arrives mid-pass carries over to the next one.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class ActivitySettingsPersonalInfoBindingImpl extends ActivitySettingsPersonalInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /* dirty flags
        0x1L: viewModel.isFormEnabled
        0x2L: viewModel
        0x4L: full rebind
    */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 go to these id-mapped views, which executeBindings never touches; slot 0 is
        // the root and slot 1 the tab layout.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.viewPager2, 6);
    }

    public ActivitySettingsPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 is the length of the view array, slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local observable slot, id 0, for the isFormEnabled flow.
        super(bindingComponent, root, 1,
                (android.widget.FrameLayout) bindings[3], (com.google.android.material.divider.MaterialDivider) bindings[5],
                (com.fenradex.library.customViews.CustomTabLayout) bindings[1], (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4],
                (androidx.appcompat.widget.Toolbar) bindings[2], (androidx.viewpager2.widget.ViewPager2) bindings[6]);
        // invalidateAll below narrows this to 0x4, which lies inside the 0x7 mask, so the first
        // pass binds the tabs.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormEnabled(((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1 and returns true only when fieldId is 0; any other fieldId returns false and
     * triggers no rebind.
     */
    private boolean onChangeViewModelIsFormEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelisFormEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 39, the id that setViewModel announces; any other id returns
        // false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by an emission during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFormEnabledBoolean = null;
        com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel viewModel = this.viewModel;
        boolean isFormEnabled = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFormEnabled = null;

        // With a null model, slot 0 is registered with null and isFormEnabled stays false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelIsFormEnabled = viewModel.isFormEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFormEnabled);

                if (viewModelIsFormEnabled != null) {
                    viewModelIsFormEnabledBoolean = viewModelIsFormEnabled.getValue();
                }

                isFormEnabled = ViewDataBinding.safeUnbox(viewModelIsFormEnabledBoolean);
        }
        // Example: an emitted true calls setTabsEnabled(tabLayout, true); a null value or a null
        // model calls it with false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.fenradex.util.binding.TabLayoutBindingAdapter.setTabsEnabled(this.tabLayout, isFormEnabled);
        }
    }
}
