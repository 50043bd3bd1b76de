/*
 * Exposes the brand image of a carousel item and holds the explore response's CarouselItem for it.
 * Its static factories inflate the carousel brand layout or bind an existing view through the
 * ViewDataBinding helpers. They return the concrete subclass, which implements setItem.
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
import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ExploreRemakeCarouselBrandItemBinding extends ViewDataBinding {

    /**
     * The only view this binding exposes. It is final and assigned once in the constructor.
     */
    @NonNull
    public final ShapeableImageView brandImg;

    /**
     * Set by the subclass's setItem and returned by getItem. It is null until an item is assigned.
     */
    public ExploreRemakeResponseModel.CarouselItem mItem;

    /**
     * The subclass calls this after locating the image view, passing its local field count on to
     * ViewDataBinding.
     */
    public ExploreRemakeCarouselBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ShapeableImageView brandImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandImg = brandImg;
    }

    public abstract void setItem(@Nullable ExploreRemakeResponseModel.CarouselItem item);

    @Nullable
    public ExploreRemakeResponseModel.CarouselItem getItem() {
        return mItem;
    }

    /**
     * Uses the default component. root and attachToRoot follow the usual LayoutInflater rules for
     * layout parameters and attaching.
     */
    @NonNull
    public static ExploreRemakeCarouselBrandItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreRemakeCarouselBrandItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The carousel layout id determines both the inflated XML and the binding class that is
        // instantiated.
        return ViewDataBinding.<ExploreRemakeCarouselBrandItemBinding>inflateInternal(inflater, R.layout.explore_remake_carousel_brand_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExploreRemakeCarouselBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the returned view is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreRemakeCarouselBrandItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // With a null root and attachToRoot false, the caller must add the view to a parent.
        return ViewDataBinding.<ExploreRemakeCarouselBrandItemBinding>inflateInternal(inflater, R.layout.explore_remake_carousel_brand_item, null, false, component);
    }

    public static ExploreRemakeCarouselBrandItemBinding bind(@NonNull View view) {
        // Binds an already inflated carousel view instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreRemakeCarouselBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the runtime mapping this layout to a subclass of this type.
        return (ExploreRemakeCarouselBrandItemBinding)bind(component, view, R.layout.explore_remake_carousel_brand_item);
    }
}
