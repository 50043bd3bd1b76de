/*
 * Abstract binding for the quick filter chip layout. It holds the layout's single text view, chip,
 * and the bound ChildOptionsItem, and it offers static inflate and bind factories. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * do the real work against R.layout.explore_remake_quick_filter_chip_item. The subclass implements
 * setItem so that it stores the item and schedules a rebind.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel;

public abstract class ExploreRemakeQuickFilterChipItemBinding extends ViewDataBinding {
    @NonNull
    public final TextViewInterRegular chip;

    /**
     * Written by the subclass's setItem; getItem returns it unchanged and gives null until an item
     * is set.
     */
    public ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem mItem;

    public ExploreRemakeQuickFilterChipItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextViewInterRegular chip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }

    public abstract void setItem(@Nullable ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem item);

    @Nullable
    public ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem getItem() {
        return mItem;
    }

    @NonNull
    public static ExploreRemakeQuickFilterChipItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; root may be null when nothing
        // is to be attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreRemakeQuickFilterChipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ExploreRemakeQuickFilterChipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExploreRemakeQuickFilterChipItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_quick_filter_chip_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ExploreRemakeQuickFilterChipItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.explore_remake_quick_filter_chip_item, null, false, component);
    }
    @Deprecated
    public static ExploreRemakeQuickFilterChipItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, because
        // ViewDataBinding.bind picks the binding class by the layout id passed here.
        return (ExploreRemakeQuickFilterChipItemBinding)ViewDataBinding.bind(component, view, R.layout.explore_remake_quick_filter_chip_item);
    }
}
