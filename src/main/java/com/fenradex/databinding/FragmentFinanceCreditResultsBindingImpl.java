/*
 * Binds the credit results screen to a FinanceCreditResultsViewModel. The view model's isFetching
 * flow drives the visibility of the fetching animation, and on a full refresh the calculate-again
 * label gets fixed underlined text. setViewModel and flow updates set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and redoes only the
 * updates they select. With no view model, the flow reads as null and unboxes to false.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.finance.results.data.FinanceCreditResultsViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentFinanceCreditResultsBindingImpl extends FragmentFinanceCreditResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 11 are views reached by id. Slots 0 to 2, which are the root,
        // calculateAgainTV and the animation view, are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topCard, 3);
        sViewsWithIds.put(R.id.calculateAgainBtn, 4);
        sViewsWithIds.put(R.id.valueTV, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.backBtn, 7);
        sViewsWithIds.put(R.id.dismissBtn, 8);
        sViewsWithIds.put(R.id.infoBtn, 9);
        sViewsWithIds.put(R.id.toolbarTitle, 10);
        sViewsWithIds.put(R.id.resultsRV, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFinanceCreditResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, cover the highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFinanceCreditResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the isFetching flow.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            );
        this.calculateAgainTV.setTag(null);
        this.lottieFetchingAnimationView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and 0x4 tests, so the first pass sets the label
                // and the animation visibility.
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
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.finance.results.data.FinanceCreditResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.finance.results.data.FinanceCreditResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls only in the 0x7 mask. A new view model re-registers isFetching and updates
            // visibility but leaves the label alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids are ignored and reported as unhandled.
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
            // Takes and clears under the lock, so bits set during the pass stay in place for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinanceCreditResultsViewModel viewModel = mViewModel;
        // viewModel.isFetching().getValue(), unboxed
        boolean viewModelIsFetchingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow<Boolean> viewModelIsFetching = null;
            if (viewModel != null) {
                viewModelIsFetching = viewModel.isFetching();
            }
            // Moves the observation in slot 0 to the current view model's flow, or drops it when
            // there is no view model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);
            // safeUnbox turns a null flow or a null value into false, so setVisibility always
            // receives a defined boolean.
            viewModelIsFetchingGetValue = ViewDataBinding.safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full refresh (0x4), because this text does not depend on the view
            // model.
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.calculateAgainTV, "Yeniden Hesapla");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same 0x7 mask as the read, so the value passed here was just
            // computed. Example: a fetch update sets 0x1, the flow is reread and the new boolean
            // is passed on.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.lottieFetchingAnimationView, viewModelIsFetchingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFetching
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
