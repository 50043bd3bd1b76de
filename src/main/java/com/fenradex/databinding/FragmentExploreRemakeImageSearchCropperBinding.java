/*
 * Declares the view fields and static factories for the image-search cropper screen's binding; a
 * concrete subclass supplies setViewModel and the binding logic. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_explore_remake_image_search_cropper and
 * casts the result, while bind wraps a view already inflated from that layout. Overloads without a
 * binding component pass DataBindingUtil.getDefaultComponent(); those taking one are deprecated.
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
import com.canhub.cropper.CropImageView;
import com.fenradex.R;
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCropperViewModel;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentExploreRemakeImageSearchCropperBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView backButtonIV;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final TextViewInterSemibold changeTheImageTV;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final ImageView enableCropIV;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LottieAnimationView searchProductButtonLottie;
    @NonNull
    public final TextViewInterSemibold searchProductButtonTV;
    @NonNull
    public final ConstraintLayout topBar;
    // variables
    @Nullable
    public ExploreRemakeImageSearchCropperViewModel mViewModel;

    /**
     * localFieldCount goes to the superclass as the number of observed fields the subclass tracks;
     * the views are stored exactly as passed.
     */
    public FragmentExploreRemakeImageSearchCropperBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButtonIV,
            ConstraintLayout bottomBar, TextViewInterSemibold changeTheImageTV, CropImageView cropImageView,
            ImageView enableCropIV, ImageView imageView, LottieAnimationView searchProductButtonLottie,
            TextViewInterSemibold searchProductButtonTV, ConstraintLayout topBar) {
        super(bindingComponent, root, localFieldCount);
        this.backButtonIV = backButtonIV;
        this.bottomBar = bottomBar;
        this.changeTheImageTV = changeTheImageTV;
        this.cropImageView = cropImageView;
        this.enableCropIV = enableCropIV;
        this.imageView = imageView;
        this.searchProductButtonLottie = searchProductButtonLottie;
        this.searchProductButtonTV = searchProductButtonTV;
        this.topBar = topBar;
    }
    // bind methods
    @NonNull
    public static FragmentExploreRemakeImageSearchCropperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExploreRemakeImageSearchCropperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentExploreRemakeImageSearchCropperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore_remake_image_search_cropper, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExploreRemakeImageSearchCropperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExploreRemakeImageSearchCropperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentExploreRemakeImageSearchCropperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore_remake_image_search_cropper, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentExploreRemakeImageSearchCropperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExploreRemakeImageSearchCropperBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentExploreRemakeImageSearchCropperBinding)bind(bindingComponent, view, R.layout.fragment_explore_remake_image_search_cropper);
    }

    /**
     * Abstract here; the concrete subclass stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCropperViewModel viewModel);
    @Nullable
    public com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCropperViewModel getViewModel() {
        return mViewModel;
    }

}
