/*
 * Keeps the phone-confirmation views in step with a PhoneConfirmViewModel. It observes four of the
 * model's state flows and records each change as a bit in mDirtyFlags. executeBindings then reads
 * and clears those bits and pushes only the affected values into the views. The phone field is
 * two-way: an inverse listener writes typed text back into the model's phoneNumber flow. The
 * continue button forwards clicks to the model's phone validation. Setting a new model or calling
 * invalidateAll marks bindings for the next pass.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class ActivityPhoneConfirmBindingImpl extends ActivityPhoneConfirmBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 3 are not listed
     * here, so those views are located another way; their tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The only click listener this binding owns. It is created with source id 1 in the
     * constructor, routes back to _internalCallbackOnClick, and is attached to continueBtn only on
     * a full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Bits used here: 0x1 existingLastTwoDigits, 0x2 phoneNumber, 0x4 errorMessage, 0x8
     * isPhoneNumberCompleted, 0x10 view model replaced, 0x20 full invalidation. The starting value
     * of -1 is overwritten with 0x20 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.phoneET, 8);
        sViewsWithIds.put(R.id.buttonWrapper, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.notMyNumberBtn, 11);
    }

    public ActivityPhoneConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array (slots 0 to 11), which must cover the highest
        // slot, 11, in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3, which onFieldChange dispatches on.
        // Each view is cast from a fixed slot, so these indices must agree with sViewsWithIds and
        // the layout, or the casts fail.
        super(bindingComponent, root, 4,
                (android.widget.FrameLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (com.fenradex.library.components.progressButton.ProgressButton) bindings[3], (com.google.android.material.divider.MaterialDivider) bindings[10], (android.widget.LinearLayout) bindings[0], (com.fenradex.library.fontView.TextViewInterRegular) bindings[11], (com.fenradex.library.fontView.EditTextInterRegular) bindings[8], (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[2], (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6], (com.fenradex.library.fontView.TextViewInterRegular) bindings[7], (com.fenradex.library.fontView.TextViewInterRegular) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[4]);

        // Clears the tags on the root and on the three views executeBindings writes to; these are
        // slots 0 to 3, which do not appear in sViewsWithIds.
        this.continueBtn.setTag(null);
        this.main.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.textView3.setTag(null);

        this.setRootTag(root);
        // Source id 1 is what the callback passes back to _internalCallbackOnClick.
        this.mCallback52 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x20 and requests a rebind. The first pass therefore binds every view and
        // installs both listeners, which are attached only under that bit.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because observer callbacks and executeBindings both change the
        // flags. Any set bit means a pass is still owed.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone falls inside every mask executeBindings tests
            // (49, 50, 52, 56 and 32), so all views are refreshed and both listeners are installed
            // again.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings: 0
        // existingLastTwoDigits, 1 phoneNumber, 2 errorMessage, 3 isPhoneNumberCompleted. Any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelExistingLastTwoDigits((kotlinx.coroutines.flow.MutableStateFlow) observable, fieldId);

            case 1:
                return this.onChangeViewModelPhoneNumber((kotlinx.coroutines.flow.MutableStateFlow) observable, fieldId);

            case 2:
                return this.onChangeViewModelErrorMessage((kotlinx.coroutines.flow.StateFlow) observable, fieldId);

            case 3:
                return this.onChangeViewModelIsPhoneNumberCompleted((kotlinx.coroutines.flow.StateFlow) observable, fieldId);
        }

        return false;
    }

    /**
     * Marks bit 0x1 only when fieldId is 0 and returns true so that a rebind is scheduled; other
     * fieldIds are ignored. Example: a new last-two-digits value sets 0x1, and since only mask 49
     * contains 0x1, the next pass rewrites textView3 alone.
     */
    private boolean onChangeViewModelExistingLastTwoDigits(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelExistingLastTwoDigits, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }

                return true;
        }

        return false;
    }

    /**
     * Sets 0x2, which only mask 50 contains, so only the phone text in phoneInputLayout is
     * rewritten.
     */
    private boolean onChangeViewModelPhoneNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }

                return true;
        }

        return false;
    }

    /**
     * Sets 0x4; mask 52 then pushes the new message into phoneInputLayout's error.
     */
    private boolean onChangeViewModelErrorMessage(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }

                return true;
        }

        return false;
    }

    /**
     * Sets 0x8; mask 56 then recomputes whether continueBtn is enabled.
     */
    private boolean onChangeViewModelIsPhoneNumberCompleted(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPhoneNumberCompleted, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }

                return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Snapshots and clears the flags atomically, then works only from the snapshot. A change
        // that arrives mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        com.fenradex.controller.core.verification.presentation.PhoneConfirmViewModel viewModel = this.mViewModel;

        String viewModelExistingLastTwoDigitsValue3 = null;
        String viewModelExistingLastTwoDigitsGetValue1 = null;
        boolean viewModelIsPhoneNumberCompletedValue3 = false;
        String viewModelPhoneNumberValue2 = null;
        String viewModelErrorMessageValue4 = null;

        // 63 is the union of all six bits. Each inner mask is 0x20 | 0x10 plus one flow's bit, so
        // a new model or full invalidation re-reads every flow, while a single flow change
        // re-reads only that flow.
        if ((dirtyFlags & 63L) != 0) {
            if ((dirtyFlags & 49L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelExistingLastTwoDigits = null;

                if (viewModel != null) {
                    viewModelExistingLastTwoDigits = viewModel.getExistingLastTwoDigits();
                }

                // Re-registering on each pass moves observation to whichever flow the current
                // model returns; passing null drops the registration for slot 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelExistingLastTwoDigits);

                if (viewModelExistingLastTwoDigits != null) {
                    viewModelExistingLastTwoDigitsGetValue1 = viewModelExistingLastTwoDigits.getValue();
                }
                // textView3 shows a fixed masked prefix followed by the stored last two digits; a
                // value of "42" makes the text end in 42.
                viewModelExistingLastTwoDigitsValue3 = "•••• ••• •• " + viewModelExistingLastTwoDigitsGetValue1;
            }

            if ((dirtyFlags & 50L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhoneNumber = null;

                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberValue2 = viewModelPhoneNumber.getValue();
                }
            }

            if ((dirtyFlags & 52L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelErrorMessage = null;

                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageValue4 = viewModelErrorMessage.getValue();
                }
            }

            if ((dirtyFlags & 56L) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsPhoneNumberCompleted = null;

                if (viewModel != null) {
                    viewModelIsPhoneNumberCompleted = viewModel.isPhoneNumberCompleted();
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsPhoneNumberCompleted);

                Boolean viewModelIsPhoneNumberCompletedGetValue2 = null;

                if (viewModelIsPhoneNumberCompleted != null) {
                    viewModelIsPhoneNumberCompletedGetValue2 = viewModelIsPhoneNumberCompleted.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or flow leaves
                // continueBtn disabled.
                viewModelIsPhoneNumberCompletedValue3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPhoneNumberCompletedGetValue2);
            }
        }

        if ((dirtyFlags & 56L) != 0) {
            this.continueBtn.setEnabled(viewModelIsPhoneNumberCompletedValue3);
        }

        // Listeners are attached only on a full invalidation, not on setViewModel. Both read the
        // model field when the event fires, so they keep working after the model is swapped.
        if ((dirtyFlags & 32L) != 0) {
            this.continueBtn.setOnClickListener(this.mCallback52);
            // Installs the inverse listener that carries typed text back into the model's
            // phoneNumber flow.
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setInputListener(this.phoneInputLayout, phoneInputLayoutinputTextAttrChanged);
        }

        if ((dirtyFlags & 52L) != 0) {
            this.phoneInputLayout.setError(viewModelErrorMessageValue4);
        }

        if ((dirtyFlags & 50L) != 0) {
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setText(this.phoneInputLayout, viewModelPhoneNumberValue2);
        }

        if ((dirtyFlags & 49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelExistingLastTwoDigitsValue3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.fenradex.controller.core.verification.presentation.PhoneConfirmViewModel viewModel = this.mViewModel;

        if (viewModel != null) {
            viewModel.validatePhoneNumber();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (39 == variableId) {
            this.setViewModel((com.fenradex.controller.core.verification.presentation.PhoneConfirmViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.core.verification.presentation.PhoneConfirmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * The inverse half of the two-way phone binding. It reads the current text from
     * phoneInputLayout and stores it in the model's phoneNumber flow; if the model or the flow is
     * null, the input is discarded.
     */
    private androidx.databinding.InverseBindingListener phoneInputLayoutinputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String inputTextFenradexInputLayoutBindingAdapterGetTextString = com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.getTextString(phoneInputLayout);

            com.fenradex.controller.core.verification.presentation.PhoneConfirmViewModel viewModel = ActivityPhoneConfirmBindingImpl.this.mViewModel;

            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPhoneNumber = viewModel.getPhoneNumber();

                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.setValue(inputTextFenradexInputLayoutBindingAdapterGetTextString);
                }
            }
        }
    };

}
