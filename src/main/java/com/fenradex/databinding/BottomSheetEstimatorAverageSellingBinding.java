/*
 * Holds the views of the bottom_sheet_estimator_average_selling layout plus an
 * EstimatorAverageSellingViewModel variable, and creates bindings for it. The views are two
 * RecyclerViews, a RelativeLayout detail container, a CircularDismissButton and a title.
 * setViewModel is abstract, so storing the view model and any rebind are left to the concrete
 * class, and getViewModel just returns the field. The non-deprecated bind and inflate overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those call
 * ViewDataBinding.bind or inflateInternal with R.layout.bottom_sheet_estimator_average_selling and
 * cast the result.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.estimator.averageselling.presentation.EstimatorAverageSellingViewModel;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class BottomSheetEstimatorAverageSellingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView averageSellingRecyclerView;
    @NonNull
    public final RecyclerView categoriesRecyclerView;
    @NonNull
    public final RelativeLayout detailContainer;
    @NonNull
    public final CircularDismissButton downArrow;
    @NonNull
    public final TextViewInterSemibold titleText;
    /**
     * Null until a view model is set.
     */
    public EstimatorAverageSellingViewModel viewModel;

    public abstract void setViewModel(@Nullable EstimatorAverageSellingViewModel estimatorAverageSellingViewModel);

    /**
     * The int is the observed-field count for the superclass, and the views are stored in
     * parameter order.
     */
    public BottomSheetEstimatorAverageSellingBinding(Object obj, View view, int i, RecyclerView recyclerView, RecyclerView recyclerView2, RelativeLayout relativeLayout, CircularDismissButton circularDismissButton, TextViewInterSemibold textViewInterSemibold) {
        super(obj, view, i);
        this.averageSellingRecyclerView = recyclerView;
        this.categoriesRecyclerView = recyclerView2;
        this.detailContainer = relativeLayout;
        this.downArrow = circularDismissButton;
        this.titleText = textViewInterSemibold;
    }

    /**
     * The cast assumes the view is the root of a bottom_sheet_estimator_average_selling layout.
     */
    public static BottomSheetEstimatorAverageSellingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetEstimatorAverageSellingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns null when no view model has been set.
     */
    @Nullable
    public EstimatorAverageSellingViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static BottomSheetEstimatorAverageSellingBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BottomSheetEstimatorAverageSellingBinding) ViewDataBinding.bind(obj, view, R.layout.bottom_sheet_estimator_average_selling);
    }

    @Deprecated
    @NonNull
    public static BottomSheetEstimatorAverageSellingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BottomSheetEstimatorAverageSellingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_estimator_average_selling, viewGroup, z, obj);
    }

    @NonNull
    public static BottomSheetEstimatorAverageSellingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetEstimatorAverageSellingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BottomSheetEstimatorAverageSellingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_estimator_average_selling, null, false, obj);
    }
}
