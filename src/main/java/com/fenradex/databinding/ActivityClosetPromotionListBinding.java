/*
 * Declares the typed view holder for the closet promotion list screen, with fields for the
 * toolbar, title, dismiss button, help text and promoted closets list. It also holds a
 * ClosetPromotionListViewModel reference as its single binding variable. Inflate and bind
 * overloads route into ViewDataBinding with R.layout.activity_closet_promotion_list, using the
 * default component when none is given. Reading the model is done here, while setViewModel is left
 * abstract for the concrete subclass. That subclass stores the model and schedules a rebind.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.promotedClosets.ClosetPromotionListViewModel;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityClosetPromotionListBinding extends ViewDataBinding {
  @NonNull
  public final CircularDismissButton circularDismissBtn;

  @NonNull
  public final TextViewInterRegular howToPromoteMyClosetTV;

  @NonNull
  public final RecyclerView promotedClosetsRV;

  @NonNull
  public final TextViewInterSemibold title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Current binding variable; null until setViewModel is called.
   */
  public ClosetPromotionListViewModel mViewModel;

  /**
   * The concrete subclass passes the five views in this order after mapping them from the layout.
   */
  public ActivityClosetPromotionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDismissButton circularDismissBtn,
      TextViewInterRegular howToPromoteMyClosetTV, RecyclerView promotedClosetsRV,
      TextViewInterSemibold title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularDismissBtn = circularDismissBtn;
    this.howToPromoteMyClosetTV = howToPromoteMyClosetTV;
    this.promotedClosetsRV = promotedClosetsRV;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Supplies DataBindingUtil's default component to the full overload.
   */
  @NonNull
  public static ActivityClosetPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClosetPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClosetPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClosetPromotionListBinding>inflateInternal(inflater, R.layout.activity_closet_promotion_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached: null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityClosetPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClosetPromotionListBinding>inflateInternal(inflater, R.layout.activity_closet_promotion_list, null, false, component);
  }

  /**
   * The view must come from activity_closet_promotion_list, because that id selects the binding to
   * build.
   */
  public static ActivityClosetPromotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClosetPromotionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClosetPromotionListBinding)bind(component, view, R.layout.activity_closet_promotion_list);
  }

  /**
   * May return null before a model is set.
   */
  @Nullable
  public ClosetPromotionListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract, so each subclass decides how storing the model marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable ClosetPromotionListViewModel viewModel);
}
