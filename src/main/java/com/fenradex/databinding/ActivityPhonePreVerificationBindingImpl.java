/*
 * Keeps the phone pre-verification views in step with a PhonePreVerificationViewModel. It observes
 * four of the model's state flows, records each change as a bit in mDirtyFlags, and lets
 * executeBindings refresh only the views tied to the set bits. Besides showing the phone number,
 * the send error and the loading state, it derives continueBtn's enabled state from two flows:
 * enabled only when the number is complete and no send error is present. Typed text is written
 * back into the model's phoneNumber flow. Clicks on continueBtn go to the model's continue
 * handler.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ActivityPhonePreVerificationBindingImpl extends ActivityPhonePreVerificationBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 3 to 9. Slots 0 to 2 (root, phoneInputLayout, continueBtn) are
     * found without this map, and their tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The single click listener, created with source id 1 and attached to continueBtn only on a
     * full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Bits: 0x1 otpSendErrorMessage, 0x2 phoneNumber, 0x4 isPhoneNumberCompleted, 0x8 isLoading,
     * 0x10 new model, 0x20 full invalidation. 0x40 and 0x80 are set only on the local copy inside
     * executeBindings and never stored here.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.phoneET, 7);
        sViewsWithIds.put(R.id.buttonWrapper, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    public ActivityPhonePreVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length, slots 0 to 9, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPhonePreVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, ids 0 to 3. Each view is cast from a fixed slot, so the indices
        // must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 4,
                (android.widget.FrameLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (com.fenradex.library.components.progressButton.ProgressButton) bindings[2], (com.google.android.material.divider.MaterialDivider) bindings[9], (android.widget.LinearLayout) bindings[0], (com.fenradex.library.fontView.EditTextInterRegular) bindings[7], (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[1], (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5], (com.fenradex.library.fontView.TextViewInterRegular) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[3]);

        this.continueBtn.setTag(null);
        this.main.setTag(null);
        this.phoneInputLayout.setTag(null);

        this.setRootTag(root);
        this.mCallback23 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x20 set so the first pass binds every view and installs both listeners.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; the lock matches the writers in the onChange
        // helpers and executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone is inside every mask executeBindings tests, so
            // everything is refreshed.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // localFieldId matches the slot used with updateStateFlowRegistration: 0
        // otpSendErrorMessage, 1 phoneNumber, 2 isPhoneNumberCompleted, 3 isLoading. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelOtpSendErrorMessage((kotlinx.coroutines.flow.StateFlow) observable, fieldId);

            case 1:
                return this.onChangeViewModelPhoneNumber((kotlinx.coroutines.flow.MutableStateFlow) observable, fieldId);

            case 2:
                return this.onChangeViewModelIsPhoneNumberCompleted((kotlinx.coroutines.flow.StateFlow) observable, fieldId);

            case 3:
                return this.onChangeViewModelIsLoading((kotlinx.coroutines.flow.MutableStateFlow) observable, fieldId);
        }

        return false;
    }

    /**
     * Sets 0x1, which lies in both mask 49 and mask 53. A new send error therefore updates the
     * input's error and also re-evaluates whether continueBtn is enabled.
     */
    private boolean onChangeViewModelOtpSendErrorMessage(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelOtpSendErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }

                return true;
        }

        return false;
    }

    /**
     * Sets 0x2; only mask 50 contains it, so only the phone text is rewritten.
     */
    private boolean onChangeViewModelPhoneNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }

                return true;
        }

        return false;
    }

    /**
     * Sets 0x4; among the view writes only mask 53 contains it, so a change re-evaluates
     * continueBtn's enabled state.
     */
    private boolean onChangeViewModelIsPhoneNumberCompleted(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPhoneNumberCompleted, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }

                return true;
        }

        return false;
    }

    /**
     * Sets 0x8; mask 56 then updates continueBtn's loading indicator.
     */
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }

                return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Snapshots and clears under the lock, so a change arriving mid-pass sets a fresh bit
            // for the next pass. Masks: 49 = 0x20|0x10|0x1, 50 adds 0x2, 56 adds 0x8, and 53 adds
            // both 0x1 and 0x4 because the enabled state depends on the error and on completion.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        com.fenradex.controller.core.verification.presentation.PhonePreVerificationViewModel viewModel = this.viewModel;

        String viewModelOtpSendErrorMessageValue1 = null;
        String viewModelPhoneNumberValue2 = null;
        boolean viewModelIsPhoneNumberCompletedValue3 = false;
        boolean viewModelIsLoadingValue4 = false;
        // Shared between the error-message branch and the enabled-state step below.
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelOtpSendErrorMessage = null;
        boolean continueBtnenabledViewModelIsPhoneNumberCompletedValue3Enabled = false;

        if ((dirtyFlags & 63L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                viewModelOtpSendErrorMessage = null;

                if (viewModel != null) {
                    viewModelOtpSendErrorMessage = viewModel.getOtpSendErrorMessage();
                }

                // Re-registration moves observation to the flow the current model returns; a null
                // model drops it.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelOtpSendErrorMessage);

                if (viewModelOtpSendErrorMessage != null) {
                    viewModelOtpSendErrorMessageValue1 = viewModelOtpSendErrorMessage.getValue();
                }
            }

            if ((dirtyFlags & 50L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhoneNumber = null;

                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberValue2 = viewModelPhoneNumber.getValue();
                }
            }

            // This branch also runs when only the error changed (0x1), because the enabled state
            // needs the completion flag as well.
            if ((dirtyFlags & 53L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPhoneNumberCompleted = null;

                if (viewModel != null) {
                    viewModelIsPhoneNumberCompleted = viewModel.isPhoneNumberCompleted();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsPhoneNumberCompleted);

                Boolean viewModelIsPhoneNumberCompletedGetValue3 = null;

                if (viewModelIsPhoneNumberCompleted != null) {
                    viewModelIsPhoneNumberCompletedGetValue3 = viewModelIsPhoneNumberCompleted.getValue();
                }

                viewModelIsPhoneNumberCompletedValue3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneNumberCompletedGetValue3);

                // Records the result in the local copy: 0x80 when the number is complete,
                // otherwise 0x40. Only 0x80 is tested later, and it triggers the send-error check.
                if ((dirtyFlags & 53L) != 0) {
                    if (viewModelIsPhoneNumberCompletedValue3) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
            }

            if ((dirtyFlags & 56L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsLoading = null;

                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsLoading);

                Boolean viewModelIsLoadingGetValue4 = null;

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue4 = viewModelIsLoading.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing flow shows no loading
                // state.
                viewModelIsLoadingValue4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue4);
            }
        }

        boolean continueBtnenabledViewModelIsPhoneNumberCompletedEnabled = false;
        String viewModelOtpSendErrorMessageValue = null;

        // Reached only for a complete number. The error flow is fetched and registered again here,
        // so it is observed even in a pass where mask 49 did not run, such as one set off by 0x4
        // alone. An error of "Invalid" yields false; a null error yields true.
        if ((dirtyFlags & 128L) != 0) {
            if (viewModel != null) {
                viewModelOtpSendErrorMessage = viewModel.getOtpSendErrorMessage();
            }

            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelOtpSendErrorMessage);

            if (viewModelOtpSendErrorMessage != null) {
                viewModelOtpSendErrorMessageValue = viewModelOtpSendErrorMessage.getValue();
            }

            if (viewModelOtpSendErrorMessageValue == null) {
                continueBtnenabledViewModelIsPhoneNumberCompletedEnabled = true;
            } else {
                continueBtnenabledViewModelIsPhoneNumberCompletedEnabled = false;
            }
        }

        // batch finished
        if ((dirtyFlags & 53L) != 0) {
            // Enabled equals completed AND no send error. For example, completed false gives false
            // without the error being read, and completed true with a null error gives true.
            if (viewModelIsPhoneNumberCompletedValue3) {
                continueBtnenabledViewModelIsPhoneNumberCompletedValue3Enabled = continueBtnenabledViewModelIsPhoneNumberCompletedEnabled;
            } else {
                continueBtnenabledViewModelIsPhoneNumberCompletedValue3Enabled = false;
            }
        } else {
            continueBtnenabledViewModelIsPhoneNumberCompletedValue3Enabled = false;
        }

        if ((dirtyFlags & 53L) != 0) {
            // setEnabled runs only under mask 53, so passes that touch only the phone text or the
            // loading state leave the button's enabled state as it was.
            this.continueBtn.setEnabled(continueBtnenabledViewModelIsPhoneNumberCompletedValue3Enabled);
        }

        // Listeners are attached only on full invalidation, not on setViewModel. Both read the
        // model field at event time, so they still reach a swapped-in model.
        if ((dirtyFlags & 32L) != 0) {
            this.continueBtn.setOnClickListener(this.mCallback23);
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setInputListener(this.phoneInputLayout, phoneInputLayoutinputTextAttrChanged);
        }

        if ((dirtyFlags & 56L) != 0) {
            // The loading state is applied separately from the enabled state; the two are driven
            // by different flows and masks.
            this.continueBtn.setLoading(viewModelIsLoadingValue4);
        }

        if ((dirtyFlags & 49L) != 0) {
            this.phoneInputLayout.setError(viewModelOtpSendErrorMessageValue1);
        }

        if ((dirtyFlags & 50L) != 0) {
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setText(this.phoneInputLayout, viewModelPhoneNumberValue2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.fenradex.controller.core.verification.presentation.PhonePreVerificationViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onContinueButtonClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (39 == variableId) {
            this.setViewModel((com.fenradex.controller.core.verification.presentation.PhonePreVerificationViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.core.verification.presentation.PhonePreVerificationViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * The inverse half of the two-way phone binding. It copies phoneInputLayout's current text
     * into the model's phoneNumber flow, and discards it when the model or the flow is null.
     */
    private androidx.databinding.InverseBindingListener phoneInputLayoutinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String inputTextFenradexInputLayoutBindingAdapterGetTextString = com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.getTextString(phoneInputLayout);

            com.fenradex.controller.core.verification.presentation.PhonePreVerificationViewModel viewModel = ActivityPhonePreVerificationBindingImpl.this.viewModel;

            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();

                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(inputTextFenradexInputLayoutBindingAdapterGetTextString);
                }
            }
        }
    };

}
