/*
 * Gives typed access to the six views of fragment_finance_bank_offers, a toolbar with its title,
 * back, dismiss and info buttons and an offers RecyclerView, plus one data variable, a
 * FinanceBankOffersViewModel. The static factories resolve to base ViewDataBinding helpers with
 * this layout's id and cast the result, and the shorter overloads pass DataBindingUtil's default
 * component. setViewModel is abstract; the concrete subclass stores the model, marks it dirty and
 * requests a rebind, while getViewModel only returns the stored field.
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
import com.fenradex.controller.finance.bankOffers.FinanceBankOffersViewModel;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentFinanceBankOffersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView bankOffersRV;

  @NonNull
  public final CircularDismissButton dismissBtn;

  @NonNull
  public final FrameLayout infoBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * Public and non-final so the subclass can write it; set it through setViewModel, because
   * assigning the field directly skips the dirty flag and the rebind request.
   */
  public FinanceBankOffersViewModel mViewModel;

  /**
   * The view arguments are stored in the order given; the subclass passes them by casting slots of
   * its bindings array.
   */
  public FragmentFinanceBankOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backBtn, RecyclerView bankOffersRV,
      CircularDismissButton dismissBtn, FrameLayout infoBtn, Toolbar toolbar,
      TextViewInterSemibold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bankOffersRV = bankOffersRV;
    this.dismissBtn = dismissBtn;
    this.infoBtn = infoBtn;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The view should be the root of this layout, since the returned object is cast to this binding
   * type.
   */
  public static FragmentFinanceBankOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has its LayoutInflater meaning: when true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentFinanceBankOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public FinanceBankOffersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation is expected to store the model and schedule a rebind so the toolbar title
   * follows it.
   */
  public abstract void setViewModel(@Nullable FinanceBankOffersViewModel viewModel);

  @Deprecated
  public static FragmentFinanceBankOffersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFinanceBankOffersBinding)bind(component, view, R.layout.fragment_finance_bank_offers);
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceBankOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFinanceBankOffersBinding)inflateInternal(inflater, R.layout.fragment_finance_bank_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceBankOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceBankOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout params.
    return (FragmentFinanceBankOffersBinding)inflateInternal(inflater, R.layout.fragment_finance_bank_offers, null, false, component);
  }
}
