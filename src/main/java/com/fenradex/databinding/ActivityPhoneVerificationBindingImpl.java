/*
 * Keeps the phone verification screen's views in step with a PhoneVerificationViewModel and a
 * Phone value. Setters and StateFlow emissions only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads just the values the set bits cover,
 * re-registers flow observers and writes the results into the views. Text typed into
 * verificationET flows back into the view model's otp flow through an inverse listener, and the
 * two click listeners route by source id into resendCode or verify. After construction, every read
 * or write of mDirtyFlags happens under the instance lock.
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
import com.fenradex.controller.core.verification.presentation.PhoneVerificationActivity;
import com.fenradex.controller.core.verification.presentation.PhoneVerificationViewModel;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterSemibold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing OnClickListener.Listener lets both click listeners built in the constructor call
 * back into _internalCallbackOnClick with their own source id.
 */
public class ActivityPhoneVerificationBindingImpl extends ActivityPhoneVerificationBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the array slot for views found by id; slots 8 to 11 are filled this way, and the other
     * slots come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root CoordinatorLayout from slot 0; in this class it is only used to clear its tag.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Click listener with source id 2, attached to verifyBtn; it ends in viewModel.verify().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Click listener with source id 1, attached to resendCodeTV; it ends in
     * viewModel.resendCode().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    /**
     * Installed as verificationET's text watcher on a full bind. Each edit stores the field's text
     * in the otp flow, which emits and marks bit 0x10. The next pass then calls setText with the
     * same text, so typing does not loop.
     */
    private InverseBindingListener verificationETandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text typed into verificationET back to viewModel.getOtp()
            String verificationETandroidTextAttrChanged = TextViewBindingAdapter.getTextString(ActivityPhoneVerificationBindingImpl.this.verificationET);
            PhoneVerificationViewModel viewModel = ActivityPhoneVerificationBindingImpl.this.mViewModel;
            // With no view model or no otp flow, the typed text is dropped and lives only in the
            // field.
            if (viewModel != null) {
                MutableStateFlow<String> viewModelOtp = viewModel.getOtp();
                if (viewModelOtp != null) {
                    viewModelOtp.setValue(verificationETandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x400 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.cancelButton, 9);
        sViewsWithIds.put(R.id.textViewInterRegular6, 10);
        sViewsWithIds.put(R.id.buttonWrapper, 11);
    }


    /**
     * mapBindings walks the root and fills a 12-slot array of views, which the private constructor
     * then unpacks by index.
     */
    public ActivityPhoneVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 gives one observer slot per StateFlow, matching ids 0 to 7 in
        // onFieldChange and updateStateFlowRegistration.
        super(bindingComponent, root, 8
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[9]
            , (TextViewInterSemibold) bindings[5]
            , (TextViewInterRegular) bindings[2]
            , (TextViewInterRegular) bindings[10]
            , (TextViewInterRegular) bindings[6]
            , (TextViewInterSemibold) bindings[1]
            , (Toolbar) bindings[8]
            , (EditTextInterSemibold) bindings[4]
            , (FenradexInputLayout) bindings[3]
            , (ProgressButton) bindings[7]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the binding markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.resendCodeTV.setTag(null);
        this.textViewInterRegular4.setTag(null);
        this.timerTV.setTag(null);
        this.titleTV.setTag(null);
        this.verificationET.setTag(null);
        this.verificationInputLayout.setTag(null);
        this.verifyBtn.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on.
        this.mCallback79 = new OnClickListener(this, 2);
        this.mCallback78 = new OnClickListener(this, 1);
        // Runs last so the first pass finds every view and callback in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x400, so
                // this bit alone reruns every section, and it is the only bit that attaches
                // listeners and the text watcher.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; bits are cleared only when executeBindings takes
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a flow was registered under. An unknown id returns false, so no
        // bit is set and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormEnabled((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsResendButtonEnabled((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSavedPhone((StateFlow<String>) object, fieldId);
            case 3 :
                return onChangeViewModelError((StateFlow<String>) object, fieldId);
            case 4 :
                return onChangeViewModelOtp((MutableStateFlow<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTimerSeconds((StateFlow<String>) object, fieldId);
            case 6 :
                return onChangeViewModelUiStatus((StateFlow<PhoneVerificationViewModel.UiStatus>) object, fieldId);
            case 7 :
                return onChangeViewModelIsVerifyButtonEnabled((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one rule: fieldId 0 sets that flow's own dirty bit and returns
     * true so a rebind is requested, and any other fieldId is ignored. Here the bit is 0x1.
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
    private boolean onChangeViewModelIsResendButtonEnabled(StateFlow<Boolean> ViewModelIsResendButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavedPhone(StateFlow<String> ViewModelSavedPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(StateFlow<String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also fires after the user types, because the inverse listener writes the text back into this
     * flow.
     */
    private boolean onChangeViewModelOtp(MutableStateFlow<String> ViewModelOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerSeconds(StateFlow<String> ViewModelTimerSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatus(StateFlow<PhoneVerificationViewModel.UiStatus> ViewModelUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyButtonEnabled(StateFlow<Boolean> ViewModelIsVerifyButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPhone(@Nullable PhoneVerificationActivity.Type.Phone Phone) {
        // The Phone object itself is not observed, so a change inside it shows only after the next
        // pass that reads it.
        this.mPhone = Phone;
        synchronized(this) {
            // Bit 0x100 appears only in the 0x704 mask, so a new phone recomputes just the
            // instruction text under textViewInterRegular4.
            mDirtyFlags |= 0x100L;
        }
        // This binding is itself observable; its observers learn that variable 24 changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 24 and 39 match the ones passed to notifyPropertyChanged in setPhone and
        // setViewModel. Any other id returns false, so the caller can tell that this layout has no
        // such variable.
        if (24 == variableId) {
            setPhone((PhoneVerificationActivity.Type.Phone) variable);
            return true;
        }
        if (39 == variableId) {
            setViewModel((PhoneVerificationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PhoneVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every section mask, so a new view model re-reads and re-registers
            // all eight flows. It does not reattach the listeners, which only 0x400 covers.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared in one locked step, so a change landing mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass uses one pair even if a setter runs
        // meanwhile.
        PhoneVerificationActivity.Type.Phone phone = mPhone;
        PhoneVerificationViewModel viewModel = mViewModel;
        // These defaults apply when a section is skipped or its source is null: booleans fall back
        // to false, the otp length to 0 and strings to null.
        String stringFormatSavedPhone = null;
        String textView5AndroidTextTypeTextPhoneValue = null;
        boolean viewModelIsFormEnabledGetValue = false;
        boolean viewModelIsResendButtonEnabledGetValue = false;
        boolean viewModelIsVerifyButtonEnabledGetValue = false;
        String viewModelSavedPhoneGetValue = null;
        boolean viewModelSavedPhoneNullSavedPhone = false;
        int viewModelGetOtpLength = 0;
        String viewModelOtpPlaceholderText = null;
        String viewModelTypeGetTitle = null;
        String viewModelErrorGetValue = null;
        String viewModelOtpGetValue = null;
        String viewModelTimerSecondsGetValue = null;
        int timerTVVisibility = 0;
        boolean viewModelUiStatusVerifying = false;

        // 0x7ff covers bits 0 to 10, every input bit; bits 0x800 and above are only set inside
        // this block.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask is 0x600 (new view model or full invalidation) plus one flow's bit. For
            // example, after onChangeViewModelOtp sets only 0x10, just the 0x610 sections run and
            // only verificationET's text is rebound.
            if ((dirtyFlags & 0x601L) != 0) {
                StateFlow<Boolean> viewModelIsFormEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isFormEnabled()
                    viewModelIsFormEnabled = viewModel.isFormEnabled();
                }
                // Registering the current flow, or null, under slot 0 drops any observer on a flow
                // from a replaced view model and listens to the new one.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFormEnabled);

                // read safeUnbox(viewModel.isFormEnabled().getValue())
                viewModelIsFormEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsFormEnabled != null ? viewModelIsFormEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                StateFlow<Boolean> viewModelIsResendButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isResendButtonEnabled()
                    viewModelIsResendButtonEnabled = viewModel.isResendButtonEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsResendButtonEnabled);

                // read safeUnbox(viewModel.isResendButtonEnabled().getValue())
                viewModelIsResendButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsResendButtonEnabled != null ? viewModelIsResendButtonEnabled.getValue() : null);
            }
            // The mask adds 0x100 because this text also depends on phone.
            if ((dirtyFlags & 0x704L) != 0) {
                StateFlow<String> viewModelSavedPhone = null;
                if (viewModel != null) {
                    // read viewModel.getSavedPhone()
                    viewModelSavedPhone = viewModel.getSavedPhone();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSavedPhone);

                if (viewModelSavedPhone != null) {
                    // read viewModel.getSavedPhone().getValue()
                    viewModelSavedPhoneGetValue = viewModelSavedPhone.getValue();
                }

                // read (viewModel.getSavedPhone().getValue()) == (null)
                viewModelSavedPhoneNullSavedPhone = ((viewModelSavedPhoneGetValue) == (null));
                if ((dirtyFlags & 0x704L) != 0) {
                    // Records which source the instruction text uses: 0x1000 when no saved value
                    // exists, which triggers the phone read below, and 0x800 otherwise.
                    if (viewModelSavedPhoneNullSavedPhone) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Length, placeholder and type are plain getters, not flows, so they refresh only on a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {
                PhoneVerificationActivity.Type<java.lang.Object, java.lang.Object> viewModelType = null;
                if (viewModel != null) {
                    // read viewModel.getOtpLength()
                    viewModelGetOtpLength = viewModel.getOtpLength();
                    // read viewModel.getOtpPlaceholderText()
                    viewModelOtpPlaceholderText = viewModel.getOtpPlaceholderText();
                    // read viewModel.getType()
                    viewModelType = viewModel.getType();
                }

                // A null type leaves the title null.
                if (viewModelType != null) {
                    // read viewModel.getType().getTitle()
                    viewModelTypeGetTitle = viewModelType.getTitle();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                StateFlow<String> viewModelError = null;
                if (viewModel != null) {
                    // read viewModel.getError()
                    viewModelError = viewModel.getError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.getError().getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                MutableStateFlow<String> viewModelOtp = null;
                if (viewModel != null) {
                    // read viewModel.getOtp()
                    viewModelOtp = viewModel.getOtp();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelOtp);

                if (viewModelOtp != null) {
                    // read viewModel.getOtp().getValue()
                    viewModelOtpGetValue = viewModelOtp.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                StateFlow<String> viewModelTimerSeconds = null;
                if (viewModel != null) {
                    // read viewModel.getTimerSeconds()
                    viewModelTimerSeconds = viewModel.getTimerSeconds();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelTimerSeconds);

                if (viewModelTimerSeconds != null) {
                    // read viewModel.getTimerSeconds().getValue()
                    viewModelTimerSecondsGetValue = viewModelTimerSeconds.getValue();
                }

                // read (viewModel.getTimerSeconds().getValue()) == (null)
                boolean viewModelTimerSecondsNull = ((viewModelTimerSecondsGetValue) == (null));
                // Marks which visibility branch was taken: 0x4000 for a null timer value, 0x2000
                // otherwise.
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModelTimerSecondsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read ((viewModel.getTimerSeconds().getValue()) == (null)) ? GONE : VISIBLE
                timerTVVisibility = viewModelTimerSecondsNull ? 8 : 0;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                StateFlow<PhoneVerificationViewModel.UiStatus> viewModelUiStatus = null;
                if (viewModel != null) {
                    // read viewModel.getUiStatus()
                    viewModelUiStatus = viewModel.getUiStatus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelUiStatus);

                // read (viewModel.getUiStatus().getValue()) == (UiStatus.VERIFYING)
                viewModelUiStatusVerifying = ((viewModelUiStatus != null ? viewModelUiStatus.getValue() : null) == PhoneVerificationViewModel.UiStatus.VERIFYING);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                StateFlow<Boolean> viewModelIsVerifyButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isVerifyButtonEnabled()
                    viewModelIsVerifyButtonEnabled = viewModel.isVerifyButtonEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelIsVerifyButtonEnabled);

                // read safeUnbox(viewModel.isVerifyButtonEnabled().getValue())
                viewModelIsVerifyButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsVerifyButtonEnabled != null ? viewModelIsVerifyButtonEnabled.getValue() : null);
            }
        }
    // The phone's new number is read only when the saved value was null; a null phone leaves it
    // null.
    if((dirtyFlags & 0x1000L) != 0) {

        if(phone != null) {
            // read phone.getNewPhone()
            textView5AndroidTextTypeTextPhoneValue = phone.getNewPhone();
        }
    }
    if((dirtyFlags & 0x704L) != 0) {
            // read ((viewModel.getSavedPhone().getValue()) == (null) ? phone.getNewPhone() : viewModel.getSavedPhone().getValue()) + text
            stringFormatSavedPhone = (viewModelSavedPhoneNullSavedPhone ? textView5AndroidTextTypeTextPhoneValue : viewModelSavedPhoneGetValue) + "  nolu telefonunuza gönderilen doğrulama kodunu girmelisiniz.";
    }
    if((dirtyFlags & 0x602L) != 0) {
            this.resendCodeTV.setEnabled(viewModelIsResendButtonEnabledGetValue);
    }
    // Listeners and the text watcher are attached only when bit 0x400 is set, as after
    // invalidateAll.
    if((dirtyFlags & 0x400L) != 0) {
            this.resendCodeTV.setOnClickListener(mCallback78);
            // Only the inverse listener is supplied; it runs on each text change and writes the
            // field back to the otp flow.
            TextViewBindingAdapter.setTextWatcher(this.verificationET, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verificationETandroidTextAttrChanged);
            this.verifyBtn.setOnClickListener(mCallback79);
    }
    if((dirtyFlags & 0x704L) != 0) {
            TextViewBindingAdapter.setText(this.textViewInterRegular4, stringFormatSavedPhone);
    }
    if((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.timerTV, viewModelTimerSecondsGetValue);
            this.timerTV.setVisibility(timerTVVisibility);
    }
    if((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.titleTV, viewModelTypeGetTitle);
            this.verificationET.setHint(viewModelOtpPlaceholderText);
            // The maximum input length comes from getOtpLength, which is 0 by default when no view
            // model is set.
            TextViewBindingAdapter.setMaxLength(this.verificationET, viewModelGetOtpLength);
    }
    if((dirtyFlags & 0x610L) != 0) {
            // TextViewBindingAdapter.setText leaves the field unchanged when the text already
            // matches, which breaks the write-back loop with the otp flow.
            TextViewBindingAdapter.setText(this.verificationET, viewModelOtpGetValue);
    }
    if((dirtyFlags & 0x601L) != 0) {
            this.verificationInputLayout.setEnabled(viewModelIsFormEnabledGetValue);
    }
    if((dirtyFlags & 0x608L) != 0) {
            this.verificationInputLayout.setError(viewModelErrorGetValue);
    }
    if((dirtyFlags & 0x680L) != 0) {
            this.verifyBtn.setEnabled(viewModelIsVerifyButtonEnabledGetValue);
    }
    if((dirtyFlags & 0x640L) != 0) {
            // The button shows its loading state only while the status is VERIFYING.
            this.verifyBtn.setLoading(viewModelUiStatusVerifying);
    }
}


    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor: 1 for resendCodeTV and 2
        // for verifyBtn.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                PhoneVerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model bound does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.resendCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PhoneVerificationViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As with resend, a verify click is ignored while no view model is set.
                if (viewModelJavaLangObjectNull) {

                    viewModel.verify();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.isFormEnabled()
//   flag 1 (0x2L): viewModel.isResendButtonEnabled()
//   flag 2 (0x4L): viewModel.getSavedPhone()
//   flag 3 (0x8L): viewModel.getError()
//   flag 4 (0x10L): viewModel.getOtp()
//   flag 5 (0x20L): viewModel.getTimerSeconds()
//   flag 6 (0x40L): viewModel.getUiStatus()
//   flag 7 (0x80L): viewModel.isVerifyButtonEnabled()
//   flag 8 (0x100L): phone
//   flag 9 (0x200L): viewModel
//   flag 10 (0x400L): null
//   flag 11 (0x800L): viewModel.getSavedPhone().getValue() == null ? phone.getNewPhone() : viewModel.getSavedPhone().getValue()
//   flag 12 (0x1000L): viewModel.getSavedPhone().getValue() == null ? phone.getNewPhone() : viewModel.getSavedPhone().getValue()
//   flag 13 (0x2000L): viewModel.getTimerSeconds().getValue() == null ? GONE : VISIBLE
//   flag 14 (0x4000L): viewModel.getTimerSeconds().getValue() == null ? GONE : VISIBLE
// flag mapping end
