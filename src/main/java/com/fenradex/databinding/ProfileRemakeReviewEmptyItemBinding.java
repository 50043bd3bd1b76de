/*
 * Declares the binding for the empty-reviews list row. It exposes the row's ImageView and title
 * text and holds an Empty list item for a subclass to render. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * profile_remake_review_empty_item layout. When the caller gives no component, DataBindingUtil's
 * default is used, and the result is cast to this type.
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
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem;

public abstract class ProfileRemakeReviewEmptyItemBinding extends ViewDataBinding {
  /**
   * Holds the last item the subclass stores; getItem returns this same reference, and it is null
   * until one is set.
   */
  public ProfileRemakeReviewsListItem.Empty mItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewInterSemibold titleTV;

  /**
   * The views arrive already found in the inflated layout, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ProfileRemakeReviewEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable ProfileRemakeReviewsListItem.Empty item);

  @Nullable
  public ProfileRemakeReviewsListItem.Empty getItem() {
    return mItem;
  }

  @NonNull
  public static ProfileRemakeReviewEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and its XML layout parameters are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileRemakeReviewEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileRemakeReviewEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return (ProfileRemakeReviewEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_review_empty_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileRemakeReviewEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileRemakeReviewEmptyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_review_empty_item, null, false, component);
  }

  public static ProfileRemakeReviewEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRemakeReviewEmptyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view that was already inflated, using the same layout resource id;
    // the cast assumes the view came from that layout.
    return (ProfileRemakeReviewEmptyItemBinding) ViewDataBinding.bind(component, view, R.layout.profile_remake_review_empty_item);
  }
}
