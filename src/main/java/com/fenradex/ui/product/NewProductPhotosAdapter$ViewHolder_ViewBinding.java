/*
 * Wires the six views of one photo cell into a NewProductPhotosAdapter.ViewHolder and nulls them
 * again on unbind. Each lookup is required, so a cell layout that lacks any of these ids, or holds
 * one of them as another view type, makes the constructor throw instead of leaving a null field.
 * There is no decor-view constructor, because the holder binds against its own item view.
 */
package com.fenradex.ui.product;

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

public class NewProductPhotosAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewProductPhotosAdapter.ViewHolder target;

  @UiThread
  public NewProductPhotosAdapter$ViewHolder_ViewBinding(NewProductPhotosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.profileBgIV = Utils.findRequiredViewAsType(source, R.id.profileBgIV, "field 'profileBgIV'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.followerCountTV = Utils.findRequiredViewAsType(source, R.id.followerCountTV, "field 'followerCountTV'", LightFontTextView.class);
    target.followLL = Utils.findRequiredViewAsType(source, R.id.followLL, "field 'followLL'", LinearLayout.class);
    target.unfollowLL = Utils.findRequiredViewAsType(source, R.id.unfollowLL, "field 'unfollowLL'", LinearLayout.class);
    target.profileSmallIV = Utils.findRequiredViewAsType(source, R.id.profileSmallIV, "field 'profileSmallIV'", CircularNetworkImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductPhotosAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail fast on the null check above
    // instead of clearing the fields twice.
    this.target = null;

    target.profileBgIV = null;
    target.titleTV = null;
    target.followerCountTV = null;
    target.followLL = null;
    target.unfollowLL = null;
    target.profileSmallIV = null;
  }
}
