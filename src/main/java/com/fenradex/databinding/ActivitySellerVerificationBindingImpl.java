/*
 * Keeps the seller verification screen in step with four StateFlow values of
 * SellerVerificationViewModel: the fetching flag, the current page index, whether steps are shown
 * and whether the phone is verified. A bit in mDirtyFlags records each source that changed,
 * setViewModel sets its own bit, and invalidateAll sets one bit that every mask includes.
 * executeBindings then takes and clears these bits, re-reads and re-subscribes only the flows
 * whose mask matched, and writes only the affected views. onFieldChange is the entry point for
 * flow updates, keyed by the slot numbers given to updateStateFlowRegistration.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationViewModel;
import com.fenradex.util.binding.CommonViewBindingAdapter;
import com.fenradex.util.binding.MarginLayoutBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

public class ActivitySellerVerificationBindingImpl extends ActivitySellerVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id are stored at fixed slots 4 to 9 of the bindings array; slots 0 to 3
        // hold the root, divider, step indicator and loading container, whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.toolbarSubtitle, 6);
        sViewsWithIds.put(R.id.infoIcon, 7);
        sViewsWithIds.put(R.id.loadingAnimation, 8);
        sViewsWithIds.put(R.id.fragmentContainerView, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;

    public ActivitySellerVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots is the highest index used plus one; sIncludes is null, so no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySellerVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed flows, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[4]
            , (com.google.android.material.divider.MaterialDivider) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.fenradex.library.components.stepProgressIndicator.StepProgressIndicator) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[5]
            );
        // Clearing the tags removes the markers that were used to locate these views, so they do
        // not stay on the views after binding.
        this.divider.setTag(null);
        this.loadingContainer.setTag(null);
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.stepProgressIndicator.setTag(null);
        setRootTag(root);
        // Starts from a full rebind so every view gets its initial state; this also replaces the
        // all-ones start value of mDirtyFlags with the single 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because each mask tested in executeBindings (0x31, 0x32,
                // 0x34, 0x38) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and change callbacks use, so a bit set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 isFetching, 1
        // currentPageIndex, 2 areStepsVisible, 3 isPhoneVerified; unknown slots return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPageIndex((kotlinx.coroutines.flow.StateFlow<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelAreStepsVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPhoneVerified((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Only a fieldId of 0 marks the flag and returns true; any other id leaves the state
        // untouched, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPageIndex(kotlinx.coroutines.flow.StateFlow<java.lang.Float> ViewModelCurrentPageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreStepsVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelAreStepsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPhoneVerified(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsPhoneVerified, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id setViewModel also passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four masks, so a new view model, or null, re-reads and
            // re-subscribes every flow.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        // Only schedules the rebind; views change when executeBindings runs, not before this
        // method returns.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerVerificationViewModel viewModel = mViewModel;
        float loadingContainerMarginTop = 0f;
        int loadingContainerVisibility = 0;
        float viewModelCurrentPageIndexGetValue = 0f;
        int loadingContainerBackgroundColor = 0;
        boolean viewModelIsPhoneVerifiedGetValue = false;
        int stepProgressIndicatorVisibility = 0;

        // 0x3f covers every change bit plus the view model and full rebind bits; when none is set
        // nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow<Boolean> viewModelIsFetching = null;
                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Re-registering on every pass moves the observer from the old flow to the new one
                // when the view model changes; with a null view model the slot is cleared.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);

                // read viewModel.isFetching.getValue().booleanValue()
                boolean viewModelIsFetchingGetValue = safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelIsFetchingGetValue ? 0x200L : 0x100L;
                }
                // read viewModel.isFetching.getValue().booleanValue() ? View.VISIBLE : View.GONE
                loadingContainerVisibility = viewModelIsFetchingGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                StateFlow<Float> viewModelCurrentPageIndex = null;
                if (viewModel != null) {
                    // read viewModel.currentPageIndex
                    viewModelCurrentPageIndex = viewModel.getCurrentPageIndex();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCurrentPageIndex);

                // read viewModel.currentPageIndex.getValue()
                viewModelCurrentPageIndexGetValue = safeUnbox(viewModelCurrentPageIndex != null ? viewModelCurrentPageIndex.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                StateFlow<Boolean> viewModelAreStepsVisible = null;
                if (viewModel != null) {
                    // read viewModel.areStepsVisible
                    viewModelAreStepsVisible = viewModel.getAreStepsVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAreStepsVisible);

                // read viewModel.areStepsVisible.getValue().booleanValue()
                boolean viewModelAreStepsVisibleGetValue = safeUnbox(viewModelAreStepsVisible != null ? viewModelAreStepsVisible.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= viewModelAreStepsVisibleGetValue ? 0x2880L : 0x1440L;
                }
                // read loadingContainer.getResources().getDimension(areStepsVisible ? R.dimen.dp6 : R.dimen.dp0)
                loadingContainerMarginTop = loadingContainer.getResources().getDimension(viewModelAreStepsVisibleGetValue ? R.dimen.dp6 : R.dimen.dp0);
                // read areStepsVisible ? View.VISIBLE : View.GONE
                stepProgressIndicatorVisibility = viewModelAreStepsVisibleGetValue ? View.VISIBLE : View.GONE;
                // read areStepsVisible ? R.color._CCFFFFFF : R.color._00000000
                loadingContainerBackgroundColor = getColorFromResource(loadingContainer, viewModelAreStepsVisibleGetValue ? R.color._CCFFFFFF : R.color._00000000);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                StateFlow<Boolean> viewModelIsPhoneVerified = null;
                if (viewModel != null) {
                    // read viewModel.isPhoneVerified
                    viewModelIsPhoneVerified = viewModel.isPhoneVerified();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsPhoneVerified);

                // read viewModel.isPhoneVerified.getValue().booleanValue()
                viewModelIsPhoneVerifiedGetValue = safeUnbox(viewModelIsPhoneVerified != null ? viewModelIsPhoneVerified.getValue() : null);
            }
        }

        // Each view is written only under the mask that computed its value, so the zero defaults
        // declared above never reach a view when their flow did not change.
        if ((dirtyFlags & 0x38L) != 0) {
            // Receives the boolean itself, so the divider follows isPhoneVerified; how it maps to
            // a visibility lives in CommonViewBindingAdapter.
            CommonViewBindingAdapter.setVisibility(divider, viewModelIsPhoneVerifiedGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            MarginLayoutBindingAdapter.setMarginTop(loadingContainer, loadingContainerMarginTop);
            // The color is wrapped in a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(loadingContainer, Converters.convertColorToDrawable(loadingContainerBackgroundColor));
            stepProgressIndicator.setVisibility(stepProgressIndicatorVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            loadingContainer.setVisibility(loadingContainerVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            stepProgressIndicator.setCurrentPage(viewModelCurrentPageIndexGetValue);
        }
    }
    /**
     * Bit layout: 0x1 isFetching, 0x2 currentPageIndex, 0x4 areStepsVisible, 0x8 isPhoneVerified,
     * 0x10 view model, 0x20 full rebind; every access happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
