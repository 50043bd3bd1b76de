/*
 * Binds the coupons container layout to its view model through two StateFlows. isLifted (slot 0)
 * styles the card, and isFetching (slot 1) picks between the loading animation and the pager.
 * Dirty bits are 0x1 for an isLifted emission, 0x2 for an isFetching emission, 0x4 for a new view
 * model and 0x8 for invalidateAll. executeBindings takes and clears them under the lock and reruns
 * only the half whose mask matches.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.coupons.presentation.main.container.data.CouponsContainerViewModel;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.util.binding.CommonViewBindingAdapter;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityCouponsContainerBindingImpl extends ActivityCouponsContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 4 to 8 are views without expressions, found by id. Indices 0 to 3 are the bound
        // views.
        sViewsWithIds.put(R.id.backBtn, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.infoBtn, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView1;
    @NonNull
    private final LottieAnimationView mboundView3;

    public ActivityCouponsContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one more than the highest index 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCouponsContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 is isLifted and slot 1 is isFetching.
        super(bindingComponent, root, 2, (FrameLayout) bindings[4], (MaterialDivider) bindings[8], (FrameLayout) bindings[6], (ConstraintLayout) bindings[0], (CustomTabLayout) bindings[7], (TextViewInterSemibold) bindings[5], (ViewPager2) bindings[2]);
        this.main.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LottieAnimationView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewPager2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks, 0xd and 0xe, so a full invalidate reruns both halves of
            // executeBindings.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 39 is accepted, and it routes to setViewModel. Any other id returns false.
        if (39 == variableId) {
            setViewModel((CouponsContainerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponsContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is also in both masks, because a new view model means both flows must be
            // registered again and read again.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which flow emitted. Each slot maps to its own dirty bit, so that
        // only the matching half of executeBindings reruns.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLifted((StateFlow<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsFetching((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLifted(StateFlow<Boolean> ViewModelIsLifted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFetching(StateFlow<Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means an emission during this pass sets bits for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isLiftedGetValue = false;
        boolean viewModelIsFetchingGetValue = false;
        boolean notViewModelIsFetching = false;
        int androidColorTransparentAndroidColorWhite = 0;
        int strokeWidth = 0;
        float cardElevation = 0f;
        CouponsContainerViewModel viewModel = mViewModel;
        StateFlow<Boolean> viewModelIsLifted = null;
        StateFlow<Boolean> viewModelIsFetching = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8. An isFetching emission alone (0x2) skips this half, so the
            // card styling is not recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLifted
                    viewModelIsLifted = viewModel.isLifted();
                }
                // Runs on every dirty pass, null included, so slot 0 always follows the flow of
                // the current view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLifted);

                // read viewModel.isLifted.getValue()
                isLiftedGetValue = safeUnbox(viewModelIsLifted != null ? viewModelIsLifted.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= isLiftedGetValue ? 0x2a0L : 0x150L;
                }

                // read viewModel.isLifted ? @color/transparent : @color/white
                androidColorTransparentAndroidColorWhite = ((isLiftedGetValue) ? (ViewDataBinding.getColorFromResource(mboundView1,R.color.transparent)) : (ViewDataBinding.getColorFromResource(mboundView1,R.color.white)));

                // read viewModel.isLifted ? @dimen/dp0 : @dimen/dp0_5
                strokeWidth = ((isLiftedGetValue) ? ((int) mboundView1.getResources().getDimension(R.dimen.dp0)) : ((int) mboundView1.getResources().getDimension(R.dimen.dp0_5)));

                // read viewModel.isLifted ? @dimen/dp0 : @dimen/dp4
                cardElevation = ((isLiftedGetValue) ? (mboundView1.getResources().getDimension(R.dimen.dp0)) : (mboundView1.getResources().getDimension(R.dimen.dp4)));
            }
            // 0xe is 0x2, 0x4 and 0x8. An isLifted emission alone (0x1) skips this half.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFetching);

                // read viewModel.isFetching.getValue()
                viewModelIsFetchingGetValue = safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                // read !viewModel.isFetching.getValue()
                notViewModelIsFetching = safeUnbox(!viewModelIsFetchingGetValue);
            }
        }
        // The view updates use the same masks as the reads, so views are written only when their
        // inputs were recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setCardBackgroundColor(androidColorTransparentAndroidColorWhite);
            this.mboundView1.setCardElevation(cardElevation);
            this.mboundView1.setStrokeWidth(strokeWidth);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The animation gets isFetching and the pager gets its negation, so the two always
            // receive opposite values.
            CommonViewBindingAdapter.setVisibility(this.mboundView3, viewModelIsFetchingGetValue);
            CommonViewBindingAdapter.setVisibility(this.viewPager2, notViewModelIsFetching);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
