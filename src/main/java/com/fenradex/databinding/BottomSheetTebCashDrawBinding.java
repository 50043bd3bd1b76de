/*
 * Declares typed fields for the views of the teb cash draw bottom sheet and the static factories
 * that inflate or bind R.layout.bottom_sheet_teb_cash_draw. The views include three row layouts,
 * an "or" separator made of two dividers and a text, two draw button containers with their titles,
 * a dismiss button and several icon images. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.divider.MaterialDivider;

public abstract class BottomSheetTebCashDrawBinding extends ViewDataBinding {

    @NonNull
    public final CircularDismissButton downArrow;

    @NonNull
    public final ConstraintLayout firstRow;

    @NonNull
    public final ImageView icCalendar;

    @NonNull
    public final ImageView icLightning;

    @NonNull
    public final ImageView icPresent;

    @NonNull
    public final ConstraintLayout orContainer;

    @NonNull
    public final MaterialDivider orDividerLeft;

    @NonNull
    public final MaterialDivider orDividerRight;

    @NonNull
    public final TextViewInterRegular orText;

    @NonNull
    public final ConstraintLayout secondRow;

    @NonNull
    public final ConstraintLayout standardDrawButtonContainer;

    @NonNull
    public final TextViewInterSemibold standardDrawButtonTitle;

    @NonNull
    public final ConstraintLayout tebDrawButtonContainer;

    @NonNull
    public final ImageView tebDrawButtonIcon;

    @NonNull
    public final TextViewInterRegular tebDrawButtonSubtitle;

    @NonNull
    public final TextViewInterSemibold tebDrawButtonTitle;

    @NonNull
    public final ConstraintLayout thirdRow;

    /**
     * Parameter order decides which view object ends up in which field, so every caller must pass
     * the views in exactly this order; no view is checked for null here.
     */
    public BottomSheetTebCashDrawBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, CircularDismissButton downArrow, ConstraintLayout firstRow,
                                         ImageView icCalendar, ImageView icLightning, ImageView icPresent,
                                         ConstraintLayout orContainer, MaterialDivider orDividerLeft,
                                         MaterialDivider orDividerRight, TextViewInterRegular orText,
                                         ConstraintLayout secondRow, ConstraintLayout standardDrawButtonContainer,
                                         TextViewInterSemibold standardDrawButtonTitle,
                                         ConstraintLayout tebDrawButtonContainer, ImageView tebDrawButtonIcon,
                                         TextViewInterRegular tebDrawButtonSubtitle, TextViewInterSemibold tebDrawButtonTitle,
                                         ConstraintLayout thirdRow) {
        // _localFieldCount tells the base class how many observable slots to allocate before the
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.downArrow = downArrow;
        this.firstRow = firstRow;
        this.icCalendar = icCalendar;
        this.icLightning = icLightning;
        this.icPresent = icPresent;
        this.orContainer = orContainer;
        this.orDividerLeft = orDividerLeft;
        this.orDividerRight = orDividerRight;
        this.orText = orText;
        this.secondRow = secondRow;
        this.standardDrawButtonContainer = standardDrawButtonContainer;
        this.standardDrawButtonTitle = standardDrawButtonTitle;
        this.tebDrawButtonContainer = tebDrawButtonContainer;
        this.tebDrawButtonIcon = tebDrawButtonIcon;
        this.tebDrawButtonSubtitle = tebDrawButtonSubtitle;
        this.tebDrawButtonTitle = tebDrawButtonTitle;
        this.thirdRow = thirdRow;
    }

    @NonNull
    public static BottomSheetTebCashDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false only uses root, when given, to
        // build layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetTebCashDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // Accepts any component object, or null, and casts the ViewDataBinding returned by
        // inflateInternal to this type.
        return (BottomSheetTebCashDrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_teb_cash_draw, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetTebCashDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the sheet's root view receives no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetTebCashDrawBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Always detached: a null parent and attachToRoot false, whatever component is passed.
        return (BottomSheetTebCashDrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_teb_cash_draw, null, false, component);
    }

    public static BottomSheetTebCashDrawBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the result wraps that view instead of
        // creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetTebCashDrawBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view against this layout's id and casts the returned binding to this
        // type.
        return (BottomSheetTebCashDrawBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_teb_cash_draw);
    }
}
