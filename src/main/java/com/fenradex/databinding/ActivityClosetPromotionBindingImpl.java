/*
 * Maps the inflated views into the typed fields, keeps the submit button's enabled state in step
 * with the view model's isButtonEnabled StateFlow, and sends submit clicks to the view model's
 * closetPromotionPaymentRequest. setViewModel, invalidateAll and flow updates record changes as
 * bits in mDirtyFlags under a lock. executeBindings then reads and clears those bits and applies
 * only the work they select. The flow is observed as local field 0, so each emission reaches
 * onFieldChange, which marks bit 0x1 and causes another pass.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

/**
 * Implementing Listener lets the single OnClickListener built in the constructor call back into
 * _internalCallbackOnClick.
 */
public class ActivityClosetPromotionBindingImpl extends ActivityClosetPromotionBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0, the
        // root, and slot 1, submitBtn, are absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.headerView, 4);
        sViewsWithIds.put(R.id.mockupImg, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.imageView26, 9);
        sViewsWithIds.put(R.id.imageView27, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.packagesRV, 12);
        sViewsWithIds.put(R.id.boostPackagesFadeImg, 13);
        sViewsWithIds.put(R.id.buttonWrapper, 14);
        sViewsWithIds.put(R.id.lottieAnimationView, 15);
        sViewsWithIds.put(R.id.submitButtonTV, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityClosetPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityClosetPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the isButtonEnabled flow, under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.divider.MaterialDivider) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[16]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These two views are not in sViewsWithIds, and their tags are reset to null once they are
        // held in fields.
        this.mboundView0.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which applies both the enabled state and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the click listener, so after construction the
                // listener is set again only when invalidateAll runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // 39 is the view model's variable id, the same one sent to notifyPropertyChanged. Any other
        // id returns false, meaning this layout has no such variable.
        if (39 == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((com.fenradex.controller.closetPromotion.ClosetPromotionViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.fenradex.controller.closetPromotion.ClosetPromotionViewModel viewModel) {
        // v is assigned before the bit is set, so the pass requested below reads the new model.
        // Bit 0x2 re-reads isButtonEnabled and moves the flow subscription to the new model's
        // flow.
        this.v = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        // Flow emissions arrive with fieldId 0. Returning true tells the base class a rebind is
        // needed, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsButtonEnabledViewModelGetValue = false;
        com.fenradex.controller.closetPromotion.ClosetPromotionViewModel vModel = v;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vModelIsButtonEnabled = null;

        // Any of the three bits re-reads the flow. Example: setViewModel alone leaves 0x2, and 0x2
        // & 0x7 is nonzero, so enabled state is recomputed, but 0x2 & 0x4 is zero, so the listener
        // is untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the flow stays null, safeUnbox turns the missing value into
                // false, and the submit button is disabled.
                if (vModel != null) {
                    // read v.isButtonEnabled()
                    vModelIsButtonEnabled = vModel.isButtonEnabled();
                }
                // Moves the observation to the current flow, or drops it when the flow is null, so
                // only the current model's flow can set bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vModelIsButtonEnabled);


                // read v.isButtonEnabled().getValue()
                androidxDatabindingViewDataBindingSafeUnboxIsButtonEnabledViewModelGetValue = ViewDataBinding.safeUnbox(vModelIsButtonEnabled != null ? vModelIsButtonEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.submitBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsButtonEnabledViewModelGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitBtn.setOnClickListener(mCallback75);
        }
    }
    /**
     * sourceId is not checked because mCallback75 is the only callback this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // v != null
        boolean vJavaLangObjectNull = false;
        // v
        com.fenradex.controller.closetPromotion.ClosetPromotionViewModel vModel = v;



        // v is read once into vModel so the check and the call see the same object. With no view
        // model, a click does nothing.
        vJavaLangObjectNull = (vModel) != (null);
        if (vJavaLangObjectNull) {


            vModel.closetPromotionPaymentRequest();
        }
    }
    /* flag mapping
        flag 0 (0x1L): v.isButtonEnabled()
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
