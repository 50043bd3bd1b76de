/*
 * Connects the image picker screen's layout to its activity. The constructor looks up each
 * required view by id, casts it to the field's type, stores it on the target, and attaches click
 * listeners that call the activity's handler methods. It must run on the UI thread with the layout
 * already in place, because a missing or wrongly typed view throws. unbind reverses this once: it
 * clears every view field on the target, then detaches the eight listeners it kept, and a second
 * call throws.
 */
package com.fenradex.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.isseiaoki.simplecropview.CropImageView;

/**
 * Binds the views of FenradexImagePickerActivity to its fields and click handlers through
 * butterknife, and unbind undoes it. Views that get click listeners are also kept in this class's
 * own fields so unbind can detach them.
 */
public class FenradexImagePickerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it first, so null means the
   * bindings are gone.
   */
  public FenradexImagePickerActivity target;

  /**
   * Holds the infoIV view, which is also stored on the target's infoIV field; its click calls
   * onInfo.
   */
  public View infoIVView;

  /**
   * Holds changeCameraIV; its click calls onChangeCamera.
   */
  public View changeCameraIVView;

  /**
   * Holds the view with id cancelSelectBtnRL, whose click calls onSave. The target has no field
   * for it, so this is its only reference here.
   */
  public View saveLLView;

  /**
   * Holds makeCoverBtnRL; its click calls onMakeCover. Like the fields below, it has no matching
   * target field.
   */
  public View makeCoverLLView;

  /**
   * Holds editImageBtnRL; its click calls showEditLayout.
   */
  public View editLLView;

  /**
   * Holds editImageCancelBtnRL; its click calls onCancelEdit.
   */
  public View cancelIVView;

  /**
   * Holds editImageDoneBtnRL; its click calls onDoneEdit.
   */
  public View doneIVView;

  /**
   * Holds rotateImageBtnRL; its click calls onRotateImage.
   */
  public View rotateIVView;

  @UiThread
  public FenradexImagePickerActivity_ViewBinding(FenradexImagePickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FenradexImagePickerActivity_ViewBinding(final FenradexImagePickerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each call finds the view by id and casts it, and throws IllegalStateException naming the
    // quoted field if the view is absent or has another type. A single missing id therefore stops
    // the whole binding.
    target.infoFrameLayout = Utils.findRequiredViewAsType(source, R.id.infoFrameLayout, "field 'infoFrameLayout'", FrameLayout.class);
    target.photoProcessingProgressBar = Utils.findRequiredViewAsType(source, R.id.photoProcessingProgressBar, "field 'photoProcessingProgressBar'", ProgressBar.class);
    target.infoIconImageView = Utils.findRequiredViewAsType(source, R.id.infoIconImageView, "field 'infoIconImageView'", ImageView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.infoTextView, "field 'infoTextView'", TextView.class);
    target.containerCoverTextView = Utils.findRequiredViewAsType(source, R.id.containerCoverTextView, "field 'containerCoverTextView'", TextView.class);
    // Several ids differ from the field names, e.g. pp__btn_cancel goes to mCancelButtonView, so
    // changing layout ids means changing them here too.
    target.mCancelButtonView = Utils.findRequiredViewAsType(source, R.id.pp__btn_cancel, "field 'mCancelButtonView'", Button.class);
    target.mDoneButtonView = Utils.findRequiredViewAsType(source, R.id.pp__btn_done, "field 'mDoneButtonView'", Button.class);
    target.takephoto = Utils.findRequiredViewAsType(source, R.id.takephoto, "field 'takephoto'", ImageButton.class);
    target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", ImageView.class);
    target.makeCoverIV = Utils.findRequiredViewAsType(source, R.id.makeCoverIV, "field 'makeCoverIV'", ImageView.class);
    target.containerLargeImageView = Utils.findRequiredViewAsType(source, R.id.containerLargeImageView, "field 'containerLargeImageView'", ImageView.class);
    target.containerLargeRL = Utils.findRequiredViewAsType(source, R.id.containerLargeRL, "field 'containerLargeRL'", RelativeLayout.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    target.containerCropImageViewRL = Utils.findRequiredViewAsType(source, R.id.containerCropImageViewRL, "field 'containerCropImageViewRL'", RelativeLayout.class);
    target.image1taken = Utils.findRequiredViewAsType(source, R.id.image1taken, "field 'image1taken'", ImageView.class);
    target.image2taken = Utils.findRequiredViewAsType(source, R.id.image2taken, "field 'image2taken'", ImageView.class);
    target.image3taken = Utils.findRequiredViewAsType(source, R.id.image3taken, "field 'image3taken'", ImageView.class);
    target.image4taken = Utils.findRequiredViewAsType(source, R.id.image4taken, "field 'image4taken'", ImageView.class);
    target.image1default = Utils.findRequiredViewAsType(source, R.id.image1default, "field 'image1default'", ImageView.class);
    target.image2default = Utils.findRequiredViewAsType(source, R.id.image2default, "field 'image2default'", ImageView.class);
    target.image3default = Utils.findRequiredViewAsType(source, R.id.image3default, "field 'image3default'", ImageView.class);
    target.image4default = Utils.findRequiredViewAsType(source, R.id.image4default, "field 'image4default'", ImageView.class);
    target.cros1 = Utils.findRequiredViewAsType(source, R.id.cros1, "field 'cros1'", RelativeLayout.class);
    target.cros2 = Utils.findRequiredViewAsType(source, R.id.cros2, "field 'cros2'", RelativeLayout.class);
    target.cros3 = Utils.findRequiredViewAsType(source, R.id.cros3, "field 'cros3'", RelativeLayout.class);
    target.cros4 = Utils.findRequiredViewAsType(source, R.id.cros4, "field 'cros4'", RelativeLayout.class);
    target.image1FrameLayout = Utils.findRequiredViewAsType(source, R.id.image1FrameLayout, "field 'image1FrameLayout'", FrameLayout.class);
    target.image2FrameLayout = Utils.findRequiredViewAsType(source, R.id.image2FrameLayout, "field 'image2FrameLayout'", FrameLayout.class);
    target.image3FrameLayout = Utils.findRequiredViewAsType(source, R.id.image3FrameLayout, "field 'image3FrameLayout'", FrameLayout.class);
    target.image4FrameLayout = Utils.findRequiredViewAsType(source, R.id.image4FrameLayout, "field 'image4FrameLayout'", FrameLayout.class);
    target.flashStateIV = Utils.findRequiredViewAsType(source, R.id.flashStateIV, "field 'flashStateIV'", ImageView.class);
    // Views with both a field and a handler are found once and cast separately, so the raw view
    // can also be kept for unbind.
    view = Utils.findRequiredView(source, R.id.infoIV, "field 'infoIV' and method 'onInfo'");
    target.infoIV = Utils.castView(view, R.id.infoIV, "field 'infoIV'", ImageView.class);
    infoIVView = view;
    // butterknife's debouncing listener ignores clicks that arrive before the previous one has
    // been cleared on the main thread, which guards against rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the view keeps the activity reachable until unbind
        // removes the listener.
        target.onInfo();
      }
    });
    target.editImageContainerLL = Utils.findRequiredViewAsType(source, R.id.editImageContainerLL, "field 'editImageContainerLL'", LinearLayout.class);
    target.editIconsFR = Utils.findRequiredViewAsType(source, R.id.editIconsFR, "field 'editIconsFR'", LinearLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.pp__bottom_bar, "field 'bottomBar'", LinearLayout.class);
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changeCameraIV, "field 'changeCameraIV' and method 'onChangeCamera'");
    target.changeCameraIV = Utils.castView(view, R.id.changeCameraIV, "field 'changeCameraIV'", ImageView.class);
    changeCameraIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeCamera();
      }
    });
    // Found by id only, with no cast, since no target field takes it.
    view = Utils.findRequiredView(source, R.id.cancelSelectBtnRL, "method 'onSave'");
    saveLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.makeCoverBtnRL, "method 'onMakeCover'");
    makeCoverLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMakeCover();
      }
    });
    view = Utils.findRequiredView(source, R.id.editImageBtnRL, "method 'showEditLayout'");
    editLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEditLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.editImageCancelBtnRL, "method 'onCancelEdit'");
    cancelIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.editImageDoneBtnRL, "method 'onDoneEdit'");
    doneIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rotateImageBtnRL, "method 'onRotateImage'");
    rotateIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotateImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before anything else makes a second call
    // hit the check and throw.
    FenradexImagePickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all bound views, including those set through castView.
    target.infoFrameLayout = null;
    target.photoProcessingProgressBar = null;
    target.infoIconImageView = null;
    target.infoTextView = null;
    target.containerCoverTextView = null;
    target.mCancelButtonView = null;
    target.mDoneButtonView = null;
    target.takephoto = null;
    target.gallery = null;
    target.makeCoverIV = null;
    target.containerLargeImageView = null;
    target.containerLargeRL = null;
    target.cropImageView = null;
    target.containerCropImageViewRL = null;
    target.image1taken = null;
    target.image2taken = null;
    target.image3taken = null;
    target.image4taken = null;
    target.image1default = null;
    target.image2default = null;
    target.image3default = null;
    target.image4default = null;
    target.cros1 = null;
    target.cros2 = null;
    target.cros3 = null;
    target.cros4 = null;
    target.image1FrameLayout = null;
    target.image2FrameLayout = null;
    target.image3FrameLayout = null;
    target.image4FrameLayout = null;
    target.flashStateIV = null;
    target.infoIV = null;
    target.editImageContainerLL = null;
    target.editIconsFR = null;
    target.bottomBar = null;
    target.headerTitleTV = null;
    target.changeCameraIV = null;

    // Detaches each listener and drops the view. Every listener captured the activity, so this
    // stops the views from reaching it.
    infoIVView.setOnClickListener(null);
    infoIVView = null;
    changeCameraIVView.setOnClickListener(null);
    changeCameraIVView = null;
    saveLLView.setOnClickListener(null);
    saveLLView = null;
    makeCoverLLView.setOnClickListener(null);
    makeCoverLLView = null;
    editLLView.setOnClickListener(null);
    editLLView = null;
    cancelIVView.setOnClickListener(null);
    cancelIVView = null;
    doneIVView.setOnClickListener(null);
    doneIVView = null;
    rotateIVView.setOnClickListener(null);
    rotateIVView = null;
  }
}
