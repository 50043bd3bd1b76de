/*
 * Gives typed access to the views of the fragment_profile_remake_review_report_bottom_sheet
 * layout: a title, a back button, a report list, a cancel button and a submit progress button. It
 * declares one boolean variable. The variable is read through getShouldButtonEnabled and written
 * through the abstract setter, which the concrete subclass implements to drive the submit button.
 * Instances come from the inflate overloads or from bind. Every path ends in ViewDataBinding with
 * this layout's resource id.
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
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentProfileRemakeReviewReportBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final TextViewInterSemibold cancelBtn;

  @NonNull
  public final RecyclerView reportListRV;

  @NonNull
  public final ProgressButton submitBtn;

  @NonNull
  public final TextViewInterBold titleTV;

  /**
   * Starts false, the Java default, and the getter returns that until the subclass setter stores
   * another value.
   */
  public boolean mShouldButtonEnabled;

  public FragmentProfileRemakeReviewReportBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FrameLayout backBtn, TextViewInterSemibold cancelBtn,
      RecyclerView reportListRV, ProgressButton submitBtn, TextViewInterBold titleTV) {
    // Each view field is final and assigned only here. The field count comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.reportListRV = reportListRV;
    this.submitBtn = submitBtn;
    this.titleTV = titleTV;
  }

  public abstract void setShouldButtonEnabled(boolean shouldButtonEnabled);

  public boolean getShouldButtonEnabled() {
    return mShouldButtonEnabled;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new hierarchy is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileRemakeReviewReportBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentProfileRemakeReviewReportBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileRemakeReviewReportBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only because the binding created for this bottom sheet layout is of this
    // type.
    return (FragmentProfileRemakeReviewReportBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_remake_review_report_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileRemakeReviewReportBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentProfileRemakeReviewReportBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_remake_review_report_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentProfileRemakeReviewReportBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileRemakeReviewReportBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProfileRemakeReviewReportBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_profile_remake_review_report_bottom_sheet);
  }
}
