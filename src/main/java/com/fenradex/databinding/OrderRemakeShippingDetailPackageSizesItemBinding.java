/*
 * Holds typed references to a package size row's icon, title, subtitle and price views and the
 * package item bound to them. It also offers the inflate and bind entry points for that row's
 * layout. The subclass's setItem is expected to store the item in mItem, which getItem returns.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem;

/**
 * setItem is abstract; the subclass supplies it along with the view lookup and any view updates.
 * The view fields are final and fixed at construction.
 */
public abstract class OrderRemakeShippingDetailPackageSizesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextViewInterRegular priceTV;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * Last item given to setItem, possibly null. It is public and not final, so a direct write skips
   * any dirty marking and rebind.
   */
  public OrderRemakeShippingDetailsListItem.PackageItem mItem;

  /**
   * Views arrive already located by the subclass, in this parameter order; the field count goes to
   * ViewDataBinding.
   */
  public OrderRemakeShippingDetailPackageSizesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImg, TextViewInterRegular priceTV,
      TextViewInterRegular subTitleTV, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg = iconImg;
    this.priceTV = priceTV;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  /**
   * Implementations should set mItem so getItem stays consistent; null is allowed.
   */
  public abstract void setItem(
      @Nullable OrderRemakeShippingDetailsListItem.PackageItem item);

  @Nullable
  public OrderRemakeShippingDetailsListItem.PackageItem getItem() {
    return mItem;
  }

  @NonNull
  public static OrderRemakeShippingDetailPackageSizesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderRemakeShippingDetailPackageSizesItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent layout params applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRemakeShippingDetailPackageSizesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects R.layout.order_remake_shipping_detail_package_sizes_item; the result
    // is cast to this type.
    return ViewDataBinding.<OrderRemakeShippingDetailPackageSizesItemBinding>inflateInternal(inflater, R.layout.order_remake_shipping_detail_package_sizes_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderRemakeShippingDetailPackageSizesItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned view has no parent.
    return ViewDataBinding.<OrderRemakeShippingDetailPackageSizesItemBinding>inflateInternal(inflater, R.layout.order_remake_shipping_detail_package_sizes_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a recycled row; uses the default
   * component.
   */
  public static OrderRemakeShippingDetailPackageSizesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRemakeShippingDetailPackageSizesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view must come from this package row layout.
    return (OrderRemakeShippingDetailPackageSizesItemBinding)bind(component, view, R.layout.order_remake_shipping_detail_package_sizes_item);
  }
}
