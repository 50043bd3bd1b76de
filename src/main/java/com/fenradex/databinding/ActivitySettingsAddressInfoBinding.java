/*
 * Holds typed references to the views of the address-info settings layout and to the view model
 * bound to them. It also offers static factories that either inflate that layout or attach to a
 * view already built from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_settings_address_info, and both bind overloads end in ViewDataBinding.bind
 * with the same layout, so callers receive the concrete subclass the data binding library pairs
 * with that layout. The view fields are set once in the constructor; afterwards only the view
 * model changes, through the abstract setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.addressInfo.SettingsAddressInfoViewModel;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivitySettingsAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextViewInterSemibold textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  public SettingsAddressInfoViewModel mViewModel;

  /**
   * Called by the subclass with views it has already located; the observed-field count is passed
   * unchanged to the base class.
   */
  public ActivitySettingsAddressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout backButton, MaterialDivider divider,
      CustomTabLayout tabLayout, TextViewInterSemibold textView, Toolbar toolbar,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  /**
   * The implementation stores the model in mViewModel and requests a rebind, so the views reflect
   * the model on the next binding pass.
   */
  public abstract void setViewModel(@Nullable SettingsAddressInfoViewModel viewModel);

  @Nullable
  public SettingsAddressInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; when attachToRoot is false, the root only
    // supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_address_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_address_info, null, false, component);
  }

  /**
   * The view must have been inflated from activity_settings_address_info, because the result is
   * cast to this binding type.
   */
  public static ActivitySettingsAddressInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsAddressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsAddressInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings_address_info);
  }
}
