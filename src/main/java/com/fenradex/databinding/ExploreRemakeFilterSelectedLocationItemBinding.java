/*
 * Declares the binding for the selected-location row layout. It holds the text view cityTV and the
 * SearchFilterOptionItem to show in it, and offers static factories that inflate or bind
 * R.layout.explore_remake_filter_selected_location_item. Each overload without a component gets
 * DataBindingUtil's default component and hands off to the deprecated overload that takes one.
 * That overload calls inflateInternal or the base bind with this layout id. The concrete subclass
 * implements setItem, which stores the item and schedules the refresh of cityTV.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel;

public abstract class ExploreRemakeFilterSelectedLocationItemBinding
        extends ViewDataBinding {

    @Nullable
    public ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem getItem() {
        // Returns the value last stored into item, or null before any setItem; reading it never
        // triggers a rebind.
        return item;
    }

    @NonNull
    public final com.fenradex.library.fontView.TextViewInterMedium cityTV;
    /**
     * Callers should go through this rather than assigning item directly, because only the
     * implementation marks the binding dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem item);
    /**
     * The subclass passes the view it mapped for cityTV; _localFieldCount is the number of watched
     * observable fields, zero in the shown subclass.
     */
    public ExploreRemakeFilterSelectedLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenradex.library.fontView.TextViewInterMedium cityTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityTV = cityTV;
    }
    /**
     * Public and mutable; writing it directly skips the dirty bit and rebind request that setItem
     * performs, so cityTV keeps its old text until something else forces executeBindings.
     */
    public ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem item;
    @NonNull
    public static ExploreRemakeFilterSelectedLocationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExploreRemakeFilterSelectedLocationItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false root only
        // supplies layout params, and a null root gives a detached view.
        return ViewDataBinding.<ExploreRemakeFilterSelectedLocationItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_selected_location_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExploreRemakeFilterSelectedLocationItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExploreRemakeFilterSelectedLocationItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Behaves like the four-argument form with no parent and attachToRoot false, so the
        // returned root gets no layout params from a parent.
        return ViewDataBinding.<ExploreRemakeFilterSelectedLocationItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_selected_location_item, null, false, bindingComponent);
    }
    public static ExploreRemakeFilterSelectedLocationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExploreRemakeFilterSelectedLocationItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated explore_remake_filter_selected_location_item
        // layout for this cast to match.
        return (ExploreRemakeFilterSelectedLocationItemBinding)bind(bindingComponent, view, R.layout.explore_remake_filter_selected_location_item);
    }
}
