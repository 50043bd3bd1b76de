/*
 * Exposes the single image of an empty-state notification list item as a public final field. The
 * inflate overloads create the notification_list_remake_empty_item layout, and the bind overloads
 * wrap an existing instance of it. The forms without a component argument use the default
 * component and delegate to the deprecated forms, which call inflateInternal or bind and cast the
 * result to this type.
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

public abstract class NotificationListRemakeEmptyItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView notificationListEmptyImage;

    /**
     * No variable setter is declared, so apart from the base class's state the image view is the
     * binding's only state.
     */
    public NotificationListRemakeEmptyItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView notificationListEmptyImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationListEmptyImage = notificationListEmptyImage;
    }

    @NonNull
    public static NotificationListRemakeEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationListRemakeEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Uses a null parent with attachToRoot false, so the root comes back detached and the
        // caller must add it to a container.
        return (NotificationListRemakeEmptyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_list_remake_empty_item, null, false, bindingComponent);
    }

    @NonNull
    public static NotificationListRemakeEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationListRemakeEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NotificationListRemakeEmptyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_list_remake_empty_item, root, attachToRoot, bindingComponent);
    }

    public static NotificationListRemakeEmptyItemBinding bind(@NonNull View view) {
        // Looks up the default component and reuses the deprecated overload, so a single method
        // performs the bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationListRemakeEmptyItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (NotificationListRemakeEmptyItemBinding)bind(bindingComponent, view, R.layout.notification_list_remake_empty_item);
    }
}
