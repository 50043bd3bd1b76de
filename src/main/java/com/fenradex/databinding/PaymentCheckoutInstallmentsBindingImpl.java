/*
 * Switches the installments area between a loading shimmer and the installment list, following the
 * view model's isFetchingInstallments StateFlow. setViewModel sets bit 0x2 and requests a rebind.
 * executeBindings then reads the flow, registers it in local field slot 0 and sets the two
 * visibilities. Each new value the flow emits comes back through onFieldChange as bit 0x1, which
 * triggers another pass. mDirtyFlags is the shared state, and every read or write of it is guarded
 * by synchronized(this).
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;

import kotlinx.coroutines.flow.StateFlow;

public class PaymentCheckoutInstallmentsBindingImpl extends PaymentCheckoutInstallmentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The semibold text has no binding expression, so it is found by id at index 3. The list
        // and shimmer are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewInterSemibold10, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PaymentCheckoutInstallmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: root at 0, list at 1, shimmer at 2 and the id-located text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private PaymentCheckoutInstallmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the isFetchingInstallments flow.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (FenradexShimmerLayout) bindings[2]
            , (TextViewInterSemibold) bindings[3]
            );
        this.installmentsRV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted. Any other id returns false and is left to the caller.
        if (39 == variableId) {
            setViewModel((PaymentCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentCheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of the 0x7 mask in executeBindings, so a new view model re-reads the
            // flow and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; changes reported for any other slot are
                // ignored.
                return onChangeViewModelIsFetchingInstallments((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetchingInstallments(StateFlow<Boolean> ViewModelIsFetchingInstallments, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the flow's value changed. The method sets 0x1 and returns true so
            // the base class treats the change as affecting the views. Other field ids return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentCheckoutViewModel viewModel = mViewModel;
        int stringViewGoneViewVisibleViewGoneRecyclerViewVisibilityView = 0;
        int stringViewGoneViewVisible = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFetchingInstallme = false;
        StateFlow<Boolean> viewModelIsFetchingInstallments = null;
        Boolean isFetchingInstallmentsGet = null;

        // 0x7 covers a flow change, a new view model, or the initial binding.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFetchingInstallments
                    viewModelIsFetchingInstallments = viewModel.isFetchingInstallments();
                }
                // Runs on every such pass, so slot 0 follows the flow of whichever view model is
                // current, including none.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetchingInstallments);

                if (viewModelIsFetchingInstallments != null) {
                    // read viewModel.isFetchingInstallments.getValue()
                    isFetchingInstallmentsGet = viewModelIsFetchingInstallments.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetchingInstallments.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIsFetchingInstallme = ViewDataBinding.safeUnbox(isFetchingInstallmentsGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsFetchingInstallme) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }

                // read viewModel.isFetchingInstallments.getValue() ? View.VISIBLE : View.GONE
                stringViewGoneViewVisible = androidxDatabindingViewDataBindingSafeUnboxIsFetchingInstallme ? View.VISIBLE : View.GONE;
                // read viewModel.isFetchingInstallments.getValue() ? View.GONE : View.VISIBLE
                stringViewGoneViewVisibleViewGoneRecyclerViewVisibilityView = androidxDatabindingViewDataBindingSafeUnboxIsFetchingInstallme ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.installmentsRV.setVisibility(stringViewGoneViewVisibleViewGoneRecyclerViewVisibilityView);
            this.shimmerLayout.setVisibility(stringViewGoneViewVisible);
        }
    }
    /**
     * The all-ones start is replaced by the constructor's invalidateAll call with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFetchingInstallments
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): not fetching, shimmer visibility
        flag 4 (0x10L): fetching, shimmer visibility
        flag 5 (0x20L): not fetching, list visibility
        flag 6 (0x40L): fetching, list visibility
    flag mapping end*/
}
