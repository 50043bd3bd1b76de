/*
 * Declares the typed view references for the filter fragment layout and the static ways to obtain
 * a binding for it. The inflate overloads build R.layout.profile_remake_filter_fragment through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Each overload casts the library's result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CustomTabLayout;

public abstract class ProfileRemakeFilterFragmentBinding extends ViewDataBinding {
  /**
   * These final references are set once by the constructor, so they point at the same inflated
   * views for the binding's whole life.
   */
  @NonNull
  public final RecyclerView filterRV;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final CustomTabLayout tabLayout;

  public ProfileRemakeFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterRV, FenradexShimmerLayout shimmerLayout, CustomTabLayout tabLayout) {
    // _localFieldCount goes straight to ViewDataBinding. The subclass in this package passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRV = filterRV;
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ProfileRemakeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileRemakeFilterFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileRemakeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRemakeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileRemakeFilterFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_filter_fragment, null, false, component);
  }

  public static ProfileRemakeFilterFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRemakeFilterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileRemakeFilterFragmentBinding)ViewDataBinding.bind(component, view, R.layout.profile_remake_filter_fragment);
  }
}
