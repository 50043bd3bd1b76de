/*
 * Holds direct references to the nine views of the review reply bottom sheet. These are the rating
 * bar and text of the review being answered, the reply input and its layout, a submit button
 * inside a card, a Lottie loading animation, a scroll container and a plain view. The static
 * inflate and bind methods all resolve through ViewDataBinding with layout
 * profile_remake_review_reply_bottom_sheet, using the default DataBindingComponent unless one is
 * passed. The layout declares no data variables.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.components.reviewRatingBar.ReviewRatingBar;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileRemakeReviewReplyBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieLoadingAnimationView;
    @NonNull
    public final EditTextInterRegular replyET;
    @NonNull
    public final TextInputLayout replyInputLayout;
    @NonNull
    public final TextViewInterRegular reviewContentTV;
    @NonNull
    public final ReviewRatingBar reviewRatingBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextViewInterSemibold submitBtn;
    @NonNull
    public final MaterialCardView submitCard;
    @NonNull
    public final View view;

    /**
     * Each view is assigned once here into a final field, so a binding always points at the views
     * of the tree it was created from.
     */
    public ProfileRemakeReviewReplyBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LottieAnimationView lottieLoadingAnimationView,
        EditTextInterRegular replyET, TextInputLayout replyInputLayout,
        TextViewInterRegular reviewContentTV, ReviewRatingBar reviewRatingBar,
        NestedScrollView scrollView, TextViewInterSemibold submitBtn, MaterialCardView submitCard,
        View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieLoadingAnimationView = lottieLoadingAnimationView;
        this.replyET = replyET;
        this.replyInputLayout = replyInputLayout;
        this.reviewContentTV = reviewContentTV;
        this.reviewRatingBar = reviewRatingBar;
        this.scrollView = scrollView;
        this.submitBtn = submitBtn;
        this.submitCard = submitCard;
        this.view = view;
    }

    /**
     * Inflates with no parent and attachToRoot false, so no container's layout params are applied
     * to the root.
     */
    @NonNull
    public static ProfileRemakeReviewReplyBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ProfileRemakeReviewReplyBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileRemakeReviewReplyBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_review_reply_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ProfileRemakeReviewReplyBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_review_reply_bottom_sheet, null, false, component);
    }

    /**
     * Wraps a view tree already inflated, and the cast expects that tree to come from
     * profile_remake_review_reply_bottom_sheet.
     */
    public static ProfileRemakeReviewReplyBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileRemakeReviewReplyBottomSheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ProfileRemakeReviewReplyBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.profile_remake_review_reply_bottom_sheet);
    }
}
