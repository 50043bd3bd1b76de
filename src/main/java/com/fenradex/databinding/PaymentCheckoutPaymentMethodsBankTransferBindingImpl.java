/*
 * Implements the bank-transfer row binding. It maps the layout's views, keeps a bit set of dirty
 * inputs, and on each rebind derives selection, enablement, visibility and text from the item and
 * from two StateFlows of the view model. Setting the item or the view model, or an emission from
 * either observed flow, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads and clears those bits and writes only the view properties they affect. Clicks and checked
 * changes arrive through numbered listener objects and are dispatched in the two _internalCallback
 * methods, which read the current item and view model and call into the view model.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;
import com.fenradex.generated.callback.OnCheckedChangeListener;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.core.price.Price;
import com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem;
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel;
import com.fenradex.model.payment.core.PaymentMethod;
import com.fenradex.util.binding.CompoundButtonBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.math.BigDecimal;

import kotlinx.coroutines.flow.StateFlow;

public class PaymentCheckoutPaymentMethodsBankTransferBindingImpl extends PaymentCheckoutPaymentMethodsBankTransferBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values 12 to 18 are positions in the bindings array after the tagged views 0 to 11,
        // so mapBindings can place views that carry only an id there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewInterSemibold10, 12);
        sViewsWithIds.put(R.id.textViewInterRegular12, 13);
        sViewsWithIds.put(R.id.ibanCard, 14);
        sViewsWithIds.put(R.id.textViewInterRegular14, 15);
        sViewsWithIds.put(R.id.textViewInterRegular24, 16);
        sViewsWithIds.put(R.id.textViewInterRegular34, 17);
        sViewsWithIds.put(R.id.textViewInterRegular44, 18);
    }
    /**
     * Root ConstraintLayout at index 0. It is kept privately because the base class exposes no
     * field for it, and its enabled state and alpha are bound below.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Group at index 10; it is shown only while the selected row has details and no payment method
     * change is in progress.
     */
    @NonNull
    private final Group detailsGroup;
    /**
     * Every listener wraps this binding with a source id, and that id picks the branch in
     * _internalCallbackOnClick or _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final View.OnClickListener copyAmountClickListener;
    @Nullable
    private final View.OnClickListener rootClickListener;
    @Nullable
    private final View.OnClickListener copyDescriptionClickListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener radioCheckedChangeListener;
    @Nullable
    private final View.OnClickListener copyIbanClickListener;
    @Nullable
    private final View.OnClickListener copyHolderClickListener;

    /**
     * 19 is the size of the bindings array: indices 0 to 11 come from tagged views and 12 to 18
     * from sViewsWithIds.
     */
    public PaymentCheckoutPaymentMethodsBankTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private PaymentCheckoutPaymentMethodsBankTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for bank-transfer details and slot
        // 1 for UI status. The casts follow the index layout of the bindings array, so a layout
        // change must keep these indices in step.
        super(bindingComponent, root, 2, (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[3],
                (MaterialCardView) bindings[14], (MaterialRadioButton) bindings[1], (FenradexShimmerLayout) bindings[11],
                (TextViewInterRegular) bindings[13], (TextViewInterRegular) bindings[15], (TextViewInterRegular) bindings[16],
                (TextViewInterRegular) bindings[17], (TextViewInterRegular) bindings[18], (TextViewInterSemibold) bindings[12],
                (TextViewInterSemibold) bindings[2], (TextViewInterSemibold) bindings[4], (TextViewInterSemibold) bindings[6],
                (TextViewInterSemibold) bindings[8]);
        // Clearing each tag removes the marker that mapBindings used to find the view by index.
        this.copyAmountImg.setTag(null);
        this.copyDescriptionImg.setTag(null);
        this.copyHolderImg.setTag(null);
        this.copyIbanImg.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailsGroup = (Group) bindings[10];
        this.detailsGroup.setTag(null);
        this.radioBtn.setTag(null);
        this.shimmerLayout.setTag(null);
        this.textViewInterSemibold11.setTag(null);
        this.textViewInterSemibold21.setTag(null);
        this.textViewInterSemibold31.setTag(null);
        this.textViewInterSemibold41.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // Source ids: 1 row, 2 radio, 3 IBAN, 4 holder, 5 amount, 6 description. The instances are
        // final, so a full rebind attaches the same objects again.
        copyAmountClickListener = new OnClickListener(this, 5);
        rootClickListener = new OnClickListener(this, 1);
        copyDescriptionClickListener = new OnClickListener(this, 6);
        radioCheckedChangeListener = new OnCheckedChangeListener(this, 2);
        copyIbanClickListener = new OnClickListener(this, 3);
        copyHolderClickListener = new OnClickListener(this, 4);
        // Makes the first executeBindings treat every input as changed, which also attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with only the full-rebind bit. That bit falls inside every base
            // mask tested in executeBindings (0x1e, 0x14, 0x19 and 0x10), so every view property
            // is rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a flow emission or invalidateAll, is a change
            // that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller can tell that this layout declares no such
        // variable.
        if (20 == variableId) {
            setItem((PaymentCheckoutPaymentMethodItem) variable);
            return true;
        }
        if (39 == variableId) {
            setViewModel((PaymentCheckoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable PaymentCheckoutPaymentMethodItem item) {
        // The field is written before the dirty bit, so the scheduled rebind reads the new item.
        // notifyPropertyChanged reports the change to observers of this binding.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PaymentCheckoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateStateFlowRegistration calls in executeBindings: 0 for
        // bank-transfer details, 1 for UI status. Returning true tells the base class to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankTransferDetails((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelUiStatus((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBankTransferDetails(StateFlow<PaymentCheckoutResponseModel.BankTransferDetails> viewModelBankTransferDetails, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUiStatus(StateFlow<PaymentCheckoutViewModel.UiStatus> viewModelUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being written therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentCheckoutPaymentMethodItem item = mItem;
        PaymentCheckoutViewModel viewModel = mViewModel;
        float floatEnableUnselected05f = 0.0f;
        // Mask 0x1e collects the inputs that affect selection state: UI status, item, view model
        // and full rebind. Selected and enabled are read once here and recorded as derived bits
        // for the later branches.
        long itemDirtyFlags = dirtyFlags & 0x1eL;
        boolean valueItemIsSelected;
        boolean valueItemIsEnabled;

        if (itemDirtyFlags != 0) {
            if (item != null) {
                valueItemIsSelected = item.isSelected();
                valueItemIsEnabled = item.isEnabled();
            }
            else {
                // A null item counts as unselected and disabled, so the row dims to 0.5 alpha and
                // cannot be clicked.
                valueItemIsSelected = false;
                valueItemIsEnabled = false;
            }
            if (itemDirtyFlags != 0) {
                if(valueItemIsSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if(valueItemIsEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if(valueItemIsEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // Example: an enabled item gives alpha 1f and a disabled one 0.5f, whatever its
                // selection.
                floatEnableUnselected05f = ((valueItemIsEnabled) ? (1f) : (0.5f));
            }
        }
        else {
            valueItemIsSelected = false;
            valueItemIsEnabled = false;
        }

        String bankTransferDetailsIbanHolder;
        String bankTransferDetailsPriceFormatted;
        String bankTransferDetailsDescription;
        String bankTransferDetailsIbanNumber;
        // Mask 0x19 covers a details flow emission, a new view model and a full rebind; the item
        // plays no part in these texts.
        if ((dirtyFlags & 0x19L) != 0) {
            StateFlow<PaymentCheckoutResponseModel.BankTransferDetails> viewModelBankTransferDetails = null;
            if (viewModel != null) {
                viewModelBankTransferDetails = viewModel.getBankTransferDetails();
            }
            // Registers slot 0 against the current flow so that its emissions reach onFieldChange.
            // A null flow, which comes from a null view model, drops the registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBankTransferDetails);

            PaymentCheckoutResponseModel.BankTransferDetails bankTransferDetails = null;
            if (viewModelBankTransferDetails != null) {
                bankTransferDetails = viewModelBankTransferDetails.getValue();
            }

            Price bankTransferDetailsAmount;
            if (bankTransferDetails != null) {
                bankTransferDetailsIbanHolder = bankTransferDetails.getIbanHolder();
                bankTransferDetailsIbanNumber = bankTransferDetails.getIbanNumber();
                bankTransferDetailsDescription = bankTransferDetails.getDescription();
                bankTransferDetailsAmount = bankTransferDetails.getAmount();
            }
            else {
                bankTransferDetailsAmount = null;
                bankTransferDetailsIbanHolder = null;
                bankTransferDetailsIbanNumber = null;
                bankTransferDetailsDescription = null;
            }

            // When the details or the amount are missing, those texts stay null and the matching
            // text views are cleared.
            bankTransferDetailsPriceFormatted = ((bankTransferDetailsAmount != null) ? (bankTransferDetailsAmount.formatted()) : (null));
        }
        else {
            bankTransferDetailsIbanNumber = null;
            bankTransferDetailsPriceFormatted = null;
            bankTransferDetailsIbanHolder = null;
            bankTransferDetailsDescription = null;
        }

        boolean hasDetails = false;
        // hasDetails is read only when the item is selected (bit 0x400), so an unselected row
        // never shows details.
        if ((dirtyFlags & 0x400L) != 0 && item != null) {
            hasDetails = item.getHasDetails();
        }

        // enabled and not yet selected
        boolean selectable = false;
        if ((dirtyFlags & 0x100L) != 0) {
            selectable = !valueItemIsSelected;
        }

        // Rule: selectable means enabled and not selected. Example: enabled true and selected
        // false give selectable true and bit 0x40000; a selected or disabled row gets 0x20000.
        long stateDirtyFlags = dirtyFlags & 0x1eL;
        if (stateDirtyFlags != 0) {
            if (!valueItemIsEnabled) {
                selectable = false;
            }
            // details are shown only for the selected method
            if (!valueItemIsSelected) {
                hasDetails = false;
            }
            if (stateDirtyFlags != 0) {
                if(selectable) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if(hasDetails) {
                        // 0x101000 sets both derived bits whose results need the UI status, one
                        // for the detail group and one for the shimmer; 0x80800 marks both as
                        // hidden.
                        dirtyFlags |= 0x101000L;
                }
                else {
                        dirtyFlags |= 0x80800L;
                }
            }
        }
        else {
            hasDetails = false;
            selectable = false;
        }

        boolean notChangingPaymentMethod;
        boolean clickable;
        boolean changingPaymentMethod;
        // The UI status flow is read and registered only when a result depends on it: details
        // possible (0x100000, 0x1000) or the row selectable (0x40000). Otherwise slot 1 keeps its
        // previous registration.
        if ((dirtyFlags & 0x141000L) != 0) {
            StateFlow<PaymentCheckoutViewModel.UiStatus> viewModelUiStatus = null;
            if (viewModel != null) {
                viewModelUiStatus = viewModel.getUiStatus();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUiStatus);

            PaymentCheckoutViewModel.UiStatus uiStatusValue = null;
            if (viewModelUiStatus != null) {
                uiStatusValue = viewModelUiStatus.getValue();
            }

            // Each result also needs its own derived bit, so an unselectable row or a row without
            // details gets false here whatever the status.
            notChangingPaymentMethod = (dirtyFlags & 0x100000L) != 0 && uiStatusValue != PaymentCheckoutViewModel.UiStatus.CHANGING_PAYMENT_METHOD;
            // clickable needs status IDLE, so any other status, including a null value, disables
            // both the row and the radio button.
            clickable = (dirtyFlags & 0x40000L) != 0 && uiStatusValue == PaymentCheckoutViewModel.UiStatus.IDLE;
            changingPaymentMethod = (dirtyFlags & 0x1000L) != 0 && uiStatusValue == PaymentCheckoutViewModel.UiStatus.CHANGING_PAYMENT_METHOD;
        }
        else {
            changingPaymentMethod = false;
            notChangingPaymentMethod = false;
            clickable = false;
        }

        long visibilityDirtyFlags = dirtyFlags & 0x1eL;
        int detailsVisibility;
        int shimmerVisibility;
        if (visibilityDirtyFlags != 0) {
            if (!hasDetails) {
                changingPaymentMethod = false;
            }
            if (!selectable) {
                clickable = false;
            }
            if (!hasDetails) {
                notChangingPaymentMethod = false;
            }
            if (visibilityDirtyFlags != 0) {
                if(changingPaymentMethod) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if(notChangingPaymentMethod) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Example: a selected row with details and status CHANGING_PAYMENT_METHOD shows the
            // shimmer and hides the detail group. With any other status, null included, the detail
            // group shows and the shimmer is gone.
            shimmerVisibility = ((changingPaymentMethod) ? (View.VISIBLE) : (View.GONE));
            detailsVisibility = ((notChangingPaymentMethod) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            // These values are never applied: the setters that read them run only under mask 0x1e,
            // and this branch runs only when no bit of that mask is set.
            detailsVisibility = 0;
            shimmerVisibility = 0;
            clickable = false;
        }

        // Listeners are attached only on a full rebind, because their instances never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.copyAmountImg.setOnClickListener(copyAmountClickListener);
            this.copyDescriptionImg.setOnClickListener(copyDescriptionClickListener);
            this.copyHolderImg.setOnClickListener(copyHolderClickListener);
            this.copyIbanImg.setOnClickListener(copyIbanClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
            CompoundButtonBindingAdapter.setListeners(this.radioBtn, radioCheckedChangeListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // View.setAlpha exists from API level 11 on, so older builds keep the default alpha.
            if (getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(floatEnableUnselected05f);
            }
            // Written only under mask 0x14, so a change of UI status or view model alone leaves
            // the alpha and checked state as they are.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtn, valueItemIsSelected);
        }
        // Row and radio share the clickable value. Both accept input only for an enabled,
        // unselected item while the status is IDLE.
        if ((dirtyFlags & 0x1eL) != 0) {
            this.rootLayout.setEnabled(clickable);
            this.detailsGroup.setVisibility(detailsVisibility);
            this.radioBtn.setEnabled(clickable);
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Texts in order: IBAN number, IBAN holder, formatted amount and description. A null
            // value clears the text.
            TextViewBindingAdapter.setText(this.textViewInterSemibold11, bankTransferDetailsIbanNumber);
            TextViewBindingAdapter.setText(this.textViewInterSemibold21, bankTransferDetailsIbanHolder);
            TextViewBindingAdapter.setText(this.textViewInterSemibold31, bankTransferDetailsPriceFormatted);
            TextViewBindingAdapter.setText(this.textViewInterSemibold41, bankTransferDetailsDescription);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Repeats the enabled-and-unselected test used for the row's enabled state, and
                // also needs a view model before it asks for the bank-transfer method.
                PaymentCheckoutPaymentMethodItem item = mItem;
                PaymentCheckoutViewModel viewModel = mViewModel;
                if (item != null && item.isEnabled() && !item.isSelected() && viewModel != null) {
                    viewModel.changePaymentMethod(PaymentMethod.BANK_TRANSFER);
                }
                break;
            }
            case 3: {
                // Each copy branch reads the details flow's current value at click time, not the
                // text on screen, and does nothing if any link in that chain is null.
                PaymentCheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    StateFlow<PaymentCheckoutResponseModel.BankTransferDetails> viewModelBankTransferDetails = viewModel.getBankTransferDetails();
                    if (viewModelBankTransferDetails != null) {
                        PaymentCheckoutResponseModel.BankTransferDetails bankTransferDetails = viewModelBankTransferDetails.getValue();
                        if (bankTransferDetails != null) {
                            viewModel.onCopyClick(bankTransferDetails.getIbanNumber());
                        }
                    }
                }
                break;
            }
            case 4: {
                PaymentCheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    StateFlow<PaymentCheckoutResponseModel.BankTransferDetails> viewModelBankTransferDetails = viewModel.getBankTransferDetails();
                    if (viewModelBankTransferDetails != null) {
                        PaymentCheckoutResponseModel.BankTransferDetails bankTransferDetails = viewModelBankTransferDetails.getValue();
                        if (bankTransferDetails != null) {
                            viewModel.onCopyClick(bankTransferDetails.getIbanHolder());
                        }
                    }
                }
                break;
            }
            case 5: {
                // Copies BigDecimal.toString of the raw amount, not the formatted string shown in
                // textViewInterSemibold31.
                PaymentCheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    StateFlow<PaymentCheckoutResponseModel.BankTransferDetails> viewModelBankTransferDetails = viewModel.getBankTransferDetails();
                    if (viewModelBankTransferDetails != null) {
                        PaymentCheckoutResponseModel.BankTransferDetails bankTransferDetails = viewModelBankTransferDetails.getValue();
                        if (bankTransferDetails != null) {
                            Price bankTransferDetailsAmount = bankTransferDetails.getAmount();
                            if (bankTransferDetailsAmount != null) {
                                BigDecimal bankTransferDetailsAmountValue = bankTransferDetailsAmount.getAmount();
                                if (bankTransferDetailsAmountValue != null) {
                                    viewModel.onCopyClick(bankTransferDetailsAmountValue.toString());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                PaymentCheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    StateFlow<PaymentCheckoutResponseModel.BankTransferDetails> viewModelBankTransferDetails = viewModel.getBankTransferDetails();
                    if (viewModelBankTransferDetails != null) {
                        PaymentCheckoutResponseModel.BankTransferDetails bankTransferDetails = viewModelBankTransferDetails.getValue();
                        if (bankTransferDetails != null) {
                            viewModel.onCopyClick(bankTransferDetails.getDescription());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Ignores the source id and the checked value: any checked change on the radio asks the
        // view model for the bank-transfer method, provided a view model is set.
        PaymentCheckoutViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.changePaymentMethod(PaymentMethod.BANK_TRANSFER);
        }
    }

    // 0x1/0x2: observed state flows changed, 0x4: item set, 0x8: view model set, 0x10: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
