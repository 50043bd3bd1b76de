/*
 * Binds the boost product-selection screen to a BoostRemakeProductViewModel by observing five of
 * its StateFlows. Setting the view model, or any observed flow emitting, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, re-reads only the flows
 * whose bits are set, and pushes onto the views: visibility, button enabled state, the filter
 * badge and icon, the selected-count text and the refresh spinner state. A swipe-to-refresh
 * gesture comes back through _internalCallbackOnRefresh and calls refresh on whatever view model
 * is current at that moment.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the OnRefreshListener bridge's Listener so the single refresh callback created in the
 * constructor can route back into this instance.
 */
public class ActivityBoostRemakeProductBindingImpl extends ActivityBoostRemakeProductBinding implements com.fenradex.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array that mapBindings fills; slots 8 to 18
        // are found by id, while slots 0 to 7 are the views the layout marks for binding, which
        // the constructor later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.toolbar, 8);
        sViewsWithIds.put(com.fenradex.R.id.backBtn, 9);
        sViewsWithIds.put(com.fenradex.R.id.infoLayer, 10);
        sViewsWithIds.put(com.fenradex.R.id.toolbarTitle, 11);
        sViewsWithIds.put(com.fenradex.R.id.infoBtn, 12);
        sViewsWithIds.put(com.fenradex.R.id.filterBtn, 13);
        sViewsWithIds.put(com.fenradex.R.id.selectedProductsHolder, 14);
        sViewsWithIds.put(com.fenradex.R.id.divider, 15);
        sViewsWithIds.put(com.fenradex.R.id.boostSelectedProductsRV, 16);
        sViewsWithIds.put(com.fenradex.R.id.blurView, 17);
        sViewsWithIds.put(com.fenradex.R.id.lottieAnimationView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView5;
    /**
     * One listener instance is created in the constructor and reused, so reattaching it on a later
     * full rebind does not allocate.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback30;

    public ActivityBoostRemakeProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one more than the highest slot index 18 used
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBoostRemakeProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching slots 0 to 4 in onFieldChange and in the
        // updateStateFlowRegistration calls.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[15]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[11]
            );
        // The binding tags in the layout are only needed while mapBindings locates the views;
        // clearing them leaves each view's tag empty afterwards.
        this.boostProductsRV.setTag(null);
        this.continueBtn.setTag(null);
        this.filterBadgeTV.setTag(null);
        this.filterImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.selectedProductCountTV.setTag(null);
        this.shimmerLayout.setTag(null);
        // Stores this binding on the root so later lookups starting from the root view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback30 = new com.fenradex.generated.callback.OnRefreshListener(this, 1);
        // Queues the first bind with the full-rebind bit, which is also the only bit that attaches
        // the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 appears in every mask checked in executeBindings,
                // so one full pass re-reads all five flows and attaches the listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone full-rebind bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateStateFlowRegistration. A true result means
        // a dirty bit was set and a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShimmerVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFilter((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.profilePageRemake.filterSort.ProfileFilterSortManager>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedProductList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel.AddedProductItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the shimmer flow dirty (bit 0x1); any other id returns false and leaves
     * the flags unchanged.
     */
    private boolean onChangeViewModelIsShimmerVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsShimmerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read only by the mask 0x62 blocks, which recompute and set the continue button's
     * enabled state.
     */
    private boolean onChangeViewModelIsButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the mask 0x64 blocks: badge text, badge visibility and filter icon.
     */
    private boolean onChangeViewModelFilter(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.profilePageRemake.filterSort.ProfileFilterSortManager> ViewModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the mask 0x68 blocks, which rebuild the selected-count text.
     */
    private boolean onChangeViewModelSelectedProductList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel.AddedProductItem>> ViewModelSelectedProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the mask 0x70 blocks, which set the swipe spinner's refreshing state.
     */
    private boolean onChangeViewModelIsRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the variable was not taken.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.boostRemake.product.BoostRemakeProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.boostRemake.product.BoostRemakeProductViewModel ViewModel) {
        // The field is written before the dirty bit so the next executeBindings reads the new
        // model. Bit 0x20 is in every flow mask, so all five flows are re-read and their observers
        // moved to the new model's flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(39);
        // The refresh listener is not reattached here; mCallback30 reads mViewModel at call time,
        // so it already reaches the new model.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A flow that emits while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedProductListSizeString = null;
        java.lang.String viewModelFilterSelectedCount = null;
        boolean viewModelFilterIsAnySelected = false;
        java.lang.Boolean viewModelIsShimmerVisibleGetValue = null;
        com.fenradex.model.profilePageRemake.filterSort.ProfileFilterSortManager viewModelFilterGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsRefreshing = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsShimmerVisible = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        java.util.List<com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel.AddedProductItem> viewModelSelectedProductListGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsButtonEnabled = null;
        com.fenradex.controller.boostRemake.product.BoostRemakeProductViewModel viewModel = mViewModel;
        boolean viewModelIsShimmerVisibleBoolean = false;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.model.profilePageRemake.filterSort.ProfileFilterSortManager> viewModelFilter = null;
        int viewModelIsShimmerVisibleViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenradex.model.boostRemake.product.BoostRemakeProductResponseModel.AddedProductItem>> viewModelSelectedProductList = null;
        int viewModelIsShimmerVisibleViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsButtonEnabledGetValue = null;
        int viewModelFilterSelectedCountInt = 0;
        android.graphics.drawable.Drawable viewModelFilterIsAnySelectedFilterImgAndroidDrawableIcProfileFilterActiveFilterImgAndroidDrawableIcProfileFilterInactive = null;
        boolean viewModelIsRefreshingBoolean = false;
        boolean viewModelIsButtonEnabledBoolean = false;
        int viewModelFilterIsAnySelectedViewVISIBLEViewGONE = 0;
        int viewModelSelectedProductListGetValueSize = 0;

        // 0x7f covers all seven bits; if none is set, no flow is read and only the view writes
        // below are skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means shimmer flow changed, new view model, or full rebind. With shimmer
            // true the list becomes INVISIBLE and the shimmer VISIBLE; with false the list is
            // VISIBLE and the shimmer GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShimmerVisible
                        viewModelIsShimmerVisible = viewModel.isShimmerVisible();
                    }
                    // Re-registers slot 0 against the current flow, or against null when there is
                    // no view model, so later emissions reach onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsShimmerVisible);


                    // A null flow leaves the value null, which safeUnbox turns into false, so a
                    // missing view model shows the list and hides the shimmer.
                    if (viewModelIsShimmerVisible != null) {
                        // read viewModel.isShimmerVisible.getValue()
                        viewModelIsShimmerVisibleGetValue = viewModelIsShimmerVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShimmerVisible.getValue())
                    viewModelIsShimmerVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShimmerVisibleGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsShimmerVisibleBoolean) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShimmerVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShimmerVisibleViewVISIBLEViewGONE = viewModelIsShimmerVisibleBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShimmerVisible.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewModelIsShimmerVisibleViewINVISIBLEViewVISIBLE = viewModelIsShimmerVisibleBoolean ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // Mask 0x62; a null flow or null value unboxes to false, disabling the continue
            // button.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsButtonEnabled);


                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.getValue()
                        viewModelIsButtonEnabledGetValue = viewModelIsButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonEnabled.getValue())
                    viewModelIsButtonEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonEnabledGetValue);
            }
            // Example: a filter with 3 selected gives badge text "3", badge VISIBLE and the active
            // icon; with nothing selected the text is "0", the badge is GONE and the icon is
            // inactive.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filter
                        viewModelFilter = viewModel.getFilter();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelFilter);


                    if (viewModelFilter != null) {
                        // read viewModel.filter.getValue()
                        viewModelFilterGetValue = viewModelFilter.getValue();
                    }


                    // A null filter value keeps isAnySelected false and, below, the count 0, so
                    // the badge stays hidden.
                    if (viewModelFilterGetValue != null) {
                        // read viewModel.filter.getValue().isAnySelected()
                        viewModelFilterIsAnySelected = viewModelFilterGetValue.isAnySelected();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelFilterIsAnySelected) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.filter.getValue().isAnySelected() ? View.VISIBLE : View.GONE
                    viewModelFilterIsAnySelectedViewVISIBLEViewGONE = viewModelFilterIsAnySelected ? android.view.View.VISIBLE : android.view.View.GONE;
                // The count is read separately from isAnySelected; the badge shows it only while
                // isAnySelected is true.
                if (viewModelFilterGetValue != null) {
                    // read viewModel.filter.getValue().getSelectedCount()
                    viewModelFilterSelectedCountInt = viewModelFilterGetValue.getSelectedCount();
                }


                    // read String.valueOf(viewModel.filter.getValue().getSelectedCount())
                    viewModelFilterSelectedCount = java.lang.String.valueOf(viewModelFilterSelectedCountInt);


                    // read viewModel.filter.getValue().isAnySelected() ? @drawable/ic_profile_filter_active : @drawable/ic_profile_filter_inactive
                    viewModelFilterIsAnySelectedFilterImgAndroidDrawableIcProfileFilterActiveFilterImgAndroidDrawableIcProfileFilterInactive = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewModelFilterIsAnySelected ? filterImg.getContext() : filterImg.getContext(), viewModelFilterIsAnySelected ? com.fenradex.R.drawable.ic_profile_filter_active : com.fenradex.R.drawable.ic_profile_filter_inactive);
            }
            // Mask 0x68; the text is the list size followed by a fixed suffix, so two selected
            // items give "2" and then the suffix.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedProductList
                        viewModelSelectedProductList = viewModel.getSelectedProductList();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSelectedProductList);


                    if (viewModelSelectedProductList != null) {
                        // read viewModel.selectedProductList.getValue()
                        viewModelSelectedProductListGetValue = viewModelSelectedProductList.getValue();
                    }


                    // A null flow or null list counts as size 0, so the text still shows "0" with
                    // the suffix.
                    if (viewModelSelectedProductListGetValue != null) {
                        // read viewModel.selectedProductList.getValue().size()
                        viewModelSelectedProductListGetValueSize = viewModelSelectedProductListGetValue.size();
                    }


                    // read viewModel.selectedProductList.getValue().size() + " ürün seçildi"
                    viewModelSelectedProductListSizeString = viewModelSelectedProductListGetValueSize + " ürün seçildi";
            }
            // Mask 0x70; a null refreshing value unboxes to false, which stops the spinner.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                    viewModelIsRefreshingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
        }
        // Each view write uses the same mask as its compute block, so views are touched only when
        // their inputs may have changed.
        if ((dirtyFlags & 0x61L) != 0) {

            // INVISIBLE rather than GONE keeps the list's layout space while the shimmer covers
            // it.
            this.boostProductsRV.setVisibility(viewModelIsShimmerVisibleViewINVISIBLEViewVISIBLE);
            this.shimmerLayout.setVisibility(viewModelIsShimmerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs for bits 0x2, 0x20 or 0x40 only.
            this.continueBtn.setEnabled(viewModelIsButtonEnabledBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The badge text is set even when the badge is GONE, so it is already correct when the
            // badge becomes visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterBadgeTV, viewModelFilterSelectedCount);
            this.filterBadgeTV.setVisibility(viewModelFilterIsAnySelectedViewVISIBLEViewGONE);
            // The drawable is passed through the project's ImageViewBindingAdapter.setSrc rather
            // than set on the ImageView directly.
            com.fenradex.util.binding.ImageViewBindingAdapter.setSrc(this.filterImg, viewModelFilterIsAnySelectedFilterImgAndroidDrawableIcProfileFilterActiveFilterImgAndroidDrawableIcProfileFilterInactive);
        }
        // Only the full-rebind bit attaches the listener, so it happens on the constructor's first
        // pass and on later invalidateAll calls.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setOnRefreshListener(mCallback30);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Written after the listener is attached in the same pass.
            this.mboundView5.setRefreshing(viewModelIsRefreshingBoolean);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Runs only when the list flow, the view model or a full rebind is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedProductCountTV, viewModelSelectedProductListSizeString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.boostRemake.product.BoostRemakeProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, a refresh gesture does nothing here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Calls refresh on the model captured above, not on mViewModel again.
            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
