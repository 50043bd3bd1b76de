/*
 * Declares the binding for the publish-loading layout. It exposes the card and the Lottie
 * animation view as fields, holds the preview image variable, and offers static factories that
 * either inflate the layout or bind an existing view. Each shorter factory fills in
 * DataBindingUtil's default component and delegates to a longer overload, which hands this
 * layout's resource to ViewDataBinding, so every path ends in the same inflation or bind call. The
 * setter is abstract and left to the subclass that schedules the rebind.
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

public abstract class FragmentNewProductRemakePublishLoadingBinding extends ViewDataBinding {

    /**
     * Last value passed to setPreviewImage; getPreviewImage returns it unchanged, and it is null
     * until a value is set.
     */
    public NewProductRemakeImage mPreviewImage;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final LottieAnimationView lottieFetchingAnimationView;

    public FragmentNewProductRemakePublishLoadingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView card, LottieAnimationView lottieFetchingAnimationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.lottieFetchingAnimationView = lottieFetchingAnimationView;
    }

    /**
     * Implementations store the image and schedule a rebind so the preview view refreshes; the
     * parameter may be null.
     */
    public abstract void setPreviewImage(@Nullable NewProductRemakeImage previewImage);

    @Nullable
    public NewProductRemakeImage getPreviewImage() {
        return mPreviewImage;
    }

    @NonNull
    public static FragmentNewProductRemakePublishLoadingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewProductRemakePublishLoadingBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewProductRemakePublishLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewProductRemakePublishLoadingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // ViewDataBinding inflates this fixed layout resource and returns its binding;
        // attachToRoot only takes effect when root is non-null.
        return ViewDataBinding.<FragmentNewProductRemakePublishLoadingBinding>inflateInternal(inflater, R.layout.fragment_new_product_remake_publish_loading, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewProductRemakePublishLoadingBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated tree detached, so the caller must add the
        // root view itself.
        return ViewDataBinding.<FragmentNewProductRemakePublishLoadingBinding>inflateInternal(inflater, R.layout.fragment_new_product_remake_publish_loading, null, false, component);
    }

    @Deprecated
    public static FragmentNewProductRemakePublishLoadingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view is expected to be the root of this layout; the library finds the binding by layout
        // id, and the cast narrows it to this type.
        return (FragmentNewProductRemakePublishLoadingBinding)bind(component, view, R.layout.fragment_new_product_remake_publish_loading);
    }
}
