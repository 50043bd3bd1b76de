/*
 * Provides typed access to the main feed content layout: a product list, the swipe-to-refresh
 * container, and one nullable content view model. The inflate and bind factories pass the fixed
 * layout resource to ViewDataBinding. A concrete subclass implements setViewModel, so that
 * replacing the model updates the refresh indicator.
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
import com.fenradex.controller.mainFeed.presentation.fragment.content.MainFeedContentViewModel;

public abstract class FragmentMainFeedContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigning this directly skips the rebind that setViewModel requests, so the refresh indicator
   * keeps its old state.
   */
  public MainFeedContentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks. Both views are
   * stored as given.
   */
  public FragmentMainFeedContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView productsRV, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsRV = productsRV;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Nullable
  public MainFeedContentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainFeedContentViewModel viewModel);

  @NonNull
  public static FragmentMainFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_main_feed_content and returns its binding, typed by this
    // method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_feed_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFeedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller has to place the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_feed_content, null, false, component);
  }

  public static FragmentMainFeedContentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_main_feed_content instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainFeedContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainFeedContentBinding)bind(component, view, R.layout.fragment_main_feed_content);
  }
}
