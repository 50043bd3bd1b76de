/*
 * Holds typed references to the views of the empty-state brand list row and to the Empty item it
 * shows. Its static factories either inflate that layout or wrap a view that is already inflated.
 * Every factory passes the same layout resource to the ViewDataBinding helpers, so the object
 * returned is a concrete subclass that implements setItem and applies the item to the views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListItem;

/**
 * The class is abstract because setItem has no body here, so callers get an instance only through
 * inflate or bind.
 */
public abstract class ExploreRemakeBrandListEmptyItemBinding extends ViewDataBinding {

    /**
     * Each view reference is final and is assigned once in the constructor, so it stays tied to
     * the one view hierarchy this binding wraps.
     */
    @NonNull
    public final LottieAnimationView lottieFetchingAnimationView;

    @NonNull
    public final ImageView noResultImg;

    @NonNull
    public final TextViewInterRegular noResultSubTV;

    @NonNull
    public final TextViewInterBold noResultTV;

    @NonNull
    public final FrameLayout recommendBrandBtn;

    /**
     * Holds the last Empty item assigned through the subclass's setItem and is read back by
     * getItem. It is null until something assigns it.
     */
    public ExploreRemakeBrandListItem.Empty mItem;

    /**
     * The concrete subclass calls this once it has located the views. _localFieldCount tells
     * ViewDataBinding how many observable fields it has to track.
     */
    public ExploreRemakeBrandListEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     LottieAnimationView lottieFetchingAnimationView, ImageView noResultImg, TextViewInterRegular noResultSubTV, TextViewInterBold noResultTV, FrameLayout recommendBrandBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieFetchingAnimationView = lottieFetchingAnimationView;
        this.noResultImg = noResultImg;
        this.noResultSubTV = noResultSubTV;
        this.noResultTV = noResultTV;
        this.recommendBrandBtn = recommendBrandBtn;
    }

    public abstract void setItem(@Nullable ExploreRemakeBrandListItem.Empty item);

    @Nullable
    public ExploreRemakeBrandListItem.Empty getItem() {
        return mItem;
    }

    /**
     * Uses the app-wide default binding component. root supplies the layout parameters, and
     * attachToRoot decides whether the inflated view is also added to root.
     */
    @NonNull
    public static ExploreRemakeBrandListEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreRemakeBrandListEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflation and the choice of binding class are keyed on this layout id, so it must
        // be the layout that this class describes.
        return ViewDataBinding.<ExploreRemakeBrandListEmptyItemBinding>inflateInternal(inflater, R.layout.explore_remake_brand_list_empty_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExploreRemakeBrandListEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated hierarchy comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreRemakeBrandListEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // Because root is null and attachToRoot is false, the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<ExploreRemakeBrandListEmptyItemBinding>inflateInternal(inflater, R.layout.explore_remake_brand_list_empty_item, null, false, component);
    }

    /**
     * Binds an existing hierarchy inflated from this layout instead of inflating a new one.
     */
    public static ExploreRemakeBrandListEmptyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreRemakeBrandListEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the runtime mapping this layout id to a subclass of this type.
        return (ExploreRemakeBrandListEmptyItemBinding)bind(component, view, R.layout.explore_remake_brand_list_empty_item);
    }
}
