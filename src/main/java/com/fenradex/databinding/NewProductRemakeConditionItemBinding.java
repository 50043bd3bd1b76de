package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.model.NewProductRemakeConditionItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.recyclerview.NewProductRemakeConditionAdapter;

/**
 * Base binding for one condition row. It exposes the description, radio and title views and holds
 * the callbacks and item variables.
 */
public abstract class NewProductRemakeConditionItemBinding extends ViewDataBinding {
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular descriptionTV;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioBtn;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold titleTV;
    // variables
    @Nullable
    public com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.recyclerview.NewProductRemakeConditionAdapter.Callbacks mCallbacks;
    @Nullable
    public com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.model.NewProductRemakeConditionItem mItem;

    /**
     * View arguments arrive in the order descriptionTV, radioBtn, titleTV, and the subclass must
     * supply them in this order.
     */
    public NewProductRemakeConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenradex.library.fontView.TextViewInterRegular descriptionTV
        , com.google.android.material.radiobutton.MaterialRadioButton radioBtn
        , com.fenradex.library.fontView.TextViewInterSemibold titleTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionTV = descriptionTV;
        this.radioBtn = radioBtn;
        this.titleTV = titleTV;
    }
    // variable setters
    public abstract void setCallbacks(@Nullable NewProductRemakeConditionAdapter.Callbacks callbacks);
    /**
     * Abstract so the subclass can set dirty bits and request a rebind. Writing mItem directly
     * does not update the views.
     */
    public abstract void setItem(@Nullable NewProductRemakeConditionItem item);
    // variable getters
    @Nullable
    public com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.recyclerview.NewProductRemakeConditionAdapter.Callbacks getCallbacks() {
    return mCallbacks;
}
    @Nullable
    public com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.model.NewProductRemakeConditionItem getItem() {
    return mItem;
}
    // static bind and inflate methods
    @NonNull
    public static NewProductRemakeConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that fills in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewProductRemakeConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from new_product_remake_condition_item, because the cast
     * below assumes this binding type.
     */
    public static NewProductRemakeConditionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Everytime this method is invoked, it should pass DataBindingUtil.getDefaultComponent()
     * as default value for bindingComponent parameter.
     */
    @Deprecated
    @NonNull
    public static NewProductRemakeConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to this binding class.
        return (NewProductRemakeConditionItemBinding)ViewDataBinding.<NewProductRemakeConditionItemBinding>inflateInternal(inflater, R.layout.new_product_remake_condition_item, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Everytime this method is invoked, it should pass DataBindingUtil.getDefaultComponent()
     * as default value for bindingComponent parameter.
     */
    @Deprecated
    @NonNull
    public static NewProductRemakeConditionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching to a root.
        return (NewProductRemakeConditionItemBinding)ViewDataBinding.<NewProductRemakeConditionItemBinding>inflateInternal(inflater, R.layout.new_product_remake_condition_item, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Everytime this method is invoked, it should pass DataBindingUtil.getDefaultComponent()
     * as default value for bindingComponent parameter.
     */
    @Deprecated
    public static NewProductRemakeConditionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view using this layout id and the given component.
        return (NewProductRemakeConditionItemBinding)bind(bindingComponent, view, R.layout.new_product_remake_condition_item);
    }
}
