/*
 * Declares the binding for the product-remake warning layout. Its public final fields expose the
 * layout's views, and mItem holds the WarningItem shown in them. Static inflate and bind helpers
 * return a binding for fragment_new_product_remake_warning, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Subclasses supply setItem, which has to
 * store the item in mItem for getItem to return it.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewProductRemakeWarningBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular continueBtn;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular descriptionTV;
    @NonNull
    public final com.fenradex.library.components.progressButton.ProgressButton editBtn;
    @NonNull
    public final android.widget.LinearLayout linearLayout6;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold titleTV;
    /**
     * Written by the subclass's setItem and read by getItem; it stays null until an item is set.
     */
    public com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse.WarningItem mItem;

    /**
     * The view has to belong to fragment_new_product_remake_warning, because the found binding is
     * cast to this type.
     */
    @Deprecated
    public static FragmentNewProductRemakeWarningBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentNewProductRemakeWarningBinding)bind(component, view, com.fenradex.R.layout.fragment_new_product_remake_warning);
    }

    @NonNull
    public static FragmentNewProductRemakeWarningBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component, no parent and no attaching, so the caller adds the returned
        // root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewProductRemakeWarningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false means the inflated root joins no ViewGroup.
        return (FragmentNewProductRemakeWarningBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.fragment_new_product_remake_warning, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNewProductRemakeWarningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root, so root can be null only
        // when attachToRoot is false.
        return (FragmentNewProductRemakeWarningBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.fragment_new_product_remake_warning, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewProductRemakeWarningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewProductRemakeWarningBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives views already located by the subclass and passes on the local field count, which is
     * the number of observables the subclass watches.
     */
    public FragmentNewProductRemakeWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.ImageView closeBtn
        , com.fenradex.library.fontView.TextViewInterRegular continueBtn
        , com.fenradex.library.fontView.TextViewInterRegular descriptionTV
        , com.fenradex.library.components.progressButton.ProgressButton editBtn
        , android.widget.LinearLayout linearLayout6
        , com.fenradex.library.fontView.TextViewInterSemibold titleTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.closeBtn = closeBtn;
        this.continueBtn = continueBtn;
        this.descriptionTV = descriptionTV;
        this.editBtn = editBtn;
        this.linearLayout6 = linearLayout6;
        this.titleTV = titleTV;
    }
    /**
     * Implementations must assign mItem and schedule a rebind so the views show the new item.
     */
    public abstract void setItem(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse.WarningItem item);
    @Nullable
    public com.fenradex.controller.newProductRemake.presentation.fragment.publishloading.data.response.NewProductRemakeUploadResponse.WarningItem getItem() {
        return mItem;
    }
}
