/*
 * Exposes the single ShapeableImageView of the popular-item header layout and holds the
 * response-model Item it displays. Its static factories inflate that layout or bind an existing
 * view through the ViewDataBinding helpers. They return the concrete subclass, whose setItem
 * schedules loading the item's image into this view.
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
import com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListResponseModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExploreRemakeBrandListHeaderPopularItemBinding extends ViewDataBinding {

    /**
     * This is the layout's root view as well as its only bound view, as the subclass's constructor
     * shows.
     */
    @NonNull
    public final ShapeableImageView userAvatarImg;

    /**
     * Assigned by the subclass's setItem before it marks the binding dirty, and read during
     * executeBindings to get the image URL. It is null until set.
     */
    public ExploreRemakeBrandListResponseModel.Item mItem;

    /**
     * The subclass passes bindings[0] here, since the image view is the root of the hierarchy.
     */
    public ExploreRemakeBrandListHeaderPopularItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                             ShapeableImageView userAvatarImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userAvatarImg = userAvatarImg;
    }

    public abstract void setItem(@Nullable ExploreRemakeBrandListResponseModel.Item item);

    @Nullable
    public ExploreRemakeBrandListResponseModel.Item getItem() {
        return mItem;
    }

    /**
     * Uses the default component. root and attachToRoot follow the usual LayoutInflater rules for
     * layout parameters and attaching.
     */
    @NonNull
    public static ExploreRemakeBrandListHeaderPopularItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreRemakeBrandListHeaderPopularItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id decides both what is inflated and which binding class is instantiated.
        return ViewDataBinding.<ExploreRemakeBrandListHeaderPopularItemBinding>inflateInternal(inflater, R.layout.explore_remake_brand_list_header_popular_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExploreRemakeBrandListHeaderPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned view is detached and its root layout parameters are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreRemakeBrandListHeaderPopularItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object component) {
        // A null root with attachToRoot false leaves it to the caller to add the view to a parent.
        return ViewDataBinding.<ExploreRemakeBrandListHeaderPopularItemBinding>inflateInternal(inflater, R.layout.explore_remake_brand_list_header_popular_item, null, false, component);
    }

    public static ExploreRemakeBrandListHeaderPopularItemBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreRemakeBrandListHeaderPopularItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the runtime mapping this layout to a subclass of this type.
        return (ExploreRemakeBrandListHeaderPopularItemBinding)bind(component, view, R.layout.explore_remake_brand_list_header_popular_item);
    }
}
