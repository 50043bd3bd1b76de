/*
 * Declares typed handles for the announcement in-app message layout's views, plus the inflate and
 * bind entry points for R.layout.activity_in_app_message_announcement. Every inflate overload ends
 * in inflateInternal and every bind overload ends in the base bind, both with that one layout id,
 * so the final fields point at views inside the inflated tree. A concrete subclass implements
 * setViewModel and pushes the announcement model into those views; getViewModel only reads the
 * stored field.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementViewModel;
import com.fenradex.library.components.announcementButton.AnnouncementButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

/**
 * Abstract, so each factory returns whatever concrete type inflateInternal or bind builds for this
 * layout, and that type supplies setViewModel and the binding logic.
 */
public abstract class ActivityInAppMessageAnnouncementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MaterialCardView closeBtn;
    @NonNull
    public final MaterialDivider divider2;
    @NonNull
    public final AnnouncementButton primaryBtn;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AnnouncementButton secondaryBtn;
    @NonNull
    public final Guideline statusBarGuideline;
    /**
     * Written by setViewModel implementations and read back by getViewModel; it is null until the
     * first setViewModel call.
     */
    public InAppMessageAnnouncementViewModel mViewModel;

    /**
     * Each view argument is stored once in a final field; _localFieldCount tells the base class
     * how many observed values to track, and the announcement subclass passes zero.
     */
    public ActivityInAppMessageAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backgroundImage, LinearLayout bottomLayout, MaterialCardView closeBtn,
        MaterialDivider divider2, AnnouncementButton primaryBtn, ConstraintLayout rootLayout,
        AnnouncementButton secondaryBtn, Guideline statusBarGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.bottomLayout = bottomLayout;
        this.closeBtn = closeBtn;
        this.divider2 = divider2;
        this.primaryBtn = primaryBtn;
        this.rootLayout = rootLayout;
        this.secondaryBtn = secondaryBtn;
        this.statusBarGuideline = statusBarGuideline;
    }

    public abstract void setViewModel(@Nullable InAppMessageAnnouncementViewModel viewModel);

    @Nullable
    public InAppMessageAnnouncementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityInAppMessageAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which can be null when none was
        // configured, and passes it on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInAppMessageAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInAppMessageAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ActivityInAppMessageAnnouncementBinding>inflateInternal(inflater, R.layout.activity_in_app_message_announcement, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityInAppMessageAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed; only the parent, the attach choice and the component vary
        // between callers.
        return ViewDataBinding.<ActivityInAppMessageAnnouncementBinding>inflateInternal(inflater, R.layout.activity_in_app_message_announcement, root, attachToRoot, component);
    }

    public static ActivityInAppMessageAnnouncementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInAppMessageAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout id.
        return (ActivityInAppMessageAnnouncementBinding)bind(component, view, R.layout.activity_in_app_message_announcement);
    }
}
