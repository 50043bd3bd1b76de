/*
 * Declares the binding type for a single profile completion card, holding its action text, icon,
 * title and subtitle views as final fields. Static inflate overloads create the layout with or
 * without a parent, and the bind overloads wrap an existing view. All of them use the same layout
 * id, and the versions without a component argument supply DataBindingUtil's default component.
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
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ProfileProductSingleProfileCompletionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextViewInterMedium actionBtn;
    @NonNull
    public final ImageView iconImg;
    @NonNull
    public final TextViewInterRegular subtitleTV;
    @NonNull
    public final TextViewInterSemibold titleTV;

    /**
     * Views arrive in name order (actionBtn, iconImg, subtitleTV, titleTV), not in the order of
     * their slots in the subclass.
     */
    public ProfileProductSingleProfileCompletionItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextViewInterMedium actionBtn, ImageView iconImg, TextViewInterRegular subtitleTV,
            TextViewInterSemibold titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.iconImg = iconImg;
        this.subtitleTV = subtitleTV;
        this.titleTV = titleTV;
    }

    @NonNull
    public static ProfileProductSingleProfileCompletionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the view to root only when attachToRoot is true; otherwise root just supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileProductSingleProfileCompletionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfileProductSingleProfileCompletionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_single_profile_completion_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileProductSingleProfileCompletionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileProductSingleProfileCompletionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the card's root gets no layout parameters from a container until it
        // is added to one.
        return (ProfileProductSingleProfileCompletionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_product_single_profile_completion_item, null, false, component);
    }

    public static ProfileProductSingleProfileCompletionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileProductSingleProfileCompletionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new one.
        return (ProfileProductSingleProfileCompletionItemBinding) ViewDataBinding.bind(component, view, R.layout.profile_product_single_profile_completion_item);
    }
}
