/*
 * Gives the personal-info screen a typed handle on its layout: final references to six views, a
 * mutable view-model slot, and static factories that either inflate
 * R.layout.activity_settings_personal_info or bind a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this
 * type. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * ActivitySettingsPersonalInfoBindingImpl extends this class, passes its views to the constructor
 * and implements setViewModel.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class ActivitySettingsPersonalInfoBinding extends ViewDataBinding {

    /**
     * Set once by the constructor; the Impl takes them from its view array, for example tabLayout
     * from slot 1 and viewPager2 from slot 6.
     */
    @NonNull
    public final android.widget.FrameLayout backButton;

    @NonNull
    public final com.google.android.material.divider.MaterialDivider divider;

    @NonNull
    public final com.fenradex.library.customViews.CustomTabLayout tabLayout;

    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold textView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * Assigning this directly skips the dirty flag and rebind request that setViewModel performs
     * in the Impl.
     */
    public SettingsPersonalInfoViewModel viewModel;

    /**
     * The Impl passes 1 as _localFieldCount, for its single observed flow.
     */
    public ActivitySettingsPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  FrameLayout backButton, MaterialDivider divider, CustomTabLayout tabLayout,
                                                  TextViewInterSemibold textView, Toolbar toolbar, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    /**
     * Implementations store the model and schedule a rebind. A null model leaves the tabs disabled
     * in the Impl.
     */
    public abstract void setViewModel(@Nullable SettingsPersonalInfoViewModel viewModel);

    @Nullable
    public SettingsPersonalInfoViewModel getViewModel() {
        return viewModel;
    }

    /**
     * When attachToRoot is false, LayoutInflater uses root only for layout parameters.
     */
    @NonNull
    public static ActivitySettingsPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingsPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_personal_info, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached.
     */
    @NonNull
    public static ActivitySettingsPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySettingsPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_personal_info, null, false, component);
    }

    /**
     * The view must be the root of an activity_settings_personal_info layout, because the result
     * is cast to this type.
     */
    public static ActivitySettingsPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsPersonalInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_settings_personal_info);
    }
}
