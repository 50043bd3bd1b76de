/*
 * Keeps the estimator main screen's views in step with an EstimatorMainViewModel held in the
 * inherited viewModel field. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and onFieldChange sets one bit for each observed StateFlow when that flow emits.
 * executeBindings takes and clears the bits under the instance lock. It then re-reads only the
 * flows whose bits are set, re-registers observers on them, and pushes the values into the text
 * views, the slider and the visibility of the shimmer versus the content. The constructor ends
 * with invalidateAll so that the first pass binds everything.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public class FragmentEstimatorMainBindingImpl extends FragmentEstimatorMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that are only looked up by id to fixed slots 8 to 17 in the
     * bindings array; slots 0 to 7 hold the views reached through binding tags, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.topBar, 9);
        sViewsWithIds.put(R.id.backBtn, 10);
        sViewsWithIds.put(R.id.topBarText, 11);
        sViewsWithIds.put(R.id.mainScrollView, 12);
        sViewsWithIds.put(R.id.mainLinearLayout, 13);
        sViewsWithIds.put(R.id.gradientText, 14);
        sViewsWithIds.put(R.id.categoriesRecyclerView, 15);
        sViewsWithIds.put(R.id.bottomButtonContainer, 16);
        sViewsWithIds.put(R.id.uploadNowButton, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular productCountExplanationView;

    public FragmentEstimatorMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 18 views of the inflated tree into an array indexed by slot, using
        // sViewsWithIds for lookups by id; sIncludes is null, so no included bound layouts are
        // expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEstimatorMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, matching field ids 0 to 4 used in
        // onFieldChange and updateStateFlowRegistration; each cast must match the view type in the
        // layout or construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.SeekBar) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            );
        // Each view reached through a binding tag has that tag cleared once it is stored; the
        // remaining tagged slots below get the same treatment.
        this.mainContent.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productCountExplanationView = (com.fenradex.library.fontView.TextViewInterRegular) bindings[6];
        this.productCountExplanationView.setTag(null);
        this.productCountSlider.setTag(null);
        this.productCountText.setTag(null);
        this.revenueText.setTag(null);
        this.shimmerLayout.setTag(null);
        this.topBarButton.setTag(null);
        // Stores this binding on root so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with only the invalidateAll bit and schedules
        // the first executeBindings, which then treats every expression as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x40 is contained in every mask tested in
                // executeBindings (0x7f, 0x61, 0x62, 0x64, 0x68, 0x70).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to take and clear the flags, so any
        // bit set by a setter or a flow emission that is not yet bound reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot given when the flow was registered in executeBindings: 0
     * productCountText, 1 isFetching, 2 productSliderData, 3 revenueText, 4
     * productCountExplanationText. An unknown id returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object _e1, int _e2) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductCountText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) _e1, _e2); 
            case 1 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) _e1, _e2); 
            case 2 :
                return onChangeViewModelProductSliderData((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.estimator.main.presentation.EstimatorMainViewModel.ProductSliderData>) _e1, _e2); 
            case 3 :
                return onChangeViewModelRevenueText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) _e1, _e2); 
            case 4 :
                return onChangeViewModelProductCountExplanationText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) _e1, _e2); 
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the change arrives with field id 0; any other id returns false, so no
     * rebind follows. The four handlers below keep the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelProductCountText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelProductCountText, int fieldId) {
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
    private boolean onChangeViewModelProductSliderData(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.estimator.main.presentation.EstimatorMainViewModel.ProductSliderData> ViewModelProductSliderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRevenueText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelRevenueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductCountExplanationText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelProductCountExplanationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 39, the id this binding routes to setViewModel, and returns false
     * for any other id so the caller learns the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.estimator.main.presentation.EstimatorMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.estimator.main.presentation.EstimatorMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-flow mask, so a new view model, or null, makes every
            // flow be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding that property 39 changed, before the rebind is
        // requested.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes mDirtyFlags in one locked step; an emission during the
        // rest of this method sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductCountExplanationTextValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelProductCountExplanationText = null;
        java.lang.String viewModelRevenueTextValue = null;
        // Copies the field once so every expression in this pass reads the same view model even if
        // setViewModel runs meanwhile.
        com.fenradex.controller.estimator.main.presentation.EstimatorMainViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.estimator.main.presentation.EstimatorMainViewModel.ProductSliderData> viewModelProductSliderData = null;
        java.lang.String viewModelProductCountTextValue = null;
        com.fenradex.controller.estimator.main.presentation.EstimatorMainViewModel.ProductSliderData viewModelProductSliderDataValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelRevenueText = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelProductCountText = null;
        int viewModelProductSliderDataValueMax = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingBooleanTrue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        java.lang.Boolean viewModelIsFetchingValue = null;

        // 0x7f covers all seven flag bits, so this block is skipped only when nothing is dirty;
        // each inner block then tests its own flow bit together with 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after productCountText emits, dirtyFlags is 0x1 and 0x1 & 0x61 is non-zero,
            // while 0x1 & 0x62 is zero, so only this block and the productCountText update run and
            // the other views keep their values.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.productCountText : null
                    viewModelProductCountText = (viewModel != null) ? viewModel.getProductCountText() : null;

                    // Points observer slot 0 at the current flow, dropping any observer on a
                    // previous view model's flow; with a null flow the slot is left unobserved.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProductCountText);


                    // read viewModel.productCountText.getValue()
                    viewModelProductCountTextValue = (viewModelProductCountText != null) ? viewModelProductCountText.getValue() : null;
            }
            // With a null view model or a null value, safeUnbox yields false, so the screen is
            // treated as not fetching and the negated flag is true.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel != null ? viewModel.isFetching : null
                    viewModelIsFetching = (viewModel != null) ? viewModel.isFetching() : null;

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFetching);


                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingValue = (viewModelIsFetching != null) ? viewModelIsFetching.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching = ViewDataBinding.safeUnbox(viewModelIsFetchingValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingBooleanTrue = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel != null ? viewModel.productSliderData : null
                    viewModelProductSliderData = (viewModel != null) ? viewModel.getProductSliderData() : null;

                    // Slot 2 observes the slider data flow; emissions reach
                    // onChangeViewModelProductSliderData and set 0x4.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelProductSliderData);


                    // read viewModel.productSliderData.getValue()
                    viewModelProductSliderDataValue = (viewModelProductSliderData != null) ? viewModelProductSliderData.getValue() : null;


                    // A null slider data value leaves the max at its default 0, which is what the
                    // slider then receives.
                    if (viewModelProductSliderDataValue != null) {
                        // read viewModel.productSliderData.getValue().getMax()
                        viewModelProductSliderDataValueMax = viewModelProductSliderDataValue.getMax();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel != null ? viewModel.revenueText : null
                    viewModelRevenueText = (viewModel != null) ? viewModel.getRevenueText() : null;

                    // Slot 3 observes the revenue text flow, so its emissions set bit 0x8.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelRevenueText);


                    // read viewModel.revenueText.getValue()
                    viewModelRevenueTextValue = (viewModelRevenueText != null) ? viewModelRevenueText.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel != null ? viewModel.productCountExplanationText : null
                    viewModelProductCountExplanationText = (viewModel != null) ? viewModel.getProductCountExplanationText() : null;

                    // Slot 4 observes the explanation text flow, so its emissions set bit 0x10.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelProductCountExplanationText);


                    // read viewModel.productCountExplanationText.getValue()
                    viewModelProductCountExplanationTextValue = (viewModelProductCountExplanationText != null) ? viewModelProductCountExplanationText.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // mainContent and topBarButton receive the negated fetching flag while shimmerLayout
            // receives the flag itself, so the two groups are always given opposite values.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.mainContent, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingBooleanTrue);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.shimmerLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetching);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.topBarButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingBooleanTrue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null text value is passed through as is when the view model or its flow is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCountExplanationView, viewModelProductCountExplanationTextValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs under the same 0x64 mask as the read above, so the max is only reset when
            // slider data, the view model or invalidateAll is dirty.
            this.productCountSlider.setMax(viewModelProductSliderDataValueMax);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // productCountText goes through the project's underlined-text adapter, unlike the
            // plain setText used for the explanation and revenue views.
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.productCountText, viewModelProductCountTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Updated only under mask 0x68, that is revenueText, the view model or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.revenueText, viewModelRevenueTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productCountText
        flag 1 (0x2L): viewModel.isFetching
        flag 2 (0x4L): viewModel.productSliderData
        flag 3 (0x8L): viewModel.revenueText
        flag 4 (0x10L): viewModel.productCountExplanationText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
