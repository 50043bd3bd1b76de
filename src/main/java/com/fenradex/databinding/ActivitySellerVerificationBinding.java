/*
 * Holds typed references to the views of the activity_seller_verification layout and to the
 * SellerVerificationViewModel they display. It creates instances either by inflating that layout
 * or by binding a view already inflated from it. Every factory that takes a component passes
 * R.layout.activity_seller_verification to a ViewDataBinding helper and casts the result, and the
 * shorter overloads fill in DataBindingUtil's default component. The concrete subclass supplies
 * setViewModel and turns view model state into view updates.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationViewModel;
import com.fenradex.library.components.stepProgressIndicator.StepProgressIndicator;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivitySellerVerificationBinding extends ViewDataBinding {
    @NonNull
    public final CircularDismissButton backBtn;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final RelativeLayout loadingContainer;

    @NonNull
    public final StepProgressIndicator stepProgressIndicator;

    @NonNull
    public final TextViewInterRegular toolbarSubtitle;

    @NonNull
    public final TextViewInterBold toolbarTitle;

    /**
     * Last view model handed to setViewModel; it stays null until one is set, and getViewModel
     * returns it unchanged.
     */
    public SellerVerificationViewModel mViewModel;

    /**
     * Receives views the subclass has already located in the inflated layout, so every final field
     * is set once here; _localFieldCount is the number of observable sources the subclass tracks
     * and goes straight to the base class.
     */
    public ActivitySellerVerificationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircularDismissButton backBtn, MaterialDivider divider,
            FragmentContainerView fragmentContainerView, ImageView infoIcon,
            LottieAnimationView loadingAnimation, RelativeLayout loadingContainer,
            StepProgressIndicator stepProgressIndicator, TextViewInterRegular toolbarSubtitle,
            TextViewInterBold toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.divider = divider;
        this.fragmentContainerView = fragmentContainerView;
        this.infoIcon = infoIcon;
        this.loadingAnimation = loadingAnimation;
        this.loadingContainer = loadingContainer;
        this.stepProgressIndicator = stepProgressIndicator;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable SellerVerificationViewModel viewModel);

    @Nullable
    public SellerVerificationViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivitySellerVerificationBinding bind(@NonNull View view) {
        // The view must come from activity_seller_verification, because the other overload binds
        // it against that layout id and casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySellerVerificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivitySellerVerificationBinding)bind(component, view, R.layout.activity_seller_verification);
    }

    @NonNull
    public static ActivitySellerVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the new root view to root, while false
        // only uses root, when given, for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySellerVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySellerVerificationBinding)inflateInternal(inflater, R.layout.activity_seller_verification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySellerVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySellerVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and the caller must add getRoot()
        // to a view hierarchy itself.
        return (ActivitySellerVerificationBinding)inflateInternal(inflater, R.layout.activity_seller_verification, null, false, component);
    }
}
