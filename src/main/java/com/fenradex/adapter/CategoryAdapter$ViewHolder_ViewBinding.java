/*
 * Connects the fields of CategoryAdapter.ViewHolder to the views in a row: the constructor finds
 * each view by id, checks its type and assigns it to the holder, and unbind sets those fields back
 * to null. unbind can run once, because a second call finds target already null and throws.
 */
package com.fenradex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CategoryAdapter.ViewHolder target;

  @UiThread
  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes findRequiredViewAsType throw with the quoted
    // field name in its message.
    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.categoryImageView, "field 'categoryImageView'", ImageView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", TextViewProximaNovaRegular.class);
    target.categoryCountTextView = Utils.findRequiredViewAsType(source, R.id.categoryCountTextView, "field 'categoryCountTextView'", TextViewProximaNovaRegular.class);
    target.cellVerticalContainerCV = Utils.findRequiredViewAsType(source, R.id.cellVerticalContainerCV, "field 'cellVerticalContainerCV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at once.
    this.target = null;

    target.categoryImageView = null;
    target.categoryTextView = null;
    target.categoryCountTextView = null;
    target.cellVerticalContainerCV = null;
  }
}
