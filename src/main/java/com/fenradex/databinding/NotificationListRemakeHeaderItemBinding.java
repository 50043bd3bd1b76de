/*
 * Binds a notification-list section header to its layout through a single variable, item, and
 * exposes no views as fields. setItem is left to the subclass, which stores the header and
 * schedules the text update; getItem returns what was last stored, or null before any set. The
 * inflate overloads create notification_list_remake_header_item detached or under a parent, and
 * the bind overloads wrap an existing view of it. The short forms forward to the deprecated ones
 * through the default component.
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
import com.fenradex.model.notifications.NotificationListRemakeListItem;

public abstract class NotificationListRemakeHeaderItemBinding extends ViewDataBinding {

    /**
     * This field is public and mutable, but writing it directly skips the subclass's dirty-flag
     * update, so the view only changes through setItem.
     */
    public NotificationListRemakeListItem.SectionHeader item;

    public NotificationListRemakeHeaderItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in item and request a rebind; null is allowed, and the
     * text is then bound to null.
     */
    public abstract void setItem(@Nullable NotificationListRemakeListItem.SectionHeader item);

    @Nullable
    public NotificationListRemakeListItem.SectionHeader getItem() {
        return item;
    }

    @NonNull
    public static NotificationListRemakeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationListRemakeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (NotificationListRemakeHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_list_remake_header_item, null, false, bindingComponent);
    }

    @NonNull
    public static NotificationListRemakeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationListRemakeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NotificationListRemakeHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.notification_list_remake_header_item, root, attachToRoot, bindingComponent);
    }

    public static NotificationListRemakeHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationListRemakeHeaderItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (NotificationListRemakeHeaderItemBinding)bind(bindingComponent, view, R.layout.notification_list_remake_header_item);
    }
}
