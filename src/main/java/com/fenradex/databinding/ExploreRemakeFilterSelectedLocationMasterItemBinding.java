/*
 * Declares the binding for R.layout.explore_remake_filter_selected_location_master_item. It
 * exposes one RecyclerView, selectedLocationRV, and no data variables, so any list content must be
 * supplied by the caller through that RecyclerView. The inflate and bind factories come in pairs.
 * The overload without a component fetches DataBindingUtil's default component and delegates to
 * the deprecated overload, which calls inflateInternal or the base bind with this layout id.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ExploreRemakeFilterSelectedLocationMasterItemBinding
        extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it always refers to the view mapped when the
     * binding was built.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectedLocationRV;
    /**
     * _localFieldCount goes straight to the base class; the shown subclass passes zero.
     */
    public ExploreRemakeFilterSelectedLocationMasterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView selectedLocationRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedLocationRV = selectedLocationRV;
    }
    @NonNull
    public static ExploreRemakeFilterSelectedLocationMasterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExploreRemakeFilterSelectedLocationMasterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit type argument types the binding that inflateInternal creates for this
        // layout id.
        return ViewDataBinding.<ExploreRemakeFilterSelectedLocationMasterItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_selected_location_master_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExploreRemakeFilterSelectedLocationMasterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExploreRemakeFilterSelectedLocationMasterItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller decides where the view is
        // placed.
        return ViewDataBinding.<ExploreRemakeFilterSelectedLocationMasterItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_selected_location_master_item, null, false, bindingComponent);
    }
    public static ExploreRemakeFilterSelectedLocationMasterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExploreRemakeFilterSelectedLocationMasterItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast only matches when view is the root of this layout; the root of another layout
        // yields a different binding type.
        return (ExploreRemakeFilterSelectedLocationMasterItemBinding)bind(bindingComponent, view, R.layout.explore_remake_filter_selected_location_master_item);
    }
}
