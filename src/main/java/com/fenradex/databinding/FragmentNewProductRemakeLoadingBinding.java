/*
 * Declares the card, the Lottie animation view and the preview-image variable for the
 * new-product-remake loading layout, along with static inflate and bind helpers for it. Each
 * overload that takes no component passes DataBindingUtil.getDefaultComponent() to the one that
 * takes a component, which inflates or binds fragment_new_product_remake_loading. The subclass
 * implements setPreviewImage to load the image.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentNewProductRemakeLoadingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final LottieAnimationView lottieFetchingAnimationView;
    /**
     * Holds the value set through setPreviewImage and read by getPreviewImage; it stays null until
     * one is set.
     */
    public NewProductRemakeImage mPreviewImage;

    public FragmentNewProductRemakeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView card, LottieAnimationView lottieFetchingAnimationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.lottieFetchingAnimationView = lottieFetchingAnimationView;
    }

    /**
     * The implementation stores the image and schedules a rebind rather than loading the image at
     * once.
     */
    public abstract void setPreviewImage(@Nullable NewProductRemakeImage previewImage);

    @Nullable
    public NewProductRemakeImage getPreviewImage() {
        return mPreviewImage;
    }

    @NonNull
    public static FragmentNewProductRemakeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null only with
        // attachToRoot false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewProductRemakeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewProductRemakeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id decides which binding class inflateInternal creates, so the result fits
        // this return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_product_remake_loading,
                    root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNewProductRemakeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_product_remake_loading, null, false, component);
    }

    public static FragmentNewProductRemakeLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewProductRemakeLoadingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view's root came from fragment_new_product_remake_loading.
        return (FragmentNewProductRemakeLoadingBinding)bind(component, view, R.layout.fragment_new_product_remake_loading);
    }
}
