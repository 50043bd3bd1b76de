/*
 * Keeps the info screen's loading state in its views: while the view model's isFetching flow holds
 * true, the list is hidden and the shimmer placeholder shown, and the reverse otherwise. Setting
 * the view model, a new value from the flow, or invalidateAll each set a bit in mDirtyFlags under
 * the object's lock and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads isFetching, re-registers the flow in observer slot 0 and applies both visibilities. The
 * constructor calls invalidateAll, so the first pass always runs.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class ActivityBoostRemakeInfoBindingImpl extends ActivityBoostRemakeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Toolbar and cancelBtn are found by id and land at indexes 3 and 4 of the bindings array;
        // the root, infoRV and shimmerLayout fill indexes 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityBoostRemakeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array using the index layout
        // set up in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBoostRemakeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, slot 0, which holds the isFetching flow.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Drops the binding tags that mapBindings used to locate these views.
        this.infoRV.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both visibilities even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone is enough to pass the 0x7 checks in
                // executeBindings.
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
        // Only variable id 39 is accepted, the same id setViewModel notifies; any other id returns
        // false and changes nothing.
        if (39 == variableId) {
            // A value that is not a BoostRemakeInfoViewModel throws ClassCastException here.
            setViewModel((com.fenradex.controller.boostRemake.info.BoostRemakeInfoViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.boostRemake.info.BoostRemakeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        // The rebind is scheduled, not run now, so several setter calls before the next frame give
        // a single executeBindings pass.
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
        // Only field id 0 counts as a change; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while bindings
            // run sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        java.lang.Boolean viewModelIsFetchingGetValue = null;
        com.fenradex.controller.boostRemake.info.BoostRemakeInfoViewModel viewModel = mViewModel;
        int infoRVVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingViewINVISIBLEViewVISIBLE = 0;
        int shimmerLayoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                // Re-registering on each pass moves the observer to the current model's flow; with
                // a null model it passes null and slot 0 is left without a flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFetching);

                if (viewModelIsFetching != null) {
                    // read viewModel.isFetching.getValue()
                    viewModelIsFetchingGetValue = viewModelIsFetching.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue()) ? View.INVISIBLE : View.VISIBLE
                infoRVVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetching.getValue()) ? View.VISIBLE : View.GONE
                shimmerLayoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingGetValue) ? (View.VISIBLE) : (View.GONE));
        }

        // Example: isFetching true gives INVISIBLE for infoRV and VISIBLE for shimmerLayout;
        // false, or no model, gives VISIBLE and GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // INVISIBLE keeps the list's space in the layout while loading, whereas the shimmer
            // uses GONE when idle and takes no space.
            this.infoRV.setVisibility(infoRVVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingViewINVISIBLEViewVISIBLE);
            this.shimmerLayout.setVisibility(shimmerLayoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 viewModel.isFetching, 0x2 viewModel, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
