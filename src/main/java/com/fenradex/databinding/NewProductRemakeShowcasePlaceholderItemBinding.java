/*
 * Inflates or attaches to the placeholder item layout, which exposes no named views and no
 * variables. Each static factory resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the placeholder layout id, and the subclass supplies the rebinding
 * methods.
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

@SuppressWarnings("unchecked")
public abstract class NewProductRemakeShowcasePlaceholderItemBinding extends ViewDataBinding {

    /**
     * Only passes its arguments up, as there are no view fields to assign.
     */
    public NewProductRemakeShowcasePlaceholderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Pass the RecyclerView or other parent as root so the layout's root attributes resolve
     * against it, with attachToRoot false when the parent adds the view itself.
     */
    @NonNull
    public static NewProductRemakeShowcasePlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewProductRemakeShowcasePlaceholderItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewProductRemakeShowcasePlaceholderItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (NewProductRemakeShowcasePlaceholderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_showcase_placeholder_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static NewProductRemakeShowcasePlaceholderItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NewProductRemakeShowcasePlaceholderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_showcase_placeholder_item,
                null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from the placeholder layout, using the default
     * component; the result is cast to this type.
     */
    public static NewProductRemakeShowcasePlaceholderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewProductRemakeShowcasePlaceholderItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (NewProductRemakeShowcasePlaceholderItemBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.new_product_remake_showcase_placeholder_item);
    }
}
