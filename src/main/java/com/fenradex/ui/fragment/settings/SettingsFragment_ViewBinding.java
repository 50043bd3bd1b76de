/*
 * Binds SettingsFragment to a root view and undoes the binding. The constructor finds each
 * required view by id, casts it into the fragment's public fields, and wires the avatar and
 * profile-container clicks to onAvatar and onProfile. unbind nulls those fields and detaches both
 * listeners; after that, a second call throws.
 */
package com.fenradex.ui.fragment.settings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.textviews.MediumTextview;
import com.fenradex.ui.customview.textviews.RegularFontTextView;

public class SettingsFragment_ViewBinding implements Unbinder {
  public SettingsFragment target;

  public View avatarClickView;
  public View profileContainerView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string appears
    // in that error.
    view = Utils.findRequiredView(source, R.id.avatarIV, "field 'avatarIV' and method 'onAvatar'");
    target.avatarIV = Utils.castView(view, R.id.avatarIV, "field 'avatarIV'", ImageView.class);
    avatarClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onAvatar
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatar();
      }
    });
    target.profileTitleTV = Utils.findRequiredViewAsType(source, R.id.profileTitleTV, "field 'profileTitleTV'", MediumTextview.class);
    target.profileSubtitleTV = Utils.findRequiredViewAsType(source, R.id.profileSubtitleTV, "field 'profileSubtitleTV'", RegularFontTextView.class);
    target.itemsRV = Utils.findRequiredViewAsType(source, R.id.itemsRV, "field 'itemsRV'", RecyclerView.class);
    // profileContainerLL gets a click handler only and is stored just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.profileContainerLL, "method 'onProfile'");
    profileContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Throws on a second unbind. The target is cleared before the fields, so a repeated call fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIV = null;
    target.profileTitleTV = null;
    target.profileSubtitleTV = null;
    target.itemsRV = null;

    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    profileContainerView.setOnClickListener(null);
    profileContainerView = null;
  }
}
