/*
 * Abstract binding for the feed's loading row, which holds a FrameLayout and a Lottie animation
 * view. Its static inflate and bind methods resolve layout main_feed_loading_item through
 * ViewDataBinding and return the concrete binding.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;

public abstract class MainFeedLoadingItemBinding extends ViewDataBinding {
    /**
     * The frame and the animation view are final fields set once in the constructor from views the
     * implementation maps.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LottieAnimationView lottieAnimView;
    public MainFeedLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout,
            LottieAnimationView lottieAnimView) {
        // The base constructor receives the root and the field count before the two views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.lottieAnimView = lottieAnimView;
    }
  @NonNull
  public static MainFeedLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the four-argument version with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MainFeedLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_feed_loading_item, root, attachToRoot, component);
  }
  @NonNull
  public static MainFeedLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MainFeedLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent, so it is detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_feed_loading_item, null, false, component);
  }
  public static MainFeedLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MainFeedLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from main_feed_loading_item.
    return (MainFeedLoadingItemBinding)ViewDataBinding.bind(component, view, R.layout.main_feed_loading_item);
  }
}
