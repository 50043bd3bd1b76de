/*
 * Gives typed access to the four views of the passivation success layout, plus static factories
 * that inflate that layout or wrap a view already inflated from it. It declares no view-model
 * variable, so callers just obtain an instance and reach the views through its fields. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with the success layout resource. The
 * overloads without a component use DataBindingUtil's default one.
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

public abstract class FragmentSettingsPassivateAccountSuccessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextViewInterRegular infoTV;

    @NonNull
    public final TextViewInterSemibold textView;

    @NonNull
    public final TextViewInterRegular textView2;

    /**
     * Stores the views the subclass has located; the concrete subclass passes 0 for
     * _localFieldCount because nothing is observed.
     */
    public FragmentSettingsPassivateAccountSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, TextViewInterRegular infoTV,
            TextViewInterSemibold textView, TextViewInterRegular textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.infoTV = infoTV;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @NonNull
    public static FragmentSettingsPassivateAccountSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsPassivateAccountSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from the success layout instead of inflating a new one.
     */
    public static FragmentSettingsPassivateAccountSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsPassivateAccountSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentSettingsPassivateAccountSuccessBinding>inflateInternal(inflater, R.layout.fragment_settings_passivate_account_success, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsPassivateAccountSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentSettingsPassivateAccountSuccessBinding>inflateInternal(inflater, R.layout.fragment_settings_passivate_account_success, null, false, component);
    }

    @Deprecated
    public static FragmentSettingsPassivateAccountSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSettingsPassivateAccountSuccessBinding)bind(component, view, R.layout.fragment_settings_passivate_account_success);
    }
}
