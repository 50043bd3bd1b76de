/*
 * Declares the typed view fields and the inflate and bind factories for the boost statistics
 * layout, leaving the view-model wiring to a subclass through setViewModel. The overloads without
 * a component use DataBindingUtil's default component. The others inflate
 * activity_boost_remake_statistics through ViewDataBinding.inflateInternal, or bind to a view that
 * is already inflated, and cast the result to this type.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.boostRemake.statistics.main.BoostRemakeStatisticsViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;

public abstract class ActivityBoostRemakeStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backBtn;
    @NonNull
    public final RecyclerView boostStaticsRV;
    @NonNull
    public final FenradexShimmerLayout shimmerLayout;
    @NonNull
    public final Toolbar toolbar;


    /**
     * Written by the subclass's setViewModel and returned as-is by getViewModel; it is null until
     * one is set.
     */
    public BoostRemakeStatisticsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass registers; the view arguments
     * come from the subclass's bindings array.
     */
    public ActivityBoostRemakeStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backBtn, RecyclerView boostStaticsRV, FenradexShimmerLayout shimmerLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.boostStaticsRV = boostStaticsRV;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
    }

    @Nullable
    public BoostRemakeStatisticsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BoostRemakeStatisticsViewModel viewModel);


    @NonNull
    public static ActivityBoostRemakeStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBoostRemakeStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityBoostRemakeStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_boost_remake_statistics, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityBoostRemakeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBoostRemakeStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ((ActivityBoostRemakeStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_boost_remake_statistics, null, false, component));
    }
    public static ActivityBoostRemakeStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBoostRemakeStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from the statistics layout; the returned binding is cast to
        // this type.
        return (ActivityBoostRemakeStatisticsBinding)ViewDataBinding.bind(component, view, R.layout.activity_boost_remake_statistics);
    }
}
