/*
 * Keeps the views of the brand layout in step with a NewProductRemakeBrandViewModel through bits
 * in mDirtyFlags. setViewModel and flow emissions set those bits, requestRebind schedules
 * executeBindings, and that pass recomputes and applies only the values whose bits are set. The
 * model's isLifted, isFetching and searchQuery flows are observed in local field slots 0 to 2, and
 * onFieldChange turns their emissions into dirty bits. Edits in searchET flow back into
 * searchQuery through an inverse-binding text watcher, and deleteBtn clicks call clearSearchQuery.
 * The constructor runs invalidateAll so that the first pass installs the listeners and fills every
 * view.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem;
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.NewProductRemakeBrandViewModel;
import com.fenradex.generated.callback.OnClickListener;
import com.fenradex.util.binding.MarginLayoutBindingAdapter;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentNewProductRemakeBrandBindingImpl extends FragmentNewProductRemakeBrandBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 7 to 13 of the bindings array. Slots 0 to 6 are the views
     * reached through binding tags, which is why mapBindings is asked for 14 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.backBtn, 9);
        sViewsWithIds.put(R.id.titleTV, 10);
        sViewsWithIds.put(R.id.searchWrapper, 11);
        sViewsWithIds.put(R.id.brandRV, 12);
        sViewsWithIds.put(R.id.lottieFetchingAnimationView, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * This card is shown while isLifted is false, and mboundView2 always gets the opposite
     * visibility.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * This frame is VISIBLE while isFetching is true, at the same time as main is GONE.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    /**
     * Locates all 14 views, slots 0 to 13, before handing them to the private constructor.
     */
    public FragmentNewProductRemakeBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the superclass reserves the local field slots that
     * updateStateFlowRegistration uses for isLifted, isFetching and searchQuery.
     */
    private FragmentNewProductRemakeBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // The bound views carried tags only so they could be located, so the tags are cleared once
        // the references are held.
        this.deleteBtn.setTag(null);
        this.main.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.searchET.setTag(null);
        // Associates this binding with root so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        // Replaces the all-ones initial dirty value with the single full-bind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because every mask tested in executeBindings
                // includes that bit, so all values are recomputed and the listeners are installed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is accepted. Any other id returns false, so the caller knows
        // that variable does not belong to this layout.
        boolean variableSet = true;
        // 39 is the binding id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.NewProductRemakeBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.NewProductRemakeBrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every model property and move each flow
            // registration onto the new model's flows.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateStateFlowRegistration calls in executeBindings. A true
        // result tells the caller that the binding became dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLifted((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFetching((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchQuery((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLifted(StateFlow<Boolean> ViewModelIsLifted, int fieldId) {
        // Only field id 0 counts as a change. Any other id leaves the flags untouched and returns
        // false, and the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(StateFlow<Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(MutableStateFlow<String> ViewModelSearchQuery, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        NewProductRemakeBrandViewModel viewModel = mViewModel;
        int viewModelIsLiftedViewVISIBLEViewGONE = 0;
        int viewModelIsFetchingViewVISIBLEViewGONE = 0;
        StateFlow<Boolean> viewModelIsLifted = null;
        java.lang.String viewModelSearchQueryGetValue = null;
        boolean viewModelIsFetchingGetValue = false;
        int viewModelIsLiftedViewGONEViewVISIBLE = 0;
        StateFlow<Boolean> viewModelIsFetching = null;
        boolean viewModelIsLiftedGetValue = false;
        int viewModelSearchQueryViewGONEViewVISIBLE = 0;
        MutableStateFlow<String> viewModelSearchQuery = null;
        boolean viewModelSearchQueryIsBlank = false;
        int viewModelIsFetchingViewGONEViewVISIBLE = 0;
        List<ProductFormDataItem.BrandItem> viewModelInitialBrandsRecommended = null;
        boolean viewModelInitialBrandsRecommendedIsEmpty = false;
        float searchETMarginBottom = 0.0f;

        // Mask 0x18 means viewModel or full bind, and 0x19, 0x1a and 0x1c add the isLifted,
        // isFetching and searchQuery bits. 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInitialBrandsRecommended()
                        viewModelInitialBrandsRecommended = viewModel.getInitialBrandsRecommended();
                    }

                    // A null list leaves isEmpty false, so the margin becomes dp16, the same as
                    // for a non-empty list; only an empty list gives dp0.
                    if (viewModelInitialBrandsRecommended != null) {
                        // read viewModel.getInitialBrandsRecommended().isEmpty()
                        viewModelInitialBrandsRecommendedIsEmpty = viewModelInitialBrandsRecommended.isEmpty();
                    }
                // The higher bits set here lie outside every mask tested later, so they do not
                // change which views are updated.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelInitialBrandsRecommendedIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read viewModel.getInitialBrandsRecommended().isEmpty() ? @dimen/dp0 : @dimen/dp16
                    searchETMarginBottom = ((viewModelInitialBrandsRecommendedIsEmpty) ? (searchET.getResources().getDimension(R.dimen.dp0)) : (searchET.getResources().getDimension(R.dimen.dp16)));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLifted()
                        viewModelIsLifted = viewModel.isLifted();
                    }
                    // Moves the observer in slot 0 onto the current isLifted flow, so later
                    // emissions reach onFieldChange with local field id 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLifted);

                    // read viewModel.isLifted().getValue()
                    viewModelIsLiftedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsLifted != null) ? viewModelIsLifted.getValue() : null));
                // safeUnbox turns a missing flow or a null value into false, so with no model
                // mboundView1 is VISIBLE and mboundView2 is GONE.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLiftedGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.isLifted().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLiftedViewVISIBLEViewGONE = ((viewModelIsLiftedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isLifted().getValue() ? View.GONE : View.VISIBLE
                    viewModelIsLiftedViewGONEViewVISIBLE = ((viewModelIsLiftedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFetching()
                        viewModelIsFetching = viewModel.isFetching();
                    }
                    // isFetching follows the same pattern in slot 1. When the value is false or
                    // missing, main is VISIBLE and mboundView6 is GONE, and while fetching the two
                    // swap.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFetching);

                    // read viewModel.isFetching().getValue()
                    viewModelIsFetchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsFetching != null) ? viewModelIsFetching.getValue() : null));
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsFetchingGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModel.isFetching().getValue() ? View.VISIBLE : View.GONE
                    viewModelIsFetchingViewVISIBLEViewGONE = ((viewModelIsFetchingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isFetching().getValue() ? View.GONE : View.VISIBLE
                    viewModelIsFetchingViewGONEViewVISIBLE = ((viewModelIsFetchingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchQuery()
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    // searchQuery is registered in slot 2, so typing or clearSearchQuery that
                    // changes the flow marks bit 0x4 through onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSearchQuery);

                    // read viewModel.getSearchQuery().getValue()
                    viewModelSearchQueryGetValue = ((viewModelSearchQuery != null) ? viewModelSearchQuery.getValue() : null);

                // A null query skips isBlank, so deleteBtn stays VISIBLE. For example, "  " is
                // blank and hides the button, while "abc" shows it.
                if(viewModelSearchQueryGetValue != null) {

                        // read viewModel.getSearchQuery().getValue().isBlank()
                        viewModelSearchQueryIsBlank = viewModelSearchQueryGetValue.isBlank();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSearchQueryIsBlank) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.getSearchQuery().getValue().isBlank() ? View.GONE : View.VISIBLE
                    viewModelSearchQueryViewGONEViewVISIBLE = ((viewModelSearchQueryIsBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Both listeners are installed only on a full bind, because neither depends on the
            // model. The text watcher is how typing reaches searchQuery.
            this.deleteBtn.setOnClickListener(mCallback50);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The visibility of deleteBtn and the text of searchET both follow searchQuery, so
            // they are updated in the same step.
            this.deleteBtn.setVisibility(viewModelSearchQueryViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // main and mboundView6 always get opposite visibilities, one VISIBLE and the other
            // GONE.
            this.main.setVisibility(viewModelIsFetchingViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelIsFetchingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView1 and mboundView2 always get opposite visibilities based on isLifted.
            this.mboundView1.setVisibility(viewModelIsLiftedViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsLiftedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The margin changes only on a new model or a full bind. A later change to the same
            // model's recommended list is not observed, so the margin stays as it was.
            MarginLayoutBindingAdapter.setMarginBottom(this.searchET, searchETMarginBottom);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.NewProductRemakeBrandViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback50, created with id 1 for deleteBtn, is the
        // only callback here. With no model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearSearchQuery();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of searchET as a string and stores it in the model's searchQuery.
        // If the model or its flow is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchQuery().getValue()
            //         is viewModel.getSearchQuery().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            // viewModel
            com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.NewProductRemakeBrandViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchQuery()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchQuery = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getSearchQuery()
                viewModelSearchQuery = viewModel.getSearchQuery();

                if (viewModelSearchQuery != null) {
                    // This emission comes back through onFieldChange in slot 2 and marks bit 0x4,
                    // so deleteBtn visibility follows the new text on the next pass.
                    viewModelSearchQuery.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLifted()
        flag 1 (0x2L): viewModel.isFetching()
        flag 2 (0x4L): viewModel.getSearchQuery()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
