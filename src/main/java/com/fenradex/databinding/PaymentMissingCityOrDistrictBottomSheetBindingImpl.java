/*
 * Keeps the missing city-or-district bottom sheet in step with its view model: the city and
 * district text, their error messages, whether the district field and save button are enabled, and
 * the save click. The view model exposes five StateFlows, each registered in its own slot from 0
 * to 4. When one emits, onFieldChange sets that slot's dirty bit. executeBindings then re-reads
 * only the flows whose bit, or the view-model bit 0x20, or the full-refresh bit 0x40, is set, and
 * writes just the affected views. Tapping save calls viewModel.save() when a view model is
 * present.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class PaymentMissingCityOrDistrictBottomSheetBindingImpl extends PaymentMissingCityOrDistrictBottomSheetBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indices 6 to 11 have no bound expressions and are found by id through this table;
     * the bound views at indices 0 to 5 are found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.toolbarTitleTV, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.titleTV, 9);
        sViewsWithIds.put(R.id.infoTV, 10);
        sViewsWithIds.put(R.id.locationInputGroup, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public PaymentMissingCityOrDistrictBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array to cover indices 0 through 11 from both the tags
        // and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaymentMissingCityOrDistrictBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five StateFlow slots registered in
        // executeBindings.
        super(bindingComponent, root, 5
            , (com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView) bindings[2]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView) bindings[4]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (com.fenradex.library.components.textInputLayout.FenradexInputGroup) bindings[11]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[7]
            );
        // The tags are cleared once the bound views are captured, so they no longer carry the
        // layout's lookup tags.
        this.cityET.setTag(null);
        this.cityInputLayout.setTag(null);
        this.districtET.setTag(null);
        this.districtInputLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after mCallback77 exists, so the first bind pass attaches the save
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so a full refresh re-reads all five
                // flows and rewrites every view.
                mDirtyFlags = 0x40L;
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
        // Id 39 matches the one passed to notifyPropertyChanged in setViewModel; other ids return
        // false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.payment.address.missingAddress.PaymentMissingCityOrDistrictViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.payment.address.missingAddress.PaymentMissingCityOrDistrictViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is also in every mask, so a new view model makes all five flows be re-read
            // and re-registered against the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 district, 1
        // districtError, 2 cityError, 3 isValid, 4 city. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistrict((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.DistrictItem>) object, fieldId);
            case 1 :
                return onChangeViewModelDistrictError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCityError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsValid((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCity((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.CityItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistrict(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.DistrictItem> ViewModelDistrict, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrictError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelDistrictError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 from the city flow drives both the city text and whether the district field is
     * enabled.
     */
    private boolean onChangeViewModelCity(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.CityItem> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityName = null;
        boolean viewModelCityJavaLangObjectNull = false;
        java.lang.String viewModelDistrictError = null;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.DistrictItem> viewModelDistrict = null;
        java.lang.Boolean viewModelIsValid = null;
        boolean viewModelIsValidJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.CityItem> viewModelCity = null;
        com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.CityItem viewModelCityJavaLangObjectNullViewModelGetCity = null;
        java.lang.String viewModelDistrictName = null;
        java.lang.String viewModelCityError = null;
        com.fenradex.controller.payment.address.missingAddress.PaymentMissingCityOrDistrictViewModel viewModel = this.viewModel;
        boolean viewModelDistrictJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValid = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelDistrictError0 = null;
        com.fenradex.model.settingsRemake.addressInfo.SettingsAddressResponseModel.DistrictItem viewModelDistrictJavaLangObjectNullViewModelGetDistrict = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCityError0 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsValid0 = null;

        // Mask 0x7f is any of the seven bits, so at least one flow block below may need reading.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the district bit 0x1 plus 0x20 and 0x40. For example, when only the
            // district flow emits, the flags are 0x1, so this block and the districtET write are
            // the only work done.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.district
                        viewModelDistrict = viewModel.getDistrict();
                    }
                    // Registration happens before the value is read and also runs when viewModel
                    // is null, so slot 0 always follows the current model's flow or none.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDistrict);

                    if (viewModelDistrict != null) {
                        // read viewModel.district.value
                        viewModelDistrictJavaLangObjectNullViewModelGetDistrict = viewModelDistrict.getValue();
                    }

                    // A null district value leaves the name null, and that null is what the
                    // districtET text is set to.
                    viewModelDistrictJavaLangObjectNull = (viewModelDistrictJavaLangObjectNullViewModelGetDistrict) != (null);
                    if (viewModelDistrictJavaLangObjectNull) {


                            // read viewModel.district.value.name
                            viewModelDistrictName = viewModelDistrictJavaLangObjectNullViewModelGetDistrict.getName();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtError
                        viewModelDistrictError0 = viewModel.getDistrictError();
                    }
                    // Slot 1 is re-registered on each districtError pass, so a new view model's
                    // error flow replaces the old one.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDistrictError0);

                    if (viewModelDistrictError0 != null) {
                        // read viewModel.districtError.value
                        viewModelDistrictError = viewModelDistrictError0.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityError
                        viewModelCityError0 = viewModel.getCityError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCityError0);

                    if (viewModelCityError0 != null) {
                        // read viewModel.cityError.value
                        viewModelCityError = viewModelCityError0.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid0 = viewModel.isValid();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsValid0);

                    // safeUnbox turns a null Boolean into false, so a missing flow or a null value
                    // disables the save button.
                    viewModelIsValidJavaLangObjectNull = (viewModelIsValid0) != (null);
                    if (viewModelIsValidJavaLangObjectNull) {
                        // read viewModel.isValid.value
                        viewModelIsValid = viewModelIsValid0.getValue();
                    }

                    // read safeUnbox(viewModel.isValid.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValid = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValid);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    // Slot 4 is re-pointed to the current city flow, so later city emissions
                    // arrive through onChangeViewModelCity.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelCity);

                    if (viewModelCity != null) {

                        // read viewModel.city.value
                        viewModelCityJavaLangObjectNullViewModelGetCity = viewModelCity.getValue();
                    }

                    // This non-null test also gates the district input: with no city chosen,
                    // districtInputLayout is disabled.
                    viewModelCityJavaLangObjectNull = (viewModelCityJavaLangObjectNullViewModelGetCity) != (null);
                    if (viewModelCityJavaLangObjectNull) {


                            // read viewModel.city.value.cityName
                            viewModelCityName = viewModelCityJavaLangObjectNullViewModelGetCity.getCityName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityET, viewModelCityName);
            // The district field becomes usable only once the city flow holds a non-null city.
            this.districtInputLayout.setEnabled(viewModelCityJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The error string is passed as is; a null value from the flow is what the layout
            // receives.
            this.cityInputLayout.setError(viewModelCityError);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtET, viewModelDistrictName);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.districtInputLayout.setError(viewModelDistrictError);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The save listener never changes, so it is attached only on a full refresh.
            this.saveBtn.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The save button follows isValid only, and this write runs when the isValid flow
            // emits or the model is replaced.
            this.saveBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValid);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.payment.address.missingAddress.PaymentMissingCityOrDistrictViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read once into a local. sourceId is ignored because this binding
        // creates only the one listener, with id 1, and a null view model makes the tap do
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
