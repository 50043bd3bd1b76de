/*
 * Gives typed access to the views of activity_boost_remake, which declares no variables and no
 * included layouts, so every field is a plain view. The inflate and bind overloads all resolve to
 * that layout id. The subclass constructor fills the fields once from the mapped view array, and
 * they never change afterwards.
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
import androidx.viewpager.widget.ViewPager;

import com.fenradex.R;
import com.fenradex.library.customViews.CustomTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivityBoostRemakeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a FrameLayout, not a button widget.
   */
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is 0 here in practice, since the implementation observes no fields.
   */
  public ActivityBoostRemakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout backBtn, MaterialDivider divider,
      CustomTabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and the default component; getRoot() on the returned binding is the
   * layout's top view.
   */
  @NonNull
  public static ActivityBoostRemakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoostRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is carried into the binding, while the non-deprecated overloads pass
   * DataBindingUtil's default instead.
   */
  @Deprecated
  @NonNull
  public static ActivityBoostRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoostRemakeBinding>inflateInternal(inflater, R.layout.activity_boost_remake, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBoostRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoostRemakeBinding>inflateInternal(inflater, R.layout.activity_boost_remake, null, false, component);
  }

  /**
   * Wraps an already inflated hierarchy instead of creating one.
   */
  public static ActivityBoostRemakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoostRemakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_boost_remake.
    return (ActivityBoostRemakeBinding)bind(component, view, R.layout.activity_boost_remake);
  }
}
