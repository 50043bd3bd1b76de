/*
 * Binds one checkout row for the card payment method: a radio button, a card-details holder and a
 * shimmer placeholder inside a root layout, driven by a payment-method item, the checkout view
 * model and that view model's UI status flow. Setters and flow emissions only set bits in
 * mDirtyFlags and schedule a rebind. executeBindings later copies and clears those bits, derives
 * visibility, enabled state and alpha, and writes only the views whose inputs changed. Clicking
 * the row and toggling the radio both ask the view model to switch to the card method.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

/**
 * Implements both callback listener interfaces so that the two listener objects built in the
 * constructor route events back into _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged.
 */
public class PaymentCheckoutPaymentMethodsCardBindingImpl extends PaymentCheckoutPaymentMethodsCardBinding implements com.fenradex.generated.callback.OnCheckedChangeListener.Listener, com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slot 4 is the text view passed last to
        // the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewInterSemibold10, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback35;

    public PaymentCheckoutPaymentMethodsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are collected from the layout, matching indices 0 through 4 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PaymentCheckoutPaymentMethodsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the UI status flow registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views have their tags cleared, and setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.radioBtn.setTag(null);
        this.savedOrNewCardSectionHolder.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.fenradex.generated.callback.OnCheckedChangeListener(this, 2);
        // Source ids 2 and 1 are handed to the callbacks, but both handlers ignore them.
        mCallback34 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Marks the first bind with bit 0x8 so the first executeBindings pass also attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone falls inside both the 0xf and 0xa masks,
                // so every item- and view-model-derived value is recomputed, and it is the only
                // bit that attaches listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 20 selects the item and 39 the view model, the same ids these setters pass to
        // notifyPropertyChanged. Any other id returns false so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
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
            // Bit 0x2 marks the item as changed. The field write happens outside the lock, and
            // executeBindings reads mItem only after taking its snapshot of the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside 0xf but not 0xa, so a new view model recomputes enabled state
            // and visibility but leaves alpha and the checked state untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the UI status flow; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStatus((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStatus(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus> ViewModelUiStatus, int fieldId) {
        // Only fieldId 0 dirties the binding, with bit 0x1. Like 0x4, it falls in 0xf but not 0xa,
        // so a status change refreshes visibility and enabled state only. Returning true tells the
        // caller a rebind is needed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter running during this pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.model.payment.checkout.PaymentCheckoutPaymentMethodItem item = mItem;
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;
        boolean itemIsSelected = false;
        boolean itemIsEnabled = false;
        boolean itemHasDetails = false;
        boolean notItemIsSelected = false;
        boolean itemIsSelectedItemHasDetails = false;
        boolean itemIsEnabledNotItemIsSelected = false;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus> viewModelUiStatus = null;
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus viewModelUiStatusGetValue = null;
        boolean viewModelUiStatusNotChanging = false;
        boolean viewModelUiStatusIdle = false;
        boolean viewModelUiStatusChanging = false;
        boolean shimmerLayoutShown = false;
        boolean savedOrNewCardSectionHolderShown = false;
        boolean mboundView0Enabled = false;
        int shimmerLayoutVisibility = 0;
        int savedOrNewCardSectionHolderVisibility = 0;
        float mboundView0Alpha = 0;

        // Bits 0x1 to 0x8 are the inputs: status flow, item, view model and full invalidation.
        // With a null item every item value stays false, so the row ends up unchecked, disabled,
        // at half alpha, with both sections hidden.
        if ((dirtyFlags & 0xfL) != 0) {

            if (item != null) {
                // read item.isSelected
                itemIsSelected = item.isSelected();
                // read item.isEnabled
                itemIsEnabled = item.isEnabled();
            }
            // Records in the local copy which side of each conditional is live. 0x20 when selected
            // means hasDetails must be read, and 0x800 when enabled means !isSelected must be
            // computed. The opposite bits mark branches that need neither.
            if ((dirtyFlags & 0xfL) != 0) {
                if (itemIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (itemIsEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (itemIsEnabled) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Alpha depends only on the item, so it is gated by 0xa; a disabled item renders at
            // 0.5.
            if ((dirtyFlags & 0xaL) != 0) {
                // read item.isEnabled ? 1.0f : 0.5f
                mboundView0Alpha = ((itemIsEnabled) ? (1.0f) : (0.5f));
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read !item.isSelected
            notItemIsSelected = !itemIsSelected;
        }
        // hasDetails is read only for a selected item, since the later ternary discards it
        // otherwise.
        if ((dirtyFlags & 0x20L) != 0) {
            if (item != null) {
                // read item.hasDetails
                itemHasDetails = item.getHasDetails();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // read item.isSelected ? item.hasDetails : false
            itemIsSelectedItemHasDetails = ((itemIsSelected) ? (itemHasDetails) : (false));
            // read item.isEnabled ? !item.isSelected : false
            itemIsEnabledNotItemIsSelected = ((itemIsEnabled) ? (notItemIsSelected) : (false));

            // 0x80200 requests both the not-changing and the changing status tests used by a
            // selected item with details. 0x20000 further down requests the idle test for an
            // enabled, unselected item.
            if ((dirtyFlags & 0xfL) != 0) {
                if (itemIsSelectedItemHasDetails) {
                        dirtyFlags |= 0x80200L;
                }
                else {
                        dirtyFlags |= 0x40100L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (itemIsEnabledNotItemIsSelected) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // The flow is read and registered only when one of those status tests is requested; mask
        // 0xa0200 is 0x80000, 0x20000 and 0x200 combined.
        if ((dirtyFlags & 0xa0200L) != 0) {

            if (viewModel != null) {
                // read viewModel.uiStatus
                viewModelUiStatus = viewModel.getUiStatus();
            }
            // Registers the flow as local field 0 so that a new emission reaches onFieldChange and
            // triggers another pass.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiStatus);

            // With no view model the value stays null, so the not-changing test is true and the
            // idle and changing tests are false.
            if (viewModelUiStatus != null) {
                // read viewModel.uiStatus.getValue()
                viewModelUiStatusGetValue = viewModelUiStatus.getValue();
            }

            if ((dirtyFlags & 0x80000L) != 0) {
                    // read viewModel.uiStatus.getValue() != PaymentCheckoutViewModel.UiStatus.CHANGING_PAYMENT_METHOD
                    viewModelUiStatusNotChanging = (viewModelUiStatusGetValue != com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus.CHANGING_PAYMENT_METHOD);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                    // read viewModel.uiStatus.getValue() == PaymentCheckoutViewModel.UiStatus.IDLE
                    viewModelUiStatusIdle = (viewModelUiStatusGetValue == com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus.IDLE);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                    // read viewModel.uiStatus.getValue() == PaymentCheckoutViewModel.UiStatus.CHANGING_PAYMENT_METHOD
                    viewModelUiStatusChanging = (viewModelUiStatusGetValue == com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus.CHANGING_PAYMENT_METHOD);
            }
        }
        // Example: an enabled, unselected item with status IDLE gives an enabled row with both
        // sections GONE. A selected item with details during CHANGING_PAYMENT_METHOD shows the
        // shimmer, hides the card section and disables the row, because a selected item is never
        // enabled.
        if ((dirtyFlags & 0xfL) != 0) {

            // shimmer while the payment method is being changed on a selected item with details
            shimmerLayoutShown = ((itemIsSelectedItemHasDetails) ? (viewModelUiStatusChanging) : (false));
            // clickable only when enabled, not selected and the screen is idle
            mboundView0Enabled = ((itemIsEnabledNotItemIsSelected) ? (viewModelUiStatusIdle) : (false));
            // card section on a selected item with details unless the payment method is being changed
            savedOrNewCardSectionHolderShown = ((itemIsSelectedItemHasDetails) ? (viewModelUiStatusNotChanging) : (false));

            if ((dirtyFlags & 0xfL) != 0) {
                if (shimmerLayoutShown) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (savedOrNewCardSectionHolderShown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            shimmerLayoutVisibility = ((shimmerLayoutShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            savedOrNewCardSectionHolderVisibility = ((savedOrNewCardSectionHolderShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The SDK check guards setAlpha, which platforms before API 11 lack.
        if ((dirtyFlags & 0xaL) != 0) {

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                 this.mboundView0.setAlpha(mboundView0Alpha);
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioBtn, itemIsSelected);
        }
        if ((0xfL & dirtyFlags) != 0) {

            this.mboundView0.setEnabled(mboundView0Enabled);
            // The radio button shares the root's enabled flag, so it cannot be toggled while the
            // row itself is not clickable.
            this.radioBtn.setEnabled(mboundView0Enabled);
            this.savedOrNewCardSectionHolder.setVisibility(savedOrNewCardSectionHolderVisibility);
            this.shimmerLayout.setVisibility(shimmerLayoutVisibility);
        }
        // Listeners are attached only when bit 0x8 is set, that is on the pass after
        // invalidateAll, not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback34);
            com.fenradex.util.binding.CompoundButtonBindingAdapter.setListeners(this.radioBtn, mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Does nothing until a view model is set; otherwise it requests the card method regardless
        // of which view fired.
        if (viewModelJavaLangObjectNull) {




            viewModel.changePaymentMethod(com.fenradex.model.payment.core.PaymentMethod.CARD);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Runs on both checking and unchecking; the new checked value is ignored, so the effect is
        // the same as a row click.
        if (viewModelJavaLangObjectNull) {




            viewModel.changePaymentMethod(com.fenradex.model.payment.core.PaymentMethod.CARD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
