/*
 * Typed handle for the profile_remake_product_boost_info_bottom_sheet layout, exposing ten child
 * views: four TextViewInterSemibold, two TextViewInterRegular, two ImageViews, a MaterialDivider
 * and a plain View. Instances come from the inflate overloads, which build the view tree, or from
 * bind, which wraps a tree that already exists. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, which hands
 * this layout's id to ViewDataBinding. The fields are filled once by the constructor, which the
 * implementation class calls with views pulled from its mapped bindings array.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

@SuppressWarnings("unchecked")
public abstract class ProfileRemakeProductBoostInfoBottomSheetBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null and is set only in the constructor; which view lands
     * here is decided by the implementation's id table, where R.id.closeBtn maps to slot 10.
     */
    @NonNull
    public final TextViewInterSemibold closeBtn;
    @NonNull
    public final ImageView imageView23;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final MaterialDivider materialDivider2;
    @NonNull
    public final TextViewInterSemibold timeContentTV;
    @NonNull
    public final TextViewInterRegular timeDescriptionTV;
    @NonNull
    public final TextViewInterSemibold titleTV;
    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view7;
    @NonNull
    public final TextViewInterSemibold viewsContentTV;
    @NonNull
    public final TextViewInterRegular viewsDescriptionTV;
    /**
     * The parameter order must match the order in which the implementation casts bindings slots.
     * Swapping two parameters of the same type, such as timeContentTV and titleTV, would still
     * compile but would store the wrong views.
     */
    public ProfileRemakeProductBoostInfoBottomSheetBinding(Object _bindingComponent, View _root,
                                                           int _localFieldCount, TextViewInterSemibold closeBtn, ImageView imageView23, ImageView imageView24,
                                                           MaterialDivider materialDivider2, TextViewInterSemibold timeContentTV,
                                                           TextViewInterRegular timeDescriptionTV, TextViewInterSemibold titleTV, View view7,
                                                           TextViewInterSemibold viewsContentTV, TextViewInterRegular viewsDescriptionTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.materialDivider2 = materialDivider2;
        this.timeContentTV = timeContentTV;
        this.timeDescriptionTV = timeDescriptionTV;
        this.titleTV = titleTV;
        this.view7 = view7;
        this.viewsContentTV = viewsContentTV;
        this.viewsDescriptionTV = viewsDescriptionTV;
    }
    /**
     * With attachToRoot true the inflated tree joins root; with false, root only provides layout
     * parameters.
     */
    @NonNull
    public static ProfileRemakeProductBoostInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return ProfileRemakeProductBoostInfoBottomSheetBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileRemakeProductBoostInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileRemakeProductBoostInfoBottomSheetBinding>inflateInternal(inflater, R.layout.profile_remake_product_boost_info_bottom_sheet, root, attachToRoot, component);
    }
    /**
     * Uses a null parent and no attaching, so the result is a detached tree.
     */
    @NonNull
    public static ProfileRemakeProductBoostInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return ProfileRemakeProductBoostInfoBottomSheetBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileRemakeProductBoostInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable Object component) {
        return ViewDataBinding.<ProfileRemakeProductBoostInfoBottomSheetBinding>inflateInternal(inflater, R.layout.profile_remake_product_boost_info_bottom_sheet, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    public static ProfileRemakeProductBoostInfoBottomSheetBinding bind(@NonNull View view) {
        return ProfileRemakeProductBoostInfoBottomSheetBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The base bind looks the binding up by this layout id, and the cast narrows the result to
     * this type.
     */
    @Deprecated
    public static ProfileRemakeProductBoostInfoBottomSheetBinding bind(@NonNull View view,
                                                                       @Nullable Object component) {
        return (ProfileRemakeProductBoostInfoBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.profile_remake_product_boost_info_bottom_sheet);
    }
}
