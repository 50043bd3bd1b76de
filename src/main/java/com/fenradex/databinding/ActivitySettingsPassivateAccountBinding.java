/*
 * Gives the passivate-account screen a typed handle on its layout: final references to seven
 * views, a mutable view-model slot, and static factories that either inflate
 * R.layout.activity_settings_passivate_account or bind a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to
 * this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). ActivitySettingsPassivateAccountBindingImpl extends this
 * class, hands its views to the constructor and implements setViewModel.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.stepProgressIndicator.StepProgressIndicator;

public abstract class ActivitySettingsPassivateAccountBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once by the constructor; the Impl takes them from its view
     * array, for example backButton from slot 6 and main from slot 0.
     */
    @NonNull
    public final FrameLayout backButton;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final ProgressButton okBtn;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final StepProgressIndicator progressIndicator;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Read by getViewModel and, in the Impl, by executeBindings and the click callback. Assigning
     * it directly skips the dirty flag and rebind request that setViewModel performs there.
     */
    public SettingsPassivateAccountViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 5,
     * one for each StateFlow it watches.
     */
    public ActivitySettingsPassivateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      FrameLayout backButton, ConstraintLayout main, ProgressButton okBtn,
                                                      FrameLayout overlay, StepProgressIndicator progressIndicator,
                                                      Toolbar toolbar, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.main = main;
        this.okBtn = okBtn;
        this.overlay = overlay;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    /**
     * Implementations store the model and schedule a rebind. Null is accepted; the Impl then binds
     * false flags and null button text.
     */
    public abstract void setViewModel(@Nullable SettingsPassivateAccountViewModel viewModel);

    @Nullable
    public SettingsPassivateAccountViewModel getViewModel() {
        return viewModel;
    }

    /**
     * When attachToRoot is false, LayoutInflater uses root only for layout parameters and does not
     * add the inflated view to it.
     */
    @NonNull
    public static ActivitySettingsPassivateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsPassivateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingsPassivateAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_passivate_account, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and
     * gets no parent layout parameters.
     */
    @NonNull
    public static ActivitySettingsPassivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsPassivateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySettingsPassivateAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_passivate_account, null, false, component);
    }

    /**
     * The view must be the root of an activity_settings_passivate_account layout, because the
     * result is cast to this type.
     */
    public static ActivitySettingsPassivateAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsPassivateAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsPassivateAccountBinding) ViewDataBinding.bind(component, view, R.layout.activity_settings_passivate_account);
    }
}
