/*
 * Declares the binding type for the bundle settings layout, exposing six of its views as final
 * fields for the screen's code. Callers obtain an instance through the static inflate and bind
 * methods. Each overload without a component argument fetches the default component from
 * DataBindingUtil and delegates to the overload that takes one, tying everything to
 * R.layout.activity_bundle_settings.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;

/**
 * Abstract: the concrete subclass supplies the views found in the layout to this constructor.
 */
public abstract class ActivityBundleSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bundleDiscountOptions;
    /**
     * A nested binding for the included toolbar layout rather than a plain view.
     */
    @NonNull
    public final BundleSettingsToolbarBinding bundleSettingsToolbar;
    @NonNull
    public final ScrollView contentScrollView;
    @NonNull
    public final SwitchCompat isBundleActiveSwitch;
    @NonNull
    public final TextViewInterRegular moreInfoDescriptionText;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores each view reference passed in; _localFieldCount is handed to the base class
     * unchanged.
     */
    public ActivityBundleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView bundleDiscountOptions,
                                         BundleSettingsToolbarBinding bundleSettingsToolbar1,
                                         ScrollView contentScrollView1, SwitchCompat isBundleActiveSwitch1,
                                         TextViewInterRegular moreInfoDescriptionText1,
                                         ProgressBar progressBar1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bundleDiscountOptions = bundleDiscountOptions;
        this.bundleSettingsToolbar = bundleSettingsToolbar1;
        this.contentScrollView = contentScrollView1;
        this.isBundleActiveSwitch = isBundleActiveSwitch1;
        this.moreInfoDescriptionText = moreInfoDescriptionText1;
        this.progressBar = progressBar1;
    }

    @NonNull
    public static ActivityBundleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBundleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBundleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBundleSettingsBinding>inflateInternal(inflater, R.layout.activity_bundle_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityBundleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<ActivityBundleSettingsBinding>inflateInternal(inflater, R.layout.activity_bundle_settings, null, false, component);
    }

    public static ActivityBundleSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBundleSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from
        // activity_bundle_settings.
        return (ActivityBundleSettingsBinding)bind(component, view, R.layout.activity_bundle_settings);
    }
}
