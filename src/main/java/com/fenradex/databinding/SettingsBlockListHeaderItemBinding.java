/*
 * Binding base for R.layout.settings_block_list_header_item, exposing no view fields and only
 * static bind and inflate helpers. Each short overload adds DataBindingUtil's default component
 * and forwards to one that asks ViewDataBinding for the binding and casts it to this type.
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

public abstract class SettingsBlockListHeaderItemBinding extends ViewDataBinding {


    /**
     * No views are passed in, only the values ViewDataBinding needs: the component, the root and
     * the count of observed fields.
     */
    public SettingsBlockListHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SettingsBlockListHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsBlockListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsBlockListHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the header layout rather than creating a new one.
        return (SettingsBlockListHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.settings_block_list_header_item);
    }

    @Deprecated
    @NonNull
    public static SettingsBlockListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SettingsBlockListHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_block_list_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsBlockListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsBlockListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a detached header view with no parent layout parameters.
        return (SettingsBlockListHeaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_block_list_header_item, null, false, component);
    }
}
