/*
 * Keeps a privacy-settings switch row in step with a SettingsPrivacyViewModel and a NavState. The
 * title and description text come from NavState getters. The switch's checked and enabled states
 * come from two StateFlow<Boolean> objects that the view model returns for the current NavState.
 * These flows are registered so that each emission sets its own dirty bit. executeBindings
 * snapshots the bits and recomputes only what they reach. A user toggle goes back through a
 * generated listener into _internalCallbackOnCheckedChanged, which passes the new state to
 * viewModel.updateSwitchState.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentSettingsPrivacyPageBindingImpl extends FragmentSettingsPrivacyPageBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only switchBtnWrapper is looked up by id, at index 4. Indexes 1 to 3 carry binding
        // expressions and are found through their layout tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.switchBtnWrapper, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mboundView2androidCheckedAttrChanged;

    public FragmentSettingsPrivacyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPrivacyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, matching the two StateFlow registrations (ids 0 and 1)
        // made in executeBindings.
        super(bindingComponent, root, 2
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        this.descriptionTV.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.switchBtn.setTag(null);
        this.switchTitleTV.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2androidCheckedAttrChanged = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones, and this narrows it to bit 0x10. Every mask in
                // executeBindings contains 0x10, so a full invalidate rereads both flows and both
                // texts and reattaches the listener.
                mDirtyFlags = 0x10L;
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
        // Variable id 39 routes to the view model and 23 to the nav state. Any other id returns
        // false, so the caller knows it was not handled.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyViewModel) variable);
        }
        else if (23 == variableId) {
            setNavState((com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyPageFragment.NavState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyViewModel ViewModel) {
        // Sets bit 0x4. The 0x1d and 0x1e masks contain it but 0x18 does not, so both flows are
        // fetched again from the new model and re-registered, while the texts are left alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setNavState(@Nullable com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyPageFragment.NavState NavState) {
        // Sets bit 0x8, which lies in the 0x1d, 0x1e and 0x18 masks. A new NavState therefore
        // refreshes both texts and also refetches both flows, since the model returns its flows
        // per NavState.
        this.mNavState = NavState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration id used in executeBindings: 0 for the hidden-state
        // flow and 1 for the enabled-state flow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserveSwitchHiddenStateNavState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObserveSwitchEnabledStateNavState((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserveSwitchHiddenStateNavState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelObserveSwitchHiddenStateNavState, int fieldId) {
        // Returning true makes ViewDataBinding schedule a rebind, which will see the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserveSwitchEnabledStateNavState(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelObserveSwitchEnabledStateNavState, int fieldId) {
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
            // Copies and clears the flags under the lock, so a change that arrives during the
            // rebuild sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelObserveSwitchEnabledGetValue = null;
        java.lang.Boolean viewModelObserveSwitchHiddenGetValue = null;
        com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyViewModel viewModel = this.mViewModel;
        java.lang.String navStateTitle = null;
        boolean viewModelObserveSwitchEnabledGetValueJavaLangObjectNull = false;
        java.lang.String navStateDescription = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelObserveSwitchEnabled = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelObserveSwitchHidden = null;
        com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyPageFragment.NavState navState = this.mNavState;
        boolean viewModelObserveSwitchHiddenGetValueForJavaLangBooleanFalseViewModelObserveSwitchHiddenGetValueJavaLangObjectNull = false;

        // 0x1f is the union of all five bits. When it is unset, every local stays at its null or
        // false default.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a hidden-state emission sets only 0x1. The 0x1d mask contains it, but 0x1e
            // and 0x18 do not, so only the checked state is recomputed.
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read viewModel.observeSwitchHiddenState(navState)
                    viewModelObserveSwitchHidden = null;
                    if (viewModel != null) {
                        // read viewModel.observeSwitchHiddenState(navState)
                        viewModelObserveSwitchHidden = viewModel.observeSwitchHiddenState(navState);
                    }
                    // Registering under id 0 replaces any earlier subscription, even with null
                    // when there is no model, so an old flow stops driving this binding.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelObserveSwitchHidden);


                    if (viewModelObserveSwitchHidden != null) {
                        // read viewModel.observeSwitchHiddenState(navState).getValue()
                        viewModelObserveSwitchHiddenGetValue = viewModelObserveSwitchHidden.getValue();
                    }

                    // A missing model, a null flow or a null value leaves the checked state at
                    // false.
                    if (viewModelObserveSwitchHiddenGetValue != null) {
                        // read safeUnbox(viewModel.observeSwitchHiddenState(navState).getValue())
                        viewModelObserveSwitchHiddenGetValueForJavaLangBooleanFalseViewModelObserveSwitchHiddenGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObserveSwitchHiddenGetValue);
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {


                    // read viewModel.observeSwitchEnabledState(navState)
                    viewModelObserveSwitchEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.observeSwitchEnabledState(navState)
                        viewModelObserveSwitchEnabled = viewModel.observeSwitchEnabledState(navState);
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelObserveSwitchEnabled);


                    if (viewModelObserveSwitchEnabled != null) {
                        // read viewModel.observeSwitchEnabledState(navState).getValue()
                        viewModelObserveSwitchEnabledGetValue = viewModelObserveSwitchEnabled.getValue();
                    }

                    // Likewise, a missing model, a null flow or a null value leaves the switch
                    // disabled.
                    if (viewModelObserveSwitchEnabledGetValue != null) {
                        // read safeUnbox(viewModel.observeSwitchEnabledState(navState).getValue())
                        viewModelObserveSwitchEnabledGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObserveSwitchEnabledGetValue);
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // A null NavState leaves both texts null.
                    if (navState != null) {
                        // read navState.getTitle()
                        navStateTitle = navState.getTitle();
                        // read navState.getDescription()
                        navStateDescription = navState.getDescription();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTV, navStateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchTitleTV, navStateTitle);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The checked state is taken from the hidden-state flow.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, viewModelObserveSwitchHiddenGetValueForJavaLangBooleanFalseViewModelObserveSwitchHiddenGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.switchBtn.setEnabled(viewModelObserveSwitchEnabledGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidate; the project's CompoundButtonBindingAdapter
            // receives the generated listener.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.switchBtn, mboundView2androidCheckedAttrChanged);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Reads both fields at toggle time, so the most recently set model and NavState are used.
        // With no model the toggle is dropped, while a null NavState is still passed through.
        com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyViewModel viewModel = this.mViewModel;
        com.fenradex.controller.settingsRemake.privacy.SettingsPrivacyPageFragment.NavState navState = this.mNavState;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.updateSwitchState(navState, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observeSwitchHiddenState(navState)
        flag 1 (0x2L): viewModel.observeSwitchEnabledState(navState)
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): navState
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
