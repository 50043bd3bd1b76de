/*
 * Declares the views and the two variables of the IBAN verification method row, along with the
 * static ways to create it. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that inflate
 * R.layout.settings_iban_verification_method_item. bind wraps a view that has already been
 * inflated from that layout. Subclasses implement setItem and setCallbacks, while the getters just
 * return the mItem and mCallbacks fields.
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
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodAdapter;
import com.fenradex.model.settingsRemake.iban.SettingsIbanVerificationMethodItem;

public abstract class SettingsIbanVerificationMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold3;

  /**
   * Writing this field directly skips the dirty bit and the rebind that setItem requests, so the
   * views would not update.
   */
  public SettingsIbanVerificationMethodItem mItem;

  /**
   * Read by the subclass only when the card is clicked, so a new value takes effect on the next
   * click without any view being rebound.
   */
  public SettingsIbanVerificationMethodAdapter.Callbacks mCallbacks;

  public SettingsIbanVerificationMethodItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView21, TextViewInterSemibold textViewInterSemibold3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView21 = imageView21;
    this.textViewInterSemibold3 = textViewInterSemibold3;
  }

  public abstract void setItem(
      @Nullable SettingsIbanVerificationMethodItem item);

  @Nullable
  public SettingsIbanVerificationMethodItem getItem() {
    return mItem;
  }

  public abstract void setCallbacks(
      @Nullable SettingsIbanVerificationMethodAdapter.Callbacks callbacks);

  @Nullable
  public SettingsIbanVerificationMethodAdapter.Callbacks getCallbacks(
      ) {
    return mCallbacks;
  }

  @NonNull
  public static SettingsIbanVerificationMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsIbanVerificationMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsIbanVerificationMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached, and the caller must
    // add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_iban_verification_method_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SettingsIbanVerificationMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root as part of this call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.settings_iban_verification_method_item, root, attachToRoot, component);
  }

  public static SettingsIbanVerificationMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsIbanVerificationMethodItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of settings_iban_verification_method_item for the returned binding
    // to have this type and for the cast to hold.
    return (SettingsIbanVerificationMethodItemBinding)ViewDataBinding.bind(component, view, R.layout.settings_iban_verification_method_item);
  }
}
