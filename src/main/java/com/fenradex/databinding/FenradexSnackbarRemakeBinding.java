/*
 * Declares the binding for fenradex_snackbar_remake and exposes its four views as final public
 * fields set by the constructor. Callers get an instance either by inflating the layout or by
 * binding an existing root view. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those call into
 * ViewDataBinding with this layout's id.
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

import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

/**
 * Views of the fenradex_snackbar_remake layout. Compared with fenradex_snackbar, it adds
 * cancelBtn, and titleTV is a semibold text view.
 */
public abstract class FenradexSnackbarRemakeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final TextViewInterRegular messageTV;

    @NonNull
    public final TextViewInterSemibold titleTV;

    /**
     * The parameters come in alphabetical order of field name, and the implementation maps its
     * slots onto that order.
     */
    public FenradexSnackbarRemakeBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ImageView cancelBtn,
                                            ImageView iconImg,
                                            TextViewInterRegular messageTV,
                                            TextViewInterSemibold titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.iconImg = iconImg;
        this.messageTV = messageTV;
        this.titleTV = titleTV;
    }

    @NonNull
    public static FenradexSnackbarRemakeBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FenradexSnackbarRemakeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the new tree is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FenradexSnackbarRemakeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        // Inflates fenradex_snackbar_remake and returns its binding cast to this class.
        return ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.fenradex_snackbar_remake,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FenradexSnackbarRemakeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // With no parent and no attach, the caller must add getRoot() to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.fenradex_snackbar_remake,
                null, false, component);
    }

    public static FenradexSnackbarRemakeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FenradexSnackbarRemakeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fenradex_snackbar_remake; the root of any other layout
        // makes this cast fail.
        return (FenradexSnackbarRemakeBinding)bind(component, view, com.fenradex.R.layout.fenradex_snackbar_remake);
    }
}
