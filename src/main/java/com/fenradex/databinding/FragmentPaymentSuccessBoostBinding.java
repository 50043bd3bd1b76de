/*
 * Gives typed access to the views of the fragment_payment_success_boost layout and holds one
 * PaymentBuyResponseModel variable, item, whose setter a subclass supplies. Every inflate and bind
 * overload ends in a library call with this one layout id. The six view fields are set once in the
 * constructor. mItem is written only through setItem, and getItem returns whatever was last set,
 * or null.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentPaymentSuccessBoostBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView boostProductsRV;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressButton navigateBtn;

    @NonNull
    public final TextViewInterRegular subTitle;

    @NonNull
    public final TextViewInterSemibold titleTV;

    /**
     * Stays null until setItem is called. The subclass reads it when deciding the products list's
     * visibility.
     */
    public PaymentBuyResponseModel mItem;

    /**
     * _localFieldCount counts the observable values the subclass tracks. The six views arrive
     * already cast from the bound array.
     */
    public FragmentPaymentSuccessBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView boostProductsRV, MaterialDivider divider, ImageView imageView, ProgressButton navigateBtn,
            TextViewInterRegular subTitle, TextViewInterSemibold titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boostProductsRV = boostProductsRV;
        this.divider = divider;
        this.imageView = imageView;
        this.navigateBtn = navigateBtn;
        this.subTitle = subTitle;
        this.titleTV = titleTV;
    }

    /**
     * Implementations store the item and schedule a rebind. Null is accepted.
     */
    public abstract void setItem(@Nullable PaymentBuyResponseModel item);

    @Nullable
    public PaymentBuyResponseModel getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentPaymentSuccessBoostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true, the new tree is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentSuccessBoostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the caller to add the root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentSuccessBoostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_success_boost, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentSuccessBoostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_success_boost, null, false, component);
    }

    public static FragmentPaymentSuccessBoostBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_payment_success_boost tree. The general bind
        // result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentSuccessBoostBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPaymentSuccessBoostBinding)bind(component, view, R.layout.fragment_payment_success_boost);
    }
}
