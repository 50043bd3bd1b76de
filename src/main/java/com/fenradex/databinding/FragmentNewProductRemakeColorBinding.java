/*
 * Abstract binding for the fragment_new_product_remake_color layout, holding typed references to
 * its app bar, toolbar, back button, title text, content container and color RecyclerView, plus
 * the view model the layout reads. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. When no component is given,
 * DataBindingUtil's default component is used. The concrete subclass supplies setViewModel and the
 * rebinding logic. Callers inflate the layout or bind an existing view first, then set the view
 * model so the bindings have something to read.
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

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.NewProductRemakeColorViewModel;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentNewProductRemakeColorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView colorRV;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for the layout's viewModel variable; it stays null until setViewModel stores a
   * value, and getViewModel returns it as is.
   */
  public NewProductRemakeColorViewModel mViewModel;

  /**
   * The subclass passes the number of observable fields the base class must track as
   * _localFieldCount, followed by the views it found for each id.
   */
  public FragmentNewProductRemakeColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout backBtn, RecyclerView colorRV,
      ConstraintLayout main, TextViewInterSemibold titleTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.colorRV = colorRV;
    this.main = main;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the model and schedule a rebind so that views depending on it
   * refresh.
   */
  public abstract void setViewModel(@Nullable NewProductRemakeColorViewModel viewModel);

  @Nullable
  public NewProductRemakeColorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a view that is already inflated, using the default binding component.
   */
  public static FragmentNewProductRemakeColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewProductRemakeColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind picks the binding class from the layout id
    // passed here.
    return (FragmentNewProductRemakeColorBinding)bind(component, view, R.layout.fragment_new_product_remake_color);
  }

  @NonNull
  public static FragmentNewProductRemakeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewProductRemakeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewProductRemakeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree, which the caller attaches
    // itself, for example as a fragment's content view.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewProductRemakeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id selects which concrete binding
    // inflateInternal builds.
    return (FragmentNewProductRemakeColorBinding)inflateInternal(inflater, R.layout.fragment_new_product_remake_color, root, attachToRoot, component);
  }
}
