/*
 * Binds the backIV image view of a ProfileActivity and routes its clicks to the activity's onBack
 * method; unbind undoes both and may run only once.
 */
package com.fenradex.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenradex.R;

/**
 *
 * ProfileActivity için görünüm bağlamalarını yapan ProfileActivity_ViewBinding adlı classı tanımlar.
 *
 * ProfileActivity_ViewBinding target adlı değişkeni tanımlar.
 * ProfileActivity_ViewBinding View tipinde backIVView adlı değişkeni tanımlar.
 *
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  public ProfileActivity target;

  public View backIVView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying this description if the id is not
    // in the layout.
    view = Utils.findRequiredView(source, R.id.backIV, "field 'backIV' and method 'onBack'");
    target.backIV = Utils.castView(view, R.id.backIV, "field 'backIV'", ImageView.class);
    backIVView = view;
    // The debouncing listener drops a click arriving right after another, so a quick double tap
    // runs onBack once.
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
    ProfileActivity target = this.target;
    // A cleared target marks the binding as already undone, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIV = null;

    backIVView.setOnClickListener(null);
    backIVView = null;
  }
}
