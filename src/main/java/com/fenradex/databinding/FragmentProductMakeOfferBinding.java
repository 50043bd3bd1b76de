/*
 * Gives typed access to the views of the fragment_product_make_offer layout: the offer amount
 * field, the top and bottom info texts, the close button, and the submit button with its text and
 * progress bar. It declares no binding variables, so an instance only exposes views. The concrete
 * subclass decides which inflated view fills which field. Instances come from the inflate
 * overloads, for a new hierarchy, or from bind, for one already inflated. Every path ends in
 * ViewDataBinding with this layout's resource id.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentProductMakeOfferBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout makeOfferSubmitButton;

  @NonNull
  public final ProgressBar makeOfferSubmitButtonProgress;

  @NonNull
  public final TextViewInterSemibold makeOfferSubmitButtonText;

  @NonNull
  public final RelativeLayout makeOfferView;

  @NonNull
  public final EditText offerAmount;

  @NonNull
  public final TextViewInterRegular offerBottomInfoView;

  @NonNull
  public final RelativeLayout offerCloseButton;

  @NonNull
  public final TextViewInterRegular offerTopInfoView;

  public FragmentProductMakeOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout makeOfferSubmitButton, ProgressBar makeOfferSubmitButtonProgress,
      TextViewInterSemibold makeOfferSubmitButtonText, RelativeLayout makeOfferView, EditText offerAmount,
      TextViewInterRegular offerBottomInfoView, RelativeLayout offerCloseButton,
      TextViewInterRegular offerTopInfoView) {
    // Each field is final and assigned only here, so the view references stay fixed for the life
    // of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.makeOfferSubmitButton = makeOfferSubmitButton;
    this.makeOfferSubmitButtonProgress = makeOfferSubmitButtonProgress;
    this.makeOfferSubmitButtonText = makeOfferSubmitButtonText;
    this.makeOfferView = makeOfferView;
    this.offerAmount = offerAmount;
    this.offerBottomInfoView = offerBottomInfoView;
    this.offerCloseButton = offerCloseButton;
    this.offerTopInfoView = offerTopInfoView;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new hierarchy is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProductMakeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentProductMakeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductMakeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the binding created for R.layout.fragment_product_make_offer is
    // of this type.
    return (FragmentProductMakeOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_make_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProductMakeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProductMakeOfferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_make_offer, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_product_make_offer instead of inflating a new one.
   */
  public static FragmentProductMakeOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductMakeOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductMakeOfferBinding)ViewDataBinding.bind(component, view, R.layout.fragment_product_make_offer);
  }
}
