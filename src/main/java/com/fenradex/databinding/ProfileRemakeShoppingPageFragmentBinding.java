/*
 * Gives typed access to the three views of the profile_remake_shopping_page_fragment layout: the
 * product RecyclerView, the shimmer placeholder and the SwipeRefreshLayout. The static inflate
 * overloads build the view tree from that layout and return its binding, while bind wraps a tree
 * that is already inflated. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to its Object-taking twin, and only those twins call into
 * ViewDataBinding. A subclass passes the views it found in the tree to the protected constructor,
 * and the final fields then stay fixed for the binding's life.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.R;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;

/**
 * Abstract, so a concrete subclass locates the views and hands them to the constructor, while
 * callers only ever see this type.
 */
public abstract class ProfileRemakeShoppingPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The count tells the base class how many observable fields the binding watches; the three views
   * are stored exactly as given, so they must come from this binding's own inflated tree.
   */
  protected ProfileRemakeShoppingPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView productsRV, FenradexShimmerLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsRV = productsRV;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ProfileRemakeShoppingPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_remake_shopping_page_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProfileRemakeShoppingPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the returned root
    // view itself; the layout id decides which binding class comes back, so the cast to this type
    // depends on that id.
    return ViewDataBinding.<ProfileRemakeShoppingPageFragmentBinding>inflateInternal(inflater, R.layout.profile_remake_shopping_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileRemakeShoppingPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_remake_shopping_page_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProfileRemakeShoppingPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileRemakeShoppingPageFragmentBinding>inflateInternal(inflater, R.layout.profile_remake_shopping_page_fragment, null, false, component);
  }

  public static ProfileRemakeShoppingPageFragmentBinding bind(@NonNull View view) {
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
  public static ProfileRemakeShoppingPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileRemakeShoppingPageFragmentBinding)bind(component, view, R.layout.profile_remake_shopping_page_fragment);
  }
}
