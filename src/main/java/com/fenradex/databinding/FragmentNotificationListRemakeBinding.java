/*
 * Declares the binding for the notification list layout. It exposes the layout's RecyclerView as
 * notificationsRV and holds the NotificationListRemakeViewModel in mViewModel. Static inflate and
 * bind overloads return a binding for fragment_notification_list_remake, and the shorter ones pass
 * DataBindingUtil's default component. The subclass implements setViewModel, and getViewModel
 * returns whatever that implementation last stored.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationListRemakeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notificationsRV;
    /**
     * Null until setViewModel runs. The subclass reads it both when binding and when the refresh
     * callback fires.
     */
    public com.fenradex.controller.notifications.remake.NotificationListRemakeViewModel mViewModel;

    @Deprecated
    public static FragmentNotificationListRemakeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view has to be the root of fragment_notification_list_remake, since the result is
        // cast to this binding type.
        return (FragmentNotificationListRemakeBinding)bind(component, view, com.fenradex.R.layout.fragment_notification_list_remake);
    }

    @NonNull
    public static FragmentNotificationListRemakeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationListRemakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentNotificationListRemakeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.fragment_notification_list_remake, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentNotificationListRemakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNotificationListRemakeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.fragment_notification_list_remake, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationListRemakeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationListRemakeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the RecyclerView is a public field; the subclass keeps the layout's other views
     * private.
     */
    public FragmentNotificationListRemakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView notificationsRV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationsRV = notificationsRV;
    }
    /**
     * Implementations must store the view model in mViewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.fenradex.controller.notifications.remake.NotificationListRemakeViewModel viewModel);
    @Nullable
    public com.fenradex.controller.notifications.remake.NotificationListRemakeViewModel getViewModel() {
        return mViewModel;
    }
}
