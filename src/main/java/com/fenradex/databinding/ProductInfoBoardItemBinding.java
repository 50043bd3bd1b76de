/*
 * Binding for product_info_board_item: a key text view, a value text view and the InfoBoardItem
 * currently shown. Callers pass the item to setItem, whose subclass implementation stores it in
 * mItem and schedules a rebind; getItem reads the same field back. The static factories inflate or
 * wrap the layout through the library and cast the result to this type.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.productPage.ProductDetailsResponse;

public abstract class ProductInfoBoardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold keyTV;

  @NonNull
  public final TextViewInterRegular valueTV;

  /**
   * Written by setItem and read once per pass by executeBindings; it may be null, and then both
   * texts are bound to null.
   */
  public ProductDetailsResponse.InfoBoardItem mItem;

  public ProductInfoBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewInterSemibold keyTV, TextViewInterRegular valueTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyTV = keyTV;
    this.valueTV = valueTV;
  }

  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind as well as storing the
   * item.
   */
  public abstract void setItem(@Nullable ProductDetailsResponse.InfoBoardItem item);

  @Nullable
  public ProductDetailsResponse.InfoBoardItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component; the lookup by layout id happens in the deprecated two-argument
   * bind.
   */
  public static ProductInfoBoardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductInfoBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductInfoBoardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductInfoBoardItemBinding)bind(component, view, R.layout.product_info_board_item);
  }

  @Deprecated
  @NonNull
  public static ProductInfoBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductInfoBoardItemBinding)inflateInternal(inflater, R.layout.product_info_board_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductInfoBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductInfoBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductInfoBoardItemBinding)inflateInternal(inflater, R.layout.product_info_board_item, null, false, component);
  }
}
