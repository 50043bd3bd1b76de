/*
 * Typed handle for the product-title layout. It holds five view references fixed at construction
 * and a view-model slot, and offers static factories that inflate or bind that layout and cast the
 * result. Every inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload
 * ends in ViewDataBinding.bind, using DataBindingUtil's default component when none is given.
 * setViewModel is abstract, so the concrete subclass stores the model in mViewModel, which
 * getViewModel returns.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class NewProductRemakeProductTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterMedium counterTV;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextViewInterRegular errorTV;

  @NonNull
  public final EditTextInterRegular titleET;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Public so the subclass's setViewModel and its binding pass can write and read it directly; it
   * stays null until a model is set.
   */
  public NewProductRemakeViewModel mViewModel;

  /**
   * The views are stored exactly as passed, already located by the subclass; _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  public NewProductRemakeProductTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterMedium counterTV, MaterialDivider divider,
      TextViewInterRegular errorTV, EditTextInterRegular titleET, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterTV = counterTV;
    this.divider = divider;
    this.errorTV = errorTV;
    this.titleET = titleET;
    this.titleTV = titleTV;
  }

  public abstract void setViewModel(@Nullable NewProductRemakeViewModel viewModel);

  @Nullable
  public NewProductRemakeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewProductRemakeProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewProductRemakeProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied and the view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewProductRemakeProductTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_product_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewProductRemakeProductTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_product_title, root, attachToRoot, component);
  }

  /**
   * Expects the root of a view inflated from this layout; the returned binding is cast to this
   * type.
   */
  public static NewProductRemakeProductTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductRemakeProductTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewProductRemakeProductTitleBinding)ViewDataBinding.bind(component, view, R.layout.new_product_remake_product_title);
  }
}
