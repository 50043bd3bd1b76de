package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.model.NewProductRemakeColorItem;

/**
 * Base binding for one color swatch row. It exposes the swatch image and the selection tick and
 * holds the item variable.
 */
public abstract class NewProductRemakeColorItemBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView colorImg;
    @NonNull
    public final android.widget.ImageView selectedColorTick;
    // variables
    @Nullable
    public com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.model.NewProductRemakeColorItem mItem;

    /**
     * The order colorImg, selectedColorTick matches the subclass passing slots 1 and 2. Reordering
     * one side without the other swaps the views.
     */
    public NewProductRemakeColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView colorImg
        , android.widget.ImageView selectedColorTick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorImg = colorImg;
        this.selectedColorTick = selectedColorTick;
    }
    // variable setters
    public abstract void setItem(@Nullable NewProductRemakeColorItem item);
    // variable getters
    @Nullable
    public com.fenradex.controller.newProductRemake.presentation.fragment.color.presentation.model.NewProductRemakeColorItem getItem() {
    return mItem;
}
    // static bind and inflate methods
    @NonNull
    public static NewProductRemakeColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewProductRemakeColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from new_product_remake_color_item for the cast below to hold.
     */
    public static NewProductRemakeColorItemBinding bind(@NonNull View view) {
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
    public static NewProductRemakeColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to this binding class.
        return (NewProductRemakeColorItemBinding)ViewDataBinding.<NewProductRemakeColorItemBinding>inflateInternal(inflater, R.layout.new_product_remake_color_item, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Everytime this method is invoked, it should pass DataBindingUtil.getDefaultComponent()
     * as default value for bindingComponent parameter.
     */
    @Deprecated
    @NonNull
    public static NewProductRemakeColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and detached from any root.
        return (NewProductRemakeColorItemBinding)ViewDataBinding.<NewProductRemakeColorItemBinding>inflateInternal(inflater, R.layout.new_product_remake_color_item, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Everytime this method is invoked, it should pass DataBindingUtil.getDefaultComponent()
     * as default value for bindingComponent parameter.
     */
    @Deprecated
    public static NewProductRemakeColorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewProductRemakeColorItemBinding)bind(bindingComponent, view, R.layout.new_product_remake_color_item);
    }
}
