/*
 * Concrete checkout binding that maps the inflated view tree into fields and keeps those views in
 * step with a PaymentCheckoutViewModel. Changes arrive in three ways: setViewModel, StateFlow
 * emissions for uiStatus and showInstallmentsSection, and whole-object changes reported by
 * included bindings. Each of these ORs a bit into mDirtyFlags while holding this object's lock.
 * executeBindings takes and clears those bits, recomputes only the visibility and alpha values
 * whose mask matches, writes them to the views, and then runs the pending bindings of the six
 * included layouts. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to those
 * same six includes.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityPaymentCheckoutBindingImpl extends ActivityPaymentCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of view slots in the bindings array. Slot 3, the checkoutContent
        // container, holds the six included layouts, whose bindings land in slots 10 to 15 in the
        // order the names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(3, 
            new String[] {"payment_checkout_header", "payment_checkout_packages", "payment_checkout_address", "payment_checkout_payment_methods", "payment_checkout_installments", "payment_checkout_agreement"},
            new int[] {10, 11, 12, 13, 14, 15},
            new int[] {com.fenradex.R.layout.payment_checkout_header, com.fenradex.R.layout.payment_checkout_packages,
                com.fenradex.R.layout.payment_checkout_address, com.fenradex.R.layout.payment_checkout_payment_methods,
                com.fenradex.R.layout.payment_checkout_installments, com.fenradex.R.layout.payment_checkout_agreement});
        // Views that have an id but no expression are found by id and placed in slots 16 to 21.
        // The constructor casts these same slots into the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.toolbar, 16);
        sViewsWithIds.put(com.fenradex.R.id.backBtn, 17);
        sViewsWithIds.put(com.fenradex.R.id.titleTV, 18);
        sViewsWithIds.put(com.fenradex.R.id.securityBtn, 19);
        sViewsWithIds.put(com.fenradex.R.id.checkoutScroll, 20);
        sViewsWithIds.put(com.fenradex.R.id.lottieFetchingAnimationView, 21);
    }
    // views
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView1;
    /**
     * The progress indicator in slot 2 is visible only while uiStatus is FETCHING. The divider in
     * slot 1 does the opposite and is hidden while fetching.
     */
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;
    /**
     * The dividers in slots 4 to 7 follow the header, packages, address and installments sections
     * respectively, so each divider disappears together with its section.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView4;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView5;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView6;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView7;
    /**
     * The FrameLayout in slot 9 is visible only when the current status reports
     * shouldBlockInteraction.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    public ActivityPaymentCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 22-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 local fields matches ids 0 to 7 in onFieldChange: six includes plus the
        // two StateFlows.
        super(bindingComponent, root, 8
            , (com.fenradex.databinding.PaymentCheckoutAddressBinding) bindings[12]
            , (com.fenradex.databinding.PaymentCheckoutAgreementBinding) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.fenradex.databinding.PaymentCheckoutHeaderBinding) bindings[10]
            , (com.fenradex.databinding.PaymentCheckoutInstallmentsBinding) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.fenradex.databinding.PaymentCheckoutPackagesBinding) bindings[11]
            , (com.fenradex.databinding.PaymentCheckoutPaymentMethodsBinding) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        this.mboundView1 = (com.google.android.material.divider.MaterialDivider) bindings[1];
        // Tags are cleared on the bound views once they have been located during mapping.
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.divider.MaterialDivider) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.divider.MaterialDivider) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.divider.MaterialDivider) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.divider.MaterialDivider) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.checkoutContent.setTag(null);
        this.buyButtonHolder.setTag(null);
        this.checkoutMain.setTag(null);
        // Each include is registered as contained so that its rebind requests go through this
        // binding.
        setContainedBinding(this.address);
        setContainedBinding(this.agreement);
        setContainedBinding(this.header);
        setContainedBinding(this.installments);
        setContainedBinding(this.packages);
        setContainedBinding(this.paymentMethods);
        setRootTag(root);
        // invalidateAll runs last, after every field is assigned, so the first pass is a full
        // bind. It also replaces the all-ones starting value of mDirtyFlags with the single bit
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 falls inside every mask that executeBindings tests (0x300, 0x320 and
                // 0x340), so one call recomputes every value. The includes are invalidated before
                // requestRebind so that executeBindingsOn finds their work pending.
                mDirtyFlags = 0x200L;
        }
        header.invalidateAll();
        packages.invalidateAll();
        address.invalidateAll();
        paymentMethods.invalidateAll();
        installments.invalidateAll();
        agreement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each include in turn and
        // stops at the first one that reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (packages.hasPendingBindings()) {
            return true;
        }
        if (address.hasPendingBindings()) {
            return true;
        }
        if (paymentMethods.hasPendingBindings()) {
            return true;
        }
        if (installments.hasPendingBindings()) {
            return true;
        }
        if (agreement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under; slots 5 and 6 come from
        // updateStateFlowRegistration in executeBindings. Any unknown id returns false. A true
        // result means the change was recorded and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.fenradex.databinding.PaymentCheckoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeInstallments((com.fenradex.databinding.PaymentCheckoutInstallmentsBinding) object, fieldId);
            case 2 :
                return onChangePackages((com.fenradex.databinding.PaymentCheckoutPackagesBinding) object, fieldId);
            case 3 :
                return onChangeAddress((com.fenradex.databinding.PaymentCheckoutAddressBinding) object, fieldId);
            case 4 :
                return onChangePaymentMethods((com.fenradex.databinding.PaymentCheckoutPaymentMethodsBinding) object, fieldId);
            case 5 :
                return onChangeViewModelUiStatus((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus>) object, fieldId);
            case 6 :
                return onChangeViewModelShowInstallmentsSection((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAgreement((com.fenradex.databinding.PaymentCheckoutAgreementBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeHeader(com.fenradex.databinding.PaymentCheckoutHeaderBinding HeaderBinding, int fieldId) {
        // Only a whole-object change (field id 0) sets the bit. A change to a single property
        // returns false and leaves mDirtyFlags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInstallments(com.fenradex.databinding.PaymentCheckoutInstallmentsBinding InstallmentsBinding, int fieldId) {
        // Bits 0x1 to 0x10 and 0x80, set by include changes, fall in no mask tested by
        // executeBindings. They only keep hasPendingBindings true until the next pass clears them,
        // while executeBindingsOn handles the include itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePackages(com.fenradex.databinding.PaymentCheckoutPackagesBinding PackagesBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(com.fenradex.databinding.PaymentCheckoutAddressBinding AddressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethods(com.fenradex.databinding.PaymentCheckoutPaymentMethodsBinding PaymentMethodsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiStatus(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.payment.checkout.PaymentCheckoutViewModel.UiStatus> ViewModelUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is matched only by mask 0x320, so a new uiStatus value reruns the
                    // status-driven visibilities and alpha but not the section flags.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInstallmentsSection(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowInstallmentsSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is matched only by mask 0x340, so an emission from this flow
                    // updates just the installments section and its divider.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreement(com.fenradex.databinding.PaymentCheckoutAgreementBinding AgreementBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Stores the owner on this binding, which the StateFlow observation for uiStatus and
        // showInstallmentsSection relies on, and copies it to all six includes.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        packages.setLifecycleOwner(lifecycleOwner);
        address.setLifecycleOwner(lifecycleOwner);
        paymentMethods.setLifecycleOwner(lifecycleOwner);
        installments.setLifecycleOwner(lifecycleOwner);
        agreement.setLifecycleOwner(lifecycleOwner);
    }

    // 39 is the variable id of viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only id this binding accepts. Any other id returns false, which tells the
        // caller the variable does not belong to this layout. For id 39, a value that is not a
        // PaymentCheckoutViewModel fails the cast.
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
        // The model is stored before the bit is set, so a pass triggered by that bit reads the new
        // object. Bit 0x100 lies in all three masks, and requestRebind only schedules the pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentCheckoutViewModel viewModel = this.viewModel;
        // These defaults stand whenever the model or a flow value is null. For example, with no
        // model every section and checkoutContent become GONE, the indicator in slot 2 and the
        // FrameLayout in slot 9 become GONE, the divider in slot 1 becomes VISIBLE, and
        // buyButtonHolder gets alpha 0.
        float viewModelUiStatusContentVisibleAlpha = 0.0f;
        int viewModelShowHeaderSectionViewVISIBLEViewGONE = 0;
        int viewModelShowPackagesSectionViewVISIBLEViewGONE = 0;
        int viewModelShowAddressSectionViewVISIBLEViewGONE = 0;
        int viewModelShowInstallmentsSectionViewVISIBLEViewGONE = 0;
        int viewModelUiStatusFETCHINGViewGONEViewVISIBLE = 0;
        int viewModelUiStatusFETCHINGViewVISIBLEViewGONE = 0;
        int viewModelUiStatusShouldBlockInteractionViewVISIBLEViewGONE = 0;
        int viewModelUiStatusContentVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x360L) != 0) {

            // Mask 0x300 matches a model replacement or a full invalidate. The three section flags
            // are read through plain getters and are not observed, so a change to them inside the
            // model shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x300L) != 0) {
                boolean viewModelShowHeaderSection = false;
                boolean viewModelShowPackagesSection = false;
                boolean viewModelShowAddressSection = false;

                if (viewModel != null) {
                    // read viewModel.showHeaderSection, showPackagesSection, showAddressSection
                    viewModelShowHeaderSection = viewModel.getShowHeaderSection();
                    viewModelShowPackagesSection = viewModel.getShowPackagesSection();
                    viewModelShowAddressSection = viewModel.getShowAddressSection();
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    dirtyFlags |= viewModelShowHeaderSection ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    dirtyFlags |= viewModelShowPackagesSection ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    dirtyFlags |= viewModelShowAddressSection ? 0x8000000L : 0x4000000L;
                }
                viewModelShowHeaderSectionViewVISIBLEViewGONE = ((viewModelShowHeaderSection)?(android.view.View.VISIBLE):(android.view.View.GONE));
                viewModelShowPackagesSectionViewVISIBLEViewGONE = ((viewModelShowPackagesSection)?(android.view.View.VISIBLE):(android.view.View.GONE));
                viewModelShowAddressSectionViewVISIBLEViewGONE = ((viewModelShowAddressSection)?(android.view.View.VISIBLE):(android.view.View.GONE));
            }

            if ((dirtyFlags & 0x320L) != 0) {
                // uiStatus is fetched again and re-registered at slot 5 on every matching pass.
                // Replacing the model therefore moves observation to the new model's flow, and a
                // null model registers a null flow.
                StateFlow<PaymentCheckoutViewModel.UiStatus> viewModelUiStatus = null;
                PaymentCheckoutViewModel.UiStatus viewModelUiStatusGetValue = null;
                boolean viewModelUiStatusShouldBlockInteraction = false;
                boolean viewModelUiStatusContentVisible = false;

                if (viewModel != null) {
                    // read viewModel.uiStatus
                    viewModelUiStatus = viewModel.getUiStatus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelUiStatus);

                if (viewModelUiStatus != null) {
                    // read viewModel.uiStatus.getValue()
                    viewModelUiStatusGetValue = viewModelUiStatus.getValue();
                }

                // Compares by reference against the enum constant, so a null value counts as not
                // fetching.
                boolean viewModelUiStatusFETCHING = viewModelUiStatusGetValue == PaymentCheckoutViewModel.UiStatus.FETCHING;
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= viewModelUiStatusFETCHING ? 0x22000L : 0x11000L;
                }

                if (viewModelUiStatusGetValue != null) {
                    viewModelUiStatusShouldBlockInteraction = viewModelUiStatusGetValue.getShouldBlockInteraction();
                    viewModelUiStatusContentVisible = viewModelUiStatusGetValue.isContentVisible();
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= viewModelUiStatusShouldBlockInteraction ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= viewModelUiStatusContentVisible ? 0x88000L : 0x44000L;
                }
                // Worked example: FETCHING with contentVisible false and shouldBlockInteraction
                // true gives slot 1 GONE, slot 2 VISIBLE, checkoutContent GONE, slot 9 VISIBLE and
                // buyButtonHolder alpha 0.
                viewModelUiStatusFETCHINGViewGONEViewVISIBLE = ((viewModelUiStatusFETCHING)?(android.view.View.GONE):(android.view.View.VISIBLE));
                viewModelUiStatusFETCHINGViewVISIBLEViewGONE = ((viewModelUiStatusFETCHING)?(android.view.View.VISIBLE):(android.view.View.GONE));
                viewModelUiStatusShouldBlockInteractionViewVISIBLEViewGONE = ((viewModelUiStatusShouldBlockInteraction)?(android.view.View.VISIBLE):(android.view.View.GONE));
                viewModelUiStatusContentVisibleViewVISIBLEViewGONE = ((viewModelUiStatusContentVisible)?(android.view.View.VISIBLE):(android.view.View.GONE));
                // Alpha is either 1.0 when content is visible or the 0.0 default. buyButtonHolder
                // keeps its visibility and only turns fully transparent.
                if (viewModelUiStatusContentVisible) {
                    viewModelUiStatusContentVisibleAlpha = 1.0f;
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                // Unlike the other section flags, the installments flag is observed at slot 6.
                // safeUnbox turns a null Boolean into false, so a missing value hides the section
                // and its divider.
                StateFlow<Boolean> viewModelShowInstallmentsSection = null;
                Boolean viewModelShowInstallmentsSectionGetValue = null;

                if (viewModel != null) {
                    // read viewModel.showInstallmentsSection
                    viewModelShowInstallmentsSection = viewModel.getShowInstallmentsSection();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelShowInstallmentsSection);

                if (viewModelShowInstallmentsSection != null) {
                    // read viewModel.showInstallmentsSection.getValue()
                    viewModelShowInstallmentsSectionGetValue = viewModelShowInstallmentsSection.getValue();
                }

                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowInstallmentsSectionGetValue = ViewDataBinding.safeUnbox(viewModelShowInstallmentsSectionGetValue);
                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelShowInstallmentsSectionGetValue ? 0x200000L : 0x100000L;
                }
                viewModelShowInstallmentsSectionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowInstallmentsSectionGetValue)?(android.view.View.VISIBLE):(android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // The includes receive the model only inside this branch, so they see a new model only
            // after setViewModel or invalidateAll on this binding.
            this.address.getRoot().setVisibility(viewModelShowAddressSectionViewVISIBLEViewGONE);
            this.address.setViewModel(viewModel);
            this.agreement.setViewModel(viewModel);
            this.header.getRoot().setVisibility(viewModelShowHeaderSectionViewVISIBLEViewGONE);
            this.header.setViewModel(viewModel);
            this.installments.setViewModel(viewModel);
            this.mboundView4.setVisibility(viewModelShowHeaderSectionViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelShowPackagesSectionViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelShowAddressSectionViewVISIBLEViewGONE);
            this.packages.getRoot().setVisibility(viewModelShowPackagesSectionViewVISIBLEViewGONE);
            this.paymentMethods.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // setAlpha exists only from API 11, so the call is kept behind a check of the platform
            // level.
            if (getBuildSdkInt() >= 11) {
                this.buyButtonHolder.setAlpha(viewModelUiStatusContentVisibleAlpha);
            }
            this.checkoutContent.setVisibility(viewModelUiStatusContentVisibleViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelUiStatusFETCHINGViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelUiStatusFETCHINGViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelUiStatusShouldBlockInteractionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.installments.getRoot().setVisibility(viewModelShowInstallmentsSectionViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelShowInstallmentsSectionViewVISIBLEViewGONE);
        }
        // Runs each include's pending bindings after this binding's own views are set, whether or
        // not any mask above matched. The order is the same one used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(header);
        executeBindingsOn(packages);
        executeBindingsOn(address);
        executeBindingsOn(paymentMethods);
        executeBindingsOn(installments);
        executeBindingsOn(agreement);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): installments
        flag 2 (0x4L): packages
        flag 3 (0x8L): address
        flag 4 (0x10L): paymentMethods
        flag 5 (0x20L): viewModel.uiStatus
        flag 6 (0x40L): viewModel.showInstallmentsSection
        flag 7 (0x80L): agreement
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
