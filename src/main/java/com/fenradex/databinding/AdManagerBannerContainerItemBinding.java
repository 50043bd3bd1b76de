/*
 * Inflates or binds the ad_manager_banner_container_item layout and exposes its root LinearLayout
 * as adLayout for callers to fill. Every public factory funnels into a deprecated overload that
 * takes an explicit binding component. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(), and AdManagerBannerContainerItemBindingImpl supplies the
 * concrete instance.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class AdManagerBannerContainerItemBinding extends ViewDataBinding {
  /**
   * Root view of the layout, assigned once in the constructor and declared non-null.
   */
  @NonNull
  public final LinearLayout adLayout;

  public AdManagerBannerContainerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
  }

  public static AdManagerBannerContainerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdManagerBannerContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdManagerBannerContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdManagerBannerContainerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is keyed by the layout resource id, which selects the binding class for
    // this layout; the cast narrows the result to this type.
    return (AdManagerBannerContainerItemBinding)bind(component, view, R.layout.ad_manager_banner_container_item);
  }

  @Deprecated
  @NonNull
  public static AdManagerBannerContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdManagerBannerContainerItemBinding)inflateInternal(inflater, R.layout.ad_manager_banner_container_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdManagerBannerContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdManagerBannerContainerItemBinding)inflateInternal(inflater, R.layout.ad_manager_banner_container_item, null, false, component);
  }
}
