/*
 * Declares the holder for one product row: an image view, a semibold title, a regular subtitle and
 * the ProductsItem they show. Concrete subclasses implement setItem to store the item and schedule
 * a rebind. The constructor only keeps the three views that the subclass passes in. The static
 * inflate and bind overloads target the order_remake_shipping_detail_products_item layout, and the
 * overloads without a binding component pass DataBindingUtil's default one.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.orders.shipping.remake.detail.OrderRemakeShippingDetailsListItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class OrderRemakeShippingDetailProductsItemBinding extends ViewDataBinding {
    /**
     * Holds the row's current item for getItem and for the concrete executeBindings; it is null
     * until setItem is called.
     */
    public OrderRemakeShippingDetailsListItem.ProductsItem mItem;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final TextViewInterRegular subTitleTV;
    @NonNull
    public final TextViewInterSemibold titleTV;

    /**
     * The three views arrive already found in the inflated layout. A subclass must pass them in
     * the order imageView, subTitleTV, titleTV, or two text views of different types would fail
     * their casts.
     */
    public OrderRemakeShippingDetailProductsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView imageView, TextViewInterRegular subTitleTV, TextViewInterSemibold titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.subTitleTV = subTitleTV;
        this.titleTV = titleTV;
    }
    public abstract void setItem(@Nullable OrderRemakeShippingDetailsListItem.ProductsItem Item);

    @Nullable
    public OrderRemakeShippingDetailsListItem.ProductsItem getItem() {
        return mItem;
    }
    @NonNull
    public static OrderRemakeShippingDetailProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderRemakeShippingDetailProductsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, so the caller attaches the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_remake_shipping_detail_products_item, null, false, bindingComponent);
    }

    @NonNull
    public static OrderRemakeShippingDetailProductsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderRemakeShippingDetailProductsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_remake_shipping_detail_products_item, root, attachToRoot, bindingComponent);
    }
    public static OrderRemakeShippingDetailProductsItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderRemakeShippingDetailProductsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this same layout.
        return (OrderRemakeShippingDetailProductsItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.order_remake_shipping_detail_products_item);
    }
}
