/*
 * Binds the payment-methods layout to PaymentCheckoutViewModel: the constructor maps the layout's
 * six views, three of them included layouts, then marks everything dirty. setViewModel,
 * invalidateAll and the onChange handlers record changes as bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes those bits. It reads the view model's StateFlow of payment
 * methods, shows or hides the two dividers and each method's row, sets each row's flex order and
 * item, passes the view model on, then runs the nested bindings. The lifecycle owner and
 * invalidation are forwarded to all three nested bindings.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaymentCheckoutPaymentMethodsBindingImpl extends PaymentCheckoutPaymentMethodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the FlexboxLayout, 1 and 2 the dividers, and 3, 4 and 5 the wallet, card
        // and bank-transfer includes, in the same order as the arrays below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"payment_checkout_payment_methods_wallet", "payment_checkout_payment_methods_card", "payment_checkout_payment_methods_bank_transfer"},
            new int[] {3, 4, 5},
            new int[] {com.fenradex.R.layout.payment_checkout_payment_methods_wallet,
                com.fenradex.R.layout.payment_checkout_payment_methods_card,
                com.fenradex.R.layout.payment_checkout_payment_methods_bank_transfer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView1;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView2;

    public PaymentCheckoutPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of six entries, placed by the include table,
        // which the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentCheckoutPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching cases 0 to 3 of onFieldChange; the
        // nested bindings come from slots 4, 5 and 3, not in slot order.
        super(bindingComponent, root, 4
            , (com.fenradex.databinding.PaymentCheckoutPaymentMethodsCardBinding) bindings[4]
            , (com.fenradex.databinding.PaymentCheckoutPaymentMethodsBankTransferBinding) bindings[5]
            , (com.fenradex.databinding.PaymentCheckoutPaymentMethodsWalletBinding) bindings[3]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        // Each mapped view's tag is cleared once the view is captured, and setRootTag below
        // records this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.divider.MaterialDivider) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.divider.MaterialDivider) bindings[2];
        this.mboundView2.setTag(null);
        // Links each nested binding to this one so that their rebind requests are handled in this
        // binding's pass.
        setContainedBinding(paymentMethodCard);
        setContainedBinding(paymentMethodIban);
        setContainedBinding(paymentMethodWallet);
        setRootTag(root);
        // Starts from a full invalidation so the first executeBindings computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20, the full-refresh bit that is included in both
                // executeBindings masks, 0x34 and 0x30.
                mDirtyFlags = 0x20L;
        }
        paymentMethodWallet.invalidateAll();
        paymentMethodCard.invalidateAll();
        paymentMethodIban.invalidateAll();
        // The children were invalidated first, so the pass scheduled here refreshes them too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any nested binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentMethodWallet.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodCard.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodIban.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the observed-field slot: 2 is the payment-methods flow registered in
        // executeBindings, and 0, 1 and 3 map to the card, bank-transfer and wallet bindings.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentMethodCard((com.fenradex.databinding.PaymentCheckoutPaymentMethodsCardBinding) variable, fieldId);
            case 1 :
                return onChangePaymentMethodIban((com.fenradex.databinding.PaymentCheckoutPaymentMethodsBankTransferBinding) variable, fieldId);
            case 2 :
                return onChangeViewModelPaymentMethods((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethods>) variable, fieldId);
            case 3 :
                return onChangePaymentMethodWallet((com.fenradex.databinding.PaymentCheckoutPaymentMethodsWalletBinding) variable, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangePaymentMethodCard(com.fenradex.databinding.PaymentCheckoutPaymentMethodsCardBinding PaymentMethodCard, int fieldId) {
        // Only a whole-object change marks bit 0x1; any other field id returns false and leaves
        // the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethodIban(com.fenradex.databinding.PaymentCheckoutPaymentMethodsBankTransferBinding PaymentMethodIban, int fieldId) {
        // Same rule as the card handler, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentMethods(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethods> ViewModelPaymentMethods, int fieldId) {
        // Bit 0x4 is part of the 0x34 mask, so the next pass rereads the flow's current value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethodWallet(com.fenradex.databinding.PaymentCheckoutPaymentMethodsWalletBinding PaymentMethodWallet, int fieldId) {
        // Bit 0x8, like 0x1 and 0x2, gates no step in executeBindings; the nested rows are
        // refreshed by the executeBindingsOn calls at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class keeps the owner for observing the payment-methods flow, and each nested
        // binding gets the same owner so all their observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        paymentMethodWallet.setLifecycleOwner(lifecycleOwner);
        paymentMethodCard.setLifecycleOwner(lifecycleOwner);
        paymentMethodIban.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for id 39; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 39 is the variable id of viewModel
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel ViewModel) {
        // Stores the model and sets bit 0x10 so both executeBindings masks match, then notifies
        // listeners of property 39 and schedules a pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits under the lock in one step, so a change arriving during
        // this pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem paymentMethodCardItem = null;
        int paymentMethodCardItemListOrder = 0;
        com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem paymentMethodIbanItem = null;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethods> viewModelPaymentMethods = null;
        int paymentMethodWalletVisibility1 = 0;
        boolean paymentMethodWalletVisibility = false;
        int paymentMethodIbanVisibility1 = 0;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;
        com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem paymentMethodWalletItem = null;
        int paymentMethodCardItemVisibility1 = 0;
        int paymentMethodWalletItemListOrder = 0;
        int paymentMethodIbanItemListOrder = 0;
        com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethods viewModelPaymentMethodsValue = null;
        boolean paymentMethodCardItemVisibility = false;
        int paymentMethodCardVisibility = 0;
        boolean paymentMethodIbanVisibility = false;
        int viewModelPaymentMethodsValueMethodCount = 0;
        int paymentMethodCardVisibility1 = 0;
        boolean viewModelPaymentMethodsValueMethodCountGt2 = false;
        boolean viewModelPaymentMethodsValueMethodCountGt1 = false;

        // Values are recomputed only on a full refresh (0x20), a new view model (0x10) or a flow
        // change (0x4).
        if ((dirtyFlags & 0x34L) != 0) {



                    // read viewModel.paymentMethods
                    viewModelPaymentMethods = null;
                    if (viewModel != null) {
                        // read viewModel.getPaymentMethods()
                        viewModelPaymentMethods = viewModel.getPaymentMethods();
                    }
                    // Re-registers slot 2 on the current flow and drops the previous one, so a
                    // replaced view model's flow stops marking this binding; a null flow only
                    // unregisters.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPaymentMethods);


                    // read viewModel.paymentMethods.getValue()
                    viewModelPaymentMethodsValue = null;
                    // getValue gives the flow's value at this moment; later values arrive through
                    // slot 2 and trigger another pass.
                    if (viewModelPaymentMethods != null) {
                        // read viewModel.paymentMethods.getValue()
                        viewModelPaymentMethodsValue = viewModelPaymentMethods.getValue();
                    }


                    // A missing model, flow or value leaves every item null and methodCount 0, so
                    // all three rows and both dividers end up hidden and all orders are 0.
                    if (viewModelPaymentMethodsValue != null) {
                        // read viewModel.paymentMethods.value.card
                        paymentMethodCardItem = viewModelPaymentMethodsValue.getCard();
                        // read viewModel.paymentMethods.value.methodCount
                        viewModelPaymentMethodsValueMethodCount = viewModelPaymentMethodsValue.getMethodCount();
                        // read viewModel.paymentMethods.value.wallet
                        paymentMethodWalletItem = viewModelPaymentMethodsValue.getWallet();
                        // read viewModel.paymentMethods.value.bankTransfer
                        paymentMethodIbanItem = viewModelPaymentMethodsValue.getBankTransfer();
                    }


                    // read paymentMethodCard.listOrder
                    paymentMethodCardItemListOrder = 0;
                    // An absent card item keeps order 0; the wallet and bank-transfer orders below
                    // default the same way.
                    if (paymentMethodCardItem != null) {
                        // read paymentMethodCard.listOrder
                        paymentMethodCardItemListOrder = paymentMethodCardItem.getListOrder();
                    }
                    // read (paymentMethodCard == null)
                    paymentMethodCardItemVisibility = paymentMethodCardItem == null;
                    // read (viewModel.paymentMethods.value.methodCount > 2)
                    viewModelPaymentMethodsValueMethodCountGt2 = (viewModelPaymentMethodsValueMethodCount > 2);
                    // read (viewModel.paymentMethods.value.methodCount > 1)
                    viewModelPaymentMethodsValueMethodCountGt1 = (viewModelPaymentMethodsValueMethodCount > 1);
                    // read (paymentMethodWallet == null)
                    paymentMethodWalletVisibility = paymentMethodWalletItem == null;
                    // read (paymentMethodIban == null)
                    paymentMethodIbanVisibility = paymentMethodIbanItem == null;
                if((dirtyFlags & 0x34L) != 0) {
                    if(paymentMethodCardItemVisibility) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPaymentMethodsValueMethodCountGt2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPaymentMethodsValueMethodCountGt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(paymentMethodWalletVisibility) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(paymentMethodIbanVisibility) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read paymentMethodWallet.listOrder
                    paymentMethodWalletItemListOrder = 0;
                    if (paymentMethodWalletItem != null) {
                        // read paymentMethodWallet.listOrder
                        paymentMethodWalletItemListOrder = paymentMethodWalletItem.getListOrder();
                    }
                    // read paymentMethodIban.listOrder
                    paymentMethodIbanItemListOrder = 0;
                    if (paymentMethodIbanItem != null) {
                        // read paymentMethodIban.listOrder
                        paymentMethodIbanItemListOrder = paymentMethodIbanItem.getListOrder();
                    }

            // read (paymentMethodCard == null) ? 8 : 0
            paymentMethodCardItemVisibility1 = ((paymentMethodCardItemVisibility) ? ((int) (8)) : ((int) (0)));
            // read (viewModel.paymentMethods.value.methodCount > 2) ? 0 : 8
            paymentMethodCardVisibility = ((viewModelPaymentMethodsValueMethodCountGt2) ? ((int) (0)) : ((int) (8)));
            // read (viewModel.paymentMethods.value.methodCount > 1) ? 0 : 8
            paymentMethodCardVisibility1 = ((viewModelPaymentMethodsValueMethodCountGt1) ? ((int) (0)) : ((int) (8)));
            // read (paymentMethodWallet == null) ? 8 : 0
            paymentMethodWalletVisibility1 = ((paymentMethodWalletVisibility) ? ((int) (8)) : ((int) (0)));
            // read (paymentMethodIban == null) ? 8 : 0
            paymentMethodIbanVisibility1 = ((paymentMethodIbanVisibility) ? ((int) (8)) : ((int) (0)));


            // read (paymentMethodCardItemListOrder) << (1)
            paymentMethodCardItemListOrder = (paymentMethodCardItemListOrder) << (1);
            // read (paymentMethodWalletItemListOrder) << (1)
            paymentMethodWalletItemListOrder = (paymentMethodWalletItemListOrder) << (1);
            // read (paymentMethodIbanItemListOrder) << (1)
            paymentMethodIbanItemListOrder = (paymentMethodIbanItemListOrder) << (1);
        }
        // 8 and 0 in the values above are View.GONE and View.VISIBLE, so a row is hidden exactly
        // when its item is null.
        if ((dirtyFlags & 0x34L) != 0) {

            // The first divider shows when methodCount is above 1 and the second when it is above
            // 2: with 2 methods mboundView1 is visible and mboundView2 gone, and with 3 both show.
            this.mboundView1.setVisibility(paymentMethodCardVisibility1);
            this.mboundView2.setVisibility(paymentMethodCardVisibility);
            this.paymentMethodCard.getRoot().setVisibility(paymentMethodCardItemVisibility1);
            // The order passed is listOrder shifted left by one, so listOrder 1 becomes 2 and 3
            // becomes 6; values from 2^30 up wrap to negative.
            com.fenradex.util.binding.FlexboxLayoutBindingAdapter.setLayoutOrder(this.paymentMethodCard.getRoot(), paymentMethodCardItemListOrder);
            // The card binding renders this item when executeBindingsOn runs at the end of this
            // pass.
            this.paymentMethodCard.setItem(paymentMethodCardItem);
            this.paymentMethodIban.getRoot().setVisibility(paymentMethodIbanVisibility1);
            com.fenradex.util.binding.FlexboxLayoutBindingAdapter.setLayoutOrder(this.paymentMethodIban.getRoot(), paymentMethodIbanItemListOrder);
            this.paymentMethodIban.setItem(paymentMethodIbanItem);
            this.paymentMethodWallet.getRoot().setVisibility(paymentMethodWalletVisibility1);
            com.fenradex.util.binding.FlexboxLayoutBindingAdapter.setLayoutOrder(this.paymentMethodWallet.getRoot(), paymentMethodWalletItemListOrder);
            this.paymentMethodWallet.setItem(paymentMethodWalletItem);
        }
        // The view model reaches the rows only on a full refresh or a new view model, not on a
        // flow change, because a flow change only alters the items.
        if ((dirtyFlags & 0x30L) != 0) {

            this.paymentMethodCard.setViewModel(viewModel);
            this.paymentMethodIban.setViewModel(viewModel);
            this.paymentMethodWallet.setViewModel(viewModel);
        }
        // Runs the nested passes now, in wallet, card, bank-transfer order, so they show the items
        // and view model set earlier in this pass.
        executeBindingsOn(paymentMethodWallet);
        executeBindingsOn(paymentMethodCard);
        executeBindingsOn(paymentMethodIban);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
