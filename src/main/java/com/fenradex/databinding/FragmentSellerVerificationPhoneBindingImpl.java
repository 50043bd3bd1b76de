/*
 * Binds the seller phone-verification screen to a SellerVerificationPhoneViewModel and keeps the
 * views in step with four of its flows: the error message, the fetching state, the phone number
 * and the completed state. Each flow is observed through a numbered local field slot. An emission
 * sets a bit in mDirtyFlags through onFieldChange, and executeBindings later clears the flags and
 * pushes only the affected values into the views. Text typed into phoneInputLayout travels back
 * into the phoneNumber flow, and a click on continueBtn calls sendOtp on the view model.
 * setViewModel, the flow callbacks and executeBindings all share mDirtyFlags under the object's
 * lock.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.util.binding.CommonViewBindingAdapter;

/**
 * Implementing the click Listener lets mCallback76 route continueBtn clicks back into
 * _internalCallbackOnClick on this object.
 */
public class FragmentSellerVerificationPhoneBindingImpl extends FragmentSellerVerificationPhoneBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go after the five tagged views, into
        // slots 5 to 8 of the bindings array that the constructor reads; sIncludes stays null
        // because nothing is included.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneET, 5);
        sViewsWithIds.put(R.id.buttonWrapper, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.loadingAnimation, 8);
    }
    /**
     * Built once in the constructor with source id 1, and attached to continueBtn only on a full
     * bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    // writes the typed text back into viewModel.phoneNumber
    private InverseBindingListener phoneInputLayoutinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text; if no view model is set, or its phoneNumber flow is
            // null, the typed text is dropped and nothing is written.
            java.lang.String callbackArg_0 = com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.getTextString(phoneInputLayout);
            // viewModel
            com.fenradex.controller.sellerVerification.presentation.addPhoneNumber.SellerVerificationPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhoneNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneNumber = viewModel.getPhoneNumber();

                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
                    viewModelPhoneNumber.setValue((callbackArg_0));
                }
            }
        }
    };

    public FragmentSellerVerificationPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array, with tagged views at
        // indices 0 to 4 and the id-only views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSellerVerificationPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field slots 0 to 3, one per observed flow, matching the ids used in
        // onFieldChange and executeBindings; the casts must keep the superclass parameter order.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[5]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        // The tags that marked these views for mapBindings are cleared once the views have been
        // collected.
        this.continueBtn.setTag(null);
        this.loadingContainer.setTag(null);
        this.main.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Runs after the field initialisers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x20 and a first full bind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-rebind bit: it is part of every mask checked in executeBindings,
            // and it is the only bit that installs the click and text listeners.
            mDirtyFlags = 0x20L;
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
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.sellerVerification.presentation.addPhoneNumber.SellerVerificationPhoneViewModel) variable);
        }
        else {
            // Any id other than the view model's is refused with false, and the binding is left
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.sellerVerification.presentation.addPhoneNumber.SellerVerificationPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every per-flow mask (0x31, 0x32, 0x34, 0x3a), so a new view model makes
            // the next pass read all four flows again and move the registrations to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings: 0 is the error message, 1
        // isFetching, 2 phoneNumber and 3 isPhoneNumberCompleted; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneInputErrorMessage((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPhoneNumberCompleted((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInputErrorMessage(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPhoneInputErrorMessage, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
        // as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 feeds only the error text, through mask 0x31.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 reaches both mask 0x32 (loading view, input enabled, title color) and mask
            // 0x3a (continue button).
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelPhoneNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 triggers only the text push under mask 0x34.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelIsPhoneNumberCompleted(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPhoneNumberCompleted, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 re-evaluates the continue button under mask 0x3a.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a flow emission that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneInputErrorMessageGetValue = null;
        java.lang.Boolean viewModelPhoneNumberCompletedGetValue = null;
        java.lang.Boolean viewModelIsFetchingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberCompletedGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        com.fenradex.controller.sellerVerification.presentation.addPhoneNumber.SellerVerificationPhoneViewModel viewModel = mViewModel;
        boolean viewModelPhoneNumberCompleted = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhoneNumber = null;
        int colorSDarkGreyFF9493940xFF222222 = 0;
        boolean areEnabledGetTrueFalse = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPhoneInputErrorMessage = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPhoneNumberCompleted = null;

        // 0x3f covers the four flow bits plus 0x10 and 0x20; when none of them is set, all the
        // reads below are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneInputErrorMessage
                        viewModelPhoneInputErrorMessage = viewModel.getPhoneInputErrorMessage();
                    }
                    // The registration runs even when the view model or flow is null, so slot 0
                    // always follows the current view model's flow; a null flow leaves the error
                    // value null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPhoneInputErrorMessage);


                    if (viewModelPhoneInputErrorMessage != null) {
                        // read viewModel.phoneInputErrorMessage.getValue()
                        viewModelPhoneInputErrorMessageGetValue = viewModelPhoneInputErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFetching
                        viewModelIsFetching = viewModel.isFetching();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFetching);


                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingGetValue = ((viewModelIsFetching != null) ? (viewModelIsFetching.getValue()) : (null));

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingGetValue);
                // safeUnbox turns a null Boolean into false, so a missing view model or flow
                // counts as not fetching; the 0x80 or 0x40 bit then records which branch was
                // taken.
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                    areEnabledGetTrueFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue;



                // The title takes the ff949394 color resource while fetching and _222222
                // otherwise, resolved through the title view.
                colorSDarkGreyFF9493940xFF222222 = androidx.databinding.ViewDataBinding.getColorFromResource(title, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue ? R.color.ff949394 : R.color._222222);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            // Mask 0x3a includes 0x2 as well as 0x8 because the continue button depends on both
            // isPhoneNumberCompleted and isFetching.
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPhoneNumberCompleted
                        viewModelIsPhoneNumberCompleted = viewModel.isPhoneNumberCompleted();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsPhoneNumberCompleted);


                    // read viewModel.isPhoneNumberCompleted.getValue()
                    viewModelPhoneNumberCompletedGetValue = ((viewModelIsPhoneNumberCompleted != null) ? (viewModelIsPhoneNumberCompleted.getValue()) : (null));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPhoneNumberCompleted.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberCompletedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneNumberCompletedGetValue);
                if((dirtyFlags & 0x3aL) != 0) {
                    // A completed number sets 0x200, which asks for isFetching below; an
                    // incomplete one sets 0x100, and the button stays disabled.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberCompletedGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // Reads isFetching again when the number is complete, because a pass dirtied only by 0x8
        // skips the 0x32 block and would otherwise leave areEnabledGetTrueFalse at its default of
        // false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFetching);


                // read viewModel.isFetching.getValue()
                viewModelIsFetchingGetValue = ((viewModelIsFetching != null) ? (viewModelIsFetching.getValue()) : (null));

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                areEnabledGetTrueFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue;
        }

        // The button is enabled only when the number is complete and no fetch is running:
        // completed true with fetching false gives true, completed true with fetching true gives
        // false, and completed false keeps the default of false.
        if (((dirtyFlags & 0x3aL) != 0) && (androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneNumberCompletedGetValue)) {
                viewModelPhoneNumberCompleted = areEnabledGetTrueFalse;
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                this.continueBtn.setEnabled(viewModelPhoneNumberCompleted);
        }
        // Listeners are attached only on a full rebind (0x20), not on a view-model swap or flow
        // change, so the same mCallback76 and inverse listener stay in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.continueBtn.setOnClickListener(mCallback76);
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setInputListener(this.phoneInputLayout, phoneInputLayoutinputTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Drives the loading container, the input's enabled state and the title color from the
            // one isFetching value; the input is enabled exactly when no fetch is running.
            CommonViewBindingAdapter.setVisibility(this.loadingContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue);
            this.phoneInputLayout.setEnabled(areEnabledGetTrueFalse);
            this.title.setTextColor(colorSDarkGreyFF9493940xFF222222);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null message, which is also what results when no view model is set, is passed
            // straight to setError.
            this.phoneInputLayout.setError(viewModelPhoneInputErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Pushes the flow's value into the field; text typed by the user reaches the flow
            // through the inverse listener and comes back here through slot 2.
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setText(this.phoneInputLayout, viewModelPhoneNumberGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // viewModel
        com.fenradex.controller.sellerVerification.presentation.addPhoneNumber.SellerVerificationPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.sendOtp();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
