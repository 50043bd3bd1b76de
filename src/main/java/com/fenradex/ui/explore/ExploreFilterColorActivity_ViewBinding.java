/*
 * Finds the color activity's list by id in its layout and stores it in the activity's field;
 * unbind clears that field again.
 */
package com.fenradex.ui.explore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

public class ExploreFilterColorActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public ExploreFilterColorActivity target;

  @UiThread
  public ExploreFilterColorActivity_ViewBinding(ExploreFilterColorActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExploreFilterColorActivity_ViewBinding(ExploreFilterColorActivity target, View source) {
    this.target = target;

    target.categoriesRV = Utils.findRequiredViewAsType(source, R.id.categoriesRV, "field 'categoriesRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreFilterColorActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesRV = null;
  }
}
