/*
 * Keeps the bottom sheet views in step with a view model through one dirty-flag word. Setters and
 * flow callbacks OR bits into it under the object lock, and requestRebind schedules
 * executeBindings. That method takes a snapshot of the bits, clears them, and re-reads only the
 * sources whose bits are set. Each of the three observed flows is registered as a local field, and
 * its index is both its onFieldChange case and its bit position. The save click and the inputET
 * text watcher read mViewModel when the event fires, so replacing the view model needs no listener
 * rewiring.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.BR;
import com.fenradex.R;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.components.inputBottomSheet.FenradexInputBottomSheet;
import com.fenradex.library.components.inputBottomSheet.FenradexInputViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds a FenradexInputViewModel to the input bottom sheet. It watches three flows (inputText,
 * isSaving, isButtonEnabled), reads the fixed type, and writes inputET edits back to inputText.
 * The dirty bits follow the flag mapping at the end of the class.
 */
public class FenradexInputBottomSheetBindingImpl extends FenradexInputBottomSheetBinding implements OnClickListener.Listener {

    /**
     * Null, so no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id. The value is the view's slot in the
        // bindings array: 6, 7 and 8 here. Slots 0 to 5 are found through layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 6);
        sViewsWithIds.put(R.id.divider7, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback92;

    /**
     * Nine is the size of the bindings array, slots 0 through 8, which the private constructor
     * casts into the typed view fields.
     */
    public FenradexInputBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FenradexInputBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one per observed flow, indexed 0 to 2 to match the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[4]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[3]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[1]
            );
        // Clears the tags that located these views during mapping.
        this.inputET.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        this.subTitleTV.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x10, so
                // all blocks run, including the block that runs only on full invalidation.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from flow changes that have not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 39 is accepted, and it is routed to setViewModel, which notifies the
        // same id. Any other id returns false, so the caller knows nothing was set.
        if (39 == variableId) {
            setViewModel((FenradexInputViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FenradexInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask below. A new model therefore causes inputText, isSaving,
            // isButtonEnabled and type all to be re-read, and the three flows to be re-registered
            // against it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index passed to updateStateFlowRegistration in
        // executeBindings: 0 is inputText, 1 is isSaving, 2 is isButtonEnabled. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((MutableStateFlow<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSaving((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsButtonEnabled((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputText(MutableStateFlow<String> ViewModelInputText, int fieldId) {
        // Only a whole-value change counts. Returning true makes the base class schedule a rebind
        // with bit 0x1 set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaving(StateFlow<Boolean> ViewModelIsSaving, int fieldId) {
        // Same pattern as inputText, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(StateFlow<Boolean> ViewModelIsButtonEnabled, int fieldId) {
        // Same pattern, with bit 0x4.
        if (fieldId == BR._all) {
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
        // The snapshot and reset happen under the lock. A flow change that lands while views are
        // being written sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableStateFlow<String> viewModelInputText = null;
        String viewModelInputTextGetValue = null;
        StateFlow<Boolean> viewModelIsSaving = null;
        Boolean viewModelIsSavingGetValue = null;
        boolean viewModelIsSavingBoolean = false;
        boolean viewModelIsSavingGetValueInverse2 = false;
        String type1Title3 = null;
        Integer type1MaxInputLength4 = null;
        int uViewVISIBLEViewGONE3 = 0;
        int type1MaxInputLengthInt7 = 0;
        boolean type1MaxInputLengthUnset5 = false;
        int type1MaxInputLengthInt8 = 0;
        StateFlow<Boolean> viewModelIsButtonEnabled = null;
        Boolean viewModelIsButtonEnabledGetValue = null;
        boolean viewModelIsButtonEnabledGetValue6 = false;
        String type1SubTitle9 = null;
        String type1PlaceHolderText10 = null;
        boolean type1MaxInputLengthSet11 = false;
        String type1ButtonText12 = null;
        boolean type1TitleNull14 = false;
        FenradexInputBottomSheet.Type viewModelType = null;
        // Read once, so every block below works on the same model even if setViewModel runs
        // meanwhile.
        FenradexInputViewModel viewModel = mViewModel;

        // 0x1f means any of the five source bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is inputText, viewModel or full invalidation. Example: a new inputText value
            // sets only 0x1, so this block runs while the isSaving, isButtonEnabled and type
            // blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.getInputText();
                    }
                    // Re-registers local field 0 on the current flow. With a null model the flow
                    // is null, and the old registration is dropped.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.getValue()
                        viewModelInputTextGetValue = viewModelInputText.getValue();
                    }
            }

            // 0x1a is isSaving, viewModel or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSaving
                        viewModelIsSaving = viewModel.isSaving();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsSaving);


                    if (viewModelIsSaving != null) {
                        // read viewModel.isSaving.getValue()
                        viewModelIsSavingGetValue = viewModelIsSaving.getValue();
                    }


                    // safeUnbox turns a null value into false, so a missing model or flow leaves
                    // the input enabled and the button not loading.
                    viewModelIsSavingBoolean = ViewDataBinding.safeUnbox(viewModelIsSavingGetValue);
                    // read !viewModel.isSaving.getValue()
                    viewModelIsSavingGetValueInverse2 = ViewDataBinding.safeUnbox(!viewModelIsSavingBoolean);
            }

            // 0x1c is isButtonEnabled, viewModel or full invalidation. A null value unboxes to
            // false and disables the button.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsButtonEnabled);


                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.getValue()
                        viewModelIsButtonEnabledGetValue = viewModelIsButtonEnabled.getValue();
                    }


                    viewModelIsButtonEnabledGetValue6 = ViewDataBinding.safeUnbox(viewModelIsButtonEnabledGetValue);
            }
            // type is not observed, so it is re-read only when the model changes or everything is
            // invalidated (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }


                // With a null type every text and the length stay null, which hides the title and
                // leaves the length unlimited.
                if (viewModelType != null) {
                    // read viewModel.type.title
                    type1Title3 = viewModelType.getTitle();
                    // read viewModel.type.maxInputLength
                    type1MaxInputLength4 = viewModelType.getMaxInputLength();
                    // read viewModel.type.subTitle
                    type1SubTitle9 = viewModelType.getSubTitle();
                    // read viewModel.type.placeHolderText
                    type1PlaceHolderText10 = viewModelType.getPlaceHolderText();
                    // read viewModel.type.buttonText
                    type1ButtonText12 = viewModelType.getButtonText();
                }


                // read viewModel.type.title != null
                type1TitleNull14 = (type1Title3) != (null);
                // read viewModel.type.maxInputLength unboxed
                type1MaxInputLengthInt7 = ViewDataBinding.safeUnbox(type1MaxInputLength4);
                // read viewModel.type.maxInputLength != null
                type1MaxInputLengthSet11 = (type1MaxInputLength4) != (null);
                // read viewModel.type.maxInputLength == null
                type1MaxInputLengthUnset5 = (type1MaxInputLength4) == (null);

                    // These branch bits are added to the local snapshot only; mDirtyFlags is not
                    // touched.
                    if((dirtyFlags & 0x18L) != 0) {
                        if(type1TitleNull14) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(type1MaxInputLengthUnset5) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read viewModel.type.title != null ? View.VISIBLE : View.GONE
                    uViewVISIBLEViewGONE3 = ((type1TitleNull14) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Example: maxInputLength 40 gives a max length of 40, while null gives Integer.MAX_VALUE.
        // intValue() is reached only when the value is non-null.
        if ((dirtyFlags & 0x18L) != 0) {
                // read viewModel.type.maxInputLength == null ? Integer.MAX_VALUE : viewModel.type.maxInputLength
                type1MaxInputLengthInt8 = ((type1MaxInputLengthUnset5) ? (Integer.MAX_VALUE) : (type1MaxInputLength4.intValue()));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setMaxLength(this.inputET, type1MaxInputLengthInt8);
            // The counter shows only when a length is set. With null the counter max unboxes to 0,
            // but the counter is disabled.
            this.inputLayout.setCounterEnabled(type1MaxInputLengthSet11);
            this.inputLayout.setCounterMaxLength(type1MaxInputLengthInt7);
            this.inputLayout.setPlaceholderText(type1PlaceHolderText10);
            this.saveBtn.setText(type1ButtonText12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTV, type1SubTitle9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, type1Title3);
            // A null title hides the title view with GONE. Any non-null title, even an empty one,
            // shows it.
            this.titleTV.setVisibility(uViewVISIBLEViewGONE3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setText leaves the view untouched when the text already matches, so echoing back a
            // value the inverse listener just wrote does not rewrite the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputET, viewModelInputTextGetValue);
        }
        // Only full invalidation attaches the text watcher and the click listener.
        if ((dirtyFlags & 0x10L) != 0) {

            // The three text callbacks are null. Only the after-change inverse listener is wired,
            // and it copies edits into inputText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputETandroidTextAttrChanged);
            this.saveBtn.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // While saving, the input layout is disabled and the button shows its loading state.
            // Both flip back when isSaving turns false.
            this.inputLayout.setEnabled(viewModelIsSavingGetValueInverse2);
            this.saveBtn.setLoading(viewModelIsSavingBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.saveBtn.setEnabled(viewModelIsButtonEnabledGetValue6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FenradexInputViewModel viewModel = mViewModel;

        // A click with no model set does nothing. sourceId is not checked, since id 1 is the only
        // callback.
        if (viewModel != null) {

            viewModel.save();
        }
    }
    // inverse binding: writes the edited text back to viewModel.inputText
    private androidx.databinding.InverseBindingListener inputETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.getValue()
            //         is viewModel.inputText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputET);
            // localize variables for thread safety
            // viewModel.inputText
            MutableStateFlow<String> viewModelInputText = null;
            // viewModel
            FenradexInputViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNull = false;



            // When no model is set, the edit is dropped.
            viewModelNull = (viewModel) != (null);
            if (viewModelNull) {




                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();

                // Writing the flow triggers local field 0, which rebinds inputET. setText then
                // finds the text already matching.
                if (viewModelInputText != null) {
                    viewModelInputText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputText
        flag 1 (0x2L): viewModel.isSaving
        flag 2 (0x4L): viewModel.isButtonEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.type.title == null
        flag 6 (0x40L): viewModel.type.title != null
        flag 7 (0x80L): viewModel.type.maxInputLength != null
        flag 8 (0x100L): viewModel.type.maxInputLength == null
    flag mapping end*/
}
