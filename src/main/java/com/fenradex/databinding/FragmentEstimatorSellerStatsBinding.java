/*
 * Declares the view-holding base for the seller stats screen, with final references to the back
 * button, the stats list and the shimmer placeholder, plus a public viewModel field that the
 * subclass's setViewModel assigns. All static inflate and bind methods funnel into ViewDataBinding
 * with R.layout.fragment_estimator_seller_stats, which selects the concrete binding. The overloads
 * without a component pass DataBindingUtil's default component.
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
import com.fenradex.controller.estimator.sellerstats.presentation.EstimatorSellerStatsViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CircularDismissButton;

public abstract class FragmentEstimatorSellerStatsBinding extends ViewDataBinding {
  @NonNull
  public final CircularDismissButton backBtn;

  @NonNull
  public final RecyclerView sellerStatsRecyclerView;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  public EstimatorSellerStatsViewModel viewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed straight to
   * ViewDataBinding; the three views are stored as handed over.
   */
  public FragmentEstimatorSellerStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDismissButton backBtn, RecyclerView sellerStatsRecyclerView,
      FenradexShimmerLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.sellerStatsRecyclerView = sellerStatsRecyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setViewModel(@Nullable EstimatorSellerStatsViewModel viewModel);

  /**
   * Returns whatever was last stored in viewModel, or null before any assignment.
   */
  @Nullable
  public EstimatorSellerStatsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentEstimatorSellerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated tree is also added to
   * it.
   */
  @NonNull
  public static FragmentEstimatorSellerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimatorSellerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes ViewDataBinding build the binding class for this layout; the cast fixes
    // the return type.
    return (FragmentEstimatorSellerStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_estimator_seller_stats, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEstimatorSellerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (FragmentEstimatorSellerStatsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_estimator_seller_stats, null, false, component);
  }

  public static FragmentEstimatorSellerStatsBinding bind(@NonNull View view) {
    // Wraps an already inflated tree of this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimatorSellerStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEstimatorSellerStatsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_estimator_seller_stats);
  }
}
