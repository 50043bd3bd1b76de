/*
 * Declares the binding for the reviews header row. It exposes the sort text view and holds a
 * Header item that a subclass turns into view text. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * profile_remake_review_header_item layout. DataBindingUtil's default component is used when none
 * is given, and the result is cast to this type.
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
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem;

public abstract class ProfileRemakeReviewHeaderItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass and returned as is by getItem; it is null until an item is set.
   */
  public ProfileRemakeReviewsListItem.Header mItem;

  @NonNull
  public final TextViewInterRegular sortBtn;

  /**
   * The caller passes the sort view already found in the inflated layout; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ProfileRemakeReviewHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterRegular sortBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortBtn = sortBtn;
  }

  public abstract void setItem(@Nullable ProfileRemakeReviewsListItem.Header item);

  @Nullable
  public ProfileRemakeReviewsListItem.Header getItem() {
    return mItem;
  }

  @NonNull
  public static ProfileRemakeReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileRemakeReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileRemakeReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which creates the views and the binding together.
    return (ProfileRemakeReviewHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_review_header_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileRemakeReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileRemakeReviewHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_review_header_item, null, false, component);
  }

  public static ProfileRemakeReviewHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRemakeReviewHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the header layout for the cast to hold.
    return (ProfileRemakeReviewHeaderItemBinding) ViewDataBinding.bind(component, view, R.layout.profile_remake_review_header_item);
  }
}
