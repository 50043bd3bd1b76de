/*
 * Keeps a check box in two-way sync with the view model's isAgreementAccepted MutableStateFlow.
 * setViewModel, invalidateAll and flow notifications through onFieldChange only set bits in
 * mDirtyFlags and request a rebind; the views are touched later, in executeBindings.
 * executeBindings takes and clears those bits under the lock, re-registers observation of
 * whichever flow is current, and pushes its value into the check box. A full invalidation also
 * installs the inverse listener, which writes the box's checked state back into the same flow,
 * closing the loop.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;

public class PaymentCheckoutAgreementBindingImpl extends PaymentCheckoutAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only agreementTV is listed, at slot 2 of the array mapBindings fills, because it has an
        // id but no bound expression; the root (slot 0) and check box (slot 1) are located through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreementTV, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener agreementCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the check box's checked state changes. If either the view model or its flow is
        // null, the new state is dropped and nothing is written back.
        @Override
        public void onChange() {
            // Writes the check box state back to viewModel.isAgreementAccepted()
            boolean checked = agreementCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAgreementAccepted() != null
            boolean viewModelIsAgreementAcceptedJavaLangObjectNull = false;
            // viewModel.isAgreementAccepted()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsAgreementAccepted = null;
            // viewModel
            com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsAgreementAccepted = viewModel.isAgreementAccepted();

                viewModelIsAgreementAcceptedJavaLangObjectNull = (viewModelIsAgreementAccepted) != (null);
                if (viewModelIsAgreementAcceptedJavaLangObjectNull) {

                    // Setting the flow triggers onFieldChange and a rebind, which calls setChecked
                    // with the same value; CompoundButtonBindingAdapter.setChecked skips an
                    // unchanged value, so no feedback loop forms.
                    viewModelIsAgreementAccepted.setValue(checked);
                }
            }
        }
    };

    public PaymentCheckoutAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, check box and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentCheckoutAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the agreement flow, registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            );
        this.agreementCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x4 falls inside
                // executeBindings' 0x7 mask, so a full invalidation both pushes the value and
                // installs the listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this binding holds no such variable.
        if (39 == variableId) {
            setViewModel((PaymentCheckoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PaymentCheckoutViewModel viewModel) {
        // Stored before the bit is set, so the rebind that bit triggers reads the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the flow registered through updateStateFlowRegistration in
            // executeBindings.
            case 0 :
                return onChangeViewModelIsAgreementAccepted((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreementAccepted(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsAgreementAccepted, int fieldId) {
        // Only fieldId 0 marks the flow bit; a true return makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving mid-bind sets fresh bits for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean agreementChecked = false;
        // local fields
        // viewModel
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;
        // viewModel.isAgreementAccepted()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsAgreementAccepted = null;
        // viewModel.isAgreementAccepted().getValue()
        java.lang.Boolean viewModelIsAgreementAcceptedValueJavaLangBoolean = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAgreementAccepted()
                    viewModelIsAgreementAccepted = viewModel.isAgreementAccepted();
                }

                // Re-registering with the current flow, or null when there is no view model, drops
                // the old registration, so a replaced view model's flow stops driving rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsAgreementAccepted);

                if (viewModelIsAgreementAccepted != null) {
                    // read viewModel.isAgreementAccepted().getValue()
                    viewModelIsAgreementAcceptedValueJavaLangBoolean = viewModelIsAgreementAccepted.getValue();
                }

                // safeUnbox maps a null Boolean to false, so a missing view model or flow shows
                // the box unchecked.
                agreementChecked = ViewDataBinding.safeUnbox(viewModelIsAgreementAcceptedValueJavaLangBoolean);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, agreementChecked);
        }
        // 0x4 is set only by invalidateAll, so the listener is installed at construction and on
        // later full invalidations, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, (null), agreementCheckBoxandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAgreementAccepted()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
