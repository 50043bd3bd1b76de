/*
 * Gives typed access to the four views of the fragment_payment_success_bank_transfer layout: an
 * image, a title, a subtitle and a ProgressButton. It holds no bound variable. All inflate and
 * bind overloads end in a library call with this single layout id. Since no variable exists,
 * anything shown in these views has to be written to the fields directly.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

public abstract class FragmentPaymentSuccessBankTransferBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressButton navigateBtn;

    @NonNull
    public final TextViewInterRegular subTitleTV;

    @NonNull
    public final TextViewInterSemibold titleTV;

    /**
     * _localFieldCount is how many observable values the subclass tracks. The views arrive already
     * cast from the bound array.
     */
    public FragmentPaymentSuccessBankTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, ProgressButton navigateBtn, TextViewInterRegular subTitleTV,
            TextViewInterSemibold titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.navigateBtn = navigateBtn;
        this.subTitleTV = subTitleTV;
        this.titleTV = titleTV;
    }

    @NonNull
    public static FragmentPaymentSuccessBankTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil. With attachToRoot true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaymentSuccessBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the result still has to be added to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentSuccessBankTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_success_bank_transfer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPaymentSuccessBankTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_success_bank_transfer, null, false, component);
    }

    public static FragmentPaymentSuccessBankTransferBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_payment_success_bank_transfer tree. The general
        // bind result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentSuccessBankTransferBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPaymentSuccessBankTransferBinding)bind(component, view, R.layout.fragment_payment_success_bank_transfer);
    }
}
