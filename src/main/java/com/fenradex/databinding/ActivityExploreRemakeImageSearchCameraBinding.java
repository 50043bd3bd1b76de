/*
 * Holds the single fragment container view of the layout
 * R.layout.activity_explore_remake_image_search_camera and gives static inflate and bind helpers
 * for it. The binding has no variables to set or observe. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind through
 * ViewDataBinding.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ActivityExploreRemakeImageSearchCameraBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentHolder;

  /**
   * The view arrives already cast from the inflated tree, and _localFieldCount goes straight to
   * the base class.
   */
  public ActivityExploreRemakeImageSearchCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView fragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHolder = fragmentHolder;
  }

  @NonNull
  public static ActivityExploreRemakeImageSearchCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExploreRemakeImageSearchCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExploreRemakeImageSearchCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExploreRemakeImageSearchCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_image_search_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExploreRemakeImageSearchCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ActivityExploreRemakeImageSearchCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_image_search_camera, null, false, component);
  }

  public static ActivityExploreRemakeImageSearchCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExploreRemakeImageSearchCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast fails if this layout's registered binding is
    // another type.
    return (ActivityExploreRemakeImageSearchCameraBinding)ViewDataBinding.bind(component, view, R.layout.activity_explore_remake_image_search_camera);
  }
}
