/*
 * Declares the binding for the snackbar layout and the ways to get one: inflate the layout,
 * optionally into a parent, or bind an existing root view. Callers then reach the three views
 * through the public fields. The overloads without a component argument supply DataBindingUtil's
 * default component. They forward to the deprecated overloads, which pass the fenradex_snackbar
 * layout id to ViewDataBinding.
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

/**
 * Views of the fenradex_snackbar layout. Each field is final and assigned once, from the
 * constructor.
 */
public abstract class FenradexSnackbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final TextViewInterRegular messageTV;

    @NonNull
    public final TextViewInterRegular titleTV;

    public FenradexSnackbarBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, ImageView iconImg,
                                      TextViewInterRegular messageTV,
                                      TextViewInterRegular titleTV) {
        // The superclass receives the root and the count of observable fields to track; the
        // implementation in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImg = iconImg;
        this.messageTV = messageTV;
        this.titleTV = titleTV;
    }

    @NonNull
    public static FenradexSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with a null parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FenradexSnackbarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FenradexSnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // Inflates fenradex_snackbar and returns its binding typed as this class.
        return ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.fenradex_snackbar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FenradexSnackbarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must add getRoot() to a view hierarchy
        // itself.
        return ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.fenradex_snackbar, null, false, component);
    }

    public static FenradexSnackbarBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FenradexSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fenradex_snackbar, because the result is cast to this
        // layout's binding type.
        return (FenradexSnackbarBinding)bind(component, view, com.fenradex.R.layout.fenradex_snackbar);
    }
}
