/*
 * Declares the typed view fields of the similar-product-prices bottom sheet layout and the static
 * factories that produce its binding. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal with R.layout.bottom_sheet_similar_product_prices; bind does the
 * same for a view that is already inflated. BottomSheetSimilarProductPricesBindingImpl fills the
 * three fields from the mapped views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.google.android.material.divider.MaterialDivider;

public abstract class BottomSheetSimilarProductPricesBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final RecyclerView productsRecyclerView;

    /**
     * Stores the views handed in by the subclass; _localFieldCount is how many observable slots
     * the base class allocates, and the subclass passes 0.
     */
    public BottomSheetSimilarProductPricesBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ImageButton closeBtn, MaterialDivider divider,
                                                  RecyclerView productsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.divider = divider;
        this.productsRecyclerView = productsRecyclerView;
    }

    @NonNull
    public static BottomSheetSimilarProductPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false only uses root, when given,
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetSimilarProductPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                 boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal returns the base ViewDataBinding type.
        return (BottomSheetSimilarProductPricesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_similar_product_prices,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomSheetSimilarProductPricesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the root view gets no layout parameters from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetSimilarProductPricesBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        // Always inflates detached, with a null parent and attachToRoot false.
        return (BottomSheetSimilarProductPricesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_similar_product_prices, null,
                false, bindingComponent);
    }

    public static BottomSheetSimilarProductPricesBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it wraps that view instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetSimilarProductPricesBinding bind(@NonNull View view,
                                                              @Nullable Object bindingComponent) {
        // Binds the existing view against this layout's id and casts the result to this type.
        return (BottomSheetSimilarProductPricesBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.bottom_sheet_similar_product_prices);
    }
}
