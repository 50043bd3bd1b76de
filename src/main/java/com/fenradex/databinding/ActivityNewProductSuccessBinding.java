/*
 * Declares the typed holder for the activity_new_product_success layout. It exposes a product
 * image, price and brand text views, and two RelativeLayout buttons named callToActionButton and
 * skipButton. The subclass fills these fields through the constructor from its bindings array. The
 * static factories either inflate R.layout.activity_new_product_success or wrap a view already
 * built from it, and the overloads without a component supply DataBindingUtil's default component
 * before deferring to the deprecated ones.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class ActivityNewProductSuccessBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so it refers to the same view for
     * the binding's whole life.
     */
    @NonNull
    public final RelativeLayout callToActionButton;
    @NonNull
    public final TextViewInterRegular productBrandView;
    @NonNull
    public final ImageView productImageView;
    @NonNull
    public final TextViewInterRegular productPriceView;
    @NonNull
    public final RelativeLayout skipButton;

    /**
     * A subclass must pass each view in this parameter position, which differs from its slot in
     * the layout's bindings array.
     */
    public ActivityNewProductSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               RelativeLayout callToActionButton,
                                               TextViewInterRegular productBrandView,
                                               ImageView productImageView,
                                               TextViewInterRegular productPriceView,
                                               RelativeLayout skipButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callToActionButton = callToActionButton;
        this.productBrandView = productBrandView;
        this.productImageView = productImageView;
        this.productPriceView = productPriceView;
        this.skipButton = skipButton;
    }

    @NonNull
    public static ActivityNewProductSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewProductSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewProductSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewProductSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNewProductSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product_success, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNewProductSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return (ActivityNewProductSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_product_success, null, false, component);
    }

    @Deprecated
    public static ActivityNewProductSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view hierarchy already inflated from this layout, using the given component.
        return (ActivityNewProductSuccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_new_product_success);
    }
}
