/*
 * Declares typed fields for the profile follow screen layout: a toolbar with a back button and
 * title, a tab layout, a plain View and a ViewPager. It also declares the static factories that
 * inflate or attach R.layout.activity_profile_remake_follow. The short overloads fill in
 * DataBindingUtil's default component and forward to the component-taking versions. Those versions
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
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
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityProfileRemakeFollowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * Typed only as View, so callers get no more than View methods.
   */
  @NonNull
  public final View view2;

  /**
   * Uses androidx.viewpager's ViewPager, not the ViewPager2 used by the profile screen binding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass passes 0 for _localFieldCount, because this layout observes no fields.
   */
  public ActivityProfileRemakeFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backButton, CustomTabLayout tabLayout, Toolbar toolbar,
      TextViewInterSemibold toolbarTitle, View view2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityProfileRemakeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileRemakeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root view; with attachToRoot true the tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileRemakeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on passing this binding's own layout resource.
    return (ActivityProfileRemakeFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_remake_follow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProfileRemakeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view detached and without parent layout
    // params.
    return (ActivityProfileRemakeFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_remake_follow, null, false, component);
  }

  public static ActivityProfileRemakeFollowBinding bind(@NonNull View view) {
    // The view must come from activity_profile_remake_follow for the cast in the called overload
    // to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileRemakeFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileRemakeFollowBinding)ViewDataBinding.bind(component, view, R.layout.activity_profile_remake_follow);
  }
}
