/*
 * Declares the binding for a popular-brand row: a radio button view plus two bindable values,
 * callbacks and the brand item, held in the public mCallbacks and mItem fields. The setters are
 * abstract, so the storing and any rebinding they trigger come from a subclass, while the getters
 * return the fields as they stand. Every inflate and bind overload uses the
 * new_product_remake_brand_popular_item layout.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview.NewProductRemakeBrandAdapter;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class NewProductRemakeBrandPopularItemBinding extends ViewDataBinding {

    /**
     * Public and non-final, so the getters return whatever was last written here, whether by a
     * setter or directly.
     */
    public NewProductRemakeBrandAdapter.Callbacks mCallbacks;
    public NewProductRemakeBrandItem.Item mItem;
    @NonNull
    public final MaterialRadioButton radioBtn;
    public NewProductRemakeBrandPopularItemBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, MaterialRadioButton radioBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioBtn = radioBtn;
    }


    /**
     * Both setters accept null.
     */
    public abstract void setCallbacks(@Nullable NewProductRemakeBrandAdapter.Callbacks callbacks);
    public abstract void setItem(@Nullable NewProductRemakeBrandItem.Item item);

    /**
     * Returns the field without copying it or scheduling a rebind.
     */
    @Nullable
    public NewProductRemakeBrandAdapter.Callbacks getCallbacks() {
        return mCallbacks;
    }
    @Nullable
    public NewProductRemakeBrandItem.Item getItem() {
        return mItem;
    }

    /**
     * Uses DataBindingUtil's default component; the deprecated overloads take an explicit one.
     */
    @NonNull
    public static NewProductRemakeBrandPopularItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewProductRemakeBrandPopularItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((NewProductRemakeBrandPopularItemBinding)inflateInternal(inflater, R.layout.new_product_remake_brand_popular_item, root, attachToRoot, component));
    }
    @NonNull
    public static NewProductRemakeBrandPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewProductRemakeBrandPopularItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((NewProductRemakeBrandPopularItemBinding)inflateInternal(inflater, R.layout.new_product_remake_brand_popular_item, null, false, component));
    }
    /**
     * For a view already inflated from new_product_popular layout, using the default component.
     */
    public static NewProductRemakeBrandPopularItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewProductRemakeBrandPopularItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewProductRemakeBrandPopularItemBinding)bind(component, view, R.layout.new_product_remake_brand_popular_item);
    }
}
