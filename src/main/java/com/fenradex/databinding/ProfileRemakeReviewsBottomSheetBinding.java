/*
 * Exposes fourteen views of the profile reviews bottom sheet layout as final fields. They are a
 * close button, rating text and bar, title, sort label, review list, shimmer placeholder, a
 * barrier, a plain view, the views of a no-result state and two Groups. The class declares no
 * variable setters, so it serves only as typed view lookup. The constructor stores each view it is
 * given, and the static inflate and bind methods create an instance for that layout or attach one
 * to an existing view.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.components.reviewRatingBar.ReviewRatingBar;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ProfileRemakeReviewsBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;
    /**
     * A ConstraintLayout Group: setting its visibility changes every view it references at once.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final Group noResultGroup;
    @NonNull
    public final ImageView noResultImg;
    @NonNull
    public final TextViewInterRegular noResultSubTV;
    @NonNull
    public final TextViewInterBold noResultTV;
    @NonNull
    public final ReviewRatingBar profileRatingBar;
    @NonNull
    public final TextViewInterSemibold profileRatingTV;
    @NonNull
    public final RecyclerView reviewsRV;
    @NonNull
    public final FenradexShimmerLayout shimmerLayout;
    @NonNull
    public final TextViewInterRegular sortTV;
    @NonNull
    public final TextViewInterSemibold titleTV;
    /**
     * A Barrier only positions other views from the edge of the views it references; it draws
     * nothing itself.
     */
    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final View view2;

    /**
     * Parameters follow alphabetical field order, not layout order. The subclass maps its array
     * indexes onto these positions, so the two must change together.
     */
    public ProfileRemakeReviewsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeBtn, Group contentGroup, Group noResultGroup, ImageView noResultImg
        , TextViewInterRegular noResultSubTV, TextViewInterBold noResultTV, ReviewRatingBar profileRatingBar
        , TextViewInterSemibold profileRatingTV, RecyclerView reviewsRV, FenradexShimmerLayout shimmerLayout
        , TextViewInterRegular sortTV, TextViewInterSemibold titleTV, Barrier topBarrier, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.contentGroup = contentGroup;
        this.noResultGroup = noResultGroup;
        this.noResultImg = noResultImg;
        this.noResultSubTV = noResultSubTV;
        this.noResultTV = noResultTV;
        this.profileRatingBar = profileRatingBar;
        this.profileRatingTV = profileRatingTV;
        this.reviewsRV = reviewsRV;
        this.shimmerLayout = shimmerLayout;
        this.sortTV = sortTV;
        this.titleTV = titleTV;
        this.topBarrier = topBarrier;
        this.view2 = view2;
    }

    @NonNull
    public static ProfileRemakeReviewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileRemakeReviewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_reviews_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileRemakeReviewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileRemakeReviewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters reach the sheet's root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_reviews_bottom_sheet, null, false, component);
    }

    public static ProfileRemakeReviewsBottomSheetBinding bind(@NonNull View view) {
        // Wraps an already inflated sheet view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileRemakeReviewsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from profile_remake_reviews_bottom_sheet.
        return (ProfileRemakeReviewsBottomSheetBinding)bind(component, view, R.layout.profile_remake_reviews_bottom_sheet);
    }
}
