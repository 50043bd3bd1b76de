/*
 * Declares the typed binding for the celebrity carousel item layout, holding a CarouselItem in
 * mItem and leaving setItem abstract. Its static factories resolve the default component from
 * DataBindingUtil and forward to deprecated overloads. Those overloads inflate or bind the
 * explore_remake_carousel_celebrity_item layout and cast the result to this class.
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

public abstract class ExploreRemakeCarouselCelebrityItemBinding extends ViewDataBinding {
    /**
     * Null until setItem runs in the implementation. getItem returns it unchanged.
     */
    public ExploreRemakeResponseModel.CarouselItem mItem;

    /**
     * Only the local field count is passed on, because no view fields are declared here.
     */
    public ExploreRemakeCarouselCelebrityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations only record the change and schedule a rebind. The views update later, in
     * executeBindings.
     */
    public abstract void setItem(@Nullable com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.CarouselItem Item);

    @Nullable
    public com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel.CarouselItem getItem() {
        return mItem;
    }

    @NonNull
    public static ExploreRemakeCarouselCelebrityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form lets the caller choose a parent and whether to attach to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreRemakeCarouselCelebrityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreRemakeCarouselCelebrityItemBinding bind(@NonNull View view) {
        // Use this for a view that already exists, for example one inflated from the same layout
        // elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static ExploreRemakeCarouselCelebrityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ExploreRemakeCarouselCelebrityItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.explore_remake_carousel_celebrity_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated()
    public static ExploreRemakeCarouselCelebrityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means no layout parameters from a container are applied during inflation.
        return (ExploreRemakeCarouselCelebrityItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.explore_remake_carousel_celebrity_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated()
    public static ExploreRemakeCarouselCelebrityItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ExploreRemakeCarouselCelebrityItemBinding)bind(bindingComponent, view, com.fenradex.R.layout.explore_remake_carousel_celebrity_item);
    }
}
