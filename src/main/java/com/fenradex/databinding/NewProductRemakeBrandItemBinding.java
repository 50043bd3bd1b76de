/*
 * Declares the binding for one brand row: a radio button view plus two bindable values, a
 * callbacks object and the brand item shown in the row. Setting either value goes through the
 * abstract setters, which a subclass implements to store it in the public fields and schedule a
 * rebind; the getters return whatever those fields hold. The static inflate and bind overloads all
 * resolve against the new_product_remake_brand_item layout.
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

public abstract class NewProductRemakeBrandItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read when the row is clicked, not when it is drawn; null
     * is allowed.
     */
    public NewProductRemakeBrandAdapter.Callbacks callbacks;
    /**
     * Row data; null is allowed and leaves the row's text and check state at their empty values on
     * the next pass.
     */
    public NewProductRemakeBrandItem.Item item;
    @NonNull
    public final MaterialRadioButton radioBtn;
    public NewProductRemakeBrandItemBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, MaterialRadioButton radioBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioBtn = radioBtn;
    }


    /**
     * The subclass stores the value and marks a dirty bit, so callers should use this rather than
     * writing the field directly.
     */
    public abstract void setCallbacks(@Nullable NewProductRemakeBrandAdapter.Callbacks callbacks);
    public abstract void setItem(@Nullable NewProductRemakeBrandItem.Item item);

    /**
     * Returns the field as last stored, with no copy and no rebind.
     */
    @Nullable
    public NewProductRemakeBrandAdapter.Callbacks getCallbacks() {
        return callbacks;
    }
    @Nullable
    public NewProductRemakeBrandItem.Item getItem() {
        return item;
    }

    @NonNull
    public static NewProductRemakeBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewProductRemakeBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((NewProductRemakeBrandItemBinding)inflateInternal(inflater, R.layout.new_product_remake_brand_item, root, attachToRoot, component));
    }
    @NonNull
    public static NewProductRemakeBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewProductRemakeBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((NewProductRemakeBrandItemBinding)inflateInternal(inflater, R.layout.new_product_remake_brand_item, null, false, component));
    }
    public static NewProductRemakeBrandItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewProductRemakeBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewProductRemakeBrandItemBinding)bind(component, view, R.layout.new_product_remake_brand_item);
    }
}
