/*
 * Holds typed references to the five views of the pre_profile_header_item layout and offers static
 * factories that either inflate that layout or attach to a tree that is already inflated. Each
 * factory ends in ViewDataBinding.bind or inflateInternal, keyed by
 * R.layout.pre_profile_header_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * constructor, and callers then read the final fields directly.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PreProfileHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImg;

    @NonNull
    public final ShapeableImageView partnerAvatar;

    @NonNull
    public final TextViewInterRegular subTitleTV;

    @NonNull
    public final TextViewInterSemibold titleTV;

    @NonNull
    public final ImageView verifiedIcon;

    /**
     * The subclass has already found and cast the views. _localFieldCount sizes the base class's
     * table of observed fields, and the subclass passes 0.
     */
    public PreProfileHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowImg, ShapeableImageView partnerAvatar, TextViewInterRegular subTitleTV,
            TextViewInterSemibold titleTV, ImageView verifiedIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.partnerAvatar = partnerAvatar;
        this.subTitleTV = subTitleTV;
        this.titleTV = titleTV;
        this.verifiedIcon = verifiedIcon;
    }

    /**
     * The view should be the root of a pre_profile_header_item layout, because the lookup
     * underneath is keyed by that layout id.
     */
    public static PreProfileHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, a non-null root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreProfileHeaderItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (PreProfileHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.pre_profile_header_item);
    }

    @Deprecated
    @NonNull
    public static PreProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PreProfileHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pre_profile_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static PreProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PreProfileHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout root's XML layout params are not
        // applied until the caller adds the view to a parent.
        return (PreProfileHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pre_profile_header_item, null, false, component);
    }
}
