/*
 * Declares the typed face of a sort-option row binding. It holds the radio button view and the
 * callbacks and item fields that the concrete subclass writes. It also offers static inflate and
 * bind entry points for the profile_remake_review_sort_item layout.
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
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSortAdapter;
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSortItem;
import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ProfileRemakeReviewSortItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialRadioButton radioButton;
    /**
     * Meant to be set through setCallbacks, which also marks the binding dirty; assigning these
     * public fields directly skips that, and no rebind is requested.
     */
    public ProfileRemakeReviewSortAdapter.Callbacks mCallbacks;
    public ProfileRemakeReviewSortItem mItem;

    public ProfileRemakeReviewSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
    /**
     * Implementations store the value, set a dirty bit and request a rebind rather than updating
     * views immediately.
     */
    public abstract void setCallbacks(@Nullable ProfileRemakeReviewSortAdapter.Callbacks callbacks);
    public abstract void setItem(@Nullable ProfileRemakeReviewSortItem item);
    @Nullable
    public ProfileRemakeReviewSortAdapter.Callbacks getCallbacks() {
        return mCallbacks;
    }
    @Nullable
    public ProfileRemakeReviewSortItem getItem() {
        return mItem;
    }

    @NonNull
    public static ProfileRemakeReviewSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters to the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileRemakeReviewSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_review_sort_item, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileRemakeReviewSortItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileRemakeReviewSortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied to the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_review_sort_item, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ProfileRemakeReviewSortItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileRemakeReviewSortItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from profile_remake_review_sort_item.
        return (ProfileRemakeReviewSortItemBinding)bind(component, view, R.layout.profile_remake_review_sort_item);
    }
}
