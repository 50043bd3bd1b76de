/*
 * Declares the typed binding for the camera image-search layout. Each public final field holds one
 * view of that layout, and a concrete subclass passes the views in through the constructor.
 * mViewModel holds the bound view model and is set through the abstract setViewModel. The static
 * inflate and bind methods create or attach a binding for this fixed layout. The overloads without
 * a component argument pass DataBindingUtil's default component on to the deprecated overloads
 * that take one.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchCameraViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentExploreRemakeImageSearchCameraBinding extends ViewDataBinding {

    @NonNull
    public final TextViewInterSemibold allowBtn;

    @NonNull
    public final ImageView backButtonIV;

    @NonNull
    public final ImageView blurBg;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final ImageView capturePhotoButtonIV;

    @NonNull
    public final ImageView flashButtonIV;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ShapeableImageView openGalleryButtonIV;

    @NonNull
    public final Group permissionViewGroup;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final FrameLayout switchCameraButton;

    @NonNull
    public final ImageView switchCameraButtonIV;

    @NonNull
    public final TextViewInterSemibold textView;

    @NonNull
    public final TextViewInterRegular textView2;

    @NonNull
    public final ConstraintLayout topBar;

    /**
     * Public and written by the subclass's setViewModel; getViewModel returns it as is, so it is
     * null until a view model is set.
     */
    public ExploreRemakeImageSearchCameraViewModel mViewModel;

    public FragmentExploreRemakeImageSearchCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewInterSemibold allowBtn, ImageView backButtonIV, ImageView blurBg, ConstraintLayout bottomBar,
        ImageView capturePhotoButtonIV, ImageView flashButtonIV, ImageView img,
        ShapeableImageView openGalleryButtonIV, Group permissionViewGroup, PreviewView previewView,
        FrameLayout switchCameraButton, ImageView switchCameraButtonIV, TextViewInterSemibold textView,
        TextViewInterRegular textView2, ConstraintLayout topBar) {
        // _localFieldCount is the number of observable slots the concrete subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.allowBtn = allowBtn;
        this.backButtonIV = backButtonIV;
        this.blurBg = blurBg;
        this.bottomBar = bottomBar;
        this.capturePhotoButtonIV = capturePhotoButtonIV;
        this.flashButtonIV = flashButtonIV;
        this.img = img;
        this.openGalleryButtonIV = openGalleryButtonIV;
        this.permissionViewGroup = permissionViewGroup;
        this.previewView = previewView;
        this.switchCameraButton = switchCameraButton;
        this.switchCameraButtonIV = switchCameraButtonIV;
        this.textView = textView;
        this.textView2 = textView2;
        this.topBar = topBar;
    }

    public abstract void setViewModel(@Nullable ExploreRemakeImageSearchCameraViewModel viewModel);

    @Nullable
    public ExploreRemakeImageSearchCameraViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExploreRemakeImageSearchCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root gets no parent and is not attached, so the caller must place
        // binding.getRoot() in a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExploreRemakeImageSearchCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentExploreRemakeImageSearchCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore_remake_image_search_camera, null, false, _bindingComponent)
        ;
    }

    @Deprecated
    @NonNull
    public static FragmentExploreRemakeImageSearchCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The layout id is fixed, so whatever view is inflated here always comes from the camera
        // layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore_remake_image_search_camera, root, attachToRoot, _bindingComponent)
        ;
    }

    /**
     * Attaches a binding to a view already inflated from this layout rather than inflating a new
     * one.
     */
    public static FragmentExploreRemakeImageSearchCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExploreRemakeImageSearchCameraBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (FragmentExploreRemakeImageSearchCameraBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_explore_remake_image_search_camera)
        ;
    }
}
