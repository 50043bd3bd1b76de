/*
 * Declares the holder for the shipping-options bottom sheet: a back button, a progress continue
 * button, two dividers, a shimmer layout, a list of options and a title, plus the view model the
 * layout binds against. The constructor only stores views that a subclass has already found.
 * setViewModel is left to the subclass, which stores the model and rebinds, while getViewModel
 * reads the field. Every inflate and bind overload resolves to the
 * order_remake_shipping_options_bottom_sheet layout, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.order.shipping.remake.options.OrderRemakeShippingOptionsBottomSheetViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class OrderRemakeShippingOptionsBottomSheetBinding extends ViewDataBinding {
    /**
     * This field is public and null until setViewModel runs; getViewModel returns it unchanged.
     */
    public OrderRemakeShippingOptionsBottomSheetViewModel mViewModel;
    @NonNull
    public final CircularDismissButton backBtn;
    @NonNull
    public final ProgressButton continueBtn;
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final MaterialDivider divider2;
    @NonNull
    public final FenradexShimmerLayout shimmerLayout;
    /**
     * This class sets neither an adapter nor a layout manager on the options list.
     */
    @NonNull
    public final RecyclerView shippingOptionsRV;
    @NonNull
    public final TextViewInterSemibold titleTV;

    /**
     * Seven views are passed in a fixed order. A subclass that swaps two views of the same type,
     * such as divider and divider2, would still compile but would bind the wrong view.
     */
    public OrderRemakeShippingOptionsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularDismissButton backBtn, ProgressButton continueBtn, MaterialDivider divider
        , MaterialDivider divider2, FenradexShimmerLayout shimmerLayout, RecyclerView shippingOptionsRV
        , TextViewInterSemibold titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.continueBtn = continueBtn;
        this.divider = divider;
        this.divider2 = divider2;
        this.shimmerLayout = shimmerLayout;
        this.shippingOptionsRV = shippingOptionsRV;
        this.titleTV = titleTV;
    }
    public abstract void setViewModel(@Nullable OrderRemakeShippingOptionsBottomSheetViewModel ViewModel);

    @Nullable
    public OrderRemakeShippingOptionsBottomSheetViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OrderRemakeShippingOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload only to fill in the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderRemakeShippingOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent null and attach false inflate the sheet's root standalone, so the caller attaches
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_remake_shipping_options_bottom_sheet, null, false, bindingComponent);
    }

    @NonNull
    public static OrderRemakeShippingOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderRemakeShippingOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This is the overload the three-argument inflate forwards to, once the default component
        // is filled in.
        return ViewDataBinding.inflateInternal(inflater, R.layout.order_remake_shipping_options_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    public static OrderRemakeShippingOptionsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderRemakeShippingOptionsBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds when the view's binding was created for this layout.
        return (OrderRemakeShippingOptionsBottomSheetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.order_remake_shipping_options_bottom_sheet);
    }
}
