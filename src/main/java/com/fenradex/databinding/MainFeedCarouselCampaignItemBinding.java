/*
 * Abstract binding for the campaign carousel tile layout. It keeps the bound
 * CarouselCampaignsItem.CarouselItem in mItem, leaves setItem to a subclass, and offers static
 * helpers that inflate or bind R.layout.main_feed_carousel_campaign_item.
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

public abstract class MainFeedCarouselCampaignItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setItem; getItem returns null before that.
   */
  public MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem mItem;

  public MainFeedCarouselCampaignItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(
      @Nullable MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem item);

  @Nullable
  public MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainFeedCarouselCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component to the deprecated
    // forms, which do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFeedCarouselCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainFeedCarouselCampaignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFeedCarouselCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the campaign tile layout into root, adding it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<MainFeedCarouselCampaignItemBinding>inflateInternal(inflater, R.layout.main_feed_carousel_campaign_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainFeedCarouselCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a parent's layout params and is not
    // attached.
    return ViewDataBinding.<MainFeedCarouselCampaignItemBinding>inflateInternal(inflater, R.layout.main_feed_carousel_campaign_item, null, false, component);
  }

  @Deprecated
  public static MainFeedCarouselCampaignItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it to this type.
    return (MainFeedCarouselCampaignItemBinding)bind(component, view, R.layout.main_feed_carousel_campaign_item);
  }
}
