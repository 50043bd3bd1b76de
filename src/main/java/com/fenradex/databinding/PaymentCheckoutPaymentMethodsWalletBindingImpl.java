/*
 * Binds a wallet payment-method row to its item and checkout view model. Setters and flow changes
 * OR bits into mDirtyFlags and request a rebind; executeBindings later copies and clears those
 * bits and recomputes only the view properties whose masks they hit. The view model's wallet info,
 * card allocation and UI status StateFlows are observed as local fields 0, 1 and 2, so a new value
 * arrives through onFieldChange and marks its bit. Alpha, checked state, enabled state, detail
 * group and shimmer come from the item's selected, enabled and has-details flags plus the UI
 * status, and both label texts come from formatted prices. A row click or a radio check change
 * asks the view model to switch to the wallet payment method.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

/**
 * Implements both callback listener interfaces, so the two listener objects built in the
 * constructor forward their events to _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged.
 */
public class PaymentCheckoutPaymentMethodsWalletBindingImpl extends PaymentCheckoutPaymentMethodsWalletBinding implements com.fenradex.generated.callback.OnClickListener.Listener, com.fenradex.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions of their own are found by id and placed at fixed indices 6 and
        // 7 of the bindings array; mapBindings fills indices 0 to 5 with the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewInterSemibold10, 6);
        sViewsWithIds.put(R.id.savedOrNewCardSectionHolder, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group at bindings index 4; its visibility follows the details-shown result computed in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Radio button check-change listener, source id 2; set the same way as the click listener.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback107;

    public PaymentCheckoutPaymentMethodsWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views, indices 0 to 7, which the private constructor casts to
        // their expected types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentCheckoutPaymentMethodsWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: wallet info, card allocation and UI status.
        super(bindingComponent, root, 3
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The views' tags are reset to null once they are held as fields; setRootTag then tags the
        // root with this binding so a later bind call can find it.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.radioBtn.setTag(null);
        this.shimmerLayout.setTag(null);
        this.textViewInterRegular12.setTag(null);
        this.textViewInterRegular13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        mCallback107 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 2);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first pass sets
        // every property, including both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so every property is
                // recomputed. Assigning instead of OR-ing drops other pending bits, which this bit
                // covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 and 39 are the ids this layout uses for its item and viewModel variables. Any other
        // id changes nothing and returns false, telling the caller the variable does not belong to
        // this binding.
        if (20 == variableId) {
            setItem((com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is in masks 0x3c and 0x28, so alpha, checked state, enabled state and both
            // visibilities are recomputed; the two texts are not.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 20 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in masks 0x3c, 0x31 and 0x32, so the flows are read and registered again. It
            // is not in 0x28, so alpha and checked state are left as they were.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration in executeBindings: 0
        // wallet info, 1 card allocation, 2 UI status. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFenradexWalletInfo((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.WalletInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelCardAllocation((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.core.price.Price>) object, fieldId);
            case 2 :
                return onChangeViewModelUiStatus((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFenradexWalletInfo(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.WalletInfo> ViewModelFenradexWalletInfo, int fieldId) {
        // Only fieldId 0 marks the source dirty and returns true; other field ids are ignored in
        // all three handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in masks 0x33 and 0x31 only, so a new wallet info value rewrites
                    // textViewInterRegular12 alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardAllocation(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.core.price.Price> ViewModelCardAllocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in masks 0x33 and 0x32 only, so a new card allocation rewrites
                    // textViewInterRegular13 alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatus(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus> ViewModelUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in mask 0x3c only: a status change recomputes enabled state and
                    // visibilities but leaves texts, alpha and checked state alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works with one item and one
        // view model.
        com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem item = mItem;
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;
        float itemIsEnabledFloat10Float05 = 0;
        boolean itemIsSelected = false;
        boolean itemIsEnabled = false;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.WalletInfo> viewModelFenradexWalletInfo = null;
        com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel.WalletInfo viewModelFenradexWalletInfoGetValue = null;
        com.fenradex.model.core.price.Price viewModelFenradexWalletInfoBalance = null;
        java.lang.String viewModelFenradexWalletInfoBalanceFormatted = null;
        java.lang.String fenradexWalletText = null;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.model.core.price.Price> viewModelCardAllocation = null;
        com.fenradex.model.core.price.Price viewModelCardAllocationGetValue = null;
        java.lang.String viewModelCardAllocationFormatted = null;
        java.lang.String cardAllocationText = null;
        boolean itemHasDetails = false;
        boolean itemIsSelectedNot = false;
        boolean itemIsEnabledItemIsSelectedNot = false;
        boolean itemIsSelectedItemHasDetails = false;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus> viewModelUiStatus = null;
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus viewModelUiStatusGetValue = null;
        boolean viewModelUiStatusNotChangingPaymentMethod = false;
        boolean viewModelUiStatusIdle = false;
        boolean viewModelUiStatusChangingPaymentMethod = false;
        boolean itemDetailsShown = false;
        boolean itemDetailsLoading = false;
        boolean itemClickable = false;
        int mboundView4Visibility = 0;
        int shimmerLayoutVisibility = 0;

        // Every property in this group needs the item's selected and enabled flags; with a null
        // item both stay false.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (item != null) {
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                    // read item.isEnabled()
                    itemIsEnabled = item.isEnabled();
                }
            if((dirtyFlags & 0x3cL) != 0) {
                // Branch bits record which side each condition took: 0x800 selected, 0x400 not;
                // 0x200 enabled, 0x100 not. Later steps read has-details only under 0x800 and
                // negate selection only under 0x200.
                if(itemIsSelected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3cL) != 0) {
                if(itemIsEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(itemIsEnabled) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Alpha follows item or full rebinds only (0x28): an enabled item gets 1.0, a disabled
            // one 0.5.
            if((dirtyFlags & 0x28L) != 0) {
                // read item.isEnabled() ? 1.0f : 0.5f
                itemIsEnabledFloat10Float05 = (itemIsEnabled) ? (1.0f) : (0.5f);
            }
        }
        // 0x33 gathers the bits that can change either text: wallet info, card allocation, view
        // model and full rebind.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFenradexWalletInfo()
                        viewModelFenradexWalletInfo = viewModel.getFenradexWalletInfo();
                    }
                // Observes this flow as local field 0, replacing whatever flow was registered
                // there before.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFenradexWalletInfo);

                    // Each step of the chain is null-guarded, so a null view model, value or
                    // balance leaves the formatted string null.
                    if (viewModelFenradexWalletInfo != null) {
                        // read viewModel.getFenradexWalletInfo().getValue()
                        viewModelFenradexWalletInfoGetValue = viewModelFenradexWalletInfo.getValue();
                    }

                    if (viewModelFenradexWalletInfoGetValue != null) {
                        // read viewModel.getFenradexWalletInfo().getValue().getBalance()
                        viewModelFenradexWalletInfoBalance = viewModelFenradexWalletInfoGetValue.getBalance();
                    }

                    if (viewModelFenradexWalletInfoBalance != null) {
                        // read viewModel.getFenradexWalletInfo().getValue().getBalance().formatted()
                        viewModelFenradexWalletInfoBalanceFormatted = viewModelFenradexWalletInfoBalance.formatted();
                    }

                    // Java concatenation writes a null formatted balance as the text null. If
                    // formatted() returns "25.00", the text ends in *25.00*.
                    fenradexWalletText = ("Shopora bakiyem: *") + (viewModelFenradexWalletInfoBalanceFormatted) + ("*");
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCardAllocation()
                        viewModelCardAllocation = viewModel.getCardAllocation();
                    }
                // Observes the card allocation flow as local field 1, like wallet info at field 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCardAllocation);

                    if (viewModelCardAllocation != null) {
                        // read viewModel.getCardAllocation().getValue()
                        viewModelCardAllocationGetValue = viewModelCardAllocation.getValue();
                    }

                    if (viewModelCardAllocationGetValue != null) {
                        // read viewModel.getCardAllocation().getValue().formatted()
                        viewModelCardAllocationFormatted = viewModelCardAllocationGetValue.formatted();
                    }

                    // Same shape as the wallet text, with the formatted card allocation between
                    // the asterisks.
                    cardAllocationText = ("Karttan \u00e7ekilecek tutar: *") + (viewModelCardAllocationFormatted) + ("*");
            }
        }
        // Has-details is read only when 0x800 marked the item as selected; otherwise it stays
        // false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (item != null) {
                    // read item.getHasDetails()
                    itemHasDetails = item.getHasDetails();
                }
        }
        // Negated only under 0x200, that is for an enabled item, the only case where the result is
        // used.
        if ((dirtyFlags & 0x200L) != 0) {

                // read !item.isSelected()
                itemIsSelectedNot = !itemIsSelected;
        }
        // Enabled and unselected makes the row a candidate for clicks; selected with details makes
        // it a candidate for the detail area. The outcome sets 0x80000 or 0x40000, and 0x200000
        // with 0x2000 or 0x100000 with 0x1000.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read item.isEnabled() ? !item.isSelected() : false
                itemIsEnabledItemIsSelectedNot = (itemIsEnabled) ? (itemIsSelectedNot) : (false);
                // read item.isSelected() ? item.getHasDetails() : false
                itemIsSelectedItemHasDetails = (itemIsSelected) ? (itemHasDetails) : (false);
            if((dirtyFlags & 0x3cL) != 0) {
                if(itemIsEnabledItemIsSelectedNot) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3cL) != 0) {
                if(itemIsSelectedItemHasDetails) {
                        dirtyFlags |= 0x202000L;
                }
                else {
                        dirtyFlags |= 0x101000L;
                }
            }
        }
        // the ui status is only read when some binding below depends on it
        if ((dirtyFlags & 0x282000L) != 0) {

                // 0x282000 joins 0x200000, 0x80000 and 0x2000, set only for an enabled unselected
                // item or a selected item with details. For a disabled unselected item this pass
                // neither reads nor re-registers the status flow.
                if (viewModel != null) {
                    // read viewModel.getUiStatus()
                    viewModelUiStatus = viewModel.getUiStatus();
                }
            // Keeps the status flow observed as local field 2, so later status values reach
            // onFieldChange as bit 0x4.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUiStatus);

                if (viewModelUiStatus != null) {
                    // read viewModel.getUiStatus().getValue()
                    viewModelUiStatusGetValue = viewModelUiStatus.getValue();
                }
            // Each comparison runs only when its branch bit says the result is used. A null
            // status, as with a null view model, counts as neither CHANGING_PAYMENT_METHOD nor
            // IDLE.
            if ((dirtyFlags & 0x200000L) != 0) {
                // read viewModel.getUiStatus().getValue() != UiStatus.CHANGING_PAYMENT_METHOD
                viewModelUiStatusNotChangingPaymentMethod = (viewModelUiStatusGetValue) != (com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus.CHANGING_PAYMENT_METHOD);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // read viewModel.getUiStatus().getValue() == UiStatus.IDLE
                viewModelUiStatusIdle = (viewModelUiStatusGetValue) == (com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus.IDLE);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read viewModel.getUiStatus().getValue() == UiStatus.CHANGING_PAYMENT_METHOD
                viewModelUiStatusChangingPaymentMethod = (viewModelUiStatusGetValue) == (com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus.CHANGING_PAYMENT_METHOD);
            }
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                // details are shown for the selected item, with a shimmer while the payment method changes
                itemDetailsLoading = (itemIsSelectedItemHasDetails) ? (viewModelUiStatusChangingPaymentMethod) : (false);
                // Clickable only for an enabled, unselected item while the status is IDLE; a
                // disabled item, or any item during CHANGING_PAYMENT_METHOD, stays unclickable.
                itemClickable = (itemIsEnabledItemIsSelectedNot) ? (viewModelUiStatusIdle) : (false);
                // For a selected item with details, status CHANGING_PAYMENT_METHOD gives loading
                // true and shown false, and any other status gives the reverse. Every other item
                // gets false for both, so both parts are hidden.
                itemDetailsShown = (itemIsSelectedItemHasDetails) ? (viewModelUiStatusNotChangingPaymentMethod) : (false);
            if((dirtyFlags & 0x3cL) != 0) {
                if(itemDetailsLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3cL) != 0) {
                if(itemDetailsShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // GONE rather than INVISIBLE, so a hidden group or shimmer takes no space in the
                // layout.
                mboundView4Visibility = (itemDetailsShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                shimmerLayoutVisibility = (itemDetailsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // View.setAlpha exists only from API level 11, hence the check on the build SDK.
            if (getBuildSdkInt() >= 11) {

                mboundView0.setAlpha(itemIsEnabledFloat10Float05);
            }
            // The checked state follows the item's selected flag and, like alpha, changes only on
            // item or full rebinds.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtn, itemIsSelected);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                // Root and radio button get the same enabled value, so both accept input in the
                // same states.
                this.mboundView0.setEnabled(itemClickable);
                this.mboundView4.setVisibility(mboundView4Visibility);
                this.radioBtn.setEnabled(itemClickable);
                this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are fixed after construction, so they are attached only on a full
            // rebind (0x20).
            this.mboundView0.setOnClickListener(mCallback106);
                com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.radioBtn, mCallback107);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The wallet text goes through the project's setStyledText adapter with null and
                // false as its last two arguments.
                com.fenradex.util.binding.TextViewBindingAdapter.setStyledText(this.textViewInterRegular12, fenradexWalletText, null, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Card allocation text, set the same way whenever 0x32 bits are present.
                com.fenradex.util.binding.TextViewBindingAdapter.setStyledText(this.textViewInterRegular13, cardAllocationText, null, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted, so both listeners lead to the same call. mViewModel is read
        // into a local once, so the null check and the call see the same object; with no view
        // model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.changePaymentMethod(com.fenradex.model.payment.core.PaymentMethod.FENRADEX_WALLET);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The checked argument is ignored: checking and unchecking both ask for the wallet method,
        // and nothing happens while the view model is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.changePaymentMethod(com.fenradex.model.payment.core.PaymentMethod.FENRADEX_WALLET);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
