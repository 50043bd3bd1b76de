/*
 * Declares the binding type for the donation header layout and exposes its image view and semibold
 * text view as public fields. All static inflate and bind methods target the same
 * settings_donation_header_item layout; the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

/**
 * The class is abstract; the concrete subclass supplies the binding logic, and callers get
 * instances through the static factories.
 */
public abstract class SettingsDonationHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final TextViewInterSemibold textViewInterSemibold3;

    /**
     * The views are resolved by the subclass and passed in here, so these fields are set exactly
     * once at construction.
     */
    public SettingsDonationHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView21, TextViewInterSemibold textViewInterSemibold3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView21 = imageView21;
        this.textViewInterSemibold3 = textViewInterSemibold3;
    }

    /**
     * Delegates to the four-argument overload. When attachToRoot is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static SettingsDonationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsDonationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and wraps it in its binding; the result is cast to
        // this type.
        return androidx.databinding.ViewDataBinding.<SettingsDonationHeaderItemBinding>inflateInternal(inflater, R.layout.settings_donation_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsDonationHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsDonationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<SettingsDonationHeaderItemBinding>inflateInternal(inflater, R.layout.settings_donation_header_item, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static SettingsDonationHeaderItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsDonationHeaderItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from settings_donation_header_item.
        return (SettingsDonationHeaderItemBinding)bind(component, view, R.layout.settings_donation_header_item);
    }
}
