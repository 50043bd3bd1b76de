/*
 * Declares the view fields and factory methods for the upcoming-feature popup layout. A subclass
 * fills the fields from the inflated views and implements setType, and mType holds the value it
 * renders. The inflate overloads all end in inflateInternal with the same layout resource, while
 * bind attaches to a view that has already been inflated.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchUpcomingFeatureFragment;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentExploreRemakeSearchUpcomingFeatureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;
    /**
     * Set by the subclass in setType and returned by getType. It may be null, in which case the
     * views are cleared.
     */
    public  ExploreRemakeSearchUpcomingFeatureFragment.Type mType;
    @NonNull
    public final ImageView popupImg;
    @NonNull
    public final TextViewInterSemibold primaryBtn;
    @NonNull
    public final TextViewInterRegular secondaryBtn;
    @NonNull
    public final TextViewInterRegular subTitleTV;
    @NonNull
    public final TextViewInterSemibold titleTV;
    /**
     * _localFieldCount is how many observed objects the subclass tracks. The view arguments are
     * stored as given.
     */
    public FragmentExploreRemakeSearchUpcomingFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeBtn
        , ImageView popupImg
        , TextViewInterSemibold primaryBtn
        , TextViewInterRegular secondaryBtn
        , TextViewInterRegular subTitleTV
        , TextViewInterSemibold titleTV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.popupImg = popupImg;
        this.primaryBtn = primaryBtn;
        this.secondaryBtn = secondaryBtn;
        this.subTitleTV = subTitleTV;
        this.titleTV = titleTV;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so views update
     * on the next binding pass.
     */
    public abstract void setType(@Nullable ExploreRemakeSearchUpcomingFeatureFragment.Type type);
    @Nullable
    public ExploreRemakeSearchUpcomingFeatureFragment.Type getType() {
        return mType;
    }
    @NonNull
    public static FragmentExploreRemakeSearchUpcomingFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentExploreRemakeSearchUpcomingFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExploreRemakeSearchUpcomingFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExploreRemakeSearchUpcomingFeatureBinding>inflateInternal(inflater, R.layout.fragment_explore_remake_search_upcoming_feature, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentExploreRemakeSearchUpcomingFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. When attachToRoot is true,
        // the result is also added to root.
        return ViewDataBinding.<FragmentExploreRemakeSearchUpcomingFeatureBinding>inflateInternal(inflater, R.layout.fragment_explore_remake_search_upcoming_feature, root, attachToRoot, component);
    }
    public static FragmentExploreRemakeSearchUpcomingFeatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExploreRemakeSearchUpcomingFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this popup layout, since bind looks up the binding by that
        // layout resource.
        return (FragmentExploreRemakeSearchUpcomingFeatureBinding)bind(component, view, R.layout.fragment_explore_remake_search_upcoming_feature);
    }
}
