/*
 * Declares the binding for the image search layout. Twelve views of that layout are kept as final
 * fields, alongside the current ExploreRemakeImageSearchBottomSheetViewModel. Static inflate and
 * bind factories produce a concrete subclass for R.layout.fragment_explore_remake_image_search.
 * The overloads without a component use DataBindingUtil's default component, and the subclass
 * decides how setting the view model affects the views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreRemakeImageSearchBottomSheetViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentExploreRemakeImageSearchBinding extends ViewDataBinding {

  /**
   * Public so the subclass can store the model; getViewModel returns it and yields null until one
   * is set.
   */
  public ExploreRemakeImageSearchBottomSheetViewModel mViewModel;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ImageView blurView;

  @NonNull
  public final ConstraintLayout bottomImageContainer;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  @NonNull
  public final TextViewInterRegular selectedImagesFieldTitle;

  @NonNull
  public final RecyclerView selectedImagesRV;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes views already located by the subclass, one per final field below; _localFieldCount goes
   * to ViewDataBinding as the number of observed fields.
   */
  public FragmentExploreRemakeImageSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backBtn, ImageView blurView,
      ConstraintLayout bottomImageContainer, TextView continueButton, MaterialDivider divider,
      MaterialDivider divider2, RecyclerView galleryRecyclerView,
      TextViewInterRegular selectedImagesFieldTitle, RecyclerView selectedImagesRV,
      FenradexShimmerLayout shimmerLayout, TextViewInterSemibold titleTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.blurView = blurView;
    this.bottomImageContainer = bottomImageContainer;
    this.continueButton = continueButton;
    this.divider = divider;
    this.divider2 = divider2;
    this.galleryRecyclerView = galleryRecyclerView;
    this.selectedImagesFieldTitle = selectedImagesFieldTitle;
    this.selectedImagesRV = selectedImagesRV;
    this.shimmerLayout = shimmerLayout;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentExploreRemakeImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreRemakeImageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreRemakeImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore_remake_image_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExploreRemakeImageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, inflated with no parent and never attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore_remake_image_search, null, false, component);
  }

  public static FragmentExploreRemakeImageSearchBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentExploreRemakeImageSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic binding found for this layout id to this type.
    return (FragmentExploreRemakeImageSearchBinding)bind(component, view, R.layout.fragment_explore_remake_image_search);
  }

  @Nullable
  public ExploreRemakeImageSearchBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass decides whether setting the model stores it only or also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ExploreRemakeImageSearchBottomSheetViewModel viewModel);
}
