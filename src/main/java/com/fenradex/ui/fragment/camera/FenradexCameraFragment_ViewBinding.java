/*
 * Looks up eight required TextViews in the given source view and writes them into the matching
 * fields of the camera fragment, keeping a reference to that fragment. unbind nulls the same eight
 * fields and drops the reference.
 */
package com.fenradex.ui.fragment.camera;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;

/**
 * Binds the TextViews of FenradexCameraFragment by id and clears them on unbind.
 */
public class FenradexCameraFragment_ViewBinding implements Unbinder {
  public FenradexCameraFragment target;

  @UiThread
  public FenradexCameraFragment_ViewBinding(FenradexCameraFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView; the quoted field name is used in that error message.
    target.myheight = Utils.findRequiredViewAsType(source, R.id.myheight, "field 'myheight'", TextView.class);
    target.mywidth = Utils.findRequiredViewAsType(source, R.id.mywidth, "field 'mywidth'", TextView.class);
    target.previewHeight = Utils.findRequiredViewAsType(source, R.id.previewHeight, "field 'previewHeight'", TextView.class);
    target.previewWidth = Utils.findRequiredViewAsType(source, R.id.previewWidth, "field 'previewWidth'", TextView.class);
    target.imageHeight = Utils.findRequiredViewAsType(source, R.id.imageHeight, "field 'imageHeight'", TextView.class);
    target.imageWidth = Utils.findRequiredViewAsType(source, R.id.imageWidth, "field 'imageWidth'", TextView.class);
    target.focusAreaSupport = Utils.findRequiredViewAsType(source, R.id.focusAreaSupport, "field 'focusAreaSupport'", TextView.class);
    target.focusSupport = Utils.findRequiredViewAsType(source, R.id.focusSupport, "field 'focusSupport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenradexCameraFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so a second unbind finds it null and throws.
    this.target = null;

    target.myheight = null;
    target.mywidth = null;
    target.previewHeight = null;
    target.previewWidth = null;
    target.imageHeight = null;
    target.imageWidth = null;
    target.focusAreaSupport = null;
    target.focusSupport = null;
  }
}
