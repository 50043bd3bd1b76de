/*
 * Holds final typed references to the sixteen views of the fragment_estimator_main layout along
 * with an EstimatorMainViewModel variable. A subclass finds the views, passes them to the
 * constructor and implements setViewModel. The viewModel field is read back through getViewModel.
 * The static inflate and bind methods all route to ViewDataBinding with this layout and use
 * DataBindingUtil's default component when none is given.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.estimator.main.presentation.EstimatorMainViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentEstimatorMainBinding extends ViewDataBinding {

    @NonNull
    public final CircularDismissButton backBtn;

    @NonNull
    public final RelativeLayout bottomButtonContainer;

    @NonNull
    public final RecyclerView categoriesRecyclerView;

    @NonNull
    public final TextViewInterSemibold gradientText;

    @NonNull
    public final ConstraintLayout mainContent;

    @NonNull
    public final LinearLayoutCompat mainLinearLayout;

    @NonNull
    public final NestedScrollView mainScrollView;

    @NonNull
    public final SeekBar productCountSlider;

    @NonNull
    public final TextViewInterSemibold productCountText;

    @NonNull
    public final TextViewInterSemibold revenueText;

    @NonNull
    public final FenradexShimmerLayout shimmerLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final LinearLayoutCompat topBarButton;

    @NonNull
    public final TextViewInterSemibold topBarText;

    @NonNull
    public final MaterialButton uploadNowButton;

  // Properties
    public com.fenradex.controller.estimator.main.presentation.EstimatorMainViewModel viewModel;

  /**
   * Each view argument is stored unchanged into its matching final field, in declaration order.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass uses.
   */
  public FragmentEstimatorMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDismissButton backBtn, RelativeLayout bottomButtonContainer,
      RecyclerView categoriesRecyclerView, TextViewInterSemibold gradientText,
      ConstraintLayout mainContent, LinearLayoutCompat mainLinearLayout,
      NestedScrollView mainScrollView, SeekBar productCountSlider,
      TextViewInterSemibold productCountText, TextViewInterSemibold revenueText,
      FenradexShimmerLayout shimmerLayout, Toolbar toolbar, ConstraintLayout topBar,
      LinearLayoutCompat topBarButton, TextViewInterSemibold topBarText,
      MaterialButton uploadNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bottomButtonContainer = bottomButtonContainer;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.gradientText = gradientText;
    this.mainContent = mainContent;
    this.mainLinearLayout = mainLinearLayout;
    this.mainScrollView = mainScrollView;
    this.productCountSlider = productCountSlider;
    this.productCountText = productCountText;
    this.revenueText = revenueText;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.topBarButton = topBarButton;
    this.topBarText = topBarText;
    this.uploadNowButton = uploadNowButton;
  }

  /**
   * Declared here and implemented by a subclass, which decides how the new value reaches the
   * views.
   */
  public abstract void setViewModel(
      @Nullable EstimatorMainViewModel viewModel);

  @Nullable
  public EstimatorMainViewModel getViewModel() {
    // Returns whatever was last stored in viewModel, or null before any assignment.
    return viewModel;
  }

  @NonNull
  public static FragmentEstimatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the result depends on
    // what DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_estimator_main, attaching it to root only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_estimator_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstimatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_estimator_main, null, false, component);
  }

  public static FragmentEstimatorMainBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimatorMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast narrows the general binding that
    // ViewDataBinding.bind returns.
    return (FragmentEstimatorMainBinding)ViewDataBinding.bind(component, view, R.layout.fragment_estimator_main);
  }
}
