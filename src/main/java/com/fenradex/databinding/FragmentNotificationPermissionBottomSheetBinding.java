/*
 * Holds typed references to the eight views of the notification permission bottom sheet layout,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_notification_permission_bottom_sheet. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins. A subclass looks the views
 * up and passes them to the constructor, so the final fields are set once and never change.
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
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class FragmentNotificationPermissionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CircularDismissButton backBtn;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView letterImg;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final MaterialSwitch switchBtn;

  @NonNull
  public final TextViewInterSemibold textView;

  @NonNull
  public final TextViewInterRegular textView2;

  @NonNull
  public final TextViewInterSemibold textView3;

  /**
   * The subclass passes in views it has already found and cast; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track for change listeners.
   */
  public FragmentNotificationPermissionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDismissButton backBtn, MaterialCardView cardView, ImageView letterImg,
      ProgressButton saveBtn, MaterialSwitch switchBtn, TextViewInterSemibold textView,
      TextViewInterRegular textView2, TextViewInterSemibold textView3) {
    // The superclass call must come first in Java, so the root and component are recorded before
    // any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cardView = cardView;
    this.letterImg = letterImg;
    this.saveBtn = saveBtn;
    this.switchBtn = switchBtn;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public static FragmentNotificationPermissionBottomSheetBinding bind(@NonNull View view) {
    // Binds a view that is already the root of this layout, using whatever default component is
    // registered; if none was set, that component is null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationPermissionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so only that overload
    // talks to the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationPermissionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding class that belongs to this
    // layout id.
    return (FragmentNotificationPermissionBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_notification_permission_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationPermissionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root; the binding is returned
    // either way.
    return (FragmentNotificationPermissionBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_permission_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationPermissionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which always inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationPermissionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root element's layout
    // params and returns the view unattached, so the caller must add it and size it.
    return (FragmentNotificationPermissionBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_permission_bottom_sheet, null, false, component);
  }
}
