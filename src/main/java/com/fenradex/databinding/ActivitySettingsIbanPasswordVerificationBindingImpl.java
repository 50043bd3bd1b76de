/*
 * Implements the password screen binding by keeping five state flows of the view model in step
 * with the views. Verification progress drives the button's loading state, two enabled flags drive
 * the button and the input layout, the error string goes to the input layout, and the password
 * text moves both ways. Changes are recorded as bits in mDirtyFlags, either from flow listeners
 * through onFieldChange or from setViewModel and invalidateAll. A later executeBindings reads and
 * clears those bits and updates only the affected views, while a click on the verify button
 * reaches _internalCallbackOnClick and calls verify on the current model.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.generated.callback.OnClickListener;

public class ActivitySettingsIbanPasswordVerificationBindingImpl extends ActivitySettingsIbanPasswordVerificationBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps the ids of views without binding
     * expressions to their slots in the bindings array, slots 4 to 8. The views with expressions,
     * slots 0 to 3, are found through their tags, which the constructor then clears.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
        sViewsWithIds.put(R.id.titleTV, 6);
        sViewsWithIds.put(R.id.textViewInterRegular4, 7);
        sViewsWithIds.put(R.id.buttonWrapper, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Single listener for verifyBtn. It forwards each click to _internalCallbackOnClick with
     * source id 1 and is attached only during a full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.password
            java.lang.String passwordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordET);
            com.fenradex.controller.settingsRemake.iban.SettingsIbanPasswordVerificationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(passwordText);
                }
            }
        }
    };

    public ActivitySettingsIbanPasswordVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, from the root at 0 to buttonWrapper at 8, filled from the tag and id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsIbanPasswordVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed flow with ids 0 to 4. The slot numbers here match
        // sViewsWithIds, so, for example, toolbar comes from bindings[4].
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[2]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordET.setTag(null);
        this.passwordInputLayout.setTag(null);
        this.verifyBtn.setTag(null);
        // Tags the root with this binding so a later bind or getBinding on that view can return
        // it.
        setRootTag(root);
        // listeners
        mCallback88 = new OnClickListener(this, 1);
        // Schedules the first full pass, which reads every flow and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Flag 0x40 is part of every mask in
                // executeBindings, so on its own it already updates every view and drops nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateStateFlowRegistration: 0 isVerifying, 1
        // isVerifyButtonEnabled, 2 isPasswordEnabled, 3 error, 4 password. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVerifying((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVerifyButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPasswordEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifying(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsVerifying, int fieldId) {
        // Only fieldId 0 marks the flag. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsVerifyButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPasswordEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPassword, int fieldId) {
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
        // The bits are taken and cleared under the lock. A flow that emits during the pass
        // therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGetValue = null;
        boolean viewModelIsVerifyingGetValue = false;
        java.lang.String viewModelErrorGetValue = null;
        com.fenradex.controller.settingsRemake.iban.SettingsIbanPasswordVerificationViewModel viewModel = mViewModel;
        boolean viewModelIsPasswordEnabledGetValue = false;
        boolean viewModelIsVerifyButtonEnabledGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsVerifyButtonEnabled = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsVerifying = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPasswordEnabled = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelError = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPassword = null;

        // 0x7f covers all seven flags; with none set, no flow is read or re-registered.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins one flow's bit with 0x20 and 0x40. For example, 0x61 means
            // isVerifying changed, the model was replaced, or a full pass is running, so
            // setViewModel alone re-reads all five flows.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVerifying
                        viewModelIsVerifying = viewModel.isVerifying();
                    }
                    // Runs even when the model or flow is null, so the listener on a previous
                    // model's flow is replaced or removed.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsVerifying);


                    if (viewModelIsVerifying != null) {
                        // read viewModel.isVerifying.getValue()
                        viewModelIsVerifyingGetValue = safeUnbox(viewModelIsVerifying.getValue());
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVerifyButtonEnabled
                        viewModelIsVerifyButtonEnabled = viewModel.isVerifyButtonEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsVerifyButtonEnabled);


                    if (viewModelIsVerifyButtonEnabled != null) {
                        // read viewModel.isVerifyButtonEnabled.getValue()
                        viewModelIsVerifyButtonEnabledGetValue = safeUnbox(viewModelIsVerifyButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPasswordEnabled
                        viewModelIsPasswordEnabled = viewModel.isPasswordEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsPasswordEnabled);


                    if (viewModelIsPasswordEnabled != null) {
                        // read viewModel.isPasswordEnabled.getValue()
                        viewModelIsPasswordEnabledGetValue = safeUnbox(viewModelIsPasswordEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPassword
                        viewModelPassword = viewModel.getPassword();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.getPassword.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // On the first pass the text is set before the watcher is attached, so the initial value
        // is not written back into the flow.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordET, viewModelPasswordGetValue);
        }
        // Only a full pass reaches here, since only invalidateAll sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordETandroidTextAttrChanged);
            this.verifyBtn.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.passwordInputLayout.setEnabled(viewModelIsPasswordEnabledGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The error passed is null when there is no model or the flow holds none.
            this.passwordInputLayout.setError(viewModelErrorGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.verifyBtn.setEnabled(viewModelIsVerifyButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The loading state follows isVerifying; a missing model or flow gives false.
            this.verifyBtn.setLoading(viewModelIsVerifyingGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenradex.controller.settingsRemake.iban.SettingsIbanPasswordVerificationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.verify();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id that setViewModel also reports through notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.iban.SettingsIbanPasswordVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.iban.SettingsIbanPasswordVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask, so the next pass re-reads and re-registers all five
            // flows of the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVerifying
        flag 1 (0x2L): viewModel.isVerifyButtonEnabled
        flag 2 (0x4L): viewModel.isPasswordEnabled
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): viewModel.getPassword
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
