/*
 * Connects the brand activity to its layout. It finds the search field, the list and the search
 * container by id and stores them in the activity's fields, and it sends back-icon clicks to
 * onBack. unbind clears those fields and removes the listener.
 */
package com.fenradex.ui.explore;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenradex.R;

public class ExploreFilterBrandActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already released.
   */
  public ExploreFilterBrandActivity target;

  /**
   * Kept so unbind can remove the click listener from the back icon.
   */
  public View backView;

  @UiThread
  public ExploreFilterBrandActivity_ViewBinding(ExploreFilterBrandActivity target) {
    // Uses the window's decor view as the root, so the ids are searched in all of the content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExploreFilterBrandActivity_ViewBinding(final ExploreFilterBrandActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so setContentView must
    // run before binding.
    target.filteringEditText = Utils.findRequiredViewAsType(source, R.id.filteringEditText, "field 'filteringEditText'", EditText.class);
    target.categoriesRV = Utils.findRequiredViewAsType(source, R.id.categoriesRV, "field 'categoriesRV'", RecyclerView.class);
    target.filteringEditTextLL = Utils.findRequiredViewAsType(source, R.id.filteringEditTextLL, "field 'filteringEditTextLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backIV, "method 'onBack'");
    backView = view;
    // The debouncing listener ignores repeated rapid clicks on the back icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreFilterBrandActivity target = this.target;
    // A second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filteringEditText = null;
    target.categoriesRV = null;
    target.filteringEditTextLL = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
