/*
 * Declares the binding for a carousel row layout with a title text view, a see-all text view and a
 * RecyclerView. All three are exposed as final public fields, so code outside the binding can
 * reach them directly. The bound data is a Carousel from the content list, stored in mItem and set
 * through the abstract setItem. The static factories add DataBindingUtil's default component and
 * delegate to deprecated overloads for the explore_remake_carousel_item layout.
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

public abstract class ExploreRemakeCarouselItemBinding extends ViewDataBinding {
    /**
     * Wraps the response-model Carousel, which the implementation reads through getItem to find
     * the title.
     */
    public ExploreRemakeContentListItem.Carousel mItem;
    /**
     * Not filled by any binding expression. Code that owns this binding must supply its adapter
     * and contents.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView exploreCarouselRV;
    /**
     * Receives fixed underlined text on full refreshes only, never from the item.
     */
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular seeAllBtn;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold titleTV;

    /**
     * The implementation passes the three views in the order RecyclerView, see-all, title, taken
     * from binding slots 3, 2 and 1.
     */
    public ExploreRemakeCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView exploreCarouselRV, com.fenradex.library.fontView.TextViewInterRegular seeAllBtn, com.fenradex.library.fontView.TextViewInterSemibold titleTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exploreCarouselRV = exploreCarouselRV;
        this.seeAllBtn = seeAllBtn;
        this.titleTV = titleTV;
    }

    /**
     * The implementation reads only the nested item's title. The RecyclerView is not populated
     * from it.
     */
    public abstract void setItem(@Nullable com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentListItem.Carousel Item);

    @Nullable
    public com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentListItem.Carousel getItem() {
        return mItem;
    }

    @NonNull
    public static ExploreRemakeCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. Choose attachToRoot false when a RecyclerView
        // adapter attaches the row later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreRemakeCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExploreRemakeCarouselItemBinding bind(@NonNull View view) {
        // Reuses an existing view of this layout. The cast in the deprecated overload assumes that
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated()
    public static ExploreRemakeCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ExploreRemakeCarouselItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.explore_remake_carousel_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated()
    public static ExploreRemakeCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached and without a parent.
        return (ExploreRemakeCarouselItemBinding)ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.explore_remake_carousel_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated()
    public static ExploreRemakeCarouselItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ExploreRemakeCarouselItemBinding)bind(bindingComponent, view, com.fenradex.R.layout.explore_remake_carousel_item);
    }
}
