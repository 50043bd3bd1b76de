/*
 * Connects FilterCategoriesActivity's six annotated view fields to layout views and wires the
 * category card's click to onCategoryClicked. unbind clears every field and detaches that click
 * listener, and it may run only once.
 */
package com.fenradex.ui.explore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenradex.R;

public class FilterCategoriesActivity_ViewBinding implements Unbinder {
  public FilterCategoriesActivity target;

  /**
   * Keeps the clickable card view so unbind can remove its listener after the target's fields have
   * been cleared.
   */
  public View view7f09019f;

  @UiThread
  public FilterCategoriesActivity_ViewBinding(FilterCategoriesActivity target) {
    // The decor view is used as the root for all view lookups when no other source is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterCategoriesActivity_ViewBinding(final FilterCategoriesActivity target,
      View source) {
    this.target = target;

    View view;
    target.categoriesRV = Utils.findRequiredViewAsType(source, R.id.categoriesRV, "field 'categoriesRV'", RecyclerView.class);
    target.catIconIV = Utils.findRequiredViewAsType(source, R.id.catIconIV, "field 'catIconIV'", NetworkImageView.class);
    target.categoryValueTV = Utils.findRequiredViewAsType(source, R.id.categoryValueTV, "field 'categoryValueTV'", TextView.class);
    // The card is looked up once as a plain View so the same object can be both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.categoryLL, "field 'categoryLL' and method 'onCategoryClicked'");
    target.categoryLL = Utils.castView(view, R.id.categoryLL, "field 'categoryLL'", LinearLayout.class);
    view7f09019f = view;
    // ButterKnife's debouncing listener forwards the click to the activity's onCategoryClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClicked();
      }
    });
    target.selectedCatLL = Utils.findRequiredViewAsType(source, R.id.selectedCatLL, "field 'selectedCatLL'", LinearLayout.class);
    target.subcategoriesRV = Utils.findRequiredViewAsType(source, R.id.subcategoriesRV, "field 'subcategoriesRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterCategoriesActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesRV = null;
    target.catIconIV = null;
    target.categoryValueTV = null;
    target.categoryLL = null;
    target.selectedCatLL = null;
    target.subcategoriesRV = null;

    // Removing the listener drops the card's reference to the anonymous listener, which holds the
    // activity.
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
  }
}
