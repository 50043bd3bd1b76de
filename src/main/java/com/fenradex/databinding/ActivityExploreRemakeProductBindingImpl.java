/*
 * Keeps the explore product screen's views in step with the view model's state flows.
 * setViewModel() or a flow emission sets dirty bits and asks for a rebind, and executeBindings()
 * then snapshots and clears those bits. It re-registers each flow slot, derives visibilities,
 * texts, drawables and padding, and writes only the views whose masks match. The search title
 * joins the title and the product count, but the count appears only when it is present and neither
 * a similar-product URL nor an image URI is set. Text typed into searchFilterET flows back into
 * the quick-filter search query through an inverse listener. Four click listeners send overlay,
 * delete, clear and apply taps to view model actions, and every path skips the model when it is
 * null.
 */
package com.fenradex.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel;
import com.fenradex.others.util.constant.QuickFilterListUiStatus;
import com.fenradex.util.binding.CollapsingToolbarLayoutBindingAdapter;
import com.fenradex.util.binding.ImageViewBindingAdapter;
import com.fenradex.util.extension.StyledStringRegex;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the explore product screen layout to an ExploreRemakeFilterListViewModel. Each observed
 * flow owns one bit in mDirtyFlags (0x1 up to 0x400), 0x800 marks a new view model and 0x1000
 * marks a full rebind. Every recompute block in executeBindings() tests a mask that contains its flow's bit plus
 * 0x1800, so a full rebind or a new view model always refreshes every view.
 */
