/*
 * Drives the size-personalisation screen from its view model. Three boolean flows, isModified,
 * isNoSelectedOption and isSaving, are observed in slots 0, 1 and 2, while sizeGroup is read only
 * when the view model is set or everything is invalidated. Each change only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes the bits, recomputes just the
 * values whose masks match and pushes them to the views. Clicks on the clear and save buttons come
 * back through _internalCallbackOnClick, which forwards them to clearData or saveChanges on the
 * current view model.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.controller.settingsRemake.settingsPersonalisation.SettingsPersonalisationSizeViewModel;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.library.components.progressButton.ProgressButton;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.model.settingsRemake.settingsPersonalisation.SettingsPersonalisationResponseModel;
import com.fenradex.util.binding.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

public class ActivitySettingsPersonalisationSizeBindingImpl extends ActivitySettingsPersonalisationSizeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are looked up by id, into slots 5 to 7; slots 0 to 4 are the
        // root, title, clear button, overlay and save button, read by index in the constructor.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.personalisationSizeRV, 7);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback109;

    public ActivitySettingsPersonalisationSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsPersonalisationSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed values: slot 0 isModified, slot 1 isNoSelectedOption and slot 2 isSaving,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[6]
            , (TextViewInterRegular) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[7]
            , (ProgressButton) bindings[4]
            , (TextViewInterSemibold) bindings[1]
            , (Toolbar) bindings[5]
            );
        this.clearBtn.setTag(null);
        this.contentOverlay.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveBtn.setTag(null);
        this.titleTV.setTag(null);
        setRootTag(root);
        // Both listeners are built before invalidateAll, so they exist when the first pass
        // attaches them under bit 0x10.
        mCallback110 = new OnClickListener(this, 2);
        mCallback109 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and is inside every mask below. It is the only
                // bit that attaches the click listeners and the underlined label, so those run on
                // the first pass and on later invalidateAll calls only.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 39 is accepted; other ids return false and change nothing.
        if (39 == variableId) {
            setViewModel((SettingsPersonalisationSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsPersonalisationSizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model and is in every value mask, so a new view model re-reads
            // all three flows and sizeGroup. It does not re-attach listeners, which read
            // mViewModel at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the indices passed to updateStateFlowRegistration in
        // executeBindings; each handler maps its slot to one bit, 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsModified((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNoSelectedOption((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSaving((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsModified(StateFlow<Boolean> ViewModelIsModified, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the base class schedule a rebind,
        // false leaves the bits as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoSelectedOption(StateFlow<Boolean> ViewModelIsNoSelectedOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaving(StateFlow<Boolean> ViewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taken and cleared under the lock so a flow change during the pass sets new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsPersonalisationSizeViewModel viewModel = mViewModel;
        int viewModelIsNoSelectedOptionGetValueViewINVISIBLEViewVISIBLE = 0;
        StateFlow<Boolean> viewModelIsNoSelectedOption = null;
        boolean viewModelIsSavingGetValue = false;
        String groupTitle = null;
        int viewModelIsSavingGetValueViewVISIBLEViewGONE = 0;
        StateFlow<Boolean> viewModelIsSaving = null;
        StateFlow<Boolean> viewModelIsModified = null;
        boolean viewModelIsModifiedGetValue = false;
        Boolean viewModelIsSavingGetValueNullable = null;
        SettingsPersonalisationResponseModel.SizeGroup viewModelSizeGroup = null;
        Boolean viewModelIsModifiedGetValueNullable = null;
        Boolean viewModelIsNoSelectedOptionGetValueNullable = null;
        boolean viewModelIsNoSelectedOptionGetValue = false;

        // 0x1f is any of the five bits; each inner mask combines one flow's bit with 0x8 and 0x10.
        // Example: isSaving emits, so only 0x4 is set; 0x1c matches but 0x19, 0x1a and 0x18 do
        // not, so only the overlay and the save button's loading state change.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isModified
                        viewModelIsModified = viewModel.isModified();
                    }
                    // Called even with no view model, so slot 0 always follows the flow of the
                    // current view model.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsModified);
                    if (viewModelIsModified != null) {
                        // read viewModel.isModified.getValue()
                        viewModelIsModifiedGetValueNullable = viewModelIsModified.getValue();
                    }

                    // A missing view model, flow or value becomes false, so the save button stays
                    // disabled until isModified reports true.
                    viewModelIsModifiedGetValue = ViewDataBinding.safeUnbox(viewModelIsModifiedGetValueNullable);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNoSelectedOption
                        viewModelIsNoSelectedOption = viewModel.isNoSelectedOption();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsNoSelectedOption);
                    if (viewModelIsNoSelectedOption != null) {
                        // read viewModel.isNoSelectedOption.getValue()
                        viewModelIsNoSelectedOptionGetValueNullable = viewModelIsNoSelectedOption.getValue();
                    }

                    // Missing values count as false here, which leaves the clear button VISIBLE.
                    viewModelIsNoSelectedOptionGetValue = ViewDataBinding.safeUnbox(viewModelIsNoSelectedOptionGetValueNullable);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsNoSelectedOptionGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // clear button is hidden (keeping its space) when nothing is selected
                    viewModelIsNoSelectedOptionGetValueViewINVISIBLEViewVISIBLE = ((viewModelIsNoSelectedOptionGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSaving
                        viewModelIsSaving = viewModel.isSaving();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsSaving);
                    if (viewModelIsSaving != null) {
                        // read viewModel.isSaving.getValue()
                        viewModelIsSavingGetValueNullable = viewModelIsSaving.getValue();
                    }

                    // False when unknown, so the overlay is GONE and the button is not in its
                    // loading state.
                    viewModelIsSavingGetValue = ViewDataBinding.safeUnbox(viewModelIsSavingGetValueNullable);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsSavingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // overlay blocks the content while saving
                    viewModelIsSavingGetValueViewVISIBLEViewGONE = ((viewModelIsSavingGetValue) ? (View.VISIBLE) : (View.GONE));
                }
            // sizeGroup is not observed, so the title only refreshes when bit 0x8 or 0x10 is set;
            // a later change to the view model's sizeGroup does not reach titleTV by itself.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sizeGroup
                        viewModelSizeGroup = viewModel.getSizeGroup();
                    }

                    // read viewModel.sizeGroup.groupTitle
                    groupTitle = ((viewModelSizeGroup) != (null)) ? (viewModelSizeGroup.getGroupTitle()) : (null);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.clearBtn.setOnClickListener(mCallback109);
            // The label text is fixed, so setting it once per full invalidation is enough.
            TextViewBindingAdapter.setUnderlinedText(this.clearBtn, "Temizle");
            this.saveBtn.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, groupTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.clearBtn.setVisibility(viewModelIsNoSelectedOptionGetValueViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.contentOverlay.setVisibility(viewModelIsSavingGetValueViewVISIBLEViewGONE);
            // Overlay visibility and the button's loading state share one flag, so they always
            // switch together.
            this.saveBtn.setLoading(viewModelIsSavingGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The enabled state follows isModified alone; isSaving does not disable the button
            // here.
            this.saveBtn.setEnabled(viewModelIsModifiedGetValue);
        }
    }
    // source 1 is the clear button, source 2 the save button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                SettingsPersonalisationSizeViewModel viewModel = mViewModel;
                // A click that arrives while no view model is set does nothing.
                if (viewModel != null) {
                    viewModel.saveChanges();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                SettingsPersonalisationSizeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearData();
                }
                break;
            }
        }
    }
    // pending rebind bits; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
