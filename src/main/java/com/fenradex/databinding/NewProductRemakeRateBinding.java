/*
 * Typed handle for the rate layout. It exposes five views fixed at construction and a view-model
 * slot, with static factories that inflate or bind that layout and cast the result. Overloads
 * without a component fill in DataBindingUtil's default one and delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass implements
 * setViewModel and writes mViewModel, which getViewModel returns.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class NewProductRemakeRateBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular freeShippingTV;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextViewInterRegular rateBtn;

  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final TextViewInterRegular whatDoYouThinkTV;

  /**
   * Public so the subclass's click handling can read it directly; while it is null, clicks on the
   * rate button do nothing.
   */
  public NewProductRemakeViewModel mViewModel;

  /**
   * The views are stored exactly as passed; _localFieldCount tells the base class how many
   * observable slots the subclass uses.
   */
  public NewProductRemakeRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterRegular freeShippingTV, ImageView img, TextViewInterRegular rateBtn,
      ConstraintLayout rateLayout, TextViewInterRegular whatDoYouThinkTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeShippingTV = freeShippingTV;
    this.img = img;
    this.rateBtn = rateBtn;
    this.rateLayout = rateLayout;
    this.whatDoYouThinkTV = whatDoYouThinkTV;
  }

  public abstract void setViewModel(@Nullable NewProductRemakeViewModel viewModel);

  @Nullable
  public NewProductRemakeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewProductRemakeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewProductRemakeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewProductRemakeRateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_rate, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewProductRemakeRateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_rate, root, attachToRoot, component);
  }

  /**
   * Expects the root of a view inflated from this layout; the returned binding is cast to this
   * type.
   */
  public static NewProductRemakeRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductRemakeRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewProductRemakeRateBinding)ViewDataBinding.bind(component, view, R.layout.new_product_remake_rate);
  }
}
