/*
 * Declares the view fields and factory methods for the coupons how-to-use bottom sheet layout, and
 * leaves value binding to a subclass that implements setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and bind wraps an already inflated
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.coupons.presentation.howToUse.CouponsHowToUseViewModel;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.customViews.NonTouchableRecyclerView;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentCouponsHowToUseBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final CircularDismissButton closeBtn;
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final RecyclerView infoRV;
    @NonNull
    public final NonTouchableRecyclerView marqueeRV;
    @NonNull
    public final FrameLayout phoneContainer;
    @NonNull
    public final TextViewInterSemibold primaryBtn;
    @NonNull
    public final TextViewInterRegular secondaryBtn;
    /**
     * Holds the model for this binding; getViewModel returns it as is, and it is null until
     * assigned.
     */
    public CouponsHowToUseViewModel mViewModel;

    /**
     * The view arguments arrive already cast by the subclass. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    public FragmentCouponsHowToUseBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularDismissButton closeBtn, MaterialDivider divider, RecyclerView infoRV,
        NonTouchableRecyclerView marqueeRV, FrameLayout phoneContainer,
        TextViewInterSemibold primaryBtn, TextViewInterRegular secondaryBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.divider = divider;
        this.infoRV = infoRV;
        this.marqueeRV = marqueeRV;
        this.phoneContainer = phoneContainer;
        this.primaryBtn = primaryBtn;
        this.secondaryBtn = secondaryBtn;
    }

    @NonNull
    public static FragmentCouponsHowToUseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the returned root is not yet in any
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCouponsHowToUseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCouponsHowToUseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupons_how_to_use_bottom_sheet, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCouponsHowToUseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupons_how_to_use_bottom_sheet, root, attachToRoot, component);
    }

    public static FragmentCouponsHowToUseBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCouponsHowToUseBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The explicit cast fails with ClassCastException if the binding found for the view is not
        // of this type.
        return (FragmentCouponsHowToUseBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupons_how_to_use_bottom_sheet);
    }

    /**
     * Abstract: the subclass decides how a new model is stored and when the views refresh.
     */
    public abstract void setViewModel(@Nullable CouponsHowToUseViewModel viewModel);

    @Nullable
    public CouponsHowToUseViewModel getViewModel() {
        return mViewModel;
    }
}
