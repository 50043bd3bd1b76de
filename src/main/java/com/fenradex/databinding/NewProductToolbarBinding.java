/*
 * Exposes the views of a toolbar layout as public final fields: the Toolbar itself, a close-button
 * container, a title text and a progress bar. The static inflate overloads create the layout from
 * new_product_toolbar, either detached or under a given parent, and the bind overloads wrap an
 * existing view of that layout. The short forms fetch the default component and forward to the
 * deprecated forms, which do the work.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class NewProductToolbarBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout closeButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextViewInterSemibold title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Every field is assigned here and nowhere else, so the views stay fixed for the binding's
     * lifetime.
     */
    public NewProductToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout closeButton, ProgressBar progressBar, TextViewInterSemibold title,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static NewProductToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewProductToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (NewProductToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_toolbar, null, false, bindingComponent);
    }

    @NonNull
    public static NewProductToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root immediately; with false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewProductToolbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewProductToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_toolbar, root, attachToRoot, bindingComponent);
    }

    public static NewProductToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewProductToolbarBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Expects the root view of a new_product_toolbar tree, because the cast assumes that
        // layout.
        return (NewProductToolbarBinding)bind(bindingComponent, view, R.layout.new_product_toolbar);
    }
}
