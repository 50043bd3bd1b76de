/*
 * Declares the public view fields and the view-model slot for the search master screen, along with
 * static factories that inflate or bind its layout. The constructor only stores views that the
 * concrete binding has already looked up and cast. The factories delegate to the data binding
 * library with the fragment_explore_remake_search_master layout, using the default binding
 * component when none is given. setViewModel is left abstract, and getViewModel returns whatever
 * mViewModel currently holds.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterViewModel;
import com.fenradex.library.customViews.SearchTabLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentExploreRemakeSearchMasterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout backBtn;
    @NonNull
    public final MaterialCardView cameraBtn;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final Group group;
    @NonNull
    public final TextViewInterSemibold imageSearchTV;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView searchBtn;
    @NonNull
    public final EditTextInterRegular searchET;
    @NonNull
    public final SearchTabLayout tabLayout;
    @NonNull
    public final TextViewInterRegular textViewInterRegular16;
    @NonNull
    public final ViewPager2 viewPager2;
    @NonNull
    public final ImageView voiceBtn;
    /**
     * Public and nullable; it starts null, and getViewModel returns it as it stands.
     */
    public ExploreRemakeSearchMasterViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observed fields to track and is passed
     * through unchanged; each view argument is assigned to the field of the same name.
     */
    public FragmentExploreRemakeSearchMasterBinding(Object _bindingComponent
        , View _root
        , int _localFieldCount
        , FrameLayout backBtn
        , MaterialCardView cameraBtn
        , MaterialCardView cardView
        , Group group
        , TextViewInterSemibold imageSearchTV
        , ImageView img
        , ImageView searchBtn
        , EditTextInterRegular searchET
        , SearchTabLayout tabLayout
        , TextViewInterRegular textViewInterRegular16
        , ViewPager2 viewPager2
        , ImageView voiceBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.cameraBtn = cameraBtn;
        this.cardView = cardView;
        this.group = group;
        this.imageSearchTV = imageSearchTV;
        this.img = img;
        this.searchBtn = searchBtn;
        this.searchET = searchET;
        this.tabLayout = tabLayout;
        this.textViewInterRegular16 = textViewInterRegular16;
        this.viewPager2 = viewPager2;
        this.voiceBtn = voiceBtn;
    }
    @NonNull
    public static FragmentExploreRemakeSearchMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExploreRemakeSearchMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot false, the inflated view is returned without being
        // added to root.
        return ViewDataBinding.<FragmentExploreRemakeSearchMasterBinding>inflateInternal(inflater, R.layout.fragment_explore_remake_search_master, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentExploreRemakeSearchMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExploreRemakeSearchMasterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is not attached anywhere.
        return ViewDataBinding.<FragmentExploreRemakeSearchMasterBinding>inflateInternal(inflater, R.layout.fragment_explore_remake_search_master, null, false, component);
    }
    public static FragmentExploreRemakeSearchMasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExploreRemakeSearchMasterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view from this layout; the cast expects the library to return this
        // binding type for that layout id.
        return (FragmentExploreRemakeSearchMasterBinding)bind(component, view, R.layout.fragment_explore_remake_search_master);
    }
    /**
     * Returns the field as is, which is null if no view model has been set.
     */
    @Nullable
    public ExploreRemakeSearchMasterViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Left abstract; the concrete binding implements how a new view model is applied.
     */
    public abstract void setViewModel(@Nullable ExploreRemakeSearchMasterViewModel viewModel);

}
