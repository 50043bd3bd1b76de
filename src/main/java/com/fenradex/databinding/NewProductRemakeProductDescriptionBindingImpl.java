/*
 * Keeps the description layout in step with a view model by observing four state flows and
 * mirroring their values into the views, and it writes edits in the description field back into
 * the view model's description flow. Each observed flow has a slot and a matching dirty bit: slot
 * 0 is the error (bit 1), slot 1 the letter counter (bit 2), slot 2 the max-length flag (bit 4)
 * and slot 3 the description (bit 8). Setting the view model sets bit 16, and invalidateAll sets
 * bit 32. When a flow emits, onFieldChange marks its bit, and executeBindings recomputes only the
 * values whose own bit, bit 16 or bit 32 is set, registering each on the current view model's
 * flow.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel;
import com.fenradex.library.fontView.EditTextInterRegular;
import com.fenradex.library.fontView.TextViewInterMedium;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class NewProductRemakeProductDescriptionBindingImpl extends NewProductRemakeProductDescriptionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the field only on a full rebind.
     */
    @NonNull
    private InverseBindingListener descriptionETandroidTextAttrChanged;
    /**
     * Pending-work bits as laid out at the top of the file; executeBindings reads and clears them
     * together.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the explanation view is looked up by id, at slot 4 of the five-slot array.
        sViewsWithIds.put(R.id.explanationTV, 4);
    }

    public NewProductRemakeProductDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewProductRemakeProductDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object obj[]) {
        // The slot order differs from the parameter order: the description field is slot 1, the
        // counter slot 2, the error view slot 3 and the explanation view slot 4.
        super(bindingComponent, root, 4 , (TextViewInterMedium) obj[2]
            , (EditTextInterRegular) obj[1]
            , (TextViewInterRegular) obj[3]
            , (TextViewInterSemibold) obj[4]
            );
        this.mDirtyFlags = -1L;
        // two-way binding: pushes the edited text back into the view model
        this.descriptionETandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // If there is no view model or its description flow is null, the edited text is
                // not stored anywhere.
                String androidTextString = TextViewBindingAdapter.getTextString(descriptionET);
                NewProductRemakeViewModel v = viewModel;
                if (v != null) {
                    MutableStateFlow<String> productDescription = v.getProductDescription();
                    if (productDescription != null) {
                        productDescription.setValue(androidTextString);
                    }
                }
            }
        };
        this.counterTV.setTag((Object)null);
        this.descriptionET.setTag((Object)null);
        this.errorTV.setTag((Object)null);
        this.mboundView0 = (ConstraintLayout) obj[0];
        this.mboundView0.setTag((Object)null);
        setRootTag(root);
        // Sets bit 32, so the first pass binds every value and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits together means a flow that emits during this pass
            // dirties the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NewProductRemakeViewModel viewModel1 = this.viewModel;
        int counterTextColor = 0;
        String errorText;
        int errorVisibility;
        String letterCounterString;
        String descriptionText;
        // 63 is the union of all six bits; if none is set, nothing below is recomputed.
        if ((dirtyFlags & 63L) != 0L) {
            // Mask 49 is 1 | 16 | 32: the error flow emitted, the view model changed, or
            // everything was invalidated.
            long errorFlags = dirtyFlags & 49L;
            if (errorFlags != 0L) {
                StateFlow<String> productExplanationError = null;
                if (viewModel1 != null) {
                    productExplanationError = viewModel1.getProductExplanationError();
                }
                // Registers slot 0 on the current view model's error flow, so its later emissions
                // reach onFieldChange with local id 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, productExplanationError);
                if (productExplanationError != null) {
                    errorText = productExplanationError.getValue();
                } else {
                    errorText = null;
                }
                // Any non-null message counts as an error and shows the view with 0 (VISIBLE);
                // null hides it with 8 (GONE).
                boolean hasError = errorText != null;
                if (errorFlags != 0L) {
                    dirtyFlags |= hasError ? 128L : 64L;
                }
                errorVisibility = hasError ? 0 : 8;
            } else {
                errorText = null;
                // These values are not written, because the error update below uses the same mask.
                errorVisibility = 0;
            }
            if ((dirtyFlags & 50L) != 0L) {
                StateFlow<String> productDescriptionLetterCounter = null;
                if (viewModel1 != null) {
                    productDescriptionLetterCounter = viewModel1.getProductDescriptionLetterCounter();
                }
                // Slot 1 follows the letter-counter flow, whose string is shown as is.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, productDescriptionLetterCounter);
                if (productDescriptionLetterCounter != null) {
                    letterCounterString = productDescriptionLetterCounter.getValue();
                } else {
                    letterCounterString = null;
                }
            } else {
                letterCounterString = null;
            }
            long maxLengthFlags = dirtyFlags & 52L;
            if (maxLengthFlags != 0L) {
                StateFlow<Boolean> descriptionMaxLengthExceeded = null;
                if (viewModel1 != null) {
                    descriptionMaxLengthExceeded = viewModel1.isDescriptionMaxLengthExceeded();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, descriptionMaxLengthExceeded);
                // safeUnbox maps a null flow or a null value to false, so the counter then takes
                // the color used when the limit is not exceeded.
                boolean exceeded = safeUnbox(descriptionMaxLengthExceeded != null
                        ? descriptionMaxLengthExceeded.getValue() : null);
                if (maxLengthFlags != 0L) {
                    dirtyFlags |= exceeded ? 512L : 256L;
                }
                // Example: when the flag is true the counter gets R.color._C13514, otherwise
                // R.color._A7A7A7, resolved through the counter view.
                counterTextColor = getColorFromResource(this.counterTV, exceeded ? R.color._C13514 : R.color._A7A7A7);
            }
            if ((dirtyFlags & 56L) != 0L) {
                MutableStateFlow<String> productDescription = null;
                if (viewModel1 != null) {
                    productDescription = viewModel1.getProductDescription();
                }
                // Slot 3 follows the same description flow that the inverse listener writes to, so
                // an edit returns here as a flow emission.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, productDescription);
                if (productDescription != null) {
                    descriptionText = productDescription.getValue();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
        } else {
            descriptionText = null;
            errorText = null;
            letterCounterString = null;
            // errorVisibility stays 0 here but is never applied, since the error update needs a
            // bit from mask 49.
            errorVisibility = 0;
        }
        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.counterTV, letterCounterString);
        }
        if ((dirtyFlags & 52L) != 0L) {
            this.counterTV.setTextColor(counterTextColor);
        }
        if ((dirtyFlags & 56L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the shown text already matches,
            // so an edit echoed back from the flow does not re-set the field.
            TextViewBindingAdapter.setText(this.descriptionET, descriptionText);
        }
        if ((dirtyFlags & 32L) != 0L) {
            // The inverse listener is attached only on a full rebind. It reads the viewModel field
            // at each edit, so a new view model needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(descriptionET, null, null, null, descriptionETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.errorTV, errorText);
            // Text and visibility change together, so a cleared error also hides the view.
            this.errorTV.setVisibility(errorVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 32, which every mask in executeBindings includes,
            // forcing a complete pass.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots passed to updateStateFlowRegistration; an unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return this.onChangeViewModelProductExplanationError((StateFlow<String>) object, fieldId);
            case 1 :
                return this.onChangeViewModelProductDescriptionLetterCounter((StateFlow<String>) object, fieldId);
            case 2 :
                return this.onChangeViewModelIsDescriptionMaxLengthExceeded((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return this.onChangeViewModelProductDescription((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean variableSet = true;
        // Only variable id 39 is accepted and other ids return false; a value that is not this
        // view model type throws ClassCastException.
        if (39 == variableId) {
            setViewModel((NewProductRemakeViewModel) viewModel);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelProductExplanationError(StateFlow<String> ViewModelProductExplanationError, int fieldId) {
        // Only fieldId 0 marks bit 1 and reports a change; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProductDescriptionLetterCounter(StateFlow<String> ViewModelProductDescriptionLetterCounter, int fieldId) {
        // Same rule as the error flow, marking bit 2 for the letter counter.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDescriptionMaxLengthExceeded(StateFlow<Boolean> ViewModelIsDescriptionMaxLengthExceeded, int fieldId) {
        // Same rule, marking bit 4 for the max-length flag.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProductDescription(MutableStateFlow<String> ViewModelProductDescription, int fieldId) {
        // Same rule, marking bit 8 for the description text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NewProductRemakeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in all four value masks, so a new view model refreshes every value and
            // re-registers all four flows. The text watcher, tied to bit 32, is left as it was
            // attached.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
}
