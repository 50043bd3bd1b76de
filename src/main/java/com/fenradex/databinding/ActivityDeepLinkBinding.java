/*
 * Gives typed access to the activity_deep_link layout, whose logo ImageView is held in a final
 * field. Static factories either inflate the layout or wrap a view that is already inflated. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated overload. That overload calls ViewDataBinding with this layout id, so each pair of
 * overloads ends in one library call.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ActivityDeepLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  /**
   * Subclasses pass the logo view they found in the inflated tree. The local field count tells
   * ViewDataBinding how many observable fields the subclass listens to.
   */
  public ActivityDeepLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeepLinkBinding>inflateInternal(inflater, R.layout.activity_deep_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached from any container.
    return ViewDataBinding.<ActivityDeepLinkBinding>inflateInternal(inflater, R.layout.activity_deep_link, null, false, component);
  }

  public static ActivityDeepLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeepLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding from the layout id, and the result is cast to this type.
    return (ActivityDeepLinkBinding)ViewDataBinding.bind(component, view, R.layout.activity_deep_link);
  }
}
