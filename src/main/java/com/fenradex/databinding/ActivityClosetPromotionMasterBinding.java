/*
 * Declares the abstract binding for the promotion master layout: six final view references and the
 * status value the layout reads. The static inflate and bind factories fill in DataBindingUtil's
 * default component when none is given. They all pass R.layout.activity_closet_promotion_master to
 * inflateInternal or bind and cast the result to this type. A subclass supplies setStatus, which
 * stores the value in mStatus and schedules the update of the views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.closetPromotion.ClosetPromotionResponseModel;

public abstract class ActivityClosetPromotionMasterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final LottieAnimationView iconImg;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterSemibold toolbarTitleTV;

  /**
   * Public and read back by getStatus. It stays null until setStatus runs, and the layout then
   * binds as if no known status were set.
   */
  public ClosetPromotionResponseModel.Status mStatus;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * come from the array that the subclass maps from the layout.
   */
  public ActivityClosetPromotionMasterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backBtn, FrameLayout fragmentHolder,
      LottieAnimationView iconImg, FrameLayout main, Toolbar toolbar,
      TextViewInterSemibold toolbarTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.fragmentHolder = fragmentHolder;
    this.iconImg = iconImg;
    this.main = main;
    this.toolbar = toolbar;
    this.toolbarTitleTV = toolbarTitleTV;
  }

  public abstract void setStatus(@Nullable ClosetPromotionResponseModel.Status status);

  @Nullable
  public ClosetPromotionResponseModel.Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityClosetPromotionMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClosetPromotionMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClosetPromotionMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityClosetPromotionMasterBinding)inflateInternal(inflater, R.layout.activity_closet_promotion_master, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityClosetPromotionMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ActivityClosetPromotionMasterBinding)inflateInternal(inflater, R.layout.activity_closet_promotion_master, null, false, component);
  }

  public static ActivityClosetPromotionMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClosetPromotionMasterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that has already been inflated from this layout instead of inflating a new one.
    return (ActivityClosetPromotionMasterBinding)bind(component, view, R.layout.activity_closet_promotion_master);
  }
}
