/*
 * Declares the binding for the category item layout, exposing one ImageView and holding a
 * content-list CategoryItem in mItem. setItem is left abstract for an implementation to store the
 * item and schedule view updates. Static factories fill in DataBindingUtil's default component and
 * forward to deprecated overloads. These inflate or bind the explore_remake_category_item layout
 * and cast the result to this class.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentListItem;

public abstract class ExploreRemakeCategoryItemBinding extends ViewDataBinding {
    /**
     * Null until setItem is called. getItem returns this field directly.
     */
    public ExploreRemakeContentListItem.CategoryItem mItem;
    /**
     * Public and final, assigned once in the constructor from the view the implementation passes
     * in.
     */
    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * Subclasses pass the ImageView they located in the layout after the base arguments.
     */
    public ExploreRemakeCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Any implementation must record the new item and request a rebind. The view is not updated
     * synchronously.
     */
    public abstract void setItem(@Nullable com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentListItem.CategoryItem Item);

    @Nullable
    public com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentListItem.CategoryItem getItem() {
        return mItem;
    }

    @NonNull
    public static ExploreRemakeCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. root may be null when the view is not to be
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreRemakeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreRemakeCategoryItemBinding bind(@NonNull View view) {
        // Binds an existing view rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static ExploreRemakeCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ExploreRemakeCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.explore_remake_category_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated()
    public static ExploreRemakeCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned view itself.
        return (ExploreRemakeCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.explore_remake_category_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated()
    public static ExploreRemakeCategoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ExploreRemakeCategoryItemBinding)bind(bindingComponent, view, com.fenradex.R.layout.explore_remake_category_item);
    }
}
