/*
 * Declares the credit results screen's views and its view-model variable, plus static entry points
 * that inflate that layout or bind an existing view to it. The concrete subclass receives the
 * views already resolved and supplies setViewModel. That method stores into mViewModel and
 * triggers the rebinding through which the view model's state reaches the views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.finance.results.data.FinanceCreditResultsViewModel;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentFinanceCreditResultsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backBtn;
    /**
     * The container and its calculateAgainTV label are separate fields. The label's text is set by
     * binding, while the container is reached only by its id.
     */
    @NonNull
    public final ConstraintLayout calculateAgainBtn;
    @NonNull
    public final TextViewInterSemibold calculateAgainTV;
    @NonNull
    public final CircularDismissButton dismissBtn;
    @NonNull
    public final FrameLayout infoBtn;
    /**
     * Shown or hidden through binding according to the view model's fetching state.
     */
    @NonNull
    public final LottieAnimationView lottieFetchingAnimationView;
    @NonNull
    public final RecyclerView resultsRV;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextViewInterSemibold toolbarTitle;
    @NonNull
    public final MaterialCardView topCard;
    @NonNull
    public final TextViewInterSemibold valueTV;
  // variables
  @Nullable
  public FinanceCreditResultsViewModel mViewModel;

  /**
   * Takes every view already resolved, in this parameter order. Callers must keep to that order,
   * because several parameters share a type; for example, three are TextViewInterSemibold labels.
   */
  public FragmentFinanceCreditResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backBtn, ConstraintLayout calculateAgainBtn,
      TextViewInterSemibold calculateAgainTV, CircularDismissButton dismissBtn,
      FrameLayout infoBtn, LottieAnimationView lottieFetchingAnimationView,
      RecyclerView resultsRV, Toolbar toolbar, TextViewInterSemibold toolbarTitle,
      MaterialCardView topCard, TextViewInterSemibold valueTV) {
    // The base class receives the count of observed local fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.calculateAgainBtn = calculateAgainBtn;
    this.calculateAgainTV = calculateAgainTV;
    this.dismissBtn = dismissBtn;
    this.infoBtn = infoBtn;
    this.lottieFetchingAnimationView = lottieFetchingAnimationView;
    this.resultsRV = resultsRV;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topCard = topCard;
    this.valueTV = valueTV;
  }
  //getters
    @Nullable
    public FinanceCreditResultsViewModel getViewModel() {
        // Returns the stored field, which setViewModel assigns; it is null until then.
        return mViewModel;
    }
  //setters
  public abstract void setViewModel(@Nullable FinanceCreditResultsViewModel ViewModel);

  @NonNull
  public static FragmentFinanceCreditResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceCreditResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout resolving to a subclass of this type.
    return (FragmentFinanceCreditResultsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_credit_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceCreditResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceCreditResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so no layout parameters are applied to the root.
    return (FragmentFinanceCreditResultsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_credit_results, null, false, component);
  }

  public static FragmentFinanceCreditResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinanceCreditResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (FragmentFinanceCreditResultsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_finance_credit_results);
  }
}
