/*
 * Binds a delivery-address settings form to a SettingsAddressInfoViewModel. Sixteen StateFlows,
 * reached through the view model and its delivery form, drive the inputs' text, error, enabled and
 * loading state. The first-name, last-name and phone fields also write edits back into their
 * MutableStateFlows. Each flow emission sets one bit in mDirtyFlags through onFieldChange and asks
 * for a rebind. executeBindings then takes and clears those bits, re-reads and re-registers only
 * the affected flows, and writes only the views whose inputs changed; a new view model or
 * invalidateAll forces every flow to be read again.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputGroup;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel;
import com.fenradex.util.binding.FenradexInputLayoutBindingAdapter;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentSettingsAddressDeliveryBindingImpl extends FragmentSettingsAddressDeliveryBinding implements OnClickListener.Listener {

    /**
     * Always null, because the layout has no included bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, with their slot in the bindings array.
        // Slots 15 to 18 come from here; slots 0 to 14 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameInputGroup, 15);
        sViewsWithIds.put(R.id.phoneET, 16);
        sViewsWithIds.put(R.id.locationInputGroup, 17);
        sViewsWithIds.put(R.id.buttonWrapper, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Divider that is visible only while no fetch is running; executeBindings gives it the
     * opposite visibility to mboundView13.
     */
    @NonNull
    private final MaterialDivider mboundView12;
    /**
     * Progress indicator that is visible only while viewModel.isFetching holds true, and gone
     * otherwise, including when the value is null.
     */
    @NonNull
    private final LinearProgressIndicator mboundView13;
    /**
     * Save-button click handler with source id 1. OnClickListener hands that id to
     * _internalCallbackOnClick, which ignores it because this is the only callback.
     */
    @Nullable
    private final View.OnClickListener mCallback67;
    // Inverse Binding Event Handlers
    private InverseBindingListener firstNameETandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when firstNameET's text changes. It reads the text and walks viewModel,
        // deliveryForm and firstName, silently dropping the edit if any link is null. The write
        // makes the flow emit, which sets bit 0x200 and rebinds. TextViewBindingAdapter.setText
        // then finds the same text already shown and does not write it back.
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryForm.firstName.value
            //         is viewModel.deliveryForm.firstName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameET);
            // localize variables for thread safety
            SettingsAddressInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                SettingsAddressInfoViewModel.DeliveryForm viewModelDeliveryForm = viewModel.getDeliveryForm();
                if (viewModelDeliveryForm != null) {
                    MutableStateFlow<String> viewModelDeliveryFormFirstName = viewModelDeliveryForm.getFirstName();
                    if (viewModelDeliveryFormFirstName != null) {
                        // A StateFlow does not emit when the new value equals the current one, so
                        // re-sending identical text causes no extra rebind.
                        viewModelDeliveryFormFirstName.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * The same write-back path as the first-name listener, from lastNameET into
     * deliveryForm.lastName; the echoed emission sets bit 0x40.
     */
    private InverseBindingListener lastNameETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryForm.lastName.value
            //         is viewModel.deliveryForm.lastName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameET);
            // localize variables for thread safety
            SettingsAddressInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                SettingsAddressInfoViewModel.DeliveryForm viewModelDeliveryForm = viewModel.getDeliveryForm();
                if (viewModelDeliveryForm != null) {
                    MutableStateFlow<String> viewModelDeliveryFormLastName = viewModelDeliveryForm.getLastName();
                    if (viewModelDeliveryFormLastName != null) {
                        viewModelDeliveryFormLastName.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Write-back for the phone field. The text is read from the input layout through
     * FenradexInputLayoutBindingAdapter instead of from an EditText, and it lands in
     * deliveryForm.phoneNumber, whose emission sets bit 0x2000.
     */
    private InverseBindingListener phoneInputLayoutinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deliveryForm.phoneNumber.value
            //         is viewModel.deliveryForm.phoneNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = FenradexInputLayoutBindingAdapter.getTextString(phoneInputLayout);
            // localize variables for thread safety
            SettingsAddressInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                SettingsAddressInfoViewModel.DeliveryForm viewModelDeliveryForm = viewModel.getDeliveryForm();
                if (viewModelDeliveryForm != null) {
                    MutableStateFlow<String> viewModelDeliveryFormPhoneNumber = viewModelDeliveryForm.getPhoneNumber();
                    if (viewModelDeliveryFormPhoneNumber != null) {
                        viewModelDeliveryFormPhoneNumber.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Pending work as a bit set guarded by synchronized(this). Bits 0x1 to 0x8000 are 1 << local
     * field id for ids 0 to 15, 0x10000 means a new view model and 0x20000 means a full
     * invalidation. The branch bits 0x40000 and above exist only in executeBindings' local copy.
     * The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 19-slot array, indices 0 to 18, with the tagged views
     * and the views listed in sViewsWithIds.
     */
    public FragmentSettingsAddressDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAddressDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local field ids, 0 to 15, shared by onFieldChange and
        // updateStateFlowRegistration. Each cast must match the view type at its slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 16
            , (EditTextInterRegular) bindings[11]
            , (FenradexInputLayout) bindings[10]
            , (FrameLayout) bindings[18]
            , (FenradexDropdownTextView) bindings[7]
            , (FenradexInputLayout) bindings[6]
            , (FenradexDropdownTextView) bindings[9]
            , (FenradexInputLayout) bindings[8]
            , (EditTextInterRegular) bindings[2]
            , (FenradexInputLayout) bindings[1]
            , (EditTextInterRegular) bindings[4]
            , (FenradexInputLayout) bindings[3]
            , (FenradexInputGroup) bindings[17]
            , (FenradexInputGroup) bindings[15]
            , (EditTextInterRegular) bindings[16]
            , (FenradexInputLayout) bindings[5]
            , (ProgressButton) bindings[14]
            );
        // A view's binding tag is needed only to find it during mapping, so each bound view's tag
        // is cleared afterwards.
        this.addressET.setTag(null);
        this.addressInputLayout.setTag(null);
        this.cityET.setTag(null);
        this.cityInputLayout.setTag(null);
        this.districtET.setTag(null);
        this.districtInputLayout.setTag(null);
        this.firstNameET.setTag(null);
        this.firstNameInputLayout.setTag(null);
        this.lastNameET.setTag(null);
        this.lastNameInputLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (MaterialDivider) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearProgressIndicator) bindings[13];
        this.mboundView13.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.saveBtn.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20000, which loses nothing because every mask in executeBindings
     * includes this bit. It is also the only bit that installs the text watchers and the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Only the dirty bits are checked, because this layout has no child bindings that could also
     * have pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 39, the view model, is accepted; any other id returns false so the caller
     * knows this layout does not have that variable. A value of the wrong type for id 39 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((SettingsAddressInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the lock is taken. Bit 0x10000 is in every read mask, so the
     * next pass re-reads every flow from the new view model and moves each registration over to
     * it. The bit is not in the listener mask, so the watchers stay as they are; they read
     * mViewModel when they fire.
     */
    @Override
    public void setViewModel(@Nullable SettingsAddressInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Called when a registered flow emits. localFieldId is the id passed to
     * updateStateFlowRegistration, so these cases must stay in step with the ids used in
     * executeBindings. Returning true asks ViewDataBinding to schedule a rebind, and an unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormEnabled((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryFormPhoneNumberError((StateFlow<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryFormCity((StateFlow<SettingsAddressResponseModel.CityItem>) object, fieldId);
            case 3 :
                return onChangeViewModelDeliveryFormCityError((StateFlow<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDeliveryFormLastNameError((StateFlow<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeliveryFormDistrictError((StateFlow<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDeliveryFormLastName((MutableStateFlow<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDeliveryFormAddress((StateFlow<String>) object, fieldId);
            case 8 :
                return onChangeViewModelDeliveryFormAddressError((StateFlow<String>) object, fieldId);
            case 9 :
                return onChangeViewModelDeliveryFormFirstName((MutableStateFlow<String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsFetching((StateFlow<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelDeliveryUiStatus((StateFlow<SettingsAddressInfoViewModel.UiStatus>) object, fieldId);
            case 12 :
                return onChangeViewModelDeliveryFormFirstNameError((StateFlow<String>) object, fieldId);
            case 13 :
                return onChangeViewModelDeliveryFormPhoneNumber((MutableStateFlow<String>) object, fieldId);
            case 14 :
                return onChangeViewModelDeliveryFormIsSaveButtonEnabled((StateFlow<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelDeliveryFormDistrict((StateFlow<SettingsAddressResponseModel.DistrictItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the single bit 1 << localFieldId, here 0x1 for id 0, but only when fieldId
     * is 0, the id a StateFlow registration reports with its emissions. Any other fieldId returns
     * false and leads to no rebind. Bit 0x1 also reaches the city block through mask 0x30005,
     * because the district's enabled state depends on it.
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
    /**
     * Bit 0x2 is read only by the phone error step.
     */
    private boolean onChangeViewModelDeliveryFormPhoneNumberError(StateFlow<String> ViewModelDeliveryFormPhoneNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds both the city text and the district's enabled state, so two separate masks in
     * executeBindings test it.
     */
    private boolean onChangeViewModelDeliveryFormCity(StateFlow<SettingsAddressResponseModel.CityItem> ViewModelDeliveryFormCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFormCityError(StateFlow<String> ViewModelDeliveryFormCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFormLastNameError(StateFlow<String> ViewModelDeliveryFormLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFormDistrictError(StateFlow<String> ViewModelDeliveryFormDistrictError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 fires for edits echoed back from lastNameET as well as for changes made in the view
     * model.
     */
    private boolean onChangeViewModelDeliveryFormLastName(MutableStateFlow<String> ViewModelDeliveryFormLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFormAddress(StateFlow<String> ViewModelDeliveryFormAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFormAddressError(StateFlow<String> ViewModelDeliveryFormAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFormFirstName(MutableStateFlow<String> ViewModelDeliveryFormFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 controls only the visibility of the divider and the progress indicator.
     */
    private boolean onChangeViewModelIsFetching(StateFlow<Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 controls only the save button's loading state.
     */
    private boolean onChangeViewModelDeliveryUiStatus(StateFlow<SettingsAddressInfoViewModel.UiStatus> ViewModelDeliveryUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFormFirstNameError(StateFlow<String> ViewModelDeliveryFormFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryFormPhoneNumber(MutableStateFlow<String> ViewModelDeliveryFormPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 controls only whether saveBtn is enabled.
     */
    private boolean onChangeViewModelDeliveryFormIsSaveButtonEnabled(StateFlow<Boolean> ViewModelDeliveryFormIsSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 controls only the district text; the district's enabled state depends on the city
     * and form bits instead.
     */
    private boolean onChangeViewModelDeliveryFormDistrict(StateFlow<SettingsAddressResponseModel.DistrictItem> ViewModelDeliveryFormDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads every flow whose own bit, 0x10000 or 0x20000 is set,
     * re-registering each one so the binding follows the current flow instance. Then it writes
     * only the views whose inputs changed, testing the same masks again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a flow that emits during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, and every later read uses this local copy, so a concurrent
        // setViewModel takes effect only on the next pass.
        SettingsAddressInfoViewModel viewModel = mViewModel;
        StateFlow<Boolean> viewModelIsFormEnabled = null;
        Boolean viewModelIsFormEnabledGet = null;
        boolean viewModelIsFormEnabledGetBoxed = false;
        int viewModelIsFetchingViewVISIBLEViewGONE = 0;
        int viewModelIsFetchingViewGONEViewVISIBLE = 0;
        boolean viewModelDeliveryUiStatusUiStatusSAVING = false;
        String viewModelDeliveryFormPhoneNumberErrorGet = null;
        String viewModelDeliveryFormCityGetCityName = null;
        boolean viewModelDeliveryFormCityJavaLangObjectNull = false;
        String viewModelDeliveryFormCityErrorGet = null;
        String viewModelDeliveryFormLastNameErrorGet = null;
        String viewModelDeliveryFormDistrictErrorGet = null;
        String viewModelDeliveryFormLastNameGet = null;
        String viewModelDeliveryFormAddressGet = null;
        String viewModelDeliveryFormAddressErrorGet = null;
        String viewModelDeliveryFormFirstNameGet = null;
        String viewModelDeliveryFormFirstNameErrorGet = null;
        String viewModelDeliveryFormPhoneNumberGet = null;
        boolean viewModelDeliveryFormIsSaveButtonEnabledGetBoxed = false;
        String viewModelDeliveryFormDistrictGetName = null;
        boolean viewModelDeliveryFormCityJavaLangObjectNullViewModelIsFormEnabledGetBoxedBooleanFalse = false;

        // 0x3ffff covers bits 0x1 through 0x20000: any flow, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x3ffffL) != 0L) {

                // Each block's mask is its own bit plus 0x30000, so the block also runs when the
                // view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x30001L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.isFormEnabled
                        viewModelIsFormEnabled = viewModel.isFormEnabled();
                    }
                    // Registering under id 0 replaces any earlier flow held for that id. A null
                    // flow, when there is no view model, only drops the observation.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFormEnabled);

                    // When there is no view model or no flow, the value stays null and safeUnbox
                    // turns it into false, so the inputs are disabled.
                    if (viewModelIsFormEnabled != null) {
                        // read viewModel.isFormEnabled.getValue()
                        viewModelIsFormEnabledGet = viewModelIsFormEnabled.getValue();
                    }

                    // read safeUnbox(viewModel.isFormEnabled.getValue())
                    viewModelIsFormEnabledGetBoxed = ViewDataBinding.safeUnbox(viewModelIsFormEnabledGet);
                }
                // Example: isFetching emitting true sets bit 0x400; the mask 0x30400 matches, so
                // this block computes VISIBLE for the indicator and GONE for the divider.
                if ((dirtyFlags & 0x30400L) != 0L) {
                    StateFlow<Boolean> viewModelIsFetching = null;
                    Boolean viewModelIsFetchingGet = null;

                    if (viewModel != null) {
                        // read viewModel.isFetching
                        viewModelIsFetching = viewModel.isFetching();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelIsFetching);

                    if (viewModelIsFetching != null) {
                        // read viewModel.isFetching.getValue()
                        viewModelIsFetchingGet = viewModelIsFetching.getValue();
                    }

                    // read safeUnbox(viewModel.isFetching.getValue())
                    boolean viewModelIsFetchingGetBoxed = ViewDataBinding.safeUnbox(viewModelIsFetchingGet);
                    // These extra bits record, only in the local copy, which branch was taken;
                    // they are never written back to mDirtyFlags.
                    if (viewModelIsFetchingGetBoxed) {
                            dirtyFlags |= 0x200000L | 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L | 0x400000L;
                    }

                    // the progress indicator shows while fetching, the divider otherwise
                    viewModelIsFetchingViewVISIBLEViewGONE = ((viewModelIsFetchingGetBoxed) ? (View.VISIBLE) : (View.GONE));
                    viewModelIsFetchingViewGONEViewVISIBLE = ((viewModelIsFetchingGetBoxed) ? (View.GONE) : (View.VISIBLE));
                }
                // Only the SAVING status counts here; any other status, or null, gives false and
                // clears the button's loading state.
                if ((dirtyFlags & 0x30800L) != 0L) {
                    StateFlow<SettingsAddressInfoViewModel.UiStatus> viewModelDeliveryUiStatus = null;
                    SettingsAddressInfoViewModel.UiStatus viewModelDeliveryUiStatusGet = null;

                    if (viewModel != null) {
                        // read viewModel.deliveryUiStatus
                        viewModelDeliveryUiStatus = viewModel.getDeliveryUiStatus();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelDeliveryUiStatus);

                    if (viewModelDeliveryUiStatus != null) {
                        // read viewModel.deliveryUiStatus.getValue()
                        viewModelDeliveryUiStatusGet = viewModelDeliveryUiStatus.getValue();
                    }

                    // read viewModel.deliveryUiStatus.getValue() == UiStatus.SAVING
                    viewModelDeliveryUiStatusUiStatusSAVING = viewModelDeliveryUiStatusGet == SettingsAddressInfoViewModel.UiStatus.SAVING;
                }
                // 0x3f3ff covers bits 0x1 to 0x200 and 0x1000 to 0x8000, plus 0x30000. It leaves
                // out 0x400 and 0x800, which come straight from the view model, so deliveryForm is
                // fetched only when one of the form's flows, isFormEnabled or the view model
                // changed.
                if ((dirtyFlags & 0x3f3ffL) != 0L) {
                    SettingsAddressInfoViewModel.DeliveryForm viewModelDeliveryForm = null;

                    // With a null view model, deliveryForm stays null, so each form flow below is
                    // unregistered and each text and error value handed to the views is null.
                    if (viewModel != null) {
                        // read viewModel.deliveryForm
                        viewModelDeliveryForm = viewModel.getDeliveryForm();
                    }

                    if ((dirtyFlags & 0x30002L) != 0L) {
                        StateFlow<String> viewModelDeliveryFormPhoneNumberError = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.phoneNumberError
                            viewModelDeliveryFormPhoneNumberError = viewModelDeliveryForm.getPhoneNumberError();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDeliveryFormPhoneNumberError);

                        if (viewModelDeliveryFormPhoneNumberError != null) {
                            // read viewModel.deliveryForm.phoneNumberError.getValue()
                            viewModelDeliveryFormPhoneNumberErrorGet = viewModelDeliveryFormPhoneNumberError.getValue();
                        }
                    }
                    // Mask 0x30005 also runs this block when only isFormEnabled changed (bit 0x1),
                    // because the district's enabled state needs the current city even if the city
                    // itself did not change.
                    if ((dirtyFlags & 0x30005L) != 0L) {
                        StateFlow<SettingsAddressResponseModel.CityItem> viewModelDeliveryFormCity = null;
                        SettingsAddressResponseModel.CityItem viewModelDeliveryFormCityGet = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.city
                            viewModelDeliveryFormCity = viewModelDeliveryForm.getCity();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDeliveryFormCity);

                        if (viewModelDeliveryFormCity != null) {
                            // read viewModel.deliveryForm.city.getValue()
                            viewModelDeliveryFormCityGet = viewModelDeliveryFormCity.getValue();
                        }

                        // The city name is recomputed only when the city changed or on a full
                        // refresh; a pass caused only by isFormEnabled reads the city just for the
                        // null test.
                        if ((dirtyFlags & 0x30004L) != 0L) {
                            if (viewModelDeliveryFormCityGet != null) {
                                // read viewModel.deliveryForm.city.getValue().getCityName()
                                viewModelDeliveryFormCityGetCityName = viewModelDeliveryFormCityGet.getCityName();
                            }
                        }

                        // read viewModel.deliveryForm.city.getValue() != null
                        viewModelDeliveryFormCityJavaLangObjectNull = (viewModelDeliveryFormCityGet) != (null);
                        // Bit 0x80000, meaning a city is present, makes the step after this batch
                        // read isFormEnabled. Bit 0x40000, meaning no city, skips that read,
                        // because the district stays disabled anyway.
                        if(viewModelDeliveryFormCityJavaLangObjectNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x30008L) != 0L) {
                        StateFlow<String> viewModelDeliveryFormCityError = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.cityError
                            viewModelDeliveryFormCityError = viewModelDeliveryForm.getCityError();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelDeliveryFormCityError);

                        if (viewModelDeliveryFormCityError != null) {
                            // read viewModel.deliveryForm.cityError.getValue()
                            viewModelDeliveryFormCityErrorGet = viewModelDeliveryFormCityError.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x30010L) != 0L) {
                        StateFlow<String> viewModelDeliveryFormLastNameError = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.lastNameError
                            viewModelDeliveryFormLastNameError = viewModelDeliveryForm.getLastNameError();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelDeliveryFormLastNameError);

                        if (viewModelDeliveryFormLastNameError != null) {
                            // read viewModel.deliveryForm.lastNameError.getValue()
                            viewModelDeliveryFormLastNameErrorGet = viewModelDeliveryFormLastNameError.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x30020L) != 0L) {
                        StateFlow<String> viewModelDeliveryFormDistrictError = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.districtError
                            viewModelDeliveryFormDistrictError = viewModelDeliveryForm.getDistrictError();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelDeliveryFormDistrictError);

                        if (viewModelDeliveryFormDistrictError != null) {
                            // read viewModel.deliveryForm.districtError.getValue()
                            viewModelDeliveryFormDistrictErrorGet = viewModelDeliveryFormDistrictError.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x30040L) != 0L) {
                        MutableStateFlow<String> viewModelDeliveryFormLastName = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.lastName
                            viewModelDeliveryFormLastName = viewModelDeliveryForm.getLastName();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelDeliveryFormLastName);

                        if (viewModelDeliveryFormLastName != null) {
                            // read viewModel.deliveryForm.lastName.getValue()
                            viewModelDeliveryFormLastNameGet = viewModelDeliveryFormLastName.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x30080L) != 0L) {
                        StateFlow<String> viewModelDeliveryFormAddress = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.address
                            viewModelDeliveryFormAddress = viewModelDeliveryForm.getAddress();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelDeliveryFormAddress);

                        if (viewModelDeliveryFormAddress != null) {
                            // read viewModel.deliveryForm.address.getValue()
                            viewModelDeliveryFormAddressGet = viewModelDeliveryFormAddress.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x30100L) != 0L) {
                        StateFlow<String> viewModelDeliveryFormAddressError = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.addressError
                            viewModelDeliveryFormAddressError = viewModelDeliveryForm.getAddressError();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelDeliveryFormAddressError);

                        if (viewModelDeliveryFormAddressError != null) {
                            // read viewModel.deliveryForm.addressError.getValue()
                            viewModelDeliveryFormAddressErrorGet = viewModelDeliveryFormAddressError.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x30200L) != 0L) {
                        MutableStateFlow<String> viewModelDeliveryFormFirstName = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.firstName
                            viewModelDeliveryFormFirstName = viewModelDeliveryForm.getFirstName();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelDeliveryFormFirstName);

                        if (viewModelDeliveryFormFirstName != null) {
                            // read viewModel.deliveryForm.firstName.getValue()
                            viewModelDeliveryFormFirstNameGet = viewModelDeliveryFormFirstName.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x31000L) != 0L) {
                        StateFlow<String> viewModelDeliveryFormFirstNameError = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.firstNameError
                            viewModelDeliveryFormFirstNameError = viewModelDeliveryForm.getFirstNameError();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelDeliveryFormFirstNameError);

                        if (viewModelDeliveryFormFirstNameError != null) {
                            // read viewModel.deliveryForm.firstNameError.getValue()
                            viewModelDeliveryFormFirstNameErrorGet = viewModelDeliveryFormFirstNameError.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x32000L) != 0L) {
                        MutableStateFlow<String> viewModelDeliveryFormPhoneNumber = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.phoneNumber
                            viewModelDeliveryFormPhoneNumber = viewModelDeliveryForm.getPhoneNumber();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelDeliveryFormPhoneNumber);

                        if (viewModelDeliveryFormPhoneNumber != null) {
                            // read viewModel.deliveryForm.phoneNumber.getValue()
                            viewModelDeliveryFormPhoneNumberGet = viewModelDeliveryFormPhoneNumber.getValue();
                        }
                    }
                    // A null flag, or a missing flow, unboxes to false, which keeps the save
                    // button disabled.
                    if ((dirtyFlags & 0x34000L) != 0L) {
                        StateFlow<Boolean> viewModelDeliveryFormIsSaveButtonEnabled = null;
                        Boolean viewModelDeliveryFormIsSaveButtonEnabledGet = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.isSaveButtonEnabled
                            viewModelDeliveryFormIsSaveButtonEnabled = viewModelDeliveryForm.isSaveButtonEnabled();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelDeliveryFormIsSaveButtonEnabled);

                        if (viewModelDeliveryFormIsSaveButtonEnabled != null) {
                            // read viewModel.deliveryForm.isSaveButtonEnabled.getValue()
                            viewModelDeliveryFormIsSaveButtonEnabledGet = viewModelDeliveryFormIsSaveButtonEnabled.getValue();
                        }

                        // read safeUnbox(viewModel.deliveryForm.isSaveButtonEnabled.getValue())
                        viewModelDeliveryFormIsSaveButtonEnabledGetBoxed = ViewDataBinding.safeUnbox(viewModelDeliveryFormIsSaveButtonEnabledGet);
                    }
                    // A null district or flow leaves the name null, so districtET shows no text.
                    if ((dirtyFlags & 0x38000L) != 0L) {
                        StateFlow<SettingsAddressResponseModel.DistrictItem> viewModelDeliveryFormDistrict = null;
                        SettingsAddressResponseModel.DistrictItem viewModelDeliveryFormDistrictGet = null;

                        if (viewModelDeliveryForm != null) {
                            // read viewModel.deliveryForm.district
                            viewModelDeliveryFormDistrict = viewModelDeliveryForm.getDistrict();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelDeliveryFormDistrict);

                        if (viewModelDeliveryFormDistrict != null) {
                            // read viewModel.deliveryForm.district.getValue()
                            viewModelDeliveryFormDistrictGet = viewModelDeliveryFormDistrict.getValue();
                        }

                        if (viewModelDeliveryFormDistrictGet != null) {
                            // read viewModel.deliveryForm.district.getValue().getName()
                            viewModelDeliveryFormDistrictGetName = viewModelDeliveryFormDistrictGet.getName();
                        }
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x80000L) != 0L) {
            // a city is selected, so the district field follows viewModel.isFormEnabled
            if (viewModel != null) {
                // read viewModel.isFormEnabled
                viewModelIsFormEnabled = viewModel.isFormEnabled();
            }
            // isFormEnabled is read again because a change to the city alone (bit 0x4) skips the
            // first isFormEnabled block, while the district's enabled state still needs the
            // current value. Registering the same flow under id 0 again keeps the existing
            // observation.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFormEnabled);

            if (viewModelIsFormEnabled != null) {
                // read viewModel.isFormEnabled.getValue()
                viewModelIsFormEnabledGet = viewModelIsFormEnabled.getValue();
            }

            // read safeUnbox(viewModel.isFormEnabled.getValue())
            viewModelIsFormEnabledGetBoxed = ViewDataBinding.safeUnbox(viewModelIsFormEnabledGet);
        }

        // Example: with a city set and isFormEnabled true, the district is enabled; with a city
        // set and the form disabled, it is not; with no city it is disabled whatever the form
        // state, so a district can only be chosen after a city.
        if ((dirtyFlags & 0x30005L) != 0L) {

                // read viewModel.deliveryForm.city.getValue() != null ? safeUnbox(viewModel.isFormEnabled.getValue()) : false
                viewModelDeliveryFormCityJavaLangObjectNullViewModelIsFormEnabledGetBoxedBooleanFalse = ((viewModelDeliveryFormCityJavaLangObjectNull) ? (viewModelIsFormEnabledGetBoxed) : (false));
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            // Address is bound one way only: no write-back listener is attached to addressET, so
            // its edits do not reach deliveryForm.address through this binding.
            TextViewBindingAdapter.setText(this.addressET, viewModelDeliveryFormAddressGet);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            // One flag enables five layouts. The district layout is set separately below because
            // it also needs a city.
            this.addressInputLayout.setEnabled(viewModelIsFormEnabledGetBoxed);
            this.cityInputLayout.setEnabled(viewModelIsFormEnabledGetBoxed);
            this.firstNameInputLayout.setEnabled(viewModelIsFormEnabledGetBoxed);
            this.lastNameInputLayout.setEnabled(viewModelIsFormEnabledGetBoxed);
            this.phoneInputLayout.setEnabled(viewModelIsFormEnabledGetBoxed);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            // Each error value goes to its own input layout and is null when there is no view
            // model or form.
            this.addressInputLayout.setError(viewModelDeliveryFormAddressErrorGet);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            // cityET shows the selected city's name, and shows no text when no city is selected.
            TextViewBindingAdapter.setText(this.cityET, viewModelDeliveryFormCityGetCityName);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            this.cityInputLayout.setError(viewModelDeliveryFormCityErrorGet);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            TextViewBindingAdapter.setText(this.districtET, viewModelDeliveryFormDistrictGetName);
        }
        if ((dirtyFlags & 0x30005L) != 0L) {
            // Uses the combined city-and-form value worked out just after the batch.
            this.districtInputLayout.setEnabled(viewModelDeliveryFormCityJavaLangObjectNullViewModelIsFormEnabledGetBoxedBooleanFalse);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            this.districtInputLayout.setError(viewModelDeliveryFormDistrictErrorGet);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameET, viewModelDeliveryFormFirstNameGet);
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            // These listeners are installed only on a full invalidation. A new view model does not
            // need them installed again, because each listener reads mViewModel at the moment it
            // fires.
            TextViewBindingAdapter.setTextWatcher(this.firstNameET, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameETandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameET, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameETandroidTextAttrChanged);
            // The phone layout gets its change listener through the custom adapter, matching the
            // getTextString read in phoneInputLayoutinputTextAttrChanged.
            FenradexInputLayoutBindingAdapter.setInputListener(this.phoneInputLayout, phoneInputLayoutinputTextAttrChanged);
            // Installs mCallback67, which routes the click to _internalCallbackOnClick.
            this.saveBtn.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.firstNameInputLayout.setError(viewModelDeliveryFormFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameET, viewModelDeliveryFormLastNameGet);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            this.lastNameInputLayout.setError(viewModelDeliveryFormLastNameErrorGet);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            this.mboundView12.setVisibility(viewModelIsFetchingViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelIsFetchingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            this.phoneInputLayout.setError(viewModelDeliveryFormPhoneNumberErrorGet);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            // Phone text is written through the same custom adapter that the phone write-back
            // listener reads from, so the value echoed back from an edit can be matched against
            // what the layout already holds.
            FenradexInputLayoutBindingAdapter.setText(this.phoneInputLayout, viewModelDeliveryFormPhoneNumberGet);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            // Enabled comes from isSaveButtonEnabled, and a null value counts as false.
            this.saveBtn.setEnabled(viewModelDeliveryFormIsSaveButtonEnabledGetBoxed);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            // The button shows its loading state only while deliveryUiStatus is SAVING; it is
            // bound separately from the enabled flag.
            this.saveBtn.setLoading(viewModelDeliveryUiStatusUiStatusSAVING);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SettingsAddressInfoViewModel viewModel = mViewModel;
        // A click is dropped when no view model is set; otherwise the click simply calls
        // saveDelivery, whatever the sourceId.
        if (viewModel != null) {
            viewModel.saveDelivery();
        }
    }
}
