/*
 * Binds the price-filter screen's layout to an ExploreRemakeFilterPriceViewModel in both
 * directions. The inverse listeners push text typed into the two price fields into the view
 * model's lowest and highest MutableStateFlows. Changes to those flows, and to the clear-button
 * visibility flow, set bits in mDirtyFlags and request a rebind. executeBindings takes the flags,
 * resets them under the lock and updates only the views whose bits are set, while one-time
 * watcher, click and label setup runs on the 0x10 bit from invalidateAll. A click on the clear
 * button calls clearAllSelection on the view model when one is set.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that mCallback71 can route clicks on the clear button
 * back into _internalCallbackOnClick with source id 1.
 */
public class ActivityExploreRemakeFilterPriceBindingImpl extends ActivityExploreRemakeFilterPriceBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 13 of the bindings array built by mapBindings; slots 0 to 3 hold
     * the tagged views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.toolbar, 4);
        sViewsWithIds.put(com.fenradex.R.id.backBtn, 5);
        sViewsWithIds.put(com.fenradex.R.id.titleTV, 6);
        sViewsWithIds.put(com.fenradex.R.id.lowestPriceInputLayout, 7);
        sViewsWithIds.put(com.fenradex.R.id.imageView34, 8);
        sViewsWithIds.put(com.fenradex.R.id.highestPriceInputLayout, 9);
        sViewsWithIds.put(com.fenradex.R.id.divider, 10);
        sViewsWithIds.put(com.fenradex.R.id.priceRangeRV, 11);
        sViewsWithIds.put(com.fenradex.R.id.buttonWrapper, 12);
        sViewsWithIds.put(com.fenradex.R.id.applyBtn, 13);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener highestPriceETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings after each edit of
        // highestPriceET, and writes the text into highestPriceText, which then reports back
        // through onFieldChange as local field 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.highestPriceText
            //         is viewModel.highestPriceText.setValue((java.lang.String) newValue)
            // read highestPriceET.getText()
            java.lang.String highestPriceETjavaLangStringAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(highestPriceET);
            // localize variables for thread safety
            // viewModel
            com.fenradex.controller.exploreRemake.filter.price.ExploreRemakeFilterPriceViewModel viewModel = ActivityExploreRemakeFilterPriceBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // The edit is silently dropped if no view model is set yet or its flow is null.
            if (viewModelJavaLangObjectNull) {
                // viewModel.getHighestPriceText()
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelHighestPriceText = viewModel.getHighestPriceText();

                if (viewModelHighestPriceText != null) {
                    viewModelHighestPriceText.setValue(highestPriceETjavaLangStringAttrChanged);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener lowestPriceETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the highest-price listener, but for lowestPriceET and lowestPriceText,
        // which reports back as local field 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.lowestPriceText
            //         is viewModel.lowestPriceText.setValue((java.lang.String) newValue)
            // read lowestPriceET.getText()
            java.lang.String lowestPriceETjavaLangStringAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lowestPriceET);
            // localize variables for thread safety
            // viewModel
            com.fenradex.controller.exploreRemake.filter.price.ExploreRemakeFilterPriceViewModel viewModel = ActivityExploreRemakeFilterPriceBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getLowestPriceText()
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLowestPriceText1 = viewModel.getLowestPriceText();

                if (viewModelLowestPriceText1 != null) {
                    viewModelLowestPriceText1.setValue(lowestPriceETjavaLangStringAttrChanged);
                }
            }
        }
    };
    // End To Inverse Binding Event Handlers
    // ledger
    private long mDirtyFlags = -1L;

    /**
     * Maps 14 views from the root into an array, with index 0 being the root ConstraintLayout
     * passed on as main.
     */
    public ActivityExploreRemakeFilterPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExploreRemakeFilterPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 used by onFieldChange
        // and updateStateFlowRegistration.
        super(bindingComponent, root, 3
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[3]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[2]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags that layout mapping relied on, so the views' tags are free again once
        // their references are held.
        this.highestPriceET.setTag(null);
        this.lowestPriceET.setTag(null);
        this.main.setTag(null);
        this.selectAllOrClearBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        // Must come after mCallback71 is built, because the first executeBindings pass, driven by
        // the 0x10 bit, attaches that listener.
        invalidateAll();
    }

    /**
     * Bit meanings in mDirtyFlags: 0x1 highestPriceText changed, 0x2 lowestPriceText, 0x4
     * shouldClearButtonVisible, 0x8 new view model, 0x10 full setup; this replaces any pending
     * bits with 0x10, which the masks in executeBindings still cover.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because flow callbacks, setViewModel and executeBindings all write
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.filter.price.ExploreRemakeFilterPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.price.ExploreRemakeFilterPriceViewModel ViewModel) {
        // The view model is stored before the 0x8 bit is set, so the rebind reads the new one and
        // re-reads all three flows from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the slots registered in executeBindings; any other id returns false,
        // which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighestPriceText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLowestPriceText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShouldClearButtonVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighestPriceText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelHighestPriceText, int fieldId) {
        // Only the BR._all field id counts as a change; returning true lets the base class
        // schedule a rebind for the new 0x1 bit.
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowestPriceText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelLowestPriceText, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldClearButtonVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShouldClearButtonVisible, int fieldId) {
        if (fieldId == com.fenradex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenradex.controller.exploreRemake.filter.price.ExploreRemakeFilterPriceViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelHighestPriceText = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShouldClearButtonVisible = null;
        java.lang.String viewModelHighestPriceTextViewValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelLowestPriceText = null;
        boolean viewModelShouldClearButtonVisibleValueAndroidXDatabindingViewDataBindingSafeUnboxViewModelShouldClearButtonVisible = false;
        int selectAllOrClearBtnViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLowestPriceTextViewValue = null;

        // 0x1f covers all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10, 0x8 and 0x1 combined: for example, setViewModel leaves 0x8, and
                // 0x8 & 0x19 is nonzero, so this block and the two after it all run.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.highestPriceText
                            viewModelHighestPriceText = viewModel.getHighestPriceText();
                        }
                        // Registering a null flow when no view model is set drops the old
                        // observation, so a previous view model's flow stops marking this binding
                        // dirty.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHighestPriceText);


                        if (viewModelHighestPriceText != null) {
                            // read viewModel.highestPriceText.getValue()
                            viewModelHighestPriceTextViewValue = viewModelHighestPriceText.getValue();
                        }
                }
                // 0x1a combines 0x10, 0x8 and 0x2 for the lowest-price flow.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.lowestPriceText
                            viewModelLowestPriceText = viewModel.getLowestPriceText();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLowestPriceText);


                        if (viewModelLowestPriceText != null) {
                            // read viewModel.lowestPriceText.getValue()
                            viewModelLowestPriceTextViewValue = viewModelLowestPriceText.getValue();
                        }
                }
                // 0x1c combines 0x10, 0x8 and 0x4 for the visibility flow.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shouldClearButtonVisible
                            viewModelShouldClearButtonVisible = viewModel.getShouldClearButtonVisible();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShouldClearButtonVisible);


                        // safeUnbox turns a null Boolean into false, so a missing value leaves the
                        // button hidden.
                        if (viewModelShouldClearButtonVisible != null) {
                            // read viewModel.shouldClearButtonVisible.getValue()
                            viewModelShouldClearButtonVisibleValueAndroidXDatabindingViewDataBindingSafeUnboxViewModelShouldClearButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldClearButtonVisible.getValue());
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelShouldClearButtonVisibleValueAndroidXDatabindingViewDataBindingSafeUnboxViewModelShouldClearButtonVisible) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldClearButtonVisible.getValue())
                        selectAllOrClearBtnViewVISIBLEViewGONE = ((viewModelShouldClearButtonVisibleValueAndroidXDatabindingViewDataBindingSafeUnboxViewModelShouldClearButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model or flow, the value stays null and the field is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highestPriceET, viewModelHighestPriceTextViewValue);
        }
        // Runs only on the setup bit: the watchers get null before/on/after callbacks and only the
        // inverse listener, so edits flow back to the view model.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.highestPriceET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, highestPriceETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lowestPriceET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lowestPriceETandroidTextAttrChanged);
            this.selectAllOrClearBtn.setOnClickListener(mCallback71);
            // The label is a fixed string, drawn underlined through the app's own binding adapter
            // rather than the androidx one.
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.selectAllOrClearBtn, "Temizle");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lowestPriceET, viewModelLowestPriceTextViewValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // VISIBLE when the flow holds true, GONE for false or null.
            this.selectAllOrClearBtn.setVisibility(selectAllOrClearBtnViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.exploreRemake.filter.price.ExploreRemakeFilterPriceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback71, with id 1, is the only callback; the click
        // is ignored while no view model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.clearAllSelection();
        }
    }

}
