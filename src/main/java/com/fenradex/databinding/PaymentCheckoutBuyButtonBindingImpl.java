/*
 * Binds the checkout buy button to three view-model StateFlows. The paid amount is shown as plain
 * text, the full amount goes through a strike-through adapter, and the UI status enables the card
 * only while it is IDLE. Each flow is a local field (ids 0, 1, 2) with its own dirty bit; 0x8
 * marks a new view model and 0x10 a full invalidation. executeBindings combines these bits in
 * masks, so each flow is re-read and its view updated only when its own bit, the view-model bit or
 * the full bit is set. Card clicks go through mCallback104 into _internalCallbackOnClick, which
 * calls buy() on the current view model.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;
import com.fenradex.model.core.price.Price;
import com.fenradex.util.binding.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing Listener lets the OnClickListener wrapper forward clicks, with a source id, to
 * _internalCallbackOnClick.
 */
public class PaymentCheckoutBuyButtonBindingImpl extends PaymentCheckoutBuyButtonBinding implements com.fenradex.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions get slots 4 to 8; slots 0 to 3 hold the root, the card
        // and the two bound text views, found through their tags.
        sViewsWithIds.put(R.id.motionLayout, 4);
        sViewsWithIds.put(R.id.backgroundLayer, 5);
        sViewsWithIds.put(R.id.textViewInterSemibold15, 6);
        sViewsWithIds.put(R.id.textViewInterSemibold16, 7);
        sViewsWithIds.put(R.id.amountLayer, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback104;

    public PaymentCheckoutBuyButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: four tagged views plus the five listed id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentCheckoutBuyButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed StateFlow.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewInterSemibold2.setTag(null);
        this.textViewInterSemibold3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask in executeBindings (0x19, 0x1a, 0x1c, 0x1f), so the
                // first bind reads all three flows and attaches the click listener.
                mDirtyFlags = 0x10L;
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
        if (39 == variableId) {
            setViewModel((PaymentCheckoutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PaymentCheckoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is inside 0x19, 0x1a and 0x1c, so a new view model re-reads all three flows. The
            // click listener is not reattached; it reads mViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // These ids match the registration ids in executeBindings: 0 paid amount, 1 amount, 2 UI
        // status.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuyButtonPaidAmount((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.core.price.Price>) observable, fieldId);
            case 1 :
                return onChangeViewModelBuyButtonAmount((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.core.price.Price>) observable, fieldId);
            case 2 :
                return onChangeViewModelUiStatus((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuyButtonPaidAmount(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.core.price.Price> ViewModelBuyButtonPaidAmount, int fieldId) {
        // Only that flow's own bit is set, so only its views are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyButtonAmount(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.core.price.Price> ViewModelBuyButtonAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatus(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus> ViewModelUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock so emissions during the bind set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        boolean viewModelUiStatusValueEqualsUiStatusIDLE = false;
        StateFlow<PaymentCheckoutViewModel.UiStatus> viewModelUiStatus = null;
        // local fields
        // viewModel
        PaymentCheckoutViewModel viewModel = mViewModel;
        // viewModel.buyButtonPaidAmount
        StateFlow<Price> viewModelBuyButtonPaidAmount = null;
        // viewModel.buyButtonPaidAmount.getValue().formatted()
        String viewModelBuyButtonPaidAmountValueFormatted = null;
        // viewModel.buyButtonPaidAmount.getValue()
        Price viewModelBuyButtonPaidAmountValue = null;
        // viewModel.buyButtonAmount
        StateFlow<Price> viewModelBuyButtonAmount = null;
        // viewModel.buyButtonAmount.getValue()
        Price viewModelBuyButtonAmountValue = null;
        // viewModel.buyButtonAmount.getValue().formatted()
        String viewModelBuyButtonAmountValueFormatted = null;
        // viewModel.uiStatus.getValue()
        PaymentCheckoutViewModel.UiStatus viewModelUiStatusValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is 0x10, 0x8 and 0x1. Example: a paid-amount emission sets only 0x1, so
                // this block and the textViewInterSemibold3 update run, while 0x1 & 0x1a and 0x1 &
                // 0x1c are zero and the other two blocks are skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyButtonPaidAmount
                        viewModelBuyButtonPaidAmount = viewModel.getBuyButtonPaidAmount();
                    }

                    // Registering null, when there is no view model, drops any earlier
                    // registration for field 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelBuyButtonPaidAmount);

                    if (viewModelBuyButtonPaidAmount != null) {
                        // read viewModel.buyButtonPaidAmount.getValue()
                        viewModelBuyButtonPaidAmountValue = viewModelBuyButtonPaidAmount.getValue();
                    }

                    // A null Price leaves the text null, which androidx setText shows as empty.
                    if (viewModelBuyButtonPaidAmountValue != null) {
                        // read viewModel.buyButtonPaidAmount.getValue().formatted()
                        viewModelBuyButtonPaidAmountValueFormatted = viewModelBuyButtonPaidAmountValue.formatted();
                    }
                }
                // 0x1a is 0x10, 0x8 and 0x2: the full amount block.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyButtonAmount
                        viewModelBuyButtonAmount = viewModel.getBuyButtonAmount();
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelBuyButtonAmount);

                    if (viewModelBuyButtonAmount != null) {
                        // read viewModel.buyButtonAmount.getValue()
                        viewModelBuyButtonAmountValue = viewModelBuyButtonAmount.getValue();
                    }

                    // A null Price passes null on to the strike-through adapter.
                    if (viewModelBuyButtonAmountValue != null) {
                        // read viewModel.buyButtonAmount.getValue().formatted()
                        viewModelBuyButtonAmountValueFormatted = viewModelBuyButtonAmountValue.formatted();
                    }
                }
                // 0x1c is 0x10, 0x8 and 0x4: the UI status block.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiStatus
                        viewModelUiStatus = viewModel.getUiStatus();
                    }

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUiStatus);

                    if (viewModelUiStatus != null) {
                        // read viewModel.uiStatus.getValue()
                        viewModelUiStatusValue = viewModelUiStatus.getValue();
                    }

                    // read viewModel.uiStatus.getValue() == UiStatus.IDLE
                    viewModelUiStatusValueEqualsUiStatusIDLE = (viewModelUiStatusValue) == (PaymentCheckoutViewModel.UiStatus.IDLE);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setEnabled(viewModelUiStatusValueEqualsUiStatusIDLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only on a full invalidation; the listener object never changes.
            this.mboundView1.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the app's TextViewBindingAdapter, not the androidx one used for the paid
            // amount.
            TextViewBindingAdapter.setStrikeThroughText(this.textViewInterSemibold2, viewModelBuyButtonAmountValueFormatted);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInterSemibold3, viewModelBuyButtonPaidAmountValueFormatted);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.buy();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buyButtonPaidAmount
        flag 1 (0x2L): viewModel.buyButtonAmount
        flag 2 (0x4L): viewModel.uiStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
