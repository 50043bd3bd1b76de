/*
 * Connects a checkout payment-card section layout to a PaymentCheckoutViewModel. It keeps three
 * card input fields, their error texts, a card-brand icon and the visibility of the saved-card and
 * new-card areas in step with the view model's state flows. Changes arrive through onFieldChange
 * or setViewModel, which only set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits, re-reads just the flows whose bits are set, re-registers observers
 * on them and pushes the results into the views. Typed text travels the other way through three
 * inverse listeners that write into the view model's mutable flows, while focus changes and taps
 * on the two link texts are routed by source id to view-model methods, each path skipping its
 * view-model calls when mViewModel is null.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

/**
 * Implements both callback listener interfaces so the focus and click wrappers built in the
 * constructor can call back into this binding, which then dispatches on the source id in
 * _internalCallbackOnFocusChange and _internalCallbackOnClick.
 */
public class PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBindingImpl extends PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBinding implements com.fenradex.generated.callback.OnLayoutFocusChangeListener.Listener, com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is the only view found by its id and lands in slot 8 of the bindings
        // array; slots 0 to 7 come from views carrying binding tags and are cast by slot in the
        // private constructor.
        sViewsWithIds.put(R.id.savedCardsRV, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Card number input: its text is two-way bound to newCardNumber, its error to
     * newCardNumberError, its end icon to the card association, and its focus changes go to
     * mCallback1.
     */
    @NonNull
    private final com.fenradex.library.components.textInputLayout.FenradexInputLayout mboundView2;
    /**
     * Expiration input, bound two-way to newCardExpiration; it shows newCardExpirationError and
     * reports focus through mCallback2.
     */
    @NonNull
    private final com.fenradex.library.components.textInputLayout.FenradexInputLayout mboundView3;
    /**
     * CVC input, bound two-way to newCardCvc; it shows newCardCvcError and reports focus through
     * mCallback3.
     */
    @NonNull
    private final com.fenradex.library.components.textInputLayout.FenradexInputLayout mboundView4;
    /**
     * Group whose visibility is the opposite of cardInputGroup: VISIBLE while isInSavedCardSection
     * is true, GONE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    // callbacks
    @Nullable
    private final com.fenradex.library.components.textInputLayout.FenradexInputLayout.OnLayoutFocusChangeListener mCallback2;
    /**
     * Click wrapper with source id 5, attached to returnToNewCardTV; it ends in toggleCardSection.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Focus wrapper with source id 3, attached to the CVC input.
     */
    @Nullable
    private final com.fenradex.library.components.textInputLayout.FenradexInputLayout.OnLayoutFocusChangeListener mCallback3;
    /**
     * Focus wrapper with source id 1, attached to the card number input.
     */
    @Nullable
    private final com.fenradex.library.components.textInputLayout.FenradexInputLayout.OnLayoutFocusChangeListener mCallback1;
    /**
     * Click wrapper with source id 4, attached to returnToSavedCardsTV; it also ends in
     * toggleCardSection, so both links flip the same section state.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private androidx.databinding.InverseBindingListener cardNumberInputLayoutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the card number input reports a text change and copies its current text into
        // newCardNumber, the reverse of the text binding in executeBindings. The text is read
        // before the null checks, so it is fetched even when no view model is set and is then
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.newCardNumber.value
            // cardNumberInputLayout.getTextString()
            java.lang.String cardNumberInputLayoutGetText = null;
            // cardNumberInputLayout
            com.fenradex.library.components.textInputLayout.FenradexInputLayout cardNumberInputLayout = mboundView2;
            // viewModel.newCardNumber
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelNewCardNumber = null;
            // viewModel
            com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;



            // cardNumberInputLayout.getTextString()
            cardNumberInputLayoutGetText = com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.getTextString(cardNumberInputLayout);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newCardNumber != null
            boolean viewModelNewCardNumberJavaLangObjectNull = false;



            // With no view model bound yet, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The flow is fetched afresh on each change rather than kept, so after
                // setViewModel swaps the model, later input goes to the new model's flow.
                viewModelNewCardNumber = viewModel.getNewCardNumber();

                viewModelNewCardNumberJavaLangObjectNull = (viewModelNewCardNumber) != (null);
                if (viewModelNewCardNumberJavaLangObjectNull) {




                    // Writing the flow makes it emit to its observers, including this binding's
                    // registration in slot 3, which marks bit 0x8 and has the text bound back on
                    // the next pass; a StateFlow does not emit when the new string equals the
                    // current one.
                    viewModelNewCardNumber.setValue(((java.lang.String) (cardNumberInputLayoutGetText)));
                }
            }
        }
    };
    /**
     * Same pattern as the card number listener, for the expiration input and newCardExpiration;
     * the flow write comes back through local field 0 and dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener cardExpirationInputLayoutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newCardExpiration.value
            // cardExpirationInputLayout
            com.fenradex.library.components.textInputLayout.FenradexInputLayout cardExpirationInputLayout = mboundView3;
            // viewModel.newCardExpiration
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelNewCardExpiration = null;
            // cardExpirationInputLayout.getTextString()
            java.lang.String cardExpirationInputLayoutGetText = null;
            // viewModel
            com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newCardExpiration != null
            boolean viewModelNewCardExpirationJavaLangObjectNull = false;



            // Text is taken from the view first, whether or not a view model exists.
            cardExpirationInputLayoutGetText = com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.getTextString(cardExpirationInputLayout);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewCardExpiration = viewModel.getNewCardExpiration();

                viewModelNewCardExpirationJavaLangObjectNull = (viewModelNewCardExpiration) != (null);
                if (viewModelNewCardExpirationJavaLangObjectNull) {




                    // A null view model or a null flow leaves the typed value unstored.
                    viewModelNewCardExpiration.setValue(((java.lang.String) (cardExpirationInputLayoutGetText)));
                }
            }
        }
    };
    /**
     * Same pattern for the CVC input and newCardCvc; its write returns through local field 6 and
     * dirty bit 0x40.
     */
    private androidx.databinding.InverseBindingListener cardCvcInputLayoutandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newCardCvc.value
            // viewModel
            com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;
            // viewModel.newCardCvc
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelNewCardCvc = null;
            // cardCvcInputLayout
            com.fenradex.library.components.textInputLayout.FenradexInputLayout cardCvcInputLayout = mboundView4;
            // cardCvcInputLayout.getTextString()
            java.lang.String cardCvcInputLayoutGetText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newCardCvc != null
            boolean viewModelNewCardCvcJavaLangObjectNull = false;



            cardCvcInputLayoutGetText = com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.getTextString(cardCvcInputLayout);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewCardCvc = viewModel.getNewCardCvc();

                viewModelNewCardCvcJavaLangObjectNull = (viewModelNewCardCvc) != (null);
                if (viewModelNewCardCvcJavaLangObjectNull) {




                    // The string is stored as the adapter returned it, with no trimming or
                    // checking in this binding.
                    viewModelNewCardCvc.setValue(((java.lang.String) (cardCvcInputLayoutGetText)));
                }
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view and fills a nine-slot array, slots 0 to
     * 7 from binding tags and slot 8 from sViewsWithIds, which the private constructor then casts
     * into typed fields.
     */
    public PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentCheckoutPaymentMethodsSavedOrNewCardSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of observable local fields, matching the cases 0 to 8 in
        // onFieldChange and the slot numbers given to updateStateFlowRegistration.
        super(bindingComponent, root, 9
            , (com.fenradex.library.components.textInputLayout.FenradexInputGroup) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the tag no longer holds binding data.
        this.cardInputGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.returnToNewCardTV.setTag(null);
        this.returnToSavedCardsTV.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenradex.generated.callback.OnLayoutFocusChangeListener(this, 2);
        // The numbers given to these wrappers are the source ids the switches in the two callback
        // methods at the end match on: 1 to 3 are focus changes, 4 and 5 are clicks.
        mCallback5 = new com.fenradex.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.fenradex.generated.callback.OnLayoutFocusChangeListener(this, 3);
        mCallback1 = new com.fenradex.generated.callback.OnLayoutFocusChangeListener(this, 1);
        mCallback4 = new com.fenradex.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and asks for a first pass, which is also the pass that attaches
        // listeners and sets the fixed link texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the flags with 0x400, a bit that every
                // view-update mask in executeBindings includes, so one pass refreshes all views
                // and reattaches the listeners.
                mDirtyFlags = 1024L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so back-to-back
        // invalidations can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x400 left by the constructor before the first pass,
            // means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is assigned by id: 39 is the only id accepted, and the
     * value is cast to the view model type, so another object type under that id throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel ViewModel) {
        // The field is assigned before the flag is set, so a pass triggered by the flag sees the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every view-model-derived mask, so the next pass re-reads and
            // re-registers each flow from the new model, hasSavedCard only when not in the
            // saved-card section.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that property 39 changed, the same id setVariable
        // maps to this setter.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Maps each observed flow's local field id to a dirty bit: 0 expiration 0x1, 1 hasSavedCard
     * 0x2, 2 card number error 0x4, 3 card number 0x8, 4 expiration error 0x10, 5 CVC error 0x20,
     * 6 CVC 0x40, 7 isInSavedCardSection 0x80, 8 card association 0x100; setViewModel uses 0x200
     * and invalidateAll 0x400. Returning true is what leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewCardExpiration((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSavedCard((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewCardNumberError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewCardNumber((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewCardExpirationError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNewCardCvcError((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNewCardCvc((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsInSavedCardSection((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelNewCardAssociation((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.payment.core.PaymentCardAssociation>) object, fieldId);
        }
        // Ids outside 0 to 8 are ignored and trigger no rebind.
        return false;
    }
    /**
     * Only fieldId 0 counts; any other id marks nothing and returns false. The same shape repeats
     * below for each flow with its own bit.
     */
    private boolean onChangeViewModelNewCardExpiration(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelNewCardExpiration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which sits only in the 0x682 mask, so a hasSavedCard change also re-reads
     * isInSavedCardSection, since the saved-cards link's visibility depends on both.
     */
    private boolean onChangeViewModelHasSavedCard(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasSavedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which refreshes only the card number error text.
     */
    private boolean onChangeViewModelNewCardNumberError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelNewCardNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which rebinds the card number text; text written by the inverse listener comes
     * back this way too.
     */
    private boolean onChangeViewModelNewCardNumber(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelNewCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 for the expiration error text.
     */
    private boolean onChangeViewModelNewCardExpirationError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelNewCardExpirationError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20 for the CVC error text.
     */
    private boolean onChangeViewModelNewCardCvcError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelNewCardCvcError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40 for the CVC text.
     */
    private boolean onChangeViewModelNewCardCvc(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelNewCardCvc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, found in both 0x680 (section visibility) and 0x682 (link visibility), so one
     * change updates all three visibilities.
     */
    private boolean onChangeViewModelIsInSavedCardSection(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsInSavedCardSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x100, which refreshes the end icon on the card number input.
     */
    private boolean onChangeViewModelNewCardAssociation(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.payment.core.PaymentCardAssociation> ViewModelNewCardAssociation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before any work, so a change that
        // arrives during this pass sets fresh bits and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelNewCardExpirationValue
        java.lang.String currentViewModelNewCardExpirationValue = null;
        // field currentViewModelHasSavedCard
        java.lang.Boolean currentViewModelHasSavedCard = null;
        // field cardInputGroupViewGONEGONEVISIBLEAndroidViewViewGONE
        int cardInputGroupViewGONEGONEVISIBLEAndroidViewViewGONE = 0;
        // field currentViewModelNewCardNumberErrorValue
        java.lang.String currentViewModelNewCardNumberErrorValue = null;
        // field currentViewModelNewCardNumberValue
        java.lang.String currentViewModelNewCardNumberValue = null;
        // field currentViewModelNewCardExpirationErrorValue
        java.lang.String currentViewModelNewCardExpirationErrorValue = null;
        // field currentViewModelNewCardCvcErrorValue
        java.lang.String currentViewModelNewCardCvcErrorValue = null;
        // field cardInputGroupViewGONEGONEVISIBLEAndroidViewViewVISIBLE
        int cardInputGroupViewGONEGONEVISIBLEAndroidViewViewVISIBLE = 0;
        // field currentViewModelNewCardCvcValue
        java.lang.String currentViewModelNewCardCvcValue = null;
        // field castViewModelNewCardAssociationValue
        com.fenradex.model.payment.core.PaymentCardAssociation castViewModelNewCardAssociationValue = null;
        // field currentViewModelIsInSavedCardSection
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> currentViewModelIsInSavedCardSection = null;
        // field castViewModelNewCardAssociationValueIconRes
        int castViewModelNewCardAssociationValueIconRes = 0;
        // field currentViewModelIsInSavedCardSectionValueUnboxed
        boolean currentViewModelIsInSavedCardSectionValueUnboxed = false;
        // field kotlinxCoroutinesFlowStateFlowViewModelNewCardNumberError
        kotlinx.coroutines.flow.StateFlow<java.lang.String> kotlinxCoroutinesFlowStateFlowViewModelNewCardNumberError = null;
        // field viewVISIBLE
        int viewVISIBLE = 0;
        // field kotlinxCoroutinesFlowStateFlowViewModelNewCardCvcError
        kotlinx.coroutines.flow.StateFlow<java.lang.String> kotlinxCoroutinesFlowStateFlowViewModelNewCardCvcError = null;
        // field kotlinxCoroutinesFlowStateFlowViewModelNewCardExpirationError
        kotlinx.coroutines.flow.StateFlow<java.lang.String> kotlinxCoroutinesFlowStateFlowViewModelNewCardExpirationError = null;
        // field currentViewModelIsInSavedCardSectionValue
        java.lang.Boolean currentViewModelIsInSavedCardSectionValue = null;
        // field currentViewModelNewCardCvc
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> currentViewModelNewCardCvc = null;
        // field viewModel
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;
        // field currentViewModelNewCardExpiration
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> currentViewModelNewCardExpiration = null;
        // field currentViewModelNewCardNumber
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> currentViewModelNewCardNumber = null;
        // field currentViewModelNewCardAssociation
        kotlinx.coroutines.flow.StateFlow<com.fenradex.model.payment.core.PaymentCardAssociation> currentViewModelNewCardAssociation = null;
        // field kotlinxCoroutinesFlowStateFlowViewModelHasSavedCard
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> kotlinxCoroutinesFlowStateFlowViewModelHasSavedCard = null;
        // field currentViewModelIsInSavedCardSectionValueInverse
        boolean currentViewModelIsInSavedCardSectionValueInverse = false;
        // field kotlinxCoroutinesFlowStateFlowViewModelHasSavedCardValueUnboxed
        boolean kotlinxCoroutinesFlowStateFlowViewModelHasSavedCardValueUnboxed = false;
        // field kotlinxCoroutinesFlowStateFlowViewModelIsInSavedCardSectionValueUnboxed
        boolean kotlinxCoroutinesFlowStateFlowViewModelIsInSavedCardSectionValueUnboxed = false;

        // 0x7ff covers every bit from 0x1 to 0x400; when none is set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {



                // 0x601 is the expiration bit plus the view-model and invalidate-all bits, so the
                // flow is re-read when it emits, when the model is replaced, or on a full pass.
                // Example: after setViewModel only 0x200 is set, and 0x200 & 0x601 is nonzero, so
                // this block runs.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newCardExpiration
                            currentViewModelNewCardExpiration = viewModel.getNewCardExpiration();
                        }
                        // Registers this binding on the flow as local field 0 so its emissions
                        // reach onFieldChange; with a null view model the flow is null and any
                        // earlier registration in that slot is dropped.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, currentViewModelNewCardExpiration);


                        // A missing flow leaves the value null, which is then bound as the text.
                        if (currentViewModelNewCardExpiration != null) {
                            // read viewModel.newCardExpiration.value
                            currentViewModelNewCardExpirationValue = currentViewModelNewCardExpiration.getValue();
                        }
                }
                // 0x604: card number error, view-model change or full pass.
                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newCardNumberError
                            kotlinxCoroutinesFlowStateFlowViewModelNewCardNumberError = viewModel.getNewCardNumberError();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, kotlinxCoroutinesFlowStateFlowViewModelNewCardNumberError);


                        if (kotlinxCoroutinesFlowStateFlowViewModelNewCardNumberError != null) {
                            // read viewModel.newCardNumberError.value
                            currentViewModelNewCardNumberErrorValue = kotlinxCoroutinesFlowStateFlowViewModelNewCardNumberError.getValue();
                        }
                }
                // 0x608 drives the card number text, registered as local field 3.
                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newCardNumber
                            currentViewModelNewCardNumber = viewModel.getNewCardNumber();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, currentViewModelNewCardNumber);


                        if (currentViewModelNewCardNumber != null) {
                            // read viewModel.newCardNumber.value
                            currentViewModelNewCardNumberValue = currentViewModelNewCardNumber.getValue();
                        }
                }
                // 0x610 drives the expiration error, registered as local field 4.
                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newCardExpirationError
                            kotlinxCoroutinesFlowStateFlowViewModelNewCardExpirationError = viewModel.getNewCardExpirationError();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, kotlinxCoroutinesFlowStateFlowViewModelNewCardExpirationError);


                        if (kotlinxCoroutinesFlowStateFlowViewModelNewCardExpirationError != null) {
                            // read viewModel.newCardExpirationError.value
                            currentViewModelNewCardExpirationErrorValue = kotlinxCoroutinesFlowStateFlowViewModelNewCardExpirationError.getValue();
                        }
                }
                // 0x620 drives the CVC error, registered as local field 5.
                if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newCardCvcError
                            kotlinxCoroutinesFlowStateFlowViewModelNewCardCvcError = viewModel.getNewCardCvcError();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, kotlinxCoroutinesFlowStateFlowViewModelNewCardCvcError);


                        if (kotlinxCoroutinesFlowStateFlowViewModelNewCardCvcError != null) {
                            // read viewModel.newCardCvcError.value
                            currentViewModelNewCardCvcErrorValue = kotlinxCoroutinesFlowStateFlowViewModelNewCardCvcError.getValue();
                        }
                }
                // 0x640 drives the CVC text, registered as local field 6.
                if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newCardCvc
                            currentViewModelNewCardCvc = viewModel.getNewCardCvc();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, currentViewModelNewCardCvc);


                        if (currentViewModelNewCardCvc != null) {
                            // read viewModel.newCardCvc.value
                            currentViewModelNewCardCvcValue = currentViewModelNewCardCvc.getValue();
                        }
                }
                // 0x682 adds hasSavedCard's bit 0x2 to the section bit, because the link
                // visibility computed later needs this value even when only hasSavedCard changed.
                if ((dirtyFlags & 0x682L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isInSavedCardSection
                            currentViewModelIsInSavedCardSection = viewModel.isInSavedCardSection();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, currentViewModelIsInSavedCardSection);


                        if (currentViewModelIsInSavedCardSection != null) {
                            // read viewModel.isInSavedCardSection.value
                            currentViewModelIsInSavedCardSectionValue = currentViewModelIsInSavedCardSection.getValue();
                        }


                        // read safeUnbox(viewModel.isInSavedCardSection.value)
                        currentViewModelIsInSavedCardSectionValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(currentViewModelIsInSavedCardSectionValue);
                    // safeUnbox turns a null Boolean, as with no view model, into false, so the
                    // default is the new-card layout. Bits OR-ed into the local copy here affect
                    // only this pass, never mDirtyFlags.
                    if((dirtyFlags & 0x680L) != 0) {
                        if(currentViewModelIsInSavedCardSectionValueUnboxed) {
                                dirtyFlags |= 0x5000L;
                        }
                        else {
                                dirtyFlags |= 0x2800L;
                        }
                    }


                        // read !safeUnbox(viewModel.isInSavedCardSection.value)
                        currentViewModelIsInSavedCardSectionValueInverse = !(currentViewModelIsInSavedCardSectionValueUnboxed);
                    // When not in the saved-card section, 0x40000 is added so the hasSavedCard
                    // block below reads that flow; otherwise 0x20000 is added instead and
                    // hasSavedCard is neither read nor re-registered in this pass.
                    if((dirtyFlags & 0x682L) != 0) {
                        if(currentViewModelIsInSavedCardSectionValueInverse) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // Example: isInSavedCardSection true gives cardInputGroup GONE and the group
                    // VISIBLE; false or null gives the reverse.
                    if((dirtyFlags & 0x680L) != 0) {

                        // read safeUnbox(viewModel.isInSavedCardSection.value) ? View.GONE : View.VISIBLE
                        cardInputGroupViewGONEGONEVISIBLEAndroidViewViewGONE = ((currentViewModelIsInSavedCardSectionValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read safeUnbox(viewModel.isInSavedCardSection.value) ? View.VISIBLE : View.GONE
                        cardInputGroupViewGONEGONEVISIBLEAndroidViewViewVISIBLE = ((currentViewModelIsInSavedCardSectionValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // 0x700 covers the association bit, the view model and a full pass.
                if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newCardAssociation
                            currentViewModelNewCardAssociation = viewModel.getNewCardAssociation();
                        }
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, currentViewModelNewCardAssociation);


                        if (currentViewModelNewCardAssociation != null) {
                            // read viewModel.newCardAssociation.value
                            castViewModelNewCardAssociationValue = currentViewModelNewCardAssociation.getValue();
                        }
                        // With no association value the icon resource stays 0.
                        if (castViewModelNewCardAssociationValue != null) {


                            // read viewModel.newCardAssociation.value.smallIconRes
                            castViewModelNewCardAssociationValueIconRes = (castViewModelNewCardAssociationValue.getSmallIconRes());
                        }
                }
        }
        // Runs only when the section flag was false on this pass, which also needs one of the
        // 0x682 bits to have been set.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasSavedCard
                    kotlinxCoroutinesFlowStateFlowViewModelHasSavedCard = viewModel.getHasSavedCard();
                }
                // Registers hasSavedCard as local field 1, so later emissions set 0x2 and rerun
                // the section block.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, kotlinxCoroutinesFlowStateFlowViewModelHasSavedCard);


                if (kotlinxCoroutinesFlowStateFlowViewModelHasSavedCard != null) {
                    // read viewModel.hasSavedCard.value
                    currentViewModelHasSavedCard = kotlinxCoroutinesFlowStateFlowViewModelHasSavedCard.getValue();
                }


                // read safeUnbox(viewModel.hasSavedCard.value)
                kotlinxCoroutinesFlowStateFlowViewModelHasSavedCardValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(currentViewModelHasSavedCard);
        }
        // The link back to saved cards is shown only when not in the saved-card section and a
        // saved card exists; in the section the ternary yields false without hasSavedCard.
        // Example: section false with hasSavedCard true gives VISIBLE; section false with
        // hasSavedCard null gives GONE.
        if ((dirtyFlags & 0x682L) != 0) {

                // read !safeUnbox(viewModel.isInSavedCardSection.value) ? safeUnbox(viewModel.hasSavedCard.value) : false
                kotlinxCoroutinesFlowStateFlowViewModelIsInSavedCardSectionValueUnboxed = ((currentViewModelIsInSavedCardSectionValueInverse) ? (kotlinxCoroutinesFlowStateFlowViewModelHasSavedCardValueUnboxed) : (false));
                if((dirtyFlags & 0x682L) != 0) {
                    if(kotlinxCoroutinesFlowStateFlowViewModelIsInSavedCardSectionValueUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read (!safeUnbox(viewModel.isInSavedCardSection.value) ? safeUnbox(viewModel.hasSavedCard.value) : false) ? View.VISIBLE : View.GONE
                viewVISIBLE = ((kotlinxCoroutinesFlowStateFlowViewModelIsInSavedCardSectionValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x680L) != 0) {

            // cardInputGroup and mboundView7 always get opposite values from the same flag, so
            // exactly one of the two areas is visible.
            this.cardInputGroup.setVisibility(cardInputGroupViewGONEGONEVISIBLEAndroidViewViewGONE);
            this.mboundView7.setVisibility(cardInputGroupViewGONEGONEVISIBLEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Sets the brand icon from smallIconRes, or 0 when the association or its flow is
            // missing.
            this.mboundView2.setEndIconDrawable(castViewModelNewCardAssociationValueIconRes);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // A null error value is passed straight to setError.
            this.mboundView2.setError(currentViewModelNewCardNumberErrorValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Writes the model's text into the input; this input's inverse listener writes typed
            // text back into the same flow.
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setText(this.mboundView2, currentViewModelNewCardNumberValue);
        }
        // 0x400 is set only by invalidateAll, so this block runs on the first pass and after each
        // later invalidateAll, not on ordinary flow changes.
        if ((dirtyFlags & 0x400L) != 0) {

            // Each input gets its text-change listener and its focus callback; the listener is
            // what moves typed text into the view model.
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setInputListener(this.mboundView2, cardNumberInputLayoutandroidTextAttrChanged);
            this.mboundView2.setOnLayoutFocusChangeListener(mCallback1);
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setInputListener(this.mboundView3, cardExpirationInputLayoutandroidTextAttrChanged);
            this.mboundView3.setOnLayoutFocusChangeListener(mCallback2);
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setInputListener(this.mboundView4, cardCvcInputLayoutandroidTextAttrChanged);
            this.mboundView4.setOnLayoutFocusChangeListener(mCallback3);
            // Both links get click callbacks that call toggleCardSection; returnToNewCardTV is
            // forced VISIBLE only here, while returnToSavedCardsTV's visibility is recomputed
            // under 0x682.
            this.returnToNewCardTV.setOnClickListener(mCallback5);
            // visible
            this.returnToNewCardTV.setVisibility(android.view.View.VISIBLE);
            // The link labels are fixed strings given to setUnderlinedText and are set again only
            // on a full pass.
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.returnToNewCardTV, "Yeni kart ile \u00f6de");
            this.returnToSavedCardsTV.setOnClickListener(mCallback4);
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.returnToSavedCardsTV, "Kay\u0131tl\u0131 kartlara d\u00f6n");
        }
        // Expiration error text, refreshed under 0x610.
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView3.setError(currentViewModelNewCardExpirationErrorValue);
        }
        // Expiration text, refreshed under 0x601.
        if ((dirtyFlags & 0x601L) != 0) {

            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setText(this.mboundView3, currentViewModelNewCardExpirationValue);
        }
        // CVC error text, refreshed under 0x620.
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView4.setError(currentViewModelNewCardCvcErrorValue);
        }
        // CVC text, refreshed under 0x640.
        if ((dirtyFlags & 0x640L) != 0) {

            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setText(this.mboundView4, currentViewModelNewCardCvcValue);
        }
        if ((dirtyFlags & 0x682L) != 0) {

            // Applies the link visibility computed from both the section state and the saved-card
            // state.
            this.returnToSavedCardsTV.setVisibility(viewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnFocusChange(int sourceId , com.fenradex.library.components.textInputLayout.FenradexInputLayout callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;



        // Source ids 1, 2 and 3 map to the card number, expiration and CVC inputs; only the focus
        // state is passed on to the view model.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onNewCardExpirationInputFocusChanged(hasFocus)
                    viewModel.onNewCardExpirationInputFocusChanged(callbackArg_1);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onNewCardCvcInputFocusChanged(hasFocus)
                    viewModel.onNewCardCvcInputFocusChanged(callbackArg_1);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onNewCardNumberInputFocusChanged(hasFocus)
                    viewModel.onNewCardNumberInputFocusChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Both click ids lead to the same toggleCardSection call, so which link was tapped makes no
     * difference to the model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // An id other than 4 or 5 does nothing, and a null view model also makes the tap do
        // nothing.
        switch(sourceId) {
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.toggleCardSection()
                    viewModel.toggleCardSection();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.toggleCardSection()
                    viewModel.toggleCardSection();
                }
                break;
            }
        }
    }
}
