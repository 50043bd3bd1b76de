/*
 * Holds typed references to the thirteen views of the IBAN settings layout and the slot for its
 * view model. The views are the name and IBAN fields with their input layouts, three agreement
 * check boxes, a save button and its wrapper, two titles, a toolbar and a back button. The
 * constructor stores each view handed in by a concrete subclass and passes the local field count
 * to ViewDataBinding; that subclass must implement setViewModel, while getViewModel reads
 * mViewModel back. The static inflate and bind helpers take the default DataBindingUtil component
 * when none is given, then inflate or attach activity_settings_iban and cast the result to this
 * type.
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
import com.fenradex.controller.settingsRemake.iban.SettingsIbanViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ActivitySettingsIbanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout buttonWrapper;

  @NonNull
  public final MaterialCheckBox ibanAccountAgreementCheckBox;

  @NonNull
  public final EditTextInterRegular ibanET;

  @NonNull
  public final FenradexInputLayout ibanInputLayout;

  @NonNull
  public final MaterialCheckBox matchAgreementCheckBox;

  @NonNull
  public final EditTextInterRegular nameET;

  @NonNull
  public final FenradexInputLayout nameInputLayout;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final MaterialCheckBox singleIbanAgreementCheckBox;

  @NonNull
  public final TextViewInterSemibold subTitleTV;

  @NonNull
  public final TextViewInterSemibold titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * null until a view model is stored through setViewModel.
   */
  public SettingsIbanViewModel mViewModel;

  /**
   * The views arrive already resolved by the caller; this constructor only keeps the references
   * and does no lookup.
   */
  public ActivitySettingsIbanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, FrameLayout buttonWrapper, MaterialCheckBox ibanAccountAgreementCheckBox,
      EditTextInterRegular ibanET, FenradexInputLayout ibanInputLayout,
      MaterialCheckBox matchAgreementCheckBox, EditTextInterRegular nameET,
      FenradexInputLayout nameInputLayout, ProgressButton saveBtn,
      MaterialCheckBox singleIbanAgreementCheckBox, TextViewInterSemibold subTitleTV,
      TextViewInterSemibold titleTV, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable slots the concrete binding
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.buttonWrapper = buttonWrapper;
    this.ibanAccountAgreementCheckBox = ibanAccountAgreementCheckBox;
    this.ibanET = ibanET;
    this.ibanInputLayout = ibanInputLayout;
    this.matchAgreementCheckBox = matchAgreementCheckBox;
    this.nameET = nameET;
    this.nameInputLayout = nameInputLayout;
    this.saveBtn = saveBtn;
    this.singleIbanAgreementCheckBox = singleIbanAgreementCheckBox;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingsIbanViewModel viewModel);

  @Nullable
  public SettingsIbanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsIbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingsIbanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_iban, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsIbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return (ActivitySettingsIbanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_iban, null, false, component);
  }

  public static ActivitySettingsIbanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsIbanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_settings_iban.
    return (ActivitySettingsIbanBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings_iban);
  }
}
