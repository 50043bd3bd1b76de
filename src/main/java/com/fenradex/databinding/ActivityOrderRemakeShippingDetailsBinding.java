/*
 * Exposes typed references to the views of the order remake shipping details layout and holds the
 * view model that the layout's binding expressions read. Callers get an instance from one of the
 * inflate or bind factories, which hand back the binding that the data binding runtime ties to
 * this layout resource, and then pass in the view model with setViewModel. The view fields are
 * fixed at construction, while the view model can be replaced at any time.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.order.shipping.remake.detail.OrderRemakeShippingDetailViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.customViews.CircularDismissButton;

public abstract class ActivityOrderRemakeShippingDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CircularDismissButton backBtn;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final FenradexShimmerLayout shimmerLayout;
    @NonNull
    public final RecyclerView shippingDetailsRV;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Read by the subclass whenever it rebinds. Assign it through setViewModel rather than
     * directly, because only the setter marks the binding dirty and requests a rebind.
     */
    public OrderRemakeShippingDetailViewModel viewModel;

    public ActivityOrderRemakeShippingDetailsBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            CircularDismissButton backBtn, ConstraintLayout main,
            FenradexShimmerLayout shimmerLayout, RecyclerView shippingDetailsRV,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.main = main;
        this.shimmerLayout = shimmerLayout;
        this.shippingDetailsRV = shippingDetailsRV;
        this.toolbar = toolbar;
    }

    /**
     * Null is accepted: the subclass then treats the screen as not fetching.
     */
    public abstract void setViewModel(@Nullable OrderRemakeShippingDetailViewModel viewModel);

    @Nullable
    public OrderRemakeShippingDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityOrderRemakeShippingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component, so this is the overload to call
        // unless a custom component is needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderRemakeShippingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot as true adds the inflated root to the given parent. The returned
        // binding refers to the inflated layout either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_remake_shipping_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderRemakeShippingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderRemakeShippingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so whoever later adds the root view
        // supplies its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_remake_shipping_details, null, false, component);
    }

    public static ActivityOrderRemakeShippingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderRemakeShippingDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view hierarchy that was already inflated instead of inflating a new one. The
        // cast assumes the view came from this same layout resource.
        return (ActivityOrderRemakeShippingDetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_order_remake_shipping_details);
    }
}
