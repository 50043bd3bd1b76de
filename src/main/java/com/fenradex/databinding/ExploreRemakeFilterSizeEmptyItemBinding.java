/*
 * Declares the binding for R.layout.explore_remake_filter_size_empty_item, which exposes no views
 * and no variables, so a caller reaches the inflated view only through getRoot(). The static
 * factories delegate in pairs: each overload without a component takes DataBindingUtil's default
 * component and calls the deprecated overload, which in turn calls inflateInternal or the base
 * bind with this layout id and casts the result.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ExploreRemakeFilterSizeEmptyItemBinding
        extends ViewDataBinding {
    /**
     * No view fields are passed, since the layout exposes none.
     */
    public ExploreRemakeFilterSizeEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ExploreRemakeFilterSizeEmptyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExploreRemakeFilterSizeEmptyItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the root view is added to root immediately; with false root only
        // supplies layout params.
        return ViewDataBinding.<ExploreRemakeFilterSizeEmptyItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_size_empty_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExploreRemakeFilterSizeEmptyItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExploreRemakeFilterSizeEmptyItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<ExploreRemakeFilterSizeEmptyItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_size_empty_item, null, false, bindingComponent);
    }
    public static ExploreRemakeFilterSizeEmptyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExploreRemakeFilterSizeEmptyItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast matches only when view is the root of the empty-item layout.
        return (ExploreRemakeFilterSizeEmptyItemBinding)bind(bindingComponent, view, R.layout.explore_remake_filter_size_empty_item);
    }
}
