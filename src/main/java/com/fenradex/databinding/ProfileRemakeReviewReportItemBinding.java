/*
 * Abstract binding for one option row of a review report list, holding its MaterialRadioButton and
 * two variables: a ProfileRemakeReviewReportItem and a ProfileRemakeReviewReportAdapter.Callbacks.
 * The setters are abstract, and the getters only return the public mItem and mCallbacks fields.
 * The inflate and bind helpers use layout profile_remake_review_report_item with the default
 * DataBindingComponent unless one is given.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewReportAdapter;
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewReportItem;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ProfileRemakeReviewReportItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialRadioButton radioButton;

    public ProfileRemakeReviewReportItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    //variables
    public abstract void setItem(@Nullable ProfileRemakeReviewReportItem item);

    @Nullable
    public ProfileRemakeReviewReportItem getItem() {
        return mItem;
    }

    /**
     * Same contract as setItem, paired with mCallbacks and getCallbacks.
     */
    public abstract void setCallbacks(@Nullable ProfileRemakeReviewReportAdapter.Callbacks callbacks);

    @Nullable
    public ProfileRemakeReviewReportAdapter.Callbacks getCallbacks() {
        return mCallbacks;
    }

    /**
     * Both fields are null until assigned, so getItem and getCallbacks can return null.
     */
    public ProfileRemakeReviewReportItem mItem;
    public ProfileRemakeReviewReportAdapter.Callbacks mCallbacks;


    @NonNull
    public static ProfileRemakeReviewReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileRemakeReviewReportItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileRemakeReviewReportItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_review_report_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ProfileRemakeReviewReportItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_review_report_item, null, false, component);
    }

    /**
     * Casts the binding found for the view, which must come from profile_remake_review_report_item
     * for this type to result.
     */
    public static ProfileRemakeReviewReportItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileRemakeReviewReportItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ProfileRemakeReviewReportItemBinding) ViewDataBinding.bind(component, view, R.layout.profile_remake_review_report_item);
    }
}
