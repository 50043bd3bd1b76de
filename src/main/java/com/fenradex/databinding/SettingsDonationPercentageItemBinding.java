/*
 * Declares the binding type for the donation percentage layout. It exposes a horizontal scroll
 * view, a radio group and two text views, and holds a DonationPercentage item and a Callbacks
 * holder as public fields. The static inflate and bind methods all target
 * settings_donation_percentage_item; the overloads without a component use DataBindingUtil's
 * default component. The setters are abstract, so the subclass decides how a new value triggers a
 * rebind.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

/**
 * Instances come from the static factories, which return the concrete subclass for this layout.
 */
public abstract class SettingsDonationPercentageItemBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final RadioGroup percentageRadioGroup;
    @NonNull
    public final TextViewInterRegular textViewInterRegular4;
    @NonNull
    public final TextViewInterSemibold textViewInterSemibold4;

    /**
     * The four views are resolved by the subclass and assigned once here.
     */
    public SettingsDonationPercentageItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, HorizontalScrollView horizontalScrollView,
        RadioGroup percentageRadioGroup, TextViewInterRegular textViewInterRegular4,
        TextViewInterSemibold textViewInterSemibold4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalScrollView = horizontalScrollView;
        this.percentageRadioGroup = percentageRadioGroup;
        this.textViewInterRegular4 = textViewInterRegular4;
        this.textViewInterSemibold4 = textViewInterSemibold4;
    }

    /**
     * Delegates with the default component. When attachToRoot is true, the root is added to the
     * given parent.
     */
    @NonNull
    public static SettingsDonationPercentageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsDonationPercentageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast result is typed to this binding through inflateInternal's type parameter.
        return androidx.databinding.ViewDataBinding.<SettingsDonationPercentageItemBinding>inflateInternal(inflater, R.layout.settings_donation_percentage_item, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsDonationPercentageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsDonationPercentageItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and does not attach, so the caller must insert the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<SettingsDonationPercentageItemBinding>inflateInternal(inflater, R.layout.settings_donation_percentage_item, null, false, component);
    }

    public static SettingsDonationPercentageItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsDonationPercentageItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from settings_donation_percentage_item.
        return (SettingsDonationPercentageItemBinding)bind(component, view, R.layout.settings_donation_percentage_item);
    }

    /**
     * Returns the field as last written by setItem; it is null until an item is set.
     */
    @Nullable
    public com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPercentage getItem() {
        return item;
    }

    /**
     * Implementations store the item and schedule a rebind; writing the field directly skips that
     * rebind.
     */
    public abstract void setItem(@Nullable com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPercentage item);
    /**
     * This field is public and mutable. The subclass both assigns it and reads it when binding.
     */
    public com.fenradex.model.settingsRemake.donation.SettingsDonationItem.DonationPercentage item;

    @Nullable
    public com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter.Callbacks getCallbacks() {
        return callbacks;
    }

    /**
     * Implementations store the holder; click-time code reads it when the radio selection changes.
     */
    public abstract void setCallbacks(@Nullable com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter.Callbacks callbacks);
    public com.fenradex.model.settingsRemake.donation.SettingsDonationAdapter.Callbacks callbacks;
}
