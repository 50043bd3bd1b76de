/*
 * Exposes the single named view of the new_product_feedback_section layout and gives static ways
 * to get a binding for it, either by inflating the layout or by wrapping a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its component-taking twin. That twin does the work through ViewDataBinding and casts the
 * result to this type.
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
import com.fenradex.library.fontView.TextViewInterRegular;

/**
 * Abstract, so instances come from the data binding library, and the concrete subclass hands the
 * looked-up view to the constructor.
 */
public abstract class NewProductFeedbackSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextViewInterRegular rateUsText;

  public NewProductFeedbackSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterRegular rateUsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateUsText = rateUsText;
  }

  @NonNull
  public static NewProductFeedbackSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductFeedbackSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the inflater use root's layout parameters without
    // adding the view to it.
    return (NewProductFeedbackSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_feedback_section, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductFeedbackSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProductFeedbackSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached and gets no parent layout
    // parameters.
    return (NewProductFeedbackSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_product_feedback_section, null, false, component);
  }

  public static NewProductFeedbackSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductFeedbackSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout, because the layout id
    // picks which binding is built.
    return (NewProductFeedbackSectionBinding) ViewDataBinding.bind(component, view, R.layout.new_product_feedback_section);
  }
}
