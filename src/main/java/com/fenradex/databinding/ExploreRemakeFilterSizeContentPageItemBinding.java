/*
 * Declares the binding for R.layout.explore_remake_filter_size_content_page_item, which exposes
 * one RecyclerView, sizeRV, and no data variables, so its rows come from whatever adapter the
 * caller attaches. The static inflate and bind pairs share one path: the overload without a
 * component takes DataBindingUtil's default component and passes it to the deprecated overload,
 * which calls inflateInternal or the base bind with this layout id and casts the result.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ExploreRemakeFilterSizeContentPageItemBinding
        extends ViewDataBinding {
    /**
     * Final, assigned once in the constructor from the mapped view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sizeRV;
    /**
     * The subclass passes zero for _localFieldCount, since this layout watches no observable
     * fields.
     */
    public ExploreRemakeFilterSizeContentPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView sizeRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sizeRV = sizeRV;
    }
    @NonNull
    public static ExploreRemakeFilterSizeContentPageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExploreRemakeFilterSizeContentPageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, root only supplies layout params for the
        // new view.
        return ViewDataBinding.<ExploreRemakeFilterSizeContentPageItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_size_content_page_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExploreRemakeFilterSizeContentPageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExploreRemakeFilterSizeContentPageItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<ExploreRemakeFilterSizeContentPageItemBinding>inflateInternal(inflater, R.layout.explore_remake_filter_size_content_page_item, null, false, bindingComponent);
    }
    public static ExploreRemakeFilterSizeContentPageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExploreRemakeFilterSizeContentPageItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // View must be the root of an inflated explore_remake_filter_size_content_page_item layout
        // for the cast to match.
        return (ExploreRemakeFilterSizeContentPageItemBinding)bind(bindingComponent, view, R.layout.explore_remake_filter_size_content_page_item);
    }
}
