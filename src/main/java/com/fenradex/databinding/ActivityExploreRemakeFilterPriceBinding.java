/*
 * Holds the price-filter screen's fourteen views and its view model for a concrete subclass to
 * bind. The constructor stores each view as a public final field, and the static inflate and bind
 * methods hand the activity_explore_remake_filter_price layout to the data binding library, which
 * builds that subclass. Callers either inflate a fresh view tree or wrap one already inflated from
 * this layout. The forms that take a component argument are deprecated, and the others pass the
 * default component.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public abstract class ActivityExploreRemakeFilterPriceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.fenradex.library.components.progressButton.ProgressButton applyBtn;
    @NonNull
    public final android.widget.FrameLayout backBtn;
    @NonNull
    public final android.widget.FrameLayout buttonWrapper;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider divider;
    @NonNull
    public final com.fenradex.library.fontView.EditTextInterRegular highestPriceET;
    @NonNull
    public final com.fenradex.library.components.textInputLayout.FenradexInputLayout highestPriceInputLayout;
    @NonNull
    public final android.widget.ImageView imageView34;
    @NonNull
    public final com.fenradex.library.fontView.EditTextInterRegular lowestPriceET;
    @NonNull
    public final com.fenradex.library.components.textInputLayout.FenradexInputLayout lowestPriceInputLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView priceRangeRV;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular selectAllOrClearBtn;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold titleTV;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Public and non-final so the subclass's setViewModel can store the model; getViewModel
     * returns it, and it stays null until set.
     */
    public com.fenradex.controller.exploreRemake.filter.price.ExploreRemakeFilterPriceViewModel mViewModel;
    /**
     * Receives the views already located and cast; the argument order must match what the subclass
     * passes, because several views share a type and a swap would still compile.
     */
    public ActivityExploreRemakeFilterPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenradex.library.components.progressButton.ProgressButton applyBtn
        , android.widget.FrameLayout backBtn
        , android.widget.FrameLayout buttonWrapper
        , com.google.android.material.divider.MaterialDivider divider
        , com.fenradex.library.fontView.EditTextInterRegular highestPriceET
        , com.fenradex.library.components.textInputLayout.FenradexInputLayout highestPriceInputLayout
        , android.widget.ImageView imageView34
        , com.fenradex.library.fontView.EditTextInterRegular lowestPriceET
        , com.fenradex.library.components.textInputLayout.FenradexInputLayout lowestPriceInputLayout
        , androidx.constraintlayout.widget.ConstraintLayout main
        , androidx.recyclerview.widget.RecyclerView priceRangeRV
        , com.fenradex.library.fontView.TextViewInterRegular selectAllOrClearBtn
        , com.fenradex.library.fontView.TextViewInterSemibold titleTV
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount sizes the parent's table of observed fields; the value comes from the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtn = applyBtn;
        this.backBtn = backBtn;
        this.buttonWrapper = buttonWrapper;
        this.divider = divider;
        this.highestPriceET = highestPriceET;
        this.highestPriceInputLayout = highestPriceInputLayout;
        this.imageView34 = imageView34;
        this.lowestPriceET = lowestPriceET;
        this.lowestPriceInputLayout = lowestPriceInputLayout;
        this.main = main;
        this.priceRangeRV = priceRangeRV;
        this.selectAllOrClearBtn = selectAllOrClearBtn;
        this.titleTV = titleTV;
        this.toolbar = toolbar;
    }
    /**
     * Left abstract: the concrete binding decides which flags to raise and whether to rebind.
     */
    public abstract void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.price.ExploreRemakeFilterPriceViewModel viewModel);
    @Nullable
    public com.fenradex.controller.exploreRemake.filter.price.ExploreRemakeFilterPriceViewModel getViewModel() {
        // Returns whatever was last stored, possibly null.
        return mViewModel;
    }
    @NonNull
    public static ActivityExploreRemakeFilterPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityExploreRemakeFilterPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true; the returned binding is
        // the subclass matching this layout.
        return androidx.databinding.ViewDataBinding.<ActivityExploreRemakeFilterPriceBinding>inflateInternal(inflater, R.layout.activity_explore_remake_filter_price, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExploreRemakeFilterPriceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // For a view tree with no parent; the chain ends in inflateInternal with a null root and
        // no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityExploreRemakeFilterPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the inflated tree detached, so the caller
        // must place it, for example by passing getRoot() to setContentView.
        return androidx.databinding.ViewDataBinding.<ActivityExploreRemakeFilterPriceBinding>inflateInternal(inflater, R.layout.activity_explore_remake_filter_price, null, false, component);
    }
    public static ActivityExploreRemakeFilterPriceBinding bind(@NonNull android.view.View view) {
        // Wraps an existing view inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExploreRemakeFilterPriceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout, so that the library
        // returns this binding type.
        return (ActivityExploreRemakeFilterPriceBinding)bind(component, view, R.layout.activity_explore_remake_filter_price);
    }
}
