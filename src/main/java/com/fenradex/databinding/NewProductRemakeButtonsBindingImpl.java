/*
 * Drives the publish and delete buttons from a NewProductRemakeScreenType. setScreenType stores
 * the type, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings runs when either bit is set and asks the type for isUpload and isUpdate. From
 * those two answers it picks the publish button text and whether the delete button is shown. The
 * view model is stored but plays no part in binding.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenradex.controller.newProductRemake.presentation.fragment.main.presentation.NewProductRemakeViewModel;
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType;

public class NewProductRemakeButtonsBindingImpl extends NewProductRemakeButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewProductRemakeButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by tag: bindings[0] is the root ConstraintLayout, bindings[1] the
        // publish button and bindings[2] the delete button. That is why the super call passes
        // index 2 before index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewProductRemakeButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[1]
            );
        // Clears each tag after mapBindings has used it to locate the view.
        this.deleteBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.publishBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh and replaces any pending screen-type bit; the 0x5
                // mask in executeBindings covers both bits.
                mDirtyFlags = 0x4L;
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
        // Id 27 sets the screen type and id 39 the view model; any other id returns false.
        if (27 == variableId) {
            setScreenType((NewProductRemakeScreenType) variable);
        }
        else if (39 == variableId) {
            setViewModel((NewProductRemakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenType(@Nullable NewProductRemakeScreenType ScreenType) {
        this.mScreenType = ScreenType;
        synchronized(this) {
            // Bit 0x1 marks the screen type as changed, so the next executeBindings recomputes
            // both buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NewProductRemakeViewModel ViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock that setScreenType uses, so a change
            // arriving mid-bind raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewProductRemakeScreenType screenType = mScreenType;
        int screenTypeIsUpdateViewVISIBLEViewGONE = android.view.View.VISIBLE;
        // Only bits 0x1 and 0x4 affect the views; when neither is set, the method leaves both
        // buttons untouched.
        long androidxDatabindingEmptyDirtyFlags = dirtyFlags & 0x5L;
        java.lang.String publishBtnText;
        if (androidxDatabindingEmptyDirtyFlags != 0) {
            boolean screenTypeIsUpload;
            boolean screenTypeIsUpdate;
            if (screenType != null) {
                // read screenType.isUpload()
                screenTypeIsUpload = screenType.isUpload();
                // read screenType.isUpdate()
                screenTypeIsUpdate = screenType.isUpdate();
            }
            else {
                // A null screen type counts as neither upload nor update, which gives the second
                // publish text and a hidden delete button.
                screenTypeIsUpdate = false;
                screenTypeIsUpload = false;
            }
            if (androidxDatabindingEmptyDirtyFlags != 0) {
                if (screenTypeIsUpload) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (screenTypeIsUpdate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // An upload type picks the first text literal and anything else picks the second. For
            // example, a type with isUpload false and isUpdate true shows the second text with the
            // delete button visible.
            publishBtnText = screenTypeIsUpload ? "Yay\u0131nla \ud83c\udf89" : "G\u00fcncelle";
            if (!screenTypeIsUpdate) {
                // GONE rather than INVISIBLE, so the hidden delete button takes no layout space.
                screenTypeIsUpdateViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        else {
            publishBtnText = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views are written together on every pass where bit 0x1 or 0x4 was set, even if
            // the values did not change.
            this.deleteBtn.setVisibility(screenTypeIsUpdateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishBtn, publishBtnText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
