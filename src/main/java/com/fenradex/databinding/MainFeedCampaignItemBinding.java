/*
 * Declares the view holder for the single campaign feed row: a cover image and two font text views
 * fixed at construction, plus the Campaign item kept for subclasses that implement setItem. The
 * inflate and bind overloads all resolve to the library's inflateInternal or bind with layout
 * main_feed_campaign_item. They supply DataBindingUtil's default component when the caller passes
 * none.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class MainFeedCampaignItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final TextViewInterRegular textView;

  @NonNull
  public final TextViewInterSemibold textView2;

  /**
   * Holds the last item given to setItem; getItem returns it, or null before the first call.
   */
  public MainFeedListItem.Campaign mItem;

  /**
   * Stores the views handed over by the subclass in this order; they are final and stay fixed for
   * the binding's lifetime.
   */
  public MainFeedCampaignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverIV, TextViewInterRegular textView, TextViewInterSemibold textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIV = coverIV;
    this.textView = textView;
    this.textView2 = textView2;
  }

  public abstract void setItem(@Nullable MainFeedListItem.Campaign item);

  @Nullable
  public MainFeedListItem.Campaign getItem() {
    return mItem;
  }

  /**
   * Passes root and attachToRoot to the inflater unchanged, together with the default component.
   */
  @NonNull
  public static MainFeedCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFeedCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFeedCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFeedCampaignItemBinding>inflateInternal(inflater, R.layout.main_feed_campaign_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the returned root unattached.
   */
  @NonNull
  @Deprecated
  public static MainFeedCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFeedCampaignItemBinding>inflateInternal(inflater, R.layout.main_feed_campaign_item, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of creating one.
   */
  public static MainFeedCampaignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFeedCampaignItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFeedCampaignItemBinding)bind(component, view, R.layout.main_feed_campaign_item);
  }
}
