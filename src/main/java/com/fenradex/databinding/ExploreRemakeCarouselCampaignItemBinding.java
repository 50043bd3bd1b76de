/*
 * Declares the typed binding for the campaign carousel item layout. It holds the bound
 * CarouselItem in mItem, leaves setItem to the implementation, and offers static factories. Each
 * short factory fills in DataBindingUtil's default component and forwards to a deprecated
 * overload, which inflates or binds the explore_remake_carousel_campaign_item layout and casts the
 * result to this type.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel;

public abstract class ExploreRemakeCarouselCampaignItemBinding extends ViewDataBinding {
    /**
     * Written by setItem in the implementation. getItem returns it as is, and it stays null until
     * an item is set.
     */
    public ExploreRemakeResponseModel.CarouselItem mItem;

    /**
     * This binding passes no view references to the base class, so callers get no direct handle on
     * its views.
     */
    public ExploreRemakeCarouselCampaignItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind. The views change on the
     * next executeBindings, not during this call.
     */
    public abstract void setItem(@Nullable com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.CarouselItem Item);

    @Nullable
    public com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.CarouselItem getItem() {
        return mItem;
    }

    @NonNull
    public static ExploreRemakeCarouselCampaignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root also supplies layout parameters for the inflated view. With attachToRoot true, the
        // view is added to root as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreRemakeCarouselCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreRemakeCarouselCampaignItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static ExploreRemakeCarouselCampaignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ExploreRemakeCarouselCampaignItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.explore_remake_carousel_campaign_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated()
    public static ExploreRemakeCarouselCampaignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (ExploreRemakeCarouselCampaignItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.explore_remake_carousel_campaign_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated()
    public static ExploreRemakeCarouselCampaignItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ExploreRemakeCarouselCampaignItemBinding)bind(bindingComponent, view, com.fenradex.R.layout.explore_remake_carousel_campaign_item);
    }
}
