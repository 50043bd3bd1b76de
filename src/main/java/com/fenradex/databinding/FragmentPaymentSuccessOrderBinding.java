/*
 * Declares the base binding for the order payment-success screen. It holds one final field per
 * view of the fragment_payment_success_order layout, plus the PaymentBuyResponseModel item that
 * the layout reads. Code reaches an instance only through the static inflate or bind overloads,
 * which hand the same layout resource to the data binding library. The concrete subclass
 * implements setItem, which stores the item and schedules a rebind. After that rebind, the order
 * id, date, price, seller name, avatar and card visibility all come from this one item, and
 * getItem returns the stored item.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Declared abstract, so the library creates the concrete subclass for this layout, and that
 * subclass fills the view fields.
 */
public abstract class FragmentPaymentSuccessOrderBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked non-null. It is set once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final ShapeableImageView avatarImg;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressButton navigateBtn;

    @NonNull
    public final TextViewInterRegular orderDateTV;

    @NonNull
    public final ImageView orderDirectionIV;

    @NonNull
    public final MaterialCardView orderItemCardView;

    @NonNull
    public final TextViewInterSemibold orderPriceCurrencyTV;

    @NonNull
    public final TextViewInterSemibold orderPriceTV;

    @NonNull
    public final TextViewInterRegular orderRelatedIdTv;

    @NonNull
    public final TextViewInterSemibold orderStatusTV;

    @NonNull
    public final RecyclerView ordersProductsRV;

    @NonNull
    public final Layer sellerLayer;

    @NonNull
    public final MaterialDivider separator;

    @NonNull
    public final TextViewInterSemibold titleTV;

    @NonNull
    public final TextViewInterSemibold userNameTV;

    /**
     * Holds the last value passed to setItem and may be null. With a null item, the next binding
     * pass clears every text bound to it and hides the order card.
     */
    public PaymentBuyResponseModel mItem;

    /**
     * The view arguments are assigned to fields in the order they are given. A subclass must pass
     * them in this exact order, because several share the same type and would not be caught by the
     * compiler if swapped.
     */
    public FragmentPaymentSuccessOrderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView avatarImg, ConstraintLayout constraintLayout,
        ImageView imageView, ProgressButton navigateBtn, TextViewInterRegular orderDateTV,
        ImageView orderDirectionIV, MaterialCardView orderItemCardView,
        TextViewInterSemibold orderPriceCurrencyTV, TextViewInterSemibold orderPriceTV,
        TextViewInterRegular orderRelatedIdTv, TextViewInterSemibold orderStatusTV,
        RecyclerView ordersProductsRV, Layer sellerLayer, MaterialDivider separator,
        TextViewInterSemibold titleTV, TextViewInterSemibold userNameTV) {
        // _localFieldCount tells the library how many observable fields to track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImg = avatarImg;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.navigateBtn = navigateBtn;
        this.orderDateTV = orderDateTV;
        this.orderDirectionIV = orderDirectionIV;
        this.orderItemCardView = orderItemCardView;
        this.orderPriceCurrencyTV = orderPriceCurrencyTV;
        this.orderPriceTV = orderPriceTV;
        this.orderRelatedIdTv = orderRelatedIdTv;
        this.orderStatusTV = orderStatusTV;
        this.ordersProductsRV = ordersProductsRV;
        this.sellerLayer = sellerLayer;
        this.separator = separator;
        this.titleTV = titleTV;
        this.userNameTV = userNameTV;
    }

    /**
     * Implementations only store the item and request a rebind. Views change on the next binding
     * pass, not inside this call.
     */
    public abstract void setItem(@Nullable PaymentBuyResponseModel item);

    @Nullable
    public PaymentBuyResponseModel getItem() {
        // Returns the field directly, so the result is whatever was last set, including null.
        return mItem;
    }

    @NonNull
    public static FragmentPaymentSuccessOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, then delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentSuccessOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_payment_success_order under root, attaching it only
        // when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_success_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaymentSuccessOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached. The caller adds it to a view hierarchy,
        // for example by returning it from onCreateView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentSuccessOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, the same as the one-argument overload but with an
        // explicit component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_success_order, null, false, component);
    }

    public static FragmentPaymentSuccessOrderBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentSuccessOrderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only when view is the root of fragment_payment_success_order.
        return (FragmentPaymentSuccessOrderBinding)bind(component, view, R.layout.fragment_payment_success_order);
    }
}
