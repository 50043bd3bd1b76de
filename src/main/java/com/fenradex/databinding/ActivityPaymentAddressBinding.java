/*
 * Binds the activity_payment_address form. It exposes typed references to the name, phone,
 * address, city and district inputs with their wrapping input layouts, the two input groups, the
 * save progress button, and the toolbar with its back button and title, plus a
 * PaymentAddressViewModel variable. Instances come from the static inflate or bind factories,
 * which pass the layout id to ViewDataBinding so that data binding builds the concrete subclass.
 * That subclass implements setViewModel, and getViewModel returns mViewModel. The base class only
 * stores references and never reads the views.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.payment.address.PaymentAddressViewModel;
import com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputGroup;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityPaymentAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditTextInterRegular addressET;

  @NonNull
  public final FenradexInputLayout addressInputLayout;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FenradexDropdownTextView cityET;

  @NonNull
  public final FenradexInputLayout cityInputLayout;

  @NonNull
  public final FenradexDropdownTextView districtET;

  @NonNull
  public final FenradexInputLayout districtInputLayout;

  @NonNull
  public final EditTextInterRegular firstNameET;

  @NonNull
  public final FenradexInputLayout firstNameInputLayout;

  @NonNull
  public final EditTextInterRegular lastNameET;

  @NonNull
  public final FenradexInputLayout lastNameInputLayout;

  /**
   * Stays null until the subclass's setViewModel supplies a model, so getViewModel may return
   * null.
   */
  public PaymentAddressViewModel mViewModel;

  @NonNull
  public final FenradexInputGroup nameInputGroup;

  @NonNull
  public final EditTextInterRegular phoneET;

  @NonNull
  public final FenradexInputLayout phoneInputLayout;

  @NonNull
  public final FenradexInputGroup locationInputGroup;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow this parameter order, which lists locationInputGroup before nameInputGroup,
   * unlike the field declarations. A subclass must pass views in this order, although each one is
   * assigned to its field by name.
   */
  public ActivityPaymentAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextInterRegular addressET, FenradexInputLayout addressInputLayout,
      FrameLayout backBtn, FenradexDropdownTextView cityET, FenradexInputLayout cityInputLayout,
      FenradexDropdownTextView districtET, FenradexInputLayout districtInputLayout,
      EditTextInterRegular firstNameET, FenradexInputLayout firstNameInputLayout,
      EditTextInterRegular lastNameET, FenradexInputLayout lastNameInputLayout,
      FenradexInputGroup locationInputGroup, FenradexInputGroup nameInputGroup,
      EditTextInterRegular phoneET, FenradexInputLayout phoneInputLayout,
      ProgressButton saveBtn, TextViewInterSemibold titleTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressET = addressET;
    this.addressInputLayout = addressInputLayout;
    this.backBtn = backBtn;
    this.cityET = cityET;
    this.cityInputLayout = cityInputLayout;
    this.districtET = districtET;
    this.districtInputLayout = districtInputLayout;
    this.firstNameET = firstNameET;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameET = lastNameET;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nameInputGroup = nameInputGroup;
    this.phoneET = phoneET;
    this.phoneInputLayout = phoneInputLayout;
    this.locationInputGroup = locationInputGroup;
    this.saveBtn = saveBtn;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  @Nullable
  public PaymentAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default DataBindingComponent; with attachToRoot
    // true the inflated form is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Declared abstract so the generated subclass decides how the model reaches the views; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable PaymentAddressViewModel viewModel);

  @NonNull
  @Deprecated
  public static ActivityPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent, so the caller attaches binding.getRoot() itself, for
    // example through setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_address, null, false, component);
  }

  public static ActivityPaymentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_payment_address layout, whose
    // binding data binding creates or returns.
    return (ActivityPaymentAddressBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_address);
  }
}
