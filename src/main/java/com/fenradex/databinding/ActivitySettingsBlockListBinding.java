/*
 * Declares the typed binding for the activity_settings_block_list layout. Public fields hold the
 * toolbar, back button, blocked-users list and shimmer view, and mViewModel holds the
 * SettingsBlockListViewModel that a subclass's setViewModel must store and bind. The static
 * inflate and bind methods call ViewDataBinding with that layout id and cast the result to this
 * type, using DataBindingUtil's default component when none is given.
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
import com.fenradex.controller.settingsRemake.blockList.SettingsBlockListViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;

public abstract class ActivitySettingsBlockListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final RecyclerView blockedUsersRV;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Left public and non-final so the implementing subclass can write it in setViewModel;
   * getViewModel reads it back and returns null until a view model is set.
   */
  public SettingsBlockListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * come from the bindings array in the subclass's slot order.
   */
  public ActivitySettingsBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, RecyclerView blockedUsersRV, FenradexShimmerLayout shimmerLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.blockedUsersRV = blockedUsersRV;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingsBlockListViewModel viewModel);

  @Nullable
  public SettingsBlockListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that takes a component, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the layout's root take the parent's layout parameters even when
    // attachToRoot is false.
    return (ActivitySettingsBlockListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_block_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingsBlockListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_block_list, null, false, component);
  }

  /**
   * The view must be the root of an activity_settings_block_list layout for the cast to this
   * binding type to hold.
   */
  public static ActivitySettingsBlockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBlockListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBlockListBinding) ViewDataBinding.bind(component, view, R.layout.activity_settings_block_list);
  }
}
