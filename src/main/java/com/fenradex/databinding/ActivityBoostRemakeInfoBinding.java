/*
 * Gives typed access to the four views of the activity_boost_remake_info layout and to the
 * BoostRemakeInfoViewModel bound to it. The static inflate and bind methods pass that layout
 * resource to the data binding library, which builds the concrete subclass and hands the located
 * views to the constructor. The view model comes later through setViewModel.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.boostRemake.info.BoostRemakeInfoViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;

public abstract class ActivityBoostRemakeInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cancelBtn;

  @NonNull
  public final RecyclerView infoRV;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel is called; getViewModel returns it unchanged.
   */
  public BoostRemakeInfoViewModel mViewModel;

  public ActivityBoostRemakeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cancelBtn, RecyclerView infoRV, FenradexShimmerLayout shimmerLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.infoRV = infoRV;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  /**
   * The subclass in this package stores the model in mViewModel, marks it dirty and schedules a
   * rebind so the views follow it.
   */
  public abstract void setViewModel(@Nullable BoostRemakeInfoViewModel viewModel);

  @Nullable
  public BoostRemakeInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBoostRemakeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component; the inflated root gets no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoostRemakeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityBoostRemakeInfoBinding>inflateInternal(inflater, R.layout.activity_boost_remake_info, null, false, component);
  }

  @NonNull
  public static ActivityBoostRemakeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoostRemakeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBoostRemakeInfoBinding>inflateInternal(inflater, R.layout.activity_boost_remake_info, root, attachToRoot, component);
  }

  public static ActivityBoostRemakeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoostRemakeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; it must come from activity_boost_remake_info for
    // the cast to hold.
    return (ActivityBoostRemakeInfoBinding)bind(component, view, R.layout.activity_boost_remake_info);
  }
}
