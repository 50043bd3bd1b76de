/*
 * Describes the binding for the finance main container screen. It holds seventeen final view
 * fields: a toolbar with back, info and dismiss controls, amount and term inputs, a calculate
 * button, a Lottie loading view, a tab layout and a ViewPager2. It also holds a public view model
 * reference. A subclass supplies the views through the constructor and implements setViewModel,
 * while getViewModel reads mViewModel back. Static inflate and bind overloads fill in defaults and
 * forward to inflateInternal, or to the base bind, with the fragment_finance_main_container layout
 * id.
 */
package com.fenradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerViewModel;
import com.fenradex.library.components.dropdownTextView.FenradexDropdownTextView;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.components.textInputLayout.FenradexInputLayout;
import com.fenradex.library.customViews.CircularDismissButton;
import com.fenradex.library.customViews.CustomTabLayout;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentFinanceMainContainerBinding extends ViewDataBinding {

    @NonNull
    public final EditTextInterRegular amountET;

    @NonNull
    public final FenradexInputLayout amountInputLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout backBtn;

    @NonNull
    public final ProgressButton calculateBtn;

    @NonNull
    public final MaterialCardView contentCardView;

    @NonNull
    public final TextViewInterSemibold creditAmountTitleTV;

    @NonNull
    public final CircularDismissButton dismissBtn;

    @NonNull
    public final CustomTabLayout financeTabLayout;

    @NonNull
    public final FrameLayout infoBtn;

    @NonNull
    public final LottieAnimationView lottieFetchingAnimationView;

    @NonNull
    public final FenradexDropdownTextView termDropdown;

    @NonNull
    public final FenradexInputLayout termInputLayout;

    @NonNull
    public final TextViewInterSemibold termTitleTV;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextViewInterSemibold toolbarTitle;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Holds the last view model given to setViewModel; it starts as null and is public, so any
     * code can overwrite it directly.
     */
    public FinanceMainContainerViewModel mViewModel;

    /**
     * The view arguments are assigned one by one in declaration order, so a subclass must pass
     * them in exactly this order.
     */
    public FragmentFinanceMainContainerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditTextInterRegular amountET,
        FenradexInputLayout amountInputLayout, AppBarLayout appBarLayout, FrameLayout backBtn,
        ProgressButton calculateBtn, MaterialCardView contentCardView,
        TextViewInterSemibold creditAmountTitleTV, CircularDismissButton dismissBtn,
        CustomTabLayout financeTabLayout, FrameLayout infoBtn,
        LottieAnimationView lottieFetchingAnimationView, FenradexDropdownTextView termDropdown,
        FenradexInputLayout termInputLayout, TextViewInterSemibold termTitleTV, Toolbar toolbar,
        TextViewInterSemibold toolbarTitle, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountET = amountET;
        this.amountInputLayout = amountInputLayout;
        this.appBarLayout = appBarLayout;
        this.backBtn = backBtn;
        this.calculateBtn = calculateBtn;
        this.contentCardView = contentCardView;
        this.creditAmountTitleTV = creditAmountTitleTV;
        this.dismissBtn = dismissBtn;
        this.financeTabLayout = financeTabLayout;
        this.infoBtn = infoBtn;
        this.lottieFetchingAnimationView = lottieFetchingAnimationView;
        this.termDropdown = termDropdown;
        this.termInputLayout = termInputLayout;
        this.termTitleTV = termTitleTV;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewPager2 = viewPager2;
    }

    /**
     * A subclass decides how storing the view model marks its bindings dirty; this class only
     * declares the contract.
     */
    public abstract void setViewModel(@Nullable FinanceMainContainerViewModel viewModel);

    @Nullable
    public FinanceMainContainerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFinanceMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the default binding component and returns an unattached binding with no parent
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinanceMainContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToRoot false leaves the caller to add the root view to
        // a container.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static FragmentFinanceMainContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinanceMainContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload funnels into this call, which inflates the layout and returns its
        // binding, cast to this type.
        return ViewDataBinding.<FragmentFinanceMainContainerBinding>inflateInternal(inflater, com.fenradex.R.layout.fragment_finance_main_container, root, attachToRoot, component);
    }

    public static FragmentFinanceMainContainerBinding bind(@NonNull View view) {
        // The default component is applied before delegating to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinanceMainContainerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from fragment_finance_main_container, since bind is given that layout
        // id and the result is cast to this type.
        return (FragmentFinanceMainContainerBinding)bind(component, view, com.fenradex.R.layout.fragment_finance_main_container);
    }
}
