/*
 * Keeps the two password fields, their input-layout errors and the save button's enabled state in
 * step with five StateFlows of the view model, and writes typed text back into the two
 * MutableStateFlows. Each change is recorded as a bit in mDirtyFlags. setViewModel, invalidateAll
 * and the flow callbacks routed through onFieldChange set bits and request a rebind.
 * executeBindings later snapshots and clears the bits, re-reads and re-registers the affected
 * flows, and pushes their values into the views. Slot numbers 0 to 4 given to
 * updateStateFlowRegistration must match the cases of onFieldChange and the bit mapping at the end
 * of the class.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.password.SettingsUpdatePasswordViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ActivitySettingsUpdatePasswordBindingImpl extends ActivitySettingsUpdatePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Views that carry an id but take no bound value get fixed slots 6 to 9 in the array from
        // mapBindings. Slot 0 is the root and slots 1 to 5 are the bound views, which is why the
        // constructor reads bindings[0] through bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.titleTV, 8);
        sViewsWithIds.put(R.id.subTitleTV, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    // writes the text of passwordAgainET back into viewModel.passwordAgain
    private InverseBindingListener passwordAgainETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits passwordAgainET. The text goes into the view model's
            // MutableStateFlow, whose observer in slot 4 then sets bit 0x10, so executeBindings
            // reads it back on the next pass.
            String passwordAgainText = TextViewBindingAdapter.getTextString(passwordAgainET);
            SettingsUpdatePasswordViewModel currentViewModel = viewModel;
            // Without a view model or flow the typed text is dropped, so edits made before
            // setViewModel do not fail.
            if (currentViewModel != null) {
                MutableStateFlow<String> passwordAgainFlow = currentViewModel.getPasswordAgain();
                if (passwordAgainFlow != null) {
                    passwordAgainFlow.setValue(passwordAgainText);
                }
            }
        }
    };
    // writes the text of passwordET back into viewModel.password
    private InverseBindingListener passwordETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the confirmation field, but it feeds viewModel.password and, through
            // slot 3, bit 0x8.
            String passwordText = TextViewBindingAdapter.getTextString(passwordET);
            SettingsUpdatePasswordViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                MutableStateFlow<String> passwordFlow = currentViewModel.getPassword();
                if (passwordFlow != null) {
                    passwordFlow.setValue(passwordText);
                }
            }
        }
    };

    public ActivitySettingsUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 10-element array with one entry per
        // bound or id-carrying view, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per case of onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[7]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[4]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[3]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[2]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[1]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.passwordAgainET.setTag(null);
        this.passwordAgainInputLayout.setTag(null);
        this.passwordET.setTag(null);
        this.passwordInputLayout.setTag(null);
        this.saveBtn.setTag(null);
        // Records this binding on root's tag so it can later be looked up from the view.
        setRootTag(root);
        // The field initializer has already set every dirty bit, but invalidateAll narrows them to
        // 0x40. Each mask tested in executeBindings contains 0x40, so the first pass still reads
        // every flow, fills every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit that attaches the text watchers, and every other block's
                // mask includes it, so this forces a complete rebind.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has pending work; the lock matches every
            // writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the binding id of viewModel
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.password.SettingsUpdatePasswordViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables by id can tell this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.password.SettingsUpdatePasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every flow's mask, for example 0x68 for password. The next pass
            // therefore re-reads all five flows from the new model and moves their registrations
            // to it, without reattaching the watchers, which need 0x40.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable 39 changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration. Returning true tells the
        // base class the binding is dirty so it requests a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordAgainError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSaveButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordAgain((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeViewModelPasswordAgainError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPasswordAgainError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Each handler sets only its own bit, so the next pass refreshes just that
                    // flow's views unless 0x20 or 0x40 is also pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordAgain(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPasswordAgain, int fieldId) {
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
        // Copying and clearing the bits under the lock means a change arriving while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordAgainError = null;
        boolean viewModelIsSaveButtonEnabled = false;
        java.lang.String viewModelPasswordError = null;
        java.lang.String viewModelPassword = null;
        // The view model is read once into a local, so a concurrent setViewModel cannot mix two
        // models within one pass.
        com.fenradex.controller.settingsRemake.password.SettingsUpdatePasswordViewModel viewModel = this.viewModel;
        java.lang.String viewModelPasswordAgain = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPasswordAgainFlow = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPasswordFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPasswordAgainErrorFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSaveButtonEnabledFlow = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPasswordErrorFlow = null;

        // 0x7f covers all seven bits. Each nested mask joins one flow's bit with 0x20 and 0x40;
        // for example 0x61 = 0x40 | 0x20 | 0x1 for passwordAgainError.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordAgainError
                        viewModelPasswordAgainErrorFlow = viewModel.getPasswordAgainError();
                    }
                    // Called even with a null flow, so switching to a null view model removes the
                    // observer on the previous flow. Otherwise it observes this flow and routes
                    // its changes to onFieldChange with slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPasswordAgainErrorFlow);


                    // Without a flow the error stays null, and that null is what the input layout
                    // receives below.
                    if (viewModelPasswordAgainErrorFlow != null) {
                        // read viewModel.passwordAgainError.getValue()
                        viewModelPasswordAgainError = viewModelPasswordAgainErrorFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSaveButtonEnabled
                        viewModelIsSaveButtonEnabledFlow = viewModel.isSaveButtonEnabled();
                    }
                    // Registers slot 1. The value is then read through safeUnbox, which turns a
                    // missing view model, flow or value into false, so the save button is disabled
                    // in those cases.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsSaveButtonEnabledFlow);


                    // read viewModel.isSaveButtonEnabled.getValue()
                    viewModelIsSaveButtonEnabled = ViewDataBinding.safeUnbox(viewModelIsSaveButtonEnabledFlow != null ? viewModelIsSaveButtonEnabledFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordErrorFlow = viewModel.getPasswordError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPasswordErrorFlow);


                    if (viewModelPasswordErrorFlow != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordError = viewModelPasswordErrorFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPasswordFlow = viewModel.getPassword();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPasswordFlow);


                    if (viewModelPasswordFlow != null) {
                        // read viewModel.password.getValue()
                        viewModelPassword = viewModelPasswordFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordAgain
                        viewModelPasswordAgainFlow = viewModel.getPasswordAgain();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPasswordAgainFlow);


                    if (viewModelPasswordAgainFlow != null) {
                        // read viewModel.passwordAgain.getValue()
                        viewModelPasswordAgain = viewModelPasswordAgainFlow.getValue();
                    }
            }
        }
        // View updates sit outside the read block but use the same masks, so each local is used
        // only in a pass that assigned it.
        if ((dirtyFlags & 0x70L) != 0) {

            // The library's setText adapter leaves the field alone when the text already matches,
            // so the round trip from the inverse listener through the flow and back here neither
            // loops nor resets the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordAgainET, viewModelPasswordAgain);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only on a 0x40 pass. The adapter replaces any watcher it set
            // before, so each field keeps one listener feeding its flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordAgainET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAgainETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives null when the view model or flow is absent or the flow holds null.
            this.passwordAgainInputLayout.setError(viewModelPasswordAgainError);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // passwordAgainET gets its text before its watcher is attached, but passwordET gets
            // its text after. On a full pass that changes passwordET's text, its listener fires
            // and stores the same string in viewModel.password; a MutableStateFlow ignores a value
            // equal to its current one, so no further change follows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordET, viewModelPassword);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.passwordInputLayout.setError(viewModelPasswordError);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Follows isSaveButtonEnabled, with false for a missing view model, flow or value, as
            // read above.
            this.saveBtn.setEnabled(viewModelIsSaveButtonEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordAgainError
        flag 1 (0x2L): viewModel.isSaveButtonEnabled
        flag 2 (0x4L): viewModel.passwordError
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.passwordAgain
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
