/*
 * Declares the binding type for the profile completion item layout, exposing its title, subtitle
 * and RecyclerView as final fields that the subclass constructor sets once. Callers get an
 * instance by inflating the layout, with or without a parent, or by binding a view already
 * inflated from it. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterMedium;

public abstract class ProfileProductProfileCompletionItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView profileCompletionRV;
    @NonNull
    public final TextViewInterMedium subtitleTV;
    @NonNull
    public final TextViewInterBold titleTV;

    /**
     * _localFieldCount tells the base class how many observable fields to track;
     * ProfileProductProfileCompletionItemBindingImpl passes 0.
     */
    public ProfileProductProfileCompletionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView profileCompletionRV, TextViewInterMedium subtitleTV, TextViewInterBold titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileCompletionRV = profileCompletionRV;
        this.subtitleTV = subtitleTV;
        this.titleTV = titleTV;
    }

    @NonNull
    public static ProfileProductProfileCompletionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, which must then be
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileProductProfileCompletionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfileProductProfileCompletionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_profile_completion_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileProductProfileCompletionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileProductProfileCompletionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses the same layout with no parent and no attachment, so the caller must add the
        // returned root view itself.
        return (ProfileProductProfileCompletionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_profile_completion_item, null, false, component);
    }

    public static ProfileProductProfileCompletionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileProductProfileCompletionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view under this layout's id rather than inflating a new one.
        return (ProfileProductProfileCompletionItemBinding) ViewDataBinding.bind(component, view, R.layout.profile_product_profile_completion_item);
    }
}
