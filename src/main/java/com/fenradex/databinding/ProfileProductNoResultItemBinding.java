/*
 * Declares the binding type for the no-result item layout, which holds one image and two text
 * views. Its static factories either inflate that layout or attach to a view already inflated from
 * it. Each factory without a component argument forwards to the deprecated overload with
 * DataBindingUtil's default component, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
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
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class ProfileProductNoResultItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView noResultImg;
    @NonNull
    public final TextViewInterRegular noResultSubTV;
    @NonNull
    public final TextViewInterBold noResultTV;

    /**
     * Subclasses supply views already looked up from the inflated tree. The fields are final, so
     * they stay fixed for the binding's lifetime.
     */
    public ProfileProductNoResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView noResultImg, TextViewInterRegular noResultSubTV, TextViewInterBold noResultTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noResultImg = noResultImg;
        this.noResultSubTV = noResultSubTV;
        this.noResultTV = noResultTV;
    }

    @NonNull
    public static ProfileProductNoResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileProductNoResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfileProductNoResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_no_result_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileProductNoResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileProductNoResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is detached and gets no layout
        // parameters from a parent.
        return (ProfileProductNoResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_no_result_item, null, false, component);
    }

    public static ProfileProductNoResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileProductNoResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast turns the library's ViewDataBinding result into this binding type.
        return (ProfileProductNoResultItemBinding) ViewDataBinding.bind(component, view, R.layout.profile_product_no_result_item);
    }
}
