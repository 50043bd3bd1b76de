/*
 * Binds an IBAN verification screen's views to a view model. It shows a saved IBAN string and
 * keeps an edit text and the view model's lastDigits flow in step both ways. It drives the input
 * layout's enabled state and error, sets the verify button's enabled and loading states, and
 * forwards button clicks to verify(). Setters and flow callbacks only raise bits in mDirtyFlags
 * under the object lock and request a rebind; executeBindings later takes and clears that mask,
 * re-reads only the view model parts whose bits are set, and pushes them into the views. Five
 * state flows are observed under local ids 0 to 4, which onFieldChange maps back to bits 0x1 to
 * 0x10.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ActivitySettingsIbanPreviousIbanVerificationBindingImpl extends ActivitySettingsIbanPreviousIbanVerificationBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. Slots 5 to 10 hold views
     * found by id, while slots 0 to 4 hold the root and the views that carry bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
        sViewsWithIds.put(R.id.titleTV, 7);
        sViewsWithIds.put(R.id.textViewInterRegular4, 8);
        sViewsWithIds.put(R.id.textViewInterRegular7, 9);
        sViewsWithIds.put(R.id.buttonWrapper, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Created once in the constructor and attached to verifyBtn only during a pass where bit 0x40
     * is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40, the
     * bit for one-time setup.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsIbanPreviousIbanVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is one more than the highest slot, 10, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsIbanPreviousIbanVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching the ids 0 to 4 passed to
        // updateStateFlowRegistration; each cast picks a slot from the bindings array.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.fenradex.library.fontView.EditTextInterSemibold) bindings[3]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[2]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views, so they are cleared once
        // the references are held.
        this.mboundView0.setTag(null);
        this.textViewInterRegular8.setTag(null);
        this.verificationET.setTag(null);
        this.verificationInputLayout.setTag(null);
        this.verifyBtn.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.mCallback141 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which sets the text watcher and click listener and
        // reads every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x40 alone is enough to run every
                // branch of executeBindings because each of its masks includes that bit; for
                // example 0x40 & 0x62 = 0x40, which is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id this class uses for viewModel, here and in notifyPropertyChanged; any other
        // id is ignored and reported as not set by returning false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.iban.SettingsIbanPreviousIbanVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.iban.SettingsIbanPreviousIbanVerificationViewModel ViewModel) {
        // The field is written before the flag is raised, because executeBindings reads
        // this.mViewModel only after taking the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every read mask in executeBindings (0x60, then 0x61 through
            // 0x70), so a new view model causes all its values to be re-read and all five flows to
            // be re-registered.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property-change listeners on this binding that the viewModel variable changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateStateFlowRegistration. Ids 0 to 4 map to bits 0x1,
        // 0x2, 0x4, 0x8 and 0x10, and the returned boolean tells the caller whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVerifying((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLastDigits((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLastDigitsEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsVerifyButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifying(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsVerifying, int fieldId) {
        // Only fieldId 0 marks the bit; any other id returns false and leaves the mask unchanged.
        // The same rule holds for the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastDigits(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelLastDigits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastDigitsEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLastDigitsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsVerifyButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelError, int fieldId) {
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
        // Taking and zeroing the mask in one locked step means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSavedIban = null;
        com.fenradex.controller.settingsRemake.iban.SettingsIbanPreviousIbanVerificationViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelIsVerifyingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyingGetValue = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLastDigits = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLastDigitsEnabled = null;
        java.lang.String viewModelLastDigitsGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsVerifying = null;
        java.lang.Boolean viewModelIsLastDigitsEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastDigitsEnabledGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsVerifyButtonEnabled = null;
        java.lang.Boolean viewModelIsVerifyButtonEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyButtonEnabledGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelError = null;
        java.lang.String viewModelErrorGetValue = null;

        // 0x7f covers all seven bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // savedIban is read as a plain value with no flow registration. It is refreshed only
            // when the view model is replaced (0x20) or everything is invalidated (0x40), not when
            // it changes inside the view model.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.savedIban
                        viewModelSavedIban = viewModel.getSavedIban();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isVerifying
                    viewModelIsVerifying = viewModel.isVerifying();
                }
                        // Called even when the flow is null, so the registration under id 0 always
                        // follows the current view model, including when there is none.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsVerifying
                        );


                // With no view model or flow the value stays null, and safeUnbox turns it into
                // false, so the button is shown as not loading.
                if (viewModelIsVerifying != null) {
                    // read viewModel.isVerifying.getValue()
                    viewModelIsVerifyingGetValue = viewModelIsVerifying.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVerifying.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyingGetValue = safeUnbox(viewModelIsVerifyingGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.lastDigits
                    viewModelLastDigits = viewModel.getLastDigits();
                }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLastDigits
                        );


                // With no view model or flow the text value stays null, and null is then passed to
                // setText.
                if (viewModelLastDigits != null) {
                    // read viewModel.lastDigits.getValue()
                    viewModelLastDigitsGetValue = viewModelLastDigits.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLastDigitsEnabled
                    viewModelIsLastDigitsEnabled = viewModel.isLastDigitsEnabled();
                }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsLastDigitsEnabled
                        );


                // A missing flow or value unboxes to false, which leaves the input layout
                // disabled.
                if (viewModelIsLastDigitsEnabled != null) {
                    // read viewModel.isLastDigitsEnabled.getValue()
                    viewModelIsLastDigitsEnabledGetValue = viewModelIsLastDigitsEnabled.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLastDigitsEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastDigitsEnabledGetValue = safeUnbox(viewModelIsLastDigitsEnabledGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isVerifyButtonEnabled
                    viewModelIsVerifyButtonEnabled = viewModel.isVerifyButtonEnabled();
                }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsVerifyButtonEnabled
                        );


                // The same null rule applies here: a missing flow or value leaves the verify
                // button disabled.
                if (viewModelIsVerifyButtonEnabled != null) {
                    // read viewModel.isVerifyButtonEnabled.getValue()
                    viewModelIsVerifyButtonEnabledGetValue = viewModelIsVerifyButtonEnabled.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVerifyButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyButtonEnabledGetValue = safeUnbox(viewModelIsVerifyButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelError
                        );


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
            }
        }
        // The apply phase uses the same masks as the read phase, so each view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterRegular8, viewModelSavedIban);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches. Text
            // typed by the user that flows back through lastDigits therefore does not reset the
            // edit text or loop through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationET, viewModelLastDigitsGetValue);
        }
        // 0x40 is set only by invalidateAll, so the watcher and click listener are attached once
        // per full invalidation rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Only the after-change slot is filled, with the inverse listener that copies typed
            // text back into lastDigits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationETandroidTextAttrChanged);
            this.verifyBtn.setOnClickListener(mCallback141);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.verificationInputLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLastDigitsEnabledGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.verificationInputLayout.setError(viewModelErrorGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.verifyBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyButtonEnabledGetValue);
        }
        // The loading state follows isVerifying and is reapplied when bit 0x1, a new view model or
        // a full invalidation is pending.
        if ((dirtyFlags & 0x61L) != 0) {

                this.verifyBtn.setLoading(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyingGetValue);
        }
    }
    /**
     * mViewModel is copied into a local once, so the null check and the call see the same object;
     * with no view model the click does nothing. sourceId is not checked because only one
     * listener, id 1, exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.settingsRemake.iban.SettingsIbanPreviousIbanVerificationViewModel viewModel = this.mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.verify();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener verificationETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of verificationET: it reads the current text and stores it in
        // viewModel.lastDigits, and drops it when the view model or the flow is null.
        @Override
        public void onChange() {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastDigits
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLastDigits = null;
            // viewModel
            com.fenradex.controller.settingsRemake.iban.SettingsIbanPreviousIbanVerificationViewModel viewModel = ActivitySettingsIbanPreviousIbanVerificationBindingImpl.this.mViewModel;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationET)
            java.lang.String verificationETandroidText = null;
            // viewModel.lastDigits != null
            boolean viewModelLastDigitsJavaLangObjectNull = false;



            // read androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationET)
            verificationETandroidText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationET);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // read viewModel.lastDigits
                viewModelLastDigits = viewModel.getLastDigits();

                viewModelLastDigitsJavaLangObjectNull = (viewModelLastDigits) != (null);
                if (viewModelLastDigitsJavaLangObjectNull) {

                    // Setting a different value makes the flow report through registration id 1,
                    // raising 0x2 and scheduling a rebind whose setText finds the text already
                    // matching. MutableStateFlow does not emit when the new value equals the old
                    // one.
                    viewModelLastDigits.setValue(((java.lang.String) (verificationETandroidText)));
                }
            }
        }
    };
}
// flag mapping
//   flag 0 (0x1L): viewModel.isVerifying
//   flag 1 (0x2L): viewModel.lastDigits
//   flag 2 (0x4L): viewModel.isLastDigitsEnabled
//   flag 3 (0x8L): viewModel.isVerifyButtonEnabled
//   flag 4 (0x10L): viewModel.error
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): null