public class ActivityExploreRemakeProductBindingImpl extends ActivityExploreRemakeProductBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other binding layouts, so no included-layout map is passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expressions to their slot in the bindings array, so
     * mapBindings can still find these views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 19 to 28 hold views found only by id. The constructor casts these same indices, so
        // changing a slot here means changing the matching cast there.
        sViewsWithIds.put(R.id.appBarLayout, 19);
        sViewsWithIds.put(R.id.img, 20);
        sViewsWithIds.put(R.id.filterTV, 21);
        sViewsWithIds.put(R.id.quickFilterRV, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.backButton, 24);
        sViewsWithIds.put(R.id.deleteBtn, 25);
        sViewsWithIds.put(R.id.quickFilterOptionsRV, 26);
        sViewsWithIds.put(R.id.divider, 27);
        sViewsWithIds.put(R.id.lottieFetchingAnimationView, 28);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Root-level FrameLayout at slot 18. It is shown only while the fetching animation flow is
     * true, and productsRV turns INVISIBLE at the same time.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    /**
     * Divider at slot 6. It always takes the same visibility as quickFilterChipsRV, both from the
     * child-category-list flow.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView6;
    /**
     * FrameLayout at slot 8. It is VISIBLE only while the quick-filter list status equals
     * FETCHING_FILTERS, and GONE for any other status or null.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    /**
     * Inverse binding for searchFilterET's text. executeBindings() registers it as the text
     * watcher's after-change listener, and only on a full rebind (0x1000).
     */
    private androidx.databinding.InverseBindingListener searchFilterETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in searchFilterET. It reads the field's current text as a
        // String and stores it in the view model's query flow.
        @Override
        public void onChange() {
            // Inverse of viewModel.getQuickFilterSearchQuery(): writes the edited text back into the flow
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchFilterET);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getQuickFilterSearchQuery()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuickFilterSearchQuery = null;
            // viewModel
            com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel viewModel = ActivityExploreRemakeProductBindingImpl.this.mViewModel;



            // If no view model is set, the typed text stays only in the view and nothing else is
            // updated.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelQuickFilterSearchQuery = viewModel.getQuickFilterSearchQuery();

                boolean viewModelQuickFilterSearchQueryJavaLangObjectNull = false;



                // A null query flow is also skipped, so nothing is written back.
                viewModelQuickFilterSearchQueryJavaLangObjectNull = (viewModelQuickFilterSearchQuery) != (null);
                if (viewModelQuickFilterSearchQueryJavaLangObjectNull) {




                    // Writing the flow raises slot 9, which sets 0x200 through onFieldChange(). The next pass
                    // then pushes the same text back into searchFilterET.
                    viewModelQuickFilterSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 29-entry array, one per
     * slot from 0 to 28, using sViewsWithIds for the id-only views.
     */
    public ActivityExploreRemakeProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0, 6, 8 and 18 have no field in the superclass and are kept here as mboundView fields.
     * The other 25 slots go to super, so every index from 0 to 28 is used exactly once.
     */
    private ActivityExploreRemakeProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed flow slots, ids 0 to 10. It must match the cases in onFieldChange() and
        // the updateStateFlowRegistration calls in executeBindings(). The cast order must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[17]
            , (android.widget.FrameLayout) bindings[24]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.divider.MaterialDivider) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            );
        // Clears the tags that mapBindings used to locate the bound views, so none of these views
        // carry a binding tag after setup.
        this.applyBtn.setTag(null);
        this.clearBtn.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.counterContainer.setTag(null);
        this.counterText.setTag(null);
        this.deleteFilterBtn.setTag(null);
        this.filterContainer.setTag(null);
        this.filterLL.setTag(null);
        this.filterTVHolder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (com.google.android.material.divider.MaterialDivider) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.overlay.setTag(null);
        this.productsRV.setTag(null);
        this.quickFilterChipsRV.setTag(null);
        this.searchET.setTag(null);
        this.searchFilterET.setTag(null);
        this.similarProductItemIV.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback56 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that the switch in _internalCallbackOnClick()
        // matches. Id 1 (mCallback56) goes on overlay, 2 (mCallback57) on deleteFilterBtn, 3
        // (mCallback58) on clearBtn and 4 (mCallback59) on applyBtn, as wired in
        // executeBindings().
        mCallback59 = new com.fenradex.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.fenradex.generated.callback.OnClickListener(this, 3);
        // Marks a full rebind before any view model is set, so the first pass wires listeners and
        // gives every view its null-model state: hidden lists and blank counters.
        invalidateAll();
    }

    /**
     * Forces every view to be rewritten on the next pass, for example after a configuration
     * change.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which flow callbacks and setViewModel() may write while
        // executeBindings() reads and clears it.
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 is in every block mask in executeBindings(), so every derived
                // value is recomputed anyway.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the pass; views change when executeBindings() runs.
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set. There are no included bindings, so no child
     * bindings need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 39, the id used for the view model here. It returns false for any
     * other id so the caller can tell the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Takes a new or null view model. Flows of the previous model stay registered until the next
     * executeBindings() pass moves each slot to the new model's flow, or to null.
     */
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 appears in every block mask in executeBindings(), so a new view model re-reads
            // all eleven flows and both plain getters.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that the view model property (id 39) changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Called when a registered flow emits. The cast in each case must match the flow type
     * registered at that slot, or a ClassCastException follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration in executeBindings(). An unknown
        // slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductCount((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuickFilterListUiStatus((kotlinx.coroutines.flow.StateFlow<com.fenradex.others.util.constant.QuickFilterListUiStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelOpenedQuickFilterField((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType>) object, fieldId);
            case 4 :
                return onChangeViewModelIsQuickFilterFieldVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsChildCategoryListVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsQuickFilterSearchVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelQuickFilterSearchHint((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedFiltersCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelQuickFilterSearchQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsFetchingAnimationVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Changes arrive with fieldId 0. Any other id is ignored and returns false, leaving the flags
     * untouched. Each onChange method below follows this same pattern with its own bit.
     */
    private boolean onChangeViewModelProductCount(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelProductCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns the title block (mask 0x1803), because the count is part of
                    // the composed search title.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 shares the 0x1803 block with the product count, since both feed
                    // strTitle.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickFilterListUiStatus(kotlinx.coroutines.flow.StateFlow<com.fenradex.others.util.constant.QuickFilterListUiStatus> ViewModelQuickFilterListUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 refreshes only mboundView8's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenedQuickFilterField(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType> ViewModelOpenedQuickFilterField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives filterContainer, overlay and the toolbar's scroll flag
                    // together.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQuickFilterFieldVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsQuickFilterFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChildCategoryListVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsChildCategoryListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 updates mboundView6 and quickFilterChipsRV together.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsQuickFilterSearchVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsQuickFilterSearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickFilterSearchHint(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelQuickFilterSearchHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFiltersCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelSelectedFiltersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 updates counterContainer, counterText and filterTVHolder's
                    // background.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuickFilterSearchQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelQuickFilterSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Also set by the inverse listener's own write, so typing in searchFilterET
                    // triggers a pass that updates deleteFilterBtn's visibility.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetchingAnimationVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetchingAnimationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 swaps the visibility of mboundView18 and productsRV.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each pass runs in three stages. It first computes values per dirty block, then resolves the
     * derived title and search-box state, then writes views. Bits above 0x1000 are local markers
     * that record which branch a conditional took, so later steps read a value only when that
     * branch needs it.
     */
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock. A flow that emits during the pass sets fresh bits for
        // the next pass instead of being wiped out after it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model, even if setViewModel() runs at the same
        // time.
        ExploreRemakeFilterListViewModel viewModel = mViewModel;
        String viewModelProductCountGetValue = null;
        String viewModelTitleGetValue = null;
        StyledStringRegex viewModelGetStyledStringRegex = null;
        boolean productCountMissing = false;
        int mboundView8Visibility = 0;
        boolean openedQuickFilterFieldMissing = false;
        int filterContainerVisibility = 0;
        int filterLLVisibility = 0;
        int childCategoryListVisibility = 0;
        int searchFilterETVisibility = 0;
        String viewModelQuickFilterSearchHintGetValuePlusAra = null;
        String viewModelGetSimilarProductImageUrl = null;
        Uri viewModelGetImageUriToSearch = null;
        boolean hasSimilarProductImageUrl = false;
        Drawable filterTVHolderBackground = null;
        int counterContainerVisibility = 0;
        String viewModelSelectedFiltersCountGetValueString = null;
        String viewModelQuickFilterSearchQueryGetValue = null;
        int deleteFilterBtnVisibility = 0;
        int mboundView18Visibility = 0;
        int productsRVVisibility = 0;

        // 0x1fff covers the eleven flow bits plus 0x800 and 0x1000. If none is set, every derived
        // value keeps its default and no view is written.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1803 is the product-count bit, the title bit, the new-model bit and the
            // full-rebind bit. The style regex is read here but not observed, so a new regex shows
            // only when one of these bits fires.
            if ((dirtyFlags & 0x1803L) != 0) {
                StateFlow<String> viewModelProductCount = null;
                MutableStateFlow<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getProductCount()
                    viewModelProductCount = viewModel.getProductCount();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getStyledStringRegex()
                    viewModelGetStyledStringRegex = viewModel.getStyledStringRegex();
                }
                // Slot numbers here must stay in step with the cases in onFieldChange(). Swapping two of them
                // would route one flow's changes to another flow's bit.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelProductCount);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTitle);
                if (viewModelProductCount != null) {
                    viewModelProductCountGetValue = viewModelProductCount.getValue();
                }
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }

                // read viewModel.getProductCount().getValue() == null
                productCountMissing = viewModelProductCountGetValue == null;
                // Marker 0x8000000 (count present) means the similar-product URL is needed later
                // to decide whether to hide the count. Marker 0x10000000 (count missing) settles
                // the choice without it.
                if ((dirtyFlags & 0x1803L) != 0) {
                    if (productCountMissing) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                StateFlow<QuickFilterListUiStatus> viewModelQuickFilterListUiStatus = null;
                if (viewModel != null) {
                    // read viewModel.getQuickFilterListUiStatus()
                    viewModelQuickFilterListUiStatus = viewModel.getQuickFilterListUiStatus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelQuickFilterListUiStatus);
                QuickFilterListUiStatus viewModelQuickFilterListUiStatusGetValue = null;
                if (viewModelQuickFilterListUiStatus != null) {
                    viewModelQuickFilterListUiStatusGetValue = viewModelQuickFilterListUiStatus.getValue();
                }

                // read viewModel.getQuickFilterListUiStatus().getValue() == QuickFilterListUiStatus.FETCHING_FILTERS
                boolean fetchingFilters = viewModelQuickFilterListUiStatusGetValue == QuickFilterListUiStatus.FETCHING_FILTERS;
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (fetchingFilters) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                mboundView8Visibility = fetchingFilters ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                StateFlow<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType> viewModelOpenedQuickFilterField = null;
                if (viewModel != null) {
                    // read viewModel.getOpenedQuickFilterField()
                    viewModelOpenedQuickFilterField = viewModel.getOpenedQuickFilterField();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelOpenedQuickFilterField);
                ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType viewModelOpenedQuickFilterFieldGetValue = null;
                if (viewModelOpenedQuickFilterField != null) {
                    viewModelOpenedQuickFilterFieldGetValue = viewModelOpenedQuickFilterField.getValue();
                }

                // read viewModel.getOpenedQuickFilterField().getValue() == null
                openedQuickFilterFieldMissing = viewModelOpenedQuickFilterFieldGetValue == null;
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (openedQuickFilterFieldMissing) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                filterContainerVisibility = openedQuickFilterFieldMissing ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                StateFlow<Boolean> viewModelIsQuickFilterFieldVisible = null;
                if (viewModel != null) {
                    // read viewModel.isQuickFilterFieldVisible()
                    viewModelIsQuickFilterFieldVisible = viewModel.isQuickFilterFieldVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsQuickFilterFieldVisible);

                // read viewModel.isQuickFilterFieldVisible().getValue()
                boolean quickFilterFieldVisible = ViewDataBinding.safeUnbox(viewModelIsQuickFilterFieldVisible != null ? viewModelIsQuickFilterFieldVisible.getValue() : null);
                if ((dirtyFlags & 0x1810L) != 0) {
                    if (quickFilterFieldVisible) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                filterLLVisibility = quickFilterFieldVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                StateFlow<Boolean> viewModelIsChildCategoryListVisible = null;
                if (viewModel != null) {
                    // read viewModel.isChildCategoryListVisible()
                    viewModelIsChildCategoryListVisible = viewModel.isChildCategoryListVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsChildCategoryListVisible);

                // read viewModel.isChildCategoryListVisible().getValue()
                boolean childCategoryListVisible = ViewDataBinding.safeUnbox(viewModelIsChildCategoryListVisible != null ? viewModelIsChildCategoryListVisible.getValue() : null);
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (childCategoryListVisible) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                childCategoryListVisibility = childCategoryListVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                StateFlow<Boolean> viewModelIsQuickFilterSearchVisible = null;
                if (viewModel != null) {
                    // read viewModel.isQuickFilterSearchVisible()
                    viewModelIsQuickFilterSearchVisible = viewModel.isQuickFilterSearchVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsQuickFilterSearchVisible);

                // read viewModel.isQuickFilterSearchVisible().getValue()
                boolean quickFilterSearchVisible = ViewDataBinding.safeUnbox(viewModelIsQuickFilterSearchVisible != null ? viewModelIsQuickFilterSearchVisible.getValue() : null);
                if ((dirtyFlags & 0x1840L) != 0) {
                    if (quickFilterSearchVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.isQuickFilterSearchVisible().getValue() ? View.VISIBLE : View.GONE
                searchFilterETVisibility = quickFilterSearchVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                StateFlow<String> viewModelQuickFilterSearchHint = null;
                if (viewModel != null) {
                    // read viewModel.getQuickFilterSearchHint()
                    viewModelQuickFilterSearchHint = viewModel.getQuickFilterSearchHint();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelQuickFilterSearchHint);

                String viewModelQuickFilterSearchHintGetValue = null;
                if (viewModelQuickFilterSearchHint != null) {
                    // read viewModel.getQuickFilterSearchHint().getValue()
                    viewModelQuickFilterSearchHintGetValue = viewModelQuickFilterSearchHint.getValue();
                }

                // read (viewModel.getQuickFilterSearchHint().getValue()) + (" ara")
                viewModelQuickFilterSearchHintGetValuePlusAra = (viewModelQuickFilterSearchHintGetValue) + (" ara");
            }
            // Mask 0x1800 has no flow bit. The similar-product URL and the image URI are plain
            // getters, so they refresh only on a new view model or a full rebind.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSimilarProductImageUrl()
                    viewModelGetSimilarProductImageUrl = viewModel.getSimilarProductImageUrl();
                    // read viewModel.getImageUriToSearch()
                    viewModelGetImageUriToSearch = viewModel.getImageUriToSearch();
                }

                hasSimilarProductImageUrl = viewModelGetSimilarProductImageUrl != null;
                if ((dirtyFlags & 0x1800L) != 0) {
                    if (hasSimilarProductImageUrl) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                StateFlow<Integer> viewModelSelectedFiltersCount = null;
                if (viewModel != null) {
                    // read viewModel.getSelectedFiltersCount()
                    viewModelSelectedFiltersCount = viewModel.getSelectedFiltersCount();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelSelectedFiltersCount);
                Integer viewModelSelectedFiltersCountGetValue = null;
                if (viewModelSelectedFiltersCount != null) {
                    // read viewModel.getSelectedFiltersCount().getValue()
                    viewModelSelectedFiltersCountGetValue = viewModelSelectedFiltersCount.getValue();
                }
                // A null count leaves counterText's text null instead of "null".
                if (viewModelSelectedFiltersCountGetValue != null) {
                    viewModelSelectedFiltersCountGetValueString = viewModelSelectedFiltersCountGetValue.toString();
                }

                // read viewModel.getSelectedFiltersCount().getValue() > 0
                boolean hasSelectedFilters = ViewDataBinding.safeUnbox(viewModelSelectedFiltersCountGetValue) > 0;
                if ((dirtyFlags & 0x1900L) != 0) {
                    if (hasSelectedFilters) {
                            dirtyFlags |= 0x140000L;
                    }
                    else {
                            dirtyFlags |= 0xa0000L;
                    }
                }

                // read viewModel.getSelectedFiltersCount().getValue() > 0 ? @drawable/search_input_focus_bg : @drawable/search_quick_filter_item_bg
                filterTVHolderBackground = hasSelectedFilters ? AppCompatResources.getDrawable(filterTVHolder.getContext(), R.drawable.search_input_focus_bg) : AppCompatResources.getDrawable(filterTVHolder.getContext(), R.drawable.search_quick_filter_item_bg);
                // read viewModel.getSelectedFiltersCount().getValue() > 0 ? View.VISIBLE : View.GONE
                counterContainerVisibility = hasSelectedFilters ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                MutableStateFlow<String> viewModelQuickFilterSearchQuery = null;
                if (viewModel != null) {
                    // read viewModel.getQuickFilterSearchQuery()
                    viewModelQuickFilterSearchQuery = viewModel.getQuickFilterSearchQuery();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelQuickFilterSearchQuery);

                if (viewModelQuickFilterSearchQuery != null) {
                    // read viewModel.getQuickFilterSearchQuery().getValue()
                    viewModelQuickFilterSearchQueryGetValue = viewModelQuickFilterSearchQuery.getValue();
                }

                // read viewModel.getQuickFilterSearchQuery().getValue().isBlank()
                boolean searchQueryBlank = viewModelQuickFilterSearchQueryGetValue != null ? viewModelQuickFilterSearchQueryGetValue.isBlank() : false;
                deleteFilterBtnVisibility = searchQueryBlank ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (searchQueryBlank) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                StateFlow<Boolean> viewModelIsFetchingAnimationVisible = null;
                if (viewModel != null) {
                    // read viewModel.isFetchingAnimationVisible()
                    viewModelIsFetchingAnimationVisible = viewModel.isFetchingAnimationVisible();
                }
                // Slot 10 is the last flow slot, matching case 10 in onFieldChange() and the 11
                // passed to the superclass constructor.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelIsFetchingAnimationVisible);

                // read viewModel.isFetchingAnimationVisible().getValue()
                boolean fetchingAnimationVisible = ViewDataBinding.safeUnbox(viewModelIsFetchingAnimationVisible != null ? viewModelIsFetchingAnimationVisible.getValue() : null);

                // read viewModel.isFetchingAnimationVisible().getValue() ? View.VISIBLE : View.GONE
                mboundView18Visibility = fetchingAnimationVisible ? View.VISIBLE : View.GONE;
                // read viewModel.isFetchingAnimationVisible().getValue() ? View.INVISIBLE : View.VISIBLE
                productsRVVisibility = fetchingAnimationVisible ? View.INVISIBLE : View.VISIBLE;

                if((dirtyFlags & 0x1c00L) != 0) {
                    if(fetchingAnimationVisible) {
                            dirtyFlags |= 0x100040000000L;
                    }
                    else {
                            dirtyFlags |= 0x80020000000L;
                    }
                }
            }
        }

        // The block at 544 runs only on 0x1800, but the count block can run on bit 0x1 or 0x2
        // alone. For example, when only the count flow emits, the URL must be read here or it
        // would stay null and the count would show wrongly.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSimilarProductImageUrl()
                viewModelGetSimilarProductImageUrl = viewModel.getSimilarProductImageUrl();
            }
            hasSimilarProductImageUrl = viewModelGetSimilarProductImageUrl != null;
            // Branch markers are recorded only on a full pass or new model. On a count-only pass
            // the URL result is used directly below.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (hasSimilarProductImageUrl) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // product count suffix is hidden when the count is missing or a similar-product search is shown
        boolean productCountMissingOrImageUrl = false;
        // True when the count is missing or a similar-product URL exists. Either case hides the
        // count without any need to read the image URI.
        if ((dirtyFlags & 0x1803L) != 0) {
            productCountMissingOrImageUrl = productCountMissing ? true : hasSimilarProductImageUrl;
            if ((dirtyFlags & 0x1803L) != 0) {
                if (productCountMissingOrImageUrl) {
                        // Marker 0x200000000 (false branch) is one half of the mask at 677 and
                        // causes the image URI to be read.
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }

        boolean hasImageUriToSearch = false;
        // 0x200008000 combines "title still undecided" (0x200000000) with "no similar URL on a
        // full pass" (0x8000). For example, count "120" with no URL on a count-only pass sets
        // 0x200000000, so the URI is read to finish the title decision.
        if ((dirtyFlags & 0x200008000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getImageUriToSearch()
                viewModelGetImageUriToSearch = viewModel.getImageUriToSearch();
            }
            hasImageUriToSearch = viewModelGetImageUriToSearch != null;
        }

        int similarProductItemIVVisibility = 0;
        float searchETPaddingStart = 0;
        Drawable searchETBackground = null;
        // The search box shows the similar-product state when either a URL or a URI exists. For
        // example, a null URL with a non-null URI gives a visible image, dp42 start padding and
        // the similar-product background. Neither gives dp12 padding and the plain background.
        if ((dirtyFlags & 0x1800L) != 0) {
            boolean hasSimilarProductImage = hasSimilarProductImageUrl ? true : hasImageUriToSearch;
            if ((dirtyFlags & 0x1800L) != 0) {
                if (hasSimilarProductImage) {
                        dirtyFlags |= 0x1001400000L;
                }
                else {
                        dirtyFlags |= 0x800a00000L;
                }
            }
            similarProductItemIVVisibility = hasSimilarProductImage ? View.VISIBLE : View.GONE;
            // read hasSimilarProductImage ? @dimen/dp42 : @dimen/dp12
            searchETPaddingStart = hasSimilarProductImage ? searchET.getResources().getDimension(R.dimen.dp42) : searchET.getResources().getDimension(R.dimen.dp12);
            // read hasSimilarProductImage ? @drawable/search_input_similar_product_bg : @drawable/search_input_bg
            searchETBackground = hasSimilarProductImage ? AppCompatResources.getDrawable(searchET.getContext(), R.drawable.search_input_similar_product_bg) : AppCompatResources.getDrawable(searchET.getContext(), R.drawable.search_input_bg);
        }

        // The count is hidden when it is missing, when a similar URL exists or when an image URI
        // exists. Only when all three are absent is the suffix shown.
        boolean hideProductCount = false;
        if ((dirtyFlags & 0x1803L) != 0) {
            hideProductCount = productCountMissingOrImageUrl ? true : hasImageUriToSearch;
            if ((dirtyFlags & 0x1803L) != 0) {
                if (hideProductCount) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }

        String productCountSuffix = null;
        // Marker 0x20000000000 is set at 713 only when the count will show, so the suffix string
        // is built only then.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            productCountSuffix = ("%% (" + viewModelProductCountGetValue) + " \u00fcr\u00fcn)%%";
        }
        String strTitle = null;
        if ((dirtyFlags & 0x1803L) != 0) {
            // For example, title "Shoes" and count "120" with no image give "Shoes" followed by
            // "%% (120" plus a fixed word and ")%%". The "%%" markers go to setStyledText together
            // with the style regex.
            strTitle = viewModelTitleGetValue + (hideProductCount ? "" : productCountSuffix);
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // Only a full rebind wires listeners and the text watcher. A new view model does not
            // need them rewired, because each callback reads mViewModel at the moment it fires.
            this.applyBtn.setOnClickListener(mCallback59);
            this.clearBtn.setOnClickListener(mCallback58);
            this.deleteFilterBtn.setOnClickListener(mCallback57);
            this.overlay.setOnClickListener(mCallback56);
            // Only the after-change slot is filled, so the inverse listener runs once per edit and
            // no before or on-change watcher is added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchFilterET, null, null, null, searchFilterETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Scrolling is enabled only while no quick-filter field is open, the same condition
            // that hides filterContainer and overlay.
            CollapsingToolbarLayoutBindingAdapter.setScrollEnabled(this.collapsingToolbarLayout, openedQuickFilterFieldMissing);
            this.filterContainer.setVisibility(filterContainerVisibility);
            this.overlay.setVisibility(filterContainerVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.counterContainer.setVisibility(counterContainerVisibility);
            TextViewBindingAdapter.setText(this.counterText, viewModelSelectedFiltersCountGetValueString);
            ViewBindingAdapter.setBackground(this.filterTVHolder, filterTVHolderBackground);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.deleteFilterBtn.setVisibility(deleteFilterBtnVisibility);
            // The library text adapter skips text equal to what the field already holds, so
            // writing back a value that just came from typing does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchFilterET, viewModelQuickFilterSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.filterLL.setVisibility(filterLLVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.mboundView18.setVisibility(mboundView18Visibility);
            this.productsRV.setVisibility(productsRVVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The divider and the chip list always take the same visibility value.
            this.mboundView6.setVisibility(childCategoryListVisibility);
            this.quickFilterChipsRV.setVisibility(childCategoryListVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Background, padding and image visibility all follow hasSimilarProductImage from this
            // pass, so the three never disagree.
            ViewBindingAdapter.setBackground(this.searchET, searchETBackground);
            ViewBindingAdapter.setPaddingStart(this.searchET, searchETPaddingStart);
            this.similarProductItemIV.setVisibility(similarProductItemIVVisibility);
            // Both image sources read in this pass are passed in: the URL and, last, the image
            // URI.
            ImageViewBindingAdapter.loadImage(this.similarProductItemIV, viewModelGetSimilarProductImageUrl, null, null, Boolean.TRUE, null, null, viewModelGetImageUriToSearch);
        }
        if ((dirtyFlags & 0x1803L) != 0) {
            // Runs whenever the title, count, new-model or full-rebind bit is set, so the count
            // appears or disappears with each relevant change.
            com.fenradex.util.binding.TextViewBindingAdapter.setStyledText(this.searchET, strTitle, viewModelGetStyledStringRegex, false);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Refreshed only on the hint flow's bit, a new model or a full rebind.
            this.searchFilterET.setHint(viewModelQuickFilterSearchHintGetValuePlusAra);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.searchFilterET.setVisibility(searchFilterETVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each click listener in the constructor. An unknown id
        // matches no case and does nothing.
        switch(sourceId) {
            // Id 1 is the overlay tap, which runs the view model's clear-selections-and-close
            // action.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel viewModel = mViewModel;



                // Taps before a view model is set, or after it is set to null, are ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearQuickFilterSelectionsAndClose();
                }
                break;
            }
            // Id 4 is applyBtn, which runs the apply-selections action.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyQuickFilterSelections();
                }
                break;
            }
            // Id 2 is deleteFilterBtn, which runs the clear-search-query action. The text field
            // and button then update through slot 9 if the query flow changes.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearQuickFilterSearchQuery();
                }
                break;
            }
            // Id 3 is clearBtn, which runs the clear-selections-by-type action.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearQuickFilterSelectionsByType();
                }
                break;
            }
        }
    }
}
