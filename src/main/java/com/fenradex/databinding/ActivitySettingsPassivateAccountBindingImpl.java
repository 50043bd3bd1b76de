/*
 * Keeps the passivate-account views in step with five StateFlows of the view model: button text,
 * fetching, passivating, current page and validity. An emission reaches onFieldChange, which sets
 * one bit in mDirtyFlags. setViewModel sets the view-model bit and invalidateAll sets the
 * full-rebind bit, and each of them requests a rebind. executeBindings snapshots and clears the
 * flags, re-reads and re-registers only the flows whose bits are set, and pushes the results to
 * the overlay, its progress bar, the OK button and the step indicator. A click on the OK button
 * calls navigateOrFinish on whichever view model is current.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel;
import com.fenradex.generated.callback.OnClickListener;

import kotlinx.coroutines.flow.StateFlow;

public class ActivitySettingsPassivateAccountBindingImpl extends ActivitySettingsPassivateAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts toolbar, backButton and viewPager2 into slots 5, 6 and 7 of the array that mapBindings
     * fills. executeBindings never touches these three views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 3 has no public field in the base class, so it is kept here; executeBindings gives it
     * the same visibility as overlay.
     */
    @NonNull
    private final com.google.android.material.progressindicator.LinearProgressIndicator mboundView3;
    /**
     * Created once with this class as its listener and source id 1, and attached to okBtn only on
     * a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /* dirty flags
        0x1L: viewModel.buttonText
        0x2L: viewModel.isFetching
        0x4L: viewModel.isPassivating
        0x8L: viewModel.currentPage
        0x10L: viewModel.isValid
        0x20L: viewModel
        0x40L: full rebind
        0x80L - 0x1000L: branches taken while binding
    */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.viewPager2, 7);
    }

    public ActivitySettingsPassivateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 is the length of the view array, slots 0 to 7 as cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsPassivateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 passed up must cover local observable ids 0 to 4, which
        // updateStateFlowRegistration and onFieldChange use.
        super(bindingComponent, root, 5,
                (android.widget.FrameLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.fenradex.library.components.progressButton.ProgressButton) bindings[4], (android.widget.FrameLayout) bindings[1],
                (com.fenradex.library.components.stepProgressIndicator.StepProgressIndicator) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[5], (androidx.viewpager2.widget.ViewPager2) bindings[7]);
        // invalidateAll below narrows this to the 0x40 bit, which lies in every mask
        // executeBindings tests, so the first pass binds every view.
        this.mDirtyFlags = -1;
        this.main.setTag(null);
        this.mboundView3 = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3];
        this.mboundView3.setTag(null);
        this.okBtn.setTag(null);
        this.overlay.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(root);
        this.mCallback101 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of ORing it in, because that single bit already forces every update,
     * including attaching the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText(((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelIsFetching(((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object), fieldId);
            case 2 :
                return onChangeViewModelIsPassivating(((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object), fieldId);
            case 3 :
                return onChangeViewModelCurrentPage(((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object), fieldId);
            case 4 :
                return onChangeViewModelIsValid(((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler sets its bit and returns true only when fieldId is 0; any other
     * fieldId returns false. The lock is needed because executeBindings reads and clears the same
     * field.
     */
    private boolean onChangeViewModelButtonText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelbuttonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelisFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPassivating(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelisPassivating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPage(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelcurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelisValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int overlayVisibility = 0;
        java.lang.String buttonText = null;
        boolean isFetching = false;
        boolean isNotFetching = false;
        boolean isPassivating = false;
        boolean isValid = false;
        int progressVisibility = 0;
        boolean currentPageLessThan3 = false;
        // Snapshot and clear under the lock, so a flow change that arrives during this pass sets a
        // bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        java.lang.Boolean isPassivatingBoolean = null;
        StateFlow<java.lang.Boolean> viewModelIsValid = null;
        java.lang.Integer currentPageInt = null;
        StateFlow<java.lang.String> viewModelButtonText = null;
        SettingsPassivateAccountViewModel viewModel = this.viewModel;
        StateFlow<java.lang.Boolean> viewModelIsPassivating = null;
        StateFlow<java.lang.Integer> viewModelCurrentPage = null;
        java.lang.Boolean isFetchingBoolean = null;
        java.lang.Boolean isValidBoolean = null;

        // Branch bits 0x80 and above are only added to the local copy below, never to mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 means button text, view model or full rebind. With a null model, slot 0 is
                // registered with null and the button gets null text.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            viewModelButtonText = viewModel.getButtonText();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelButtonText);

                        if (viewModelButtonText != null) {
                            buttonText = viewModelButtonText.getValue();
                        }
                }
                // 0x6a includes the current-page bit because the step-indicator visibility needs
                // isNotFetching. safeUnbox turns a null Boolean into false.
                if ((dirtyFlags & 0x6aL) != 0) {
                        if (viewModel != null) {
                            viewModelIsFetching = viewModel.isFetching();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFetching);

                        if (viewModelIsFetching != null) {
                            isFetchingBoolean = viewModelIsFetching.getValue();
                        }

                        isFetching = ViewDataBinding.safeUnbox(isFetchingBoolean);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(isFetching) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // Of the branch bits set here, only 0x400 (not fetching) is read later,
                        // where it gates reading the current page.
                        isNotFetching = !isFetching;
                    if((dirtyFlags & 0x6aL) != 0) {
                        if(isNotFetching) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // 0x62 leaves out the current-page bit, so a page change alone does not touch
                    // the overlay. Example: fetching true gives 0 (View.VISIBLE), false gives 8
                    // (View.GONE).
                    if((dirtyFlags & 0x62L) != 0) {
                            // the overlay and its progress bar are shown only while fetching
                        overlayVisibility = ((isNotFetching) ? (8) : (0));
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            viewModelIsPassivating = viewModel.isPassivating();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsPassivating);

                        if (viewModelIsPassivating != null) {
                            isPassivatingBoolean = viewModelIsPassivating.getValue();
                        }

                        isPassivating = ViewDataBinding.safeUnbox(isPassivatingBoolean);
                }
                // A null validity unboxes to false, which leaves the OK button disabled.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            viewModelIsValid = viewModel.isValid();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsValid);

                        if (viewModelIsValid != null) {
                            isValidBoolean = viewModelIsValid.getValue();
                        }

                        isValid = ViewDataBinding.safeUnbox(isValidBoolean);
                }
        }
            // Runs only when not fetching, so while fetching the current-page flow is neither read
            // nor re-registered in this pass.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (viewModel != null) {
                        viewModelCurrentPage = viewModel.getCurrentPage();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCurrentPage);

                    if (viewModelCurrentPage != null) {
                        currentPageInt = viewModelCurrentPage.getValue();
                    }

                    // Pages 0, 1 and 2 give true, and a null page unboxes to 0 and also gives
                    // true. Example: page 2 gives true, page 3 gives false.
                    currentPageLessThan3 = (ViewDataBinding.safeUnbox(currentPageInt) <= 2);
            }
            // Example: not fetching on page 1 gives progressVisibility 0; page 3, or any page
            // while fetching, gives 4 (View.INVISIBLE), which keeps the indicator's space in the
            // layout.
            if ((dirtyFlags & 0x6aL) != 0) {
                    if(!isNotFetching) {
                            currentPageLessThan3 = false;
                    }
                    dirtyFlags |= currentPageLessThan3 ? 0x1000L : 0x800L;

                    // the step indicator is visible on the first pages while not fetching, else invisible
                    progressVisibility = ((currentPageLessThan3) ? (0) : (4));
            }

        // Each view update uses the same mask as the read that produced its value, so a flow that
        // did not change leaves its view alone.
        if ((dirtyFlags & 0x62L) != 0) {

                    this.mboundView3.setVisibility(overlayVisibility);

                    this.overlay.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                    this.okBtn.setEnabled(isValid);
        }
        // Only a full rebind sets the listener. A new view model does not need a new one, because
        // the click reads this.viewModel when it happens.
        if ((dirtyFlags & 0x40L) != 0) {
                    this.okBtn.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                    this.okBtn.setLoading(isPassivating);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                    this.okBtn.setText(buttonText);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

                this.progressIndicator.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.fenradex.controller.settingsRemake.passivateAccount.SettingsPassivateAccountViewModel viewModel = this.viewModel;
        // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.navigateOrFinish();
                }
    }
}
