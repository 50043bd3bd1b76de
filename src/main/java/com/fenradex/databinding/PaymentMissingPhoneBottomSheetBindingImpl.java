/*
 * Binds the missing-phone bottom sheet to PaymentMissingPhoneViewModel in both directions.
 * setViewModel, and changes to the three observed StateFlows (isValid, phoneNumber,
 * phoneNumberError), only set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads those bits and re-reads and re-registers just the flows whose bits are set. It then pushes
 * their values into phoneInputLayout and saveBtn. Text typed into phoneInputLayout travels back
 * into phoneNumber through phoneInputLayoutinputTextAttrChanged, while focus changes and save
 * clicks reach the current view model through the two callback stubs.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class PaymentMissingPhoneBottomSheetBindingImpl extends PaymentMissingPhoneBottomSheetBinding implements com.fenradex.generated.callback.OnLayoutFocusChangeListener.Listener, com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that carry no binding expression to their slots in the array that
        // mapBindings fills. The root, phoneInputLayout and saveBtn take slots 0, 1 and 2 through
        // their layout tags, which is why the constructor clears those three tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.toolbarTitleTV, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.titleTV, 6);
        sViewsWithIds.put(R.id.infoTV, 7);
        sViewsWithIds.put(R.id.phoneET, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.fenradex.library.components.textInputLayout.FenradexInputLayout.OnLayoutFocusChangeListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneInputLayoutinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Registered on phoneInputLayout by the first executeBindings after invalidateAll. It
        // copies the layout's current text string into viewModel.phoneNumber. It does nothing when
        // the view model or its flow is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.value
            //         is viewModel.getPhoneNumber().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.getTextString(phoneInputLayout);
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel.getPhoneNumber()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhoneNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenradex.controller.payment.address.missingPhone.PaymentMissingPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // The new value flows back through onChangeViewModelPhoneNumber as flag 0x2.
                    // The next rebind then passes the same string to
                    // FenradexInputLayoutBindingAdapter.setText.
                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public PaymentMissingPhoneBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which the private constructor casts to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentMissingPhoneBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching ids 0, 1 and 2 used with
        // updateStateFlowRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[8]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[1]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.fenradex.generated.callback.OnLayoutFocusChangeListener(this, 1);
        // The source ids 1 and 2 are handed back to the stubs below. The stubs ignore them because
        // each stub serves a single listener.
        mCallback119 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x10 so that the first executeBindings reads every value and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag. 0x10 lies in all four masks tested in
                // executeBindings (0x19, 0x1a, 0x1c and 0x10), so it alone forces a full rebind.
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
        // 39 is the id this binding uses for its viewModel variable, the same id setViewModel
        // passes to notifyPropertyChanged. Any other id changes nothing and returns false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.payment.address.missingPhone.PaymentMissingPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenradex.controller.payment.address.missingPhone.PaymentMissingPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x08 lies in masks 0x19, 0x1a and 0x1c. All three flows are therefore re-read
            // from the new model and re-registered, and a null model drops their registrations.
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 for isValid, 1 for
        // phoneNumber, 2 for phoneNumberError. Returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsValid((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumberError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        // Only fieldId 0, the flow's whole-value change, marks a flag; any other id returns false.
        // The two methods below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPhoneNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while the views are
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberErrorValue = null;
        java.lang.String viewModelPhoneNumberValue = null;
        com.fenradex.controller.payment.address.missingPhone.PaymentMissingPhoneViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhoneNumber = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPhoneNumberError = null;
        java.lang.Boolean viewModelIsValidValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsValid = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: an isValid emission sets only 0x1. That matches 0x19 but neither 0x1a nor
            // 0x1c, so only isValid is re-read and only saveBtn's enabled state is updated below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = viewModel.isValid();
                    }
                    // Called even when viewModelIsValid is null, which releases whatever flow slot
                    // 0 observed for an earlier view model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsValid);

                    if (viewModelIsValid != null) {
                        // read viewModel.isValid.value
                        viewModelIsValidValue = viewModelIsValid.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPhoneNumber);

                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.value
                        viewModelPhoneNumberValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberError
                        viewModelPhoneNumberError = viewModel.getPhoneNumberError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPhoneNumberError);

                    if (viewModelPhoneNumberError != null) {
                        // read viewModel.phoneNumberError.value
                        viewModelPhoneNumberErrorValue = viewModelPhoneNumberError.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null when no view model is bound, when the error flow is null, or when the
            // flow's current value is null.
            this.phoneInputLayout.setError(viewModelPhoneNumberErrorValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setText(this.phoneInputLayout, viewModelPhoneNumberValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are installed only on flag 0x10, not on setViewModel. The inverse listener
            // and both callbacks read mViewModel when they run, so they follow a later model
            // without being set again.
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setInputListener(this.phoneInputLayout, phoneInputLayoutinputTextAttrChanged);
            this.phoneInputLayout.setOnLayoutFocusChangeListener(mCallback118);
            this.saveBtn.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null Boolean into false. The button therefore stays disabled until
            // a view model whose isValid holds a non-null true is bound.
            this.saveBtn.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidValue));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , com.fenradex.library.components.textInputLayout.FenradexInputLayout viewId, boolean data) {
        // viewModel
        com.fenradex.controller.payment.address.missingPhone.PaymentMissingPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reached through mCallback118 when phoneInputLayout gains or loses focus, with data as
        // the new focus state. The call is dropped when no view model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onPhoneNumberInputFocusChange(data);
        }
    }
    /**
     * Reached through mCallback119 when saveBtn is clicked. It calls save on the view model bound
     * at click time and does nothing when none is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.fenradex.controller.payment.address.missingPhone.PaymentMissingPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isValid
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.phoneNumberError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
