/*
 * Exposes the showcase layout's error text, info text and RecyclerView plus a view model variable,
 * and offers static factories that inflate that layout or attach to an existing view of it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the showcase layout
 * id, and the concrete subclass supplies setViewModel and the rebinding work.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel;
import com.fenradex.library.fontView.TextViewInterRegular;

@SuppressWarnings("unchecked")
public abstract class NewProductRemakeShowcaseBinding extends ViewDataBinding {

    @NonNull
    public final TextViewInterRegular errorTV;
    @NonNull
    public final TextViewInterRegular infoTV;
    @NonNull
    public final RecyclerView showcaseRV;
    /**
     * Holds the view model last passed to setViewModel; it is null until then, and getViewModel
     * returns it unchanged.
     */
    public NewProductRemakeViewModel mViewModel;

    /**
     * Receives views already located in the inflated hierarchy; the local field count tells the
     * base class how many observable values the subclass may register.
     */
    public NewProductRemakeShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewInterRegular errorTV, TextViewInterRegular infoTV, RecyclerView showcaseRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTV = errorTV;
        this.infoTV = infoTV;
        this.showcaseRV = showcaseRV;
    }

    public abstract void setViewModel(@Nullable NewProductRemakeViewModel viewModel);

    @Nullable
    public NewProductRemakeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; passing the parent as root lets the layout's root layout
     * attributes resolve against it even when attachToRoot is false.
     */
    @NonNull
    public static NewProductRemakeShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view comes back unattached and its layout attributes
     * have nothing to resolve against.
     */
    @NonNull
    public static NewProductRemakeShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewProductRemakeShowcaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewProductRemakeShowcaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_showcase, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static NewProductRemakeShowcaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (NewProductRemakeShowcaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_showcase, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from the showcase layout; the result is cast to this
     * type, so the view must come from that layout.
     */
    public static NewProductRemakeShowcaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewProductRemakeShowcaseBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (NewProductRemakeShowcaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.new_product_remake_showcase);
    }
}
