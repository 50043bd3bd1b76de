/*
 * Provides typed access to the notification_list_remake_product_item layout, exposing one image
 * view and a nullable imageUrl variable. Its inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result,
 * filling in DataBindingUtil's default component when none is given. setImageUrl is left to a
 * subclass, which stores the value in mImageUrl for the getter to return.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NotificationListRemakeProductItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView similarProductItemIV;
    /**
     * This field is public so the subclass can read it during a binding pass. It is null until
     * set.
     */
    public String mImageUrl;

    /**
     * Receives the single image view that the subclass has located, and hands _localFieldCount to
     * ViewDataBinding.
     */
    public NotificationListRemakeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView similarProductItemIV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.similarProductItemIV = similarProductItemIV;
    }

    @Deprecated
    @NonNull
    public static NotificationListRemakeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NotificationListRemakeProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_list_remake_product_item, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationListRemakeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationListRemakeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attachment mean the caller must add the returned root view itself.
        return (NotificationListRemakeProductItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_list_remake_product_item, null, false, component);
    }

    @NonNull
    public static NotificationListRemakeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationListRemakeProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationListRemakeProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class wraps the view, and the result is then cast to
        // this type.
        return (NotificationListRemakeProductItemBinding) ViewDataBinding.bind(component, view, R.layout.notification_list_remake_product_item);
    }

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);
}
