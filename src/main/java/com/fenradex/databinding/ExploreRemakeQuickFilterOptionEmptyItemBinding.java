/*
 * Abstract binding for the quick filter option empty item layout. The layout declares no variables
 * and exposes no named views, so the class carries only the constructor and the static factories.
 * The short inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads either inflate R.layout.explore_remake_quick_filter_option_empty_item
 * or wrap a view that already exists.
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

public abstract class ExploreRemakeQuickFilterOptionEmptyItemBinding extends ViewDataBinding {

    public ExploreRemakeQuickFilterOptionEmptyItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // Passes the local field count straight to ViewDataBinding; this class keeps no fields of
        // its own.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ExploreRemakeQuickFilterOptionEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreRemakeQuickFilterOptionEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static ExploreRemakeQuickFilterOptionEmptyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExploreRemakeQuickFilterOptionEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the matching binding;
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_quick_filter_option_empty_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ExploreRemakeQuickFilterOptionEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_quick_filter_option_empty_item, null, false, component);
    }
    @Deprecated
    public static ExploreRemakeQuickFilterOptionEmptyItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, because bind chooses
        // the binding class by that layout id.
        return (ExploreRemakeQuickFilterOptionEmptyItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_quick_filter_option_empty_item);
    }
}
