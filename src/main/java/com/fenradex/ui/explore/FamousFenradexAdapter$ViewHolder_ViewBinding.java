/*
 * Connects the six views of one FamousFenradexAdapter cell to the fields of its ViewHolder and
 * clears them again. The constructor looks up each view by id in the cell's root view and requires
 * it to exist and have the stated type. unbind nulls every field and can be called only once.
 */
package com.fenradex.ui.explore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.textviews.LightFontTextView;
import com.fenradex.util.CircularNetworkImageView;

public class FamousFenradexAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FamousFenradexAdapter.ViewHolder target;

  @UiThread
  public FamousFenradexAdapter$ViewHolder_ViewBinding(FamousFenradexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.profileBgIV = Utils.findRequiredViewAsType(source, R.id.profileBgIV, "field 'profileBgIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    // The view must be a LightFontTextView, not just any TextView, or the lookup throws.
    target.followerCountTV = Utils.findRequiredViewAsType(source, R.id.followerCountTV, "field 'followerCountTV'", LightFontTextView.class);
    target.followLL = Utils.findRequiredViewAsType(source, R.id.followLL, "field 'followLL'", LinearLayout.class);
    target.unfollowLL = Utils.findRequiredViewAsType(source, R.id.unfollowLL, "field 'unfollowLL'", LinearLayout.class);
    // The view must be a CircularNetworkImageView, because the adapter calls setImageUrl on it.
    target.profileSmallIV = Utils.findRequiredViewAsType(source, R.id.profileSmallIV, "field 'profileSmallIV'", CircularNetworkImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousFenradexAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileBgIV = null;
    target.titleTV = null;
    target.followerCountTV = null;
    target.followLL = null;
    target.unfollowLL = null;
    target.profileSmallIV = null;
  }
}
