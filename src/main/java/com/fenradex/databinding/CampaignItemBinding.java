/*
 * Binds the campaign_item layout, a row with a shaped image and a title, to one
 * CampaignsListItem.Item variable held in mItem. The static inflate and bind methods pass the
 * layout id to the data binding library, which creates the concrete subclass and hands it the two
 * views. setItem is left abstract for that subclass. getItem simply returns mItem, which is null
 * until something sets it.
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
import com.fenradex.controller.campaigns.presentation.CampaignsListItem;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CampaignItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView campaignImageView;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Public and not final, so it holds whatever was last assigned; getItem reads it directly.
   */
  public CampaignsListItem.Item mItem;

  public CampaignItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView campaignImageView, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignImageView = campaignImageView;
    this.titleTV = titleTV;
  }

  /**
   * Declared here so callers can set the row's item through the base type; the generated subclass
   * does the work.
   */
  public abstract void setItem(@Nullable CampaignsListItem.Item Item);

  @Nullable
  public CampaignsListItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static CampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default DataBindingComponent, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.campaign_item, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row's root is inflated without container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.campaign_item, null, false, component);
  }

  public static CampaignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from campaign_item; the library returns its generated subclass for that
    // layout, so the cast holds.
    return (CampaignItemBinding)ViewDataBinding.bind(component, view, R.layout.campaign_item);
  }
}
