/*
 * Holds the binding for the notifications permission layout: it exposes the layout's two
 * RelativeLayout buttons as final fields and provides static factories that either inflate the
 * layout or bind a view that already exists. The short overloads supply DataBindingUtil's default
 * component and delegate to the overloads marked deprecated. Those overloads pass
 * R.layout.activity_notifications_permission to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ActivityNotificationsPermissionBinding extends ViewDataBinding {
  /**
   * Assigned exactly once, in the constructor, from the view the concrete binding maps for
   * R.id.closeButton.
   */
  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final RelativeLayout openNotificationButton;

  /**
   * The component, root and local field count go to ViewDataBinding first, and only then are the
   * two button views stored.
   */
  public ActivityNotificationsPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout closeButton, RelativeLayout openNotificationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.openNotificationButton = openNotificationButton;
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationsPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the library returning this layout's binding implementation for the
    // layout id passed here.
    return (ActivityNotificationsPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notifications_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means LayoutInflater ignores the root
    // element's layout params until the caller adds the view to a parent.
    return (ActivityNotificationsPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notifications_permission, null, false, component);
  }

  @Deprecated
  public static ActivityNotificationsPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNotificationsPermissionBinding)ViewDataBinding.bind(component, view, R.layout.activity_notifications_permission);
  }
}
