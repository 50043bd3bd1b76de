/*
 * Declares the binding type for the donation platform header layout, exposing a regular and a
 * semibold text view plus a DonationPlatformHeader item held in a public mItem field. The static
 * inflate and bind methods all target settings_donation_platform_header_item; the overloads
 * without a component fall back to DataBindingUtil's default component. setItem is abstract, so
 * the subclass handles storing the item and rebinding.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

/**
 * Callers obtain instances only through the static factories, which return the concrete subclass
 * for this layout.
 */
public abstract class SettingsDonationPlatformHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextViewInterRegular textViewInterRegular4;
    @NonNull
    public final TextViewInterSemibold textViewInterSemibold4;

    /**
     * The text views are resolved by the subclass and assigned exactly once here.
     */
    public SettingsDonationPlatformHeaderItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextViewInterRegular textViewInterRegular4,
        TextViewInterSemibold textViewInterSemibold4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewInterRegular4 = textViewInterRegular4;
        this.textViewInterSemibold4 = textViewInterSemibold4;
    }

    @NonNull
    public static SettingsDonationPlatformHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the inflated root is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsDonationPlatformHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this type.
        return androidx.databinding.ViewDataBinding.<SettingsDonationPlatformHeaderItemBinding>inflateInternal(inflater, R.layout.settings_donation_platform_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsDonationPlatformHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload with the default component, inflating with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsDonationPlatformHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the returned root view.
        return androidx.databinding.ViewDataBinding.<SettingsDonationPlatformHeaderItemBinding>inflateInternal(inflater, R.layout.settings_donation_platform_header_item, null, false, component);
    }

    public static SettingsDonationPlatformHeaderItemBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsDonationPlatformHeaderItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from settings_donation_platform_header_item.
        return (SettingsDonationPlatformHeaderItemBinding)bind(component, view, R.layout.settings_donation_platform_header_item);
    }

    /**
     * Returns whatever setItem last stored; it is null before any item is set.
     */
    @Nullable
    public com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPlatformHeader getItem() {
        return mItem;
    }

    /**
     * Implementations store the header item and request a rebind so the views pick it up.
     */
    public abstract void setItem(@Nullable com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPlatformHeader item);
    /**
     * This field is public and mutable. Assigning it directly bypasses setItem and its rebind
     * request.
     */
    public com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPlatformHeader mItem;
}
