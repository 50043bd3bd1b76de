/*
 * Typed binding for the submit section layout. It exposes the remove-product label, the submit
 * button container and the submit button's label, so callers can attach listeners and set text
 * directly. It declares no variables. Instances come from the inflate overloads or from bind on a
 * view already inflated from R.layout.new_product_submit_section.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class NewProductSubmitSectionBinding extends ViewDataBinding {
  /**
   * Text view used as the remove-product control.
   */
  @NonNull
  public final TextViewInterSemibold newProductRemoveProductButton;

  /**
   * The submit button's container. Its label is held separately in newProductSubmitButtonText.
   */
  @NonNull
  public final RelativeLayout newProductSubmitButton;

  /**
   * The submit button's label, so its text can change without touching the container.
   */
  @NonNull
  public final TextViewInterSemibold newProductSubmitButtonText;

  /**
   * Receives the three views already located. The local field count goes to ViewDataBinding
   * unchanged.
   */
  public NewProductSubmitSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewInterSemibold newProductRemoveProductButton,
      RelativeLayout newProductSubmitButton, TextViewInterSemibold newProductSubmitButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newProductRemoveProductButton = newProductRemoveProductButton;
    this.newProductSubmitButton = newProductSubmitButton;
    this.newProductSubmitButtonText = newProductSubmitButtonText;
  }

  @NonNull
  public static NewProductSubmitSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the section is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductSubmitSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the submit section layout and returns the binding created for its root view.
    return ViewDataBinding.<NewProductSubmitSectionBinding>inflateInternal(inflater, R.layout.new_product_submit_section, root, attachToRoot, component);
  }

  @NonNull
  public static NewProductSubmitSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewProductSubmitSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout params from the XML are not applied to the section.
    return ViewDataBinding.<NewProductSubmitSectionBinding>inflateInternal(inflater, R.layout.new_product_submit_section, null, false, component);
  }

  public static NewProductSubmitSectionBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup is keyed by the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProductSubmitSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewProductSubmitSectionBinding)bind(component, view, R.layout.new_product_submit_section);
  }
}
