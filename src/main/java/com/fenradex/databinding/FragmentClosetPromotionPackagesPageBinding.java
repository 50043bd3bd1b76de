/*
 * Declares the binding for the closet-promotion packages page layout: it holds final references to
 * the layout's views and two bound values, a showHeader flag and a packages-page view model. The
 * setters are abstract, so the concrete subclass decides how a value is stored and when it reaches
 * the views, while the getters only return the fields. The static inflate and bind methods all
 * pass this layout's resource id to ViewDataBinding and cast the result to this type, so callers
 * get a ready binding without naming the subclass.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.closetPromotion.packages.ClosetPromotionPackagesPageViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentClosetPromotionPackagesPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView boostPackagesFadeImg;

    @NonNull
    public final RecyclerView boostProfilePackagesRV;

    @NonNull
    public final LinearLayout buttonWrapper;

    @NonNull
    public final FrameLayout headerView;

    @NonNull
    public final ImageView imageView26;

    @NonNull
    public final ImageView imageView27;

    @NonNull
    public final TextViewInterRegular infoTV;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final ImageView mockupImg;

    @NonNull
    public final MaterialCardView submitBtn;

    @NonNull
    public final TextViewInterSemibold submitButtonTV;

    @NonNull
    public final TextViewInterRegular textView;

    @NonNull
    public final TextViewInterSemibold textView2;

    @NonNull
    public final TextViewInterRegular textView3;

    /**
     * Remains false until a setShowHeader implementation stores into it, so getShowHeader reports
     * false before that.
     */
    public boolean mShowHeader;

    /**
     * Null until set; getViewModel returns it as is, matching its Nullable annotation.
     */
    public ClosetPromotionPackagesPageViewModel mViewModel;

    /**
     * The subclass passes the views by position. Many parameters share a type, such as the three
     * ImageViews and the TextViewInterRegular views, so a swapped argument would still compile but
     * bind the wrong view.
     */
    public FragmentClosetPromotionPackagesPageBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, ImageView boostPackagesFadeImg, RecyclerView boostProfilePackagesRV,
                                                         LinearLayout buttonWrapper, FrameLayout headerView, ImageView imageView26, ImageView imageView27,
                                                         TextViewInterRegular infoTV, LottieAnimationView lottieAnimationView, ImageView mockupImg,
                                                         MaterialCardView submitBtn, TextViewInterSemibold submitButtonTV, TextViewInterRegular textView,
                                                         TextViewInterSemibold textView2, TextViewInterRegular textView3) {
        // _localFieldCount sets how many observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.boostPackagesFadeImg = boostPackagesFadeImg;
        this.boostProfilePackagesRV = boostProfilePackagesRV;
        this.buttonWrapper = buttonWrapper;
        this.headerView = headerView;
        this.imageView26 = imageView26;
        this.imageView27 = imageView27;
        this.infoTV = infoTV;
        this.lottieAnimationView = lottieAnimationView;
        this.mockupImg = mockupImg;
        this.submitBtn = submitBtn;
        this.submitButtonTV = submitButtonTV;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Abstract here; the implementing subclass decides whether a new value also triggers a rebind.
     */
    public abstract void setShowHeader(boolean showHeader);
    public boolean getShowHeader() {
        return mShowHeader;
    }

    public abstract void setViewModel(@Nullable ClosetPromotionPackagesPageViewModel viewModel);
    @Nullable
    public ClosetPromotionPackagesPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentClosetPromotionPackagesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the parent supplies layout parameters and is
        // attached only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentClosetPromotionPackagesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal builds a binding for this layout id, which it
        // receives here.
        return (FragmentClosetPromotionPackagesPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_closet_promotion_packages_page, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentClosetPromotionPackagesPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root view gets no layout parameters
        // from a parent at this point.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentClosetPromotionPackagesPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentClosetPromotionPackagesPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_closet_promotion_packages_page, null, false, component);
    }
    /**
     * For a view already inflated from this layout; it wraps that view hierarchy instead of
     * inflating a new one.
     */
    public static FragmentClosetPromotionPackagesPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClosetPromotionPackagesPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentClosetPromotionPackagesPageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_closet_promotion_packages_page);
    }
}
