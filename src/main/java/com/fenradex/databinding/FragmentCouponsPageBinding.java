/*
 * Holds the coupons page layout's RecyclerView together with a CouponsPageViewModel variable, plus
 * static inflate and bind entry points for fragment_coupons_page. The viewModel field is assigned
 * by a subclass's setViewModel and read back by getViewModel. The inflate and bind overloads that
 * take no component fall back to DataBindingUtil's default component.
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
import com.fenradex.controller.coupons.presentation.main.content.data.CouponsPageViewModel;

public abstract class FragmentCouponsPageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView couponsRV;

  // Properties
    public com.fenradex.controller.coupons.presentation.main.content.data.CouponsPageViewModel viewModel;

  /**
   * couponsRV arrives already found by the subclass. _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve.
   */
  public FragmentCouponsPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView couponsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponsRV = couponsRV;
  }

  /**
   * The subclass decides how a new value is stored and when the views are refreshed.
   */
  public abstract void setViewModel(
      @Nullable CouponsPageViewModel viewModel);

  @Nullable
  public CouponsPageViewModel getViewModel() {
    // Returns the last value assigned to viewModel, or null before any assignment.
    return viewModel;
  }

  @NonNull
  public static FragmentCouponsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true; the binding comes back
    // typed to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupons_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupons_page, null, false, component);
  }

  public static FragmentCouponsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the general binding type
    // returned.
    return (FragmentCouponsPageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupons_page);
  }
}
