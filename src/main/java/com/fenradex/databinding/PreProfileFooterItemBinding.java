/*
 * Declares the binding for the pre-profile footer layout, which exposes its version text view as a
 * public final field and holds no bindable variables. Callers fill the text through that field.
 * The static inflate and bind factories create the view tree and binding or attach to an existing
 * view, with the component-free overloads passing the default from DataBindingUtil.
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
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class PreProfileFooterItemBinding extends ViewDataBinding {
  /**
   * This is set once by the constructor from the subclass's slot 1 and never reassigned.
   */
  @NonNull
  public final TextViewInterRegular appVersionTV;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected PreProfileFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewInterRegular appVersionTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionTV = appVersionTV;
  }

  @NonNull
  public static PreProfileFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is supplied here for callers without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pre_profile_footer_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PreProfileFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<PreProfileFooterItemBinding>inflateInternal(inflater, R.layout.pre_profile_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static PreProfileFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pre_profile_footer_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PreProfileFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, no layout parameters are set until the view is added to a container.
    return ViewDataBinding.<PreProfileFooterItemBinding>inflateInternal(inflater, R.layout.pre_profile_footer_item, null, false, component);
  }

  public static PreProfileFooterItemBinding bind(@NonNull View view) {
    // This binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PreProfileFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, because bind selects the
    // binding by layout id.
    return (PreProfileFooterItemBinding)bind(component, view, R.layout.pre_profile_footer_item);
  }
}
