/*
 * Keeps the statistics-details screen in sync with a view model that exposes four StateFlows
 * (details data, button-enabled, fetching, refreshing), and routes a button click and a
 * swipe-to-refresh back to it. Each source of change sets one bit in mDirtyFlags: flow emissions
 * arrive through onFieldChange as 0x1–0x8, setViewModel sets 0x10 and invalidateAll sets 0x20.
 * requestRebind then schedules executeBindings. executeBindings takes and clears those bits under
 * a lock, re-reads and re-registers only the flows behind the set bits, works out texts and
 * visibilities, and pushes them to the views. The click calls boostSingleProduct and the refresh
 * calls refresh on whichever view model is set at that moment.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.model.boostRemake.statistics.details.BoostRemakeStatisticsDetailsResponseModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements both Listener interfaces so that the two callback objects built in the constructor
 * can hand their events back to this instance.
 */
public class ActivityBoostRemakeStatisticsDetailsBindingImpl extends ActivityBoostRemakeStatisticsDetailsBinding implements com.fenradex.generated.callback.OnClickListener.Listener, com.fenradex.generated.callback.OnRefreshListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no expressions to slots 20–27 of the bindings
     * array. Slots 0–19 hold the views that carry expressions, so the array needs 28 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.backBtn, 21);
        sViewsWithIds.put(R.id.titleTV, 22);
        sViewsWithIds.put(R.id.boostIcon, 23);
        sViewsWithIds.put(R.id.lottieAnimationView, 24);
        sViewsWithIds.put(R.id.textViewInterSemibold7, 25);
        sViewsWithIds.put(R.id.remainingTimeTV, 26);
        sViewsWithIds.put(R.id.makeOfferContainer, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN field holds the view taken from slot N of the bindings array. These views
     * have expressions but no id, which is why the base class has no field for them.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView15;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView16;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView18;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView19;
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView2;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView6;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterRegular mboundView7;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Both callbacks are created once in the constructor and never replaced. executeBindings
     * therefore attaches them only on a full rebind (bit 0x20).
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback69;

    /**
     * mapBindings walks the root view tree and fills a 28-slot array, one slot per index from 0 to
     * the highest index 27 used in sViewsWithIds.
     */
    public ActivityBoostRemakeStatisticsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The count 4 passed up matches the four StateFlow registrations, local ids 0–3, that
     * onFieldChange dispatches on.
     */
    private ActivityBoostRemakeStatisticsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (com.fenradex.model.boostRemake.statistics.details.GraphView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[26]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[17]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[25]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // Clears the tag that each bound view carried so that mapBindings could find it, leaving
        // the tag free once the view is held in a field.
        this.boostAgainBtn.setTag(null);
        this.boostDetailDialog.setTag(null);
        this.graphView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.divider.MaterialDivider) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.fenradex.library.fontView.TextViewInterRegular) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[9];
        this.mboundView9.setTag(null);
        this.productImg.setTag(null);
        this.sendOfferBtn.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of binding it again.
        setRootTag(root);
        // listeners
        mCallback70 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        mCallback69 = new com.fenradex.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and asks for the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing because 0x20 is part of every mask that executeBindings tests,
        // so this bit alone refreshes every view and attaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers of mDirtyFlags use, so a bit set on another
        // thread is seen.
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
        // 39 is the one variable id that this binding treats as its view model. Any other id
        // leaves state untouched and returns false, so the caller knows the variable was not
        // taken.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.boostRemake.statistics.details.BoostRemakeStatisticsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.boostRemake.statistics.details.BoostRemakeStatisticsDetailsViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the masks 0x31, 0x32 and 0x3c, so a new model makes the next pass
            // re-read all four flows and move each observer registration to the new model's flows.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under the same id 39 that setVariable accepts, for observers of this
        // binding itself.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration in executeBindings: 0
        // details, 1 button-enabled, 2 fetching, 3 refreshing. Returning true asks for a rebind.
        // An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsData((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.boostRemake.statistics.details.BoostRemakeStatisticsDetailsResponseModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailsData(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.boostRemake.statistics.details.BoostRemakeStatisticsDetailsResponseModel> ViewModelDetailsData, int fieldId) {
        // Only fieldId 0 counts as a change. Each of the four handlers ORs in its own bit (0x1,
        // 0x2, 0x4, 0x8), so several emissions before one pass merge into a single rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0x32 mask reacts to, so this emission updates only the button's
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
     * Sets 0x4. That bit is in both 0x34 (divider) and 0x3c (progress and scroll visibility), so
     * one fetching change updates three views.
     */
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which reaches the 0x38 block (swipe spinner) and the 0x3c block (progress and
     * scroll visibility).
     */
    private boolean onChangeViewModelIsRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a setViewModel call during this pass cannot mix values from two
        // models.
        com.fenradex.controller.boostRemake.statistics.details.BoostRemakeStatisticsDetailsViewModel viewModel = mViewModel;
        // These defaults are what reach the views when the model, a flow or a nested object is
        // null. For example, null views leave the graph GONE and a null like count shows "0".
        StateFlow<BoostRemakeStatisticsDetailsResponseModel> viewModelDetailsData = null;
        BoostRemakeStatisticsDetailsResponseModel viewModelDetailsDataValue = null;
        BoostRemakeStatisticsDetailsResponseModel.ProductDetailsModel viewModelDetailsDataProductDetails = null;
        BoostRemakeStatisticsDetailsResponseModel.Infos viewModelDetailsDataInfos = null;
        List<Integer> viewModelDetailsDataViews = null;
        Integer viewModelDetailsDataViewGrowthFactor = null;
        boolean viewModelDetailsDataIsRejected = false;
        boolean viewModelDetailsDataViewsIsNull = false;
        boolean viewModelDetailsDataViewsNotNull = false;
        boolean viewModelDetailsDataViewGrowthFactorNotNull = false;
        String viewModelDetailsDataProductDetailsImageUrl = null;
        String viewModelDetailsDataProductDetailsTitle = null;
        String viewModelDetailsDataProductDetailsDescription = null;
        String viewModelDetailsDataViewGrowthFactorText = null;
        String viewModelDetailsDataInfosViewCount = null;
        int viewModelDetailsDataInfosLikeCount = 0;
        String viewModelDetailsDataInfosLikeCountText = null;
        String viewModelDetailsDataInfosTimeLeft = null;
        String viewModelDetailsDataInfosDate = null;
        boolean viewModelDetailsDataInfosShowSendOfferToLikesButton = false;
        int viewModelDetailsIsRejectedViewVISIBLEViewGONE = 0;
        int viewModelDetailsIsRejectedViewGONEViewVISIBLE = 0;
        int viewModelDetailsDataViewsViewVISIBLEViewGONE = 0;
        int viewModelDetailsDataViewGrowthFactorViewVISIBLEViewGONE = 0;
        int viewModelDetailsShowSendOfferToLikesButtonViewVISIBLEViewGONE = 0;
        boolean viewModelDetailsDataViewsNullAndNotRejected = false;
        int viewModelDetailsDataViewsNullAndNotRejectedViewVISIBLEViewGONE = 0;
        StateFlow<Boolean> viewModelIsButtonEnabled = null;
        boolean isButtonEnabled = false;
        StateFlow<Boolean> viewModelIsFetching = null;
        boolean isFetching = false;
        int viewModelIsFetchingViewGONEViewVISIBLE = 0;
        StateFlow<Boolean> viewModelIsRefreshing = null;
        Boolean viewModelIsRefreshingValue = null;
        boolean isRefreshing = false;
        boolean isFetchingOrRefreshing = false;
        int viewModelIsFetchingOrRefreshingViewGONEViewVISIBLE = 0;
        int viewModelIsFetchingOrRefreshingViewVISIBLEViewGONE = 0;

        // 0x3f covers all six source bits. The later masks are subsets of it.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the details flow (0x1), a new model (0x10) or a full rebind (0x20). Each of
            // these needs the details value read again.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailsData
                        viewModelDetailsData = viewModel.getDetailsData();
                    }
                    // Points local field 0 at the flow just read, even when it is null, so later
                    // emissions of the current flow come back as onFieldChange(0, …).
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDetailsData);

                    if (viewModelDetailsData != null) {
                        // read viewModel.detailsData.getValue()
                        viewModelDetailsDataValue = viewModelDetailsData.getValue();
                    }

                    // A null details value leaves product details, views, growth factor and infos
                    // null and isRejected false, and every derived view follows from those
                    // defaults.
                    if (viewModelDetailsDataValue != null) {
                        viewModelDetailsDataProductDetails = viewModelDetailsDataValue.getProductDetails();
                        viewModelDetailsDataViews = viewModelDetailsDataValue.getViews();
                        viewModelDetailsDataViewGrowthFactor = viewModelDetailsDataValue.getViewGrowthFactor();
                        viewModelDetailsDataIsRejected = viewModelDetailsDataValue.isRejected();
                        viewModelDetailsDataInfos = viewModelDetailsDataValue.getInfos();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    // The high bits set here and in the similar blocks below go only into the
                    // local dirtyFlags copy. They record which side of each condition was taken
                    // and never reach mDirtyFlags.
                    if(viewModelDetailsDataIsRejected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                if (viewModelDetailsDataProductDetails != null) {
                    // read viewModel.detailsData.productDetails.getImageUrl()
                    viewModelDetailsDataProductDetailsImageUrl = viewModelDetailsDataProductDetails.getImageUrl();
                    // read viewModel.detailsData.productDetails.getTitle()
                    viewModelDetailsDataProductDetailsTitle = viewModelDetailsDataProductDetails.getTitle();
                    // read viewModel.detailsData.productDetails.getDescription()
                    viewModelDetailsDataProductDetailsDescription = viewModelDetailsDataProductDetails.getDescription();
                }

                // Both the null and the non-null result are kept, because the graph visibility
                // uses one and the empty-state check further down uses the other.
                viewModelDetailsDataViewsIsNull = viewModelDetailsDataViews == null;
                viewModelDetailsDataViewsNotNull = viewModelDetailsDataViews != null;
                // read viewModel.detailsData.viewGrowthFactor + " kat daha fazla görüntülendi!"
                viewModelDetailsDataViewGrowthFactorText = viewModelDetailsDataViewGrowthFactor + " kat daha fazla görüntülendi!";
                viewModelDetailsDataViewGrowthFactorNotNull = viewModelDetailsDataViewGrowthFactor != null;
                    // read viewModel.detailsData.isRejected() ? View.VISIBLE : View.GONE
                    viewModelDetailsIsRejectedViewVISIBLEViewGONE = ((viewModelDetailsDataIsRejected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.detailsData.isRejected() ? View.GONE : View.VISIBLE
                    viewModelDetailsIsRejectedViewGONEViewVISIBLE = ((viewModelDetailsDataIsRejected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // 0x800000 marks null views. Later in this pass that bit decides whether
                // isRejected has to be checked for the empty-state block.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDetailsDataViewsIsNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDetailsDataViewsNotNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDetailsDataViewGrowthFactorNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // With null infos, date, view count and time left stay null, the like count stays
                // 0 and the send-offer button becomes GONE.
                if (viewModelDetailsDataInfos != null) {
                    // read viewModel.detailsData.infos.getDate()
                    viewModelDetailsDataInfosDate = viewModelDetailsDataInfos.getDate();
                    // read viewModel.detailsData.infos.getLikeCount()
                    viewModelDetailsDataInfosLikeCount = viewModelDetailsDataInfos.getLikeCount();
                    // read viewModel.detailsData.infos.getViewCount()
                    viewModelDetailsDataInfosViewCount = viewModelDetailsDataInfos.getViewCount();
                    // read viewModel.detailsData.infos.getTimeLeft()
                    viewModelDetailsDataInfosTimeLeft = viewModelDetailsDataInfos.getTimeLeft();
                    // read viewModel.detailsData.infos.getShowSendOfferToLikesButton()
                    viewModelDetailsDataInfosShowSendOfferToLikesButton = viewModelDetailsDataInfos.getShowSendOfferToLikesButton();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDetailsDataInfosShowSendOfferToLikesButton) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read viewModel.detailsData.views != null ? View.VISIBLE : View.GONE
                viewModelDetailsDataViewsViewVISIBLEViewGONE = ((viewModelDetailsDataViewsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.detailsData.viewGrowthFactor != null ? View.VISIBLE : View.GONE
                viewModelDetailsDataViewGrowthFactorViewVISIBLEViewGONE = ((viewModelDetailsDataViewGrowthFactorNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(viewModel.detailsData.infos.getLikeCount())
                viewModelDetailsDataInfosLikeCountText = java.lang.String.valueOf(viewModelDetailsDataInfosLikeCount);
                // read viewModel.detailsData.infos.getShowSendOfferToLikesButton() ? View.VISIBLE : View.GONE
                viewModelDetailsShowSendOfferToLikesButtonViewVISIBLEViewGONE = ((viewModelDetailsDataInfosShowSendOfferToLikesButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x32 is the button flow (0x2), a new model or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isButtonEnabled
                    viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsButtonEnabled);

                // read safeUnbox(viewModel.isButtonEnabled.getValue())
                isButtonEnabled = safeUnbox(viewModelIsButtonEnabled != null ? viewModelIsButtonEnabled.getValue() : null);
            }
            // 0x3c covers fetching, refreshing, a new model and a full rebind. The fetching value
            // feeds both the divider (0x34) and the combined fetching-or-refreshing visibilities,
            // and the refreshing change reaches this block too.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsFetching);

                // read safeUnbox(viewModel.isFetching.getValue())
                isFetching = safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                // 0x34 limits the divider's visibility to passes where fetching changed or
                // everything is rebound. This is also why the expression below tests 0x34 again.
                if((dirtyFlags & 0x34L) != 0) {
                    if(isFetching) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x100000 marks "not fetching". In that case the refreshing value has to be known
                // to decide the combined visibility.
                if((dirtyFlags & 0x3cL) != 0) {
                    if(isFetching) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.isFetching ? View.GONE : View.VISIBLE
                viewModelIsFetchingViewGONEViewVISIBLE = (((dirtyFlags & 0x34L) != 0 && isFetching) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x38 is the refreshing flow (0x8), a new model or a full rebind.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingValue = viewModelIsRefreshing.getValue();
                }
                // read safeUnbox(viewModel.isRefreshing.getValue())
                isRefreshing = safeUnbox(viewModelIsRefreshingValue);
            }
        }
        // Reached only when views is null. It yields !isRejected and defaults to true when there
        // is no details value.
        if((dirtyFlags & 0x800000L) != 0) {

                // read !viewModel.detailsData.isRejected()
                viewModelDetailsDataViewsNullAndNotRejected = !(viewModelDetailsDataValue != null ? viewModelDetailsDataValue.isRejected() : false);
        }
        // while not fetching, the refreshing state is needed even when only isFetching changed
        if ((dirtyFlags & 0x100000L) != 0) {
                // Same registration as in the 0x38 block, so whichever block ran, local field 3
                // follows the current refreshing flow.
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // When refreshing was already read above, this reads it again from the same flow
                // and the result is unchanged.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsRefreshing);

                // read safeUnbox(viewModel.isRefreshing.getValue())
                isRefreshing = safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : viewModelIsRefreshingValue);
        }
        // When fetching is true, refreshing is not needed. With fetching false and refreshing
        // true, the progress bar is VISIBLE and the scroll view GONE. With both false, the
        // progress bar is GONE and the scroll view VISIBLE.
        if ((dirtyFlags & 0x3cL) != 0) {
                // read viewModel.isFetching || viewModel.isRefreshing
                isFetchingOrRefreshing = isFetching ? true : isRefreshing;
            if((dirtyFlags & 0x3cL) != 0) {
                if(isFetchingOrRefreshing) {
                        dirtyFlags |= 0x2200L;
                }
                else {
                        dirtyFlags |= 0x1100L;
                }
            }
                viewModelIsFetchingOrRefreshingViewGONEViewVISIBLE = ((isFetchingOrRefreshing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelIsFetchingOrRefreshingViewVISIBLEViewGONE = ((isFetchingOrRefreshing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The final value is views == null && !isRejected. Non-null views force false whatever the
        // 0x800000 step produced. With views null and not rejected, mboundView13 shows; otherwise
        // it is GONE.
        if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.detailsData.views == null ? !viewModel.detailsData.isRejected() : false
                if (!viewModelDetailsDataViewsIsNull) {
                    viewModelDetailsDataViewsNullAndNotRejected = false;
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelDetailsDataViewsNullAndNotRejected) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                viewModelDetailsDataViewsNullAndNotRejectedViewVISIBLEViewGONE = ((viewModelDetailsDataViewsNullAndNotRejected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only button-related passes touch setEnabled, so a details or loading change leaves the
        // button state as it was.
        if ((dirtyFlags & 0x32L) != 0) {

            this.boostAgainBtn.setEnabled(isButtonEnabled);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change
        // and the model is looked up when each event fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.boostAgainBtn.setOnClickListener(mCallback70);
            this.mboundView3.setOnRefreshListener(mCallback69);
        }
        // All details-derived values are written together, so the views never show a mix of an old
        // and a new details value.
        if ((dirtyFlags & 0x31L) != 0) {

            this.boostDetailDialog.setVisibility(viewModelDetailsDataViewGrowthFactorViewVISIBLEViewGONE);
            this.graphView.setVisibility(viewModelDetailsDataViewsViewVISIBLEViewGONE);
            // The list is passed as it is, including null, while visibility is set separately on
            // the line above.
            this.graphView.setViewsPerDay(viewModelDetailsDataViews);
            this.mboundView11.setVisibility(viewModelDetailsIsRejectedViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelDetailsIsRejectedViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelDetailsDataViewsNullAndNotRejectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDetailsDataInfosViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelDetailsDataInfosLikeCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelDetailsDataInfosTimeLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelDetailsDataInfosDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailsDataProductDetailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDetailsDataProductDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDetailsDataViewGrowthFactorText);
        // Loads the product image URL into productImg with the placeholder drawable. When there is
        // no product detail, the URL passed is null.
        com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.productImg, viewModelDetailsDataProductDetailsImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productImg.getContext(), R.drawable.boost_remake_statistics_item_placeholder), null, true, null, null, null);
            this.sendOfferBtn.setVisibility(viewModelDetailsShowSendOfferToLikesButtonViewVISIBLEViewGONE);
        }
        // The divider is hidden while fetching and shown otherwise.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView1.setVisibility(viewModelIsFetchingViewGONEViewVISIBLE);
        }
        // The progress indicator and the scroll view always get opposite visibilities, so exactly
        // one of them is shown.
        if ((dirtyFlags & 0x3cL) != 0) {

            this.mboundView2.setVisibility(viewModelIsFetchingOrRefreshingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsFetchingOrRefreshingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Keeps the swipe spinner in step with the refreshing flow. A null flow or value stops
            // the spinner.
            this.mboundView3.setRefreshing(isRefreshing);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.boostRemake.statistics.details.BoostRemakeStatisticsDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses a local copy of mViewModel. When no model is set the click does nothing, and
        // otherwise it calls boostSingleProduct.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.boostSingleProduct();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.boostRemake.statistics.details.BoostRemakeStatisticsDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Same guard as the click handler: when no model is set the swipe does nothing, and
        // otherwise it calls refresh. The spinner state itself comes only from the refreshing
        // flow.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
