/*
 * Holds typed, non-null references to the views of the boost info layout: a wrapper, four text
 * views, and the close and continue buttons. Instances come from the static inflate and bind
 * methods. Each shorter overload fills in the default DataBindingComponent and ends in
 * inflateInternal or the inherited bind, both keyed to R.layout.fragment_boost_info, which return
 * the binding the data binding library builds for that layout. The constructor only stores what it
 * is given, so the subclass decides which inflated view goes in each field.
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
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentBoostInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout boostInfoFragmentWrapper;

    @NonNull
    public final TextViewInterSemibold boostInfoText1;

    @NonNull
    public final TextViewInterRegular boostInfoText2;

    @NonNull
    public final TextViewInterRegular boostInfoText3;

    @NonNull
    public final TextViewInterRegular boostInfoText4;

    @NonNull
    public final RelativeLayout closeButton;

    @NonNull
    public final RelativeLayout continueButton;

    /**
     * Views are taken by position: swapping the three RelativeLayout or three TextViewInterRegular
     * arguments would still compile but would put the wrong view in a field, for example
     * closeButton holding the continue button.
     */
    public FragmentBoostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RelativeLayout boostInfoFragmentWrapper, TextViewInterSemibold boostInfoText1,
                                    TextViewInterRegular boostInfoText2, TextViewInterRegular boostInfoText3,
                                    TextViewInterRegular boostInfoText4, RelativeLayout closeButton,
                                    RelativeLayout continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boostInfoFragmentWrapper = boostInfoFragmentWrapper;
        this.boostInfoText1 = boostInfoText1;
        this.boostInfoText2 = boostInfoText2;
        this.boostInfoText3 = boostInfoText3;
        this.boostInfoText4 = boostInfoText4;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
    }

    @NonNull
    public static FragmentBoostInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component overload, which inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBoostInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBoostInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBoostInfoBinding>inflateInternal(inflater, R.layout.fragment_boost_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBoostInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBoostInfoBinding>inflateInternal(inflater, R.layout.fragment_boost_info, null, false, component);
    }

    public static FragmentBoostInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBoostInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_boost_info, and the library matches
        // the view against that layout id.
        return (FragmentBoostInfoBinding)bind(component, view, R.layout.fragment_boost_info);
    }
}
