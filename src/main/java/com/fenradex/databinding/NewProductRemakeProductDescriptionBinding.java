/*
 * Declares the binding for the product-description layout. Static inflate and bind methods produce
 * an instance from that layout resource, and the constructor stores the counter, description
 * field, error and explanation views it receives. Its one variable, the view model, sits in a
 * public field with an abstract setter, so a subclass controls how a new view model turns into
 * view updates and flow observation.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

/**
 * A set of data binding bindings for new_product_remake_product_description.xml
 */
public abstract class NewProductRemakeProductDescriptionBinding extends ViewDataBinding {

    /**
     * Views come from the inflated tree, and index is forwarded to ViewDataBinding unchanged.
     */
    public  NewProductRemakeProductDescriptionBinding(Object bindingComponent, View root, int index,
            TextViewInterMedium counterTV, EditTextInterRegular descriptionET, TextViewInterRegular errorTV,
            TextViewInterSemibold explanationTV) {
        super(bindingComponent, root, index);
        this.counterTV = counterTV;
        this.descriptionET = descriptionET;
        this.errorTV = errorTV;
        this.explanationTV = explanationTV;
    }

    @NonNull
    public static NewProductRemakeProductDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewProductRemakeProductDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding registered for this layout is this type.
        return (NewProductRemakeProductDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_product_description, root, attachToRoot, component);
    }

    @NonNull
    public static NewProductRemakeProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewProductRemakeProductDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NewProductRemakeProductDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_product_description, null, false, component);
    }

    public static NewProductRemakeProductDescriptionBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewProductRemakeProductDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewProductRemakeProductDescriptionBinding)ViewDataBinding.bind(component, view, R.layout.new_product_remake_product_description);
    }

    /**
     * Abstract so the implementation can dirty its state and rebind; writing the field directly
     * skips that.
     */
    public abstract void setViewModel(@Nullable NewProductRemakeViewModel viewModel);

    @Nullable
    public NewProductRemakeViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public final TextViewInterMedium counterTV;
    /**
     * The editable field whose text the implementation binds in both directions.
     */
    @NonNull
    public final EditTextInterRegular descriptionET;
    @NonNull
    public final TextViewInterRegular errorTV;
    @NonNull
    public final TextViewInterSemibold explanationTV;
    /**
     * Public and mutable; the implementation reads it on every rebind and inside its text-change
     * listener.
     */
    public NewProductRemakeViewModel viewModel;
}
