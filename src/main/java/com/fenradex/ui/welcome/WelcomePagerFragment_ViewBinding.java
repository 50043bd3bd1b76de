/*
 * Binds three views of WelcomePagerFragment by id when constructed and clears them in unbind. The
 * description string passed with each id names the field in the error raised when a required view
 * is missing or of the wrong type.
 */
package com.fenradex.ui.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class WelcomePagerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; cleared by unbind.
   */
  private WelcomePagerFragment target;

  @UiThread
  public WelcomePagerFragment_ViewBinding(WelcomePagerFragment target, View source) {
    this.target = target;

    target.bgIV = Utils.findRequiredViewAsType(source, R.id.bgIV, "field 'bgIV'", ImageView.class);
    target.filterIV = Utils.findRequiredViewAsType(source, R.id.filterIV, "field 'filterIV'", ImageView.class);
    target.introMotto = Utils.findRequiredViewAsType(source, R.id.introMotto, "field 'introMotto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomePagerFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references.
    target.bgIV = null;
    target.filterIV = null;
    target.introMotto = null;
  }
}
