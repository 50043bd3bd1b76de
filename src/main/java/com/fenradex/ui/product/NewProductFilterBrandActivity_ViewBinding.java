/*
 * Looks up three views by id in an activity's layout, casts each to its expected type and stores
 * it in a field of NewProductFilterBrandActivity; unbind clears those fields again. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set when binding happens.
 */
package com.fenradex.ui.product;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.edittexts.RegularFontEdittext;

public class NewProductFilterBrandActivity_ViewBinding implements Unbinder {
  private NewProductFilterBrandActivity target;

  @UiThread
  public NewProductFilterBrandActivity_ViewBinding(NewProductFilterBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProductFilterBrandActivity_ViewBinding(NewProductFilterBrandActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type, so a layout missing any of the three ids fails here at bind time rather than later at
    // first use.
    target.categoriesRV = Utils.findRequiredViewAsType(source, R.id.categoriesRV, "field 'categoriesRV'", RecyclerView.class);
    target.filteringEditText = Utils.findRequiredViewAsType(source, R.id.filteringEditText, "field 'filteringEditText'", RegularFontEdittext.class);
    target.filteringEditTextLL = Utils.findRequiredViewAsType(source, R.id.filteringEditTextLL, "field 'filteringEditTextLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductFilterBrandActivity target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so a second call throws instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesRV = null;
    target.filteringEditText = null;
    target.filteringEditTextLL = null;
  }
}
