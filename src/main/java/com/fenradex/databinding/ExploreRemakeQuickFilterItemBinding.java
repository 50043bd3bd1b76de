/*
 * Abstract binding for the quick filter row layout. It exposes the filterTV label and the img
 * image view, together with the bound ExploreRemakeQuickFilterItem.Item. The static factories
 * either inflate R.layout.explore_remake_quick_filter_item or bind an existing view, and the short
 * overloads fill in DataBindingUtil's default component. The concrete subclass's setItem stores
 * the item and triggers the rebind that updates the views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterItem;

public abstract class ExploreRemakeQuickFilterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView filterTV;
    @NonNull
    public final ImageView img;

    /**
     * Set through the subclass's setItem and read back by getItem; it stays null until an item is
     * bound.
     */
    public ExploreRemakeQuickFilterItem.Item mItem;

    public ExploreRemakeQuickFilterItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView filterTV, ImageView img) {
        // The view references are final and are assigned once here from the views the subclass
        // mapped out of the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterTV = filterTV;
        this.img = img;
    }

    public abstract void setItem(@Nullable ExploreRemakeQuickFilterItem.Item item);

    @Nullable
    public ExploreRemakeQuickFilterItem.Item getItem() {
        return mItem;
    }

    @NonNull
    public static ExploreRemakeQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreRemakeQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ExploreRemakeQuickFilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExploreRemakeQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_quick_filter_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ExploreRemakeQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_quick_filter_item, null, false, component);
    }
    @Deprecated
    public static ExploreRemakeQuickFilterItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from this layout, because ViewDataBinding.bind chooses
        // the binding class by the given layout id.
        return (ExploreRemakeQuickFilterItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_quick_filter_item);
    }
}
