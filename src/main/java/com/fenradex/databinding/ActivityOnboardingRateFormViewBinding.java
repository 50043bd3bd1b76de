/*
 * Declares the binding for the rate form section: a text field, four option rows each paired with
 * an image, and a submit row, held as final fields assigned once by the constructor. Instances
 * come from the static bind and inflate methods, which default the component where none is given
 * and cast the ViewDataBinding that the library builds for activity_onboarding_rate_form_view.
 * ActivityOnboardingRateFormViewBindingImpl supplies the views, and the screen binding holds one
 * of these as formView.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;

public abstract class ActivityOnboardingRateFormViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText formEditText;

  @NonNull
  public final RelativeLayout formOption1;

  @NonNull
  public final ImageView formOption1Image;

  @NonNull
  public final RelativeLayout formOption2;

  @NonNull
  public final ImageView formOption2Image;

  @NonNull
  public final RelativeLayout formOption3;

  @NonNull
  public final ImageView formOption3Image;

  @NonNull
  public final RelativeLayout formOption4;

  @NonNull
  public final ImageView formOption4Image;

  @NonNull
  public final RelativeLayout submitForm;

  /**
   * The argument order is not the slot order: the subclass passes formEditText from slot 9 first,
   * the options from slots 1 to 8, and submitForm from slot 10 last. _localFieldCount is 0 because
   * nothing in this section is observed.
   */
  public ActivityOnboardingRateFormViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText formEditText, RelativeLayout formOption1,
      ImageView formOption1Image, RelativeLayout formOption2, ImageView formOption2Image,
      RelativeLayout formOption3, ImageView formOption3Image, RelativeLayout formOption4,
      ImageView formOption4Image, RelativeLayout submitForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formEditText = formEditText;
    this.formOption1 = formOption1;
    this.formOption1Image = formOption1Image;
    this.formOption2 = formOption2;
    this.formOption2Image = formOption2Image;
    this.formOption3 = formOption3;
    this.formOption3Image = formOption3Image;
    this.formOption4 = formOption4;
    this.formOption4Image = formOption4Image;
    this.submitForm = submitForm;
  }

  /**
   * Attaches to a view that is already inflated, using the default component for binding adapters.
   */
  public static ActivityOnboardingRateFormViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller is responsible
   * for adding the returned root view.
   */
  @NonNull
  public static ActivityOnboardingRateFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the cast only holds when the view was inflated from
   * activity_onboarding_rate_form_view.
   */
  @Deprecated
  public static ActivityOnboardingRateFormViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOnboardingRateFormViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_onboarding_rate_form_view);
  }

  /**
   * Every inflate overload ends up here or in the parentless variant below.
   */
  @Deprecated
  @NonNull
  public static ActivityOnboardingRateFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOnboardingRateFormViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_rate_form_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view has no container layout parameters until it is
   * attached.
   */
  @NonNull
  public static ActivityOnboardingRateFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingRateFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed, which is what gives the one-argument overload
    // its parentless behaviour.
    return (ActivityOnboardingRateFormViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding_rate_form_view, null, false, component);
  }
}
