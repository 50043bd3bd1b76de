package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ProfileRemakeToolbarBinding extends ViewDataBinding {
  /**
   * Holds the back button, which is a FrameLayout container rather than a button widget.
   */
  @NonNull
  public final FrameLayout backButton;

  /**
   * A ConstraintLayout Barrier takes no touches and draws nothing; it only marks an edge for other
   * views to constrain against.
   */
  @NonNull
  public final Barrier menuBarrier;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterBold toolbarFilterBadgeTV;

  @NonNull
  public final FrameLayout toolbarFilterBtn;

  @NonNull
  public final ImageView toolbarFilterImg;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final FrameLayout toolbarMenuBtn;

  @NonNull
  public final TextViewInterSemibold toolbarUsernameTV;

  @NonNull
  public final ImageView toolbarVerifiedImg;

  /**
   * The superclass first records the component, the root view and the number of observable local
   * fields. Only then are the views stored.
   */
  public ProfileRemakeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, Barrier menuBarrier, Toolbar toolbar,
      TextViewInterBold toolbarFilterBadgeTV, FrameLayout toolbarFilterBtn,
      ImageView toolbarFilterImg, ConstraintLayout toolbarLayout, FrameLayout toolbarMenuBtn,
      TextViewInterSemibold toolbarUsernameTV, ImageView toolbarVerifiedImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.menuBarrier = menuBarrier;
    this.toolbar = toolbar;
    this.toolbarFilterBadgeTV = toolbarFilterBadgeTV;
    this.toolbarFilterBtn = toolbarFilterBtn;
    this.toolbarFilterImg = toolbarFilterImg;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMenuBtn = toolbarMenuBtn;
    this.toolbarUsernameTV = toolbarUsernameTV;
    this.toolbarVerifiedImg = toolbarVerifiedImg;
  }

  /**
   * Attaches to an existing view tree inflated from this layout, using the default component.
   */
  public static ProfileRemakeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileRemakeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root. Otherwise, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRemakeToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileRemakeToolbarBinding)ViewDataBinding.bind(component, view, R.layout.profile_remake_toolbar);
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileRemakeToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ProfileRemakeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no layout parameters come from a parent.
    return (ProfileRemakeToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_toolbar, null, false, component);
  }
}
