/*
 * Holds the back button, info button, title and Toolbar of the boost_toolbar layout and builds
 * bindings for it. Each non-deprecated bind or inflate overload fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload. That overload
 * calls ViewDataBinding.bind or inflateInternal with R.layout.boost_toolbar and casts the result.
 * No variables are declared, so only the four view fields are used.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class BoostToolbarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backButton;
    @NonNull
    public final LinearLayout infoButton;
    @NonNull
    public final TextViewInterSemibold title;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The int goes to the superclass as the count of observed fields, and the views are stored as
     * given.
     */
    public BoostToolbarBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, TextViewInterSemibold textViewInterSemibold, Toolbar toolbar) {
        super(obj, view, i);
        this.backButton = linearLayout;
        this.infoButton = linearLayout2;
        this.title = textViewInterSemibold;
        this.toolbar = toolbar;
    }

    /**
     * The cast assumes the view is the root of a boost_toolbar layout.
     */
    public static BoostToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoostToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoostToolbarBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BoostToolbarBinding) ViewDataBinding.bind(obj, view, R.layout.boost_toolbar);
    }

    @Deprecated
    @NonNull
    public static BoostToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BoostToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.boost_toolbar, viewGroup, z, obj);
    }

    @NonNull
    public static BoostToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoostToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BoostToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.boost_toolbar, null, false, obj);
    }
}
