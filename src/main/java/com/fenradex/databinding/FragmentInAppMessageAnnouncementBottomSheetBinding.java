/*
 * Declares the view references and view-model slot for the in-app message announcement bottom
 * sheet, plus static factories that inflate or bind
 * R.layout.fragment_in_app_message_announcement_bottom_sheet. Each factory ends in
 * ViewDataBinding's inflateInternal or bind; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views, passes them to the
 * constructor, and implements setViewModel, whose value is kept in mAnnouncementViewModel and read
 * back by getViewModel. The view model's announcement item drives the title, subtitle, image and
 * both buttons.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.inAppMessage.presentation.announcement.InAppMessageAnnouncementBottomSheetViewModel;
import com.fenradex.library.components.announcementButton.AnnouncementButton;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentInAppMessageAnnouncementBottomSheetBinding extends ViewDataBinding {
  /**
   * closeBtn, both dividers, scrollView and toolbar receive nothing from the view model during a
   * rebind.
   */
  @NonNull
  public final CircularDismissButton closeBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Both buttons get text, style and a visibility flag from the matching button of the
   * announcement item; the secondary one also gets its top margin from there.
   */
  @NonNull
  public final AnnouncementButton primaryBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AnnouncementButton secondaryBtn;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final FrameLayout toolbar;

  /**
   * Named differently from setViewModel/getViewModel, but both accessors go through this field;
   * null until setViewModel is called.
   */
  public InAppMessageAnnouncementBottomSheetViewModel mAnnouncementViewModel;

  /**
   * Keeps the views the subclass located; the root LinearLayout is not among them and is held only
   * by the subclass.
   */
  public FragmentInAppMessageAnnouncementBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDismissButton closeBtn, MaterialDivider divider,
      MaterialDivider divider2, ShapeableImageView image, AnnouncementButton primaryBtn,
      NestedScrollView scrollView, AnnouncementButton secondaryBtn,
      TextViewInterRegular subTitleTV, TextViewInterSemibold titleTV, FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.divider2 = divider2;
    this.image = image;
    this.primaryBtn = primaryBtn;
    this.scrollView = scrollView;
    this.secondaryBtn = secondaryBtn;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the view model, marks it dirty and requests a rebind; null is accepted and
   * empties the bound views on the next rebind.
   */
  public abstract void setViewModel(@Nullable InAppMessageAnnouncementBottomSheetViewModel viewModel);

  @Nullable
  public InAppMessageAnnouncementBottomSheetViewModel getViewModel() {
    return mAnnouncementViewModel;
  }

  /**
   * With attachToRoot true the inflated root is also added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentInAppMessageAnnouncementBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere.
   */
  @NonNull
  public static FragmentInAppMessageAnnouncementBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; uses the default binding component.
   */
  public static FragmentInAppMessageAnnouncementBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInAppMessageAnnouncementBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInAppMessageAnnouncementBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_in_app_message_announcement_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInAppMessageAnnouncementBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInAppMessageAnnouncementBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_in_app_message_announcement_bottom_sheet, null, false, component);
  }

  /**
   * The cast holds only if view was inflated from this layout.
   */
  @Deprecated
  public static FragmentInAppMessageAnnouncementBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInAppMessageAnnouncementBottomSheetBinding)bind(component, view, R.layout.fragment_in_app_message_announcement_bottom_sheet);
  }
}
