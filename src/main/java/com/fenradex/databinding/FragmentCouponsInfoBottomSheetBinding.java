/*
 * Holds typed references to the four views of the fragment_coupons_info_bottom_sheet layout and
 * offers static ways to inflate that layout or attach to an already inflated view. Every inflate
 * and bind call ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout.
 * The overloads that take no component pass DataBindingUtil's default component. No variable
 * setter is declared, so callers only read the view fields.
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
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentCouponsInfoBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final CircularDismissButton closeBtn;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final RecyclerView infoRV;

    @NonNull
    public final TextViewInterSemibold titleTV;

  /**
   * The subclass finds the views and passes them in, and each is stored as is. _localFieldCount
   * goes straight to ViewDataBinding as the number of observable slots.
   */
  public FragmentCouponsInfoBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularDismissButton closeBtn, MaterialDivider divider,
      RecyclerView infoRV, TextViewInterSemibold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.infoRV = infoRV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static FragmentCouponsInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated view is attached to root follows attachToRoot, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this one layout and returns the binding created for it, typed to
    // this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupons_info_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponsInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupons_info_bottom_sheet, null, false, component);
  }

  public static FragmentCouponsInfoBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponsInfoBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout.
    return (FragmentCouponsInfoBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coupons_info_bottom_sheet);
  }
}
