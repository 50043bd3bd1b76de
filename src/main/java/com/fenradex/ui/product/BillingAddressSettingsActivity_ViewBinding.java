/*
 * Connects BillingAddressSettingsActivity's view fields to the views of its layout and later
 * clears them. The one-argument constructor searches the window's decor view. The two-argument one
 * looks up each id in the given root and assigns the typed view, failing if a view is absent or
 * has another class. unbind nulls each field and can succeed only once.
 */
package com.fenradex.ui.product;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class BillingAddressSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  public BillingAddressSettingsActivity target;

  @UiThread
  public BillingAddressSettingsActivity_ViewBinding(BillingAddressSettingsActivity target) {
    // Uses the window's decor view as the search root, so every bound view must be inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingAddressSettingsActivity_ViewBinding(BillingAddressSettingsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has a different class, so layout ids and field types must match.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.extraDescTextView = Utils.findRequiredViewAsType(source, R.id.extraDescTextView, "field 'extraDescTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.surnameEditText = Utils.findRequiredViewAsType(source, R.id.surnameEditText, "field 'surnameEditText'", EditText.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.addressEditText, "field 'addressEditText'", EditText.class);
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.citySpinner, "field 'citySpinner'", Spinner.class);
    target.distinctSpinner = Utils.findRequiredViewAsType(source, R.id.distinctSpinner, "field 'distinctSpinner'", Spinner.class);
    target.phoneDescTextView = Utils.findRequiredViewAsType(source, R.id.phoneDescTextView, "field 'phoneDescTextView'", TextView.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
    target.addressUpdateButton = Utils.findRequiredViewAsType(source, R.id.addressUpdateButton, "field 'addressUpdateButton'", Button.class);
    target.activityBillingAddressSettings = Utils.findRequiredViewAsType(source, R.id.activity_billing_address_settings, "field 'activityBillingAddressSettings'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingAddressSettingsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.extraDescTextView = null;
    target.descTextView = null;
    target.nameEditText = null;
    target.surnameEditText = null;
    target.addressEditText = null;
    target.citySpinner = null;
    target.distinctSpinner = null;
    target.phoneDescTextView = null;
    target.phoneEditText = null;
    target.addressUpdateButton = null;
    target.activityBillingAddressSettings = null;
  }
}
