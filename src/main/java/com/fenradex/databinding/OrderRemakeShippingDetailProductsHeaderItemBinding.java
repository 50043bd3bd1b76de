/*
 * Declares the holder for a products-header row, keeping the product count string in a public
 * field and offering static factories that inflate or attach the
 * order_remake_shipping_detail_products_header_item layout. Subclasses supply setProductCount,
 * which stores the value and triggers a rebind, while getProductCount only reads the field. Each
 * overload without a binding component fills in DataBindingUtil's default component and forwards
 * to the overload that takes one.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class OrderRemakeShippingDetailProductsHeaderItemBinding extends ViewDataBinding {
    /**
     * The concrete executeBindings reads this field; it stays null until setProductCount runs.
     */
    public String mProductCount;

    public OrderRemakeShippingDetailProductsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setProductCount(@Nullable String ProductCount);

    @Nullable
    public String getProductCount() {
        return mProductCount;
    }
    @NonNull
    public static OrderRemakeShippingDetailProductsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderRemakeShippingDetailProductsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach set to false the row is inflated detached, so no parent
        // layout params are applied and the caller attaches it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_remake_shipping_detail_products_header_item, null, false, bindingComponent);
    }

    @NonNull
    public static OrderRemakeShippingDetailProductsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderRemakeShippingDetailProductsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated row is added to root straight away.
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_remake_shipping_detail_products_header_item, root, attachToRoot, bindingComponent);
    }
    public static OrderRemakeShippingDetailProductsHeaderItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderRemakeShippingDetailProductsHeaderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for a view already inflated from this layout and casts it to this
        // type.
        return (OrderRemakeShippingDetailProductsHeaderItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.order_remake_shipping_detail_products_header_item);
    }
}
