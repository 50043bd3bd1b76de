/*
 * Gives typed access to the views of the profile_remake_edit_bio_bottom_sheet layout: a scroll
 * view, two semibold text views (one of them saveBtn inside saveCard), a bio edit text inside a
 * TextInputLayout, a placeholder text view, a Lottie loading animation and a plain view. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, all with this one layout id. The library then returns whichever concrete
 * binding it has for that id. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.R;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileRemakeEditBioBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditTextInterRegular bioET;

  @NonNull
  public final TextInputLayout bioInputLayout;

  @NonNull
  public final TextViewInterRegular bioPlaceholderTV;

  @NonNull
  public final LottieAnimationView lottieLoadingAnimationView;

  @NonNull
  public final TextViewInterSemibold saveBtn;

  @NonNull
  public final MaterialCardView saveCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextViewInterSemibold textViewInterSemibold2;

  @NonNull
  public final View view;

  public ProfileRemakeEditBioBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextInterRegular bioET, TextInputLayout bioInputLayout,
      TextViewInterRegular bioPlaceholderTV, LottieAnimationView lottieLoadingAnimationView,
      TextViewInterSemibold saveBtn, MaterialCardView saveCard, NestedScrollView scrollView,
      TextViewInterSemibold textViewInterSemibold2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioET = bioET;
    this.bioInputLayout = bioInputLayout;
    this.bioPlaceholderTV = bioPlaceholderTV;
    this.lottieLoadingAnimationView = lottieLoadingAnimationView;
    this.saveBtn = saveBtn;
    this.saveCard = saveCard;
    this.scrollView = scrollView;
    this.textViewInterSemibold2 = textViewInterSemibold2;
    this.view = view;
  }

  @NonNull
  public static ProfileRemakeEditBioBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument form with the default component; when attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileRemakeEditBioBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller has to attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileRemakeEditBioBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in a single call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_edit_bio_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileRemakeEditBioBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_remake_edit_bio_bottom_sheet, null, false, component);
  }

  public static ProfileRemakeEditBioBottomSheetBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, for callers that did not inflate it through this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRemakeEditBioBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this binding type for this layout id.
    return (ProfileRemakeEditBioBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.profile_remake_edit_bio_bottom_sheet);
  }
}
