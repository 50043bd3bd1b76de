/*
 * Holds the back button, info button, title and Toolbar of the boost_summary_toolbar layout, and
 * creates bindings for it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.bind or inflateInternal with R.layout.boost_summary_toolbar and cast the result.
 * The layout declares no variables, so callers only use the view fields.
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

public abstract class BoostSummaryToolbarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backButton;
    @NonNull
    public final LinearLayout infoButton;
    @NonNull
    public final TextViewInterSemibold title;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the views in the order they arrive. The int is passed to the superclass as the number
     * of observed fields.
     */
    public BoostSummaryToolbarBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, TextViewInterSemibold textViewInterSemibold, Toolbar toolbar) {
        super(obj, view, i);
        this.backButton = linearLayout;
        this.infoButton = linearLayout2;
        this.title = textViewInterSemibold;
        this.toolbar = toolbar;
    }

    /**
     * The cast to this type assumes the view is the root of a boost_summary_toolbar layout.
     */
    public static BoostSummaryToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoostSummaryToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoostSummaryToolbarBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BoostSummaryToolbarBinding) ViewDataBinding.bind(obj, view, R.layout.boost_summary_toolbar);
    }

    @Deprecated
    @NonNull
    public static BoostSummaryToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BoostSummaryToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.boost_summary_toolbar, viewGroup, z, obj);
    }

    @NonNull
    public static BoostSummaryToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoostSummaryToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BoostSummaryToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.boost_summary_toolbar, null, false, obj);
    }
}
