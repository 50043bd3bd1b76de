/*
 * Keeps the views of the package-size calculation bottom sheet in step with an
 * OrderRemakeCalculatePackageBottomSheetViewModel in both directions. Eleven view-model StateFlows
 * are registered as observed local fields. A change to any of them, to the view model itself, or a
 * full invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-reads only the flows whose bits are set, and pushes their values into
 * the views. The width, height and length input layouts also carry InverseBindingListeners that
 * copy typed text back into the matching MutableStateFlow, and that flow then reports a change
 * that marks its bit dirty again.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.order.shipping.remake.calculate.OrderRemakeCalculatePackageBottomSheetViewModel;
import com.fenradex.util.binding.FenradexInputLayoutBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Combines the view references held by the superclass with two views only this class touches, and
 * tracks pending work in a single long of dirty bits whose meaning is listed in the mapping at the
 * end of the class.
 */
public class FragmentOrderRemakeCalculatePackageBottomSheetBindingImpl extends FragmentOrderRemakeCalculatePackageBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array built by mapBindings; they fill slots 12 to 21, while slots 0 to 11 are the views
        // cleared with setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.img, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.widthET, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.heightET, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.lengthET, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener heightInputLayoutinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed height back into viewModel.height
            String heightText = FenradexInputLayoutBindingAdapter.getTextString(heightInputLayout);
            // The viewModel field is read when the change fires, not when the listener is created,
            // so after setViewModel typed height goes to the new view model; when the view model
            // or its height flow is null the text is dropped.
            OrderRemakeCalculatePackageBottomSheetViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                MutableStateFlow<String> viewModelHeight = currentViewModel.getHeight();
                if (viewModelHeight != null) {
                    viewModelHeight.setValue(heightText);
                }
            }
        }
    };
    /**
     * Same pattern as the height listener, for lengthInputLayout: text is set on
     * viewModel.getLength(), whose flow is observed as local field 6, so the write marks bit 0x40
     * and the next executeBindings passes the stored value back to setText.
     */
    private InverseBindingListener lengthInputLayoutinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed length back into viewModel.length
            String lengthText = FenradexInputLayoutBindingAdapter.getTextString(lengthInputLayout);
            OrderRemakeCalculatePackageBottomSheetViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                MutableStateFlow<String> viewModelLength = currentViewModel.getLength();
                if (viewModelLength != null) {
                    viewModelLength.setValue(lengthText);
                }
            }
        }
    };
    /**
     * Width counterpart; its flow is observed as local field 0, so each change this listener
     * reports sets bit 0x1 and the next pass hands the stored value back to widthInputLayout.
     */
    private InverseBindingListener widthInputLayoutinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed width back into viewModel.width
            String widthText = FenradexInputLayoutBindingAdapter.getTextString(widthInputLayout);
            OrderRemakeCalculatePackageBottomSheetViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                MutableStateFlow<String> viewModelWidth = currentViewModel.getWidth();
                if (viewModelWidth != null) {
                    viewModelWidth.setValue(widthText);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 22 slots, one per view index 0 to 21, finding
     * bound views by their tags and the remaining ones through the id table above.
     */
    public FragmentOrderRemakeCalculatePackageBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOrderRemakeCalculatePackageBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the number of observed local fields, matching registration slots 0
        // to 10 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 11
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[12]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[19]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[21]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[16]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[20]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[18]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[17]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views; every slot from 0 to 11 is
        // cleared, including rootLayout and contentLayout, which only this class keeps.
        this.calculateBtn.setTag(null);
        this.heightInputLayout.setTag(null);
        this.iconImg.setTag(null);
        this.lengthInputLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.packageTitleTV.setTag(null);
        this.priceTV.setTag(null);
        this.shimmerLayout.setTag(null);
        this.subTitleTV.setTag(null);
        this.titleTV.setTag(null);
        this.widthInputLayout.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then replaces the
        // all-ones initial mDirtyFlags with just the invalidate-all bit 0x1000, so the first pass
        // reads every flow and attaches the three input listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has been recorded that executeBindings has not yet applied to
        // the views.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because bit 0x1000 belongs to every mask tested in
                // executeBindings except 0x4000, which the pass derives itself; once 0x1000 is
                // set, other pending bits add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted, and it is routed to setViewModel; for any other id
        // nothing is stored and false tells the caller the variable does not belong to this
        // layout.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.order.shipping.remake.calculate.OrderRemakeCalculatePackageBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.order.shipping.remake.calculate.OrderRemakeCalculatePackageBottomSheetViewModel ViewModel) {
        // Bit 0x800 alone refreshes everything, because each field mask contains it, so the pass
        // re-reads all flows from the new view model and moves every StateFlow registration to
        // them. With a null view model, strings become null, the icon 0, contentLayout
        // visible-true, and calculateBtn disabled and not loading.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Reports the changed variable to observers of this binding, then requestRebind schedules
        // the pass that applies the new view model.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered flow emits; localFieldId is the slot given to
        // updateStateFlowRegistration, so slot 5 is isButtonEnabled and slot 9 is cargoSize.
        // Returning true reports that a dirty bit was set, which leads the base class to request a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWidth((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPackageTitle((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPackageIconRes((kotlinx.coroutines.flow.MutableStateFlow<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelToolbarTitle((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLength((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelHeight((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
            case 9 :
                return onChangeViewModelCargoSize((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsProcessing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWidth(kotlinx.coroutines.flow.MutableStateFlow<String> ViewModelWidth, int fieldId) {
        // Only fieldId 0 marks the flow dirty; slot 0 maps to bit 0x1, and every handler below
        // follows the same rule with bit 1 << slot, e.g. slot 8 gives 0x100.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackageTitle(kotlinx.coroutines.flow.MutableStateFlow<String> ViewModelPackageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(kotlinx.coroutines.flow.MutableStateFlow<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackageIconRes(kotlinx.coroutines.flow.MutableStateFlow<Integer> ViewModelPackageIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(kotlinx.coroutines.flow.MutableStateFlow<String> ViewModelToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only inside mask 0x1c20, so a new isButtonEnabled value re-runs the
     * isProcessing section, which decides whether that value may be used at all.
     */
    private boolean onChangeViewModelIsButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLength(kotlinx.coroutines.flow.MutableStateFlow<String> ViewModelLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives both visibility calls near the end of executeBindings, one given the
     * fetching value and one its negation.
     */
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(kotlinx.coroutines.flow.MutableStateFlow<String> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCargoSize(kotlinx.coroutines.flow.MutableStateFlow<String> ViewModelCargoSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reaches both the enabled state and the loading state of calculateBtn, through
     * masks 0x1c20 and 0x1c00.
     */
    private boolean onChangeViewModelIsProcessing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a flow that changes while the
        // views are being updated sets a fresh bit for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.order.shipping.remake.calculate.OrderRemakeCalculatePackageBottomSheetViewModel viewModel = this.viewModel;
        int viewModelPackageIconResGetValueViewModelGetPackageIconRes = 0;
        java.lang.Integer viewModelPackageIconResGetValue = null;
        java.lang.String viewModelPackageTitleGetValue = null;
        java.lang.Boolean viewModelIsFetchingGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLength = null;
        java.lang.String viewModelLengthGetValue = null;
        java.lang.String viewModelPriceGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelWidth = null;
        java.lang.Boolean viewModelIsButtonEnabledGetValue = null;
        boolean viewModelIsButtonEnabledGetValueViewModelIsButtonEnabledBoolean = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelHeight = null;
        java.lang.String viewModelHeightGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsProcessing = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsButtonEnabled = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelToolbarTitle = null;
        java.lang.String viewModelToolbarTitleGetValue = null;
        java.lang.String viewModelCargoSizeGetValue = null;
        boolean viewModelIsFetchingGetValueViewModelIsFetchingBoolean = false;
        java.lang.String viewModelWidthGetValue = null;
        boolean viewModelIsFetchingGetValue1 = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPrice = null;
        java.lang.Boolean viewModelIsProcessingGetValue = null;
        boolean viewModelIsProcessingGetValueViewModelIsProcessingBoolean = false;
        boolean viewModelIsProcessingGetValueViewModelIsProcessingBoolean2 = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCargoSize = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelPackageIconRes = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPackageTitle = null;

        // 0x1fff covers bits 0 to 12, every source bit; when none is set, no flow is read and no
        // registration changes.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each section reads one flow when its own bit, the view-model bit 0x800 or the
            // invalidate-all bit 0x1000 is set; for width, 0x1801 is 0x1000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.width
                        viewModelWidth = viewModel.getWidth();
                    }
                    // Registering before reading moves the observation in slot 0 onto the flow
                    // currently held by the view model, or clears it when that flow is null, so
                    // later emissions arrive at onFieldChange under this slot.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWidth);


                    if (viewModelWidth != null) {
                        // read ViewModel.width.getValue()
                        viewModelWidthGetValue = viewModelWidth.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.packageTitle
                        viewModelPackageTitle = viewModel.getPackageTitle();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPackageTitle);


                    if (viewModelPackageTitle != null) {
                        // read ViewModel.packageTitle.getValue()
                        viewModelPackageTitleGetValue = viewModelPackageTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read ViewModel.price.getValue()
                        viewModelPriceGetValue = viewModelPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.packageIconRes
                        viewModelPackageIconRes = viewModel.getPackageIconRes();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPackageIconRes);


                    // A null flow or null value leaves the Integer null, and safeUnbox turns that
                    // into 0, which is what setDrawableResId then receives.
                    if (viewModelPackageIconRes != null) {
                        // read ViewModel.packageIconRes.getValue()
                        viewModelPackageIconResGetValue = viewModelPackageIconRes.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.packageIconRes.getValue())
                    viewModelPackageIconResGetValueViewModelGetPackageIconRes = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPackageIconResGetValue);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.toolbarTitle
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read ViewModel.toolbarTitle.getValue()
                        viewModelToolbarTitleGetValue = viewModelToolbarTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.length
                        viewModelLength = viewModel.getLength();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelLength);


                    if (viewModelLength != null) {
                        // read ViewModel.length.getValue()
                        viewModelLengthGetValue = viewModelLength.getValue();
                    }
            }
            // safeUnbox maps a null fetching state to false, so with no value contentLayout is
            // given true and shimmerLayout false.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isFetching
                        viewModelIsFetching = viewModel.isFetching();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelIsFetching);


                    if (viewModelIsFetching != null) {
                        // read ViewModel.isFetching.getValue()
                        viewModelIsFetchingGetValue = viewModelIsFetching.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isFetching.getValue())
                    viewModelIsFetchingGetValueViewModelIsFetchingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isFetching.getValue()))
                    viewModelIsFetchingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsFetchingGetValueViewModelIsFetchingBoolean);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.height
                        viewModelHeight = viewModel.getHeight();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelHeight);


                    if (viewModelHeight != null) {
                        // read ViewModel.height.getValue()
                        viewModelHeightGetValue = viewModelHeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.cargoSize
                        viewModelCargoSize = viewModel.getCargoSize();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelCargoSize);


                    if (viewModelCargoSize != null) {
                        // read ViewModel.cargoSize.getValue()
                        viewModelCargoSizeGetValue = viewModelCargoSize.getValue();
                    }
            }
            // Mask 0x1c20 adds the isProcessing bit 0x400 and the isButtonEnabled bit 0x20,
            // because the button's enabled state depends on both.
            if ((dirtyFlags & 0x1c20L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isProcessing
                        viewModelIsProcessing = viewModel.isProcessing();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelIsProcessing);


                    if (viewModelIsProcessing != null) {
                        // read ViewModel.isProcessing.getValue()
                        viewModelIsProcessingGetValue = viewModelIsProcessing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isProcessing.getValue())
                    viewModelIsProcessingGetValueViewModelIsProcessingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProcessingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isProcessing.getValue())
                    viewModelIsProcessingGetValueViewModelIsProcessingBoolean2 = !viewModelIsProcessingGetValueViewModelIsProcessingBoolean;
                // The outcome is recorded as a local bit in dirtyFlags: 0x4000 when not
                // processing, which opens the isButtonEnabled section below, and 0x2000 when
                // processing. A null isProcessing unboxes to false, so it takes the 0x4000 path.
                if ((dirtyFlags & 0x1c20L) != 0) {
                    if (viewModelIsProcessingGetValueViewModelIsProcessingBoolean2) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // isButtonEnabled is only read while not processing
        if ((dirtyFlags & 0x4000L) != 0) {
                // Because this section runs only after 0x4000 is set above, registration slot 5 is
                // updated only on passes where isProcessing is false.
                if (viewModel != null) {
                    // read ViewModel.isButtonEnabled
                    viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsButtonEnabled);


                if (viewModelIsButtonEnabled != null) {
                    // read ViewModel.isButtonEnabled.getValue()
                    viewModelIsButtonEnabledGetValue = viewModelIsButtonEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isButtonEnabled.getValue())
                viewModelIsButtonEnabledGetValueViewModelIsButtonEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonEnabledGetValue);
        }

        // While processing, the enabled value is forced to false whatever isButtonEnabled holds:
        // isProcessing true with isButtonEnabled true gives setEnabled(false) and
        // setLoading(true), while isProcessing false with isButtonEnabled true gives
        // setEnabled(true) and setLoading(false).
        if ((dirtyFlags & 0x1c20L) != 0) {
            if (!viewModelIsProcessingGetValueViewModelIsProcessingBoolean2) {
                viewModelIsButtonEnabledGetValueViewModelIsButtonEnabledBoolean = false;
            }
        }
        if ((dirtyFlags & 0x1c20L) != 0) {
            this.calculateBtn.setEnabled(viewModelIsButtonEnabledGetValueViewModelIsButtonEnabledBoolean);
        }
        // Loading depends only on isProcessing, so mask 0x1c00 leaves out bit 0x20 and a change in
        // isButtonEnabled alone does not touch it.
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.calculateBtn.setLoading(viewModelIsProcessingGetValueViewModelIsProcessingBoolean);
        }
        // The height value may have just come from heightInputLayout through its inverse listener;
        // it is passed back to the same view through the adapter's setText.
        if ((dirtyFlags & 0x1900L) != 0) {
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setText(this.heightInputLayout, viewModelHeightGetValue);
        }
        // Listeners are attached only when bit 0x1000 is set, as on the pass the constructor
        // triggers; setViewModel does not set it, and the listeners still follow the new view
        // model because they read the viewModel field when they fire.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setInputListener(this.heightInputLayout, heightInputLayoutinputTextAttrChanged);
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setInputListener(this.lengthInputLayout, lengthInputLayoutinputTextAttrChanged);
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setInputListener(this.widthInputLayout, widthInputLayoutinputTextAttrChanged);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            com.fenradex.util.binding.ImageViewBindingAdapter.setDrawableResId(this.iconImg, viewModelPackageIconResGetValueViewModelGetPackageIconRes);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setText(this.lengthInputLayout, viewModelLengthGetValue);
        }
        // contentLayout is given the negated fetching value and shimmerLayout the plain one, so
        // the two always receive opposite values.
        if ((dirtyFlags & 0x1880L) != 0) {
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.contentLayout, viewModelIsFetchingGetValue1);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.shimmerLayout, viewModelIsFetchingGetValueViewModelIsFetchingBoolean);
        }
        // Text views get the raw String values, which stay null when the view model or its flow is
        // null.
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageTitleTV, viewModelPackageTitleGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTV, viewModelPriceGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, viewModelCargoSizeGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, viewModelToolbarTitleGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            com.fenradex.util.binding.FenradexInputLayoutBindingAdapter.setText(this.widthInputLayout, viewModelWidthGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.width
        flag 1 (0x2L): viewModel.packageTitle
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.packageIconRes
        flag 4 (0x10L): viewModel.toolbarTitle
        flag 5 (0x20L): viewModel.isButtonEnabled
        flag 6 (0x40L): viewModel.length
        flag 7 (0x80L): viewModel.isFetching
        flag 8 (0x100L): viewModel.height
        flag 9 (0x200L): viewModel.cargoSize
        flag 10 (0x400L): viewModel.isProcessing
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProcessing.getValue()) == true
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProcessing.getValue()) == false
    flag mapping end*/
}
