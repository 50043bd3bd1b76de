/*
 * Declares the binding for the closet-promotion statistics page layout: it holds final references
 * to that layout's views and two bound values, a statistics-page view model and a share view model
 * typed as the closet-promotion master view model. Both setters are abstract, so the concrete
 * subclass decides how each value is stored and pushed into the views, while the getters only
 * return the stored fields. The static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding and cast the result to this type. Construction is done by the subclass, which
 * hands over the views in the constructor's fixed parameter order.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.closetPromotion.master.ClosetPromotionMasterViewModel;
import com.fenradex.controller.closetPromotion.statistics.ClosetPromotionStatisticsPageViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.boostRemake.statistics.details.GraphView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentClosetPromotionStatisticsPageBinding extends ViewDataBinding {
    @NonNull
    public final TextViewInterSemibold allowNotificationsBtn;

    @NonNull
    public final ShapeableImageView avatarImg;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextViewInterSemibold dateTV;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final MaterialDivider divider2;

    @NonNull
    public final MaterialDivider divider3;

    @NonNull
    public final MaterialDivider divider4;

    @NonNull
    public final TextViewInterRegular earnedTimeTV;

    @NonNull
    public final TextViewInterSemibold editProductsBtn;

    @NonNull
    public final TextViewInterSemibold followerCountTV;

    /**
     * Barrier views are helpers of the constraint system; the binding only keeps a reference and
     * does not draw through them.
     */
    @NonNull
    public final Barrier footerBarrier;

    /**
     * Typed as the app's own GraphView class, so any data it shows has to be set through that
     * class's own methods.
     */
    @NonNull
    public final GraphView graphView;

    @NonNull
    public final Barrier headerBarrier;

    @NonNull
    public final LottieAnimationView iconImg;

    @NonNull
    public final LottieAnimationView iconImg2;

    @NonNull
    public final LottieAnimationView iconImg3;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextViewInterSemibold likeCountTV;

    @NonNull
    public final TextViewInterRegular remainingTimeTV;

    @NonNull
    public final TextViewInterSemibold textView;

    @NonNull
    public final TextViewInterRegular textView2;

    @NonNull
    public final TextViewInterRegular textView3;

    @NonNull
    public final TextViewInterRegular textView4;

    @NonNull
    public final TextViewInterRegular textView5;

    @NonNull
    public final TextViewInterRegular textView6;

    @NonNull
    public final TextViewInterRegular textView7;

    @NonNull
    public final TextViewInterRegular textView8;

    @NonNull
    public final TextViewInterRegular timeTV;

    @NonNull
    public final TextViewInterRegular totalViewCountTV;

    @NonNull
    public final TextViewInterSemibold uploadProductBtn;

    /**
     * Shares its type with the view model the master layout binds, so this page can take the
     * master's instance; whether the same instance is passed is up to the caller of
     * setShareViewModel.
     */
    public ClosetPromotionMasterViewModel mShareViewModel;

    /**
     * Null until an implementation of setViewModel stores into it.
     */
    public ClosetPromotionStatisticsPageViewModel mViewModel;

    /**
     * Thirty-three views arrive by position in the same order as the assignments below. Many
     * neighbours share a type (seven TextViewInterRegular in a row, four MaterialDividers, three
     * LottieAnimationViews), so reordering the arguments in the subclass compiles but binds the
     * wrong views.
     */
    public FragmentClosetPromotionStatisticsPageBinding(Object _bindingComponent, View _root,
                                                           int _localFieldCount, TextViewInterSemibold allowNotificationsBtn,
                                                           ShapeableImageView avatarImg, ConstraintLayout content, TextViewInterSemibold dateTV,
                                                           MaterialDivider divider, MaterialDivider divider2, MaterialDivider divider3,
                                                           MaterialDivider divider4, TextViewInterRegular earnedTimeTV,
                                                           TextViewInterSemibold editProductsBtn, TextViewInterSemibold followerCountTV,
                                                           Barrier footerBarrier, GraphView graphView, Barrier headerBarrier,
                                                           LottieAnimationView iconImg, LottieAnimationView iconImg2,
                                                           LottieAnimationView iconImg3, ImageView imageView, ImageView imageView2,
                                                           ImageView imageView3, TextViewInterSemibold likeCountTV,
                                                           TextViewInterRegular remainingTimeTV, TextViewInterSemibold textView,
                                                           TextViewInterRegular textView2, TextViewInterRegular textView3,
                                                           TextViewInterRegular textView4, TextViewInterRegular textView5,
                                                           TextViewInterRegular textView6, TextViewInterRegular textView7,
                                                           TextViewInterRegular textView8, TextViewInterRegular timeTV,
                                                           TextViewInterRegular totalViewCountTV, TextViewInterSemibold uploadProductBtn) {
        // _localFieldCount sets how many observable fields the base class watches for changes in
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.allowNotificationsBtn = allowNotificationsBtn;
        this.avatarImg = avatarImg;
        this.content = content;
        this.dateTV = dateTV;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.earnedTimeTV = earnedTimeTV;
        this.editProductsBtn = editProductsBtn;
        this.followerCountTV = followerCountTV;
        this.footerBarrier = footerBarrier;
        this.graphView = graphView;
        this.headerBarrier = headerBarrier;
        this.iconImg = iconImg;
        this.iconImg2 = iconImg2;
        this.iconImg3 = iconImg3;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.likeCountTV = likeCountTV;
        this.remainingTimeTV = remainingTimeTV;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.timeTV = timeTV;
        this.totalViewCountTV = totalViewCountTV;
        this.uploadProductBtn = uploadProductBtn;
    }

    /**
     * Abstract; the subclass's implementation decides how a new shared view model reaches the
     * views.
     */
    public abstract void setShareViewModel(@Nullable ClosetPromotionMasterViewModel shareViewModel);
    @Nullable
    public ClosetPromotionMasterViewModel getShareViewModel() {
        return mShareViewModel;
    }

    /**
     * Abstract like the share setter; the two values are set independently, in any order.
     */
    public abstract void setViewModel(@Nullable ClosetPromotionStatisticsPageViewModel viewModel);
    @Nullable
    public ClosetPromotionStatisticsPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentClosetPromotionStatisticsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves to the four-argument overload with the default DataBindingComponent;
        // attachToRoot decides whether the inflated root is added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentClosetPromotionStatisticsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only because inflateInternal is given this page's layout id and builds
        // the matching binding.
        return (FragmentClosetPromotionStatisticsPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_closet_promotion_statistics_page, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentClosetPromotionStatisticsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent view: the root is not attached, and no parent supplies layout
        // parameters at inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentClosetPromotionStatisticsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false for parent and attach, which matches the one-argument inflate
        // above.
        return (FragmentClosetPromotionStatisticsPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_closet_promotion_statistics_page, null, false, component);
    }
    /**
     * Use for a view hierarchy already inflated from this layout; no new views are created.
     */
    public static FragmentClosetPromotionStatisticsPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClosetPromotionStatisticsPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed in so the returned binding matches this page; a view from
        // another layout would not give this type.
        return (FragmentClosetPromotionStatisticsPageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_closet_promotion_statistics_page);
    }
}
