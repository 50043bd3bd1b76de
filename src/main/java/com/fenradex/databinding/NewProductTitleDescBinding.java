/*
 * Exposes the views of a title-and-description form section as public final fields, so callers can
 * read the two EditTexts and show or hide the error label beside each. The static inflate
 * overloads build the layout from its resource, and the bind overloads wrap a view already
 * inflated from it. The forms without a component argument fetch the default component and forward
 * to the deprecated forms, which make the actual inflateInternal or bind call. The concrete
 * subclass supplies every view through the constructor, so each field is set exactly once.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class NewProductTitleDescBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout descContainer;

    @NonNull
    public final EditText descEditText;

    @NonNull
    public final TextViewInterRegular fieldErrorDesc;

    @NonNull
    public final TextViewInterRegular fieldErrorTitle;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final LinearLayout titleDescArea;

    @NonNull
    public final EditText titleEditText;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the view arguments
     * arrive in the same order in which the fields below are assigned.
     */
    public NewProductTitleDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout descContainer, EditText descEditText, TextViewInterRegular fieldErrorDesc,
        TextViewInterRegular fieldErrorTitle, LinearLayout titleContainer,
        LinearLayout titleDescArea, EditText titleEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descContainer = descContainer;
        this.descEditText = descEditText;
        this.fieldErrorDesc = fieldErrorDesc;
        this.fieldErrorTitle = fieldErrorTitle;
        this.titleContainer = titleContainer;
        this.titleDescArea = titleDescArea;
        this.titleEditText = titleEditText;
    }

    @NonNull
    public static NewProductTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewProductTitleDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root in a container itself.
        return (NewProductTitleDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_title_desc, null, false, bindingComponent);
    }

    @NonNull
    public static NewProductTitleDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewProductTitleDescBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NewProductTitleDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.new_product_title_desc, root, attachToRoot, bindingComponent);
    }

    public static NewProductTitleDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewProductTitleDescBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of a tree inflated from new_product_title_desc, because the
        // result is cast to this type.
        return (NewProductTitleDescBinding)bind(bindingComponent, view, R.layout.new_product_title_desc);
    }
}
