/*
 * Declares the typed view holder for the cancel form screen, with one final field per named view
 * in R.layout.activity_cancel_form. The static inflate overloads create the hierarchy from that
 * layout, and the bind overloads attach to a view already inflated from it. Every path ends in
 * ViewDataBinding, with the default component filled in where the caller gives none. The concrete
 * subclass fills the fields through the constructor. Callers then read the views straight from the
 * fields, since this layout declares no binding variables.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class ActivityCancelFormBinding extends ViewDataBinding {
  /**
   * Progress-capable action button at the bottom of the form; the subclass takes it from binding
   * slot 17.
   */
  @NonNull
  public final ProgressButton actionButtonTitle;

  /**
   * Root of the layout; the subclass passes binding slot 0, the root view itself, into this field.
   */
  @NonNull
  public final RelativeLayout cancelFormView;

  @NonNull
  public final RelativeLayout cancelOptionSelectBox;

  @NonNull
  public final TextViewInterRegular cancelOptionSelectBoxTitle;

  @NonNull
  public final LinearLayout cancelReasonImagesArea;

  @NonNull
  public final TextViewInterMedium cancelReasonTitle;

  @NonNull
  public final EditText descriptionEditText;

  @NonNull
  public final TextViewInterMedium infoTextView;

  @NonNull
  public final RelativeLayout refundChannelPrimary;

  @NonNull
  public final ImageView refundChannelPrimaryRadioIcon;

  @NonNull
  public final TextViewInterMedium refundChannelPrimaryTitle;

  @NonNull
  public final RelativeLayout refundChannelSecondary;

  @NonNull
  public final ImageView refundChannelSecondaryRadioIcon;

  @NonNull
  public final TextViewInterMedium refundChannelSecondaryTitle;

  /**
   * List for the refund reason images; its adapter and layout manager are set by whoever holds the
   * binding, not here.
   */
  @NonNull
  public final RecyclerView refundReasonImagesRV;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout toolbarBackButton;

  @NonNull
  public final TextViewInterSemibold toolbarTitle;

  /**
   * Takes each view already found and cast by the subclass; the parameter order must match the
   * argument order in the subclass constructor, or views land in the wrong fields.
   */
  public ActivityCancelFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton actionButtonTitle, RelativeLayout cancelFormView,
      RelativeLayout cancelOptionSelectBox, TextViewInterRegular cancelOptionSelectBoxTitle,
      LinearLayout cancelReasonImagesArea, TextViewInterMedium cancelReasonTitle,
      EditText descriptionEditText, TextViewInterMedium infoTextView,
      RelativeLayout refundChannelPrimary, ImageView refundChannelPrimaryRadioIcon,
      TextViewInterMedium refundChannelPrimaryTitle, RelativeLayout refundChannelSecondary,
      ImageView refundChannelSecondaryRadioIcon, TextViewInterMedium refundChannelSecondaryTitle,
      RecyclerView refundReasonImagesRV, ScrollView scrollView, RelativeLayout toolbarBackButton,
      TextViewInterSemibold toolbarTitle) {
    // Hands the component, root and observable field count to ViewDataBinding before any field is
    // set, so the base state exists first.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonTitle = actionButtonTitle;
    this.cancelFormView = cancelFormView;
    this.cancelOptionSelectBox = cancelOptionSelectBox;
    this.cancelOptionSelectBoxTitle = cancelOptionSelectBoxTitle;
    this.cancelReasonImagesArea = cancelReasonImagesArea;
    this.cancelReasonTitle = cancelReasonTitle;
    this.descriptionEditText = descriptionEditText;
    this.infoTextView = infoTextView;
    this.refundChannelPrimary = refundChannelPrimary;
    this.refundChannelPrimaryRadioIcon = refundChannelPrimaryRadioIcon;
    this.refundChannelPrimaryTitle = refundChannelPrimaryTitle;
    this.refundChannelSecondary = refundChannelSecondary;
    this.refundChannelSecondaryRadioIcon = refundChannelSecondaryRadioIcon;
    this.refundChannelSecondaryTitle = refundChannelSecondaryTitle;
    this.refundReasonImagesRV = refundReasonImagesRV;
    this.scrollView = scrollView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component, so callers need not
   * track one.
   */
  @NonNull
  public static ActivityCancelFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is not attached and its root layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityCancelFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Single place where the layout resource is named for inflation; the other inflate overloads
   * route here or to the parentless variant.
   */
  @Deprecated
  @NonNull
  public static ActivityCancelFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelFormBinding>inflateInternal(inflater, R.layout.activity_cancel_form, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityCancelFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelFormBinding>inflateInternal(inflater, R.layout.activity_cancel_form, null, false, component);
  }

  /**
   * Wraps an existing view tree; the view must come from activity_cancel_form, because the layout
   * id is passed through for the lookup.
   */
  public static ActivityCancelFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the base bind call resolves the binding class from the given layout id.
   */
  @Deprecated
  public static ActivityCancelFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCancelFormBinding)bind(component, view, R.layout.activity_cancel_form);
  }
}
