/*
 * Finds the nested RecyclerView of a settings section cell by id and stores it on the section view
 * holder, then clears it on unbind. A second unbind throws IllegalStateException because the
 * holder reference is nulled by the first.
 */
package com.fenradex.ui.fragment.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class SettingsMainListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SettingsMainListAdapter.ViewHolder target;

  @UiThread
  public SettingsMainListAdapter$ViewHolder_ViewBinding(SettingsMainListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemsRV = Utils.findRequiredViewAsType(source, R.id.itemsRV, "field 'itemsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsMainListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsRV = null;
  }
}
