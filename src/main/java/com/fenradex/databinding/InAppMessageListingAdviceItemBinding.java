/*
 * Declares the binding for one listing-advice item. It holds seven final view fields plus one data
 * variable, mItem, of type InAppMessageListResponse.AppMessageListingAdvicesItem. Subclasses
 * implement setItem, and getItem only returns whatever mItem currently holds. Instances come from
 * the inflate overloads, which inflate in_app_message_listing_advice_item, or from bind on an
 * existing root view. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class InAppMessageListingAdviceItemBinding extends ViewDataBinding {

    /**
     * mItem is public and not final, and it is null until something assigns it; getItem reads it
     * directly.
     */
    public InAppMessageListResponse.AppMessageListingAdvicesItem mItem;

    @NonNull
    public final ProgressButton actionBtn;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RecyclerView likersRV;

    @NonNull
    public final TextViewInterSemibold priceTV;

    @NonNull
    public final ShapeableImageView productImg;

    @NonNull
    public final TextViewInterSemibold recommendedPriceTV;

    @NonNull
    public final TextViewInterSemibold titleTV;

    /**
     * The parameters are in alphabetical order of field name, so whatever builds this binding must
     * pass the views in that order.
     */
    public InAppMessageListingAdviceItemBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, ProgressButton actionBtn,
                                                   MaterialCardView cardView,
                                                   RecyclerView likersRV,
                                                   TextViewInterSemibold priceTV,
                                                   ShapeableImageView productImg,
                                                   TextViewInterSemibold recommendedPriceTV,
                                                   TextViewInterSemibold titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.cardView = cardView;
        this.likersRV = likersRV;
        this.priceTV = priceTV;
        this.productImg = productImg;
        this.recommendedPriceTV = recommendedPriceTV;
        this.titleTV = titleTV;
    }

    /**
     * Abstract, so the subclass for the layout decides how a new item reaches the views; null is
     * allowed.
     */
    public abstract void setItem(@Nullable InAppMessageListResponse.AppMessageListingAdvicesItem item);

    @Nullable
    public InAppMessageListResponse.AppMessageListingAdvicesItem getItem() {
        // Returns the stored field without starting a binding pass.
        return mItem;
    }

    @NonNull
    public static InAppMessageListingAdviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InAppMessageListingAdviceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InAppMessageListingAdviceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot,
                                                               @Nullable Object component) {
        // Inflates in_app_message_listing_advice_item and returns its binding typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.in_app_message_listing_advice_item,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InAppMessageListingAdviceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Nothing is attached, so the caller adds getRoot(), for example as a list item view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.in_app_message_listing_advice_item,
                null, false, component);
    }

    public static InAppMessageListingAdviceItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InAppMessageListingAdviceItemBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // The view must be the root of in_app_message_listing_advice_item, or the cast to this
        // type fails.
        return (InAppMessageListingAdviceItemBinding)bind(component, view, R.layout.in_app_message_listing_advice_item);
    }
}
