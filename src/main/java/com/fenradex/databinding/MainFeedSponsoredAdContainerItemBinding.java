/*
 * Abstract binding for the sponsored ad container layout that exposes only its FrameLayout
 * adLayout and has no bindable variables. The static inflate and bind factories fill in
 * DataBindingUtil's default component when none is given and target the
 * main_feed_sponsored_ad_container_item layout.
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

import com.fenradex.R;

public abstract class MainFeedSponsoredAdContainerItemBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view with id adLayout, which the subclass reads from
   * slot 1.
   */
  @NonNull
  public final FrameLayout adLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected MainFeedSponsoredAdContainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
  }

  @NonNull
  public static MainFeedSponsoredAdContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params; with true, the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_feed_sponsored_ad_container_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainFeedSponsoredAdContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFeedSponsoredAdContainerItemBinding>inflateInternal(inflater, R.layout.main_feed_sponsored_ad_container_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainFeedSponsoredAdContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_feed_sponsored_ad_container_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainFeedSponsoredAdContainerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainFeedSponsoredAdContainerItemBinding>inflateInternal(inflater, R.layout.main_feed_sponsored_ad_container_item, null, false, component);
  }

  public static MainFeedSponsoredAdContainerItemBinding bind(@NonNull View view) {
    // The view must already be the root of this layout; it is bound with the default component.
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
  public static MainFeedSponsoredAdContainerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the main_feed_sponsored_ad_container_item layout id, so a view
    // from another layout does not yield this type.
    return (MainFeedSponsoredAdContainerItemBinding)bind(component, view, R.layout.main_feed_sponsored_ad_container_item);
  }
}
