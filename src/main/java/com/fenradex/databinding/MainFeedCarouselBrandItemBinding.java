/*
 * Abstract binding for the brand carousel tile layout. It keeps the bound
 * CarouselBrandsItem.CarouselItem in mItem and leaves setItem to a subclass. Its static helpers
 * inflate or bind R.layout.main_feed_carousel_brand_item and return that subclass typed as this
 * class.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse;

public abstract class MainFeedCarouselBrandItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setItem; getItem returns null until then.
   */
  public MainFeedProductsResponse.CarouselBrandsItem.CarouselItem mItem;

  public MainFeedCarouselBrandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(
      @Nullable MainFeedProductsResponse.CarouselBrandsItem.CarouselItem item);

  @Nullable
  public MainFeedProductsResponse.CarouselBrandsItem.CarouselItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainFeedCarouselBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // forms below, which do the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFeedCarouselBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainFeedCarouselBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFeedCarouselBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the brand tile layout into root, adding it to root only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<MainFeedCarouselBrandItemBinding>inflateInternal(inflater, R.layout.main_feed_carousel_brand_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainFeedCarouselBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a parent's layout params and is not
    // attached anywhere.
    return ViewDataBinding.<MainFeedCarouselBrandItemBinding>inflateInternal(inflater, R.layout.main_feed_carousel_brand_item, null, false, component);
  }

  @Deprecated
  public static MainFeedCarouselBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it to this type.
    return (MainFeedCarouselBrandItemBinding)bind(component, view, R.layout.main_feed_carousel_brand_item);
  }
}
