/*
 * Declares the binding type for the profile edit bottom sheet layout. It exposes seven final
 * views: a RecyclerView, an okBtn text view, an okCard card, a shimmer layout, a title and two
 * plain Views. Instances come from the static inflate overloads, which create the layout under an
 * optional parent, or from bind, which wraps an existing view. Overloads without a component
 * argument forward DataBindingUtil's default component.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class ProfileRemakeEditBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView editRV;
    @NonNull
    public final TextViewInterSemibold okBtn;
    @NonNull
    public final MaterialCardView okCard;
    @NonNull
    public final FenradexShimmerLayout shimmerLayout;
    @NonNull
    public final TextViewInterSemibold titleTV;
    /**
     * view and view2 are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view2;

    /**
     * The seven views follow the field order, which is alphabetical. A subclass must pass them in
     * that order, because view and view2 share a type and swapping them would still compile.
     */
    public ProfileRemakeEditBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView editRV, TextViewInterSemibold okBtn, MaterialCardView okCard,
            FenradexShimmerLayout shimmerLayout, TextViewInterSemibold titleTV, View view, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editRV = editRV;
        this.okBtn = okBtn;
        this.okCard = okCard;
        this.shimmerLayout = shimmerLayout;
        this.titleTV = titleTV;
        this.view = view;
        this.view2 = view2;
    }

    @NonNull
    public static ProfileRemakeEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root, adding the view to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileRemakeEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfileRemakeEditBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_edit_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileRemakeEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileRemakeEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so nothing is attached and the caller must add the root view
        // to its container.
        return (ProfileRemakeEditBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_edit_bottom_sheet, null, false, component);
    }

    public static ProfileRemakeEditBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileRemakeEditBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Reads the views from an existing view under this layout's id instead of inflating a new
        // one.
        return (ProfileRemakeEditBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.profile_remake_edit_bottom_sheet);
    }
}
