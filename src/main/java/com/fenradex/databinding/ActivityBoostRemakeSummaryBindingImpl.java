/*
 * Concrete binding that turns six StateFlows of BoostRemakeSummaryViewModel into text, enabled
 * state and visibility on the summary screen, and routes boost button clicks to the model. Flow
 * changes arrive through onFieldChange, which sets one dirty bit per flow; setViewModel sets bit
 * 0x40 and invalidateAll sets 0x80. executeBindings takes and clears the bits under the object
 * lock, re-reads and re-registers only the flows whose group mask matches, then writes only the
 * views of those groups. Dirty-bit updates are synchronized on this binding, while the flow reads
 * and view writes in executeBindings run outside the lock.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class ActivityBoostRemakeSummaryBindingImpl extends ActivityBoostRemakeSummaryBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the binding array, slots 14 to 30. Slots 0 to 13 come from
     * views tagged for binding in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.backBtn, 15);
        sViewsWithIds.put(R.id.titleTV, 16);
        sViewsWithIds.put(R.id.addedProductsHolder, 17);
        sViewsWithIds.put(R.id.boostSummaryProductRV, 18);
        sViewsWithIds.put(R.id.boostSummaryFadeImg, 19);
        sViewsWithIds.put(R.id.addProductBtn, 20);
        sViewsWithIds.put(R.id.divider1, 21);
        sViewsWithIds.put(R.id.summaryLayout, 22);
        sViewsWithIds.put(R.id.textView2, 23);
        sViewsWithIds.put(R.id.textView3, 24);
        sViewsWithIds.put(R.id.textView4, 25);
        sViewsWithIds.put(R.id.divider2, 26);
        sViewsWithIds.put(R.id.packagesLayout, 27);
        sViewsWithIds.put(R.id.boostPackagesFadeImg, 28);
        sViewsWithIds.put(R.id.infoTV, 29);
        sViewsWithIds.put(R.id.lottieAnimationView, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bound view with no public field; it shows the package button label chosen from the package
     * list.
     */
    @NonNull
    private final com.fenradex.library.fontView.TextViewInterSemibold packageButtonTV;
    /**
     * Built once in the constructor; boostBtn receives it only in a full invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener boostClickCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityBoostRemakeSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 31-slot array, 14 tagged slots plus 17 id slots,
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityBoostRemakeSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, one per StateFlow id 0 to 5. Each cast takes
        // a fixed slot in the base constructor's parameter order, so moving a slot means changing
        // the matching index here.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.google.android.material.divider.MaterialDivider) bindings[21]
            , (com.google.android.material.divider.MaterialDivider) bindings[26]
            , (com.google.android.material.divider.MaterialDivider) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[23]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[24]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[25]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // Clears the binding tags the layout wrote on views 0 to 13, all of which are cleared
        // below, so those tags are not left on the views as ordinary tags.
        this.addProductCountTV.setTag(null);
        this.boostBtn.setTag(null);
        this.buttonWrapper.setTag(null);
        this.contentGroup.setTag(null);
        this.creditBalanceTV.setTag(null);
        this.divider3.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packageButtonTV = (com.fenradex.library.fontView.TextViewInterSemibold) bindings[13];
        this.packageButtonTV.setTag(null);
        this.packagesRV.setTag(null);
        this.remainCreditBalanceTV.setTag(null);
        this.selectedProductCountTV.setTag(null);
        this.shimmerLayout.setTag(null);
        this.textView.setTag(null);
        this.textView5.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // instead of building another.
        setRootTag(root);
        // listeners
        boostClickCallback = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and queues the first pass, so the views get values even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them in. 0x80 alone is enough for executeBindings() to recompute
        // everything, because it is part of every group mask.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Queues executeBindings; the views change on that later pass, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass clears the flags, and again after any flow
        // change or model change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is one StateFlow registered in executeBindings(), and ids 0–5 map to dirty bits
        // 0x1–0x20. An unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainingBoostCreditsAfterBuying((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCreditBalance((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsButtonEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPackageList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenradex.model.boostRemake.main.BoostRemakePackageItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedProductSize((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemainingBoostCreditsAfterBuying(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelRemainingBoostCreditsAfterBuying, int fieldId) {
        // Only fieldId 0 marks the flow dirty; any other id leaves the flags alone and returns
        // false. The five handlers below have the same shape, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditBalance(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelCreditBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPackageList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenradex.model.boostRemake.main.BoostRemakePackageItem>> ViewModelPackageList, int fieldId) {
        // Bit 0x8 drives the package list views and the package button label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        // Bit 0x10 drives the shimmer, the content group and the button wrapper.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProductSize(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelSelectedProductSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being written therefore sets fresh bits and brings another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetSelectedProductSizeToString = null;
        java.lang.String viewModelGetCreditBalanceToString = null;
        java.lang.Integer viewModelCreditBalanceValue = null;
        // The whole pass works on this one read of the field.
        com.fenradex.controller.boostRemake.summary.BoostRemakeSummaryViewModel viewModel = mViewModel;
        java.util.List<com.fenradex.model.boostRemake.main.BoostRemakePackageItem> viewModelPackageListValue = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenradex.model.boostRemake.main.BoostRemakePackageItem>> viewModelPackageList = null;
        java.lang.Integer viewModelSelectedProductSizeValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsButtonEnabled = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFetching = null;
        boolean viewModelPackageListEmpty = false;
        java.lang.Integer viewModelRemainingBoostCreditsAfterBuyingValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelSelectedProductSize = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelRemainingBoostCreditsAfterBuying = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelCreditBalance = null;
        java.lang.String viewModelRemainingBoostCreditsAfterBuyingToString = null;
        boolean viewModelIsButtonEnabledValue = false;
        java.lang.Boolean viewModelIsFetchingValue = null;
        int viewModelIsFetchingViewVISIBLEViewGONE = 0;
        int viewModelPackageListEmptyViewGONEViewVISIBLE = 0;
        int viewModelPackageListEmptyViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        int viewModelPackageListEmptyViewVISIBLEViewGONEViewGONEViewVISIBLE1 = 0;
        int viewModelIsFetchingViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsFetchingViewINVISIBLEViewVISIBLE1 = 0;
        java.lang.String viewModelPackageListEmptyButtonPackageInfoETTonark = null;

        // 0xff covers the six flow bits plus 0x40 and 0x80, so any pending flag enters the compute
        // block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so this flow is re-read when its own value changed, the
            // model was replaced or everything was invalidated. The other groups use 0xc2, 0xc4,
            // 0xc8, 0xd0 and 0xe0 in the same way.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingBoostCreditsAfterBuying
                        viewModelRemainingBoostCreditsAfterBuying = viewModel.getRemainingBoostCreditsAfterBuying();
                    }
                    // Registers this flow under local id 0, replacing any earlier registration;
                    // with no model the flow is null and observation of the old one stops.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRemainingBoostCreditsAfterBuying);


                    // A null value is concatenated as the text null, so with no model the label
                    // reads "null ürün"; a value of 3 gives "3 ürün".
                    if (viewModelRemainingBoostCreditsAfterBuying != null) {
                        // read viewModel.remainingBoostCreditsAfterBuying.value
                        viewModelRemainingBoostCreditsAfterBuyingValue = viewModelRemainingBoostCreditsAfterBuying.getValue();
                    }


                    // read (viewModel.remainingBoostCreditsAfterBuying.value) + (" ürün")
                    viewModelRemainingBoostCreditsAfterBuyingToString = (viewModelRemainingBoostCreditsAfterBuyingValue) + (" ürün");
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditBalance
                        viewModelCreditBalance = viewModel.getCreditBalance();
                    }
                    // Local id 1 here matches case 1 in onFieldChange; every group pairs its id
                    // with its handler this way.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCreditBalance);


                    // toString is guarded, but the null string is still concatenated, so a missing
                    // balance also shows "null ürün"; a balance of 12 shows "12 ürün".
                    if (viewModelCreditBalance != null) {
                        // read viewModel.creditBalance.value
                        viewModelCreditBalanceValue = viewModelCreditBalance.getValue();
                    }


                    // read viewModel.creditBalance.value.toString()
                    viewModelGetCreditBalanceToString = viewModelCreditBalanceValue != null ? viewModelCreditBalanceValue.toString() : null;


                    // read (viewModel.creditBalance.value.toString()) + (" ürün")
                    viewModelGetCreditBalanceToString = (viewModelGetCreditBalanceToString) + (" ürün");
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.isButtonEnabled();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsButtonEnabled);


                    // safeUnbox turns a null Boolean into false, so with no model or no value the
                    // boost button ends up disabled.
                    if (viewModelIsButtonEnabled != null) {
                        // read viewModel.isButtonEnabled.value
                        viewModelIsButtonEnabledValue = safeUnbox(viewModelIsButtonEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.packageList
                        viewModelPackageList = viewModel.getPackageList();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPackageList);


                    if (viewModelPackageList != null) {
                        // read viewModel.packageList.value
                        viewModelPackageListValue = viewModelPackageList.getValue();
                    }


                    // A null list keeps viewModelPackageListEmpty at false, so with no model it
                    // counts as non-empty: divider3, packagesRV and textView5 are shown and the
                    // shorter "Öne çıkar" label is used. An empty list hides all three and selects
                    // the longer label.
                    if (viewModelPackageListValue != null) {
                        // read viewModel.packageList.value.empty
                        viewModelPackageListEmpty = viewModelPackageListValue.isEmpty();
                    }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPackageListEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelPackageListEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.packageList.value.empty ? "Öne çıkarma hakkımdan öde" : "Öne çıkar"
                viewModelPackageListEmptyButtonPackageInfoETTonark = ((viewModelPackageListEmpty) ? ("Öne çıkarma hakkımdan öde") : ("Öne çıkar"));


                // read viewModel.packageList.value.empty ? View.GONE : View.VISIBLE
                viewModelPackageListEmptyViewGONEViewVISIBLE = ((viewModelPackageListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.packageList.value.empty ? View.GONE : View.VISIBLE
                viewModelPackageListEmptyViewVISIBLEViewGONEViewGONEViewVISIBLE = ((viewModelPackageListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.packageList.value.empty ? View.GONE : View.VISIBLE
                viewModelPackageListEmptyViewVISIBLEViewGONEViewGONEViewVISIBLE1 = ((viewModelPackageListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFetching
                        viewModelIsFetching = viewModel.isFetching();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsFetching);


                    // Null unboxes to false, which counts as not fetching. True makes the shimmer
                    // VISIBLE and the content group and button wrapper INVISIBLE, keeping their
                    // space. False makes the shimmer GONE and both others VISIBLE.
                    if (viewModelIsFetching != null) {
                        // read viewModel.isFetching.value
                        viewModelIsFetchingValue = viewModelIsFetching.getValue();
                    }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if(safeUnbox(viewModelIsFetchingValue)) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.isFetching.value ? View.VISIBLE : View.GONE
                viewModelIsFetchingViewVISIBLEViewGONE = ((safeUnbox(viewModelIsFetchingValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isFetching.value ? View.INVISIBLE : View.VISIBLE
                viewModelIsFetchingViewINVISIBLEViewVISIBLE = ((safeUnbox(viewModelIsFetchingValue)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.isFetching.value ? View.INVISIBLE : View.VISIBLE
                viewModelIsFetchingViewINVISIBLEViewVISIBLE1 = ((safeUnbox(viewModelIsFetchingValue)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedProductSize
                        viewModelSelectedProductSize = viewModel.getSelectedProductSize();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSelectedProductSize);


                    // String.valueOf on a null Integer gives "null", so with no model both count
                    // labels read "null ürün"; a value of 2 gives "2 ürün".
                    if (viewModelSelectedProductSize != null) {
                        // read viewModel.selectedProductSize.value
                        viewModelSelectedProductSizeValue = viewModelSelectedProductSize.getValue();
                    }


                    // read viewModel.selectedProductSize.value.toString()
                    viewModelGetSelectedProductSizeToString = java.lang.String.valueOf(viewModelSelectedProductSizeValue);


                    // read (viewModel.selectedProductSize.value.toString()) + (" ürün")
                    viewModelGetSelectedProductSizeToString = (viewModelGetSelectedProductSizeToString) + (" ürün");
            }
        }
        // Apply phase: each block tests the same mask as its compute block, so only views whose
        // source was recomputed are written. Both count views get one shared string.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addProductCountTV, viewModelGetSelectedProductSizeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedProductCountTV, viewModelGetSelectedProductSizeToString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Written whenever bit 0x4, 0x40 or 0x80 is set, even when the value is unchanged.
            this.boostBtn.setEnabled(viewModelIsButtonEnabledValue);
        }
        // Only bit 0x80 opens this block. The click listener and the fixed underlined text are
        // therefore set on the first pass and after invalidateAll, not when a new model arrives.
        if ((dirtyFlags & 0x80L) != 0) {

            this.boostBtn.setOnClickListener(boostClickCallback);
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.textView, "Kalan öne çıkarma haklarım");
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The wrapper and content group use INVISIBLE, not GONE, so the layout keeps its size
            // while the shimmer covers the loading state.
            this.buttonWrapper.setVisibility(viewModelIsFetchingViewINVISIBLEViewVISIBLE1);
            this.contentGroup.setVisibility(viewModelIsFetchingViewINVISIBLEViewVISIBLE);
            this.shimmerLayout.setVisibility(viewModelIsFetchingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Also written with the null case, so clearing the model changes the shown balance to
            // "null ürün".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditBalanceTV, viewModelGetCreditBalanceToString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // All four writes share one computed emptiness flag, so the divider, list, label and
            // textView5 always change together.
            this.divider3.setVisibility(viewModelPackageListEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageButtonTV, viewModelPackageListEmptyButtonPackageInfoETTonark);
            this.packagesRV.setVisibility(viewModelPackageListEmptyViewVISIBLEViewGONEViewGONEViewVISIBLE);
            this.textView5.setVisibility(viewModelPackageListEmptyViewVISIBLEViewGONEViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Uses the string built in the 0xc1 group; it shows the credits remaining after
            // buying, not the current balance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainCreditBalanceTV, viewModelRemainingBoostCreditsAfterBuyingToString);
        }
    }
    /**
     * Reads mViewModel once. With no model a tap on boostBtn does nothing; otherwise it calls
     * boostPaymentRequest. The source id and the clicked view are not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.fenradex.controller.boostRemake.summary.BoostRemakeSummaryViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.boostPaymentRequest();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only for an unknown id, so the caller can tell whether this
        // layout declares the variable.
        boolean variableSet = true;
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            // The cast throws ClassCastException if the value is not a
            // BoostRemakeSummaryViewModel.
            setViewModel((com.fenradex.controller.boostRemake.summary.BoostRemakeSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. Every flow then reads as null and the views fall back to the null cases in
     * executeBindings().
     */
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.boostRemake.summary.BoostRemakeSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every group mask, so a new model makes executeBindings() re-read and re-register
            // all six flows.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's own viewModel property that it changed, before the
        // rebind is queued.
        notifyPropertyChanged(39);
        // Queues executeBindings rather than running it now, so several changes before the next
        // pass are merged into one pass.
        super.requestRebind();
    }
}
