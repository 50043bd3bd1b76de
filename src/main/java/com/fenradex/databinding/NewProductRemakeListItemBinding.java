/*
 * Declares the typed binding for the new_product_remake_list_item layout. It keeps final
 * references to the arrow image, color icon, selected-option text and title text, plus four
 * nullable String variables. The setters are abstract and the getters return the stored fields, so
 * a subclass decides how a new value reaches the views. Every static inflate and bind method goes
 * through ViewDataBinding with this single layout resource, and uses the default component unless
 * one is given.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NewProductRemakeListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ShapeableImageView colorIcon;
    @NonNull
    public final TextViewInterRegular selectedOptionTV;
    @NonNull
    public final TextViewInterSemibold titleTV;
    /**
     * Written by the subclass setters; the getters below only read them back, so they hold the
     * last value set, not what the views currently show.
     */
    public String mColorIconUrl;
    public String mValue;
    public String mTitle;
    public String mError;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the views arrive already cast to
     * their types and are only stored here.
     */
    public NewProductRemakeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon, ShapeableImageView colorIcon, TextViewInterRegular selectedOptionTV, TextViewInterSemibold titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.colorIcon = colorIcon;
        this.selectedOptionTV = selectedOptionTV;
        this.titleTV = titleTV;
    }

    public abstract void setColorIconUrl(@Nullable String colorIconUrl);

    @Nullable
    public String getColorIconUrl() {
        return mColorIconUrl;
    }

    public abstract void setValue(@Nullable String value);

    @Nullable
    public String getValue() {
        return mValue;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setError(@Nullable String error);

    @Nullable
    public String getError() {
        return mError;
    }

    @NonNull
    public static NewProductRemakeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewProductRemakeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewProductRemakeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_list_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static NewProductRemakeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_product_remake_list_item, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from the list item layout, using the default component.
     */
    public static NewProductRemakeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewProductRemakeListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NewProductRemakeListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.new_product_remake_list_item);
    }
}
