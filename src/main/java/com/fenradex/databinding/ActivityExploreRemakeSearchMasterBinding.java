/*
 * Wraps the activity_explore_remake_search_master layout, exposing its searchHolder container as a
 * final field. The binding is created either by inflating the layout or by binding a view tree
 * that already exists. Overloads without a component pass DataBindingUtil's default component on
 * to the deprecated variants, which alone name the layout id.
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

public abstract class ActivityExploreRemakeSearchMasterBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView searchHolder;

  /**
   * The searchHolder argument is stored unchecked, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ActivityExploreRemakeSearchMasterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView searchHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHolder = searchHolder;
  }

  @NonNull
  public static ActivityExploreRemakeSearchMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExploreRemakeSearchMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given it supplies layout parameters; the new root view joins it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExploreRemakeSearchMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExploreRemakeSearchMasterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_search_master, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityExploreRemakeSearchMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the returned root view has no parent.
    return (ActivityExploreRemakeSearchMasterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_remake_search_master, null, false, component);
  }

  public static ActivityExploreRemakeSearchMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExploreRemakeSearchMasterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already stored on view if there is one, and otherwise creates one for
    // this layout.
    return (ActivityExploreRemakeSearchMasterBinding)bind(component, view, R.layout.activity_explore_remake_search_master);
  }
}
