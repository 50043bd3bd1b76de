/*
 * Holds typed references to the toolbar of new_product_option_toolbar and to its back button, save
 * button and title text. It also gives static factories that inflate that layout or wrap an
 * already inflated view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, which calls ViewDataBinding
 * with the layout id and casts the result.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class NewProductOptionToolbarBinding extends ViewDataBinding {
  /**
   * The toolbar is the layout's root view, so this field and getRoot() refer to the same view.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBackButton;

  @NonNull
  public final LinearLayout toolbarSaveButton;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * Parameter order is alphabetical by field name, and the subclass passes its looked-up views in
   * this order.
   */
  public NewProductOptionToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, LinearLayout toolbarBackButton,
      LinearLayout toolbarSaveButton, TextViewInterSemibold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarSaveButton = toolbarSaveButton;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static NewProductOptionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductOptionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root only lends layout parameters unless attachToRoot is true.
    return (NewProductOptionToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_option_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductOptionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductOptionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached, without parent layout parameters.
    return (NewProductOptionToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_option_toolbar, null, false, component);
  }

  public static NewProductOptionToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductOptionToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a new_product_option_toolbar hierarchy.
    return (NewProductOptionToolbarBinding) ViewDataBinding.bind(component, view, R.layout.new_product_option_toolbar);
  }
}
