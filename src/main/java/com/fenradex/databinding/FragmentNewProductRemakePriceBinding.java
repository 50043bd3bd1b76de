/*
 * Gives typed access to the price-entry screen built from
 * R.layout.fragment_new_product_remake_price: one final field per view the code uses, plus the
 * view model that the layout reads. Callers get an instance in one of two ways. An inflate
 * overload builds the layout from scratch, while bind wraps a view already inflated from that
 * layout. Both delegate to the data binding library, using the default component unless the caller
 * passes one. A subclass supplies setViewModel and the logic that pushes model values into these
 * views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.NewProductRemakePriceViewModel;
import com.fenradex.library.fontView.EditTextInterBold;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentNewProductRemakePriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextViewInterBold currencyTV;

  @NonNull
  public final TextViewInterRegular infoTV;

  @NonNull
  public final EditTextInterBold priceET;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewInterRegular recommendedPriceTV;

  @NonNull
  public final TextViewInterRegular revenueTV;

  @NonNull
  public final MaterialCardView saveBtn;

  @NonNull
  public final MaterialCardView similarProductsPricesBtn;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Holds the model last passed to setViewModel; it stays null until one is set, and getViewModel
   * returns it as is.
   */
  public NewProductRemakePriceViewModel mViewModel;

  /**
   * Each view arrives already located by the subclass and is stored once. _localFieldCount tells
   * the base class how many observable sources it may track for change notifications.
   */
  public FragmentNewProductRemakePriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backBtn, LinearLayout bottomLayout,
      TextViewInterBold currencyTV, TextViewInterRegular infoTV, EditTextInterBold priceET,
      ProgressBar progressBar, TextViewInterRegular recommendedPriceTV,
      TextViewInterRegular revenueTV, MaterialCardView saveBtn,
      MaterialCardView similarProductsPricesBtn, TextViewInterRegular subTitleTV,
      TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.currencyTV = currencyTV;
    this.infoTV = infoTV;
    this.priceET = priceET;
    this.progressBar = progressBar;
    this.recommendedPriceTV = recommendedPriceTV;
    this.revenueTV = revenueTV;
    this.saveBtn = saveBtn;
    this.similarProductsPricesBtn = similarProductsPricesBtn;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind of the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable NewProductRemakePriceViewModel viewModel);

  @Nullable
  public NewProductRemakePriceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewProductRemakePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater semantics: when true, the inflated layout is added to
    // root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewProductRemakePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This variant lets the caller choose the binding component instead of the default one.
    return ViewDataBinding.<FragmentNewProductRemakePriceBinding>inflateInternal(inflater, R.layout.fragment_new_product_remake_price, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewProductRemakePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewProductRemakePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentNewProductRemakePriceBinding>inflateInternal(inflater, R.layout.fragment_new_product_remake_price, null, false, component);
  }

  public static FragmentNewProductRemakePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewProductRemakePriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_new_product_remake_price.
    return (FragmentNewProductRemakePriceBinding)bind(component, view, R.layout.fragment_new_product_remake_price);
  }
}
