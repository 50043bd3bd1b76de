/*
 * Gives typed access to the two views of R.layout.settings_block_list_empty_item, a LinearLayout
 * and an ImageView, and provides static bind and inflate helpers. Overloads without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads hand the layout id to ViewDataBinding and cast the binding it returns.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class SettingsBlockListEmptyItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout blockListEmptyLayout;
    @NonNull
    public final ImageView conversationListEmptyImage;

    /**
     * SettingsBlockListEmptyItemBindingImpl fills blockListEmptyLayout from slot 0 of its bindings
     * array, the layout's root, and fills conversationListEmptyImage from slot 1.
     */
    public SettingsBlockListEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout blockListEmptyLayout
        , ImageView conversationListEmptyImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockListEmptyLayout = blockListEmptyLayout;
        this.conversationListEmptyImage = conversationListEmptyImage;
    }

    public static SettingsBlockListEmptyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsBlockListEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsBlockListEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout rather than inflating a
        // new one, and casts the result to this type.
        return (SettingsBlockListEmptyItemBinding)ViewDataBinding.bind(component, view, R.layout.settings_block_list_empty_item);
    }

    @Deprecated
    @NonNull
    public static SettingsBlockListEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SettingsBlockListEmptyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_block_list_empty_item, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsBlockListEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsBlockListEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container itself.
        return (SettingsBlockListEmptyItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_block_list_empty_item, null, false, component);
    }
}
