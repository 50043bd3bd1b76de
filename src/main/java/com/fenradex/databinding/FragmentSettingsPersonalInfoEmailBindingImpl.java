/*
 * Connects an email-editing form to SettingsPersonalInfoViewModel. Six StateFlows from the view
 * model and its emailForm are observed in registration slots 0 to 5, and each change sets one bit
 * in mDirtyFlags. executeBindings then applies only the view updates whose masks match the set
 * bits. User edits go back through emailETandroidTextAttrChanged, which writes the field's text
 * into the form's email MutableStateFlow, and a tap on the save button reaches
 * _internalCallbackOnClick through mCallback129, which calls saveEmailData. While the model
 * reports fetching, a progress indicator replaces the divider, and dirty-bit access is
 * synchronized on the binding.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the click listener interface so the single callback object, created with source id 1,
 * routes save-button clicks back here.
 */
public class FragmentSettingsPersonalInfoEmailBindingImpl extends FragmentSettingsPersonalInfoEmailBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view in the binding array is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView3;
    @androidx.annotation.NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailETandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher installed in executeBindings whenever emailET's text changes.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.emailForm.email
            java.lang.String emailETandroidTextGetTextString = null;
            // viewModel
            com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel viewModel = FragmentSettingsPersonalInfoEmailBindingImpl.this.viewModel;
            // viewModel.emailForm.email
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelEmailFormEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailForm
            com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.EmailForm viewModelEmailForm = null;
            // viewModel.emailForm != null
            boolean viewModelEmailFormJavaLangObjectNull = false;

            // Get the ui value to set it in view state.
            emailETandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailET);

            // Each link of viewModel.emailForm.email is null-checked; if any link is missing, the
            // edit is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailForm = viewModel.getEmailForm();

                viewModelEmailFormJavaLangObjectNull = (viewModelEmailForm) != (null);
                if (viewModelEmailFormJavaLangObjectNull) {

                    viewModelEmailFormEmail = viewModelEmailForm.getEmail();

                    if (viewModelEmailFormEmail != null) {
                        // Set the value to StateFlow.
                        viewModelEmailFormEmail.setValue((java.lang.String) (emailETandroidTextGetTextString));
                    }
                }
            }
        }
    };

    public FragmentSettingsPersonalInfoEmailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots hold the root, the input layout, the edit text, the divider, the progress
        // indicator and the save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPersonalInfoEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 sizes the observed-field table for the six StateFlows registered in
        // executeBindings.
        super(bindingComponent, root, 6
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[2]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[1]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[5]
            );
        this.emailET.setTag(null);
        this.emailInputLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.divider.MaterialDivider) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4];
        this.mboundView4.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, and every mask tested in executeBindings includes it, so
                // one full pass refreshes all views and installs the listeners.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is handled; for any other id the method returns false
        // and changes nothing.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask, so the next pass re-reads each flow from the new
            // model and moves all six registrations to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object viewModelFlowComponent, int flowBRID)  {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 emailError, 1
        // isFormEnabled, 2 email, 3 isSaveButtonEnabled, 4 isFetching, 5 emailUiStatus, and each
        // handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelEmailFormEmailError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) viewModelFlowComponent, flowBRID);
            }
            case 1: {
                return onChangeViewModelIsFormEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) viewModelFlowComponent, flowBRID);
            }
            case 2: {
                return onChangeViewModelEmailFormEmail((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) viewModelFlowComponent, flowBRID);
            }
            case 3: {
                return onChangeViewModelEmailFormIsSaveButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) viewModelFlowComponent, flowBRID);
            }
            case 4: {
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) viewModelFlowComponent, flowBRID);
            }
            case 5: {
                return onChangeViewModelEmailUiStatus((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UiStatus>) viewModelFlowComponent, flowBRID);
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailFormEmailError(kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelFlow, int localFieldId) {
        // Only whole-value notifications count; returning true asks ViewDataBinding to rebind.
        if (localFieldId == com.fenradex.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelFlow, int localFieldId) {
        if (localFieldId == com.fenradex.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailFormEmail(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFlow, int localFieldId) {
        if (localFieldId == com.fenradex.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailFormIsSaveButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelFlow, int localFieldId) {
        if (localFieldId == com.fenradex.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelFlow, int localFieldId) {
        if (localFieldId == com.fenradex.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailUiStatus(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel.UiStatus> viewModelFlow, int localFieldId) {
        if (localFieldId == com.fenradex.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model attached does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.saveEmailData();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means an emission during this pass marks its
            // bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        SettingsPersonalInfoViewModel viewModel = this.viewModel;
        // viewModel.isFormEnabled.getValue()
        boolean viewModelIsFormEnabledGetValue = false;
        // viewModel.isFetching.getValue() ? View.GONE : View.VISIBLE
        int viewModelIsFetchingViewGONEViewVISIBLE = 0;
        // viewModel.isFetching.getValue() ? View.VISIBLE : View.GONE
        int viewModelIsFetchingViewVISIBLEViewGONE = 0;
        // viewModel.emailForm.emailError.getValue()
        String viewModelEmailFormEmailErrorGetValue = null;
        // viewModel.emailForm.email.getValue()
        String viewModelEmailFormEmailGetValue = null;
        // viewModel.emailForm.isSaveButtonEnabled.getValue()
        boolean viewModelEmailFormIsSaveButtonEnabledGetValue = false;
        // viewModel.emailUiStatus.getValue() == SettingsPersonalInfoViewModel.UiStatus.SAVING
        boolean viewModelEmailUiStatusGetValueSettingsPersonalInfoViewModelUiStatusSAVING = false;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc2 = 0x80 | 0x40 | 0x2: a full rebind, a new view model, or an isFormEnabled
            // emission.
            if ((dirtyFlags & 0xc2L) != 0) {
                // viewModel.isFormEnabled
                StateFlow<Boolean> viewModelIsFormEnabled = null;
                if (viewModel != null) {
                    viewModelIsFormEnabled = viewModel.isFormEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFormEnabled);
                viewModelIsFormEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsFormEnabled != null ? viewModelIsFormEnabled.getValue() : null);
            }
            // 0xd0 combines isFetching's bit 0x10 with the view-model and full-rebind bits.
            long viewModelIsFetchingDirtyFlags = dirtyFlags & 0xd0L;
            if (viewModelIsFetchingDirtyFlags != 0) {
                // viewModel.isFetching
                StateFlow<Boolean> viewModelIsFetching = null;
                if (viewModel != null) {
                    viewModelIsFetching = viewModel.isFetching();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsFetching);
                boolean viewModelIsFetchingGetValue = ViewDataBinding.safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                if (viewModelIsFetchingDirtyFlags != 0) {
                    // Records the chosen ternary branch in the local flag copy, 0xa00 when
                    // fetching and 0x500 otherwise; these bits lie above 0xff, so no mask tested
                    // below matches them.
                    dirtyFlags |= viewModelIsFetchingGetValue ? 0xa00L : 0x500L;
                }
                // Example: fetching true gives GONE here and VISIBLE below, so the divider hides
                // and the progress indicator shows; a null flow unboxes to false and gives the
                // reverse.
                viewModelIsFetchingViewGONEViewVISIBLE = viewModelIsFetchingGetValue ? View.GONE : View.VISIBLE;
                viewModelIsFetchingViewVISIBLEViewGONE = viewModelIsFetchingGetValue ? View.VISIBLE : View.GONE;
            }
            // 0xcd covers the three form flows (0x1, 0x4, 0x8) plus 0x40 and 0x80; emailForm
            // itself is not observed, so it is re-read only when one of those bits is set.
            if ((dirtyFlags & 0xcdL) != 0) {
                // viewModel.emailForm
                SettingsPersonalInfoViewModel.EmailForm viewModelEmailForm = null;
                if (viewModel != null) {
                    viewModelEmailForm = viewModel.getEmailForm();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    // viewModel.emailForm.emailError
                    StateFlow<String> viewModelEmailFormEmailError = null;
                    if (viewModelEmailForm != null) {
                        viewModelEmailFormEmailError = viewModelEmailForm.getEmailError();
                    }
                    // Re-registering slot 0 on each pass follows a replaced form or view model,
                    // and a null flow clears the slot.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEmailFormEmailError);
                    if (viewModelEmailFormEmailError != null) {
                        viewModelEmailFormEmailErrorGetValue = viewModelEmailFormEmailError.getValue();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // viewModel.emailForm.email
                    MutableStateFlow<String> viewModelEmailFormEmail = null;
                    if (viewModelEmailForm != null) {
                        viewModelEmailFormEmail = viewModelEmailForm.getEmail();
                    }
                    // Slot 2 holds the same MutableStateFlow that the inverse listener writes
                    // into, so user edits come back through this registration.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEmailFormEmail);
                    if (viewModelEmailFormEmail != null) {
                        viewModelEmailFormEmailGetValue = viewModelEmailFormEmail.getValue();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    // viewModel.emailForm.isSaveButtonEnabled
                    StateFlow<Boolean> viewModelEmailFormIsSaveButtonEnabled = null;
                    if (viewModelEmailForm != null) {
                        viewModelEmailFormIsSaveButtonEnabled = viewModelEmailForm.isSaveButtonEnabled();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelEmailFormIsSaveButtonEnabled);
                    // A null flow or null value unboxes to false, which disables the save button.
                    viewModelEmailFormIsSaveButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEmailFormIsSaveButtonEnabled != null ? viewModelEmailFormIsSaveButtonEnabled.getValue() : null);
                }
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, so the status is re-read on its own emission, a new
            // model, or a full rebind.
            if ((dirtyFlags & 0xe0L) != 0) {
                // viewModel.emailUiStatus
                StateFlow<SettingsPersonalInfoViewModel.UiStatus> viewModelEmailUiStatus = null;
                if (viewModel != null) {
                    viewModelEmailUiStatus = viewModel.getEmailUiStatus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelEmailUiStatus);
                // True only when the status equals SAVING; a null flow or null value compares
                // unequal and yields false.
                viewModelEmailUiStatusGetValueSettingsPersonalInfoViewModelUiStatusSAVING = (viewModelEmailUiStatus != null ? viewModelEmailUiStatus.getValue() : null) == SettingsPersonalInfoViewModel.UiStatus.SAVING;
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the echo of the user's own edit does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailET, viewModelEmailFormEmailGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listener wiring happens only on a full rebind, so the watcher and the click handler
            // are installed once rather than on every value change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailETandroidTextAttrChanged);
            this.saveBtn.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.emailInputLayout.setEnabled(viewModelIsFormEnabledGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null message, whether from a null flow, form or model, is passed through as null.
            this.emailInputLayout.setError(viewModelEmailFormEmailErrorGetValue);
        }
        // The divider and the progress indicator share the isFetching mask and always get opposite
        // visibilities.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView3.setVisibility(viewModelIsFetchingViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsFetchingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.saveBtn.setEnabled(viewModelEmailFormIsSaveButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The loading state follows the SAVING comparison alone, independent of the enabled
            // state set above.
            this.saveBtn.setLoading(viewModelEmailUiStatusGetValueSettingsPersonalInfoViewModelUiStatusSAVING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailForm.emailError
        flag 1 (0x2L): viewModel.isFormEnabled
        flag 2 (0x4L): viewModel.emailForm.email
        flag 3 (0x8L): viewModel.emailForm.isSaveButtonEnabled
        flag 4 (0x10L): viewModel.isFetching
        flag 5 (0x20L): viewModel.emailUiStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flags 8-11 (0x100L-0x800L): branches of the viewModel.isFetching ternaries
    flag mapping end*/
}
