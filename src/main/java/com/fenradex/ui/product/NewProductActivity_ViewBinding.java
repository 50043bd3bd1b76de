/*
 * Binds NewProductActivity's view fields to its layout, wires one click handler, and later undoes
 * both. The constructor finds each required view by id in the source root and checks it against
 * the field's type. The delete text view also gets a debouncing listener that calls the activity's
 * onProductDelete. The binding keeps its own reference to that view so unbind can detach the
 * listener after clearing the activity's fields. unbind can succeed once; a second call throws.
 */
package com.fenradex.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.textviews.LightFontTextView;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

public class NewProductActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, cleared by unbind; a null value marks the bindings as already released.
   */
  public NewProductActivity target;

  /**
   * Separate reference to the delete view, needed because unbind nulls target.productDeleteTV
   * before it removes the listener.
   */
  public View productDeleteView;

  @UiThread
  public NewProductActivity_ViewBinding(NewProductActivity target) {
    // Searches from the window's decor view, so every bound id must be present somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewProductActivity_ViewBinding(final NewProductActivity target, View source) {
    this.target = target;

    target.addProductTV = Utils.findRequiredViewAsType(source, R.id.addProductTV, "field 'addProductTV'", TextView.class);
    target.progressBarAddProduct = Utils.findRequiredViewAsType(source, R.id.progressBarAddProduct, "field 'progressBarAddProduct'", ProgressBar.class);
    target.addProductRL = Utils.findRequiredViewAsType(source, R.id.addProductRL, "field 'addProductRL'", RelativeLayout.class);
    View view;
    // The description names both the field and the method, so a missing view reports both in the
    // thrown error.
    view = Utils.findRequiredView(source, R.id.productDeleteTV, "field 'productDeleteTV' and method 'onProductDelete'");
    // castView checks the view already found against TextView instead of looking it up a second
    // time.
    target.productDeleteTV = Utils.castView(view, R.id.productDeleteTV, "field 'productDeleteTV'", TextView.class);
    productDeleteView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs, so a
    // quick double tap should not trigger the delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The activity's handler takes no arguments; the clicked view is not passed on.
        target.onProductDelete();
      }
    });
    // Each photo slot is bound as an image view plus a relative layout with the same number, and
    // later lines add a delete image and a progress layout per slot.
    target.photoimage1IV = Utils.findRequiredViewAsType(source, R.id.photoimage1IV, "field 'photoimage1IV'", ImageView.class);
    target.photoimage1RL = Utils.findRequiredViewAsType(source, R.id.photoimage1RL, "field 'photoimage1RL'", RelativeLayout.class);
    target.photoimage2IV = Utils.findRequiredViewAsType(source, R.id.photoimage2IV, "field 'photoimage2IV'", ImageView.class);
    target.photoimage2RL = Utils.findRequiredViewAsType(source, R.id.photoimage2RL, "field 'photoimage2RL'", RelativeLayout.class);
    target.photoimage3IV = Utils.findRequiredViewAsType(source, R.id.photoimage3IV, "field 'photoimage3IV'", ImageView.class);
    target.photoimage3RL = Utils.findRequiredViewAsType(source, R.id.photoimage3RL, "field 'photoimage3RL'", RelativeLayout.class);
    target.photoimage4IV = Utils.findRequiredViewAsType(source, R.id.photoimage4IV, "field 'photoimage4IV'", ImageView.class);
    target.photoimage4RL = Utils.findRequiredViewAsType(source, R.id.photoimage4RL, "field 'photoimage4RL'", RelativeLayout.class);
    target.addPhoto2RL = Utils.findRequiredViewAsType(source, R.id.addPhoto2RL, "field 'addPhoto2RL'", RelativeLayout.class);
    target.addPhoto1RL = Utils.findRequiredViewAsType(source, R.id.addPhoto1RL, "field 'addPhoto1RL'", RelativeLayout.class);
    target.photoimagedelete1IV = Utils.findRequiredViewAsType(source, R.id.photoimagedelete1IV, "field 'photoimagedelete1IV'", ImageView.class);
    target.photoimagedelete2IV = Utils.findRequiredViewAsType(source, R.id.photoimagedelete2IV, "field 'photoimagedelete2IV'", ImageView.class);
    target.photoimagedelete3IV = Utils.findRequiredViewAsType(source, R.id.photoimagedelete3IV, "field 'photoimagedelete3IV'", ImageView.class);
    target.photoimagedelete4IV = Utils.findRequiredViewAsType(source, R.id.photoimagedelete4IV, "field 'photoimagedelete4IV'", ImageView.class);
    target.howToPhotoLL = Utils.findRequiredViewAsType(source, R.id.howToPhotoLL, "field 'howToPhotoLL'", LinearLayout.class);
    // These fields use the app's custom font text view classes, so the layout must declare exactly
    // those classes or the type check throws.
    target.addPhoto1TV = Utils.findRequiredViewAsType(source, R.id.addPhoto1TV, "field 'addPhoto1TV'", RegularFontTextView.class);
    target.addPhoto2TV = Utils.findRequiredViewAsType(source, R.id.addPhoto2TV, "field 'addPhoto2TV'", RegularFontTextView.class);
    target.howToPhotoTV = Utils.findRequiredViewAsType(source, R.id.howToPhotoTV, "field 'howToPhotoTV'", LightFontTextView.class);
    target.retailPriceContainerLL = Utils.findRequiredViewAsType(source, R.id.retailPriceContainerLL, "field 'retailPriceContainerLL'", LinearLayout.class);
    target.photoImageProgress1RL = Utils.findRequiredViewAsType(source, R.id.photoImageProgress1RL, "field 'photoImageProgress1RL'", RelativeLayout.class);
    target.photoImageProgress2RL = Utils.findRequiredViewAsType(source, R.id.photoImageProgress2RL, "field 'photoImageProgress2RL'", RelativeLayout.class);
    target.photoImageProgress3RL = Utils.findRequiredViewAsType(source, R.id.photoImageProgress3RL, "field 'photoImageProgress3RL'", RelativeLayout.class);
    target.photoImageProgress4RL = Utils.findRequiredViewAsType(source, R.id.photoImageProgress4RL, "field 'photoImageProgress4RL'", RelativeLayout.class);
    target.addPhoto2ProgressRL = Utils.findRequiredViewAsType(source, R.id.addPhoto2ProgressRL, "field 'addPhoto2ProgressRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled delete view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addProductTV = null;
    target.progressBarAddProduct = null;
    target.addProductRL = null;
    target.productDeleteTV = null;
    target.photoimage1IV = null;
    target.photoimage1RL = null;
    target.photoimage2IV = null;
    target.photoimage2RL = null;
    target.photoimage3IV = null;
    target.photoimage3RL = null;
    target.photoimage4IV = null;
    target.photoimage4RL = null;
    target.addPhoto2RL = null;
    target.addPhoto1RL = null;
    target.photoimagedelete1IV = null;
    target.photoimagedelete2IV = null;
    target.photoimagedelete3IV = null;
    target.photoimagedelete4IV = null;
    target.howToPhotoLL = null;
    target.addPhoto1TV = null;
    target.addPhoto2TV = null;
    target.howToPhotoTV = null;
    target.retailPriceContainerLL = null;
    target.photoImageProgress1RL = null;
    target.photoImageProgress2RL = null;
    target.photoImageProgress3RL = null;
    target.photoImageProgress4RL = null;
    target.addPhoto2ProgressRL = null;

    // The listener is removed through the kept reference, since the activity's field was already
    // nulled above; this also drops the view's reference to the listener that captured the
    // activity.
    productDeleteView.setOnClickListener(null);
    productDeleteView = null;
  }
}
