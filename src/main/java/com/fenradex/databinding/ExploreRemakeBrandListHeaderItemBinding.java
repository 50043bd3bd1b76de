/*
 * Exposes the header row of the brand list, whose only named view is a RecyclerView, and holds the
 * Header item for that row. Its static factories inflate the header layout or bind an existing
 * view through the ViewDataBinding helpers, and return the concrete subclass that implements
 * setItem.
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
import com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListItem;

public abstract class ExploreRemakeBrandListHeaderItemBinding extends ViewDataBinding {

    /**
     * Only the nested RecyclerView is exposed. The binding never fills it, because the subclass's
     * executeBindings does nothing but clear flags, so whoever holds this binding must give it an
     * adapter and data.
     */
    @NonNull
    public final RecyclerView brandPopularRV;

    /**
     * Set by the subclass's setItem and returned by getItem. It is null until an item is assigned.
     */
    public ExploreRemakeBrandListItem.Header mItem;

    /**
     * Receives the RecyclerView that the subclass pulled from its bindings array, and passes the
     * local field count on to ViewDataBinding.
     */
    public ExploreRemakeBrandListHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      RecyclerView brandPopularRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandPopularRV = brandPopularRV;
    }

    public abstract void setItem(@Nullable ExploreRemakeBrandListItem.Header item);

    @Nullable
    public ExploreRemakeBrandListItem.Header getItem() {
        return mItem;
    }

    /**
     * Delegates with the default component. attachToRoot controls whether the new view is added to
     * root or only uses root's layout parameters.
     */
    @NonNull
    public static ExploreRemakeBrandListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreRemakeBrandListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The header layout id selects both the XML to inflate and the binding class the runtime
        // creates.
        return ViewDataBinding.<ExploreRemakeBrandListHeaderItemBinding>inflateInternal(inflater, R.layout.explore_remake_brand_list_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExploreRemakeBrandListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the returned root view is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreRemakeBrandListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // A null root with attachToRoot false leaves attaching the view to the caller.
        return ViewDataBinding.<ExploreRemakeBrandListHeaderItemBinding>inflateInternal(inflater, R.layout.explore_remake_brand_list_header_item, null, false, component);
    }

    public static ExploreRemakeBrandListHeaderItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the header layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreRemakeBrandListHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the runtime maps the header layout to a subclass of this type.
        return (ExploreRemakeBrandListHeaderItemBinding)bind(component, view, R.layout.explore_remake_brand_list_header_item);
    }
}
