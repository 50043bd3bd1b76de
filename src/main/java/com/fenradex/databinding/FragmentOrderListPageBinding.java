/*
 * Gives typed access to the eight views of the order list page and static ways to obtain them.
 * Each factory either inflates R.layout.fragment_order_list_page or binds an existing view through
 * ViewDataBinding. The short overloads add DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones that take a component. Instances come only from a subclass that passes in
 * views already found, so each field keeps the same view for the object's life.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.R;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class FragmentOrderListPageBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular emptyListSubTitleTV;

  @NonNull
  public final TextViewInterBold emptyListTitleTV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Group orderListEmptyViewGroup;

  @NonNull
  public final RecyclerView orderListRV;

  @NonNull
  public final SwipeRefreshLayout orderListSwipeRefreshLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  /**
   * Each parameter is stored as it arrives; nothing is checked here, because the subclass finds
   * and casts the views before this runs.
   */
  public FragmentOrderListPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterRegular emptyListSubTitleTV, TextViewInterBold emptyListTitleTV,
      ImageView imageView, Group orderListEmptyViewGroup, RecyclerView orderListRV,
      SwipeRefreshLayout orderListSwipeRefreshLayout, ProgressBar progressBar,
      FenradexShimmerLayout shimmerLayout) {
    // Hands the component and root to ViewDataBinding before the fields are assigned;
    // _localFieldCount sizes its observer table.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListSubTitleTV = emptyListSubTitleTV;
    this.emptyListTitleTV = emptyListTitleTV;
    this.imageView = imageView;
    this.orderListEmptyViewGroup = orderListEmptyViewGroup;
    this.orderListRV = orderListRV;
    this.orderListSwipeRefreshLayout = orderListSwipeRefreshLayout;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
  }

  public static FragmentOrderListPageBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, such as a fragment root that was created without
    // the factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, which is null if none was
    // ever registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds as long as the library maps this layout id to this binding class.
    return (FragmentOrderListPageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_order_list_page);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attachToRoot flag go straight to LayoutInflater; with root null, the flag
    // has no effect and the view stays detached.
    return (FragmentOrderListPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload that fixes the parent to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root's layout params are not applied, so the caller sets sizing
    // when it adds the view.
    return (FragmentOrderListPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list_page, null, false, component);
  }
}
