/*
 * Declares the binding for the order-remake summary bottom sheet. It holds five view references
 * and a view-model field, and its static methods either inflate
 * fragment_order_remake_summary_bottom_sheet or bind an existing view to obtain a concrete
 * instance. Storing the view model and pushing its values into the views is left to the subclass
 * through setViewModel.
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
import com.fenradex.controller.order.shipping.remake.summary.OrderRemakeSummaryBottomSheetViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentOrderRemakeSummaryBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CircularDismissButton backBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final RecyclerView summaryRV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Read back unchanged by getViewModel; it stays null until a view model is assigned.
   */
  public OrderRemakeSummaryBottomSheetViewModel viewModel;

  /**
   * The view arguments are stored as given, and _localFieldCount goes to ViewDataBinding as the
   * number of observed fields the subclass registers.
   */
  public FragmentOrderRemakeSummaryBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDismissButton backBtn, MaterialDivider divider,
      FenradexShimmerLayout shimmerLayout, RecyclerView summaryRV, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.divider = divider;
    this.shimmerLayout = shimmerLayout;
    this.summaryRV = summaryRV;
    this.titleTV = titleTV;
  }

  public abstract void setViewModel(@Nullable OrderRemakeSummaryBottomSheetViewModel viewModel);

  @Nullable
  public OrderRemakeSummaryBottomSheetViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentOrderRemakeSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short inflate overloads use DataBindingUtil's default component and defer to the
    // overloads that take a component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderRemakeSummaryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderRemakeSummaryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_remake_summary_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderRemakeSummaryBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters are applied
    // to the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_remake_summary_bottom_sheet, null, false, component);
  }

  public static FragmentOrderRemakeSummaryBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderRemakeSummaryBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is made for this layout id, which is why the result is cast to this binding type.
    return (FragmentOrderRemakeSummaryBottomSheetBinding)bind(component, view, R.layout.fragment_order_remake_summary_bottom_sheet);
  }
}
