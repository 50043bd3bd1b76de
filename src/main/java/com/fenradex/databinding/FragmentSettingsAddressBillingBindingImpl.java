/*
 * Binds a billing-address settings form to a SettingsAddressInfoViewModel. View-model values are
 * pushed into the views, and text typed into the first name, last name, phone and serial-number
 * fields is written back into the form's MutableStateFlows. Each observed StateFlow is registered
 * under a local id from 0 to 19. An emission makes onFieldChange set the matching bit in
 * mDirtyFlags, and executeBindings later snapshots those bits and refreshes only the views that
 * depend on them. setViewModel and invalidateAll set the two highest tracked bits, 0x100000 and
 * 0x200000, which force every view to refresh. The checkbox and the save button send events back
 * to the view model through numbered callbacks that end in the two _internalCallback methods.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.BR;
import com.fenradex.R;

/**
 * Fills the abstract binding's view fields and owns all binding state for one inflated layout. It
 * implements both callback Listener interfaces so the checkbox and the save button can route their
 * events back into this instance instead of into separate anonymous listeners.
 */
public class FragmentSettingsAddressBillingBindingImpl extends FragmentSettingsAddressBillingBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener, com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that are only looked up, never bound by an expression, to slots
     * 18 to 21 of the bindings array. mapBindings finds these four views by id; the other slots
     * are found by the tags that the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameInputGroup, 18);
        sViewsWithIds.put(R.id.phoneET, 19);
        sViewsWithIds.put(R.id.locationInputGroup, 20);
        sViewsWithIds.put(R.id.buttonWrapper, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root frame, the divider and the progress indicator have no id in the layout, so they are
     * kept here by their slot number. They appear only through the tag lookup, and only the
     * divider and indicator visibilities change afterwards.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView15;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView16;
    /**
     * Both listeners are created once in the constructor and attached only during a full
     * invalidation. They hold a source id (1 or 2) and forward to this class, which then reads
     * mViewModel at event time, so swapping the view model does not require reattaching them.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the first name field. Each text change reads the current text and
        // stores it in viewModel.billingForm.firstName. That emission then sets bit 0x4000 and
        // triggers a rebind that writes the same text back, which TextViewBindingAdapter.setText
        // leaves alone when it already matches, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.billingForm.firstName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameET);
            // viewModel.billingForm
            com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel.BillingForm viewModelBillingForm = null;
            // viewModel.billingForm.firstName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelBillingFormFirstName = null;
            // viewModel
            com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel viewModel = mViewModel;

            // Any null along viewModel, billingForm or the flow drops the typed text silently. For
            // example, before setViewModel is called the field still accepts input, but nothing is
            // stored.
            if (viewModel != null) {
                // read viewModel.billingForm
                viewModelBillingForm = viewModel.getBillingForm();

                if (viewModelBillingForm != null) {
                    // read viewModel.billingForm.firstName
                    viewModelBillingFormFirstName = viewModelBillingForm.getFirstName();

                    if (viewModelBillingFormFirstName != null) {
                        // The cast is a no-op because getTextString already returns a String. A
                        // null result would be stored as null.
                        viewModelBillingFormFirstName.setValue(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the first name listener, targeting billingForm.lastName. The write-back
     * emission sets bit 0x800 and causes a rebind of lastNameET.
     */
    private androidx.databinding.InverseBindingListener lastNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.billingForm.lastName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameET);
            // viewModel.billingForm.lastName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelBillingFormLastName = null;
            // viewModel
            com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel viewModel = mViewModel;
            // viewModel.billingForm
            com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel.BillingForm viewModelBillingForm = null;

            if (viewModel != null) {
                // read viewModel.billingForm
                viewModelBillingForm = viewModel.getBillingForm();

                if (viewModelBillingForm != null) {
                    // read viewModel.billingForm.lastName
                    viewModelBillingFormLastName = viewModelBillingForm.getLastName();

                    if (viewModelBillingFormLastName != null) {
                        viewModelBillingFormLastName.setValue(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * The phone value comes from FenradexInputLayoutBindingAdapter.getTextString on the whole
     * input layout rather than from an EditText, because the binding treats the layout itself as
     * the text holder. Its write-back path is bit 0x20, which refreshes the layout through the
     * same adapter's setText.
     */
    private androidx.databinding.InverseBindingListener phoneInputLayoutinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.billingForm.phoneNumber
            java.lang.String callbackArg_0 = com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.getTextString(phoneInputLayout);
            // viewModel
            com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel viewModel = mViewModel;
            // viewModel.billingForm.phoneNumber
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelBillingFormPhoneNumber = null;
            // viewModel.billingForm
            com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel.BillingForm viewModelBillingForm = null;

            if (viewModel != null) {
                // read viewModel.billingForm
                viewModelBillingForm = viewModel.getBillingForm();

                if (viewModelBillingForm != null) {
                    // read viewModel.billingForm.phoneNumber
                    viewModelBillingFormPhoneNumber = viewModelBillingForm.getPhoneNumber();

                    if (viewModelBillingFormPhoneNumber != null) {
                        viewModelBillingFormPhoneNumber.setValue(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Writes serial-number text into billingForm.tcSerialNumber. Address, city and district have
     * no such listener, so those fields are one-way: only the view model can change what they
     * show.
     */
    private androidx.databinding.InverseBindingListener tcSerialNumberETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.billingForm.tcSerialNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tcSerialNumberET);
            // viewModel.billingForm
            com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel.BillingForm viewModelBillingForm = null;
            // viewModel
            com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel viewModel = mViewModel;
            // viewModel.billingForm.tcSerialNumber
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelBillingFormTcSerialNumber = null;

            if (viewModel != null) {
                // read viewModel.billingForm
                viewModelBillingForm = viewModel.getBillingForm();

                if (viewModelBillingForm != null) {
                    // read viewModel.billingForm.tcSerialNumber
                    viewModelBillingFormTcSerialNumber = viewModelBillingForm.getTcSerialNumber();

                    if (viewModelBillingFormTcSerialNumber != null) {
                        viewModelBillingFormTcSerialNumber.setValue(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80000 mirror local field ids 0 to 19 (for example id 6, city, is 0x40),
     * 0x100000 means the viewModel variable changed, and 0x200000 means everything is invalid. The
     * starting value of all ones is replaced by invalidateAll in the constructor before any pass
     * runs.
     */
    private long mDirtyFlags = -0x1L;

    /**
     * Public entry point used after inflation. mapBindings collects the 22 views of the layout
     * into an array whose slot order the private constructor relies on; for example, slot 17 must
     * be the save button.
     */
    public FragmentSettingsAddressBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and hands the typed views to the superclass in its
     * constructor-parameter order, which is not slot order. For instance, slot 14 (addressET)
     * comes first and slot 1 (the checkbox) comes fifteenth.
     */
    private FragmentSettingsAddressBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of local observable ids the superclass reserves for this binding,
        // matching cases 0 to 19 in onFieldChange and the registration ids used in
        // executeBindings.
        super(bindingComponent, root, 20
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[14]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView) bindings[10]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[9]
            , (com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView) bindings[12]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[11]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[3]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[2]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[5]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[4]
            , (com.fenradex.library.components.textInputLayout.FenradexInputGroup) bindings[20]
            , (com.fenradex.library.components.textInputLayout.FenradexInputGroup) bindings[18]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[19]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[17]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[7]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[6]
            );
        // Clearing the tags after lookup frees each view's tag for other uses; the binding keeps
        // direct references instead.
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
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (com.google.android.material.divider.MaterialDivider) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[16];
        this.mboundView16.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.sameAddressCheckBox.setTag(null);
        this.saveBtn.setTag(null);
        this.tcSerialNumberET.setTag(null);
        this.tcSerialNumberLayout.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback102 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 1);
        // Source ids 1 and 2 come back as sourceId in the _internalCallback methods. Neither
        // method branches on it, because each method serves exactly one view.
        mCallback103 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        // Marks the first pass as a full pass, so the first executeBindings attaches listeners and
        // reads every value even though no view model may be set yet.
        invalidateAll();
    }

    /**
     * Forces the next executeBindings to refresh every view and reattach the listeners, since bit
     * 0x200000 is part of every view mask used there.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than combined because 0x200000 already covers every
                // other bit's work. Any pending field bits become redundant.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the invalidate-all bit from
     * construction. Only executeBindings resets the flags to zero.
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
     * Generic setter used by code that only knows variable ids. Id 39 is the only one accepted
     * here (it is the id setViewModel notifies with). Any other id returns false so the caller can
     * tell that the variable does not belong to this layout; a value of the wrong type makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so a rebind that starts after the lock is
     * released sees the new model. Bit 0x100000 appears in every view mask, so every view is
     * recomputed from the new model, and the flow registrations move to its flows.
     */
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Tells observers of this binding that variable 39 changed, then schedules the rebind
        // through the superclass.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Called with the local id under which a flow was registered during executeBindings. It
     * dispatches on that id, casting the object to the flow type registered there. Returning true
     * marks the binding dirty, so a rebind is requested; unknown ids return false and change
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBillingFormDistrict((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.DistrictItem>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFormEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBillingFormFirstNameError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBillingFormDistrictError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBillingFormIsSaveButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBillingFormPhoneNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBillingFormCity((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.CityItem>) object, fieldId);
            case 7 :
                return onChangeViewModelBillingFormAddress((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBillingFormUseSameAddress((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBillingFormLastNameError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsDeliveryFormFilled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelBillingFormLastName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelBillingFormPhoneNumberError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelBillingFormTcSerialNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelBillingFormFirstName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelBillingUiStatus((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel.UiStatus>) object, fieldId);
            case 16 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelBillingFormTcSerialNumberError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelBillingFormAddressError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelBillingFormCityError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this shape: only a BR._all notification counts, and it ORs in
     * the bit equal to 1 shifted by the local id (here id 0, the district flow). Any other field
     * id is ignored and returns false, so no rebind happens.
     */
    private boolean onChangeViewModelBillingFormDistrict(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.DistrictItem> ViewModelBillingFormDistrict, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, isFormEnabled, feeds several enabled states and the checkbox visibility, so its bit
     * 0x2 appears in many view masks below.
     */
    private boolean onChangeViewModelIsFormEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFormEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingFormFirstNameError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelBillingFormFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingFormDistrictError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelBillingFormDistrictError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingFormIsSaveButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelBillingFormIsSaveButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, the phone number, which is also written by the phone layout's inverse listener.
     */
    private boolean onChangeViewModelBillingFormPhoneNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelBillingFormPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingFormCity(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.CityItem> ViewModelBillingFormCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingFormAddress(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelBillingFormAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, useSameAddress, whose bit 0x100 drives the checkbox state and, together with bit 0x2,
     * the enabled state of five input layouts.
     */
    private boolean onChangeViewModelBillingFormUseSameAddress(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelBillingFormUseSameAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingFormLastNameError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelBillingFormLastNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, isDeliveryFormFilled, which only affects checkbox visibility through mask 0x300402.
     */
    private boolean onChangeViewModelIsDeliveryFormFilled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsDeliveryFormFilled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingFormLastName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelBillingFormLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingFormPhoneNumberError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelBillingFormPhoneNumberError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingFormTcSerialNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelBillingFormTcSerialNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, the first name flow, the target of firstNameETandroidTextAttrChanged.
     */
    private boolean onChangeViewModelBillingFormFirstName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelBillingFormFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, billingUiStatus, only used to decide whether the save button shows loading.
     */
    private boolean onChangeViewModelBillingUiStatus(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel.UiStatus> ViewModelBillingUiStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, isFetching, which swaps the divider and the progress indicator.
     */
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingFormTcSerialNumberError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelBillingFormTcSerialNumberError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingFormAddressError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelBillingFormAddressError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillingFormCityError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelBillingFormCityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It first snapshots and clears the flags, then reads
     * only the flows whose bits are set, re-registers each read flow under its id, and finally
     * pushes values into views under per-view masks. Extra bits above 0x200000 are set only in the
     * local copy to record which side of a condition was taken, so later steps know which
     * additional values to read. For example, with only bit 0x80 set (address changed), only the
     * address flow is read and only addressET's text is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a flow that emits while this
            // method runs sets a fresh bit in mDirtyFlags. That change is handled by the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel viewModel = mViewModel;
        // viewModel.billingForm
        com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel.BillingForm viewModelBillingForm = null;
        // viewModel.billingForm.district
        kotlinx.coroutines.flow.StateFlow<com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.DistrictItem> viewModelBillingFormDistrict = null;
        // viewModel.billingForm.district.value
        com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.DistrictItem viewModelBillingFormDistrictValue = null;
        // viewModel.billingForm.district.value.name
        java.lang.String viewModelBillingFormDistrictValueName = null;
        // viewModel.billingForm.firstNameError
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelBillingFormFirstNameError = null;
        // viewModel.billingForm.firstNameError.value
        java.lang.String viewModelBillingFormFirstNameErrorGetValue = null;
        // viewModel.billingForm.districtError
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelBillingFormDistrictError = null;
        // viewModel.billingForm.districtError.value
        java.lang.String viewModelBillingFormDistrictErrorGetValue = null;
        // viewModel.billingForm.isSaveButtonEnabled
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelBillingFormIsSaveButtonEnabled = null;
        // viewModel.billingForm.isSaveButtonEnabled.value, unboxed
        boolean viewModelBillingFormIsSaveButtonEnabledValue = false;
        // viewModel.billingForm.phoneNumber
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelBillingFormPhoneNumber = null;
        // viewModel.billingForm.phoneNumber.value
        java.lang.String viewModelBillingFormPhoneNumberGetValue = null;
        // viewModel.billingForm.city
        kotlinx.coroutines.flow.StateFlow<com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.CityItem> viewModelBillingFormCity = null;
        // viewModel.billingForm.city.value
        com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.CityItem viewModelBillingFormCityValue = null;
        // viewModel.billingForm.city.value != null
        boolean viewModelBillingFormCityValueNotNull = false;
        // viewModel.billingForm.city.value.cityName
        java.lang.String viewModelBillingFormCityValueCityName = null;
        // viewModel.billingForm.address
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelBillingFormAddress = null;
        // viewModel.billingForm.address.value
        java.lang.String viewModelBillingFormAddressValue = null;
        // viewModel.billingForm.useSameAddress
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelBillingFormUseSameAddress = null;
        // viewModel.billingForm.useSameAddress.value
        java.lang.Boolean viewModelBillingFormUseSameAddressGetValue = null;
        // viewModel.billingForm.useSameAddress.value, unboxed
        boolean viewModelBillingFormUseSameAddressUnboxed = false;
        // !viewModel.billingForm.useSameAddress.value
        boolean viewModelBillingFormUseSameAddressNot = false;
        // viewModel.billingForm.lastNameError
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelBillingFormLastNameError = null;
        // viewModel.billingForm.lastNameError.value
        java.lang.String viewModelBillingFormLastNameErrorGetValue = null;
        // viewModel.billingForm.lastName
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelBillingFormLastName = null;
        // viewModel.billingForm.lastName.value
        java.lang.String viewModelBillingFormLastNameValue = null;
        // viewModel.billingForm.phoneNumberError
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelBillingFormPhoneNumberError = null;
        // viewModel.billingForm.phoneNumberError.value
        java.lang.String viewModelBillingFormPhoneNumberErrorGetValue = null;
        // viewModel.billingForm.tcSerialNumber
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelBillingFormTcSerialNumber = null;
        // viewModel.billingForm.tcSerialNumber.value
        java.lang.String viewModelBillingFormTcSerialNumberGetValue = null;
        // viewModel.billingForm.firstName
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelBillingFormFirstName = null;
        // viewModel.billingForm.firstName.value
        java.lang.String viewModelBillingFormFirstNameGetValue = null;
        // viewModel.billingForm.tcSerialNumberError
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelBillingFormTcSerialNumberError = null;
        // viewModel.billingForm.tcSerialNumberError.value
        java.lang.String viewModelBillingFormTcSerialNumberErrorGetValue = null;
        // viewModel.billingForm.addressError
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelBillingFormAddressError = null;
        // viewModel.billingForm.addressError.value
        java.lang.String viewModelBillingFormAddressErrorGetValue = null;
        // viewModel.billingForm.cityError
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelBillingFormCityError = null;
        // viewModel.billingForm.cityError.value
        java.lang.String viewModelBillingFormCityErrorGetValue = null;
        // viewModel.isFormEnabled
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFormEnabled = null;
        // viewModel.isFormEnabled.value
        java.lang.Boolean viewModelIsFormEnabledValue = null;
        // viewModel.isFormEnabled.value, unboxed
        boolean viewModelIsFormEnabledUnboxed = false;
        // viewModel.isDeliveryFormFilled
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsDeliveryFormFilled = null;
        // viewModel.isDeliveryFormFilled.value, unboxed
        boolean viewModelIsDeliveryFormFilledValue = false;
        // viewModel.billingUiStatus
        kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel.UiStatus> viewModelBillingUiStatus = null;
        // viewModel.billingUiStatus.value == SAVING
        boolean viewModelBillingUiStatusValueSaving = false;
        // viewModel.isFetching
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        // Visibility defaults of 0 are View.VISIBLE. They are only applied under mask 0x310000,
        // where they are always recomputed first.
        int mboundView15Visibility = 0;
        int mboundView16Visibility = 0;

        // 0x3fffff covers all 22 tracked bits. With none set, the whole read phase is skipped, and
        // the later view writes are skipped too because none of their masks match.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // This mask covers every billingForm-based flow plus isFormEnabled. It omits
            // isDeliveryFormFilled (0x400), billingUiStatus (0x8000) and isFetching (0x10000),
            // which are read directly from the view model, so a change in only those does not
            // fetch billingForm.
            if ((dirtyFlags & 0x3e7bffL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.billingForm
                        viewModelBillingForm = viewModel.getBillingForm();
                    }


                    // Each block below uses the same steps: fetch the flow when its bit, the
                    // viewModel bit or the full bit is set; register it under its id (a null flow
                    // clears that registration); then read its current value. Any null along the
                    // chain leaves the value null, and the view then gets null text or a null
                    // error.
                    if ((dirtyFlags & 0x300001L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.district
                                viewModelBillingFormDistrict = viewModelBillingForm.getDistrict();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBillingFormDistrict);


                            if (viewModelBillingFormDistrict != null) {
                                // read viewModel.billingForm.district.value
                                viewModelBillingFormDistrictValue = viewModelBillingFormDistrict.getValue();
                            }


                            // A null district value leaves the name null, so districtET is set to
                            // null text rather than keeping a stale name.
                            if (viewModelBillingFormDistrictValue != null) {
                                // read viewModel.billingForm.district.value.name
                                viewModelBillingFormDistrictValueName = viewModelBillingFormDistrictValue.getName();
                            }
                    }
                    if ((dirtyFlags & 0x300004L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.firstNameError
                                viewModelBillingFormFirstNameError = viewModelBillingForm.getFirstNameError();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelBillingFormFirstNameError);


                            if (viewModelBillingFormFirstNameError != null) {
                                // read viewModel.billingForm.firstNameError.value
                                viewModelBillingFormFirstNameErrorGetValue = viewModelBillingFormFirstNameError.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x300008L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.districtError
                                viewModelBillingFormDistrictError = viewModelBillingForm.getDistrictError();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelBillingFormDistrictError);


                            if (viewModelBillingFormDistrictError != null) {
                                // read viewModel.billingForm.districtError.value
                                viewModelBillingFormDistrictErrorGetValue = viewModelBillingFormDistrictError.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x300010L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.isSaveButtonEnabled
                                viewModelBillingFormIsSaveButtonEnabled = viewModelBillingForm.isSaveButtonEnabled();
                            }
                        // isSaveButtonEnabled is read through the billingForm but has its own id
                        // 4. A null flow or value unboxes to false, so the save button starts
                        // disabled until the flow reports true.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelBillingFormIsSaveButtonEnabled);


                            // read viewModel.billingForm.isSaveButtonEnabled.value
                            viewModelBillingFormIsSaveButtonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBillingFormIsSaveButtonEnabled != null ? viewModelBillingFormIsSaveButtonEnabled.getValue() : null);
                    }
                    if ((dirtyFlags & 0x300020L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.phoneNumber
                                viewModelBillingFormPhoneNumber = viewModelBillingForm.getPhoneNumber();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelBillingFormPhoneNumber);


                            if (viewModelBillingFormPhoneNumber != null) {
                                // read viewModel.billingForm.phoneNumber.value
                                viewModelBillingFormPhoneNumberGetValue = viewModelBillingFormPhoneNumber.getValue();
                            }
                    }
                    // The city flow is read for three reasons: its own change (0x40) affects the
                    // city text, and the changes in 0x2 and 0x100 also need the city's null state.
                    // The reason is that district enablement combines city, useSameAddress and
                    // isFormEnabled.
                    if ((dirtyFlags & 0x300142L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.city
                                viewModelBillingFormCity = viewModelBillingForm.getCity();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelBillingFormCity);


                            if (viewModelBillingFormCity != null) {
                                // read viewModel.billingForm.city.value
                                viewModelBillingFormCityValue = viewModelBillingFormCity.getValue();
                            }


                        // The city name is only needed when the city itself changed (or on a full
                        // pass). A change in isFormEnabled alone re-reads the city value but skips
                        // the name.
                        if((dirtyFlags & 0x300040L) != 0) {

                                if (viewModelBillingFormCityValue != null) {
                                    // read viewModel.billingForm.city.value.cityName
                                    viewModelBillingFormCityValueCityName = viewModelBillingFormCityValue.getCityName();
                                }
                        }


                            // read (viewModel.billingForm.city.value) != (null)
                            viewModelBillingFormCityValueNotNull = (viewModelBillingFormCityValue) != (null);
                            // This records the city null test as a branch bit in the local flags:
                            // 0x2000000 for a set city, 0x1000000 for none. The 0x2000000 bit
                            // later causes useSameAddress to be read, because the district
                            // condition only looks at it when a city is present.
                            if((dirtyFlags & 0x300142L) != 0) {
                                if (viewModelBillingFormCityValueNotNull) {
                                        dirtyFlags |= 0x2000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000L;
                                }
                            }
                    }
                    if ((dirtyFlags & 0x300080L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.address
                                viewModelBillingFormAddress = viewModelBillingForm.getAddress();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelBillingFormAddress);


                            if (viewModelBillingFormAddress != null) {
                                // read viewModel.billingForm.address.value
                                viewModelBillingFormAddressValue = viewModelBillingFormAddress.getValue();
                            }
                    }
                    // useSameAddress is also needed when isFormEnabled changes, because the five
                    // input layouts depend on both values. A null Boolean unboxes to false, so a
                    // missing value counts as not using the same address and leaves the fields
                    // editable.
                    if ((dirtyFlags & 0x300102L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.useSameAddress
                                viewModelBillingFormUseSameAddress = viewModelBillingForm.getUseSameAddress();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelBillingFormUseSameAddress);


                            if (viewModelBillingFormUseSameAddress != null) {
                                // read viewModel.billingForm.useSameAddress.value
                                viewModelBillingFormUseSameAddressGetValue = viewModelBillingFormUseSameAddress.getValue();
                            }


                            // The unboxed value feeds the checkbox checked state, and its negation
                            // feeds the enabled states below.
                            viewModelBillingFormUseSameAddressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBillingFormUseSameAddressGetValue);
                            // read !(viewModel.billingForm.useSameAddress.value)
                            viewModelBillingFormUseSameAddressNot = !viewModelBillingFormUseSameAddressUnboxed;
                            // Bit 0x8000000 means not using the same address, which later forces a
                            // read of isFormEnabled for the enabled expressions. Bit 0x4000000
                            // records the opposite case.
                            if((dirtyFlags & 0x300102L) != 0) {
                                if (viewModelBillingFormUseSameAddressNot) {
                                        dirtyFlags |= 0x8000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000L;
                                }
                            }
                    }
                    if ((dirtyFlags & 0x300200L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.lastNameError
                                viewModelBillingFormLastNameError = viewModelBillingForm.getLastNameError();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelBillingFormLastNameError);


                            if (viewModelBillingFormLastNameError != null) {
                                // read viewModel.billingForm.lastNameError.value
                                viewModelBillingFormLastNameErrorGetValue = viewModelBillingFormLastNameError.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x300800L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.lastName
                                viewModelBillingFormLastName = viewModelBillingForm.getLastName();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelBillingFormLastName);


                            if (viewModelBillingFormLastName != null) {
                                // read viewModel.billingForm.lastName.value
                                viewModelBillingFormLastNameValue = viewModelBillingFormLastName.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x301000L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.phoneNumberError
                                viewModelBillingFormPhoneNumberError = viewModelBillingForm.getPhoneNumberError();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelBillingFormPhoneNumberError);


                            if (viewModelBillingFormPhoneNumberError != null) {
                                // read viewModel.billingForm.phoneNumberError.value
                                viewModelBillingFormPhoneNumberErrorGetValue = viewModelBillingFormPhoneNumberError.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x302000L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.tcSerialNumber
                                viewModelBillingFormTcSerialNumber = viewModelBillingForm.getTcSerialNumber();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelBillingFormTcSerialNumber);


                            if (viewModelBillingFormTcSerialNumber != null) {
                                // read viewModel.billingForm.tcSerialNumber.value
                                viewModelBillingFormTcSerialNumberGetValue = viewModelBillingFormTcSerialNumber.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x304000L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.firstName
                                viewModelBillingFormFirstName = viewModelBillingForm.getFirstName();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelBillingFormFirstName);


                            if (viewModelBillingFormFirstName != null) {
                                // read viewModel.billingForm.firstName.value
                                viewModelBillingFormFirstNameGetValue = viewModelBillingFormFirstName.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x320000L) != 0) {

                            if (viewModelBillingForm != null) {
                                // read viewModel.billingForm.tcSerialNumberError
                                viewModelBillingFormTcSerialNumberError = viewModelBillingForm.getTcSerialNumberError();
                            }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 17, viewModelBillingFormTcSerialNumberError);


                            if (viewModelBillingFormTcSerialNumberError != null) {
                                // read viewModel.billingForm.tcSerialNumberError.value
                                viewModelBillingFormTcSerialNumberErrorGetValue = viewModelBillingFormTcSerialNumberError.getValue();
                            }
                    }
                // Address and city errors follow the same read-and-register steps. An error value
                // of null is passed to setError, which clears any shown error.
                if((dirtyFlags & 0x340000L) != 0) {

                        if (viewModelBillingForm != null) {
                            // read viewModel.billingForm.addressError
                            viewModelBillingFormAddressError = viewModelBillingForm.getAddressError();
                        }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 18, viewModelBillingFormAddressError);


                        if (viewModelBillingFormAddressError != null) {
                            // read viewModel.billingForm.addressError.value
                            viewModelBillingFormAddressErrorGetValue = viewModelBillingFormAddressError.getValue();
                        }
                }
                if((dirtyFlags & 0x380000L) != 0) {

                        if (viewModelBillingForm != null) {
                            // read viewModel.billingForm.cityError
                            viewModelBillingFormCityError = viewModelBillingForm.getCityError();
                        }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 19, viewModelBillingFormCityError);


                        if (viewModelBillingFormCityError != null) {
                            // read viewModel.billingForm.cityError.value
                            viewModelBillingFormCityErrorGetValue = viewModelBillingFormCityError.getValue();
                        }
                }
            }
            // isFormEnabled is read directly from the view model here, as id 1. A null flow or
            // value unboxes to false, which disables the serial-number layout.
            if((dirtyFlags & 0x300002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormEnabled
                        viewModelIsFormEnabled = viewModel.isFormEnabled();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFormEnabled);


                    if (viewModelIsFormEnabled != null) {
                        // read viewModel.isFormEnabled.value
                        viewModelIsFormEnabledValue = viewModelIsFormEnabled.getValue();
                    }


                    viewModelIsFormEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormEnabledValue);
            }
            // isDeliveryFormFilled is read when it or isFormEnabled changes, because the checkbox
            // visibility needs both.
            if((dirtyFlags & 0x300402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeliveryFormFilled
                        viewModelIsDeliveryFormFilled = viewModel.isDeliveryFormFilled();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelIsDeliveryFormFilled);


                    // read viewModel.isDeliveryFormFilled.value
                    viewModelIsDeliveryFormFilledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDeliveryFormFilled != null ? viewModelIsDeliveryFormFilled.getValue() : null);
                    // Bit 0x800000000 (delivery form filled) makes the step after this block read
                    // isFormEnabled, since only then does the visibility depend on it. Bit
                    // 0x400000000 marks the unfilled case.
                    if((dirtyFlags & 0x300402L) != 0) {
                        if (viewModelIsDeliveryFormFilledValue) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
            }
            // The status is compared by identity with the SAVING constant. A null flow or null
            // value yields false, so the button is not shown as loading.
            if((dirtyFlags & 0x308000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billingUiStatus
                        viewModelBillingUiStatus = viewModel.getBillingUiStatus();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelBillingUiStatus);


                    // read (viewModel.billingUiStatus.value) == (SAVING)
                    viewModelBillingUiStatusValueSaving = (viewModelBillingUiStatus != null ? viewModelBillingUiStatus.getValue() : null) == (com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel.UiStatus.SAVING);
            }
            // A null isFetching flow or value unboxes to false, which shows the divider and hides
            // the progress indicator.
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFetching
                        viewModelIsFetching = viewModel.isFetching();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelIsFetching);


                    // read viewModel.isFetching.value
                    boolean viewModelIsFetchingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                    if((dirtyFlags & 0x310000L) != 0) {
                        if (viewModelIsFetchingValue) {
                                dirtyFlags |= 0xa0000000L;
                        }
                        else {
                                dirtyFlags |= 0x50000000L;
                        }
                    }


                // the divider is hidden and the progress indicator shown while fetching
                mboundView15Visibility = ((viewModelIsFetchingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // For example, isFetching true gives divider GONE and indicator VISIBLE; false
                // gives the reverse. The two views are never shown together.
                mboundView16Visibility = ((viewModelIsFetchingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isDeliveryFormFilled is true: the checkbox visibility also depends on isFormEnabled
        if ((dirtyFlags & 0x800000000L) != 0) {

                // This runs only when the delivery form is filled, including passes where bit 0x2
                // was not set. It re-reads and re-registers isFormEnabled so the checkbox
                // condition has a current value.
                if (viewModel != null) {
                    // read viewModel.isFormEnabled
                    viewModelIsFormEnabled = viewModel.isFormEnabled();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFormEnabled);


                if (viewModelIsFormEnabled != null) {
                    // read viewModel.isFormEnabled.value
                    viewModelIsFormEnabledValue = viewModelIsFormEnabled.getValue();
                }
                viewModelIsFormEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormEnabledValue);
        }
        // Defaults to hidden, so a missing or false isDeliveryFormFilled keeps the checkbox GONE.
        int sameAddressCheckBoxVisibility = android.view.View.GONE;
        // city is set: the district field also depends on useSameAddress
        if ((dirtyFlags & 0x2000000L) != 0) {

                // Runs when a city is present. It re-reads useSameAddress so the district
                // condition below has its value even when only the city changed and block 705 was
                // skipped.
                if (viewModelBillingForm != null) {
                    // read viewModel.billingForm.useSameAddress
                    viewModelBillingFormUseSameAddress = viewModelBillingForm.getUseSameAddress();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelBillingFormUseSameAddress);


                if (viewModelBillingFormUseSameAddress != null) {
                    // read viewModel.billingForm.useSameAddress.value
                    viewModelBillingFormUseSameAddressGetValue = viewModelBillingFormUseSameAddress.getValue();
                }
                viewModelBillingFormUseSameAddressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBillingFormUseSameAddressGetValue);
                viewModelBillingFormUseSameAddressNot = !viewModelBillingFormUseSameAddressUnboxed;
                // Re-derives the same-address branch bits from the freshly read value. This
                // matters for the isFormEnabled read gated by 0x8000000 just below.
                if((dirtyFlags & 0x300102L) != 0) {
                    if (viewModelBillingFormUseSameAddressNot) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
        }
        // (viewModel.billingForm.city.value != null) ? !(viewModel.billingForm.useSameAddress.value) : false
        boolean viewModelBillingFormCityValueNotNullUseSameAddressNot = false;
        // Combines city presence with not using the same address. For example, city set and
        // useSameAddress false gives true and sets 0x200000000; a null city gives false regardless
        // of the checkbox.
        if((dirtyFlags & 0x300142L) != 0) {

                viewModelBillingFormCityValueNotNullUseSameAddressNot = (viewModelBillingFormCityValueNotNull) ? (viewModelBillingFormUseSameAddressNot) : (false);
                if((dirtyFlags & 0x300142L) != 0) {
                    if (viewModelBillingFormCityValueNotNullUseSameAddressNot) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
        }
        // Visibility is only computed when isFormEnabled or isDeliveryFormFilled could have
        // changed. Otherwise the else branch sets VISIBLE, but the checkbox is not touched,
        // because its write at the end uses the same mask.
        if((dirtyFlags & 0x300402L) != 0) {

                // read (viewModel.isDeliveryFormFilled.value) ? (viewModel.isFormEnabled.value) : (false)
                boolean viewModelIsDeliveryFormFilledValueViewModelIsFormEnabledValue = (viewModelIsDeliveryFormFilledValue) ? (viewModelIsFormEnabledUnboxed) : (false);
                // 0x800000L and 0x400000L record the outcome of the combined condition. Nothing
                // later in this method tests them.
                if((dirtyFlags & 0x300402L) != 0) {
                    if (viewModelIsDeliveryFormFilledValueViewModelIsFormEnabledValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The checkbox becomes visible only when the delivery form is filled and the form
                // is enabled. For example, filled true and enabled false keeps it GONE.
                if (viewModelIsDeliveryFormFilledValueViewModelIsFormEnabledValue) {
                    sameAddressCheckBoxVisibility = android.view.View.VISIBLE;
                }
        }
        else {
            sameAddressCheckBoxVisibility = android.view.View.VISIBLE;
        }
        // Covers the two cases where an enabled expression will need isFormEnabled: the district
        // condition is true (0x200000000) or the user is not using the same address (0x8000000).
        // Reading it again here keeps the value current even if block 845 was skipped.
        if((dirtyFlags & 0x208000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFormEnabled
                    viewModelIsFormEnabled = viewModel.isFormEnabled();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFormEnabled);


                if (viewModelIsFormEnabled != null) {
                    // read viewModel.isFormEnabled.value
                    viewModelIsFormEnabledValue = viewModelIsFormEnabled.getValue();
                }
                viewModelIsFormEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormEnabledValue);
        }

        // !(viewModel.billingForm.useSameAddress.value) ? (viewModel.isFormEnabled.value) : (false)
        boolean viewModelBillingFormUseSameAddressNotViewModelIsFormEnabledValue = false;
        // The five contact and address layouts are enabled only when the user is not using the
        // same address and the form is enabled. For example, checking the box (true) disables all
        // five, whatever isFormEnabled says.
        if((dirtyFlags & 0x300102L) != 0) {

                viewModelBillingFormUseSameAddressNotViewModelIsFormEnabledValue = (viewModelBillingFormUseSameAddressNot) ? (viewModelIsFormEnabledUnboxed) : (false);
        }
        // district field enabled: city set, not using the same address and form enabled
        boolean viewModelBillingFormDistrictEnabled = false;
        // The district field is enabled only when a city is chosen, the same address is not used
        // and the form is enabled. For example, city set, box unchecked and isFormEnabled false
        // gives disabled.
        if((dirtyFlags & 0x300142L) != 0) {

                viewModelBillingFormDistrictEnabled = (viewModelBillingFormCityValueNotNullUseSameAddressNot) ? (viewModelIsFormEnabledUnboxed) : (false);
        }
        // Address text is pushed only when the address flow changed or on a full pass. With no
        // inverse listener here, edits in this field are not written back to the view model.
        if ((dirtyFlags & 0x300080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressET, viewModelBillingFormAddressValue);
        }
        // The enabled state is applied whenever useSameAddress or isFormEnabled could have
        // changed. It is not applied when only the city changed, because the city does not affect
        // these five layouts.
        if ((dirtyFlags & 0x300102L) != 0) {

            this.addressInputLayout.setEnabled(viewModelBillingFormUseSameAddressNotViewModelIsFormEnabledValue);
            this.cityInputLayout.setEnabled(viewModelBillingFormUseSameAddressNotViewModelIsFormEnabledValue);
            this.firstNameInputLayout.setEnabled(viewModelBillingFormUseSameAddressNotViewModelIsFormEnabledValue);
            this.lastNameInputLayout.setEnabled(viewModelBillingFormUseSameAddressNotViewModelIsFormEnabledValue);
            this.phoneInputLayout.setEnabled(viewModelBillingFormUseSameAddressNotViewModelIsFormEnabledValue);
        }
        // Error texts are set on the input layouts, not on the inner edit texts. Each is refreshed
        // only under its own error id bit.
        if ((dirtyFlags & 0x340000L) != 0) {

            this.addressInputLayout.setError(viewModelBillingFormAddressErrorGetValue);
        }
        // City text comes from the selected CityItem's cityName. A null city shows null text.
        if ((dirtyFlags & 0x300040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityET, viewModelBillingFormCityValueCityName);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            this.cityInputLayout.setError(viewModelBillingFormCityErrorGetValue);
        }
        // District text is the selected DistrictItem's name, updated only when the district flow
        // or a full pass says so.
        if ((dirtyFlags & 0x300001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtET, viewModelBillingFormDistrictValueName);
        }
        // This uses the city, useSameAddress and isFormEnabled mask, so the district enabled state
        // follows any of those three.
        if ((dirtyFlags & 0x300142L) != 0) {

            this.districtInputLayout.setEnabled(viewModelBillingFormDistrictEnabled);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            this.districtInputLayout.setError(viewModelBillingFormDistrictErrorGetValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameET, viewModelBillingFormFirstNameGetValue);
        }
        // Listeners are attached only on a full pass (0x200000), which happens at construction and
        // on invalidateAll, not on setViewModel. The listeners read mViewModel each time they
        // fire, so they follow a later model anyway.
        if ((dirtyFlags & 0x200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameETandroidTextAttrChanged);
            // The phone field uses the custom input layout adapter for both listening and setting
            // text, matching the getTextString used in its inverse listener.
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setInputListener(this.phoneInputLayout, phoneInputLayoutinputTextAttrChanged);
            // The checkbox listener routes to _internalCallbackOnCheckedChanged through source id
            // 1.
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.sameAddressCheckBox, mCallback102);
            this.saveBtn.setOnClickListener(mCallback103);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tcSerialNumberET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tcSerialNumberETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            this.firstNameInputLayout.setError(viewModelBillingFormFirstNameErrorGetValue);
        }
        // The last name text is written from the view model after the inverse listener has stored
        // the typed value. It is refreshed only under bit 0x800 or the two top bits.
        if ((dirtyFlags & 0x300800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameET, viewModelBillingFormLastNameValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            this.lastNameInputLayout.setError(viewModelBillingFormLastNameErrorGetValue);
        }
        // Both visibilities are applied together, so the divider and indicator always switch as a
        // pair.
        if ((dirtyFlags & 0x310000L) != 0) {

            this.mboundView15.setVisibility(mboundView15Visibility);
            this.mboundView16.setVisibility(mboundView16Visibility);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            this.phoneInputLayout.setError(viewModelBillingFormPhoneNumberErrorGetValue);
        }
        // Phone text is set through the custom adapter on the input layout rather than on an inner
        // edit text.
        if ((dirtyFlags & 0x300020L) != 0) {

            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setText(this.phoneInputLayout, viewModelBillingFormPhoneNumberGetValue);
        }
        // Checked state mirrors useSameAddress, with null treated as unchecked. A user toggle goes
        // through the callback first and returns here only after the view model emits.
        if ((dirtyFlags & 0x300100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sameAddressCheckBox, viewModelBillingFormUseSameAddressUnboxed);
        }
        // Applied under the same mask that computed the visibility, so the VISIBLE default from
        // the else branch is never applied.
        if ((dirtyFlags & 0x300402L) != 0) {

            this.sameAddressCheckBox.setVisibility(sameAddressCheckBoxVisibility);
        }
        // Enabled state comes only from billingForm.isSaveButtonEnabled. Loading state is set
        // separately, from billingUiStatus.
        if ((dirtyFlags & 0x300010L) != 0) {

            this.saveBtn.setEnabled(viewModelBillingFormIsSaveButtonEnabledValue);
        }
        // setLoading gets true only while the billing status equals SAVING.
        if ((dirtyFlags & 0x308000L) != 0) {

            this.saveBtn.setLoading(viewModelBillingUiStatusValueSaving);
        }
        // The serial-number text is one of the four fields with a two-way path; it is refreshed
        // under bit 0x2000.
        if ((dirtyFlags & 0x302000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tcSerialNumberET, viewModelBillingFormTcSerialNumberGetValue);
        }
        // Unlike the five contact layouts, the serial-number layout ignores useSameAddress and
        // follows isFormEnabled alone.
        if ((dirtyFlags & 0x300002L) != 0) {

            this.tcSerialNumberLayout.setEnabled(viewModelIsFormEnabledUnboxed);
        }
        // Serial-number error text is refreshed under its own id 17 (0x20000) or the two top bits.
        if ((dirtyFlags & 0x320000L) != 0) {

            this.tcSerialNumberLayout.setError(viewModelBillingFormTcSerialNumberErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel viewModel = mViewModel;
        // viewModel.billingForm != null
        boolean viewModelBillingFormJavaLangObjectNull = false;
        // viewModel.billingForm
        com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel.BillingForm viewModelBillingForm = null;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The checkbox handler passes the new checked state, callbackArg_1, to
        // billingForm.updateUseSameAddress rather than writing a flow directly. A null view model
        // or billing form makes the toggle a no-op. The visual state may then differ from the flow
        // until the next emission or rebind.
        if (viewModelJavaLangObjectNull) {


            if (viewModel != null) {
                // read viewModel.billingForm
                viewModelBillingForm = viewModel.getBillingForm();


                // read viewModel.billingForm != null
                viewModelBillingFormJavaLangObjectNull = (viewModelBillingForm) != (null);
                // After updateUseSameAddress runs, any emission from useSameAddress sets bit
                // 0x100. The next pass re-checks the box and recomputes the five layouts' enabled
                // state from the stored value.
                if (viewModelBillingFormJavaLangObjectNull) {




                    // read viewModel.billingForm.updateUseSameAddress(callbackArg_1)
                    viewModelBillingForm.updateUseSameAddress(callbackArg_1);
                }
            }
        }
    }
    /**
     * The save button handler ignores the clicked view and its source id and calls saveBilling on
     * the current view model. With no view model set, the click does nothing. Any resulting SAVING
     * status reaches the button through billingUiStatus and setLoading.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read once into a local before the null test, so the test and the call
        // use the same instance even if setViewModel runs between them.
        if (viewModelJavaLangObjectNull) {


            // read viewModel.saveBilling()
            viewModel.saveBilling();
        }
    }
}
