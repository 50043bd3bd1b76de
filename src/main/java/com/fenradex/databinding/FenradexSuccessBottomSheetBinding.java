/*
 * Declares the success bottom sheet's binding and the ways to obtain one: inflate the layout,
 * optionally into a parent, or bind an existing root view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding with
 * the fenradex_success_bottom_sheet layout id and return the result typed as this class. After
 * that, callers use closeBtn, subTitleTV and titleTV directly.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

/**
 * Views of the fenradex_success_bottom_sheet layout: a title, a subtitle and a close button. Each
 * is final and set once in the constructor.
 */
public abstract class FenradexSuccessBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ProgressButton closeBtn;

    @NonNull
    public final TextViewInterRegular subTitleTV;

    @NonNull
    public final TextViewInterSemibold titleTV;

    /**
     * The order is closeBtn, subTitleTV, titleTV, and the implementation passes slots 3, 2, 1 to
     * match it.
     */
    public FenradexSuccessBottomSheetBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, ProgressButton closeBtn,
                                                TextViewInterRegular subTitleTV,
                                                TextViewInterSemibold titleTV) {
        // The superclass receives the root and the number of observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.subTitleTV = subTitleTV;
        this.titleTV = titleTV;
    }

    @NonNull
    public static FenradexSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FenradexSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // attachToRoot true adds the tree to root. False uses root only for layout parameters, and
        // root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FenradexSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object component) {
        // Inflates fenradex_success_bottom_sheet and returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fenradex_success_bottom_sheet,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FenradexSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // The result is not attached anywhere, so the caller adds getRoot() to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fenradex_success_bottom_sheet,
                null, false, component);
    }

    public static FenradexSuccessBottomSheetBinding bind(@NonNull View view) {
        // Attaches a binding, with the default component, to a view already inflated from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FenradexSuccessBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of fenradex_success_bottom_sheet, because the result is cast to
        // this binding type.
        return (FenradexSuccessBottomSheetBinding)bind(component, view, R.layout.fenradex_success_bottom_sheet);
    }
}
