/*
 * Gives typed access to the views of one layout resource and creates the binding in two ways: the
 * inflate overloads build the view tree along with its binding, and the bind overloads wrap a view
 * tree that already exists. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated versions, which carry the layout id and cast the result
 * to this type.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.fenradex.R;

public abstract class ActivityExploreRemakeImageSearchCropperBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fragmentHolder;

  /**
   * Subclasses pass the view found for fragmentHolder and the number of observed fields, which
   * goes straight to ViewDataBinding.
   */
  public ActivityExploreRemakeImageSearchCropperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHolder = fragmentHolder;
  }

  @NonNull
  public static ActivityExploreRemakeImageSearchCropperBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExploreRemakeImageSearchCropperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExploreRemakeImageSearchCropperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityExploreRemakeImageSearchCropperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_image_search_cropper, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExploreRemakeImageSearchCropperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityExploreRemakeImageSearchCropperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_image_search_cropper, null, false, component);
  }

  /**
   * The view should be the root of activity_explore_remake_image_search_cropper; DataBindingUtil
   * reuses a binding already attached to it instead of making a new one.
   */
  public static ActivityExploreRemakeImageSearchCropperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExploreRemakeImageSearchCropperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExploreRemakeImageSearchCropperBinding)bind(component, view, R.layout.activity_explore_remake_image_search_cropper);
  }
}
