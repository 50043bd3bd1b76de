/*
 * Declares the binding for the size-selection layout. It exposes the app bar, toolbar, back
 * button, title, content container and size list as final fields, and holds the view model
 * variable used by the generated subclass. Static inflate and bind factories fill in
 * DataBindingUtil's default component when the caller omits one. They then pass this layout's
 * resource to ViewDataBinding, so all of them end in the same library call.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.NewProductRemakeSizeViewModel;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentNewProductRemakeSizeBinding extends ViewDataBinding {

    /**
     * Holds whatever setViewModel last received; getViewModel returns it, and it stays null until
     * set.
     */
    public NewProductRemakeSizeViewModel mViewModel;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout backBtn;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final RecyclerView sizeRV;
    @NonNull
    public final TextViewInterSemibold titleTV;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The library passes in the views it mapped from the inflated tree; _localFieldCount tells the
     * base class how many observable fields the subclass tracks.
     */
    public FragmentNewProductRemakeSizeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout,
        FrameLayout backBtn, ConstraintLayout main, RecyclerView sizeRV, TextViewInterSemibold titleTV,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backBtn = backBtn;
        this.main = main;
        this.sizeRV = sizeRV;
        this.titleTV = titleTV;
        this.toolbar = toolbar;
    }

    /**
     * The subclass overrides this to store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable NewProductRemakeSizeViewModel viewModel);

    @Nullable
    public NewProductRemakeSizeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewProductRemakeSizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the deprecated overload with the default component; with a null root, the
        // attach flag has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewProductRemakeSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewProductRemakeSizeBinding bind(@NonNull View view) {
        // view must belong to this layout, or the cast in the delegated call fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewProductRemakeSizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the next method, each passing this fixed layout
        // resource.
        return ViewDataBinding.<FragmentNewProductRemakeSizeBinding>inflateInternal(inflater, R.layout.fragment_new_product_remake_size, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewProductRemakeSizeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentNewProductRemakeSizeBinding>inflateInternal(inflater, R.layout.fragment_new_product_remake_size, null, false, component);
    }

    @Deprecated
    public static FragmentNewProductRemakeSizeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library resolves the binding from the view and the layout id; the result is cast to
        // this type.
        return (FragmentNewProductRemakeSizeBinding)bind(component, view, R.layout.fragment_new_product_remake_size);
    }
}
