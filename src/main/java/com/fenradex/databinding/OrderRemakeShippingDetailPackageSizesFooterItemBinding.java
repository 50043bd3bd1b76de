/*
 * Gives typed access to the package sizes footer's two views, calculatePackageBtn and infoTV, and
 * provides the inflate and bind entry points for its layout. The binding declares no variables, so
 * callers use the views directly and no setter exists.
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

/**
 * Abstract; the subclass finds the views and applies the fixed text to calculatePackageBtn.
 */
public abstract class OrderRemakeShippingDetailPackageSizesFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterSemibold calculatePackageBtn;

  @NonNull
  public final TextViewInterRegular infoTV;

  /**
   * Views arrive already located by the subclass; the field count is passed through to
   * ViewDataBinding.
   */
  public OrderRemakeShippingDetailPackageSizesFooterItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextViewInterSemibold calculatePackageBtn,
      TextViewInterRegular infoTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculatePackageBtn = calculatePackageBtn;
    this.infoTV = infoTV;
  }

  @NonNull
  public static OrderRemakeShippingDetailPackageSizesFooterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderRemakeShippingDetailPackageSizesFooterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRemakeShippingDetailPackageSizesFooterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects R.layout.order_remake_shipping_detail_package_sizes_footer_item; the
    // result is cast to this type.
    return ViewDataBinding.<OrderRemakeShippingDetailPackageSizesFooterItemBinding>inflateInternal(inflater, R.layout.order_remake_shipping_detail_package_sizes_footer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderRemakeShippingDetailPackageSizesFooterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderRemakeShippingDetailPackageSizesFooterItemBinding>inflateInternal(inflater, R.layout.order_remake_shipping_detail_package_sizes_footer_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static OrderRemakeShippingDetailPackageSizesFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRemakeShippingDetailPackageSizesFooterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view must come from this footer layout.
    return (OrderRemakeShippingDetailPackageSizesFooterItemBinding)bind(component, view, R.layout.order_remake_shipping_detail_package_sizes_footer_item);
  }
}
