/*
 * Typed handle for the profile_remake_product_options_bottom_sheet layout, exposing twenty-one
 * child views: two MaterialCardViews, a FrameLayout, three ConstraintLayout Layer helpers, a
 * MaterialSwitch, four MaterialDividers, four ImageViews, five text views and a plain View.
 * Instances come from the inflate overloads, which build the tree, or from bind, which wraps a
 * tree that already exists. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, which passes
 * this layout's id to ViewDataBinding. The constructor fills every field once, using views that
 * the implementation class casts out of its mapped bindings array.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

@SuppressWarnings("unchecked")
public abstract class ProfileRemakeProductOptionsBottomSheetBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null and set only in the constructor; the implementation's
     * id table decides which view it holds, for example R.id.boostCard maps to slot 5.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView boostCard;
    /**
     * Filled from slot 6, the slot that R.id.boostFrameLayout maps to.
     */
    @NonNull
    public final android.widget.FrameLayout boostFrameLayout;
    @NonNull
    public final TextView boostTV;
    /**
     * A ConstraintLayout Layer does not contain views; it refers to other views in the same
     * ConstraintLayout to apply shared visibility, elevation and transforms to them.
     */
    @NonNull
    public final Layer deleteProductLayer;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular deleteProductTV;
    @NonNull
    public final Layer editProductLayer;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular editProductTV;
    @NonNull
    public final Layer hideProductLayer;
    /**
     * Its checked state is neither read nor written by this binding, so callers set and observe it
     * directly.
     */
    @NonNull
    public final com.google.android.material.materialswitch.MaterialSwitch hideProductSwitchBtn;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterRegular hideProductTV;
    @NonNull
    public final android.widget.ImageView imageView23;
    @NonNull
    public final android.widget.ImageView imageView24;
    @NonNull
    public final android.widget.ImageView imageView25;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider materialDivider1;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider materialDivider2;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider materialDivider3;
    @NonNull
    public final com.google.android.material.divider.MaterialDivider materialDivider4;
    /**
     * Taken from slot 2; pinImg and pinTV come from slots 3 and 4.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView pinCard;
    @NonNull
    public final android.widget.ImageView pinImg;
    @NonNull
    public final com.fenradex.library.fontView.TextViewInterSemibold pinTV;
    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View view7;
    /**
     * The parameter order must match the order in which the implementation casts bindings slots.
     * The four MaterialDivider parameters, and likewise the three Layer parameters, share a type,
     * so putting any two of them in the wrong order would still compile but would store the wrong
     * views.
     */
    public ProfileRemakeProductOptionsBottomSheetBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, com.google.android.material.card.MaterialCardView boostCard,
                                                         android.widget.FrameLayout boostFrameLayout, TextView boostTV, Layer deleteProductLayer,
                                                         com.fenradex.library.fontView.TextViewInterRegular deleteProductTV, Layer editProductLayer,
                                                         com.fenradex.library.fontView.TextViewInterRegular editProductTV, Layer hideProductLayer,
                                                         com.google.android.material.materialswitch.MaterialSwitch hideProductSwitchBtn,
                                                         com.fenradex.library.fontView.TextViewInterRegular hideProductTV,
                                                         android.widget.ImageView imageView23, android.widget.ImageView imageView24,
                                                         android.widget.ImageView imageView25, com.google.android.material.divider.MaterialDivider materialDivider1,
                                                         com.google.android.material.divider.MaterialDivider materialDivider2,
                                                         com.google.android.material.divider.MaterialDivider materialDivider3,
                                                         com.google.android.material.divider.MaterialDivider materialDivider4,
                                                         com.google.android.material.card.MaterialCardView pinCard, android.widget.ImageView pinImg,
                                                         com.fenradex.library.fontView.TextViewInterSemibold pinTV, View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boostCard = boostCard;
        this.boostFrameLayout = boostFrameLayout;
        this.boostTV = boostTV;
        this.deleteProductLayer = deleteProductLayer;
        this.deleteProductTV = deleteProductTV;
        this.editProductLayer = editProductLayer;
        this.editProductTV = editProductTV;
        this.hideProductLayer = hideProductLayer;
        this.hideProductSwitchBtn = hideProductSwitchBtn;
        this.hideProductTV = hideProductTV;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.materialDivider1 = materialDivider1;
        this.materialDivider2 = materialDivider2;
        this.materialDivider3 = materialDivider3;
        this.materialDivider4 = materialDivider4;
        this.pinCard = pinCard;
        this.pinImg = pinImg;
        this.pinTV = pinTV;
        this.view7 = view7;
    }
    /**
     * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ProfileRemakeProductOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return ProfileRemakeProductOptionsBottomSheetBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileRemakeProductOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileRemakeProductOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.profile_remake_product_options_bottom_sheet, root, attachToRoot, component);
    }
    /**
     * Uses a null parent and no attaching, so the returned tree is detached.
     */
    @NonNull
    public static ProfileRemakeProductOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return ProfileRemakeProductOptionsBottomSheetBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileRemakeProductOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable Object component) {
        return ViewDataBinding.<ProfileRemakeProductOptionsBottomSheetBinding>inflateInternal(inflater, R.layout.profile_remake_product_options_bottom_sheet, null, false, component);
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static ProfileRemakeProductOptionsBottomSheetBinding bind(@NonNull View view) {
        return ProfileRemakeProductOptionsBottomSheetBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind finds the binding by this layout id, and the cast narrows it to this type.
     */
    @Deprecated
    public static ProfileRemakeProductOptionsBottomSheetBinding bind(@NonNull View view,
                                                                     @Nullable Object component) {
        return (ProfileRemakeProductOptionsBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.profile_remake_product_options_bottom_sheet);
    }
}
