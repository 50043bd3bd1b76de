/*
 * Binding for the seller verification form layout. It keeps typed, non-null references to thirteen
 * views and holds a SellerVerificationFormViewModel variable whose setter is left to an
 * implementing class. Static factories inflate the layout or bind an existing view by passing the
 * fragment_seller_verification_form layout id to ViewDataBinding and casting the result.
 * DataBindingUtil.getDefaultComponent() is used when no component is given. The view fields are
 * final and set once in the constructor, so code holding the binding reaches the views without
 * lookups.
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
import com.fenradex.controller.sellerVerification.presentation.form.SellerVerificationFormViewModel;
import com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputGroup;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentSellerVerificationFormBinding extends ViewDataBinding {
  /**
   * The dropdown and input views use types from the app's own components library, so their
   * behaviour is defined there, not here.
   */
  @NonNull
  public final FenradexDropdownTextView cityDropdown;

  @NonNull
  public final FenradexInputLayout cityDropdownLayout;

  @NonNull
  public final EditTextInterRegular firstNameET;

  @NonNull
  public final FenradexInputLayout firstNameInputLayout;

  @NonNull
  public final ImageView fenradexLogo;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final TextViewInterRegular infoTextView;

  @NonNull
  public final EditTextInterRegular lastNameET;

  @NonNull
  public final FenradexInputLayout lastNameInputLayout;

  @NonNull
  public final FenradexInputGroup nameInputGroup;

  @NonNull
  public final TextViewInterRegular nameSurnameInfoText;

  @NonNull
  public final TextViewInterSemibold nameSurnameText;

  @NonNull
  public final ProgressButton saveBtn;

  /**
   * Holds the last value given to setViewModel. It is null until then, and the implementation
   * reads it when views are rebound.
   */
  public SellerVerificationFormViewModel mViewModel;

  /**
   * The thirteen view arguments are stored in the order listed, so callers must pass them in
   * exactly this order. The compiler would not catch a swap between same-typed neighbours, such as
   * the two EditTextInterRegular views or the three FenradexInputLayout views.
   */
  public FragmentSellerVerificationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FenradexDropdownTextView cityDropdown,
      FenradexInputLayout cityDropdownLayout, EditTextInterRegular firstNameET,
      FenradexInputLayout firstNameInputLayout, ImageView fenradexLogo,
      MaterialCardView infoCard, TextViewInterRegular infoTextView,
      EditTextInterRegular lastNameET, FenradexInputLayout lastNameInputLayout,
      FenradexInputGroup nameInputGroup, TextViewInterRegular nameSurnameInfoText,
      TextViewInterSemibold nameSurnameText, ProgressButton saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityDropdown = cityDropdown;
    this.cityDropdownLayout = cityDropdownLayout;
    this.firstNameET = firstNameET;
    this.firstNameInputLayout = firstNameInputLayout;
    this.fenradexLogo = fenradexLogo;
    this.infoCard = infoCard;
    this.infoTextView = infoTextView;
    this.lastNameET = lastNameET;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nameInputGroup = nameInputGroup;
    this.nameSurnameInfoText = nameSurnameInfoText;
    this.nameSurnameText = nameSurnameText;
    this.saveBtn = saveBtn;
  }

  /**
   * The view must belong to this layout, because the binding is looked up through the layout id
   * and the result is cast to this type.
   */
  public static FragmentSellerVerificationFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static FragmentSellerVerificationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentSellerVerificationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Declared abstract so each concrete binding decides how a new view model is stored and applied.
   * getViewModel reads mViewModel, so an implementation that skips that field leaves the getter
   * returning the old value.
   */
  public abstract void setViewModel(@Nullable SellerVerificationFormViewModel viewModel);

  @Nullable
  public SellerVerificationFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Deprecated overload that takes an explicit binding component. The plain bind(View) forwards
   * here with the default component.
   */
  @Deprecated
  public static FragmentSellerVerificationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSellerVerificationFormBinding)bind(component, view, R.layout.fragment_seller_verification_form);
  }

  /**
   * Inflates through inflateInternal with the explicit component. The three-argument inflate
   * forwards here, and the one-argument form forwards to the two-argument form below.
   */
  @Deprecated
  @NonNull
  public static FragmentSellerVerificationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSellerVerificationFormBinding)inflateInternal(inflater, R.layout.fragment_seller_verification_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSellerVerificationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and no attach.
    return (FragmentSellerVerificationFormBinding)inflateInternal(inflater, R.layout.fragment_seller_verification_form, null, false, component);
  }
}
