/*
 * Declares the binding for the size header row, R.layout.explore_remake_filter_size_header_item.
 * It exposes no views and holds one variable, an ExploreRemakeFilterSizeContentItem.Header in
 * mItem. A subclass supplies setItem, and getItem reads mItem back. The static inflate and bind
 * pairs route through DataBindingUtil's default component to inflateInternal or the base bind with
 * this layout id.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ExploreRemakeFilterSizeHeaderItemBinding
        extends ViewDataBinding {

    @Nullable
    public com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem.Header getItem() {
        // Returns the value last stored in mItem, or null before one is set; reading it does not
        // trigger a rebind.
        return mItem;
    }

    /**
     * No view fields are passed, because the layout exposes none to callers.
     */
    public ExploreRemakeFilterSizeHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Public and mutable; assigning it directly bypasses setItem, so any refresh that setItem
     * schedules does not happen.
     */
    public com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem.Header mItem;
    @NonNull
    public static ExploreRemakeFilterSizeHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExploreRemakeFilterSizeHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, root only supplies layout params.
        return ViewDataBinding.<ExploreRemakeFilterSizeHeaderItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_size_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExploreRemakeFilterSizeHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExploreRemakeFilterSizeHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller places the returned root.
        return ViewDataBinding.<ExploreRemakeFilterSizeHeaderItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_size_header_item, null, false, bindingComponent);
    }
    public static ExploreRemakeFilterSizeHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExploreRemakeFilterSizeHeaderItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of the size header layout.
        return (ExploreRemakeFilterSizeHeaderItemBinding)bind(bindingComponent, view, R.layout.explore_remake_filter_size_header_item);
    }
    /**
     * Implementations store the header so that getItem returns it; callers should use this rather
     * than writing mItem.
     */
    public abstract void setItem(@Nullable com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizeContentItem.Header item);
}
