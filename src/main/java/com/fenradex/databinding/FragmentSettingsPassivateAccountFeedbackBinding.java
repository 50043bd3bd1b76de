/*
 * Gives typed access to the views of the passivation feedback layout, plus static factories that
 * inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, so the concrete subclass
 * registered for that layout is what comes back. The short overloads only add DataBindingUtil's
 * default component. A caller gets an instance and then calls setViewModel; the subclass then
 * turns view-model state into view updates, and getViewModel reads back whatever was last set.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentSettingsPassivateAccountFeedbackBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass in setViewModel and read during binding; it stays null until a
     * model is set.
     */
    public SettingsPassivateAccountViewModel mViewModel;

    @NonNull
    public final EditTextInterRegular feedbackET;

    @NonNull
    public final FenradexInputLayout feedbackInputLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextViewInterSemibold textView;

    /**
     * Receives the views the subclass has already located. _localFieldCount sizes the base class's
     * table of observed fields, and the concrete subclass passes 3 here.
     */
    public FragmentSettingsPassivateAccountFeedbackBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditTextInterRegular feedbackET,
            FenradexInputLayout feedbackInputLayout, ImageView imageView, RadioGroup radioGroup,
            TextViewInterSemibold textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackET = feedbackET;
        this.feedbackInputLayout = feedbackInputLayout;
        this.imageView = imageView;
        this.radioGroup = radioGroup;
        this.textView = textView;
    }

    @NonNull
    public static FragmentSettingsPassivateAccountFeedbackBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsPassivateAccountFeedbackBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSettingsPassivateAccountFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsPassivateAccountFeedbackBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsPassivateAccountFeedbackBinding>inflateInternal(inflater, R.layout.fragment_settings_passivate_account_feedback, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsPassivateAccountFeedbackBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root comes back detached and no
        // parent layout parameters are applied to it.
        return ViewDataBinding.<FragmentSettingsPassivateAccountFeedbackBinding>inflateInternal(inflater, R.layout.fragment_settings_passivate_account_feedback, null, false, component);
    }

    @Deprecated
    public static FragmentSettingsPassivateAccountFeedbackBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSettingsPassivateAccountFeedbackBinding)bind(component, view, R.layout.fragment_settings_passivate_account_feedback);
    }

    public abstract void setViewModel(
            @Nullable SettingsPassivateAccountViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, or null if none was set.
     */
    @Nullable
    public SettingsPassivateAccountViewModel getViewModel() {
        return mViewModel;
    }
}
