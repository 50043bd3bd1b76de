/*
 * Abstract binding for the username settings layout that keeps final references to an info card
 * with its image and text view, a help-center button, a save button, and the username edit text
 * with its input layout, plus the view model variable. Instances come from inflate, which inflates
 * R.layout.fragment_settings_personal_info_username through ViewDataBinding.inflateInternal, or
 * from bind on a view already inflated. Because the class is abstract, these return a concrete
 * subclass, which implements setViewModel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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
import com.fenradex.controller.settingsRemake.personalInfo.SettingsPersonalInfoViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentSettingsPersonalInfoUsernameBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular closedInfoTV;

  @NonNull
  public final ProgressButton connectHelpCenterBtn;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final EditTextInterRegular userNameET;

  @NonNull
  public final FenradexInputLayout userNameInputLayout;

  /**
   * Returned as is by getViewModel; it holds null until the subclass's setViewModel assigns it.
   */
  public SettingsPersonalInfoViewModel mViewModel;

  /**
   * Only stores the seven views. The binding component, root and local field count go straight to
   * ViewDataBinding.
   */
  public FragmentSettingsPersonalInfoUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterRegular closedInfoTV,
      ProgressButton connectHelpCenterBtn, MaterialCardView infoCard, ImageView infoIV,
      ProgressButton saveBtn, EditTextInterRegular userNameET,
      FenradexInputLayout userNameInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedInfoTV = closedInfoTV;
    this.connectHelpCenterBtn = connectHelpCenterBtn;
    this.infoCard = infoCard;
    this.infoIV = infoIV;
    this.saveBtn = saveBtn;
    this.userNameET = userNameET;
    this.userNameInputLayout = userNameInputLayout;
  }

  /**
   * Left to the concrete subclass. getViewModel only returns mViewModel, so what it reports
   * depends on that subclass assigning the field.
   */
  public abstract void setViewModel(@Nullable SettingsPersonalInfoViewModel viewModel);

  @Nullable
  public SettingsPersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument inflate with the default component; attachToRoot decides whether
   * the inflated view is added to root.
   */
  @NonNull
  public static FragmentSettingsPersonalInfoUsernameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for the attached form and returns the binding typed as this class. Marked
   * deprecated, so the three-argument form is the one to call.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsPersonalInfoUsernameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsPersonalInfoUsernameBinding>inflateInternal(inflater, R.layout.fragment_settings_personal_info_username, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the two-argument overload and the default component.
   */
  @NonNull
  public static FragmentSettingsPersonalInfoUsernameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the view comes back detached and no parent's
   * layout params are applied.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsPersonalInfoUsernameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsPersonalInfoUsernameBinding>inflateInternal(inflater, R.layout.fragment_settings_personal_info_username, null, false, component);
  }

  public static FragmentSettingsPersonalInfoUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by this layout's id and casts it to this type; a binding of another type
   * fails the cast.
   */
  @Deprecated
  public static FragmentSettingsPersonalInfoUsernameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsPersonalInfoUsernameBinding)bind(component, view, R.layout.fragment_settings_personal_info_username);
  }
}
