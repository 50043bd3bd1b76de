/*
 * Binds the bundle remake summary screen to a BundleRemakeSummaryViewModel. The view model's three
 * StateFlows and its type feed the toolbar, price rows, discount texts, footer progress and buy
 * button. Changes are tracked as bits in mDirtyFlags: one bit per flow (0x1 button enabled, 0x2
 * fetching, 0x4 bundle details), 0x8 for a new view model and 0x10 for a full refresh. Flow
 * updates arrive through onFieldChange and view model swaps through setViewModel, and each sets
 * its bit and schedules a rebind. executeBindings then reads only the inputs whose bits are set
 * and pushes the results to the views. A tap on the buy button is forwarded to the view model's
 * buy().
 */
package com.fenradex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.bundle.BundleRemakeSummaryViewModel;
import com.fenradex.model.bundle.BundleRemakeSummaryResponseModel;
import com.fenradex.model.bundle.BundleSummaryType;
import com.fenradex.model.core.price.Price;
import com.fenradex.util.binding.LinearProgressBindingAdapter;
import com.fenradex.util.binding.ProgressBarBindingAdapter;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Also acts as the click target for mCallback31, so button taps come back into this binding
 * through _internalCallbackOnClick.
 */
public class ActivityBundleRemakeSummaryBindingImpl extends ActivityBundleRemakeSummaryBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slots 22 to 33 of the bindings array, for views that are found by id
     * rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 21 are tagged views and are set or observed by executeBindings; the id-only
        // views that follow are just handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.backButton, 23);
        sViewsWithIds.put(R.id.headerView, 24);
        sViewsWithIds.put(R.id.bundleSummaryProductRV, 25);
        sViewsWithIds.put(R.id.bundleSummaryFadeImg, 26);
        sViewsWithIds.put(R.id.addProductBtn, 27);
        sViewsWithIds.put(R.id.textView2, 28);
        sViewsWithIds.put(R.id.textView3, 29);
        sViewsWithIds.put(R.id.divider, 30);
        sViewsWithIds.put(R.id.textView5, 31);
        sViewsWithIds.put(R.id.constraintLayout3, 32);
        sViewsWithIds.put(R.id.motionLayout, 33);
    }
    /**
     * Root view at slot 0, kept only to have its tag cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Group mboundView13;
    @NonNull
    private final MaterialCardView mboundView16;
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * Single click listener shared for the lifetime of the binding, attached to the buy button
     * once, on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Starts as all bits set, so the binding counts as pending until the constructor's
     * invalidateAll and the first pass replace it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated tree once and collects 34 views into an array indexed by the slot numbers
     * used in the casts below.
     */
    public ActivityBundleRemakeSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityBundleRemakeSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as the local field count matches the three StateFlow slots (0, 1, 2) that
        // executeBindings registers.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[21]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[15]
            , (com.google.android.material.divider.MaterialDivider) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[18]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[33]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[14]
            , (com.fenradex.library.fontView.TextViewInterMedium) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[20]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[12]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[19]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[28]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[29]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        // Clearing the binding tags marks these views as already mapped, so they are not picked up
        // again as unbound views.
        this.buyBtn.setTag(null);
        this.cargoPriceTV.setTag(null);
        this.discountPercentageTV.setTag(null);
        this.fenradexLogo.setTag(null);
        this.infoTV.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (com.google.android.material.card.MaterialCardView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.paymentTotalTV.setTag(null);
        this.productCountTV.setTag(null);
        this.productTotalTV.setTag(null);
        this.productTotalUndiscountedTV.setTag(null);
        this.progressIndicator.setTag(null);
        this.savedTotalTV.setTag(null);
        this.serviceFeeTV.setTag(null);
        this.serviceFeeUndiscountedTV.setTag(null);
        this.shimmerLayout.setTag(null);
        this.subInfoTV.setTag(null);
        this.textView.setTag(null);
        this.textView4.setTag(null);
        this.toolbarTitle.setTag(null);
        // Links the root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback31 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to evaluate every expression, since 0x10 is included in
        // every mask it checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already selects every branch in
                // executeBindings, so any bits set earlier add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any change bit, including the full refresh bit, has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 39 (the view model) is accepted; any other id leaves the binding untouched
     * and returns false so the caller knows it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.bundle.BundleRemakeSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit so that a pass triggered by this bit reads the new
     * view model.
     */
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.bundle.BundleRemakeSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 39 changed, then schedules the rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateStateFlowRegistration in executeBindings, so 0, 1
     * and 2 map to the button-enabled, fetching and bundle-details flows; unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBundleDetails((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.bundle.BundleRemakeSummaryResponseModel.BundleDetails>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which here means the flow's value changed, sets the bit; returning true
     * tells the base class the bindings must be rerun.
     */
    private boolean onChangeViewModelIsButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBundleDetails(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.bundle.BundleRemakeSummaryResponseModel.BundleDetails> ViewModelBundleDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each scheduled rebind, first computing values from the dirty inputs and then
     * applying them to views in masked blocks, so a flow change touches only its own views.
     * Example: a new isFetching value sets 0x2, which matches 0x1a but not 0x19, 0x1c or 0x18. So
     * only the two content containers and the shimmer change visibility.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock in one step, so a change that lands during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same view model even if setViewModel
        // runs concurrently.
        BundleRemakeSummaryViewModel viewModel = mViewModel;
        StateFlow<java.lang.Boolean> viewModelIsButtonEnabled = null;
        boolean viewModelIsButtonEnabledGetValue = false;
        StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        boolean viewModelIsFetchingGetValue = false;
        int viewModelIsFetchingViewVISIBLEViewGONE = 0;
        int viewModelIsFetchingViewINVISIBLEViewVISIBLE = 0;
        StateFlow<BundleRemakeSummaryResponseModel.BundleDetails> viewModelBundleDetails = null;
        BundleRemakeSummaryResponseModel.BundleDetails viewModelBundleDetailsGetValue = null;
        BundleRemakeSummaryResponseModel.Calculation viewModelBundleDetailsGetValueCalculation = null;
        BundleRemakeSummaryResponseModel.Footer viewModelBundleDetailsGetValueFooter = null;
        Price viewModelBundleDetailsGetValueCalculationProductTotal = null;
        Price viewModelBundleDetailsGetValueCalculationCargoPrice = null;
        Price viewModelBundleDetailsGetValueCalculationPaymentTotal = null;
        Price viewModelBundleDetailsGetValueCalculationServiceFeeUndiscounted = null;
        Price viewModelBundleDetailsGetValueCalculationServiceFee = null;
        Price viewModelBundleDetailsGetValueCalculationProductTotalUndiscounted = null;
        Price viewModelBundleDetailsGetValueCalculationSavedTotal = null;
        int viewModelBundleDetailsGetValueCalculationOverallDiscountPercentage = 0;
        int viewModelBundleDetailsGetValueCalculationProductCount = 0;
        java.lang.String viewModelBundleDetailsGetValueFooterSubTitle = null;
        java.lang.String viewModelBundleDetailsGetValueFooterTitle = null;
        int viewModelBundleDetailsGetValueFooterCurrentStep = 0;
        int viewModelBundleDetailsGetValueFooterTotalSteps = 0;
        java.lang.String viewModelBundleDetailsGetValueCalculationProductTotalFormatted = null;
        java.lang.String viewModelBundleDetailsGetValueCalculationCargoPriceFormatted = null;
        java.lang.String viewModelBundleDetailsGetValueCalculationPaymentTotalFormatted = null;
        java.lang.String viewModelBundleDetailsGetValueCalculationServiceFeeUndiscountedFormatted = null;
        java.lang.String viewModelBundleDetailsGetValueCalculationServiceFeeFormatted = null;
        java.lang.String viewModelBundleDetailsGetValueCalculationProductTotalUndiscountedFormatted = null;
        java.lang.String viewModelBundleDetailsGetValueCalculationSavedTotalFormatted = null;
        boolean viewModelBundleDetailsGetValueCalculationOverallDiscountPercentage0 = false;
        boolean viewModelBundleDetailsGetValueCalculationServiceFeeUndiscountedEqualsServiceFee = false;
        boolean viewModelBundleDetailsGetValueCalculationProductTotalUndiscountedEqualsProductTotal = false;
        boolean viewModelBundleDetailsGetValueCalculationSavedTotalIsZero = false;
        java.lang.String discountPercentageText = null;
        java.lang.String productTotalCountText = null;
        java.lang.String productCountText = null;
        int viewModelBundleDetailsGetValueCalculationOverallDiscountPercentage0ViewVISIBLEViewGONE = 0;
        int viewModelBundleDetailsGetValueCalculationServiceFeeUndiscountedEqualsServiceFeeViewGONEViewVISIBLE = 0;
        int viewModelBundleDetailsGetValueCalculationProductTotalUndiscountedEqualsProductTotalViewGONEViewVISIBLE = 0;
        int viewModelBundleDetailsGetValueCalculationSavedTotalIsZeroViewGONEViewVISIBLE = 0;
        BundleSummaryType viewModelType = null;
        int viewModelTypeGetTextColor = 0;
        java.lang.String viewModelTypeGetToolbarTitle = null;
        int viewModelTypeGetBackground = 0;
        int viewModelTypeGetThemeColor = 0;

        // 0x1f covers every input bit; with none set, only the apply blocks run, and they find
        // nothing to do either.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is this flow's own bit plus the view model and full refresh bits, because a new
            // view model means a new flow object to read and observe.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    // Rebinds slot 0 to the current flow so later emissions arrive via
                    // onFieldChange. A null view model passes null, and safeUnbox then yields
                    // false, so the buy button is disabled.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsButtonEnabled);


                    // read safeUnbox(viewModel.isButtonEnabled.getValue())
                    viewModelIsButtonEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsButtonEnabled != null ? viewModelIsButtonEnabled.getValue() : null);
            }
            // Same pattern for the fetching flow in slot 1; with no view model or no value it
            // counts as not fetching, so the content is shown and the shimmer is gone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFetching
                        viewModelIsFetching = viewModel.isFetching();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFetching);


                    // read safeUnbox(viewModel.isFetching.getValue())
                    viewModelIsFetchingGetValue = ViewDataBinding.safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsFetchingGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // shimmer is shown only while fetching, the content is hidden meanwhile
                    viewModelIsFetchingViewVISIBLEViewGONE = ((viewModelIsFetchingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // INVISIBLE rather than GONE keeps the content's space reserved during
                    // loading, so the layout does not jump when data arrives.
                    viewModelIsFetchingViewINVISIBLEViewVISIBLE = ((viewModelIsFetchingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Bundle details feed every price and footer view; each nested read is null-guarded,
            // so a missing value, calculation or footer leaves its strings null and its numbers 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bundleDetails
                        viewModelBundleDetails = viewModel.getBundleDetails();
                    }
                    // Slot 2 observes the bundle-details flow; the value is read right after, so
                    // the views reflect its current state even before any emission.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelBundleDetails);


                    if (viewModelBundleDetails != null) {
                        // read viewModel.bundleDetails.getValue()
                        viewModelBundleDetailsGetValue = viewModelBundleDetails.getValue();
                    }


                    // Calculation and footer are read independently, so one can be present while
                    // the other stays null.
                    if (viewModelBundleDetailsGetValue != null) {
                        // read viewModel.bundleDetails.getValue().getCalculation()
                        viewModelBundleDetailsGetValueCalculation = viewModelBundleDetailsGetValue.getCalculation();
                        // read viewModel.bundleDetails.getValue().getFooter()
                        viewModelBundleDetailsGetValueFooter = viewModelBundleDetailsGetValue.getFooter();
                    }


                    // The Price objects are formatted only when non-null, below; a null price
                    // leaves its text view's text null.
                    if (viewModelBundleDetailsGetValueCalculation != null) {
                        viewModelBundleDetailsGetValueCalculationProductTotal = viewModelBundleDetailsGetValueCalculation.getProductTotal();
                        viewModelBundleDetailsGetValueCalculationCargoPrice = viewModelBundleDetailsGetValueCalculation.getCargoPrice();
                        viewModelBundleDetailsGetValueCalculationPaymentTotal = viewModelBundleDetailsGetValueCalculation.getPaymentTotal();
                        viewModelBundleDetailsGetValueCalculationOverallDiscountPercentage = viewModelBundleDetailsGetValueCalculation.getOverallDiscountPercentage();
                        viewModelBundleDetailsGetValueCalculationServiceFeeUndiscounted = viewModelBundleDetailsGetValueCalculation.getServiceFeeUndiscounted();
                        viewModelBundleDetailsGetValueCalculationServiceFee = viewModelBundleDetailsGetValueCalculation.getServiceFee();
                        viewModelBundleDetailsGetValueCalculationProductTotalUndiscounted = viewModelBundleDetailsGetValueCalculation.getProductTotalUndiscounted();
                        viewModelBundleDetailsGetValueCalculationProductCount = viewModelBundleDetailsGetValueCalculation.getProductCount();
                        viewModelBundleDetailsGetValueCalculationSavedTotal = viewModelBundleDetailsGetValueCalculation.getSavedTotal();
                    }
                    if (viewModelBundleDetailsGetValueFooter != null) {
                        viewModelBundleDetailsGetValueFooterSubTitle = viewModelBundleDetailsGetValueFooter.getSubTitle();
                        viewModelBundleDetailsGetValueFooterTitle = viewModelBundleDetailsGetValueFooter.getTitle();
                        viewModelBundleDetailsGetValueFooterCurrentStep = viewModelBundleDetailsGetValueFooter.getCurrentStep();
                        viewModelBundleDetailsGetValueFooterTotalSteps = viewModelBundleDetailsGetValueFooter.getTotalSteps();
                    }


                    if (viewModelBundleDetailsGetValueCalculationProductTotal != null) {
                        viewModelBundleDetailsGetValueCalculationProductTotalFormatted = viewModelBundleDetailsGetValueCalculationProductTotal.formatted();
                    }
                    if (viewModelBundleDetailsGetValueCalculationCargoPrice != null) {
                        viewModelBundleDetailsGetValueCalculationCargoPriceFormatted = viewModelBundleDetailsGetValueCalculationCargoPrice.formatted();
                    }
                    if (viewModelBundleDetailsGetValueCalculationPaymentTotal != null) {
                        viewModelBundleDetailsGetValueCalculationPaymentTotalFormatted = viewModelBundleDetailsGetValueCalculationPaymentTotal.formatted();
                    }


                    // read viewModel.bundleDetails.getValue().getCalculation().getOverallDiscountPercentage() > 0
                    viewModelBundleDetailsGetValueCalculationOverallDiscountPercentage0 = (viewModelBundleDetailsGetValueCalculationOverallDiscountPercentage) > (0);
                    // Built even when there is no calculation, in which case the count is 0.
                    // Example: a percentage of 15 yields the prefix followed by 15, and the fixed
                    // suffix is appended further down.
                    discountPercentageText = ("Toplam *%"
                        + viewModelBundleDetailsGetValueCalculationOverallDiscountPercentage);
                    // Example: a product count of 3 gives "3" followed by the fixed suffix; with
                    // no calculation it starts with "0".
                    productTotalCountText = (viewModelBundleDetailsGetValueCalculationProductCount)
                        + " \u00dcr\u00fcn tutar\u0131";
                    productCountText = (viewModelBundleDetailsGetValueCalculationProductCount)
                        + " \u00dcr\u00fcn";
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelBundleDetailsGetValueCalculationOverallDiscountPercentage0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // The undiscounted fee is compared to the actual fee using Price.equals. When
                    // the undiscounted fee is null the flag stays false, so its struck-through row
                    // is shown with null text.
                    if (viewModelBundleDetailsGetValueCalculationServiceFeeUndiscounted != null) {
                        viewModelBundleDetailsGetValueCalculationServiceFeeUndiscountedFormatted = viewModelBundleDetailsGetValueCalculationServiceFeeUndiscounted.formatted();
                        viewModelBundleDetailsGetValueCalculationServiceFeeUndiscountedEqualsServiceFee = viewModelBundleDetailsGetValueCalculationServiceFeeUndiscounted.equals(viewModelBundleDetailsGetValueCalculationServiceFee);
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelBundleDetailsGetValueCalculationServiceFeeUndiscountedEqualsServiceFee) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    if (viewModelBundleDetailsGetValueCalculationServiceFee != null) {
                        viewModelBundleDetailsGetValueCalculationServiceFeeFormatted = viewModelBundleDetailsGetValueCalculationServiceFee.formatted();
                    }
                    if (viewModelBundleDetailsGetValueCalculationProductTotalUndiscounted != null) {
                        // Same comparison for the product total, deciding whether the
                        // struck-through undiscounted total is shown.
                        viewModelBundleDetailsGetValueCalculationProductTotalUndiscountedEqualsProductTotal = viewModelBundleDetailsGetValueCalculationProductTotalUndiscounted.equals(viewModelBundleDetailsGetValueCalculationProductTotal);
                        viewModelBundleDetailsGetValueCalculationProductTotalUndiscountedFormatted = viewModelBundleDetailsGetValueCalculationProductTotalUndiscounted.formatted();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelBundleDetailsGetValueCalculationProductTotalUndiscountedEqualsProductTotal) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // With no saved total, isZero stays false, so the saved-total group is still
                    // made visible.
                    if (viewModelBundleDetailsGetValueCalculationSavedTotal != null) {
                        viewModelBundleDetailsGetValueCalculationSavedTotalFormatted = viewModelBundleDetailsGetValueCalculationSavedTotal.formatted();
                        viewModelBundleDetailsGetValueCalculationSavedTotalIsZero = viewModelBundleDetailsGetValueCalculationSavedTotal.isZero();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelBundleDetailsGetValueCalculationSavedTotalIsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // The discount line is shown only for a percentage above 0. For example, 0
                    // hides it while 10 shows it, and a missing calculation also hides it because
                    // the percentage defaults to 0.
                    viewModelBundleDetailsGetValueCalculationOverallDiscountPercentage0ViewVISIBLEViewGONE = ((viewModelBundleDetailsGetValueCalculationOverallDiscountPercentage0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Completes the text whose first part was built above; the result is passed to
                    // setStyledText, so any markers it contains are left to that adapter.
                    discountPercentageText = discountPercentageText + " indirim* yap\u0131ld\u0131";
                    // Equal prices hide the struck-through original, since there is no reduction
                    // to show.
                    viewModelBundleDetailsGetValueCalculationServiceFeeUndiscountedEqualsServiceFeeViewGONEViewVISIBLE = ((viewModelBundleDetailsGetValueCalculationServiceFeeUndiscountedEqualsServiceFee) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelBundleDetailsGetValueCalculationProductTotalUndiscountedEqualsProductTotalViewGONEViewVISIBLE = ((viewModelBundleDetailsGetValueCalculationProductTotalUndiscountedEqualsProductTotal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // A zero saved total hides the group at slot 13 that holds the saved-amount
                    // row.
                    viewModelBundleDetailsGetValueCalculationSavedTotalIsZeroViewGONEViewVISIBLE = ((viewModelBundleDetailsGetValueCalculationSavedTotalIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The type depends on the view model alone, not on any flow, so it is read only for a
            // new view model or a full refresh; a null type leaves the colors and the background
            // resource at 0 and the title null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getType()
                        viewModelType = viewModel.getType();
                    }


                    if (viewModelType != null) {
                        viewModelTypeGetTextColor = viewModelType.getTextColor();
                        viewModelTypeGetToolbarTitle = viewModelType.getToolbarTitle();
                        viewModelTypeGetBackground = viewModelType.getBackground();
                        viewModelTypeGetThemeColor = viewModelType.getThemeColor();
                    }
            }
        }
        // Uses the same mask as the computation above, so the enabled state is only written when
        // it was just recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.buyBtn.setEnabled(viewModelIsButtonEnabledGetValue);
        }
        // Only a full refresh attaches the listener, since the callback object never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buyBtn.setOnClickListener(mCallback31);
        }
        // Theme-driven styling: button background, progress color, the text colors of two labels,
        // the toolbar title and the logo tint all come from the view model's type.
        if ((dirtyFlags & 0x18L) != 0) {

            this.buyBtn.setBackgroundResource(viewModelTypeGetBackground);
            LinearProgressBindingAdapter.setIndicatorColor(this.progressIndicator, viewModelTypeGetThemeColor);
            this.savedTotalTV.setTextColor(viewModelTypeGetTextColor);
            this.textView4.setTextColor(viewModelTypeGetTextColor);
            TextViewBindingAdapter.setText(this.toolbarTitle, viewModelTypeGetToolbarTitle);
            // setImageTintList exists only from API 21, so older devices keep the logo's default
            // tint.
            if(getBuildSdkInt() >= 21) {
                this.fenradexLogo.setImageTintList(Converters.convertColorToColorStateList(viewModelTypeGetThemeColor));
            }
        }
        // Applies every bundle-details value computed in the 0x1c block; all of them are written
        // together even if only one changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.cargoPriceTV, viewModelBundleDetailsGetValueCalculationCargoPriceFormatted);
            this.discountPercentageTV.setVisibility(viewModelBundleDetailsGetValueCalculationOverallDiscountPercentage0ViewVISIBLEViewGONE);
            // Discount, footer title and subtitle go through the app's own setStyledText with no
            // extra style arguments, unlike the plain price texts.
            com.fenradex.util.binding.TextViewBindingAdapter.setStyledText(this.discountPercentageTV, discountPercentageText, null, false);
            com.fenradex.util.binding.TextViewBindingAdapter.setStyledText(this.infoTV, viewModelBundleDetailsGetValueFooterTitle, null, false);
            this.mboundView13.setVisibility(viewModelBundleDetailsGetValueCalculationSavedTotalIsZeroViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.paymentTotalTV, viewModelBundleDetailsGetValueCalculationPaymentTotalFormatted);
            TextViewBindingAdapter.setText(this.productCountTV, productCountText);
            TextViewBindingAdapter.setText(this.productTotalTV, viewModelBundleDetailsGetValueCalculationProductTotalFormatted);
            this.productTotalUndiscountedTV.setVisibility(viewModelBundleDetailsGetValueCalculationProductTotalUndiscountedEqualsProductTotalViewGONEViewVISIBLE);
            com.fenradex.util.binding.TextViewBindingAdapter.setStrikeThroughText(this.productTotalUndiscountedTV, viewModelBundleDetailsGetValueCalculationProductTotalUndiscountedFormatted);
            // The maximum is written before the progress so the current step is placed against the
            // new total of steps, not the previous one.
            this.progressIndicator.setMax(viewModelBundleDetailsGetValueFooterTotalSteps);
            ProgressBarBindingAdapter.setSmoothProgress(this.progressIndicator, viewModelBundleDetailsGetValueFooterCurrentStep);
            TextViewBindingAdapter.setText(this.savedTotalTV, viewModelBundleDetailsGetValueCalculationSavedTotalFormatted);
            TextViewBindingAdapter.setText(this.serviceFeeTV, viewModelBundleDetailsGetValueCalculationServiceFeeFormatted);
            this.serviceFeeUndiscountedTV.setVisibility(viewModelBundleDetailsGetValueCalculationServiceFeeUndiscountedEqualsServiceFeeViewGONEViewVISIBLE);
            com.fenradex.util.binding.TextViewBindingAdapter.setStrikeThroughText(this.serviceFeeUndiscountedTV, viewModelBundleDetailsGetValueCalculationServiceFeeUndiscountedFormatted);
            com.fenradex.util.binding.TextViewBindingAdapter.setStyledText(this.subInfoTV, viewModelBundleDetailsGetValueFooterSubTitle, null, false);
            TextViewBindingAdapter.setText(this.textView, productTotalCountText);
        }
        // Visibility of the two content containers and of the shimmer follows only the fetching
        // flag computed in the 0x1a block.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView16.setVisibility(viewModelIsFetchingViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelIsFetchingViewINVISIBLEViewVISIBLE);
            this.shimmerLayout.setVisibility(viewModelIsFetchingViewVISIBLEViewGONE);
        }
    }

    /**
     * sourceId is not checked because mCallback31, created with id 1, is the only callback routed
     * here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.fenradex.controller.bundle.BundleRemakeSummaryViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A tap that arrives with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The purchase itself is left entirely to the view model; this binding only forwards
            // the tap.
            viewModel.buy();
        }
    }
}
