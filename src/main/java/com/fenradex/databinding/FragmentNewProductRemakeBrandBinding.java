/*
 * Holds typed references to the views of layout fragment_new_product_remake_brand, plus the
 * NewProductRemakeBrandViewModel currently bound to them. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 * FragmentNewProductRemakeBrandBindingImpl fills the view fields through the constructor and
 * implements setViewModel.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.NewProductRemakeBrandViewModel;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The class is abstract so that a subclass decides how a newly set model reaches the views.
 * Callers hold this type and get instances from the static factories.
 */
public abstract class FragmentNewProductRemakeBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView brandRV;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final LottieAnimationView lottieFetchingAnimationView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditTextInterRegular searchET;

  @NonNull
  public final FrameLayout searchWrapper;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the last model given to setViewModel. getViewModel returns it, and in the subclass each
   * binding pass, the click callback and the text callback read it. It stays null until a model is
   * set.
   */
  public NewProductRemakeBrandViewModel mViewModel;

  /**
   * Stores views that the subclass has already located. The local field count tells the superclass
   * how many observable slots to reserve for change tracking.
   */
  public FragmentNewProductRemakeBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout backBtn, RecyclerView brandRV,
      ImageView deleteBtn, LottieAnimationView lottieFetchingAnimationView,
      ConstraintLayout main, EditTextInterRegular searchET, FrameLayout searchWrapper,
      TextViewInterSemibold titleTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.brandRV = brandRV;
    this.deleteBtn = deleteBtn;
    this.lottieFetchingAnimationView = lottieFetchingAnimationView;
    this.main = main;
    this.searchET = searchET;
    this.searchWrapper = searchWrapper;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * The shown implementation stores the model in mViewModel, marks it dirty and schedules a rebind
   * so the views reflect it. Null is accepted.
   */
  public abstract void setViewModel(@Nullable NewProductRemakeBrandViewModel viewModel);

  @Nullable
  public NewProductRemakeBrandViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentNewProductRemakeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes an explicit component and hands it to inflateInternal instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentNewProductRemakeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_product_remake_brand, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentNewProductRemakeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewProductRemakeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_product_remake_brand, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentNewProductRemakeBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic binding returned by ViewDataBinding.bind to this class.
   */
  @Deprecated
  public static FragmentNewProductRemakeBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewProductRemakeBrandBinding)ViewDataBinding.bind(component, view, R.layout.fragment_new_product_remake_brand);
  }
}
