/*
 * Declares the view holder for the banner feed row: five views fixed at construction (three cards
 * and two font text views), plus the ProductBanner item that a subclass stores through setItem.
 * The static inflate and bind methods all funnel into the library's inflateInternal or bind with
 * layout main_feed_banner_item. When the caller gives no binding component, they fill in the
 * default one from DataBindingUtil.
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
import com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class MainFeedBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView imageView1;

  @NonNull
  public final MaterialCardView imageView2;

  @NonNull
  public final MaterialCardView imageView3;

  @NonNull
  public final TextViewInterRegular textView;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Holds the item last stored by the subclass's setItem; getItem returns it as is, or null before
   * the first call.
   */
  public MainFeedListItem.ProductBanner mItem;

  /**
   * Views arrive already cast by the subclass in this parameter order and are final, so they stay
   * the same for the binding's lifetime.
   */
  public MainFeedBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView imageView1, MaterialCardView imageView2, MaterialCardView imageView3,
      TextViewInterRegular textView, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable MainFeedListItem.ProductBanner item);

  @Nullable
  public MainFeedListItem.ProductBanner getItem() {
    return mItem;
  }

  /**
   * Uses the default component; root and attachToRoot go straight to the inflater, which decides
   * whether the new view is added to root.
   */
  @NonNull
  public static MainFeedBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFeedBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFeedBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFeedBannerItemBinding>inflateInternal(inflater, R.layout.main_feed_banner_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static MainFeedBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFeedBannerItemBinding>inflateInternal(inflater, R.layout.main_feed_banner_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, again with the
   * default component.
   */
  public static MainFeedBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFeedBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFeedBannerItemBinding)bind(component, view, R.layout.main_feed_banner_item);
  }
}
