/*
 * Binds the current-password settings screen to its view model. Four state flows drive the
 * password text, the input layout's enabled state, and the save button's enabled and loading
 * states. The password field writes the user's edits back into the view model's currentPassword
 * flow. Each change sets a bit in mDirtyFlags, whether it comes from a flow update through
 * onFieldChange, from setViewModel or from invalidateAll; requestRebind then leads to
 * executeBindings, which clears the bits and re-reads and re-applies only the values whose bits
 * were set. The text watcher and the save-button click handler are installed once and look up
 * mViewModel only when they fire. With a null view model the text is null, both enabled states are
 * false and the button is not loading.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.password.SettingsCurrentPasswordViewModel;

public class ActivitySettingsCurrentPasswordBindingImpl extends ActivitySettingsCurrentPasswordBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids give the views without binding expressions their slots in the bindings array:
        // toolbar 4, cancelButton 5, titleTV 6, subTitleTV 7.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
        sViewsWithIds.put(R.id.titleTV, 6);
        sViewsWithIds.put(R.id.subTitleTV, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The single click listener for the save button, created once in the constructor with source
     * id 1 and routed back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    // listeners
    private InverseBindingListener currentPasswordETandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the field's text into viewModel.currentPassword, and does nothing when the view
        // model or that flow is null, so text typed before a view model is set is not stored. The
        // flow update then marks bit 0x1 dirty and the next pass writes the same text back, which
        // TextViewBindingAdapter.setText skips when the contents are unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.getValue()
            //         is viewModel.getCurrentPassword().setValue((java.lang.String) callbackArg_0)
            String currentPasswordETandroidTextAttrValue = TextViewBindingAdapter.getTextString(currentPasswordET);
            // viewModel
            SettingsCurrentPasswordViewModel viewModel = ActivitySettingsCurrentPasswordBindingImpl.this.mViewModel;
            // viewModel.currentPassword != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;
            // viewModel
            viewModelCurrentPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCurrentPasswordJavaLangObjectNull) {


                // read viewModel.currentPassword
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCurrentPassword = viewModel.getCurrentPassword();
                // viewModel.currentPassword != null
                boolean viewModelCurrentPasswordJavaLangObjectNull1 = false;
                // viewModel.currentPassword
                viewModelCurrentPasswordJavaLangObjectNull1 = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull1) {



                    // The value is stored without any checks; an empty field stores an empty
                    // string.
                    viewModelCurrentPassword.setValue(((java.lang.String) (currentPasswordETandroidTextAttrValue)));
                }
            }
        }
    };


    public ActivitySettingsCurrentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array, slots 0 to 7, which the private
        // constructor then casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsCurrentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 used by
        // updateStateFlowRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[2]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[1]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.currentPasswordET.setTag(null);
        this.currentPasswordInputLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        // Tags the root with this binding after the bound views' tags are cleared.
        setRootTag(root);
        // listeners
        mCallback142 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones initial mDirtyFlags to 0x20 and schedules the first pass, which
        // reads every flow and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 refreshes everything, because every read mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock as the writers, so a bit set by a concurrent onFieldChange
        // is seen.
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
        // Only id 39 maps to the view model here; any other id returns false so the caller knows
        // this layout has no such variable, and the value is ignored.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.password.SettingsCurrentPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.password.SettingsCurrentPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new view model makes executeBindings re-read
            // all four flows and move each subscription to the new view model's flow.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 password text, 1 ui
        // status, 2 save-enabled, 3 password-enabled. Returning true lets the base class schedule
        // a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUiStatus((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.password.SettingsCurrentPasswordViewModel.UiStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSaveButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPasswordEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatus(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.password.SettingsCurrentPasswordViewModel.UiStatus> ViewModelUiStatus, int fieldId) {
        // Same rule, for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSaveButtonEnabled, int fieldId) {
        // Same rule, for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPasswordEnabled, int fieldId) {
        // Same rule, for bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock; a change that arrives
            // while this pass runs sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelUiStatusSaving = false;
        boolean extraNullCheckingIsSaveButtonEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPasswordEnabledGetValue = false;
        java.lang.String viewModelCurrentPasswordGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSaveButtonEnabled = null;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.password.SettingsCurrentPasswordViewModel.UiStatus> viewModelUiStatus = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCurrentPassword = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPasswordEnabled = null;
        com.fenradex.controller.settingsRemake.password.SettingsCurrentPasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSaveButtonEnabledGetValue = null;
        com.fenradex.controller.settingsRemake.password.SettingsCurrentPasswordViewModel.UiStatus viewModelUiStatusGetValue1 = null;
        java.lang.Boolean viewModelIsPasswordEnabledGetValue = null;

        // 0x3f covers all six flags; when none is set, no flow is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: after a currentPassword update, dirtyFlags is 0x1, and 0x1 & 0x31 is
                // non-zero, so only this read and the setText below run; 0x1 masked with 0x32,
                // 0x34 or 0x38 gives zero.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentPassword
                            viewModelCurrentPassword = viewModel.getCurrentPassword();
                        }
                        // Subscribes slot 0 to the current flow. With a null view model it passes
                        // null, which drops any earlier subscription, so an old view model's flow
                        // stops marking this binding dirty.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCurrentPassword);


                        if (viewModelCurrentPassword != null) {
                            // read viewModel.currentPassword.getValue()
                            viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.uiStatus
                            viewModelUiStatus = viewModel.getUiStatus();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUiStatus);


                        if (viewModelUiStatus != null) {
                            // read viewModel.uiStatus.getValue()
                            viewModelUiStatusGetValue1 = viewModelUiStatus.getValue();
                        }


                        // read viewModel.uiStatus.getValue() == com.fenradex.controller.settingsRemake.password.SettingsCurrentPasswordViewModel.UiStatus.SAVING
                        boolean viewModelUiStatusGetValueViewModelUiStatusSAVING = false;
                        // Loading is true only for SAVING; any other status, or null when the flow
                        // or view model is missing, gives false.
                        viewModelUiStatusGetValueViewModelUiStatusSAVING = (viewModelUiStatusGetValue1) == (com.fenradex.controller.settingsRemake.password.SettingsCurrentPasswordViewModel.UiStatus.SAVING);
                        viewModelUiStatusSaving = viewModelUiStatusGetValueViewModelUiStatusSAVING;
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSaveButtonEnabled
                            viewModelIsSaveButtonEnabled = viewModel.isSaveButtonEnabled();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsSaveButtonEnabled);


                        if (viewModelIsSaveButtonEnabled != null) {
                            // read viewModel.isSaveButtonEnabled.getValue()
                            viewModelIsSaveButtonEnabledGetValue = viewModelIsSaveButtonEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveButtonEnabled.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveButtonEnabledGetValue = false;
                        // safeUnbox turns a null Boolean into false, so a missing view model or
                        // value leaves the save button disabled.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveButtonEnabledGetValue);
                        extraNullCheckingIsSaveButtonEnabledGetValue = androidxDatabindingViewDataBindingSafeUnboxViewModelIsSaveButtonEnabledGetValue;
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPasswordEnabled
                            viewModelIsPasswordEnabled = viewModel.isPasswordEnabled();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsPasswordEnabled);


                        if (viewModelIsPasswordEnabled != null) {
                            // read viewModel.isPasswordEnabled.getValue()
                            viewModelIsPasswordEnabledGetValue = viewModelIsPasswordEnabled.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPasswordEnabled.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPasswordEnabledGetValue1 = false;
                        // The same null-to-false rule applies to the password input's enabled
                        // state.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsPasswordEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPasswordEnabledGetValue);
                        androidxDatabindingViewDataBindingSafeUnboxIsPasswordEnabledGetValue = androidxDatabindingViewDataBindingSafeUnboxViewModelIsPasswordEnabledGetValue1;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // On the first pass this runs before the text watcher is installed, so the initial
            // text is not echoed back into the flow through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordET, viewModelCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on the 0x20 pass; the watcher and mCallback142 read mViewModel when
            // they fire, so a new view model does not need them to be re-installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordETandroidTextAttrChanged);
            this.saveBtn.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The enabled state is set on the input layout, not on the edit text itself.
            this.currentPasswordInputLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsPasswordEnabledGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.saveBtn.setEnabled(extraNullCheckingIsSaveButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Driven by uiStatus alone, separately from the enabled flag set just above.
            this.saveBtn.setLoading(viewModelUiStatusSaving);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // viewModel
        SettingsCurrentPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback142 is the only click callback; a tap while no
        // view model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.savePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPassword
        flag 1 (0x2L): viewModel.uiStatus
        flag 2 (0x4L): viewModel.isSaveButtonEnabled
        flag 3 (0x8L): viewModel.isPasswordEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
