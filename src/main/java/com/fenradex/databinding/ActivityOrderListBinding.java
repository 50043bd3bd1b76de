/*
 * Exposes the nine views of the activity_order_list layout as typed fields through Android data
 * binding: a toolbar with back and filter buttons, a title, a filter badge, a tab layout, a
 * divider and a ViewPager2. All inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads reach ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass looks up the views and passes them into the
 * constructor, which keeps them in final fields for the binding's lifetime.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenradex.R;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterBold toolbarFilterBadgeTV;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters are in alphabetical field-name order, and a subclass must follow it exactly.
   * backButton and filterBtn are both FrameLayout, so swapping them would still compile.
   */
  public ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, MaterialDivider divider, FrameLayout filterBtn, ImageView filterImg,
      CustomTabLayout tabLayout, TextViewInterSemibold titleTV, Toolbar toolbar,
      TextViewInterBold toolbarFilterBadgeTV, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.filterBtn = filterBtn;
    this.filterImg = filterImg;
    this.tabLayout = tabLayout;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.toolbarFilterBadgeTV = toolbarFilterBadgeTV;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false gives the new view that parent's layout
    // parameters without adding it to the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view gets no parent-derived layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_order_list tree; the cast assumes the view came from that
    // layout.
    return (ActivityOrderListBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_list);
  }
}
