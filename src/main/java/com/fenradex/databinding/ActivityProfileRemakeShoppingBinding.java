/*
 * Typed binding for the activity_profile_remake_shopping layout: it holds six final view
 * references and offers static factories that inflate or bind that layout through ViewDataBinding
 * and cast the result. The overloads without a component pass the default component from
 * DataBindingUtil.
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
import androidx.viewpager.widget.ViewPager;

import com.fenradex.R;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;

/**
 * Declares views only and no variables, so there are no values to bind.
 */
public abstract class ActivityProfileRemakeShoppingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout backButton;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextViewInterSemibold toolbarTitle;
    @NonNull
    public final View view2;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Called by the subclass with views it has already resolved; each field is set once here.
     */
    public ActivityProfileRemakeShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backButton, CustomTabLayout tabLayout, Toolbar toolbar, TextViewInterSemibold toolbarTitle, View view2, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.view2 = view2;
        this.viewPager = viewPager;
    }
    /**
     * Uses the default binding component and delegates to the overload that inflates the shopping
     * layout resource.
     */
    @NonNull
    public static ActivityProfileRemakeShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for callers that supply their own binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityProfileRemakeShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityProfileRemakeShoppingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_remake_shopping, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result is never attached to one.
     */
    @NonNull
    public static ActivityProfileRemakeShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfileRemakeShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityProfileRemakeShoppingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile_remake_shopping, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static ActivityProfileRemakeShoppingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of the base bind to this layout's binding type.
     */
    @Deprecated
    public static ActivityProfileRemakeShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityProfileRemakeShoppingBinding)ViewDataBinding.bind(component, view, R.layout.activity_profile_remake_shopping);
    }
}
