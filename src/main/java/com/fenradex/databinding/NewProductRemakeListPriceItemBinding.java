/*
 * Declares the typed binding for the new_product_remake_list_price_item layout. It holds final
 * references to the arrow image, the revenue and revenue title texts, the selected-option text and
 * the title, plus a single NewProductRemakeViewModel variable. setViewModel is abstract, so a
 * subclass stores the model and updates the views, while getViewModel only returns mViewModel. All
 * inflate and bind helpers go through ViewDataBinding with this one layout resource.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class NewProductRemakeListPriceItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextViewInterRegular revenueTV;
    @NonNull
    public final TextViewInterRegular revenueTitleTV;
    @NonNull
    public final TextViewInterRegular selectedOptionTV;
    @NonNull
    public final TextViewInterSemibold titleTV;
    /**
     * Read by getViewModel; it holds whatever the subclass setter last stored.
     */
    public NewProductRemakeViewModel mViewModel;

    /**
     * The views are passed in already cast; the constructor only keeps them in the public final
     * fields.
     */
    public NewProductRemakeListPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon, TextViewInterRegular revenueTV, TextViewInterRegular revenueTitleTV, TextViewInterRegular selectedOptionTV, TextViewInterSemibold titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.revenueTV = revenueTV;
        this.revenueTitleTV = revenueTitleTV;
        this.selectedOptionTV = selectedOptionTV;
        this.titleTV = titleTV;
    }

    public abstract void setViewModel(@Nullable NewProductRemakeViewModel viewModel);

    @Nullable
    public NewProductRemakeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NewProductRemakeListPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewProductRemakeListPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewProductRemakeListPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_list_price_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static NewProductRemakeListPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_list_price_item, root, attachToRoot, component);
    }

    public static NewProductRemakeListPriceItemBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from the price item layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewProductRemakeListPriceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewProductRemakeListPriceItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.new_product_remake_list_price_item);
    }
}
