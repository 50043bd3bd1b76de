/*
 * Binds the promotion statistics page. It pushes an active-promotion item, a
 * notification-permission flag and a refreshing flag into the page's views, and routes
 * pull-to-refresh gestures to the shared view model. The two view models arrive through their
 * setters or setVariable, and each setter ORs a bit into mDirtyFlags and requests a rebind.
 * Emissions from three observed StateFlows set bits the same way through onFieldChange.
 * executeBindings later takes and clears those bits under the lock and refreshes only the view
 * groups whose masks match. The swipe listener is built once in the constructor and calls back
 * into _internalCallbackOnRefresh.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;
import com.fenradex.generated.callback.OnRefreshListener;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements OnRefreshListener.Listener so the single swipe callback built in the constructor can
 * call back into _internalCallbackOnRefresh.
 */
public class FragmentClosetPromotionStatisticsPageBindingImpl extends FragmentClosetPromotionStatisticsPageBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. These are slots 15 through 35;
        // slots 0 to 14 hold the views whose tags are cleared in the constructor, which gives the
        // 36 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.headerBarrier, 16);
        sViewsWithIds.put(R.id.textView, 17);
        sViewsWithIds.put(R.id.timeTV, 18);
        sViewsWithIds.put(R.id.totalViewCountTV, 19);
        sViewsWithIds.put(R.id.imageView, 20);
        sViewsWithIds.put(R.id.textView2, 21);
        sViewsWithIds.put(R.id.divider, 22);
        sViewsWithIds.put(R.id.imageView2, 23);
        sViewsWithIds.put(R.id.textView3, 24);
        sViewsWithIds.put(R.id.divider2, 25);
        sViewsWithIds.put(R.id.imageView3, 26);
        sViewsWithIds.put(R.id.textView4, 27);
        sViewsWithIds.put(R.id.footerBarrier, 28);
        sViewsWithIds.put(R.id.iconImg, 29);
        sViewsWithIds.put(R.id.uploadProductBtn, 30);
        sViewsWithIds.put(R.id.divider3, 31);
        sViewsWithIds.put(R.id.iconImg2, 32);
        sViewsWithIds.put(R.id.editProductsBtn, 33);
        sViewsWithIds.put(R.id.divider4, 34);
        sViewsWithIds.put(R.id.iconImg3, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback131;

    public FragmentClosetPromotionStatisticsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the inflated hierarchy into a 36-slot array (indices 0 to 35) and hands it to
        // the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentClosetPromotionStatisticsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three StateFlows whose ids 0, 1 and 2
        // are used by onFieldChange and updateStateFlowRegistration.
        super(bindingComponent, root, 3
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[22]
            , (com.google.android.material.divider.MaterialDivider) bindings[25]
            , (com.google.android.material.divider.MaterialDivider) bindings[31]
            , (com.google.android.material.divider.MaterialDivider) bindings[34]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[33]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (com.fenradex.model.boostRemake.statistics.details.GraphView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[17]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[21]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[24]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[27]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[12]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[18]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[19]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[30]
            );
        // The layout tags were only needed by mapBindings to find these views, so each is cleared
        // once its slot has been read; setRootTag then ties the root view to this binding.
        this.allowNotificationsBtn.setTag(null);
        this.avatarImg.setTag(null);
        this.dateTV.setTag(null);
        this.earnedTimeTV.setTag(null);
        this.followerCountTV.setTag(null);
        this.graphView.setTag(null);
        this.likeCountTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.remainingTimeTV.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.fenradex.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones initial flags with just the full-rebind bit, which still selects
        // every view group in executeBindings because each mask includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 alone already satisfies every mask tested in
                // executeBindings, so any other pending bits are redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 30 and 39 are accepted. For any other id nothing is stored and false is
        // returned. A value of the wrong type for an accepted id fails the cast with
        // ClassCastException.
        if (30 == variableId) {
            setShareViewModel((com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterViewModel) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.fenradex.controller.closetPromotion.statistics.ClosetPromotionStatisticsPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareViewModel(@Nullable com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterViewModel ShareViewModel) {
        // Stores the model before marking bit 0x8, so the next pass reads the new instance.
        // Because 0x8 is in mask 0x2a, that pass re-reads and re-registers the isRefreshing flow.
        // A null model leaves the refresh indicator off and makes swipes do nothing.
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.closetPromotion.statistics.ClosetPromotionStatisticsPageViewModel ViewModel) {
        // Bit 0x10 lies in masks 0x31 and 0x34, so replacing this model re-reads both the
        // permission flow and the active-promotion flow from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration ids used in executeBindings: 0 is the permission
        // flow, 1 the refreshing flow and 2 the active-promotion flow. Unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNotificationPermissionGranted((StateFlow) object, fieldId);
            case 1 :
                return onChangeShareViewModelIsRefreshing((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelActivePromotion((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNotificationPermissionGranted(StateFlow<java.lang.Boolean> ViewModelIsNotificationPermissionGranted, int fieldId) {
        // Only fieldId 0, a change to the flow's whole value, sets the dirty bit. Returning true
        // asks the binding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelIsRefreshing(StateFlow<java.lang.Boolean> ShareViewModelIsRefreshing, int fieldId) {
        // Bit 0x2 re-runs only the refresh-indicator reads and the setRefreshing call.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivePromotion(StateFlow<com.fenradex.model.closetPromotion.ClosetPromotionResponseModel.ClosetPromotionActivePromotionItem> ViewModelActivePromotion, int fieldId) {
        // Bit 0x4 re-runs only the promotion reads and the text, avatar and graph updates.
        if (fieldId == 0) {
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
            // Taking and clearing the flags under the same lock the setters use means a change
            // arriving mid-pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterViewModel shareViewModel = mShareViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> shareViewModelIsRefreshingGetValue = null;
        boolean shareViewModelIsRefreshing = false;
        boolean viewModelIsNotificationPermissionGrantedinductive = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsNotificationPermissionGrantedGetValue = null;
        java.lang.String viewModelFollowerIncreaseText = null;
        kotlinx.coroutines.flow.StateFlow<com.fenradex.model.closetPromotion.ClosetPromotionResponseModel.ClosetPromotionActivePromotionItem> viewModelActivePromotionGetValue = null;
        java.lang.String viewModelActivePromotionHeaderDescription = null;
        java.lang.String viewModelActivePromotionDate = null;
        com.fenradex.controller.closetPromotion.statistics.ClosetPromotionStatisticsPageViewModel viewModel = mViewModel;
        int viewModelActivePromotionFirstDayIndex = 0;
        java.lang.String viewModelActivePromotionHeaderTitle = null;
        java.util.List<java.lang.Integer> viewModelActivePromotionViews = null;
        com.fenradex.model.closetPromotion.ClosetPromotionResponseModel.ClosetPromotionActivePromotionItem viewModelActivePromotion = null;
        java.lang.String viewModelActivePromotionLikeIncreaseText = null;
        com.fenradex.model.closetPromotion.ClosetPromotionResponseModel.ClosetPromotionActivePromotionItem.Header viewModelActivePromotionHeader = null;
        java.lang.String viewModelActivePromotionHeaderAvatarImageUrl = null;
        int allowNotificationsVisibility = 0;
        java.lang.String viewModelAllowNotificationsBtnText = null;

        // Mask 0x2a = 0x2 (refreshing flow emitted) | 0x8 (share model replaced) | 0x20 (full
        // rebind).
        if ((dirtyFlags & 0x2aL) != 0) {

                if (shareViewModel != null) {
                    // read shareViewModel.isRefreshing()
                    shareViewModelIsRefreshingGetValue = shareViewModel.isRefreshing();
                }
            // Moves observation slot 1 onto the flow just read, so later emissions reach
            // onFieldChange. When no share model is set the flow is null, and safeUnbox then turns
            // the missing value into false.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, shareViewModelIsRefreshingGetValue);


                // read shareViewModel.isRefreshing().getValue()
                shareViewModelIsRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(shareViewModelIsRefreshingGetValue != null ? shareViewModelIsRefreshingGetValue.getValue() : null);
        }
        // Mask 0x35 covers both view-model blocks: 0x31 for the permission part and 0x34 for the
        // promotion part; the inner test narrows to the permission part.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNotificationPermissionGranted()
                    viewModelIsNotificationPermissionGrantedGetValue = viewModel.isNotificationPermissionGranted();
                }
                // Slot 0 follows the view model's permission flow. A missing model, flow or value
                // unboxes to false, which shows the prompt group.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsNotificationPermissionGrantedGetValue);


                // read viewModel.isNotificationPermissionGranted().getValue()
                viewModelIsNotificationPermissionGrantedinductive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNotificationPermissionGrantedGetValue != null ? viewModelIsNotificationPermissionGrantedGetValue.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelIsNotificationPermissionGrantedinductive) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // Example: with true, the button gets the first label and the group is set to
                // GONE; with false, it gets the second label and the group is set to VISIBLE.
                viewModelAllowNotificationsBtnText = ((viewModelIsNotificationPermissionGrantedinductive) ? ("Bildirimlerin açık") : ("Bildirimlere izin ver"));
                allowNotificationsVisibility = ((viewModelIsNotificationPermissionGrantedinductive) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Mask 0x34 = 0x4 (promotion flow emitted) | 0x10 (view model replaced) | 0x20 (full
        // rebind).
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getActivePromotion()
                    viewModelActivePromotionGetValue = viewModel.getActivePromotion();
                }
            // Slot 2 now observes the promotion flow, or nothing if the view model is null.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelActivePromotionGetValue);


                if (viewModelActivePromotionGetValue != null) {
                    // read viewModel.getActivePromotion().getValue()
                    viewModelActivePromotion = viewModelActivePromotionGetValue.getValue();
                }


                // With no promotion value, every text stays null, the first-day index stays 0 and
                // the views list stays null. These defaults are still pushed to the views below,
                // which clears them.
                if (viewModelActivePromotion != null) {
                    // read viewModel.getActivePromotion().getValue().getFollowerIncreaseText()
                    viewModelFollowerIncreaseText = viewModelActivePromotion.getFollowerIncreaseText();
                    // read viewModel.getActivePromotion().getValue().getDate()
                    viewModelActivePromotionDate = viewModelActivePromotion.getDate();
                    // read viewModel.getActivePromotion().getValue().getLikeIncreaseText()
                    viewModelActivePromotionLikeIncreaseText = viewModelActivePromotion.getLikeIncreaseText();
                    // read viewModel.getActivePromotion().getValue().getFirstDayIndex()
                    viewModelActivePromotionFirstDayIndex = viewModelActivePromotion.getFirstDayIndex();
                    // read viewModel.getActivePromotion().getValue().getViews()
                    viewModelActivePromotionViews = viewModelActivePromotion.getViews();
                    // read viewModel.getActivePromotion().getValue().getHeader()
                    viewModelActivePromotionHeader = viewModelActivePromotion.getHeader();
                }


                // Header fields are read only when both the promotion and its header exist;
                // otherwise the avatar URL, title and description stay null.
                if (viewModelActivePromotionHeader != null) {
                    // read viewModel.getActivePromotion().getValue().getHeader().getDescription()
                    viewModelActivePromotionHeaderDescription = viewModelActivePromotionHeader.getDescription();
                    // read viewModel.getActivePromotion().getValue().getHeader().getAvatarImageUrl()
                    viewModelActivePromotionHeaderAvatarImageUrl = viewModelActivePromotionHeader.getAvatarImageUrl();
                    // read viewModel.getActivePromotion().getValue().getHeader().getTitle()
                    viewModelActivePromotionHeaderTitle = viewModelActivePromotionHeader.getTitle();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The label goes on the button, but the visibility goes on the Group at slot 14.
            // Granting permission therefore hides every view that group controls, not just the
            // button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allowNotificationsBtn, viewModelAllowNotificationsBtnText);
            this.mboundView14.setVisibility(allowNotificationsVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Only the avatar URL is supplied; the six remaining adapter parameters are passed as
            // null.
            com.fenradex.util.binding.ImageViewBindingAdapter.loadImage(this.avatarImg, viewModelActivePromotionHeaderAvatarImageUrl, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTV, viewModelActivePromotionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earnedTimeTV, viewModelActivePromotionHeaderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCountTV, viewModelFollowerIncreaseText);
            // With no promotion, the graph receives index 0 and a null views list.
            this.graphView.setFirstDayIndex(viewModelActivePromotionFirstDayIndex);
            this.graphView.setViewsPerDay(viewModelActivePromotionViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountTV, viewModelActivePromotionLikeIncreaseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTimeTV, viewModelActivePromotionHeaderDescription);
        }
        // Runs only on a full rebind. The refresh listener and the fixed tip texts do not depend
        // on either model, so they are set once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnRefreshListener(mCallback131);
            com.fenradex.util.binding.TextViewBindingAdapter.setStyledText(this.textView5, "Bu adımları takip et,\n*Satışlarını arttır!*", null, false);
            com.fenradex.util.binding.TextViewBindingAdapter.setStyledText(this.textView6, "Fenradex’unun daha çok etkileşim alması için *yeni ürünler yükle.*", null, false);
            com.fenradex.util.binding.TextViewBindingAdapter.setStyledText(this.textView7, "Doğru fiyatlandırmayla satılamayacak ürün yoktur, *fiyatlarını gözden geçir.*", null, false);
            com.fenradex.util.binding.TextViewBindingAdapter.setStyledText(this.textView8, "Alıcılardan gelen teklifleri ve mesajları kaçırmamak için *bildirimlerini açık tut, satışların hızla gerçekleşsin.*", null, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // This block comes after the full-rebind block, so on the first pass the listener is
            // already attached when the indicator state is set. The value is false when no share
            // model or flow is present.
            this.mboundView1.setRefreshing(shareViewModelIsRefreshing);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Reads mShareViewModel at swipe time, not at bind time, so a model swapped in later
        // receives the refresh; with none set, the swipe does nothing. sourceId is not checked
        // because only one callback, id 1, is created here.
        com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterViewModel shareViewModel = mShareViewModel;
        boolean shareViewModelJavaLangObjectNull = false;



        shareViewModelJavaLangObjectNull = (shareViewModel) != (null);
        if (shareViewModelJavaLangObjectNull) {


            shareViewModel.refresh();
        }
    }
    // dirty flag bits: 0x1 permission flow, 0x2 refreshing flow, 0x4 active promotion flow,
    // 0x8 shareViewModel, 0x10 viewModel, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
