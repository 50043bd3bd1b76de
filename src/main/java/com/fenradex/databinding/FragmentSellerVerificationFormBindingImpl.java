/*
 * Keeps the seller verification form views in step with a view model. It observes seven flows:
 * first name, last name, their two errors, the selected city, the city error and form validity.
 * Each change sets a bit in mDirtyFlags, and executeBindings then copies the current values into
 * the text fields, error slots, city dropdown, info text visibility and the save button's enabled
 * state. Text typed into the two name fields goes back through inverse listeners into the view
 * model's mutable flows. Focus changes on the three input layouts are routed by callback id to the
 * view model's focus handlers. Bits change under the binding's lock, and executeBindings takes and
 * clears them in one step.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class FragmentSellerVerificationFormBindingImpl extends FragmentSellerVerificationFormBinding implements com.fenradex.generated.callback.OnLayoutFocusChangeListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, mapped to their slots 9 to 13 in
        // the bindings array. Slots 0 to 8 hold the root and the bound views, which mapBindings
        // finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameSurnameText, 9);
        sViewsWithIds.put(R.id.nameInputGroup, 10);
        sViewsWithIds.put(R.id.infoCard, 11);
        sViewsWithIds.put(R.id.fenradexLogo, 12);
        sViewsWithIds.put(R.id.infoTextView, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Holds one focus listener per input layout, each wrapping this binding with a source id that
     * _internalCallbackOnFocusChange switches on: mCallback93 uses id 1 (first name), mCallback94
     * uses id 2 (last name) and mCallback95 uses id 3 (city).
     */
    @Nullable
    private final com.fenradex.library.components.textInputLayout.FenradexInputLayout.OnLayoutFocusChangeListener mCallback94;
    @Nullable
    private final com.fenradex.library.components.textInputLayout.FenradexInputLayout.OnLayoutFocusChangeListener mCallback95;
    @Nullable
    private final com.fenradex.library.components.textInputLayout.FenradexInputLayout.OnLayoutFocusChangeListener mCallback93;
    // listeners
    private androidx.databinding.InverseBindingListener firstNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first-name text changes and writes that text into viewModel.firstName. If
        // the view model or its flow is null, the edit is dropped. Writing the flow raises local
        // field 1, so bit 0x2 makes a later pass set the same value back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.value
            String firstNameETandroidTextAttrChangedValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameET);
            // viewModel
            com.fenradex.controller.sellerVerification.presentation.form.SellerVerificationFormViewModel viewModel = FragmentSellerVerificationFormBindingImpl.this.mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel.firstName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (firstNameETandroidTextAttrChangedValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the first-name listener for lastNameET, writing into viewModel.lastName. That
        // flow is local field 0, so the write leads to bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.value
            String lastNameETandroidTextAttrChangedValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameET);
            // viewModel
            com.fenradex.controller.sellerVerification.presentation.form.SellerVerificationFormViewModel viewModel = FragmentSellerVerificationFormBindingImpl.this.mViewModel;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLastName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (lastNameETandroidTextAttrChangedValue)));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 lastName, 0x2 firstName, 0x4 firstNameError, 0x8 selectedCityError, 0x10
     * selectedCity, 0x20 isFormValid, 0x40 lastNameError, 0x80 a new view model, 0x100 everything.
     * Bits 0x200 to 0x1000 appear only in executeBindings' local copy. The constructor's
     * invalidateAll replaces the all-ones start value with 0x100 before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSellerVerificationFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots (0 to 13) that mapBindings fills from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSellerVerificationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed local fields, matching the registration ids 0 to 6 used in
        // executeBindings. Each bindings index hands a view to its field in the base class.
        super(bindingComponent, root, 7
            , (com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView) bindings[7]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[6]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[2]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[13]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[4]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[3]
            , (com.fenradex.library.components.textInputLayout.FenradexInputGroup) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[9]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[8]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.cityDropdown.setTag(null);
        this.cityDropdownLayout.setTag(null);
        this.firstNameET.setTag(null);
        this.firstNameInputLayout.setTag(null);
        this.lastNameET.setTag(null);
        this.lastNameInputLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameSurnameInfoText.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.fenradex.generated.callback.OnLayoutFocusChangeListener(this, 2);
        mCallback95 = new com.fenradex.generated.callback.OnLayoutFocusChangeListener(this, 3);
        mCallback93 = new com.fenradex.generated.callback.OnLayoutFocusChangeListener(this, 1);
        // Queues the first bind. Without it, the one-time listener and text watcher wiring guarded
        // by 0x100 would never run, even after a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask in executeBindings
                // and alone covers all the other bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including a bind that has been requested but not
            // yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 39 (viewModel). Any other id returns false, so the caller
        // learns the variable is unknown here.
        boolean variableSet = true;
        // 39 is the binding variable id of viewModel
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.sellerVerification.presentation.form.SellerVerificationFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.sellerVerification.presentation.form.SellerVerificationFormViewModel ViewModel) {
        // The field is written outside the lock and the bit inside it. In the pass this schedules,
        // 0x80 makes each flow be read again from the new model and registered again under its id;
        // with a null model, null is registered for every id.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration in executeBindings. A true
        // return tells the base class to schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstNameError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedCityError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedCity((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse.CityItem>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFormValid((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLastNameError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the six handlers after it, this sets its bit only for fieldId 0, a change of the whole
     * flow value. Any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewModelLastName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in masks 0x184 and 0x1c4, so a first-name error change updates both the
     * first-name error slot and the info text visibility.
     */
    private boolean onChangeViewModelFirstNameError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCityError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSelectedCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCity(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse.CityItem> ViewModelSelectedCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears in 0x1c0 (last-name error slot) and 0x1c4 (info text visibility), so it
     * drives both.
     */
    private boolean onChangeViewModelLastNameError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastNameErrorGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFirstName = null;
        boolean viewModelIsFormValidGetValueViewVISIBLEViewGONE = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFormValid = null;
        java.lang.String viewModelFirstNameGetValue = null;
        com.fenradex.controller.sellerVerification.presentation.form.SellerVerificationFormViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelIsFormValidGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLastName = null;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse.CityItem> viewModelSelectedCity = null;
        java.lang.String viewModelSelectedCityErrorGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelSelectedCityError = null;
        java.lang.String viewModelSelectedCityGetValueName = null;
        java.lang.String viewModelLastNameGetValue = null;
        com.fenradex.controller.sellerVerification.data.model.SellerVerificationResponse.CityItem viewModelSelectedCityGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelLastNameError = null;
        java.lang.String viewModelFirstNameErrorGetValue = null;
        int viewModelFirstNameErrorGetValueViewGONEViewVISIBLE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelFirstNameError = null;
        // viewModel.firstNameError.getValue() == null
        boolean viewModelFirstNameErrorGetValueViewGONE = false;
        // viewModel.lastNameError.getValue() == null
        boolean viewModelLastNameErrorGetValueJavaLangObjectNull = false;

        // Each block runs when its own bit, 0x80 or 0x100 is set; for example 0x181 = lastName 0x1
        // | viewModel 0x80 | all 0x100. Each block registers observation on the current flow (null
        // when there is no model) before reading its value.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
        }
        // This mask adds lastNameError 0x40 to firstNameError 0x4 because the info text depends on
        // both. A change in either one therefore reads the first-name error again.
        if ((dirtyFlags & 0x1c4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.firstNameError
                    viewModelFirstNameError = viewModel.getFirstNameError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelFirstNameError);


                if (viewModelFirstNameError != null) {
                    // read viewModel.firstNameError.getValue()
                    viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                }

                // read viewModel.firstNameError.getValue() == null
                viewModelFirstNameErrorGetValueViewGONE = (viewModelFirstNameErrorGetValue) == (null);
            if((dirtyFlags & 0x1c4L) != 0) {
                if(viewModelFirstNameErrorGetValueViewGONE) {
                        // 0x1000 marks "first name has no error" and gates the last-name error
                        // read below. Otherwise 0x800 is set and that read is skipped.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedCityError
                    viewModelSelectedCityError = viewModel.getSelectedCityError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSelectedCityError);


                if (viewModelSelectedCityError != null) {
                    // read viewModel.selectedCityError.getValue()
                    viewModelSelectedCityErrorGetValue = viewModelSelectedCityError.getValue();
                }
        }
        // The dropdown text becomes the selected city's name, or null when the model, the flow or
        // its value is null.
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedCity
                    viewModelSelectedCity = viewModel.getSelectedCity();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSelectedCity);


                if (viewModelSelectedCity != null) {
                    // read viewModel.selectedCity.getValue()
                    viewModelSelectedCityGetValue = viewModelSelectedCity.getValue();
                }


                if (viewModelSelectedCityGetValue != null) {
                    // read viewModel.selectedCity.getValue().name
                    viewModelSelectedCityGetValueName = viewModelSelectedCityGetValue.getName();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isFormValid
                    viewModelIsFormValid = viewModel.isFormValid();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsFormValid);


                if (viewModelIsFormValid != null) {
                    // read viewModel.isFormValid.getValue()
                    viewModelIsFormValidGetValue = viewModelIsFormValid.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormValid.getValue())
                viewModelIsFormValidGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValidGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.lastNameError
                    viewModelLastNameError = viewModel.getLastNameError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelLastNameError);


                if (viewModelLastNameError != null) {
                    // read viewModel.lastNameError.getValue()
                    viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                }
        }
        // viewModel.lastNameError only matters for the info text while viewModel.firstNameError is null
        if ((dirtyFlags & 0x1000L) != 0) {


                // This second read is needed when only firstNameError changed (local flags 0x4).
                // The 0x1c0 block above is skipped then, and without this read the last-name error
                // would keep its null default, so the info text could be shown while the last name
                // still has an error.
                if (viewModel != null) {
                    // read viewModel.lastNameError
                    viewModelLastNameError = viewModel.getLastNameError();
                }
                // Registers id 6 on the same flow that the 0x1c0 block may already have registered
                // in this pass.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelLastNameError);


                if (viewModelLastNameError != null) {
                    // read viewModel.lastNameError.getValue()
                    viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                }

                // read viewModel.lastNameError.getValue() == null
                viewModelLastNameErrorGetValueJavaLangObjectNull = (viewModelLastNameErrorGetValue) == (null);
        }
        // Worked cases: first error "Required" gives false without consulting the last name, so
        // GONE. Both null gives true, so VISIBLE. First null and last "Required" gives false, so
        // GONE.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // read viewModel.firstNameError.getValue() == null ? viewModel.lastNameError.getValue() == null : false
                boolean nameErrorsAbsent = ((viewModelFirstNameErrorGetValueViewGONE) ? (viewModelLastNameErrorGetValueJavaLangObjectNull) : (false));
            if((dirtyFlags & 0x1c4L) != 0) {
                if(nameErrorsAbsent) {
                        // 0x400 and 0x200 record the outcome only in the local copy; they are
                        // never written back to mDirtyFlags.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // the info text is shown only while neither name field has an error
                viewModelFirstNameErrorGetValueViewGONEViewVISIBLE = ((nameErrorsAbsent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Each view update uses the same mask as the block that computed its value, so views
            // whose inputs did not change are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityDropdown, viewModelSelectedCityGetValueName);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.cityDropdownLayout.setError(viewModelSelectedCityErrorGetValue);
        }
        // Wiring runs only under 0x100. The focus listeners and text watchers read mViewModel when
        // they fire, so setting a new model (0x80) needs no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {
            this.cityDropdownLayout.setOnLayoutFocusChangeListener(mCallback95);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameETandroidTextAttrChanged);
            this.firstNameInputLayout.setOnLayoutFocusChangeListener(mCallback93);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameETandroidTextAttrChanged);
            this.lastNameInputLayout.setOnLayoutFocusChangeListener(mCallback94);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameET, viewModelFirstNameGetValue);
        }
        // Mask 0x184 leaves out 0x40. A last-name error change therefore reads the first-name
        // error again for the info text but does not set the first-name error slot again.
        if ((dirtyFlags & 0x184L) != 0) {
            this.firstNameInputLayout.setError(viewModelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameET, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.lastNameInputLayout.setError(viewModelLastNameErrorGetValue);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            // Shows the info text only while neither name field has an error, as worked out in the
            // 0x1c4 block.
            this.nameSurnameInfoText.setVisibility(viewModelFirstNameErrorGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Enables the save button from the unboxed isFormValid value.
            this.saveBtn.setEnabled(viewModelIsFormValidGetValueViewVISIBLEViewGONE);
        }
    }
    /**
     * Receives focus changes from the three listener wrappers and, by source id, passes only the
     * focus flag to the matching view model handler. Nothing happens when no view model is set or
     * the id matches no case.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , com.fenradex.library.components.textInputLayout.FenradexInputLayout callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.fenradex.controller.sellerVerification.presentation.form.SellerVerificationFormViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLastNameInputFocusChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSelectedCityInputFocusChanged(callbackArg_1);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFirstNameInputFocusChanged(callbackArg_1);
                }
                break;
            }
        }
    }
}
