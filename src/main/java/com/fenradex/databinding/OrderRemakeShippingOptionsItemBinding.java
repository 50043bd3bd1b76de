/*
 * Declares the views and the item variable for one shipping-option row, plus static ways to get
 * such a binding. A binding is made either by inflating the order_remake_shipping_options_item
 * layout or by attaching to an existing view. The concrete subclass supplies setItem and the
 * binding logic. This class only stores the views passed in and exposes the current item through
 * mItem and getItem.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public abstract class OrderRemakeShippingOptionsItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the current row item. It is written by setItem in the subclass and is null until then.
     */
    public com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem mItem;
    public OrderRemakeShippingOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView cargoImg
        , com.fenradex.library.fontView.TextViewInterRegular subTitleTV
        , com.fenradex.library.fontView.TextViewInterRegular textViewInterRegular17
        , com.fenradex.library.fontView.TextViewInterSemibold titleTV
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cargoImg = cargoImg;
        this.subTitleTV = subTitleTV;
        this.textViewInterRegular17 = textViewInterRegular17;
        this.titleTV = titleTV;
    }
    /**
     * In OrderRemakeShippingOptionsItemBindingImpl this stores the item, marks it dirty and
     * requests a rebind. A null item is accepted and binds as an unselected, empty row.
     */
    public abstract void setItem(@Nullable com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem item);
    @Nullable
    public com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingOptionsResponse.OrderShippingOptionsItem getItem() {
        return mItem;
    }
    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView cargoImg;
    @androidx.annotation.NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular subTitleTV;
    @androidx.annotation.NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular textViewInterRegular17;
    @androidx.annotation.NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold titleTV;

    @androidx.annotation.NonNull
    public static OrderRemakeShippingOptionsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, passing the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static OrderRemakeShippingOptionsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static OrderRemakeShippingOptionsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflation goes through the base class, so the binding class that matches this layout is
        // created.
        return androidx.databinding.ViewDataBinding.<OrderRemakeShippingOptionsItemBinding>inflateInternal(inflater, com.fenradex.R.layout.order_remake_shipping_options_item, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static OrderRemakeShippingOptionsItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<OrderRemakeShippingOptionsItemBinding>inflateInternal(inflater, com.fenradex.R.layout.order_remake_shipping_options_item, null, false, component);
    }
    public static OrderRemakeShippingOptionsItemBinding bind(@androidx.annotation.NonNull View view) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderRemakeShippingOptionsItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects the view to come from order_remake_shipping_options_item.
        return (OrderRemakeShippingOptionsItemBinding)bind(component, view, com.fenradex.R.layout.order_remake_shipping_options_item);
    }
}
