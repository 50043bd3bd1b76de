/*
 * Declares the binding for the success layout. Nine views, among them the add-more, boost, later
 * and close controls, the title and description texts and a Lottie animation, are exposed as final
 * fields for the fragment to wire up. It also holds the success view model variable, whose setter
 * is left to the subclass. Static inflate and bind factories supply DataBindingUtil's default
 * component when the caller omits one, then delegate to ViewDataBinding with this layout's
 * resource.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.success.presentation.NewProductRemakeSuccessViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentNewProductRemakeSuccessBinding extends ViewDataBinding {

    /**
     * Holds the last model passed to setViewModel; it is null until one is set, and getViewModel
     * returns it as is.
     */
    public NewProductRemakeSuccessViewModel mViewModel;
    @NonNull
    public final ConstraintLayout addMoreProductBtn;
    @NonNull
    public final MaterialCardView boostBtn;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextViewInterRegular descriptionTV;
    @NonNull
    public final TextViewInterRegular laterBtn;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final TextViewInterSemibold titleTV;

    public FragmentNewProductRemakeSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout addMoreProductBtn, MaterialCardView boostBtn,
        MaterialCardView cardView, ImageView closeBtn, TextViewInterRegular descriptionTV,
        TextViewInterRegular laterBtn, LinearLayout linearLayout6, LottieAnimationView lottieAnimationView,
        TextViewInterSemibold titleTV) {
        // The base constructor records the component, root and number of observable fields; each
        // view reference below is final and assigned once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreProductBtn = addMoreProductBtn;
        this.boostBtn = boostBtn;
        this.cardView = cardView;
        this.closeBtn = closeBtn;
        this.descriptionTV = descriptionTV;
        this.laterBtn = laterBtn;
        this.linearLayout6 = linearLayout6;
        this.lottieAnimationView = lottieAnimationView;
        this.titleTV = titleTV;
    }

    /**
     * Concrete bindings store the model and request a rebind so views reflect it.
     */
    public abstract void setViewModel(@Nullable NewProductRemakeSuccessViewModel viewModel);

    @Nullable
    public NewProductRemakeSuccessViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewProductRemakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component, so both reach
        // the same inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewProductRemakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the returned root starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewProductRemakeSuccessBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated; view must be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewProductRemakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded as given; attaching happens only when root is
        // non-null.
        return ViewDataBinding.<FragmentNewProductRemakeSuccessBinding>inflateInternal(inflater, R.layout.fragment_new_product_remake_success, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewProductRemakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Fixes the parent to null and the attach flag to false.
        return ViewDataBinding.<FragmentNewProductRemakeSuccessBinding>inflateInternal(inflater, R.layout.fragment_new_product_remake_success, null, false, component);
    }

    @Deprecated
    public static FragmentNewProductRemakeSuccessBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library looks up or creates the binding for view under this layout id, and the cast
        // narrows it to this type.
        return (FragmentNewProductRemakeSuccessBinding)bind(component, view, R.layout.fragment_new_product_remake_success);
    }
}
