/*
 * Gives typed access to the fifteen child views and the root ConstraintLayout of the product_box
 * layout, and offers static factories to inflate that layout or bind an inflated view. The
 * factories resolve to ViewDataBinding.bind or inflateInternal with R.layout.product_box.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds every view, including the root passed as productCell, and supplies them through
 * the constructor. After construction, the fields are plain references that callers read directly
 * to set text, images and visibility.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProductBoxBinding extends ViewDataBinding {
    /**
     * A plain TextView, unlike the other text fields, which use the Inter font view classes.
     */
    @NonNull
    public final TextView couponAmountTextView;

    /**
     * A ConstraintLayout of its own inside the product cell, paired with couponAmountTextView in
     * the id table.
     */
    @NonNull
    public final ConstraintLayout couponBadge;

    @NonNull
    public final ShapeableImageView pBoxAvatarIV;

    @NonNull
    public final TextViewInterRegular pBoxBrandTV;

    @NonNull
    public final CardView pBoxCoverCV;

    @NonNull
    public final ImageView pBoxCoverIV;

    @NonNull
    public final TextViewInterRegular pBoxFavCountTV;

    @NonNull
    public final ImageView pBoxHeartIV;

    @NonNull
    public final ImageView pBoxIsSwapableIV;

    @NonNull
    public final TextViewInterMedium pBoxPriceTV;

    @NonNull
    public final TextViewInterRegular pBoxPrimaryBadge;

    @NonNull
    public final TextViewInterRegular pBoxSecondaryBadge;

    @NonNull
    public final TextViewInterRegular pBoxSizeTV;

    /**
     * Declared as a RelativeLayout container, not an ImageView.
     */
    @NonNull
    public final RelativeLayout pBoxStoreProductBadgeIV;

    @NonNull
    public final TextViewInterMedium pBoxUserNameTV;

    /**
     * The layout's root view. The subclass fills it from slot 0 of its binding array.
     */
    @NonNull
    public final ConstraintLayout productCell;

    /**
     * The sixteen views arrive in alphabetical field order, already cast. The subclass passes 0
     * for _localFieldCount because no field is observed.
     */
    public ProductBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView couponAmountTextView, ConstraintLayout couponBadge,
            ShapeableImageView pBoxAvatarIV, TextViewInterRegular pBoxBrandTV, CardView pBoxCoverCV,
            ImageView pBoxCoverIV, TextViewInterRegular pBoxFavCountTV, ImageView pBoxHeartIV,
            ImageView pBoxIsSwapableIV, TextViewInterMedium pBoxPriceTV,
            TextViewInterRegular pBoxPrimaryBadge, TextViewInterRegular pBoxSecondaryBadge,
            TextViewInterRegular pBoxSizeTV, RelativeLayout pBoxStoreProductBadgeIV,
            TextViewInterMedium pBoxUserNameTV, ConstraintLayout productCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponAmountTextView = couponAmountTextView;
        this.couponBadge = couponBadge;
        this.pBoxAvatarIV = pBoxAvatarIV;
        this.pBoxBrandTV = pBoxBrandTV;
        this.pBoxCoverCV = pBoxCoverCV;
        this.pBoxCoverIV = pBoxCoverIV;
        this.pBoxFavCountTV = pBoxFavCountTV;
        this.pBoxHeartIV = pBoxHeartIV;
        this.pBoxIsSwapableIV = pBoxIsSwapableIV;
        this.pBoxPriceTV = pBoxPriceTV;
        this.pBoxPrimaryBadge = pBoxPrimaryBadge;
        this.pBoxSecondaryBadge = pBoxSecondaryBadge;
        this.pBoxSizeTV = pBoxSizeTV;
        this.pBoxStoreProductBadgeIV = pBoxStoreProductBadgeIV;
        this.pBoxUserNameTV = pBoxUserNameTV;
        this.productCell = productCell;
    }

    /**
     * Expects the root of a product_box layout, because the lookup underneath is keyed by that
     * layout id.
     */
    public static ProductBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When false, a non-null
        // root only supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that whatever binding is found for product_box is a ProductBoxBinding.
        return (ProductBoxBinding)ViewDataBinding.bind(component, view, R.layout.product_box);
    }

    @Deprecated
    @NonNull
    public static ProductBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.product_box, wraps the result in its binding and
        // returns it, and the cast narrows the type.
        return (ProductBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_box, root, attachToRoot, component);
    }

    @NonNull
    public static ProductBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's XML layout params stay unapplied until the caller
        // attaches the view.
        return (ProductBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.product_box, null, false, component);
    }
}
