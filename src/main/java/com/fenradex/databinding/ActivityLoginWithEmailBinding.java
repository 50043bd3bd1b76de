/*
 * Declares typed handles for the email login screen's views, plus the inflate and bind entry
 * points for R.layout.activity_login_with_email. It holds no view model and has no setter for one.
 * Callers use its fields directly to reach the two text fields, the clickable rows and the nested
 * toolbar binding, and wire them up themselves.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

/**
 * Abstract; the factories return the concrete type built for this layout by inflateInternal or
 * bind.
 */
public abstract class ActivityLoginWithEmailBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailOrUsernameEditText;
    @NonNull
    public final RelativeLayout forgetPassword;
    @NonNull
    public final LinearLayout loginScreen;
    /**
     * Typed as a binding rather than a view, so the toolbar's own views are reached through this
     * object's fields.
     */
    @NonNull
    public final LoginSignupToolbarBinding loginSignupToolbar;
    @NonNull
    public final RelativeLayout loginSubmit;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final RelativeLayout showOrHidePassword;
    @NonNull
    public final ImageView showOrHidePasswordImage;

    /**
     * Stores each handle once in a final field; _localFieldCount is passed through from the
     * concrete class.
     */
    public ActivityLoginWithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText emailOrUsernameEditText, RelativeLayout forgetPassword, LinearLayout loginScreen,
        LoginSignupToolbarBinding loginSignupToolbar, RelativeLayout loginSubmit,
        EditText passwordEditText, RelativeLayout showOrHidePassword, ImageView showOrHidePasswordImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailOrUsernameEditText = emailOrUsernameEditText;
        this.forgetPassword = forgetPassword;
        this.loginScreen = loginScreen;
        this.loginSignupToolbar = loginSignupToolbar;
        this.loginSubmit = loginSubmit;
        this.passwordEditText = passwordEditText;
        this.showOrHidePassword = showOrHidePassword;
        this.showOrHidePasswordImage = showOrHidePasswordImage;
    }

    @NonNull
    public static ActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null; it is passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned
        // root.
        return ViewDataBinding.<ActivityLoginWithEmailBinding>inflateInternal(inflater, R.layout.activity_login_with_email, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here; only the parent, the attach choice and the component vary.
        return ViewDataBinding.<ActivityLoginWithEmailBinding>inflateInternal(inflater, R.layout.activity_login_with_email, root, attachToRoot, component);
    }

    public static ActivityLoginWithEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginWithEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (ActivityLoginWithEmailBinding)bind(component, view, R.layout.activity_login_with_email);
    }
}
