/*
 * Binds the IBAN settings screen to a SettingsIbanViewModel in both directions. Eleven view-model
 * state flows are observed under local field ids 0–10, and each change sets one bit in
 * mDirtyFlags. The view-model variable uses bit 0x800 and a full invalidation uses bit 0x1000.
 * executeBindings takes and clears those bits, re-reads only the matching flows and pushes their
 * values into the views. The inverse listeners and the save-button click go the other way: they
 * write checkbox and text changes back into the mutable flows and call validateIban on the view
 * model.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.iban.SettingsIbanViewModel;
import com.fenradex.util.binding.FenradexInputLayoutBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class ActivitySettingsIbanBindingImpl extends ActivitySettingsIbanBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10–15 of the bindings array; slots 0–9 are the tagged, bound views
     * that mapBindings finds on its own.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The constructor casts bindings[10] to Toolbar, so this slot number and that cast must
        // change together.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.backButton, 11);
        sViewsWithIds.put(R.id.titleTV, 12);
        sViewsWithIds.put(R.id.subTitleTV, 13);
        sViewsWithIds.put(R.id.ibanET, 14);
        sViewsWithIds.put(R.id.buttonWrapper, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The divider and the progress indicator below are always given opposite visibilities from the
     * same isFetching value.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView7;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ibanAccountAgreementCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles the checkbox and copies isChecked into
        // agreeIbanAccountRequirements; the flow's emission then sets dirty bit 0x20 through
        // onFieldChange.
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeIbanAccountRequirements.getValue()
            boolean ibanAccountAgreementCheckBoxandroidChecked = ibanAccountAgreementCheckBox.isChecked();
            // viewModel
            com.fenradex.controller.settingsRemake.iban.SettingsIbanViewModel viewModel = mViewModel;
            // With no view model set, the toggle is dropped and only the widget keeps the new
            // state.
            if (viewModel != null) {
                // viewModel.agreeIbanAccountRequirements
                MutableStateFlow<Boolean> viewModelAgreeIbanAccountRequirements = viewModel.getAgreeIbanAccountRequirements();
                if (viewModelAgreeIbanAccountRequirements != null) {
                    // Writing the same value back is harmless, because a StateFlow does not emit
                    // when the new value equals the current one, so the view-to-flow-to-view round
                    // trip stops after one pass.
                    viewModelAgreeIbanAccountRequirements.setValue(((boolean) (ibanAccountAgreementCheckBoxandroidChecked)));
                }
            }
        }
    };
    /**
     * Mirror of the checkbox listeners for text: it reads the input layout's text through the
     * project's adapter and stores it in the iban flow (field id 3, bit 0x8).
     */
    private androidx.databinding.InverseBindingListener ibanInputLayoutinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.iban.getValue()
            java.lang.String ibanInputLayoutinputText = com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.getTextString(ibanInputLayout);
            // viewModel
            com.fenradex.controller.settingsRemake.iban.SettingsIbanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.iban
                MutableStateFlow<String> viewModelIban = viewModel.getIban();
                if (viewModelIban != null) {
                    viewModelIban.setValue(ibanInputLayoutinputText);
                }
            }
        }
    };
    /**
     * Copies matchAgreementCheckBox into agreeIbanMatch (field id 9, bit 0x200).
     */
    private androidx.databinding.InverseBindingListener matchAgreementCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeIbanMatch.getValue()
            boolean matchAgreementCheckBoxandroidChecked = matchAgreementCheckBox.isChecked();
            // viewModel
            com.fenradex.controller.settingsRemake.iban.SettingsIbanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.agreeIbanMatch
                MutableStateFlow<Boolean> viewModelAgreeIbanMatch = viewModel.getAgreeIbanMatch();
                if (viewModelAgreeIbanMatch != null) {
                    viewModelAgreeIbanMatch.setValue(((boolean) (matchAgreementCheckBoxandroidChecked)));
                }
            }
        }
    };
    /**
     * Reads nameET through TextViewBindingAdapter.getTextString and stores it in the name flow
     * (field id 10, bit 0x400).
     */
    private androidx.databinding.InverseBindingListener nameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            java.lang.String nameETandroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameET);
            // viewModel
            com.fenradex.controller.settingsRemake.iban.SettingsIbanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.name
                MutableStateFlow<String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.setValue(nameETandroidText);
                }
            }
        }
    };
    /**
     * Copies singleIbanAgreementCheckBox into agreeSingleIban (field id 1, bit 0x2).
     */
    private androidx.databinding.InverseBindingListener singleIbanAgreementCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeSingleIban.getValue()
            boolean singleIbanAgreementCheckBoxandroidChecked = singleIbanAgreementCheckBox.isChecked();
            // viewModel
            com.fenradex.controller.settingsRemake.iban.SettingsIbanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.agreeSingleIban
                MutableStateFlow<Boolean> viewModelAgreeSingleIban = viewModel.getAgreeSingleIban();
                if (viewModelAgreeSingleIban != null) {
                    viewModelAgreeSingleIban.setValue(((boolean) (singleIbanAgreementCheckBoxandroidChecked)));
                }
            }
        }
    };

    /**
     * 16 is the number of view slots, 0 through 15, that mapBindings fills from tags and from
     * sViewsWithIds.
     */
    public ActivitySettingsIbanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsIbanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed flows and matches the local field ids 0–10 used by
        // onFieldChange and updateStateFlowRegistration; each casted slot must match the view type
        // at that index.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[14]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[2]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[1]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[13]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Tags on bound views hold layout binding markers; clearing them after mapping frees the
        // tag for other use.
        this.ibanAccountAgreementCheckBox.setTag(null);
        this.ibanInputLayout.setTag(null);
        this.matchAgreementCheckBox.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.google.android.material.divider.MaterialDivider) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8];
        this.mboundView8.setTag(null);
        this.nameET.setTag(null);
        this.nameInputLayout.setTag(null);
        this.saveBtn.setTag(null);
        this.singleIbanAgreementCheckBox.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback90 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x1000, which every mask below includes, so the first executeBindings runs
        // every block and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bits 0x1–0x400 are the eleven flows in field-id order, 0x800 is the view model and
        // 0x1000 is a full refresh; the lock guards against flow callbacks arriving from other
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x800 after setViewModel, means executeBindings still
            // has work to do.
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
            // A value of the wrong type throws ClassCastException here instead of returning false.
            setViewModel((com.fenradex.controller.settingsRemake.iban.SettingsIbanViewModel) variable);
        }
        else {
            // Any variable id other than 39 is refused, so the caller learns that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.iban.SettingsIbanViewModel ViewModel) {
        // Only 0x800 is set rather than a full refresh, so every flow block runs again with the
        // new view model but the listeners are not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding hear about the variable swap before the rebind is
        // scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration; ids outside 0–10 fall
        // through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormEnabled((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelAgreeSingleIban((MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelNameError((StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelIban((MutableStateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelIbanError((StateFlow) object, fieldId);
            case 5 :
                return onChangeViewModelAgreeIbanAccountRequirements((MutableStateFlow) object, fieldId);
            case 6 :
                return onChangeViewModelIsFetching((StateFlow) object, fieldId);
            case 7 :
                return onChangeViewModelUiStatus((StateFlow) object, fieldId);
            case 8 :
                return onChangeViewModelIsSaveButtonEnabled((StateFlow) object, fieldId);
            case 9 :
                return onChangeViewModelAgreeIbanMatch((MutableStateFlow) object, fieldId);
            case 10 :
                return onChangeViewModelName((MutableStateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method marks only its own bit when the flow's value changes (fieldId 0) and
     * returns true so a rebind is scheduled; any other fieldId is ignored.
     */
    private boolean onChangeViewModelIsFormEnabled(StateFlow<Boolean> ViewModelIsFormEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeSingleIban(MutableStateFlow<Boolean> ViewModelAgreeSingleIban, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(StateFlow<String> ViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIban(MutableStateFlow<String> ViewModelIban, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIbanError(StateFlow<String> ViewModelIbanError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeIbanAccountRequirements(MutableStateFlow<Boolean> ViewModelAgreeIbanAccountRequirements, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(StateFlow<Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * uiStatus is bit 0x80 and is read only to compare against VALIDATING for the save button's
     * loading state.
     */
    private boolean onChangeViewModelUiStatus(StateFlow<SettingsIbanViewModel.UiStatus> ViewModelUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveButtonEnabled(StateFlow<Boolean> ViewModelIsSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeIbanMatch(MutableStateFlow<Boolean> ViewModelAgreeIbanMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(MutableStateFlow<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a flow change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsIbanViewModel viewModel = mViewModel;
        boolean formEnabled = false;
        boolean agreeSingleIban = false;
        String nameError = null;
        String iban = null;
        String ibanError = null;
        boolean agreeIbanAccountRequirements = false;
        int progressVisibility = 0;
        int dividerVisibility = 0;
        boolean validating = false;
        boolean saveButtonEnabled = false;
        boolean agreeIbanMatch = false;
        String name = null;

        // 0x1fff covers all thirteen bits; every block below is also tied to 0x800 and 0x1000, so
        // a new view model or a full refresh re-reads every flow.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Example: only isFormEnabled changed, so the dirty flags are 0x1; 0x1 & 0x1801 is
            // nonzero, while 0x1 & 0x1802 is zero, so only this block and its widget updates run.
            if ((dirtyFlags & 0x1801L) != 0) {
                StateFlow<Boolean> viewModelIsFormEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isFormEnabled()
                    viewModelIsFormEnabled = viewModel.isFormEnabled();
                }
                // Swaps the observer on slot 0 to the flow now held by the view model, or drops it
                // when the flow is null, so later emissions reach onChangeViewModelIsFormEnabled.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFormEnabled);
                // safeUnbox turns a null flow or a null value into false, so with no view model
                // the form is disabled.
                formEnabled = ViewDataBinding.safeUnbox(viewModelIsFormEnabled != null ? viewModelIsFormEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                MutableStateFlow<Boolean> viewModelAgreeSingleIban = null;
                if (viewModel != null) {
                    // read viewModel.agreeSingleIban
                    viewModelAgreeSingleIban = viewModel.getAgreeSingleIban();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAgreeSingleIban);
                agreeSingleIban = ViewDataBinding.safeUnbox(viewModelAgreeSingleIban != null ? viewModelAgreeSingleIban.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                StateFlow<String> viewModelNameError = null;
                if (viewModel != null) {
                    // read viewModel.nameError
                    viewModelNameError = viewModel.getNameError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelNameError);
                // With no flow, nameError stays null and clears any error on the name field.
                if (viewModelNameError != null) {
                    nameError = viewModelNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                MutableStateFlow<String> viewModelIban = null;
                if (viewModel != null) {
                    // read viewModel.iban
                    viewModelIban = viewModel.getIban();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIban);
                // A null flow leaves iban null, which is then pushed into the input layout.
                if (viewModelIban != null) {
                    iban = viewModelIban.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                StateFlow<String> viewModelIbanError = null;
                if (viewModel != null) {
                    // read viewModel.ibanError
                    viewModelIbanError = viewModel.getIbanError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIbanError);
                if (viewModelIbanError != null) {
                    ibanError = viewModelIbanError.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                MutableStateFlow<Boolean> viewModelAgreeIbanAccountRequirements = null;
                if (viewModel != null) {
                    // read viewModel.agreeIbanAccountRequirements
                    viewModelAgreeIbanAccountRequirements = viewModel.getAgreeIbanAccountRequirements();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelAgreeIbanAccountRequirements);
                agreeIbanAccountRequirements = ViewDataBinding.safeUnbox(viewModelAgreeIbanAccountRequirements != null ? viewModelAgreeIbanAccountRequirements.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                StateFlow<Boolean> viewModelIsFetching = null;
                if (viewModel != null) {
                    // read viewModel.isFetching()
                    viewModelIsFetching = viewModel.isFetching();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsFetching);
                // Example: isFetching emits true, so the dirty flags are 0x40; this block runs,
                // and the divider becomes GONE and the progress indicator VISIBLE.
                boolean fetching = ViewDataBinding.safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (fetching) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // progress indicator is shown while fetching, the divider otherwise
                progressVisibility = fetching ? View.VISIBLE : View.GONE;
                dividerVisibility = fetching ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                StateFlow<SettingsIbanViewModel.UiStatus> viewModelUiStatus = null;
                if (viewModel != null) {
                    // read viewModel.uiStatus
                    viewModelUiStatus = viewModel.getUiStatus();
                }
                // The comparison below gives false when the flow or its value is null, so the save
                // button is only shown loading in the VALIDATING state.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelUiStatus);
                // read viewModel.uiStatus.getValue() == UiStatus.VALIDATING
                validating = (viewModelUiStatus != null ? viewModelUiStatus.getValue() : null) == SettingsIbanViewModel.UiStatus.VALIDATING;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                StateFlow<Boolean> viewModelIsSaveButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isSaveButtonEnabled()
                    viewModelIsSaveButtonEnabled = viewModel.isSaveButtonEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelIsSaveButtonEnabled);
                // Kept separate from formEnabled; the save button's enabled state comes only from
                // this flow.
                saveButtonEnabled = ViewDataBinding.safeUnbox(viewModelIsSaveButtonEnabled != null ? viewModelIsSaveButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                MutableStateFlow<Boolean> viewModelAgreeIbanMatch = null;
                if (viewModel != null) {
                    // read viewModel.agreeIbanMatch
                    viewModelAgreeIbanMatch = viewModel.getAgreeIbanMatch();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelAgreeIbanMatch);
                agreeIbanMatch = ViewDataBinding.safeUnbox(viewModelAgreeIbanMatch != null ? viewModelAgreeIbanMatch.getValue() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                MutableStateFlow<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelName);
                if (viewModelName != null) {
                    name = viewModelName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {
            // Only blocks whose mask matched write to their widgets; the default values of skipped
            // blocks are never applied.
            CompoundButtonBindingAdapter.setChecked(this.ibanAccountAgreementCheckBox, agreeIbanAccountRequirements);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // formEnabled locks all three checkboxes and both input layouts together, but not
            // saveBtn.
            this.ibanAccountAgreementCheckBox.setEnabled(formEnabled);
            this.ibanInputLayout.setEnabled(formEnabled);
            this.matchAgreementCheckBox.setEnabled(formEnabled);
            this.nameInputLayout.setEnabled(formEnabled);
            this.singleIbanAgreementCheckBox.setEnabled(formEnabled);
        }
        // Listeners are attached only on a full refresh (bit 0x1000), which happens once in the
        // constructor unless invalidateAll is called again.
        if ((dirtyFlags & 0x1000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.ibanAccountAgreementCheckBox, null, ibanAccountAgreementCheckBoxandroidCheckedAttrChanged);
            FenradexInputLayoutBindingAdapter.setInputListener(this.ibanInputLayout, ibanInputLayoutinputTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.matchAgreementCheckBox, null, matchAgreementCheckBoxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameET, null, null, null, nameETandroidTextAttrChanged);
            // A click goes to _internalCallbackOnClick with source id 1.
            this.saveBtn.setOnClickListener(mCallback90);
            CompoundButtonBindingAdapter.setListeners(this.singleIbanAgreementCheckBox, null, singleIbanAgreementCheckBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.ibanInputLayout.setError(ibanError);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Pushes the iban value through the project's input-layout adapter; a null value comes
            // from a missing view model or flow.
            FenradexInputLayoutBindingAdapter.setText(this.ibanInputLayout, iban);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.matchAgreementCheckBox, agreeIbanMatch);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.mboundView7.setVisibility(dividerVisibility);
            this.mboundView8.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Pushes the name into nameET; the inverse watcher installed above then writes it back
            // into the same flow.
            TextViewBindingAdapter.setText(this.nameET, name);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.nameInputLayout.setError(nameError);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.saveBtn.setEnabled(saveButtonEnabled);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Loading is shown only while uiStatus is VALIDATING, as computed in the uiStatus
            // block.
            this.saveBtn.setLoading(validating);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Applied last, but each widget update depends only on its own mask, so the order of
            // these blocks has no effect on the result.
            CompoundButtonBindingAdapter.setChecked(this.singleIbanAgreementCheckBox, agreeSingleIban);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.settingsRemake.iban.SettingsIbanViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call; a click with no view model does nothing, and sourceId is
        // not checked because only the save button uses this callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Starts validation in the view model; the resulting uiStatus and isFetching changes
            // reach the views through the dirty-flag path above.
            viewModel.validateIban();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
