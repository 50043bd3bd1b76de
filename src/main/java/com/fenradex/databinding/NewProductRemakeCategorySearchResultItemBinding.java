/*
 * Declares the views and variables that a search-result row binding exposes, plus static entry
 * points that inflate that row's layout or bind a view already inflated from it. The setters are
 * abstract: the concrete binding returned by inflateInternal or bind for this layout id stores the
 * value and schedules the view update. Callers reach the radio button and the two text views
 * through public final fields, which are assigned once in the constructor. The getters return
 * whatever the setters last stored.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter;

public abstract class NewProductRemakeCategorySearchResultItemBinding extends ViewDataBinding {
    /**
     * The three view fields are non-null and fixed for the life of the binding; the concrete
     * binding takes them from its mapped views array.
     */
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioBtn;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular subTitleTV;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold titleTV;
    // variables
    @Nullable
    public com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter.Callbacks mCallbacks;
    /**
     * Writing mItem or mCallbacks directly skips the dirty bits, so the views would not refresh;
     * use setItem or setCallbacks instead.
     */
    @Nullable
    public com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.SearchResult mItem;

    public NewProductRemakeCategorySearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.radiobutton.MaterialRadioButton radioBtn
        , com.fenradex.library.fontView.TextViewInterRegular subTitleTV
        , com.fenradex.library.fontView.TextViewInterSemibold titleTV
    ) {
        // _localFieldCount is the number of observable fields the binding tracks; the concrete
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioBtn = radioBtn;
        this.subTitleTV = subTitleTV;
        this.titleTV = titleTV;
    }
    // variable setters
    public abstract void setCallbacks(@Nullable NewProductRemakeCategoryAdapter.Callbacks callbacks);
    /**
     * Either setter accepts null; in the concrete binding a null item binds an unchecked radio
     * button and a null title, and a null callbacks object makes clicks do nothing.
     */
    public abstract void setItem(@Nullable NewProductRemakeCategoryItem.SearchResult item);
    // variable getters
    @Nullable
    public com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter.Callbacks getCallbacks() {
    return mCallbacks;
}
    @Nullable
    public com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.model.NewProductRemakeCategoryItem.SearchResult getItem() {
    return mItem;
}
    // static bind and inflate methods
    @NonNull
    public static NewProductRemakeCategorySearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewProductRemakeCategorySearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller has to add the returned root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NewProductRemakeCategorySearchResultItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout; if a binding is already stored on it, that
        // binding is returned rather than a new one.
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
    public static NewProductRemakeCategorySearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and returns its binding; when attachToRoot is
        // true, the new view is also added to root.
        return (NewProductRemakeCategorySearchResultItemBinding)ViewDataBinding.<NewProductRemakeCategorySearchResultItemBinding>inflateInternal(inflater, R.layout.new_product_remake_category_search_result_item, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Everytime this method is invoked, it should pass DataBindingUtil.getDefaultComponent()
     * as default value for bindingComponent parameter.
     */
    @Deprecated
    @NonNull
    public static NewProductRemakeCategorySearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NewProductRemakeCategorySearchResultItemBinding)ViewDataBinding.<NewProductRemakeCategorySearchResultItemBinding>inflateInternal(inflater, R.layout.new_product_remake_category_search_result_item, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Everytime this method is invoked, it should pass DataBindingUtil.getDefaultComponent()
     * as default value for bindingComponent parameter.
     */
    @Deprecated
    public static NewProductRemakeCategorySearchResultItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if view was inflated from this search-result layout.
        return (NewProductRemakeCategorySearchResultItemBinding)bind(bindingComponent, view, R.layout.new_product_remake_category_search_result_item);
    }
}
