/*
 * Declares the binding for the recommended-price card layout. Static inflate and bind methods turn
 * that layout resource into an instance of this type, and the constructor stores the radio button,
 * suggestion icon and suggestion text views it is handed. Two variables, a callbacks holder and a
 * price-card item, live in public fields. Their setters are abstract, so a subclass decides how a
 * new value reaches the views, while the getters only read the fields.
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

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPriceItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPricesAdapter;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * A set of data binding bindings for new_product_remake_price_recommended_item_price_card.xml
 */
public abstract class NewProductRemakePriceRecommendedItemPriceCardBinding extends ViewDataBinding {

    /**
     * Receives views already located in the inflated tree, and passes index straight to
     * ViewDataBinding together with the binding component and root.
     */
    public  NewProductRemakePriceRecommendedItemPriceCardBinding(Object bindingComponent, View root, int index,
            MaterialRadioButton radioBtn, ImageView suggestedIcon, TextViewInterRegular suggestedText) {
        super(bindingComponent, root, index);
        this.radioBtn = radioBtn;
        this.suggestedIcon = suggestedIcon;
        this.suggestedText = suggestedText;
    }

    /**
     * Fills in the process-wide default binding component, so callers need only the inflater, the
     * parent and the attach flag.
     */
    @NonNull
    public static NewProductRemakePriceRecommendedItemPriceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewProductRemakePriceRecommendedItemPriceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed card layout and the result is cast, which succeeds
        // only if the binding registered for that layout is this type.
        return (NewProductRemakePriceRecommendedItemPriceCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_price_recommended_item_price_card, root, attachToRoot, component);
    }

    @NonNull
    public static NewProductRemakePriceRecommendedItemPriceCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewProductRemakePriceRecommendedItemPriceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NewProductRemakePriceRecommendedItemPriceCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_price_recommended_item_price_card, null, false, component);
    }

    public static NewProductRemakePriceRecommendedItemPriceCardBinding bind(@NonNull View view) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewProductRemakePriceRecommendedItemPriceCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewProductRemakePriceRecommendedItemPriceCardBinding)ViewDataBinding.bind(component, view, R.layout.new_product_remake_price_recommended_item_price_card);
    }

    /**
     * Abstract so the implementation can mark the value dirty and schedule a rebind; assigning the
     * public field directly skips both steps.
     */
    public abstract void setCallbacks(@Nullable NewProductRemakeSimilarProductPricesAdapter.Callbacks callbacks);

    @Nullable
    public NewProductRemakeSimilarProductPricesAdapter.Callbacks getCallbacks() {
        return callbacks;
    }

    /**
     * Same contract as setCallbacks: the implementation stores the card, marks it dirty and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard item);

    @Nullable
    public NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard getItem() {
        return item;
    }

    @NonNull
    public final MaterialRadioButton radioBtn;
    @NonNull
    public final ImageView suggestedIcon;
    @NonNull
    public final TextViewInterRegular suggestedText;
    /**
     * Public and mutable; the getter reads it, and the implementation reads it when it rebinds or
     * handles a click.
     */
    public NewProductRemakeSimilarProductPricesAdapter.Callbacks callbacks;
    public NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem.PriceCard item;
}
