/*
 * Holds the close button, progress bar, title and Toolbar of the boost_web_view_toolbar layout
 * plus a hasNetworkError variable, and builds bindings for it. setHasNetworkError is abstract, and
 * its implementation records the change and schedules a rebind that updates the views. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated ones. Those call ViewDataBinding.bind or inflateInternal with
 * R.layout.boost_web_view_toolbar and cast the result.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class BoostWebViewToolbarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout closeButton;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Defaults to false. Writing this field directly schedules no rebind, while setHasNetworkError
     * does.
     */
    public boolean hasNetworkError;
    @NonNull
    public final TextViewInterSemibold titleTextView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setHasNetworkError(boolean hasNetworkError);

    /**
     * The int is the observed-field count passed to the superclass.
     */
    public BoostWebViewToolbarBinding(Object obj, View view, int i, LinearLayout linearLayout, ProgressBar progressBar, TextViewInterSemibold textViewInterSemibold, Toolbar toolbar) {
        super(obj, view, i);
        this.closeButton = linearLayout;
        this.progressBar = progressBar;
        this.titleTextView = textViewInterSemibold;
        this.toolbar = toolbar;
    }

    public static BoostWebViewToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoostWebViewToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the last stored value, which the views may not show yet if a rebind is still
     * pending.
     */
    public boolean getHasNetworkError() {
        return this.hasNetworkError;
    }

    @Deprecated
    public static BoostWebViewToolbarBinding bind(@NonNull View view, @Nullable Object obj) {
        return (BoostWebViewToolbarBinding) ViewDataBinding.bind(obj, view, R.layout.boost_web_view_toolbar);
    }

    @Deprecated
    @NonNull
    public static BoostWebViewToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (BoostWebViewToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.boost_web_view_toolbar, viewGroup, z, obj);
    }

    @NonNull
    public static BoostWebViewToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoostWebViewToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (BoostWebViewToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.boost_web_view_toolbar, null, false, obj);
    }
}
