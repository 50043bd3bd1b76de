/*
 * Declares the typed view references for the product-price layout and the static ways to obtain
 * them. Every inflate overload ends in inflateInternal with the new_product_price layout, and
 * every bind overload ends in the parent's bind with that same layout, so all of them return this
 * type with its fields filled. The fields are final and set once in the constructor, and nothing
 * here reads or changes them after that.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class NewProductPriceBinding extends ViewDataBinding {

    @NonNull
    public final TextViewInterRegular fieldErrorPrice;
    @NonNull
    public final LinearLayout informationSection;
    @NonNull
    public final ImageView informationSectionIcon;
    @NonNull
    public final TextViewInterRegular informationSectionText;
    @NonNull
    public final RelativeLayout optionPrice;
    @NonNull
    public final ImageView optionPriceArrow;
    @NonNull
    public final TextViewInterSemibold optionPriceSelectedValue;
    /**
     * A ConstraintLayout helper, held like the other views so code can reach it by field.
     */
    @NonNull
    public final Layer priceRevenueHelper;
    @NonNull
    public final TextViewInterSemibold priceRevenueKey;
    @NonNull
    public final TextViewInterSemibold priceRevenueValue;
    @NonNull
    public final SwitchCompat swapableSwitch;
    @NonNull
    public final TextViewInterMedium textViewInterMedium;
    /**
     * Subclasses call this with views already cast from their bindings array; _localFieldCount
     * goes straight to the parent, and each view is stored in the field of the same name.
     */
    public NewProductPriceBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, TextViewInterRegular fieldErrorPrice,
                                     LinearLayout informationSection, ImageView informationSectionIcon,
                                     TextViewInterRegular informationSectionText,
                                     RelativeLayout optionPrice, ImageView optionPriceArrow,
                                     TextViewInterSemibold optionPriceSelectedValue,
                                     Layer priceRevenueHelper, TextViewInterSemibold priceRevenueKey,
                                     TextViewInterSemibold priceRevenueValue, SwitchCompat swapableSwitch,
                                     TextViewInterMedium textViewInterMedium) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldErrorPrice = fieldErrorPrice;
        this.informationSection = informationSection;
        this.informationSectionIcon = informationSectionIcon;
        this.informationSectionText = informationSectionText;
        this.optionPrice = optionPrice;
        this.optionPriceArrow = optionPriceArrow;
        this.optionPriceSelectedValue = optionPriceSelectedValue;
        this.priceRevenueHelper = priceRevenueHelper;
        this.priceRevenueKey = priceRevenueKey;
        this.priceRevenueValue = priceRevenueValue;
        this.swapableSwitch = swapableSwitch;
        this.textViewInterMedium = textViewInterMedium;
    }

    @NonNull
    public static NewProductPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil; the deprecated overload
        // below takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewProductPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates new_product_price under root; when attachToRoot is false, root only supplies
        // layout parameters, as with LayoutInflater.
        return ((NewProductPriceBinding)inflateInternal(inflater, R.layout.new_product_price, root, attachToRoot, component));
    }
    @NonNull
    public static NewProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the same default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewProductPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached to any view
        // group.
        return ((NewProductPriceBinding)inflateInternal(inflater, R.layout.new_product_price, null, false, component));
    }
    public static NewProductPriceBinding bind(@NonNull View view) {
        // For a view already inflated from new_product_price, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewProductPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the parent's bind which binding class to build for the given view.
        return (NewProductPriceBinding)bind(component, view, R.layout.new_product_price);
    }
}
