/*
 * Holds typed references to the views of the activity_bundle_product_detail layout. It creates
 * them either by inflating that layout or by binding a view already inflated from it. Every
 * inflate and bind overload ends in the library's ViewDataBinding.inflateInternal or bind with
 * that same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class only stores views: a concrete subclass locates
 * them in the view tree and passes each one to the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.customViews.CirclePageIndicator;
import com.fenradex.library.customViews.ClickableViewPager;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityBundleProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ClickableViewPager ProductPageImagePager;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final ImageView backButtonImage;

  /**
   * This field is the binding of the included bundle_product_detail_content layout rather than a
   * plain view, so the views inside that include are reached through it.
   */
  @NonNull
  public final BundleProductDetailContentBinding bundleProductDetailContent;

  @NonNull
  public final FrameLayout galleryHolder;

  @NonNull
  public final CirclePageIndicator imageSliderIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * Each view is assigned exactly as passed, so the caller must supply them in this parameter
   * order. _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  public ActivityBundleProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickableViewPager ProductPageImagePager, AppBarLayout appBar,
      LinearLayout backButton, ImageView backButtonImage,
      BundleProductDetailContentBinding bundleProductDetailContent, FrameLayout galleryHolder,
      CirclePageIndicator imageSliderIndicator, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextViewInterSemibold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProductPageImagePager = ProductPageImagePager;
    this.appBar = appBar;
    this.backButton = backButton;
    this.backButtonImage = backButtonImage;
    this.bundleProductDetailContent = bundleProductDetailContent;
    this.galleryHolder = galleryHolder;
    this.imageSliderIndicator = imageSliderIndicator;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityBundleProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent; it goes through the component overload using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBundleProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundleProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<ActivityBundleProductDetailBinding>inflateInternal(inflater, R.layout.activity_bundle_product_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBundleProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the layout's root view gets no parent layout parameters and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ActivityBundleProductDetailBinding>inflateInternal(inflater, R.layout.activity_bundle_product_detail, null, false, component);
  }

  public static ActivityBundleProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundleProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over an existing view tree instead of inflating one; the cast holds only if
    // the view came from activity_bundle_product_detail.
    return (ActivityBundleProductDetailBinding)bind(component, view, R.layout.activity_bundle_product_detail);
  }
}
