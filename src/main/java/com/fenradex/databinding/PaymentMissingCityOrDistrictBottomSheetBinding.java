/*
 * Declares the view references and the view-model slot for the missing city-or-district bottom
 * sheet layout, so callers reach the city and district inputs, the save button and the labels
 * without looking them up. Static inflate and bind methods create a binding for that layout or
 * attach one to an existing view. The concrete subclass supplies setViewModel, which stores the
 * model and schedules a rebind. The three-argument and one-argument inflate and the one-argument
 * bind pass DataBindingUtil's default component to the deprecated overloads, which take the
 * component explicitly and do the work.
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
import com.fenradex.controller.payment.address.missingAddress.PaymentMissingCityOrDistrictViewModel;
import com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputGroup;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class PaymentMissingCityOrDistrictBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FenradexDropdownTextView cityET;

  @NonNull
  public final FenradexInputLayout cityInputLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FenradexDropdownTextView districtET;

  @NonNull
  public final FenradexInputLayout districtInputLayout;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextViewInterRegular infoTV;

  @NonNull
  public final FenradexInputGroup locationInputGroup;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final TextViewInterBold toolbarTitleTV;

  /**
   * The field is public, but only setViewModel also marks the binding dirty; assigning the field
   * directly skips the rebind, so the views keep showing the old model.
   */
  @Nullable
  public PaymentMissingCityOrDistrictViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 5. Each view field is final and is set only here.
   */
  public PaymentMissingCityOrDistrictBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FenradexDropdownTextView cityET, FenradexInputLayout cityInputLayout,
      ImageView closeButton, FenradexDropdownTextView districtET,
      FenradexInputLayout districtInputLayout, MaterialDivider divider, TextViewInterRegular infoTV,
      FenradexInputGroup locationInputGroup, ProgressButton saveBtn,
      TextViewInterSemibold titleTV, TextViewInterBold toolbarTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityET = cityET;
    this.cityInputLayout = cityInputLayout;
    this.closeButton = closeButton;
    this.districtET = districtET;
    this.districtInputLayout = districtInputLayout;
    this.divider = divider;
    this.infoTV = infoTV;
    this.locationInputGroup = locationInputGroup;
    this.saveBtn = saveBtn;
    this.titleTV = titleTV;
    this.toolbarTitleTV = toolbarTitleTV;
  }

  public abstract void setViewModel(@Nullable PaymentMissingCityOrDistrictViewModel viewModel);

  @Nullable
  public PaymentMissingCityOrDistrictViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PaymentMissingCityOrDistrictBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentMissingCityOrDistrictBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentMissingCityOrDistrictBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMissingCityOrDistrictBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot have
    // their usual LayoutInflater meaning.
    return ViewDataBinding.<PaymentMissingCityOrDistrictBottomSheetBinding>inflateInternal(inflater, R.layout.payment_missing_city_or_district_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentMissingCityOrDistrictBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PaymentMissingCityOrDistrictBottomSheetBinding>inflateInternal(inflater, R.layout.payment_missing_city_or_district_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static PaymentMissingCityOrDistrictBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast relies on the view coming
    // from that layout.
    return (PaymentMissingCityOrDistrictBottomSheetBinding)bind(component, view, R.layout.payment_missing_city_or_district_bottom_sheet);
  }
}
