/*
 * Gives typed, non-null access to the four views of the boost info popup layout: a wrapper, close
 * and continue buttons, and one text view. The static factories all resolve to
 * R.layout.fragment_boost_info_popup. inflate overloads without a component use DataBindingUtil's
 * default, and the two deprecated ones let the caller pass it. bind wraps a view that is already
 * inflated and casts the library's result to this type. The constructor only assigns fields, so
 * the subclass decides which view fills each one.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;

public abstract class FragmentBoostInfoPopupBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout boostInfoFragmentWrapper;

    @NonNull
    public final RelativeLayout closeButton;

    @NonNull
    public final RelativeLayout continueButton;

    @NonNull
    public final TextViewInterRegular text1;

    /**
     * The three RelativeLayout parameters share a type, so passing them in the wrong order
     * compiles but swaps the wrapper and the buttons.
     */
    public FragmentBoostInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RelativeLayout boostInfoFragmentWrapper, RelativeLayout closeButton,
                                         RelativeLayout continueButton, TextViewInterRegular text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boostInfoFragmentWrapper = boostInfoFragmentWrapper;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.text1 = text1;
    }

    @NonNull
    public static FragmentBoostInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller must add binding.getRoot() to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBoostInfoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Leaves the component to DataBindingUtil's default, then delegates to the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBoostInfoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the two-argument form, both inflating
        // fragment_boost_info_popup.
        return ViewDataBinding.<FragmentBoostInfoPopupBinding>inflateInternal(inflater, R.layout.fragment_boost_info_popup, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBoostInfoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBoostInfoPopupBinding>inflateInternal(inflater, R.layout.fragment_boost_info_popup, null, false, component);
    }

    public static FragmentBoostInfoPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBoostInfoPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to fragment_boost_info_popup.
        return (FragmentBoostInfoPopupBinding)bind(component, view, R.layout.fragment_boost_info_popup);
    }
}
