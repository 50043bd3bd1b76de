/*
 * Binds the campaign_header_item layout, which shows a badge text, a shaped image and a title, and
 * carries one variable: a CampaignsListItem.Header held in mCampaignHeaderItem. Instances come
 * from the static inflate and bind methods, which pass the layout id to the data binding library
 * so it builds the concrete subclass. Callers set the header through setItem. The subclass stores
 * it, marks the binding dirty and schedules a rebind that copies the header's cover and title into
 * the views.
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

public abstract class CampaignHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold badgeTV;

  @NonNull
  public final ShapeableImageView campaignHeadImageView;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Set by the subclass's setItem and read back by getItem and during rebinding; null until a
   * header is set.
   */
  public CampaignsListItem.Header mCampaignHeaderItem;

  public CampaignHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterSemibold badgeTV, ShapeableImageView campaignHeadImageView,
      TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTV = badgeTV;
    this.campaignHeadImageView = campaignHeadImageView;
    this.titleTV = titleTV;
  }

  /**
   * Implemented by the generated subclass, which also schedules a rebind; a null header leaves the
   * image source and title null on the next rebind.
   */
  public abstract void setItem(@Nullable CampaignsListItem.Header campaignHeaderItem);

  @Nullable
  public CampaignsListItem.Header getItem() {
    return mCampaignHeaderItem;
  }

  @NonNull
  public static CampaignHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.campaign_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.campaign_header_item, null, false, component);
  }

  public static CampaignHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from campaign_header_item; the library returns its generated
    // subclass for that layout, which the cast relies on.
    return (CampaignHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.campaign_header_item);
  }
}
