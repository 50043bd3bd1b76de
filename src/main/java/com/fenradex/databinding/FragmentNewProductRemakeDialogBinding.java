/*
 * Declares the view references and the DialogType variable for the new-product-remake dialog
 * layout, and offers static ways to inflate that layout or bind an existing view to it. Each
 * inflate and bind overload that takes no component passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one. The concrete subclass implements setDialogType, which fills
 * every view from the chosen type.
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
import com.fenradex.controller.newProductRemake.presentation.fragment.dialog.NewProductRemakeDialogFragment;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentNewProductRemakeDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView emoji;
    @NonNull
    public final TextViewInterSemibold primaryBtn;
    @NonNull
    public final TextViewInterRegular secondaryBtn;
    @NonNull
    public final TextViewInterRegular subTitleTV;
    @NonNull
    public final TextViewInterSemibold titleTV;
    /**
     * The value stored by the subclass's setDialogType and returned by getDialogType; it stays
     * null until a type is set.
     */
    public NewProductRemakeDialogFragment.DialogType mDialogType;

    /**
     * The view arguments come from the subclass, already cast from the array built by mapBindings,
     * and are kept as final fields.
     */
    public FragmentNewProductRemakeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeBtn, ImageView emoji, TextViewInterSemibold primaryBtn, TextViewInterRegular secondaryBtn,
        TextViewInterRegular subTitleTV, TextViewInterSemibold titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.emoji = emoji;
        this.primaryBtn = primaryBtn;
        this.secondaryBtn = secondaryBtn;
        this.subTitleTV = subTitleTV;
        this.titleTV = titleTV;
    }

    public abstract void setDialogType(@Nullable NewProductRemakeDialogFragment.DialogType dialogType);

    @Nullable
    public NewProductRemakeDialogFragment.DialogType getDialogType() {
        return mDialogType;
    }

    @NonNull
    public static FragmentNewProductRemakeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; root may also be null,
        // with attachToRoot false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewProductRemakeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewProductRemakeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id passed here selects which binding class inflateInternal builds, so the
        // result can be returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_product_remake_dialog,
                    root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNewProductRemakeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_product_remake_dialog, null, false, component);
    }

    /**
     * The view should be the root of a view inflated from fragment_new_product_remake_dialog,
     * because the cast on the result assumes a binding of this layout.
     */
    public static FragmentNewProductRemakeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewProductRemakeDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentNewProductRemakeDialogBinding)bind(component, view, R.layout.fragment_new_product_remake_dialog);
    }
}
