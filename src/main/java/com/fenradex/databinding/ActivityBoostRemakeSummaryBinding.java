/*
 * Declares typed, non-null view handles and a model slot for the activity_boost_remake_summary
 * layout, plus static factories that inflate or bind that layout. Every public view field is final
 * and is filled once by the constructor, which the concrete binding calls with views it has
 * already resolved. Callers get an instance only through inflate or bind, which fall back to the
 * default binding component when none is given. They then hand in a model with setViewModel, so
 * the subclass can push its state into these views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.boostRemake.summary.BoostRemakeSummaryViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Abstract because the layout-specific subclass supplies setViewModel and all binding logic; this
 * class only holds references and the factories.
 */
public abstract class ActivityBoostRemakeSummaryBinding extends ViewDataBinding {

    /**
     * These references never change after construction; the subclass shows or hides a view through
     * setVisibility, never by swapping the reference.
     */
    @NonNull
    public final MaterialCardView addProductBtn;

    @NonNull
    public final TextViewInterRegular addProductCountTV;

    @NonNull
    public final ConstraintLayout addedProductsHolder;

    @NonNull
    public final FrameLayout backBtn;

    @NonNull
    public final MaterialCardView boostBtn;

    @NonNull
    public final ImageView boostPackagesFadeImg;

    @NonNull
    public final ImageView boostSummaryFadeImg;

    @NonNull
    public final RecyclerView boostSummaryProductRV;

    @NonNull
    public final FrameLayout buttonWrapper;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references, so one call
     * shows or hides a whole block.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final TextViewInterRegular creditBalanceTV;

    @NonNull
    public final MaterialDivider divider1;

    @NonNull
    public final MaterialDivider divider2;

    @NonNull
    public final MaterialDivider divider3;

    @NonNull
    public final TextViewInterRegular infoTV;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final ConstraintLayout packagesLayout;

    @NonNull
    public final RecyclerView packagesRV;

    @NonNull
    public final TextViewInterSemibold remainCreditBalanceTV;

    @NonNull
    public final TextViewInterSemibold selectedProductCountTV;

    @NonNull
    public final FenradexShimmerLayout shimmerLayout;

    @NonNull
    public final ConstraintLayout summaryLayout;

    @NonNull
    public final TextViewInterSemibold textView;

    @NonNull
    public final TextViewInterRegular textView2;

    @NonNull
    public final TextViewInterSemibold textView3;

    @NonNull
    public final TextViewInterRegular textView4;

    @NonNull
    public final TextViewInterSemibold textView5;

    @NonNull
    public final TextViewInterSemibold titleTV;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Last model passed to setViewModel; it is null until a model is set, or after null is passed.
     */
    public BoostRemakeSummaryViewModel mViewModel;

    /**
     * Called only by subclasses, with views already resolved from the inflated layout.
     * _localFieldCount is the number of observable slots the subclass will register. Arguments are
     * positional and copied to the field of the same name, so their order must match the
     * declaration.
     */
    public ActivityBoostRemakeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView addProductBtn, TextViewInterRegular addProductCountTV,
            ConstraintLayout addedProductsHolder, FrameLayout backBtn, MaterialCardView boostBtn,
            ImageView boostPackagesFadeImg, ImageView boostSummaryFadeImg, RecyclerView boostSummaryProductRV,
            FrameLayout buttonWrapper, Group contentGroup, TextViewInterRegular creditBalanceTV,
            MaterialDivider divider1, MaterialDivider divider2, MaterialDivider divider3, TextViewInterRegular infoTV,
            LottieAnimationView lottieAnimationView, ConstraintLayout packagesLayout, RecyclerView packagesRV,
            TextViewInterSemibold remainCreditBalanceTV, TextViewInterSemibold selectedProductCountTV,
            FenradexShimmerLayout shimmerLayout, ConstraintLayout summaryLayout, TextViewInterSemibold textView,
            TextViewInterRegular textView2, TextViewInterSemibold textView3, TextViewInterRegular textView4,
            TextViewInterSemibold textView5, TextViewInterSemibold titleTV, Toolbar toolbar) {
        // The base class must be set up first: it records the root view and sizes its observer
        // slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.addProductBtn = addProductBtn;
        this.addProductCountTV = addProductCountTV;
        this.addedProductsHolder = addedProductsHolder;
        this.backBtn = backBtn;
        this.boostBtn = boostBtn;
        this.boostPackagesFadeImg = boostPackagesFadeImg;
        this.boostSummaryFadeImg = boostSummaryFadeImg;
        this.boostSummaryProductRV = boostSummaryProductRV;
        this.buttonWrapper = buttonWrapper;
        this.contentGroup = contentGroup;
        this.creditBalanceTV = creditBalanceTV;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.infoTV = infoTV;
        this.lottieAnimationView = lottieAnimationView;
        this.packagesLayout = packagesLayout;
        this.packagesRV = packagesRV;
        this.remainCreditBalanceTV = remainCreditBalanceTV;
        this.selectedProductCountTV = selectedProductCountTV;
        this.shimmerLayout = shimmerLayout;
        this.summaryLayout = summaryLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.titleTV = titleTV;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable BoostRemakeSummaryViewModel viewModel);

    @Nullable
    public BoostRemakeSummaryViewModel getViewModel() {
        // Plain read with no rebind; null until a model is set.
        return mViewModel;
    }

    @NonNull
    public static ActivityBoostRemakeSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater.inflate; the default binding component is
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBoostRemakeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so layout params a parent would supply are not applied to
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBoostRemakeSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below; inflateInternal inflates this one
        // layout and returns its binding cast to this type.
        return ViewDataBinding.<ActivityBoostRemakeSummaryBinding>inflateInternal(inflater,
                R.layout.activity_boost_remake_summary, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBoostRemakeSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityBoostRemakeSummaryBinding>inflateInternal(inflater,
                R.layout.activity_boost_remake_summary, null, false, component);
    }

    public static ActivityBoostRemakeSummaryBinding bind(@NonNull View view) {
        // The view must be the root of an activity_boost_remake_summary inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBoostRemakeSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because ViewDataBinding.bind picks the binding class from the layout id
        // passed here.
        return (ActivityBoostRemakeSummaryBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_boost_remake_summary);
    }
}
