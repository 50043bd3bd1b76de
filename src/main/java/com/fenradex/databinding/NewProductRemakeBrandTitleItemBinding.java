/*
 * Declares the binding for a brand-list section title: it exposes one text view and holds a Title
 * item. It provides factories for the new_product_remake_brand_title_item layout. Overloads
 * without a component delegate, with the default component, to the deprecated ones. Those inflate
 * through inflateInternal or bind an existing view.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class NewProductRemakeBrandTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold textView;

  /**
   * Returned by getItem; may be null, as the getter's annotation allows.
   */
  public NewProductRemakeBrandItem.Title mItem;

  public NewProductRemakeBrandTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterSemibold textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable NewProductRemakeBrandItem.Title item);

  @Nullable
  public NewProductRemakeBrandItem.Title getItem() {
    return mItem;
  }

  @NonNull
  public static NewProductRemakeBrandTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewProductRemakeBrandTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewProductRemakeBrandTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeBrandTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<NewProductRemakeBrandTitleItemBinding>inflateInternal(inflater, R.layout.new_product_remake_brand_title_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewProductRemakeBrandTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewProductRemakeBrandTitleItemBinding>inflateInternal(inflater, R.layout.new_product_remake_brand_title_item, null, false, component);
  }

  @Deprecated
  public static NewProductRemakeBrandTitleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (NewProductRemakeBrandTitleItemBinding)bind(component, view, R.layout.new_product_remake_brand_title_item);
  }
}
