/*
 * Binds the closet promotion list layout to its view model and shows or hides the shimmer view
 * from the view model's isFetching flow. The constructor maps the layout into a seven-slot array,
 * passes the toolbar, dismiss button, title, help text and list to the base class, and keeps the
 * root and shimmer views. setViewModel, invalidateAll and each emission of the observed flow set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock, registers slot 0 on the current flow and binds its value.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class ActivityClosetPromotionListBindingImpl extends ActivityClosetPromotionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 6 are views found by id. Indices 0 and 1 are the root and shimmer views,
        // which the private constructor reads straight from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.circularDismissBtn, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.howToPromoteMyClosetTV, 5);
        sViewsWithIds.put(R.id.promotedClosetsRV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout mboundView1;

    public ActivityClosetPromotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, one more than the highest index 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityClosetPromotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: slot 0, the isFetching flow.
        super(bindingComponent, root, 1
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been collected, because the array already holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs the first rebind so the shimmer state matches the view model before any flow emits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones initial value with
                // the full-invalidate bit 0x4, which the 0x7 mask in executeBindings() still covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value that mDirtyFlags starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only id this binding accepts. Any other id returns false, so the caller can
        // see the variable does not belong to this layout.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.promotedClosets.ClosetPromotionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.promotedClosets.ClosetPromotionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means a new view model. executeBindings() then re-reads isFetching and moves the flow
            // registration to the new flow.
            mDirtyFlags |= 0x2L;
        }
        // Tells any observers of this binding that property 39 changed, then schedules
        // executeBindings rather than running it inline.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isFetching flow that executeBindings registers. Any other slot
                // returns false and causes no rebind.
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Returning true lets the base class schedule a rebind after bit 0x1 is set.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when there is no view model or flow, so the shimmer is then bound with
        // false.
        java.lang.Boolean viewModelIsFetchingGetValue = false;
        com.fenradex.controller.promotedClosets.ClosetPromotionListViewModel viewModel = this.mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Runs on every dirty pass, null included, so slot 0 always follows the flow of
                // the current view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);


                if (viewModelIsFetching != null) {
                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingGetValue = viewModelIsFetching.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null flow value into false before it reaches the visibility
            // adapter.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.mboundView1, safeUnbox(viewModelIsFetchingGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
