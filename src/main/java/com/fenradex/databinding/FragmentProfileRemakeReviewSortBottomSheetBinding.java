/*
 * Holds typed references to three views of the fragment_profile_remake_review_sort_bottom_sheet
 * layout, and offers static factories that inflate that layout or bind a view already inflated
 * from it. Every factory ends in ViewDataBinding's bind or inflateInternal with the layout
 * resource id and casts the result to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.customViews.CircularDismissButton;

public abstract class FragmentProfileRemakeReviewSortBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final CircularDismissButton dismissBtn;

  @NonNull
  public final RecyclerView sortListRV;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. The three
   * views are stored as given and, being final, are never reassigned.
   */
  public FragmentProfileRemakeReviewSortBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backBtn, CircularDismissButton dismissBtn,
      RecyclerView sortListRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.dismissBtn = dismissBtn;
    this.sortListRV = sortListRV;
  }

  /**
   * Wraps an existing view hierarchy, which must have been inflated from this same layout because
   * the layout id selects the binding class that is returned.
   */
  public static FragmentProfileRemakeReviewSortBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentProfileRemakeReviewSortBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileRemakeReviewSortBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit binding component in place of the default one.
   */
  @Deprecated
  public static FragmentProfileRemakeReviewSortBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileRemakeReviewSortBottomSheetBinding)bind(component, view, R.layout.fragment_profile_remake_review_sort_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileRemakeReviewSortBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentProfileRemakeReviewSortBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_profile_remake_review_sort_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileRemakeReviewSortBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent.
    return (FragmentProfileRemakeReviewSortBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_profile_remake_review_sort_bottom_sheet, null, false, component);
  }
}
