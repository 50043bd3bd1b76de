/*
 * Keeps switchBtn's enabled state in step with the StateFlow returned by
 * SettingsAiViewModel.isSwitchEnabled(). The constructor gathers the layout's views into a
 * six-slot array, assigns them and calls invalidateAll. setViewModel and onFieldChange then OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the object lock, re-reads the flow, moves the observer at local field 0 onto it, and applies the
 * unboxed value to the switch.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class FragmentSettingsAiTabPageBindingImpl extends FragmentSettingsAiTabPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; the root and switchBtn, in slots 0 and 1,
        // are not listed and are located by their tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switchBtnWrapper, 2);
        sViewsWithIds.put(R.id.switchTitleTV, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsAiTabPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAiTabPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isSwitchEnabled flow, registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchBtn.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the switch gets an enabled state even if no flow ever
        // emits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 2 rather than OR-ing it; because 0x4 lies inside the 0x7 mask, the
                // next executeBindings re-reads everything.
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
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.ai.SettingsAiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.ai.SettingsAiViewModel ViewModel) {
        // mViewModel is written before the dirty bit so the rebind reads the new model;
        // notifyPropertyChanged lets listeners on this binding see the viewModel property change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSwitchEnabled(((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSwitchEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSwitchEnabled, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, which lets the base class schedule a
        // rebind.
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
        // The flags are copied and zeroed in one locked step, so a change arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsSwitchEnabledJavaLangBooleanFalse = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSwitchEnabled = null;
        java.lang.Boolean viewModelIsSwitchEnabledGetValue = null;
        com.fenradex.controller.settingsRemake.ai.SettingsAiViewModel viewModel = mViewModel;

        // 0x7 covers all three flags, so a flow emission (0x1), a new view model (0x2) or
        // invalidateAll (0x4) each lead to a full re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSwitchEnabled
                    viewModelIsSwitchEnabled = viewModel.isSwitchEnabled();
                }
                // Runs even when the flow is null, which drops the observer on any previously
                // registered flow, for example after setViewModel(null).
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsSwitchEnabled);


                if (viewModelIsSwitchEnabled != null) {
                    // read viewModel.isSwitchEnabled.getValue()
                    viewModelIsSwitchEnabledGetValue = viewModelIsSwitchEnabled.getValue();
                }


                // read viewModel.isSwitchEnabled.getValue()).booleanValue()
                viewModelIsSwitchEnabledJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSwitchEnabledGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox has turned a null view model, flow or value into false, so in any of those
            // cases the switch is disabled.
            this.switchBtn.setEnabled(viewModelIsSwitchEnabledJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSwitchEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
