/*
 * Holds typed references to the four views of the post-signup layout: a media3 PlayerView, an
 * ImageView, and two RelativeLayout containers named as action and skip buttons. It also offers
 * static inflate and bind entry points. With no bound variables, the binding is only a view holder
 * once created. Every factory resolves R.layout.activity_post_signup through ViewDataBinding,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.fenradex.R;

public abstract class ActivityPostSignupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionButton;

  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout skipButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views are stored as passed.
   */
  public ActivityPostSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionButton, ImageView bottomView, PlayerView playerView,
      RelativeLayout skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bottomView = bottomView;
    this.playerView = playerView;
    this.skipButton = skipButton;
  }

  @NonNull
  public static ActivityPostSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_signup, null, false, component);
  }

  public static ActivityPostSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_post_signup; the cast assumes the binding returned for it is of
    // this type.
    return (ActivityPostSignupBinding)ViewDataBinding.bind(component, view, R.layout.activity_post_signup);
  }
}
