/*
 * Gives typed access to the eight views of the bottom sheet
 * fragment_finance_calculate_again_bottom_sheet: an amount field with its input layout, a term
 * dropdown with its input layout, two titles, a circular back button and a progress button for
 * calculating. It also holds one FinanceCalculateAgainViewModel variable. The static bind and
 * inflate factories resolve to base ViewDataBinding helpers with this layout's id and cast the
 * result, and the shorter overloads supply DataBindingUtil's default component. What setting the
 * view model triggers is left to the concrete subclass through the abstract setViewModel.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.controller.finance.results.FinanceCalculateAgainViewModel;
import com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

/**
 * Abstract: a subclass supplies the binding pass and the dirty flags, while this class only holds
 * the view references and the model field.
 */
public abstract class FragmentFinanceCalculateAgainBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditTextInterRegular amountET;

  @NonNull
  public final FenradexInputLayout amountInputLayout;

  @NonNull
  public final CircularDismissButton backBtn;

  @NonNull
  public final ProgressButton calculateBtn;

  @NonNull
  public final TextViewInterSemibold creditAmountTitleTV;

  @NonNull
  public final FenradexDropdownTextView termDropdown;

  @NonNull
  public final FenradexInputLayout termInputLayout;

  @NonNull
  public final TextViewInterSemibold termTitleTV;

  /**
   * Null until setViewModel is called; set it through that method so the subclass can react to the
   * change.
   */
  public FinanceCalculateAgainViewModel mViewModel;

  /**
   * Arguments are matched by position, and two pairs share a type (amountInputLayout with
   * termInputLayout, creditAmountTitleTV with termTitleTV), so swapping either pair would compile
   * but wire the wrong view to the field.
   */
  public FragmentFinanceCalculateAgainBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextInterRegular amountET, FenradexInputLayout amountInputLayout,
      CircularDismissButton backBtn, ProgressButton calculateBtn,
      TextViewInterSemibold creditAmountTitleTV, FenradexDropdownTextView termDropdown,
      FenradexInputLayout termInputLayout, TextViewInterSemibold termTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountET = amountET;
    this.amountInputLayout = amountInputLayout;
    this.backBtn = backBtn;
    this.calculateBtn = calculateBtn;
    this.creditAmountTitleTV = creditAmountTitleTV;
    this.termDropdown = termDropdown;
    this.termInputLayout = termInputLayout;
    this.termTitleTV = termTitleTV;
  }

  /**
   * The view should be the root of this layout, because the result is cast to this type.
   */
  public static FragmentFinanceCalculateAgainBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has its LayoutInflater meaning: when true, the sheet's tree is added to root,
   * which also supplies the layout params.
   */
  @NonNull
  public static FragmentFinanceCalculateAgainBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the stored model, or null if none has been set.
   */
  @Nullable
  public FinanceCalculateAgainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the concrete binding decides how the new model reaches the views.
   */
  public abstract void setViewModel(@Nullable FinanceCalculateAgainViewModel viewModel);

  @Deprecated
  public static FragmentFinanceCalculateAgainBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated overload that the one-argument bind delegates to, passing a possibly null
    // component.
    return (FragmentFinanceCalculateAgainBottomSheetBinding)bind(component, view, R.layout.fragment_finance_calculate_again_bottom_sheet);
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceCalculateAgainBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this sheet's layout and casts the result; root may be null when attachToRoot is
    // false.
    return (FragmentFinanceCalculateAgainBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_finance_calculate_again_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceCalculateAgainBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and, through the next overload, inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFinanceCalculateAgainBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree, which the caller then places, for example as
    // the sheet's content.
    return (FragmentFinanceCalculateAgainBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_finance_calculate_again_bottom_sheet, null, false, component);
  }
}
