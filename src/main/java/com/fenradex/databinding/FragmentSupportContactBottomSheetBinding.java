/*
 * Exposes the seven views of fragment_support_contact_bottom_sheet as final fields, plus the
 * standard inflate and bind factories for that layout. No binding variables are declared, so
 * callers set text, listeners and button state on these views themselves. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both
 * with the same layout id. The concrete binding the library returns fills the fields through the
 * constructor.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentSupportContactBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ProgressButton contactBtn;

  @NonNull
  public final TextViewInterRegular contactTV;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView supportContactTextInputLayout;

  @NonNull
  public final TextViewInterSemibold textView;

  /**
   * Parameters follow the fields' alphabetical order, and the concrete binding maps its view array
   * onto them. _localFieldCount is forwarded to ViewDataBinding.
   */
  public FragmentSupportContactBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonWrapper, ImageView closeBtn, ProgressButton contactBtn,
      TextViewInterRegular contactTV, MaterialDivider divider, ImageView supportContactTextInputLayout,
      TextViewInterSemibold textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonWrapper = buttonWrapper;
    this.closeBtn = closeBtn;
    this.contactBtn = contactBtn;
    this.contactTV = contactTV;
    this.divider = divider;
    this.supportContactTextInputLayout = supportContactTextInputLayout;
    this.textView = textView;
  }

  @NonNull
  public static FragmentSupportContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches getRoot()
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_contact_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's XML layout params are not resolved until it is
    // added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_contact_bottom_sheet, null, false, component);
  }

  public static FragmentSupportContactBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportContactBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (FragmentSupportContactBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_support_contact_bottom_sheet);
  }
}
