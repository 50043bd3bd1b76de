/*
 * Binds a boost page layout to a view model that exposes three StateFlows: a fetching flag, a
 * refreshing flag and a response holding a credits balance and an optional card. A new view model
 * arrives through setViewModel or setVariable, and each change sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then reads the flows and registers them, so later emissions
 * come back through onFieldChange, and writes text, image and visibility to the views. While
 * either flag is true the content is hidden and a shimmer is shown, and pulling the swipe layout
 * calls the view model's refresh.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.boostRemake.main.BoostRemakePageViewModel;
import com.fenradex.model.boostRemake.main.BoostRemakeResponseModel;
import com.fenradex.util.binding.ImageViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentBoostRemakePageBindingImpl extends FragmentBoostRemakePageBinding implements com.fenradex.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Maps ids of views with no binding expression to slots 8 to 16; slots 0 to 7 hold the
        // bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.boostBtn, 8);
        sViewsWithIds.put(R.id.lottieAnimationView, 9);
        sViewsWithIds.put(R.id.textViewInterSemibold7, 10);
        sViewsWithIds.put(R.id.balanceLayout, 11);
        sViewsWithIds.put(R.id.imageView2, 12);
        sViewsWithIds.put(R.id.myStatsTV, 13);
        sViewsWithIds.put(R.id.materialDivider6, 14);
        sViewsWithIds.put(R.id.imageView22, 15);
        sViewsWithIds.put(R.id.infoTV, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold boundView6;
    /**
     * Built once in the constructor and given to the swipe layout on a full rebind; its source id
     * 1 comes back to _internalCallbackOnRefresh.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback47;

    public FragmentBoostRemakePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 to 16, filled by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBoostRemakePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, one per StateFlow handled in onFieldChange; the
        // views must be passed in the superclass's parameter order, since several share a type and
        // a swap would still compile.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[14]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[13]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            );
        this.banner.setTag(null);
        this.img.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView6 = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6];
        this.boundView6.setTag(null);
        this.shimmerLayout.setTag(null);
        this.subTitleTV.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.fenradex.generated.callback.OnRefreshListener(this, 1);
        // Schedules the first full bind, which also attaches the refresh listener created just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, which every mask in executeBindings
                // contains, so the next pass rereads every flow and reattaches the listener.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 39 is the id used here for the view model, the same one passed to notifyPropertyChanged;
        // any other id returns false so the caller knows this layout has no such variable.
        if (39 == variableId) {
            setViewModel((BoostRemakePageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BoostRemakePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in the masks 0x1d, 0x1a and 0x1c, so a new view model makes the next
            // pass reread and re-register all three flows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 fetching, 1 response, 2
        // refreshing; each handler turns a change into its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) variable, fieldId);
            case 1 :
                return onChangeViewModelBoostResponse((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.boostRemake.main.BoostRemakeResponseModel>) variable, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoostResponse(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.boostRemake.main.BoostRemakeResponseModel> ViewModelBoostResponse, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during this pass set
            // fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoostRemakePageViewModel ViewModel = mViewModel;
        // These defaults stand whenever the view model, a flow or a value is null: flags false,
        // texts and image URL null, banner VISIBLE.
        int shimmerLayoutVisibility = View.GONE;
        java.lang.Boolean ViewModelIsRefreshingGetValue = null;
        StateFlow<java.lang.Boolean> ViewModelIsRefreshing = null;
        boolean ViewModelIsFetchingValue = false;
        java.lang.String ViewModelBoostResponseGetCardGetTitle = null;
        java.lang.String ViewModelBoostResponseGetCardGetImageUrl = null;
        java.lang.String ViewModelBoostResponseGetCardGetSubtitle = null;
        java.lang.String ViewModelBoostResponseGetBoostCreditsBalance = null;
        int bannerVisibility = 0;
        boolean ViewModelIsRefreshingValue = false;
        int boundView1Visibility = 0;

        // 0x1f is the five input bits; bits from 0x80 up are set only on this local copy to record
        // which branch a value took.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is fetching, refreshing, view model or all; refreshing is included because
            // loading combines both flags.
            if ((dirtyFlags & 0x1dL) != 0) {
                    StateFlow<java.lang.Boolean> ViewModelIsFetching = null;

                    if (ViewModel != null) {
                        // read ViewModel.isFetching
                        ViewModelIsFetching = ViewModel.isFetching();
                    }
                    // Registers this flow in slot 0 so its emissions reach onFieldChange; doing it
                    // on each pass follows a flow object that changed along with the view model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelIsFetching);


                    // read safeUnbox(ViewModel.isFetching.getValue())
                    ViewModelIsFetchingValue = safeUnbox(ViewModelIsFetching != null ? ViewModelIsFetching.getValue() : null);
                // 0x200 means fetching is false, so isRefreshing is read at the 0x200 check to
                // work out loading.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(ViewModelIsFetchingValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x1a is response, view model or all; changes to only fetching or refreshing leave
            // the texts, image and banner untouched.
            if ((dirtyFlags & 0x1aL) != 0) {
                    StateFlow<BoostRemakeResponseModel> ViewModelBoostResponse = null;
                    BoostRemakeResponseModel ViewModelBoostResponseValue = null;
                    BoostRemakeResponseModel.Card ViewModelBoostResponseGetCard = null;
                    int ViewModelBoostResponseGetBoostCreditsBalanceValue = 0;

                    if (ViewModel != null) {
                        // read ViewModel.boostResponse
                        ViewModelBoostResponse = ViewModel.getBoostResponse();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelBoostResponse);


                    if (ViewModelBoostResponse != null) {
                        // read ViewModel.boostResponse.value
                        ViewModelBoostResponseValue = ViewModelBoostResponse.getValue();
                    }


                    if (ViewModelBoostResponseValue != null) {
                        // read ViewModel.boostResponse.value.getBoostCreditsBalance
                        ViewModelBoostResponseGetBoostCreditsBalanceValue = ViewModelBoostResponseValue.getBoostCreditsBalance();
                        // read ViewModel.boostResponse.value.getCard
                        ViewModelBoostResponseGetCard = ViewModelBoostResponseValue.getCard();
                    }
                    // With no view model or no response value the balance stays 0, so the text
                    // shows "0" rather than nothing.
                    ViewModelBoostResponseGetBoostCreditsBalance = java.lang.String.valueOf(ViewModelBoostResponseGetBoostCreditsBalanceValue);


                    // read ViewModel.boostResponse.value.getCard == null
                    boolean ViewModelBoostResponseGetCardNull = ViewModelBoostResponseGetCard == null;
                if((dirtyFlags & 0x1aL) != 0) {
                    // A null card, from a missing response or a missing card field, gives GONE for
                    // the banner and leaves title, subtitle and image URL null.
                    if(ViewModelBoostResponseGetCardNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    if (ViewModelBoostResponseGetCard != null) {
                        // read ViewModel.boostResponse.value.getCard.getSubtitle
                        ViewModelBoostResponseGetCardGetSubtitle = ViewModelBoostResponseGetCard.getSubtitle();
                        // read ViewModel.boostResponse.value.getCard.getImageUrl
                        ViewModelBoostResponseGetCardGetImageUrl = ViewModelBoostResponseGetCard.getImageUrl();
                        // read ViewModel.boostResponse.value.getCard.getTitle
                        ViewModelBoostResponseGetCardGetTitle = ViewModelBoostResponseGetCard.getTitle();
                    }
                // read ViewModel.boostResponse.value.getCard == null ? View.GONE : View.VISIBLE
                bannerVisibility = (ViewModelBoostResponseGetCardNull) ? (View.GONE) : (View.VISIBLE);
            }
            // 0x1c is refreshing, view model or all; the value read here drives the swipe spinner.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isRefreshing
                        ViewModelIsRefreshing = ViewModel.isRefreshing();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelIsRefreshing);


                    if (ViewModelIsRefreshing != null) {
                        // read ViewModel.isRefreshing.getValue()
                        ViewModelIsRefreshingGetValue = ViewModelIsRefreshing.getValue();
                    }
                    // read safeUnbox(ViewModel.isRefreshing.getValue())
                    ViewModelIsRefreshingValue = safeUnbox(ViewModelIsRefreshingGetValue);
            }
        }
        // Fetching false makes loading depend on isRefreshing, so it is read and kept registered
        // here even when 0x1c did not run, as when only fetching changed; a null flow falls back
        // to the earlier value, null at that point, which unboxes to false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isRefreshing
                    ViewModelIsRefreshing = ViewModel.isRefreshing();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelIsRefreshing);


                // read safeUnbox(ViewModel.isRefreshing.getValue())
                ViewModelIsRefreshingValue = safeUnbox(ViewModelIsRefreshing != null ? ViewModelIsRefreshing.getValue() : ViewModelIsRefreshingGetValue);
        }

        // Trace: fetching false and refreshing true gives loading true, so the content becomes
        // INVISIBLE and the shimmer VISIBLE; both false gives VISIBLE content and a GONE shimmer.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read ViewModel.isFetching.getValue() ? true : ViewModel.isRefreshing.getValue()
                boolean ViewModelIsLoading = (ViewModelIsFetchingValue) ? (true) : (ViewModelIsRefreshingValue);
            if((dirtyFlags & 0x1dL) != 0) {
                if(ViewModelIsLoading) {
                        dirtyFlags |= 0x1040L;
                }
                else {
                        dirtyFlags |= 0x820L;
                }
            }
            // content is hidden but keeps its space while loading
            boundView1Visibility = (ViewModelIsLoading) ? (View.INVISIBLE) : (View.VISIBLE);
            shimmerLayoutVisibility = (ViewModelIsLoading) ? (View.VISIBLE) : (View.GONE);
        }
        else {
            boundView1Visibility = 0;
            shimmerLayoutVisibility = 0;
        }
        // Each write block uses the same mask as the read that fed it, so a pass only touches
        // views whose inputs were recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

            banner.setVisibility(bannerVisibility);
            ImageViewBindingAdapter.loadImage(this.img, ViewModelBoostResponseGetCardGetImageUrl, null, null, java.lang.Boolean.TRUE, null, null, null);
            TextViewBindingAdapter.setText(this.boundView6, ViewModelBoostResponseGetBoostCreditsBalance);
            TextViewBindingAdapter.setText(this.subTitleTV, ViewModelBoostResponseGetCardGetSubtitle);
            TextViewBindingAdapter.setText(this.titleTV, ViewModelBoostResponseGetCardGetTitle);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.boundView1.setVisibility(boundView1Visibility);
            shimmerLayout.setVisibility(shimmerLayoutVisibility);
        }
        // Only a full invalidation sets 0x10, so the listener is attached after construction and
        // after any later invalidateAll, never on flow changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback47);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The spinner follows isRefreshing alone; fetching shows the shimmer but not the
            // spinner.
            this.swipeRefreshLayout.setRefreshing(ViewModelIsRefreshingValue);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.boostRemake.main.BoostRemakePageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied to a local first so a concurrent setViewModel cannot swap it
        // between the check and the call; with no view model a pull does nothing, and sourceId is
        // not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
