/*
 * Declares the binding type for the notification settings screen. It holds final references to the
 * back button, the preferences RecyclerView and the toolbar, and it has no view model variable.
 * The static inflate and bind methods pass the layout resource to ViewDataBinding, which creates
 * the concrete subclass and returns it under this type.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySettingsNotificationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout backButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView notificationPreferencesRV;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The subclass passes 0 for _localFieldCount because it observes nothing.
     */
    public ActivitySettingsNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout backButton
            , androidx.recyclerview.widget.RecyclerView notificationPreferencesRV
            , androidx.appcompat.widget.Toolbar toolbar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.notificationPreferencesRV = notificationPreferencesRV;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivitySettingsNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.activity_settings_notification, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsNotificationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenradex.R.layout.activity_settings_notification, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static ActivitySettingsNotificationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsNotificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySettingsNotificationBinding)bind(component, view, com.fenradex.R.layout.activity_settings_notification);
    }
}
