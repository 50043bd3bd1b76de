/*
 * Declares the typed holder for the activity_onboard layout: three RelativeLayouts for Google,
 * Facebook and login, a LinearLayout for registering, another LinearLayout and a ProgressBar. The
 * subclass hands these views to the constructor, which stores them in final public fields. The
 * static factories inflate R.layout.activity_onboard or bind an existing view of it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that do
 * the work.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ActivityOnboardBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout continueWithFacebook;
    @NonNull
    public final RelativeLayout continueWithGoogle;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout loginButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout registerButton;

    /**
     * Fields are assigned right after the parent constructor, which receives the root and the
     * local field count.
     */
    public ActivityOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RelativeLayout continueWithFacebook,
                                     RelativeLayout continueWithGoogle,
                                     LinearLayout linearLayout,
                                     RelativeLayout loginButton,
                                     ProgressBar progressBar,
                                     LinearLayout registerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueWithFacebook = continueWithFacebook;
        this.continueWithGoogle = continueWithGoogle;
        this.linearLayout = linearLayout;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.registerButton = registerButton;
    }

    @NonNull
    public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so a caller that needs a different
        // component must use the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOnboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOnboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboard, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and is not attached.
        return (ActivityOnboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboard, null, false, component);
    }

    @Deprecated
    public static ActivityOnboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id R.layout.activity_onboard to bind the given view instead of inflating
        // a new one.
        return (ActivityOnboardBinding) ViewDataBinding.bind(component, view, R.layout.activity_onboard);
    }
}
