/*
 * Binds the four views of a settings item cell onto the public fields of its view holder, and
 * clears them again on unbind. The constructor looks up each view by resource id under the source
 * view and casts it to the field's type. unbind drops the holder reference and all four fields.
 */
package com.fenradex.ui.fragment.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

public class SettingsItemListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SettingsItemListAdapter.ViewHolder target;

  @UiThread
  public SettingsItemListAdapter$ViewHolder_ViewBinding(SettingsItemListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageIV = Utils.findRequiredViewAsType(source, R.id.imageIV, "field 'imageIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", RegularFontTextView.class);
    target.infoTV = Utils.findRequiredViewAsType(source, R.id.infoTV, "field 'infoTV'", RegularFontTextView.class);
    target.cellVerticalContainerCV = Utils.findRequiredViewAsType(source, R.id.cellVerticalContainerCV, "field 'cellVerticalContainerCV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsItemListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageIV = null;
    target.titleTV = null;
    target.infoTV = null;
    target.cellVerticalContainerCV = null;
  }
}
