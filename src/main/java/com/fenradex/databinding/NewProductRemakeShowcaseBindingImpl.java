/*
 * Keeps the showcase error text, error visibility and info text visibility in step with two view
 * model StateFlows, one holding the image list and one an error string. setViewModel,
 * invalidateAll and flow changes reported to onFieldChange each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and recomputes
 * only what they cover. The RecyclerView is located but never updated here.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel;
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeImage;
import com.fenradex.library.fontView.TextViewInterRegular;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("unchecked")
public class NewProductRemakeShowcaseBindingImpl extends NewProductRemakeShowcaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 3; slots 0 to 2 hold the root, infoTV and
        // errorTV, as the constructor's casts show.
        sViewsWithIds.put(R.id.showcaseRV, 3);
    }
    /**
     * Bit 0x1 marks the image flow changed, 0x2 the error flow, 0x4 a new view model and 0x8 a
     * full invalidate; -1 keeps every bit pending until the constructor sets 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public NewProductRemakeShowcaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeShowcaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves local ids 0 and 1 for the image and error flows registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (TextViewInterRegular) bindings[2]
            , (TextViewInterRegular) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // The tags were needed only to locate these views, so they are cleared; setRootTag stores
        // this binding on the root so a later bind call returns it.
        this.errorTV.setTag(null);
        this.infoTV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Each registered flow reports here with its local id; fieldId 0 means the whole value
        // changed, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImagesFlow((StateFlow<List<NewProductRemakeImage>>) variable, fieldId);
            case 1 :
                return onChangeViewModelShowcaseError((StateFlow<String>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImagesFlow(StateFlow<List<NewProductRemakeImage>> ViewModelImagesFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowcaseError(StateFlow<String> ViewModelShowcaseError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewProductRemakeViewModel viewModel = mViewModel;
        int infoTVVisibility = View.GONE;
        String viewModelShowcaseErrorValue = null;
        StateFlow<String> viewModelShowcaseError = null;
        boolean infoTVHidden = true;
        boolean viewModelImagesFlowIsEmpty;
        boolean viewModelShowcaseErrorNotNull;
        int errorTVVisibility;

        // Any input bit makes the image flow be read, while the error flow is read in this block
        // only for bits 0x2, 0x4 or 0x8.
        if ((dirtyFlags & 0xfL) != 0) {
            StateFlow<List<NewProductRemakeImage>> viewModelImagesFlow = null;
            if (viewModel != null) {
                // read viewModel.imagesFlow
                viewModelImagesFlow = viewModel.getImagesFlow();
            }
            // Registering on every pass moves the observer to the current flow, or drops it when
            // the view model or flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelImagesFlow);

            // read viewModel.imagesFlow.getValue()
            List<NewProductRemakeImage> viewModelImagesFlowValue = null;
            if (viewModelImagesFlow != null) {
                viewModelImagesFlowValue = viewModelImagesFlow.getValue();
            }

            // read viewModel.imagesFlow.getValue().isEmpty()
            if (viewModelImagesFlowValue != null) {
                viewModelImagesFlowIsEmpty = viewModelImagesFlowValue.isEmpty();
            } else {
                viewModelImagesFlowIsEmpty = false;
            }
            // A null list counts as not empty; 0x100 (not empty) triggers the second error read
            // below, because infoTV depends on the error even when only the image flow changed.
            dirtyFlags |= viewModelImagesFlowIsEmpty ? 0x200L : 0x100L;

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showcaseError
                    viewModelShowcaseError = viewModel.getShowcaseError();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShowcaseError);

                // read viewModel.showcaseError.getValue()
                if (viewModelShowcaseError != null) {
                    viewModelShowcaseErrorValue = viewModelShowcaseError.getValue();
                }
                viewModelShowcaseErrorNotNull = viewModelShowcaseErrorValue != null;
                dirtyFlags |= viewModelShowcaseErrorNotNull ? 0x20L : 0x10L;

                // read viewModel.showcaseError.getValue() != null ? View.VISIBLE : View.GONE
                errorTVVisibility = viewModelShowcaseErrorNotNull ? View.VISIBLE : View.GONE;
            } else {
                viewModelShowcaseErrorValue = null;
                // Zero is View.VISIBLE, but it is never applied, since errorTV is updated only
                // under the 0xe bits this branch lacks.
                errorTVVisibility = 0;
                viewModelShowcaseErrorNotNull = false;
            }
        } else {
            viewModelShowcaseErrorValue = null;
            viewModelImagesFlowIsEmpty = false;
            errorTVVisibility = 0;
            viewModelShowcaseErrorNotNull = false;
        }

        // Example: only the image flow emits a non-empty list, so dirtyFlags is 0x1 plus 0x100;
        // the 0xe block was skipped, and this read supplies the error state for infoTV while
        // errorTV stays untouched.
        if ((dirtyFlags & 0x100L) != 0) {
            // read viewModel.showcaseError
            StateFlow<String> viewModelShowcaseError1 = viewModel != null ? viewModel.getShowcaseError() : viewModelShowcaseError;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShowcaseError1);
            if (viewModelShowcaseError1 != null) {
                viewModelShowcaseErrorValue = viewModelShowcaseError1.getValue();
            }
            viewModelShowcaseErrorNotNull = viewModelShowcaseErrorValue != null;
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= viewModelShowcaseErrorNotNull ? 0x20L : 0x10L;
            }
        }

        // infoTV shows only when the list is not empty (or null) and the error is null; an empty
        // list hides it, and so does a non-empty list with error "x".
        if ((dirtyFlags & 0xfL) != 0) {
            // read viewModel.imagesFlow.getValue().isEmpty() ? true : viewModel.showcaseError.getValue() != null
            if (!viewModelImagesFlowIsEmpty) {
                infoTVHidden = viewModelShowcaseErrorNotNull;
            }
            dirtyFlags |= infoTVHidden ? 0x80L : 0x40L;
            if (!infoTVHidden) {
                infoTVVisibility = View.VISIBLE;
            }
        } else {
            infoTVVisibility = 0;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model the error value is null, so the text is cleared and errorTV is
            // GONE.
            TextViewBindingAdapter.setText(this.errorTV, viewModelShowcaseErrorValue);
            this.errorTV.setVisibility(errorTVVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.infoTV.setVisibility(infoTVVisibility);
        }
    }

    /**
     * Sets the variable value for the variable named {@code viewModel} in the
     * layout {@code new_product_remake_showcase}.
     * @param viewModel
     *            The variable value to set. May be {@code null}
     */
    @Override
    public void setViewModel(@Nullable NewProductRemakeViewModel viewModel) {
        // The new model takes effect on the next executeBindings, which re-registers both flows
        // against it; id 39 matches setVariable.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((NewProductRemakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
