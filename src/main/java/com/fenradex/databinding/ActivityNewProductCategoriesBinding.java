/*
 * Binds the activity_new_product_categories layout to typed references: two RecyclerViews, a
 * LinearLayout search bar with its EditText, and the binding of an included toolbar layout. Each
 * reference is final and set once by the constructor. The bind and inflate factories without a
 * component argument supply DataBindingUtil's default component. They forward to deprecated
 * overloads that give the layout id to the ViewDataBinding base and cast its result.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public abstract class ActivityNewProductCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * This is a nested binding object, not a view; its own fields reach the toolbar's views, and the
   * concrete subclass forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final NewProductOptionToolbarBinding newProductOptionToolbar;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchInCategoriesView;

  /**
   * Arguments follow field-name order, and the subclass supplies each one from the slot recorded
   * for it, so order and slot must change together.
   */
  public ActivityNewProductCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoriesRecyclerView,
      NewProductOptionToolbarBinding newProductOptionToolbar, LinearLayout searchBar,
      EditText searchEditText, RecyclerView searchInCategoriesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.newProductOptionToolbar = newProductOptionToolbar;
    this.searchBar = searchBar;
    this.searchEditText = searchEditText;
    this.searchInCategoriesView = searchInCategoriesView;
  }

  public static ActivityNewProductCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewProductCategoriesBinding)bind(component, view, R.layout.activity_new_product_categories);
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only shapes
    // layout parameters.
    return (ActivityNewProductCategoriesBinding)inflateInternal(inflater, R.layout.activity_new_product_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, with no parent and no attachment.
    return (ActivityNewProductCategoriesBinding)inflateInternal(inflater, R.layout.activity_new_product_categories, null, false, component);
  }
}
