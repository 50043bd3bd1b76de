/*
 * Holds typed references to the views of the payment_missing_phone_bottom_sheet layout, plus the
 * PaymentMissingPhoneViewModel bound to it. Callers get an instance through the static inflate or
 * bind methods. These pass that layout id and a binding component to ViewDataBinding, using the
 * default component when none is given. A subclass such as
 * PaymentMissingPhoneBottomSheetBindingImpl supplies setViewModel and the binding logic. The view
 * fields are final and set once in the constructor, so each instance stays tied to one view tree.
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
import com.fenradex.controller.payment.address.missingPhone.PaymentMissingPhoneViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class PaymentMissingPhoneBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextViewInterRegular infoTV;

  @NonNull
  public final EditTextInterRegular phoneET;

  @NonNull
  public final FenradexInputLayout phoneInputLayout;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final TextViewInterBold toolbarTitleTV;

  /**
   * Read by getViewModel, and by the subclass when binding and handling clicks. Set it through
   * setViewModel. Assigning the field directly skips the dirty flag and the rebind request that
   * PaymentMissingPhoneBottomSheetBindingImpl.setViewModel performs.
   */
  public PaymentMissingPhoneViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass tracks.
   * PaymentMissingPhoneBottomSheetBindingImpl passes 3, one each for isValid, phoneNumber and
   * phoneNumberError.
   */
  public PaymentMissingPhoneBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, MaterialDivider divider,
      TextViewInterRegular infoTV, EditTextInterRegular phoneET, FenradexInputLayout phoneInputLayout,
      ProgressButton saveBtn, TextViewInterSemibold titleTV, TextViewInterBold toolbarTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.divider = divider;
    this.infoTV = infoTV;
    this.phoneET = phoneET;
    this.phoneInputLayout = phoneInputLayout;
    this.saveBtn = saveBtn;
    this.titleTV = titleTV;
    this.toolbarTitleTV = toolbarTitleTV;
  }

  public abstract void setViewModel(@Nullable PaymentMissingPhoneViewModel viewModel);

  @Nullable
  public PaymentMissingPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentMissingPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. As with LayoutInflater, root supplies layout
    // parameters and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentMissingPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentMissingPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_missing_phone_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentMissingPhoneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_missing_phone_bottom_sheet, null, false, component);
  }

  public static PaymentMissingPhoneBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMissingPhoneBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns this binding type for this layout id, so the view
    // must be the root of an inflated payment_missing_phone_bottom_sheet layout.
    return (PaymentMissingPhoneBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.payment_missing_phone_bottom_sheet);
  }
}
