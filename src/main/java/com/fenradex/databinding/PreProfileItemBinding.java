/*
 * Exposes the six views of the pre_profile_item layout as final fields and offers static factories
 * to inflate the layout or bind an existing view. Every factory funnels into ViewDataBinding.bind
 * or inflateInternal with R.layout.pre_profile_item. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which take the
 * component explicitly. The views themselves are found and cast by the concrete subclass before
 * this constructor runs.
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
import com.google.android.material.divider.MaterialDivider;

public abstract class PreProfileItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImg;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final TextViewInterRegular infoTV;

    @NonNull
    public final TextViewInterBold newFeatureBadgeTV;

    @NonNull
    public final TextViewInterRegular titleTV;

    /**
     * Only stores the supplied views. The subclass passes 0 for _localFieldCount because nothing
     * in this layout is observed.
     */
    public PreProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowImg, MaterialDivider divider, ImageView iconImg,
            TextViewInterRegular infoTV, TextViewInterBold newFeatureBadgeTV,
            TextViewInterRegular titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.divider = divider;
        this.iconImg = iconImg;
        this.infoTV = infoTV;
        this.newFeatureBadgeTV = newFeatureBadgeTV;
        this.titleTV = titleTV;
    }

    /**
     * Expects the root view of a pre_profile_item layout, because the lookup underneath uses that
     * layout id.
     */
    public static PreProfileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreProfileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false. When attachToRoot is true, the
        // inflated tree becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is a PreProfileItemBinding.
        return (PreProfileItemBinding)ViewDataBinding.bind(component, view, R.layout.pre_profile_item);
    }

    @Deprecated
    @NonNull
    public static PreProfileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PreProfileItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pre_profile_item, root, attachToRoot, component);
    }

    @NonNull
    public static PreProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreProfileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout root keeps no parent-derived layout params until the
        // caller attaches it.
        return (PreProfileItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pre_profile_item, null, false, component);
    }
}
