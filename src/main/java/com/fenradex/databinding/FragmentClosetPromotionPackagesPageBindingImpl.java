/*
 * Binds the closet promotion packages page to its view model and a showHeader flag. showHeader
 * switches headerView between VISIBLE and GONE, and the view model's isButtonEnabled StateFlow
 * decides whether submitBtn is enabled. The flow is registered as observed field 0, so each new
 * value runs onFieldChange, sets bit 0x1 and rebinds without the view model being set again. A
 * click on submitBtn goes through mCallback1 to _internalCallbackOnClick, which calls
 * closetPromotionPaymentRequest on the current view model. Four dirty bits separate the flow, the
 * view model, the header flag and the one-time listener wiring, so a pass only touches the views
 * whose inputs changed.
 */
package com.fenradex.databinding;

import com.fenradex.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentClosetPromotionPackagesPageBindingImpl extends FragmentClosetPromotionPackagesPageBinding  implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mockupImg, 3);
        sViewsWithIds.put(R.id.imageView26, 4);
        sViewsWithIds.put(R.id.imageView27, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.infoTV, 9);
        sViewsWithIds.put(R.id.boostProfilePackagesRV, 10);
        sViewsWithIds.put(R.id.boostPackagesFadeImg, 11);
        sViewsWithIds.put(R.id.buttonWrapper, 12);
        sViewsWithIds.put(R.id.submitButtonTV, 13);
        sViewsWithIds.put(R.id.lottieAnimationView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public FragmentClosetPromotionPackagesPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the root at 0, headerView and submitBtn at 1 and 2, and the twelve
        // id-only views at 3 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentClosetPromotionPackagesPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. It matches the single StateFlow slot
        // handled by case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[13]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headerView.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks 0xb and 0xc. A full pass therefore recomputes the
                // button state and header visibility, and also attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the viewModel id and 33 the showHeader id. Any other id returns false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.closetPromotion.packages.ClosetPromotionPackagesPageViewModel) variable);
        }
        else if (33 == variableId) {
            // safeUnbox turns a null Boolean into false, so setting the variable to null hides the
            // header.
            setShowHeader(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenradex.controller.closetPromotion.packages.ClosetPromotionPackagesPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the mask 0xb. A new view model therefore re-registers the flow
            // and recomputes the button state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setShowHeader(boolean ShowHeader) {
        this.mShowHeader = ShowHeader;
        synchronized(this) {
            // Bit 0x4 falls only inside the mask 0xc, so changing the header flag leaves the
            // button untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        // Only field id 0, meaning the flow's value changed, marks bit 0x1. Returning true asks
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits set by a flow emission
            // during this pass for the next one.
            mDirtyFlags = 0;
        }
        boolean showHeader = mShowHeader;
        com.fenradex.controller.closetPromotion.packages.ClosetPromotionPackagesPageViewModel viewModel = mViewModel;
        int showHeaderViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsButtonEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabledGetValue = false;

        // 0xb is 0x1, 0x2 and 0x8 combined. A new flow value, a new view model or full
        // invalidation each recompute whether submitBtn is enabled.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null view model or a flow holding null, safeUnbox yields false and
                // submitBtn is disabled.
                if (viewModel != null) {
                    // read viewModel.isButtonEnabled()
                    viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                }
                // Registering again on each pass moves the observer to the current view model's
                // flow, or drops it when the view model is null. A replaced view model's flow then
                // no longer marks this binding dirty.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsButtonEnabled);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonEnabled().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonEnabled != null ? viewModelIsButtonEnabled.getValue() : null);
        }
        // 0xc is 0x4 and 0x8 combined, so only a showHeader change or full invalidation recomputes
        // the header visibility.
        if ((dirtyFlags & 0xcL) != 0) {

                // read showHeader ? View.VISIBLE : View.GONE
                showHeaderViewVISIBLEViewGONE = ((showHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.headerView.setVisibility(showHeaderViewVISIBLEViewGONE);
        }
        // This uses the same mask as the computation above, so the enabled state is only written
        // when it was recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.submitBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsButtonEnabledGetValue);
        }
        // Only full invalidation carries 0x8. The listener is therefore set once after
        // construction and on later invalidateAll calls, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.submitBtn.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.closetPromotion.packages.ClosetPromotionPackagesPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read into a local first, so a concurrent setViewModel cannot swap it
        // between the null check and the call. With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.closetPromotionPaymentRequest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isButtonEnabled()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): showHeader
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
