/*
 * Declares the base binding for the closet-promotion payment-success screen. It holds one final
 * field per view of the fragment_payment_success_closet_promotion layout, plus the selected
 * package that the layout reads. The static inflate and bind overloads either build that layout
 * from a LayoutInflater or attach to a view that already exists. Each overload ends in the data
 * binding library with the same layout resource. The concrete subclass provides
 * setSelectedPackage, which stores the package and schedules a rebind; getSelectedPackage only
 * reads the stored field back.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.boostRemake.main.BoostRemakePackageItem;
import com.google.android.material.card.MaterialCardView;

/**
 * Callers get instances only through inflate or bind, because the class is abstract and the setter
 * for the package is left to the subclass.
 */
public abstract class FragmentPaymentSuccessClosetPromotionBinding extends ViewDataBinding {

    @NonNull
    public final TextViewInterSemibold bannerSubTitleTV;

    @NonNull
    public final TextViewInterRegular bannerTitleTV;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LottieAnimationView iconImg;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final ProgressButton navigateBtn;

    @NonNull
    public final TextViewInterRegular subTitleTV;

    @NonNull
    public final TextViewInterSemibold titleTV;

    /**
     * Null until setSelectedPackage runs, and it may be set back to null. The subclass writes this
     * field before it marks the binding dirty, so the next binding pass reads the new value.
     */
    public BoostRemakePackageItem mSelectedPackage;

    /**
     * Each view argument is stored unchanged in its matching field. The subclass supplies them
     * already cast, from the slots that mapBindings filled.
     */
    public FragmentPaymentSuccessClosetPromotionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextViewInterSemibold bannerSubTitleTV,
        TextViewInterRegular bannerTitleTV, MaterialCardView cardView,
        ConstraintLayout constraintLayout, LottieAnimationView iconImg, ImageView imageView,
        ImageView imageView22, LottieAnimationView lottieAnimationView, ProgressButton navigateBtn,
        TextViewInterRegular subTitleTV, TextViewInterSemibold titleTV) {
        // _localFieldCount is the number of observable fields that the library should track for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerSubTitleTV = bannerSubTitleTV;
        this.bannerTitleTV = bannerTitleTV;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.iconImg = iconImg;
        this.imageView = imageView;
        this.imageView22 = imageView22;
        this.lottieAnimationView = lottieAnimationView;
        this.navigateBtn = navigateBtn;
        this.subTitleTV = subTitleTV;
        this.titleTV = titleTV;
    }

    /**
     * The implementation stores the value and requests a rebind instead of updating views at once.
     * The text only changes on the next executeBindings pass.
     */
    public abstract void setSelectedPackage(@Nullable BoostRemakePackageItem selectedPackage);

    @Nullable
    public BoostRemakePackageItem getSelectedPackage() {
        return mSelectedPackage;
    }

    /**
     * Uses the process-wide default binding component, then delegates to the four-argument
     * overload.
     */
    @NonNull
    public static FragmentPaymentSuccessClosetPromotionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentSuccessClosetPromotionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding that data binding associates with this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_success_closet_promotion, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentSuccessClosetPromotionBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentSuccessClosetPromotionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated view is detached and the caller must add
        // binding.getRoot() to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_success_closet_promotion, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated from this layout, using the default component.
     */
    public static FragmentPaymentSuccessClosetPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentSuccessClosetPromotionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of fragment_payment_success_closet_promotion,
        // because the layout id selects which binding the library builds.
        return (FragmentPaymentSuccessClosetPromotionBinding)bind(component, view, R.layout.fragment_payment_success_closet_promotion);
    }
}
