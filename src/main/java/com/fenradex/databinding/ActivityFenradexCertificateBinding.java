/*
 * Provides static factories for a binding over R.layout.activity_fenradex_certificate, a layout
 * with a certificate card, a user name, water, energy and carbon labels, share and close controls,
 * a progress bar and an empty-state image. There are two entry paths: inflating the layout fresh,
 * or wrapping a view tree already inflated from it. The short overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated long forms. Those long forms call the
 * ViewDataBinding helpers with this layout id and cast the result.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterBold;

/**
 * Holds typed references to the twelve views of R.layout.activity_fenradex_certificate. All fields
 * are final and set once in the constructor.
 */
public abstract class ActivityFenradexCertificateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionArea;

  @NonNull
  public final TextViewInterBold carbonLabel;

  @NonNull
  public final CardView certificateCardView;

  @NonNull
  public final RelativeLayout certificateView;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TextViewInterBold energyLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView shareButton;

  @NonNull
  public final TextViewInterBold userNameTextView;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final TextViewInterBold waterLabel;

  /**
   * Because the fields are final, a binding cannot be repointed at a different view tree. Each new
   * inflation needs a new instance.
   */
  public ActivityFenradexCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionArea, TextViewInterBold carbonLabel,
      CardView certificateCardView, RelativeLayout certificateView, RelativeLayout closeButton,
      ImageView emptyView, TextViewInterBold energyLabel, ProgressBar progressBar,
      CardView shareButton, TextViewInterBold userNameTextView, LinearLayout view,
      TextViewInterBold waterLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionArea = actionArea;
    this.carbonLabel = carbonLabel;
    this.certificateCardView = certificateCardView;
    this.certificateView = certificateView;
    this.closeButton = closeButton;
    this.emptyView = emptyView;
    this.energyLabel = energyLabel;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.userNameTextView = userNameTextView;
    this.view = view;
    this.waterLabel = waterLabel;
  }

  /**
   * Binds to an existing tree. The view should be the root of an inflated
   * activity_fenradex_certificate layout, because the binding class is looked up by that layout
   * id.
   */
  public static ActivityFenradexCertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout parameters and, when attachToRoot is true, receives the inflated tree as
   * a child.
   */
  @NonNull
  public static ActivityFenradexCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the library builds for this layout id. If a different class were
   * registered for the layout, a ClassCastException would surface here.
   */
  @Deprecated
  public static ActivityFenradexCertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFenradexCertificateBinding)bind(component, view, R.layout.activity_fenradex_certificate);
  }

  /**
   * Passing a component makes the binding take its adapters from that component instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityFenradexCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFenradexCertificateBinding)inflateInternal(inflater, R.layout.activity_fenradex_certificate, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the tree has no container layout params until the caller attaches it,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityFenradexCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityFenradexCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFenradexCertificateBinding)inflateInternal(inflater, R.layout.activity_fenradex_certificate, null, false, component);
  }
}
