/*
 * Gives typed access to the activity_estimator layout, whose only exposed view is a
 * FragmentContainerView. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and forward to their deprecated twins. Those twins hand the
 * layout id R.layout.activity_estimator to ViewDataBinding, which inflates or wraps the view and
 * returns the typed binding.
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

public abstract class ActivityEstimatorBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * The subclass passes the container after finding it in the inflated tree. ViewDataBinding keeps
   * the local field count as the number of observable fields to track.
   */
  public ActivityEstimatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityEstimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEstimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, if it is not null.
    return ViewDataBinding.<ActivityEstimatorBinding>inflateInternal(inflater, R.layout.activity_estimator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEstimatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEstimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached from any container.
    return ViewDataBinding.<ActivityEstimatorBinding>inflateInternal(inflater, R.layout.activity_estimator, null, false, component);
  }

  public static ActivityEstimatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEstimatorBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding from the layout id, and the result is cast to this type.
    // This only succeeds for a view inflated from activity_estimator.
    return (ActivityEstimatorBinding)ViewDataBinding.bind(component, view, R.layout.activity_estimator);
  }
}
