/*
 * Declares the binding for the new_product_remake_buttons layout. It holds the delete and publish
 * text views found in that layout, plus two bound variables, a screen type and a view model, whose
 * setters subclasses must implement. Instances come from the static inflate and bind methods,
 * which all end in ViewDataBinding.inflateInternal or bind with that layout id. When no
 * DataBindingComponent is given, they use the default one.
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
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class NewProductRemakeButtonsBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold deleteBtn;

  @NonNull
  public final TextViewInterSemibold publishBtn;

  /**
   * Written only through the subclass setter; read back by getScreenType and by the subclass when
   * it rebinds the buttons.
   */
  public NewProductRemakeScreenType mScreenType;

  /**
   * Holds whatever the last setViewModel stored, or null if it was never called.
   */
  public NewProductRemakeViewModel mViewModel;

  public NewProductRemakeButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterSemibold deleteBtn, TextViewInterSemibold publishBtn) {
    super(_bindingComponent, _root,  _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.publishBtn = publishBtn;
  }

  public abstract void setScreenType(@Nullable NewProductRemakeScreenType screenType);

  @Nullable
  public NewProductRemakeScreenType getScreenType() {
    return mScreenType;
  }

  public abstract void setViewModel(@Nullable NewProductRemakeViewModel viewModel);

  @Nullable
  public NewProductRemakeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewProductRemakeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id makes inflateInternal inflate that layout into root, attaching it only
    // if attachToRoot is true, and return the binding created for it.
    return ViewDataBinding.<NewProductRemakeButtonsBinding>inflateInternal(inflater, R.layout.new_product_remake_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductRemakeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<NewProductRemakeButtonsBinding>inflateInternal(inflater, R.layout.new_product_remake_buttons, null, false, component);
  }

  public static NewProductRemakeButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductRemakeButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a new_product_remake_buttons layout; the result is cast to this
    // binding type.
    return (NewProductRemakeButtonsBinding)bind(component, view, R.layout.new_product_remake_buttons);
  }
}
