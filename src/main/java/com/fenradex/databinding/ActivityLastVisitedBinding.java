/*
 * Declares typed handles for the last-visited screen's views, plus the inflate and bind entry
 * points for R.layout.activity_last_visited. Inflate overloads end in inflateInternal and bind
 * overloads end in the base bind, both with the same layout id. The concrete subclass implements
 * setViewModel and decides how a LastVisitedViewModel drives these views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.R;
import com.fenradex.controller.lastVisited.LastVisitedViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;

/**
 * Abstract; the object a factory returns is the concrete type built for this layout, which
 * supplies setViewModel and the binding logic.
 */
public abstract class ActivityLastVisitedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backButton;
    @NonNull
    public final RecyclerView lastVisitedRV;
    @NonNull
    public final CoordinatorLayout main;
    @NonNull
    public final FenradexShimmerLayout shimmerLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setViewModel runs; getViewModel returns it exactly as stored.
     */
    public LastVisitedViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed values; the last-visited subclass
     * passes two.
     */
    public ActivityLastVisitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout backButton, RecyclerView lastVisitedRV, CoordinatorLayout main,
        FenradexShimmerLayout shimmerLayout, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.lastVisitedRV = lastVisitedRV;
        this.main = main;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable LastVisitedViewModel viewModel);

    @Nullable
    public LastVisitedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLastVisitedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component, which may be null, before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLastVisitedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is not attached and no parent layout params are
        // applied to it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLastVisitedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLastVisitedBinding>inflateInternal(inflater, R.layout.activity_last_visited, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLastVisitedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityLastVisitedBinding>inflateInternal(inflater, R.layout.activity_last_visited, root, attachToRoot, component);
    }

    public static ActivityLastVisitedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLastVisitedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.activity_last_visited.
        return (ActivityLastVisitedBinding)bind(component, view, R.layout.activity_last_visited);
    }
}
