/*
 * Provides typed access to the new product remake layout: an app bar with a toolbar and title
 * view, a frame, a scroll container, a linear container, a shimmer view, and nested bindings for
 * included sections. The title, description, price, showcase, rating and buttons sections each
 * have their own binding type. Brand, category, color, condition and size share
 * NewProductRemakeListItemBinding. Three nullable variables are held in public fields: an activity
 * view model, a fragment view model and a screen type. Each has an abstract setter that a concrete
 * subclass implements. The static factories inflate or bind fragment_new_product_remake through
 * ViewDataBinding.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivityViewModel;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel;
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentNewProductRemakeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backBtn;

  /**
   * A nested binding for an included layout. brand is one of five fields of this type, and each of
   * the five is passed as its own constructor argument.
   */
  @NonNull
  public final NewProductRemakeListItemBinding brand;

  @NonNull
  public final NewProductRemakeButtonsBinding buttons;

  @NonNull
  public final NewProductRemakeListItemBinding category;

  @NonNull
  public final NewProductRemakeListItemBinding color;

  @NonNull
  public final NewProductRemakeListItemBinding condition;

  @NonNull
  public final LinearLayout includeHolder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * price has its own binding type, separate from the five fields that share
   * NewProductRemakeListItemBinding.
   */
  @NonNull
  public final NewProductRemakeListPriceItemBinding price;

  @NonNull
  public final NewProductRemakeProductDescriptionBinding productDescription;

  @NonNull
  public final NewProductRemakeProductTitleBinding productTitle;

  @NonNull
  public final NewProductRemakeRateBinding rateUs;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final NewProductRemakeShowcaseBinding showcase;

  @NonNull
  public final NewProductRemakeListItemBinding size;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * Each of the three variables has its own setter. Writing these public fields directly skips
   * whatever rebinding the subclass setters perform.
   */
  public NewProductRemakeActivityViewModel mActivityViewModel;

  /**
   * Nullable; getScreenType returns null until a value is assigned.
   */
  public NewProductRemakeScreenType mScreenType;

  public NewProductRemakeViewModel mViewModel;

  /**
   * The eighteen view and nested-binding arguments are stored in the order they are declared. Five
   * of them share one type, so passing two of those sections in swapped positions compiles, and
   * each ends up bound to the other's field.
   */
  public FragmentNewProductRemakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout backBtn, NewProductRemakeListItemBinding brand,
      NewProductRemakeButtonsBinding buttons, NewProductRemakeListItemBinding category,
      NewProductRemakeListItemBinding color, NewProductRemakeListItemBinding condition,
      LinearLayout includeHolder, NestedScrollView nestedScrollView,
      NewProductRemakeListPriceItemBinding price, NewProductRemakeProductDescriptionBinding productDescription,
      NewProductRemakeProductTitleBinding productTitle, NewProductRemakeRateBinding rateUs,
      FenradexShimmerLayout shimmerLayout, NewProductRemakeShowcaseBinding showcase,
      NewProductRemakeListItemBinding size, Toolbar toolbar, TextViewInterSemibold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.brand = brand;
    this.buttons = buttons;
    this.category = category;
    this.color = color;
    this.condition = condition;
    this.includeHolder = includeHolder;
    this.nestedScrollView = nestedScrollView;
    this.price = price;
    this.productDescription = productDescription;
    this.productTitle = productTitle;
    this.rateUs = rateUs;
    this.shimmerLayout = shimmerLayout;
    this.showcase = showcase;
    this.size = size;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Nullable
  public NewProductRemakeActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Abstract; the implementing subclass decides how assigning this value updates the views.
   */
  public abstract void setActivityViewModel(@Nullable NewProductRemakeActivityViewModel viewModel);

  @Nullable
  public NewProductRemakeScreenType getScreenType() {
    return mScreenType;
  }

  /**
   * The annotation permits null, so callers may clear the screen type.
   */
  public abstract void setScreenType(@Nullable NewProductRemakeScreenType screenType);

  @Nullable
  public NewProductRemakeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NewProductRemakeViewModel viewModel);

  @NonNull
  public static FragmentNewProductRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewProductRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_product_remake and returns its binding, typed by this
    // method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_product_remake, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewProductRemakeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root comes back detached and without layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewProductRemakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller has to place the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_product_remake, null, false, component);
  }

  public static FragmentNewProductRemakeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewProductRemakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast narrows the general binding returned by bind to this class.
    return (FragmentNewProductRemakeBinding)bind(component, view, R.layout.fragment_new_product_remake);
  }
}
