/*
 * Declares the binding for a recommended-prices row: three included price-card bindings aligned by
 * one barrier, plus an item and a callbacks variable that a concrete subclass passes on to the
 * cards. The static inflate and bind helpers load or attach the
 * new_product_remake_price_recommended_item layout and cast the result to this type. The overloads
 * that take no component use DataBindingUtil's default one.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPriceItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet.NewProductRemakeSimilarProductPricesAdapter;

public abstract class NewProductRemakePriceRecommendedItemBinding extends ViewDataBinding {

    @NonNull
    public final NewProductRemakePriceRecommendedItemPriceCardBinding card1;

    @NonNull
    public final NewProductRemakePriceRecommendedItemPriceCardBinding card2;

    @NonNull
    public final NewProductRemakePriceRecommendedItemPriceCardBinding card3;

    @NonNull
    public final Barrier cardBarrier;

    /**
     * Written only by the subclass's setCallbacks() and returned as is by the getter, so it is
     * null until set; mItem follows the same rule.
     */
    public NewProductRemakeSimilarProductPricesAdapter.Callbacks mCallbacks;

    public NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem mItem;

    /**
     * Subclasses pass in views already mapped from the layout; _localFieldCount sets how many
     * observed slots the base class keeps.
     */
    public NewProductRemakePriceRecommendedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewProductRemakePriceRecommendedItemPriceCardBinding card1
        , NewProductRemakePriceRecommendedItemPriceCardBinding card2
        , NewProductRemakePriceRecommendedItemPriceCardBinding card3
        , Barrier cardBarrier
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.cardBarrier = cardBarrier;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind instead of updating
     * views at once.
     */
    public abstract void setCallbacks(@Nullable NewProductRemakeSimilarProductPricesAdapter.Callbacks callbacks);
    @Nullable
    public NewProductRemakeSimilarProductPricesAdapter.Callbacks getCallbacks() {
        return mCallbacks;
    }

    public abstract void setItem(@Nullable NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem item);
    @Nullable
    public NewProductRemakeSimilarProductPriceItem.RecommendedPricesItem getItem() {
        return mItem;
    }

    @NonNull
    public static NewProductRemakePriceRecommendedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewProductRemakePriceRecommendedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewProductRemakePriceRecommendedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the component as a plain Object. The cast assumes this
        // layout produces this binding type.
        return (NewProductRemakePriceRecommendedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_price_recommended_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static NewProductRemakePriceRecommendedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (NewProductRemakePriceRecommendedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_price_recommended_item, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static NewProductRemakePriceRecommendedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewProductRemakePriceRecommendedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewProductRemakePriceRecommendedItemBinding)ViewDataBinding.bind(component, view, R.layout.new_product_remake_price_recommended_item);
    }
}
