/*
 * Declares the views of fenradex_input_bottom_sheet and one FenradexInputViewModel variable. How
 * that variable reaches the views is left to a concrete subclass through the abstract
 * setViewModel. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads end in ViewDataBinding.bind, so the library chooses the concrete
 * class. That class hands the found views to the constructor.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.inputBottomSheet.FenradexInputViewModel;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterBold;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.google.android.material.divider.MaterialDivider;

/**
 * Views of fenradex_input_bottom_sheet plus a FenradexInputViewModel variable held in mViewModel.
 */
public abstract class FenradexInputBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialDivider divider7;

  @NonNull
  public final EditTextInterRegular inputET;

  @NonNull
  public final FenradexInputLayout inputLayout;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewInterRegular subTitleTV;

  @NonNull
  public final TextViewInterBold titleTV;

  /**
   * This class reads the field in getViewModel but never writes it. Its value comes from a
   * subclass or from direct assignment, and it is null until then.
   */
  public FenradexInputViewModel mViewModel;

  /**
   * Stores the eight views in the order the concrete binding passes them; _localFieldCount is
   * forwarded to ViewDataBinding for tracking observed fields.
   */
  public FenradexInputBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, MaterialDivider divider7,
      EditTextInterRegular inputET, FenradexInputLayout inputLayout, ProgressButton saveBtn,
      NestedScrollView scrollView, TextViewInterRegular subTitleTV, TextViewInterBold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.divider7 = divider7;
    this.inputET = inputET;
    this.inputLayout = inputLayout;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  /**
   * Abstract, so how the model is stored and applied to the views depends on the concrete binding;
   * getViewModel simply returns mViewModel.
   */
  public abstract void setViewModel(@Nullable FenradexInputViewModel viewModel);

  @Nullable
  public FenradexInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FenradexInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenradexInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fenradex_input_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FenradexInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenradexInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the caller must add getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fenradex_input_bottom_sheet, null, false, component);
  }

  public static FenradexInputBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenradexInputBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the returned binding is cast to this type.
    return (FenradexInputBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fenradex_input_bottom_sheet);
  }
}
