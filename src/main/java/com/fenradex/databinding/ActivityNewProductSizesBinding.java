/*
 * Declares the typed holder for the activity_new_product_sizes layout: an included toolbar held as
 * its own NewProductOptionToolbarBinding, plus a RecyclerView for the sizes. The short inflate and
 * bind factories fill in DataBindingUtil's default component and defer to the deprecated
 * overloads. Those overloads inflate or bind R.layout.activity_new_product_sizes through
 * ViewDataBinding and cast the result.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;

public abstract class ActivityNewProductSizesBinding extends ViewDataBinding {

    @NonNull
    public final NewProductOptionToolbarBinding newProductOptionToolbar;
    @NonNull
    public final RecyclerView sizesRecyclerView;

    /**
     * The subclass passes 1 as the local field count, which is the slot it uses to observe the
     * included toolbar binding.
     */
    public ActivityNewProductSizesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             NewProductOptionToolbarBinding newProductOptionToolbar,
                                             RecyclerView sizesRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newProductOptionToolbar = newProductOptionToolbar;
        this.sizesRecyclerView = sizesRecyclerView;
    }

    @NonNull
    public static ActivityNewProductSizesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewProductSizesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a binding for a view already inflated from this layout.
     */
    public static ActivityNewProductSizesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewProductSizesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNewProductSizesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product_sizes, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNewProductSizesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (ActivityNewProductSizesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product_sizes, null, false, component);
    }

    @Deprecated
    public static ActivityNewProductSizesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewProductSizesBinding) ViewDataBinding.bind(component, view, R.layout.activity_new_product_sizes);
    }
}
