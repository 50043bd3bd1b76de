/*
 * Holds the location-filter screen's views as public final fields, along with the current view
 * model, and offers static ways to build the binding from a layout inflater or from an existing
 * view. Every creation path hands the activity_explore_remake_filter_location layout to the data
 * binding library, which returns the concrete subclass. setViewModel is left to that subclass,
 * while getViewModel just returns the stored field.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public abstract class ActivityExploreRemakeFilterLocationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.fenradex.library.components.progressButton.ProgressButton applyBtn;
    @NonNull
    public final android.widget.FrameLayout backBtn;
    @NonNull
    public final android.widget.FrameLayout buttonWrapper;
    @NonNull
    public final android.widget.ImageView deleteBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView locationRV;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final com.fenradex.library.fontView.EditTextInterRegular searchET;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchWrapper;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular selectAllOrClearBtn;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold titleTV;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Public and non-final so the subclass's setViewModel can assign it; it stays null until a
     * model is set.
     */
    public com.fenradex.controller.exploreRemake.filter.location.ExploreRemakeFilterLocationViewModel viewModel;
    /**
     * The views arrive already located and cast; several share a type, so a swapped argument would
     * still compile and bind the wrong view.
     */
    public ActivityExploreRemakeFilterLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenradex.library.components.progressButton.ProgressButton applyBtn
        , android.widget.FrameLayout backBtn
        , android.widget.FrameLayout buttonWrapper
        , android.widget.ImageView deleteBtn
        , androidx.recyclerview.widget.RecyclerView locationRV
        , androidx.constraintlayout.widget.ConstraintLayout main
        , com.fenradex.library.fontView.EditTextInterRegular searchET
        , androidx.constraintlayout.widget.ConstraintLayout searchWrapper
        , com.fenradex.library.fontView.TextViewInterRegular selectAllOrClearBtn
        , com.fenradex.library.fontView.TextViewInterSemibold titleTV
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The parent must be set up first, and _localFieldCount tells it how many observable
        // fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtn = applyBtn;
        this.backBtn = backBtn;
        this.buttonWrapper = buttonWrapper;
        this.deleteBtn = deleteBtn;
        this.locationRV = locationRV;
        this.main = main;
        this.searchET = searchET;
        this.searchWrapper = searchWrapper;
        this.selectAllOrClearBtn = selectAllOrClearBtn;
        this.titleTV = titleTV;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the model and decide which dirty flags to raise and whether to rebind.
     */
    public abstract void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.location.ExploreRemakeFilterLocationViewModel viewModel);
    @Nullable
    public com.fenradex.controller.exploreRemake.filter.location.ExploreRemakeFilterLocationViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ActivityExploreRemakeFilterLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityExploreRemakeFilterLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true; the library builds the
        // subclass that matches this layout.
        return androidx.databinding.ViewDataBinding.<ActivityExploreRemakeFilterLocationBinding>inflateInternal(inflater, R.layout.activity_explore_remake_filter_location, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExploreRemakeFilterLocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // For a view tree with no parent; the chain ends in inflateInternal with a null root and
        // no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityExploreRemakeFilterLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated tree comes back detached, and the
        // caller must add getRoot() to a parent itself.
        return androidx.databinding.ViewDataBinding.<ActivityExploreRemakeFilterLocationBinding>inflateInternal(inflater, R.layout.activity_explore_remake_filter_location, null, false, component);
    }
    public static ActivityExploreRemakeFilterLocationBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, using the default component, instead of
        // inflating a new tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExploreRemakeFilterLocationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, so that the library
        // returns this binding type.
        return (ActivityExploreRemakeFilterLocationBinding)bind(component, view, R.layout.activity_explore_remake_filter_location);
    }
}
