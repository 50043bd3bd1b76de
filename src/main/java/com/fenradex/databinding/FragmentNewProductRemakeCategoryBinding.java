/*
 * Holds typed references to the category screen's app bar, toolbar, back button, search field,
 * delete icon, list and title, plus two variables: a title string and the category view model. The
 * constructor stores each view passed in by a concrete subclass in a final field. Both setters are
 * abstract, and the getters return mTitle and mViewModel as last stored. Each factory inflates or
 * binds the same category layout resource, using DataBindingUtil's default component when none is
 * given.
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

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.NewProductRemakeCategoryViewModel;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentNewProductRemakeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView categoryRV;

  @NonNull
  public final ImageView deleteBtn;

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
   * Title text variable; null until something stores a title, and getTitle returns it unchanged.
   */
  public String mTitle;

  public NewProductRemakeCategoryViewModel mViewModel;

  /**
   * Views are assigned by position. The two FrameLayout parameters, backBtn and searchWrapper,
   * could be swapped without a compile error and would then land in the wrong fields.
   */
  public FragmentNewProductRemakeCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, FrameLayout backBtn,
      RecyclerView categoryRV, ImageView deleteBtn, ConstraintLayout main,
      EditTextInterRegular searchET, FrameLayout searchWrapper, TextViewInterSemibold titleTV,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.categoryRV = categoryRV;
    this.deleteBtn = deleteBtn;
    this.main = main;
    this.searchET = searchET;
    this.searchWrapper = searchWrapper;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can mark the title as changed and schedule a rebind after
   * storing it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable NewProductRemakeCategoryViewModel viewModel);

  @Nullable
  public NewProductRemakeCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewProductRemakeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewProductRemakeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewProductRemakeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the category layout resource through ViewDataBinding, passing the caller's
    // component instead of the default one.
    return ViewDataBinding.<FragmentNewProductRemakeCategoryBinding>inflateInternal(inflater, R.layout.fragment_new_product_remake_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewProductRemakeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentNewProductRemakeCategoryBinding>inflateInternal(inflater, R.layout.fragment_new_product_remake_category, null, false, component);
  }

  public static FragmentNewProductRemakeCategoryBinding bind(@NonNull View view) {
    // For a view already inflated from the category layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewProductRemakeCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the category layout.
    return (FragmentNewProductRemakeCategoryBinding)bind(component, view, R.layout.fragment_new_product_remake_category);
  }
}
