/*
 * Gives typed access to the views of the fragment_payment_product_details layout and to one
 * PaymentProductDetailsViewModel variable. A subclass supplies that variable's setter. Every
 * inflate and bind overload ends in a library call with this one layout id, so each returns a
 * binding over the same view tree. The view fields are set once in the constructor and never
 * change. mViewModel is held here but written only through setViewModel.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.payment.checkout.productDetails.PaymentProductDetailsViewModel;
import com.fenradex.library.fontView.TextViewInterBold;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentPaymentProductDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final RecyclerView productDetailsRV;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextViewInterBold toolbarTitleTV;

    /**
     * Read by getViewModel and by the subclass when it builds the toolbar title. Stays null until
     * setViewModel is called.
     */
    public PaymentProductDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable values the subclass tracks. The view arguments
     * arrive already cast from the bound view array.
     */
    public FragmentPaymentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, MaterialDivider divider, RecyclerView productDetailsRV,
            ConstraintLayout toolbar, TextViewInterBold toolbarTitleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.divider = divider;
        this.productDetailsRV = productDetailsRV;
        this.toolbar = toolbar;
        this.toolbarTitleTV = toolbarTitleTV;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is accepted, and everything that
     * depends on the model then falls back to its empty case.
     */
    public abstract void setViewModel(@Nullable PaymentProductDetailsViewModel viewModel);

    @Nullable
    public PaymentProductDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPaymentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller still has to add the
        // returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_product_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_product_details, null, false, component);
    }

    public static FragmentPaymentProductDetailsBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_payment_product_details tree. The library's
        // general bind result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPaymentProductDetailsBinding)bind(component, view, R.layout.fragment_payment_product_details);
    }
}
