/*
 * Binding for the package sizes header layout, which exposes no named views and no variables; it
 * only provides the inflate and bind entry points that return a binding for
 * R.layout.order_remake_shipping_detail_package_sizes_header. Callers use it only to inflate the
 * layout or attach to a view made from it.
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

/**
 * Has no view fields, so getRoot is the only way to reach the layout's view.
 */
public abstract class OrderRemakeShippingDetailPackageSizesHeaderBinding extends ViewDataBinding {
  /**
   * The field count is passed straight to ViewDataBinding; the subclass gives 0.
   */
  public OrderRemakeShippingDetailPackageSizesHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderRemakeShippingDetailPackageSizesHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderRemakeShippingDetailPackageSizesHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRemakeShippingDetailPackageSizesHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and the result is cast to this type.
    return ViewDataBinding.<OrderRemakeShippingDetailPackageSizesHeaderBinding>inflateInternal(inflater, R.layout.order_remake_shipping_detail_package_sizes_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderRemakeShippingDetailPackageSizesHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderRemakeShippingDetailPackageSizesHeaderBinding>inflateInternal(inflater, R.layout.order_remake_shipping_detail_package_sizes_header, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static OrderRemakeShippingDetailPackageSizesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRemakeShippingDetailPackageSizesHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view must come from this header layout.
    return (OrderRemakeShippingDetailPackageSizesHeaderBinding)bind(component, view, R.layout.order_remake_shipping_detail_package_sizes_header);
  }
}
