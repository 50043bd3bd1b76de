/*
 * Binds the payment address screen's views to a PaymentAddressViewModel whose fields are
 * StateFlows. A change to any of the 13 observed flows, a new view model, or a full invalidation
 * sets bits in one shared dirty mask and requests a rebind. executeBindings then takes and clears
 * that mask, rereads only the affected flows, and pushes their values into the matching views. In
 * the other direction, text listeners on the first name, last name, address and phone fields write
 * typed text back into the view model's mutable flows, and a click on the save button calls save.
 * The view model may be null at any time, and every read and write checks for that first.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.payment.address.PaymentAddressViewModel;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputGroup;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel;
import com.fenradex.util.binding.FenradexInputLayoutBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing OnClickListener.Listener lets the generated click callback built in the constructor
 * route save-button clicks to _internalCallbackOnClick.
 */
public class ActivityPaymentAddressBindingImpl extends ActivityPaymentAddressBinding implements OnClickListener.Listener {

    /**
     * Null because the layout is mapped without any included layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are only referenced and never
     * bound. They take slots 13 to 18, after the bound views in slots 0 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Toolbar, back button, title, the two input groups and phoneET are found only by id, so
        // they get fixed slots here. The private constructor casts these slots to the matching
        // superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.backBtn, 14);
        sViewsWithIds.put(R.id.titleTV, 15);
        sViewsWithIds.put(R.id.nameInputGroup, 16);
        sViewsWithIds.put(R.id.phoneET, 17);
        sViewsWithIds.put(R.id.locationInputGroup, 18);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressETandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each change to addressET's text, because the full-rebind pass installs this
        // listener as its text watcher. It copies the current text into viewModel.address. Setting
        // that flow reaches onChangeViewModelAddress, which marks bit 0x40, so the next pass
        // pushes the same text back into addressET. TextViewBindingAdapter.setText leaves the view
        // alone when the text has not changed, so the echo does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            // is viewModel.address.setValue((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(addressET);
            // viewModel.address
            MutableStateFlow<String> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel
            PaymentAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    // If either the view model or its address flow is null, the typed text is not
                    // stored anywhere and only the view holds it.
                    viewModelAddress.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener firstNameETandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip as the address listener, for firstNameET and viewModel.firstName. The
        // echo comes back through bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            // is viewModel.firstName.setValue((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(firstNameET);
            // viewModel.firstName
            MutableStateFlow<String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel
            PaymentAddressViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    viewModelFirstName.setValue(text);
                }
            }
        }
    };
    private InverseBindingListener lastNameETandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for lastNameET and viewModel.lastName. A successful write comes back as
        // bit 0x100 on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            // is viewModel.lastName.setValue((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(lastNameET);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            MutableStateFlow<String> viewModelLastName = null;
            // viewModel
            PaymentAddressViewModel viewModel = mViewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName.setValue(text);
                }
            }
        }
    };
    /**
     * Writes the phone layout's text back to viewModel.phoneNumber, read through
     * FenradexInputLayoutBindingAdapter rather than a plain EditText. The text is dropped when the
     * view model or the flow is null.
     */
    private InverseBindingListener phoneInputLayoutinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            // is viewModel.phoneNumber.setValue((java.lang.String) text)
            String text = FenradexInputLayoutBindingAdapter.getTextString(phoneInputLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.phoneNumber
            MutableStateFlow<String> viewModelPhoneNumber = null;
            // viewModel
            PaymentAddressViewModel viewModel = mViewModel;

            // A stored phone number marks bit 0x2. The next pass then writes it back through
            // FenradexInputLayoutBindingAdapter.setText, not through TextViewBindingAdapter.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    viewModelPhoneNumber.setValue(text);
                }
            }
        }
    };
    // Dirty bits: 0x1-0x1000 one per state flow, 0x2000 the view model, 0x4000 a full rebind.
    private long mDirtyFlags = -1L;
    // ViewModel / StateFlow Flags.
    private static final int VM_STATE_FLOW_INDEX_DISTRICT = 0;
    /**
     * Each index is the local field slot passed to updateStateFlowRegistration and later received
     * as localFieldId in onFieldChange. Its mask is 1 shifted left by that index; for example,
     * address has index 6, so its mask is 0x40. In executeBindings every mask is combined with
     * 0x6000, so a new view model (0x2000) or a full rebind (0x4000) rereads every flow.
     */
    private static final long VM_DISTRICT_MASK = 0x1L;
    private static final int VM_STATE_FLOW_INDEX_PHONE_NUMBER = 1;
    private static final long VM_PHONE_NUMBER_MASK = 0x2L;
    private static final int VM_STATE_FLOW_INDEX_PHONE_NUMBER_ERROR = 2;
    private static final long VM_PHONE_NUMBER_ERROR_MASK = 0x4L;
    private static final int VM_STATE_FLOW_INDEX_DISTRICT_ERROR = 3;
    private static final long VM_DISTRICT_ERROR_MASK = 0x8L;
    private static final int VM_STATE_FLOW_INDEX_CITY_ERROR = 4;
    private static final long VM_CITY_ERROR_MASK = 0x10L;
    private static final int VM_STATE_FLOW_INDEX_ADDRESS_ERROR = 5;
    private static final long VM_ADDRESS_ERROR_MASK = 0x20L;
    private static final int VM_STATE_FLOW_INDEX_ADDRESS = 6;
    private static final long VM_ADDRESS_MASK = 0x40L;
    private static final int VM_STATE_FLOW_INDEX_LAST_NAME_ERROR = 7;
    private static final long VM_LAST_NAME_ERROR_MASK = 0x80L;
    private static final int VM_STATE_FLOW_INDEX_LAST_NAME = 8;
    private static final long VM_LAST_NAME_MASK = 0x100L;
    private static final int VM_STATE_FLOW_INDEX_FIRST_NAME = 9;
    private static final long VM_FIRST_NAME_MASK = 0x200L;
    private static final int VM_STATE_FLOW_INDEX_FIRST_NAME_ERROR = 10;
    private static final long VM_FIRST_NAME_ERROR_MASK = 0x400L;
    private static final int VM_STATE_FLOW_INDEX_IS_SAVE_BUTTON_ENABLED = 11;
    private static final long VM_IS_SAVE_BUTTON_ENABLED_MASK = 0x800L;
    private static final int VM_STATE_FLOW_INDEX_CITY = 12;
    private static final long VM_CITY_MASK = 0x1000L;

    /**
     * mapBindings walks the inflated view tree and fills an array of 19 slots. Slots 0 to 12 hold
     * bound views and slots 13 to 18 hold the id-only views from sViewsWithIds.
     */
    public ActivityPaymentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to the superclass is the number of observable local fields, matching flow
     * indices 0 to 12. The casts pull each view from its slot into the superclass fields.
     */
    private ActivityPaymentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (EditTextInterRegular) bindings[11]
            , (FenradexInputLayout) bindings[10]
            , (FrameLayout) bindings[14]
            , (FenradexDropdownTextView) bindings[7]
            , (FenradexInputLayout) bindings[6]
            , (FenradexDropdownTextView) bindings[9]
            , (FenradexInputLayout) bindings[8]
            , (EditTextInterRegular) bindings[2]
            , (FenradexInputLayout) bindings[1]
            , (EditTextInterRegular) bindings[4]
            , (FenradexInputLayout) bindings[3]
            , (FenradexInputGroup) bindings[18]
            , (FenradexInputGroup) bindings[16]
            , (EditTextInterRegular) bindings[17]
            , (FenradexInputLayout) bindings[5]
            , (ProgressButton) bindings[12]
            , (TextViewInterSemibold) bindings[15]
            , (Toolbar) bindings[13]
            );
        // The tags were only needed so mapBindings could find these views. Clearing them leaves
        // the views' tags free for other use.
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
        // The root CoordinatorLayout sits in slot 0 and is held only here; nothing in this class
        // binds to it.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // Schedules the first pass with the full-rebind bit. That pass is the only one that
        // attaches the text listeners and the click listener, so skipping this call would leave
        // the form unwired until something else invalidated everything.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than OR-ing into it. Nothing is lost, because 0x4000 is part of
     * every group test in executeBindings, so all flows are reread anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the full-rebind bit the constructor sets before
     * the first pass has run.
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
     * 39 is the only variable id this binding accepts, and it treats that id as the view model.
     * Any other id returns false, so the caller can tell the variable was not applied here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((PaymentAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x2000 is set, so the pass that follows reads the new
     * model. That pass re-registers all 13 flows against it, or against null if the model was
     * cleared. notifyPropertyChanged reuses id 39 to tell this binding's own observers.
     */
    @Override
    public void setViewModel(@Nullable PaymentAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings gave each flow in updateStateFlowRegistration,
     * so each cast matches the flow type registered under that slot. An unknown slot returns
     * false, and no bit is set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case VM_STATE_FLOW_INDEX_DISTRICT :
                return onChangeViewModelDistrict((StateFlow<SettingsAddressResponseModel.DistrictItem>) object, fieldId);
            case VM_STATE_FLOW_INDEX_PHONE_NUMBER :
                return onChangeViewModelPhoneNumber((MutableStateFlow<String>) object, fieldId);
            case VM_STATE_FLOW_INDEX_PHONE_NUMBER_ERROR :
                return onChangeViewModelPhoneNumberError((StateFlow<String>) object, fieldId);
            case VM_STATE_FLOW_INDEX_DISTRICT_ERROR :
                return onChangeViewModelDistrictError((StateFlow<String>) object, fieldId);
            case VM_STATE_FLOW_INDEX_CITY_ERROR :
                return onChangeViewModelCityError((StateFlow<String>) object, fieldId);
            case VM_STATE_FLOW_INDEX_ADDRESS_ERROR :
                return onChangeViewModelAddressError((StateFlow<String>) object, fieldId);
            case VM_STATE_FLOW_INDEX_ADDRESS :
                return onChangeViewModelAddress((MutableStateFlow<String>) object, fieldId);
            case VM_STATE_FLOW_INDEX_LAST_NAME_ERROR :
                return onChangeViewModelLastNameError((StateFlow<String>) object, fieldId);
            case VM_STATE_FLOW_INDEX_LAST_NAME :
                return onChangeViewModelLastName((MutableStateFlow<String>) object, fieldId);
            case VM_STATE_FLOW_INDEX_FIRST_NAME :
                return onChangeViewModelFirstName((MutableStateFlow<String>) object, fieldId);
            case VM_STATE_FLOW_INDEX_FIRST_NAME_ERROR :
                return onChangeViewModelFirstNameError((StateFlow<String>) object, fieldId);
            case VM_STATE_FLOW_INDEX_IS_SAVE_BUTTON_ENABLED :
                return onChangeViewModelIsSaveButtonEnabled((StateFlow<Boolean>) object, fieldId);
            case VM_STATE_FLOW_INDEX_CITY :
                return onChangeViewModelCity((StateFlow<SettingsAddressResponseModel.CityItem>) object, fieldId);
        }
        return false;
    }
    /**
     * All 13 change handlers follow this shape. A notification with fieldId 0 ORs the flow's own
     * mask into the dirty flags under the lock and returns true, and the base class takes true as
     * the signal to request a rebind. Any other fieldId changes nothing and returns false.
     */
    private boolean onChangeViewModelDistrict(StateFlow<SettingsAddressResponseModel.DistrictItem> ViewModelDistrict, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_DISTRICT_MASK;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(MutableStateFlow<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_PHONE_NUMBER_MASK;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberError(StateFlow<String> ViewModelPhoneNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_PHONE_NUMBER_ERROR_MASK;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrictError(StateFlow<String> ViewModelDistrictError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_DISTRICT_ERROR_MASK;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityError(StateFlow<String> ViewModelCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_CITY_ERROR_MASK;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressError(StateFlow<String> ViewModelAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_ADDRESS_ERROR_MASK;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(MutableStateFlow<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_ADDRESS_MASK;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameError(StateFlow<String> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_LAST_NAME_ERROR_MASK;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(MutableStateFlow<String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_LAST_NAME_MASK;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(MutableStateFlow<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_FIRST_NAME_MASK;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameError(StateFlow<String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_FIRST_NAME_ERROR_MASK;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveButtonEnabled(StateFlow<Boolean> ViewModelIsSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_IS_SAVE_BUTTON_ENABLED_MASK;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives two views: the city text, and whether the district input layout is
     * enabled.
     */
    private boolean onChangeViewModelCity(StateFlow<SettingsAddressResponseModel.CityItem> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= VM_CITY_MASK;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending bindings in two phases. The first phase reads values for each dirty group,
     * and the second writes them into views under the same group masks. A local that was not read
     * keeps its null default, but because both phases test the same mask, such a null never
     * reaches a view.
     */
    @Override
    public void executeBindings() {
        long dirtySnapshot = 0;
        // The mask is taken and cleared under the lock, so a flow change arriving during this pass
        // sets fresh bits and triggers another pass rather than being wiped out.
        synchronized (this) {
            dirtySnapshot = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PaymentAddressViewModel viewModel = mViewModel;
        // viewModel.district
        StateFlow<SettingsAddressResponseModel.DistrictItem> viewModelDistrict = null;
        // viewModel.district.getValue()
        SettingsAddressResponseModel.DistrictItem viewModelDistrictGetValue = null;
        // viewModel.district.getValue().getName()
        String viewModelDistrictDistrictItemGetName = null;
        // viewModel.phoneNumber
        MutableStateFlow<String> viewModelPhoneNumber = null;
        // viewModel.phoneNumber.getValue()
        String viewModelPhoneNumberGetValue = null;
        // viewModel.phoneNumberError
        StateFlow<String> viewModelPhoneNumberError = null;
        // viewModel.phoneNumberError.getValue()
        String viewModelPhoneNumberErrorGetValue = null;
        // viewModel.districtError
        StateFlow<String> viewModelDistrictError = null;
        // viewModel.districtError.getValue()
        String viewModelDistrictErrorGetValue = null;
        // viewModel.cityError
        StateFlow<String> viewModelCityError = null;
        // viewModel.cityError.getValue()
        String viewModelCityErrorGetValue = null;
        // viewModel.addressError
        StateFlow<String> viewModelAddressError = null;
        // viewModel.addressError.getValue()
        String viewModelAddressErrorGetValue = null;
        // viewModel.address
        MutableStateFlow<String> viewModelAddress = null;
        // viewModel.address.getValue()
        String viewModelAddressGetValue = null;
        // viewModel.lastNameError
        StateFlow<String> viewModelLastNameError = null;
        // viewModel.lastNameError.getValue()
        String viewModelLastNameErrorGetValue = null;
        // viewModel.lastName
        MutableStateFlow<String> viewModelLastName = null;
        // viewModel.lastName.getValue()
        String viewModelLastNameGetValue = null;
        // viewModel.firstName
        MutableStateFlow<String> viewModelFirstName = null;
        // viewModel.firstName.getValue()
        String viewModelFirstNameGetValue = null;
        // viewModel.firstNameError
        StateFlow<String> viewModelFirstNameError = null;
        // viewModel.firstNameError.getValue()
        String viewModelFirstNameErrorGetValue = null;
        // viewModel.isSaveButtonEnabled
        StateFlow<Boolean> viewModelIsSaveButtonEnabled = null;
        // viewModel.isSaveButtonEnabled.getValue()
        Boolean viewModelIsSaveButtonEnabledGetValue = null;
        // viewModel.city
        StateFlow<SettingsAddressResponseModel.CityItem> viewModelCity = null;
        // viewModel.city.getValue()
        SettingsAddressResponseModel.CityItem viewModelCityGetValue = null;
        // viewModel.city.getValue() != null
        boolean viewModelCityGetValueJavaLangObjectNull = false;
        // viewModel.city.getValue().getCityName()
        String viewModelCityGetValueCityName = null;

        // 0x7fff is the union of all 13 flow bits plus 0x2000 and 0x4000. When none of them is
        // set, the read phase is skipped entirely.
        if ((dirtySnapshot & 0x7fffL) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

            // Each group test is the flow's own bit OR 0x6000. For example, setViewModel sets only
            // 0x2000, yet this test passes along with every other group, so every flow is fetched
            // again from the new model.
            if ((dirtySnapshot & 0x6001L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.district
                        viewModelDistrict = viewModel.getDistrict();
                    }
                    // Points slot 0 at the current district flow, or at null when there is no view
                    // model. Future emissions from that flow then arrive in onFieldChange as
                    // localFieldId 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDistrict);

                    if (viewModelDistrict != null) {
                        // read viewModel.district.getValue()
                        viewModelDistrictGetValue = viewModelDistrict.getValue();
                    }
                    // With no district selected the name stays null, and districtET is later given
                    // null text.
                    if (viewModelDistrictGetValue != null) {
                        // read viewModel.district.getValue().getName()
                        viewModelDistrictDistrictItemGetName = viewModelDistrictGetValue.getName();
                    }
            }
            if ((dirtySnapshot & 0x6002L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    // Once registered, every value the phone inverse listener writes into this
                    // flow comes back as bit 0x2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPhoneNumber);

                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtySnapshot & 0x6004L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.phoneNumberError
                        viewModelPhoneNumberError = viewModel.getPhoneNumberError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPhoneNumberError);

                    if (viewModelPhoneNumberError != null) {
                        // read viewModel.phoneNumberError.getValue()
                        viewModelPhoneNumberErrorGetValue = viewModelPhoneNumberError.getValue();
                    }
            }
            if ((dirtySnapshot & 0x6008L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.districtError
                        viewModelDistrictError = viewModel.getDistrictError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelDistrictError);

                    if (viewModelDistrictError != null) {
                        // read viewModel.districtError.getValue()
                        viewModelDistrictErrorGetValue = viewModelDistrictError.getValue();
                    }
            }
            if ((dirtySnapshot & 0x6010L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.cityError
                        viewModelCityError = viewModel.getCityError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelCityError);

                    if (viewModelCityError != null) {
                        // read viewModel.cityError.getValue()
                        viewModelCityErrorGetValue = viewModelCityError.getValue();
                    }
            }
            if ((dirtySnapshot & 0x6020L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.addressError
                        viewModelAddressError = viewModel.getAddressError();
                    }
                    // The address error string read here is applied to addressInputLayout in the
                    // write phase. It stays null when the view model or the flow is missing.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelAddressError);

                    if (viewModelAddressError != null) {
                        // read viewModel.addressError.getValue()
                        viewModelAddressErrorGetValue = viewModelAddressError.getValue();
                    }
            }
            if ((dirtySnapshot & 0x6040L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    // The address flow is both observed here and written by
                    // addressETandroidTextAttrChanged, which makes it the two-way field of this
                    // group.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            if ((dirtySnapshot & 0x6080L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.lastNameError
                        viewModelLastNameError = viewModel.getLastNameError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelLastNameError);

                    if (viewModelLastNameError != null) {
                        // read viewModel.lastNameError.getValue()
                        viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                    }
            }
            if ((dirtySnapshot & 0x6100L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelLastName);

                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            if ((dirtySnapshot & 0x6200L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    // The first name flow gets the same two-way treatment: it is registered in
                    // slot 9 and written from firstNameET.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelFirstName);

                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            if ((dirtySnapshot & 0x6400L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.firstNameError
                        viewModelFirstNameError = viewModel.getFirstNameError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelFirstNameError);

                    if (viewModelFirstNameError != null) {
                        // read viewModel.firstNameError.getValue()
                        viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                    }
            }
            if ((dirtySnapshot & 0x6800L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.isSaveButtonEnabled
                        viewModelIsSaveButtonEnabled = viewModel.isSaveButtonEnabled();
                    }
                    // The value is a boxed Boolean that may be null. It is unboxed only in the
                    // write phase.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelIsSaveButtonEnabled);

                    if (viewModelIsSaveButtonEnabled != null) {
                        // read viewModel.isSaveButtonEnabled.getValue()
                        viewModelIsSaveButtonEnabledGetValue = viewModelIsSaveButtonEnabled.getValue();
                    }
            }
            // 0x7000 is 0x1000 plus 0x6000. Unlike the other groups, this one also records whether
            // a city value exists, and the district layout's enabled state is derived from that.
            if ((dirtySnapshot & 0x7000L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelCity);

                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }

                    // read viewModel.city.getValue() != null
                    viewModelCityGetValueJavaLangObjectNull = (viewModelCityGetValue) != (null);
                    // For example, a city flow holding null gives a null city name and a false
                    // flag, so cityET is cleared and the district input is disabled.
                    if (viewModelCityGetValueJavaLangObjectNull) {
                        // read viewModel.city.getValue().getCityName()
                        viewModelCityGetValueCityName = viewModelCityGetValue.getCityName();
                    }
            }
        }
        // The write phase runs in its own order, not in slot order. Each block runs under the same
        // mask as the read block that filled its local.
        if ((dirtySnapshot & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.addressET, viewModelAddressGetValue);
        }
        // Runs only on a full rebind. The three TextViewBindingAdapter watchers carry no before,
        // on or after callbacks, only the inverse listener. The phone layout gets its listener
        // through the custom adapter, and the save button gets the callback built in the
        // constructor.
        if ((dirtySnapshot & 0x4000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.addressET, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressETandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameET, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameETandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameET, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameETandroidTextAttrChanged);
            FenradexInputLayoutBindingAdapter.setInputListener(this.phoneInputLayout, this.phoneInputLayoutinputTextAttrChanged);
            // A click on saveBtn reaches _internalCallbackOnClick with source id 1.
            this.saveBtn.setOnClickListener(mCallback15);
        }
        if ((dirtySnapshot & 0x6020L) != 0) {

            this.addressInputLayout.setError(viewModelAddressErrorGetValue);
        }
        if ((dirtySnapshot & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.cityET, viewModelCityGetValueCityName);
            // The district input is enabled only while viewModel.city holds a non-null value.
            this.districtInputLayout.setEnabled(viewModelCityGetValueJavaLangObjectNull);
        }
        if ((dirtySnapshot & 0x6010L) != 0) {

            this.cityInputLayout.setError(viewModelCityErrorGetValue);
        }
        if ((dirtySnapshot & 0x6001L) != 0) {

            TextViewBindingAdapter.setText(this.districtET, viewModelDistrictDistrictItemGetName);
        }
        if ((dirtySnapshot & 0x6008L) != 0) {

            this.districtInputLayout.setError(viewModelDistrictErrorGetValue);
        }
        if ((dirtySnapshot & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.firstNameET, viewModelFirstNameGetValue);
        }
        if ((dirtySnapshot & 0x6400L) != 0) {

            this.firstNameInputLayout.setError(viewModelFirstNameErrorGetValue);
        }
        if ((dirtySnapshot & 0x6100L) != 0) {

            TextViewBindingAdapter.setText(this.lastNameET, viewModelLastNameGetValue);
        }
        if ((dirtySnapshot & 0x6080L) != 0) {

            this.lastNameInputLayout.setError(viewModelLastNameErrorGetValue);
        }
        if ((dirtySnapshot & 0x6004L) != 0) {

            this.phoneInputLayout.setError(viewModelPhoneNumberErrorGetValue);
        }
        if ((dirtySnapshot & 0x6002L) != 0) {

            // The phone text goes through FenradexInputLayoutBindingAdapter, the same adapter the
            // phone inverse listener reads from.
            FenradexInputLayoutBindingAdapter.setText(this.phoneInputLayout, viewModelPhoneNumberGetValue);
        }
        if ((dirtySnapshot & 0x6800L) != 0) {

            // safeUnbox turns a null Boolean into false, so the save button is disabled while the
            // view model, the flow or its value is null.
            this.saveBtn.setEnabled(safeUnbox(viewModelIsSaveButtonEnabledGetValue));
        }
    }

    /**
     * sourceId is not checked because the only callback this binding creates uses id 1. The click
     * is dropped when no view model is set; otherwise save runs on the current view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PaymentAddressViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.save();
        }
    }
}
