/*
 * Declares the typed view references and the view-model slot for the donation settings layout,
 * plus static inflate and bind helpers that create a binding for it or attach one to an existing
 * view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id and cast the result. A concrete subclass must implement setViewModel, and
 * getViewModel returns whatever is held in mViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.donation.SettingsDonationViewModel;
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout;

public abstract class ActivitySettingsDonationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final RecyclerView donationRV;

  @NonNull
  public final FenradexShimmerLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  public SettingsDonationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding
   * registers.
   */
  public ActivitySettingsDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backButton, RecyclerView donationRV, FenradexShimmerLayout shimmerLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.donationRV = donationRV;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(
      @Nullable SettingsDonationViewModel viewModel);

  @Nullable
  public SettingsDonationViewModel getViewModel() {
    // null until a view model is stored.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingsDonationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_donation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return (ActivitySettingsDonationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_donation, null, false, component);
  }

  public static ActivitySettingsDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsDonationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_settings_donation.
    return (ActivitySettingsDonationBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings_donation);
  }
}
