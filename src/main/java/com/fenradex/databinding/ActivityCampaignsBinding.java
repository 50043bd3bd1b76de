/*
 * Declares typed handles for the campaigns screen's views and its single variable, a
 * CampaignsViewModel. It also provides static methods that inflate or bind the activity_campaigns
 * layout. Storing the model is left to the concrete binding's setViewModel, and getViewModel
 * returns whatever was last stored.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.campaigns.presentation.CampaignsViewModel;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityCampaignsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView campaignsRV;

  @NonNull
  public final CircularDismissButton dismissBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * Null until setViewModel, or setVariable with the matching id, stores a model.
   */
  public CampaignsViewModel mViewModel;

  public ActivityCampaignsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backBtn, RecyclerView campaignsRV, CircularDismissButton dismissBtn,
      Toolbar toolbar, TextViewInterSemibold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.campaignsRV = campaignsRV;
    this.dismissBtn = dismissBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The concrete binding implements this by writing the model into mViewModel.
   */
  public abstract void setViewModel(@Nullable CampaignsViewModel viewModel);

  @Nullable
  public CampaignsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Behaves like the four-argument form using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_campaigns, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_campaigns, null, false, component);
  }

  public static ActivityCampaignsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCampaignsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing root view of the activity_campaigns layout.
    return (ActivityCampaignsBinding)bind(component, view, R.layout.activity_campaigns);
  }
}
