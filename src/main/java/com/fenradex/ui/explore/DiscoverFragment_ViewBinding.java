/*
 * Binds the views of a DiscoverFragment's layout to its fields with ButterKnife's lookup helpers,
 * and sends clicks on four layout views to its handler methods. The constructor resolves each
 * required view from the source hierarchy. It keeps the four clicked views in the public view
 * fields so that unbind can later detach their listeners. unbind is meant to run once after
 * construction: it nulls the target's view fields and removes the listeners, and a second call
 * throws.
 */
package com.fenradex.ui.explore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenradex.R;
import com.fenradex.ui.customview.textviews.LightFontTextView;

public class DiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks that unbinding has already
   * happened.
   */
  public DiscoverFragment target;

  /**
   * Holds the view wired to onCelebrityCategory so unbind can remove its listener; the next three
   * view fields do the same for onFavorites, onCampaigns and onBrands.
   */
  public View view7f0901ad;

  public View view7f0900eb;

  public View view7f0900ee;

  public View view7f0900f1;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    // The field and the celebrity click handler are bound to separate views. The description string
    // is used only in the error thrown when the id is missing or has the wrong view type.
    target.cepebrityNetworkImageView = Utils.findRequiredViewAsType(source, R.id.cepebrityNetworkImageView, "field 'cepebrityNetworkImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.famousGardrobeCategoryLL, "method 'onCelebrityCategory'");
    view7f0901ad = view;
    // DebouncingOnClickListener drops clicks that arrive before the library re-enables clicking,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCelebrityCategory();
      }
    });
    // A missing id or a wrong view type throws at that lookup, leaving the target with only the
    // fields bound before it.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.box1IV = Utils.findRequiredViewAsType(source, R.id.box1IV, "field 'box1IV'", ImageView.class);
    target.box1TV = Utils.findRequiredViewAsType(source, R.id.box1TV, "field 'box1TV'", LightFontTextView.class);
    target.box2IV = Utils.findRequiredViewAsType(source, R.id.box2IV, "field 'box2IV'", ImageView.class);
    target.box2TV = Utils.findRequiredViewAsType(source, R.id.box2TV, "field 'box2TV'", LightFontTextView.class);
    target.box3IV = Utils.findRequiredViewAsType(source, R.id.box3IV, "field 'box3IV'", ImageView.class);
    target.box3TV = Utils.findRequiredViewAsType(source, R.id.box3TV, "field 'box3TV'", LightFontTextView.class);
    target.boxesLL = Utils.findRequiredViewAsType(source, R.id.boxesLL, "field 'boxesLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.favoritesLL, "method 'onFavorites'");
    view7f0900eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavorites();
      }
    });
    view = Utils.findRequiredView(source, R.id.campaignsLL, "method 'onCampaigns'");
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCampaigns();
      }
    });
    view = Utils.findRequiredView(source, R.id.brandsLL, "method 'onBrands'");
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBrands();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // Reading target into a local lets the lines below clear its fields after this.target is
    // nulled; the check makes a repeat unbind fail at once instead of reaching null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cepebrityNetworkImageView = null;
    target.listView = null;
    target.nestedScrollView = null;
    target.box1IV = null;
    target.box1TV = null;
    target.box2IV = null;
    target.box2TV = null;
    target.box3IV = null;
    target.box3TV = null;
    target.boxesLL = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // anonymous listeners that capture the fragment.
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0900eb.setOnClickListener(null);
    view7f0900eb = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
  }
}
