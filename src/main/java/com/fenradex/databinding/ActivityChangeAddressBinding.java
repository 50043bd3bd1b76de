/*
 * Declares the typed view holder for the change-address screen, with one final field per named
 * view in R.layout.activity_change_address. It also holds the displayOnly variable that the
 * subclass turns into view state. Inflate and bind overloads mirror the other binding types and
 * all route into ViewDataBinding with the layout id. getDisplayOnly reads the stored flag.
 * setDisplayOnly is left abstract, so writing the flag also drives the rebind logic in the
 * subclass.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class ActivityChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditTextInterRegular addressEditText;

  @NonNull
  public final TextViewInterRegular addressLabel;

  @NonNull
  public final RelativeLayout changeAddressView;

  /**
   * City choice; the subclass enables it only when displayOnly is false.
   */
  @NonNull
  public final Spinner cityListSpinner;

  /**
   * District choice, enabled under the same rule as the city spinner.
   */
  @NonNull
  public final Spinner districtListSpinner;

  @NonNull
  public final TextViewInterRegular hello3;

  @NonNull
  public final TextViewInterRegular hello4;

  @NonNull
  public final EditTextInterRegular lastNameEditText;

  @NonNull
  public final TextViewInterRegular lastNameLabel;

  @NonNull
  public final EditTextInterRegular nameEditText;

  @NonNull
  public final TextViewInterRegular nameLabel;

  @NonNull
  public final EditTextInterRegular phoneEditText;

  @NonNull
  public final TextViewInterRegular phoneLabel;

  @NonNull
  public final RelativeLayout toolbarBackButton;

  /**
   * Submit button whose visibility the subclass ties to the inverse of displayOnly.
   */
  @NonNull
  public final ProgressButton updateButton;

  /**
   * Backing value for the displayOnly variable; written by the subclass setter before a rebind is
   * requested, so executeBindings reads the new value.
   */
  public boolean mDisplayOnly;

  /**
   * The subclass supplies views in this exact parameter order; a title view bound by expression is
   * not among them and lives in the subclass.
   */
  public ActivityChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextInterRegular addressEditText, TextViewInterRegular addressLabel,
      RelativeLayout changeAddressView, Spinner cityListSpinner, Spinner districtListSpinner,
      TextViewInterRegular hello3, TextViewInterRegular hello4,
      EditTextInterRegular lastNameEditText, TextViewInterRegular lastNameLabel,
      EditTextInterRegular nameEditText, TextViewInterRegular nameLabel,
      EditTextInterRegular phoneEditText, TextViewInterRegular phoneLabel,
      RelativeLayout toolbarBackButton, ProgressButton updateButton) {
    // Base setup runs first so the observable machinery is in place before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.addressLabel = addressLabel;
    this.changeAddressView = changeAddressView;
    this.cityListSpinner = cityListSpinner;
    this.districtListSpinner = districtListSpinner;
    this.hello3 = hello3;
    this.hello4 = hello4;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLabel = lastNameLabel;
    this.nameEditText = nameEditText;
    this.nameLabel = nameLabel;
    this.phoneEditText = phoneEditText;
    this.phoneLabel = phoneLabel;
    this.toolbarBackButton = toolbarBackButton;
    this.updateButton = updateButton;
  }

  /**
   * Uses the default component so callers need not pass one.
   */
  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides the binding class the base inflater returns, which makes the
    // generic return type hold.
    return ViewDataBinding.<ActivityChangeAddressBinding>inflateInternal(inflater, R.layout.activity_change_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: null root and attachToRoot false.
    return ViewDataBinding.<ActivityChangeAddressBinding>inflateInternal(inflater, R.layout.activity_change_address, null, false, component);
  }

  /**
   * The view must have been inflated from activity_change_address for the lookup to succeed.
   */
  public static ActivityChangeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeAddressBinding)bind(component, view, R.layout.activity_change_address);
  }

  /**
   * Gets the displayOnly
   */
  public boolean getDisplayOnly() {
    // Returns the last value given to setDisplayOnly; false until one is set.
    return mDisplayOnly;
  }

  /**
   * Sets the displayOnly
   */
  public abstract void setDisplayOnly(boolean displayOnly);
}
