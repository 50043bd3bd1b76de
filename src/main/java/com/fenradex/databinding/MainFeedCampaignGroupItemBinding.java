/*
 * Declares the view holder for the campaign group feed row: three image views and two font text
 * views fixed at construction, plus the CampaignGroup item held for subclasses. Each inflate and
 * bind overload reaches the library's inflateInternal or bind with layout
 * main_feed_campaign_group_item. DataBindingUtil's default component is used when none is
 * supplied.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MainFeedCampaignGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView firstImg;

  @NonNull
  public final ImageView secondImg;

  @NonNull
  public final TextViewInterSemibold subTitleTV;

  @NonNull
  public final ShapeableImageView thirdImg;

  @NonNull
  public final TextViewInterRegular titleTV;

  /**
   * Set by the subclass's setItem and read back by getItem; null until an item is given.
   */
  public MainFeedListItem.CampaignGroup mItem;

  /**
   * Views arrive already cast by the subclass in this parameter order and are final, so they stay
   * the same for the binding's lifetime.
   */
  public MainFeedCampaignGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView firstImg, ImageView secondImg,
      TextViewInterSemibold subTitleTV, ShapeableImageView thirdImg, TextViewInterRegular titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImg = firstImg;
    this.secondImg = secondImg;
    this.subTitleTV = subTitleTV;
    this.thirdImg = thirdImg;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable MainFeedListItem.CampaignGroup item);

  @Nullable
  public MainFeedListItem.CampaignGroup getItem() {
    return mItem;
  }

  /**
   * The three-argument inflate fills in the default component; root and attachToRoot go straight
   * to the inflater.
   */
  @NonNull
  public static MainFeedCampaignGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFeedCampaignGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFeedCampaignGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFeedCampaignGroupItemBinding>inflateInternal(inflater, R.layout.main_feed_campaign_group_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller attaches the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static MainFeedCampaignGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFeedCampaignGroupItemBinding>inflateInternal(inflater, R.layout.main_feed_campaign_group_item, null, false, component);
  }

  public static MainFeedCampaignGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout rather than inflating one, and casts the library's
   * result to this type.
   */
  @Deprecated
  public static MainFeedCampaignGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFeedCampaignGroupItemBinding)bind(component, view, R.layout.main_feed_campaign_group_item);
  }
}
