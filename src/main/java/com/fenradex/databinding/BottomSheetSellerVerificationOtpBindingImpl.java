/*
 * Binds the seller-verification OTP bottom sheet to a SellerVerificationOtpViewModel. It observes
 * six of the view model's state flows, plus the view model reference itself, and pushes their
 * values into the loading overlay, resend text, timer, phone prompt, code field and input layout.
 * Each change sets a bit in mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears those bits and updates only the views whose bits are set. Typing in the code field goes
 * the other way: an inverse binding listener writes the text into the view model's otp flow, and a
 * tap on the resend text calls resendOtp.
 */
package com.fenradex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpViewModel;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterSemibold;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.util.binding.CommonViewBindingAdapter;
import com.google.android.material.divider.MaterialDivider;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements OnClickListener.Listener so that the resend click, created below with source id 1,
 * arrives in _internalCallbackOnClick.
 */
public class BottomSheetSellerVerificationOtpBindingImpl extends BottomSheetSellerVerificationOtpBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views found by resource id to slots 7 to 11 of the bindings array; mapBindings
     * fills the remaining slots from the layout's binding tags, which the constructor then clears
     * with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.closeButton, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.textViewInterRegular6, 10);
        sViewsWithIds.put(R.id.loadingAnimation, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener verificationETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of the code field, through the watcher installed on the first
        // binding pass, and copies the text into viewModel.otp; with no view model or a null otp
        // flow the edit is dropped. Writing otp then sets dirty bit 0x10, so the next pass writes
        // that text back onto the same field.
        @Override
        public void onChange() {
            // Inverse of viewModel.otp.getValue()
            //         is viewModel.otp.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationET);
            // localize variables for thread safety
            // viewModel.otp
            MutableStateFlow<java.lang.String> viewModelOtp = null;
            // viewModel
            SellerVerificationOtpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otp != null
            boolean viewModelOtpJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOtp = viewModel.getOtp();

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {

                    viewModelOtp.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and collects 12 view slots (indices 0 to 11), which the
     * private constructor casts to the typed fields.
     */
    public BottomSheetSellerVerificationOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetSellerVerificationOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed flow slots, matching cases 0 to 5 in onFieldChange; each
        // cast must match the slot given in sViewsWithIds, e.g. bindings[8] is the close button
        // image.
        super(bindingComponent, root, 6
            , (ImageView) bindings[8]
            , (MaterialDivider) bindings[9]
            , (LottieAnimationView) bindings[11]
            , (FrameLayout) bindings[6]
            , (TextViewInterSemibold) bindings[4]
            , (TextViewInterRegular) bindings[1]
            , (TextViewInterRegular) bindings[10]
            , (TextViewInterRegular) bindings[5]
            , (TextViewInterBold) bindings[7]
            , (EditTextInterSemibold) bindings[3]
            , (FenradexInputLayout) bindings[2]
            );
        this.loadingContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resendCodeTV.setTag(null);
        this.textViewInterRegular4.setTag(null);
        this.timerTV.setTag(null);
        this.verificationET.setTag(null);
        this.verificationInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass binds every view and installs the click
        // listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing: 0x80 alone is enough, because every section mask in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, i.e. after a change and before executeBindings clears
        // the bits.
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
        // 39 is the one variable id this binding accepts, routed to setViewModel; any other id
        // returns false and changes nothing.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 marks the view model reference as changed; every section mask in
            // executeBindings includes it, so a new view model refreshes all views and
            // re-registers all six flows.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0
        // form enabled, 1 timer, 2 resend enabled, 3 UI status, 4 otp, 5 error text. Any other
        // slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormEnabled((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTimerSeconds((StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsResendButtonEnabled((StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUiStatus((StateFlow<SellerVerificationOtpViewModel.UiStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelOtp((MutableStateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorText((StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFormEnabled(StateFlow<java.lang.Boolean> ViewModelIsFormEnabled, int fieldId) {
        // fieldId 0 means the flow's value itself changed; only then is the bit set and true
        // returned, which tells the base class to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for each remaining slot, with its own bit: 0x2 timer, 0x4 resend enabled, 0x8
     * UI status, 0x10 otp, 0x20 error text.
     */
    private boolean onChangeViewModelTimerSeconds(StateFlow<java.lang.String> ViewModelTimerSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsResendButtonEnabled(StateFlow<java.lang.Boolean> ViewModelIsResendButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatus(StateFlow<SellerVerificationOtpViewModel.UiStatus> ViewModelUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtp(MutableStateFlow<java.lang.String> ViewModelOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(StateFlow<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerVerificationOtpViewModel viewModel = mViewModel;
        boolean viewModelIsFormEnabledGetValue;
        java.lang.String viewModelTimerSecondsGetValue;
        boolean viewModelTimerSecondsNotNull;
        java.lang.String androidStringPhoneNumber;
        boolean viewModelIsResendButtonEnabledGetValue;
        SellerVerificationOtpViewModel.UiStatus uiStatus;
        boolean viewModelUiStatusVERIFYING;
        java.lang.String viewModelOtpGetValue;
        java.lang.String viewModelErrorTextGetValue;
        java.lang.String viewModelOtpPlaceholderText;
        int viewModelOtpLength;

        // 0xff covers the six flow bits plus 0x40 and 0x80; if none is set, every value takes its
        // null, false or 0 default below and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each section mask is its own flow bit ORed with 0xc0, e.g. 0xc1 = 0x80 | 0x40 | 0x1,
            // so the form-enabled flow is re-read on a full invalidate, a new view model, or a
            // change in that flow.
            if ((dirtyFlags & 0xc1L) != 0) {
                StateFlow<java.lang.Boolean> viewModelIsFormEnabled;
                if (viewModel != null) {
                    viewModelIsFormEnabled = viewModel.isFormEnabled();
                } else {
                    viewModelIsFormEnabled = null;
                }
                // Registering in slot 0 routes later emissions of this flow to onFieldChange case
                // 0; passing null when there is no view model drops the earlier registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFormEnabled);
                // safeUnbox turns a null Boolean into false, so a missing flow or value disables
                // the input layout.
                viewModelIsFormEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsFormEnabled != null ? viewModelIsFormEnabled.getValue() : null);
            } else {
                viewModelIsFormEnabledGetValue = false;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                StateFlow<java.lang.String> viewModelTimerSeconds;
                if (viewModel != null) {
                    viewModelTimerSeconds = viewModel.getTimerSeconds();
                } else {
                    viewModelTimerSeconds = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTimerSeconds);
                if (viewModelTimerSeconds != null) {
                    viewModelTimerSecondsGetValue = viewModelTimerSeconds.getValue();
                } else {
                    viewModelTimerSecondsGetValue = null;
                }
                // The timer text view is shown only while the timer flow holds a non-null string;
                // null hides it.
                if (viewModelTimerSecondsGetValue != null) {
                    viewModelTimerSecondsNotNull = true;
                } else {
                    viewModelTimerSecondsNotNull = false;
                }
            } else {
                viewModelTimerSecondsGetValue = null;
                viewModelTimerSecondsNotNull = false;
            }
            // Phone number, placeholder and code length come from plain getters, not flows, so
            // they are refreshed only on bits 0x80 or 0x40, never when only the view model's inner
            // state changes.
            if ((dirtyFlags & 0xc0L) != 0) {
                java.lang.String viewModelPhoneNumber;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                    viewModelOtpPlaceholderText = viewModel.getOtpPlaceholderText();
                    viewModelOtpLength = viewModel.getOtpLength();
                } else {
                    viewModelPhoneNumber = null;
                    viewModelOtpPlaceholderText = null;
                    viewModelOtpLength = 0;
                }
                androidStringPhoneNumber = viewModelPhoneNumber + "  nolu telefonunuza g\u00f6nderilen do\u011frulama kodunu girin";
            } else {
                androidStringPhoneNumber = null;
                viewModelOtpPlaceholderText = null;
                viewModelOtpLength = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                StateFlow<java.lang.Boolean> viewModelIsResendButtonEnabled;
                if (viewModel != null) {
                    viewModelIsResendButtonEnabled = viewModel.isResendButtonEnabled();
                } else {
                    viewModelIsResendButtonEnabled = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsResendButtonEnabled);
                viewModelIsResendButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsResendButtonEnabled != null ? viewModelIsResendButtonEnabled.getValue() : null);
            } else {
                viewModelIsResendButtonEnabledGetValue = false;
            }
            // The status outcome is stored as an extra bit in the local copy only: 0x200 for
            // VERIFYING, 0x100 for any other status, and the loading calculation below reads it.
            long uiStatusFlags = dirtyFlags & 0xc8L;
            if (uiStatusFlags != 0) {
                StateFlow<SellerVerificationOtpViewModel.UiStatus> viewModelUiStatus;
                if (viewModel != null) {
                    viewModelUiStatus = viewModel.getUiStatus();
                } else {
                    viewModelUiStatus = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelUiStatus);
                if (viewModelUiStatus != null) {
                    uiStatus = viewModelUiStatus.getValue();
                } else {
                    uiStatus = null;
                }
                // A null status is not VERIFYING, so it takes the 0x100 branch; the inner check
                // always holds here because the outer one already tested the same value.
                viewModelUiStatusVERIFYING = uiStatus == SellerVerificationOtpViewModel.UiStatus.VERIFYING;
                if (uiStatusFlags != 0) {
                    if (viewModelUiStatusVERIFYING) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                uiStatus = null;
                viewModelUiStatusVERIFYING = false;
            }
            // 0xd0 = 0xc0 | 0x10: the code field text is rewritten whenever otp changes, including
            // changes that came from the inverse listener above.
            if ((dirtyFlags & 0xd0L) != 0) {
                MutableStateFlow<java.lang.String> viewModelOtp;
                if (viewModel != null) {
                    viewModelOtp = viewModel.getOtp();
                } else {
                    viewModelOtp = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelOtp);
                if (viewModelOtp != null) {
                    viewModelOtpGetValue = viewModelOtp.getValue();
                } else {
                    viewModelOtpGetValue = null;
                }
            } else {
                viewModelOtpGetValue = null;
            }
            // 0xe0 = 0xc0 | 0x20 for the error text; a null value also reaches setError.
            if ((dirtyFlags & 0xe0L) != 0) {
                StateFlow<java.lang.String> viewModelErrorText;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getErrorText();
                } else {
                    viewModelErrorText = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelErrorText);
                if (viewModelErrorText != null) {
                    viewModelErrorTextGetValue = viewModelErrorText.getValue();
                } else {
                    viewModelErrorTextGetValue = null;
                }
            } else {
                viewModelErrorTextGetValue = null;
            }
        } else {
            viewModelErrorTextGetValue = null;
            androidStringPhoneNumber = null;
            viewModelTimerSecondsGetValue = null;
            uiStatus = null;
            viewModelOtpGetValue = null;
            viewModelOtpPlaceholderText = null;
            viewModelIsResendButtonEnabledGetValue = false;
            viewModelIsFormEnabledGetValue = false;
            viewModelTimerSecondsNotNull = false;
            viewModelUiStatusVERIFYING = false;
            viewModelOtpLength = 0;
        }
        // loading is shown while verifying or while sending the code
        boolean loadingVisible = (dirtyFlags & 0x100L) != 0 && uiStatus == SellerVerificationOtpViewModel.UiStatus.SENDING_OTP;
        // Example: SENDING_OTP set 0x100 above, so loadingVisible starts true; VERIFYING set
        // 0x200, so it starts false and the check below forces true; any other status stays false.
        // With no status bit dirty the value is forced false, but the container is then left
        // untouched.
        long uiStatusFlags = dirtyFlags & 0xc8L;
        if (uiStatusFlags != 0) {
            if (viewModelUiStatusVERIFYING) {
                loadingVisible = true;
            }
        } else {
            loadingVisible = false;
        }
        // Visibility is written only when status, the view model or a full invalidate is dirty, so
        // changes in other flows leave the overlay as it was.
        if (uiStatusFlags != 0) {
            CommonViewBindingAdapter.setVisibility(this.loadingContainer, loadingVisible);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.resendCodeTV.setEnabled(viewModelIsResendButtonEnabledGetValue);
        }
        // The click listener and text watcher depend on no variable, so they are installed only on
        // the full-invalidation pass, not on each view model change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.resendCodeTV.setOnClickListener(mCallback28);
            // Only the inverse listener is supplied; the three null callbacks mean edits do
            // nothing beyond feeding viewModel.otp.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verificationETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.textViewInterRegular4, androidStringPhoneNumber);
            this.verificationET.setHint(viewModelOtpPlaceholderText);
            // The field's maximum length follows getOtpLength; without a view model the value
            // passed is 0.
            TextViewBindingAdapter.setMaxLength(this.verificationET, viewModelOtpLength);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.timerTV, viewModelTimerSecondsGetValue);
            CommonViewBindingAdapter.setVisibility(this.timerTV, viewModelTimerSecondsNotNull);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.verificationET, viewModelOtpGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Enabling or disabling targets the whole input layout that wraps the code field.
            this.verificationInputLayout.setEnabled(viewModelIsFormEnabledGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.verificationInputLayout.setError(viewModelErrorTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.sellerVerification.presentation.otpBottomSheet.SellerVerificationOtpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Only one click source exists (id 1, the resend text), so sourceId is not checked; a tap
        // with no view model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.resendOtp(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
