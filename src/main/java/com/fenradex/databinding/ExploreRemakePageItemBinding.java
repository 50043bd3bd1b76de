/*
 * Declares the binding for a page layout whose only exposed view is a RecyclerView, with no data
 * variables. The static inflate overloads create the layout from its resource, and bind attaches
 * to a view already inflated from it. The overloads without a component use the default binding
 * component.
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

public abstract class ExploreRemakePageItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView exploreRV;

  public ExploreRemakePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exploreRV) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is stored as given; its adapter and layout manager are left to the caller.
    this.exploreRV = exploreRV;
  }

  @NonNull
  public static ExploreRemakePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, attachToRoot true adds the inflated view to root. With
    // false, a non-null root is used only for layout parameters.
    return ViewDataBinding.<ExploreRemakePageItemBinding>inflateInternal(inflater, R.layout.explore_remake_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreRemakePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreRemakePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from one.
    return ViewDataBinding.<ExploreRemakePageItemBinding>inflateInternal(inflater, R.layout.explore_remake_page_item, null, false, component);
  }

  public static ExploreRemakePageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRemakePageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result to this type.
    return (ExploreRemakePageItemBinding)bind(component, view, R.layout.explore_remake_page_item);
  }
}
