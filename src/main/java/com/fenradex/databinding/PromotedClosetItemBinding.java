/*
 * Exposes the views of R.layout.promoted_closet_item as public final fields and supplies static
 * bind and inflate entry points. Each overload without a component argument passes
 * DataBindingUtil's default component to an overload that takes one. That overload asks
 * ViewDataBinding to inflate or bind the layout, then casts the returned binding to this type.
 * PromotedClosetItemBindingImpl supplies the actual view references through the constructor.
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

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.card.MaterialCardView;

public abstract class PromotedClosetItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextViewInterRegular brand;
    @NonNull
    public final Layer favoriteButton;
    @NonNull
    public final TextViewInterRegular favoriteCount;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final TextViewInterMedium priceView;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final MaterialCardView productImageCardView;
    @NonNull
    public final ConstraintLayout showOthersBox;
    @NonNull
    public final TextViewInterMedium showOthersBoxText;
    @NonNull
    public final TextViewInterRegular size;

    /**
     * Views arrive in alphabetical order of field name. Several share a type (three ImageViews,
     * three TextViewInterRegular, two TextViewInterMedium), so swapping two arguments would still
     * compile but would wire the wrong view to a field.
     */
    public PromotedClosetItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , TextViewInterRegular brand
        , Layer favoriteButton
        , TextViewInterRegular favoriteCount
        , ImageView favoriteIcon
        , TextViewInterMedium priceView
        , ImageView productImage
        , MaterialCardView productImageCardView
        , ConstraintLayout showOthersBox
        , TextViewInterMedium showOthersBoxText
        , TextViewInterRegular size
    ) {
        // _localFieldCount is the number of observable fields the binding tracks;
        // PromotedClosetItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.brand = brand;
        this.favoriteButton = favoriteButton;
        this.favoriteCount = favoriteCount;
        this.favoriteIcon = favoriteIcon;
        this.priceView = priceView;
        this.productImage = productImage;
        this.productImageCardView = productImageCardView;
        this.showOthersBox = showOthersBox;
        this.showOthersBoxText = showOthersBoxText;
        this.size = size;
    }

    public static PromotedClosetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PromotedClosetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PromotedClosetItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        // The binding class created is chosen by the layout id passed here, and the result is cast
        // to this type.
        return (PromotedClosetItemBinding)ViewDataBinding.bind(component, view, R.layout.promoted_closet_item);
    }

    @Deprecated
    @NonNull
    public static PromotedClosetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the inflated view is not added to root, although root can
        // still supply layout parameters during inflation.
        return (PromotedClosetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.promoted_closet_item, root, attachToRoot, component);
    }

    @NonNull
    public static PromotedClosetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PromotedClosetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the item is inflated detached and without parent
        // layout parameters.
        return (PromotedClosetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.promoted_closet_item, null, false, component);
    }
}
