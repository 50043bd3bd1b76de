/*
 * Keeps the category filter screen's views in step with its view model. Three observed flows drive
 * the views: the search query, whether search results exist, and whether any tab category is
 * selected. Together they set the visibility of the delete button, divider, tab layout and
 * select-all-or-clear button, and text typed in the search field is written back into the search
 * query flow. Flow changes reach onFieldChange and a new view model reaches setViewModel; both set
 * bits in mDirtyFlags and request a rebind, and executeBindings then takes and clears those bits
 * and updates only the views whose inputs changed. Clicks on the two buttons come back through
 * _internalCallbackOnClick, which calls the view model's clear methods. With no view model every
 * flow reads as null, which hides the divider, tab layout and select-all-or-clear button but shows
 * the delete button.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

/**
 * Implements the click listener interface so that the two click wrappers built in the constructor
 * can hand clicks back here, tagged with a source id.
 */
public class ActivityExploreRemakeFilterCategoryBindingImpl extends ActivityExploreRemakeFilterCategoryBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 6 to 13 of the bindings array, for views found by id. Slots
     * 0 to 5 go to the root and the views that bindings write to, which are found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.backBtn, 8);
        sViewsWithIds.put(R.id.titleTV, 9);
        sViewsWithIds.put(R.id.searchWrapper, 10);
        sViewsWithIds.put(R.id.viewPager2, 11);
        sViewsWithIds.put(R.id.buttonWrapper, 12);
        sViewsWithIds.put(R.id.applyBtn, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    /**
     * Kept here rather than in the base class; executeBindings sets its visibility together with
     * tabLayout's from the search results flag.
     */
    @NonNull
    private final com.google.android.material.divider.MaterialDivider divider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click wrapper for selectAllOrClearBtn with source id 1, which _internalCallbackOnClick maps
     * to clearSelectedTabCategories; mCallback2 above uses id 2 for the delete button and
     * clearSearchQuery.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The write-back half of the two-way search binding. Each text change read from searchET is
     * stored into the view model's searchQuery flow, and that flow is observed under slot 2, so
     * the new value comes back through onFieldChange and the next pass updates the delete button.
     * If the view model or its flow is null the typed text is simply dropped.
     */
    private androidx.databinding.InverseBindingListener searchETAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery
            //         is viewModel.getSearchQuery().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            // localize variables for thread safety
            // viewModel.getSearchQuery()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchQuery = null;
            // viewModel
            com.fenradex.controller.exploreRemake.filter.category.ExploreRemakeFilterCategoryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchQuery() != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;



            // Both null checks guard the single write; with either missing, nothing is stored and
            // no rebind follows from this edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.getSearchQuery()
                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {




                    // read viewModel.getSearchQuery().setValue((java.lang.String) callbackArg_0)
                    viewModelSearchQuery.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.hasTabCategorySelection
        flag 1 (0x2L): viewModel.hasSearchResults
        flag 2 (0x4L): viewModel.searchQuery
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array, indexes 0 to 13, with the
     * tagged views and those listed in sViewsWithIds.
     */
    public ActivityExploreRemakeFilterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to the base class is the number of observed slots: 0 tab selection, 1 search
     * results, 2 search query. These match the ids given to updateStateFlowRegistration and the
     * cases in onFieldChange. Each array index is cast to the view type the base class expects.
     */
    private ActivityExploreRemakeFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (com.fenradex.library.customViews.CustomTabLayout) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Tags on the bound views served only to locate them during mapping, so they are cleared
        // once the references are held.
        this.deleteBtn.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.divider = (com.google.android.material.divider.MaterialDivider) bindings[2];
        this.divider.setTag(null);
        this.searchET.setTag(null);
        this.selectAllOrClearBtn.setTag(null);
        this.tabLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10. That bit is part of every mask built from the tracked bits
     * (0x1f, 0x1a, 0x1d, 0x1c), so the next pass rereads every flow and rewrites every view,
     * including listeners and the fixed label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Any set bit means a pass is due, and
     * the flags drop to zero only when executeBindings takes its snapshot.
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
     * Only variable id 39 is accepted, and it is passed on with a cast that throws
     * ClassCastException for an object of another type. Any other id leaves the binding unchanged
     * and returns false so the caller can tell.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.filter.category.ExploreRemakeFilterCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x1a, 0x1d and 0x1c, so the next pass rereads all three flows from the
     * new view model and re-registers them. This drops observation of the old model's flows.
     */
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.category.ExploreRemakeFilterCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateStateFlowRegistration in executeBindings.
     * Returning true reports that a dirty bit was set, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasTabCategorySelection((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHasSearchResults((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets bit 0x1; any other id is ignored and returns
     * false. The two methods below follow the same rule for bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelHasTabCategorySelection(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasTabCategorySelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSearchResults(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasSearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every view value from a snapshot of the dirty bits, then applies to each view only
     * the values whose input bits are set. Along the way it derives extra bits in the local copy;
     * 0x100, meaning the query is blank, decides whether the tab selection is read at all.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getHasSearchResults()
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelHasSearchResults = null;
        // viewModel.getHasSearchResults().getValue()
        java.lang.Boolean viewModelHasSearchResultsValue = null;
        // viewModel
        com.fenradex.controller.exploreRemake.filter.category.ExploreRemakeFilterCategoryViewModel viewModel = mViewModel;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasSearchResults().getValue()) ? View.VISIBLE : View.GONE
        int viewModelHasSearchResultsViewVISIBLEViewGONE = 0;
        // viewModel.getHasTabCategorySelection()
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelHasTabCategorySelection = null;
        // viewModel.getHasTabCategorySelection().getValue()
        java.lang.Boolean viewModelHasTabCategorySelectionValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasSearchResults().getValue())
        boolean safeUnboxViewModelHasSearchResultsValue = false;
        // viewModel.getSearchQuery()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchQuery = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasTabCategorySelection().getValue())
        boolean safeUnboxViewModelHasTabCategorySelectionValue = false;
        // viewModel.getSearchQuery().getValue()
        java.lang.String viewModelSearchQueryValue = null;
        // viewModel.getSearchQuery().getValue().isBlank(), false when the value is null
        boolean nullableViewModelSearchQueryTrimIsBlank = false;
        // search query blank ? View.GONE : View.VISIBLE
        int nullableViewModelSearchQueryTrimIsNullViewGONEViewVISIBLE = 0;
        // search query blank and a tab category selected ? View.VISIBLE : View.GONE
        int selectAllOrClearBtnVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1a covers all bindings, a new view model, or a search results change. The
            // flow is fetched again and registered under slot 1 before its value is read, so later
            // emissions from this flow reach onFieldChange.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHasSearchResults()
                    viewModelHasSearchResults = viewModel.getHasSearchResults();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHasSearchResults);

                if (viewModelHasSearchResults != null) {
                    // read viewModel.getHasSearchResults().getValue()
                    viewModelHasSearchResultsValue = viewModelHasSearchResults.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasSearchResults().getValue())
                safeUnboxViewModelHasSearchResultsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSearchResultsValue);
                // safeUnbox above turns a null value into false, so a missing view model or flow
                // hides the divider and tab layout. The branch taken is noted as 0x400 or 0x200 in
                // the local copy only.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(safeUnboxViewModelHasSearchResultsValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasSearchResults().getValue()) ? View.VISIBLE : View.GONE
                viewModelHasSearchResultsViewVISIBLEViewGONE = ((safeUnboxViewModelHasSearchResultsValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1d also includes the tab selection bit 0x1. Whether the select-all-or-clear
            // button may show depends on the blankness computed here, so a selection change alone
            // still rereads the query. For example, flags 0x1 reach this block and then the 0x100
            // path.
            if((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSearchQuery()
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSearchQuery);

                // A missing view model or flow leaves the value null, and null counts as not
                // blank. For example, a query of "  " or "" gives true, while "shoes" or null
                // gives false.
                if (viewModelSearchQuery != null) {
                    // read viewModel.getSearchQuery().getValue()
                    viewModelSearchQueryValue = viewModelSearchQuery.getValue();
                }


                // read viewModel.getSearchQuery().getValue().isBlank()
                nullableViewModelSearchQueryTrimIsBlank = ((viewModelSearchQueryValue) != null) && (viewModelSearchQueryValue.isBlank());
                // Under mask 0x1c the blank result is noted as 0x40 or 0x20 in the local copy.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(nullableViewModelSearchQueryTrimIsBlank) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Sets 0x100 only for a blank query; that bit alone opens the tab selection read
                // that follows.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(nullableViewModelSearchQueryTrimIsBlank) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read search query blank ? View.GONE : View.VISIBLE
                nullableViewModelSearchQueryTrimIsNullViewGONEViewVISIBLE = ((nullableViewModelSearchQueryTrimIsBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // the tab category selection is only read while the search query is blank
        if ((dirtyFlags & 0x100L) != 0) {

            // Slot 0 is registered and its value read only on this blank-query path. Otherwise the
            // selection value stays false from its initial setting.
            if (viewModel != null) {
                // read viewModel.getHasTabCategorySelection()
                viewModelHasTabCategorySelection = viewModel.getHasTabCategorySelection();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHasTabCategorySelection);

            if (viewModelHasTabCategorySelection != null) {
                // read viewModel.getHasTabCategorySelection().getValue()
                viewModelHasTabCategorySelectionValue = viewModelHasTabCategorySelection.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasTabCategorySelection().getValue())
            safeUnboxViewModelHasTabCategorySelectionValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTabCategorySelectionValue);
        }

        // A query that is not blank forces the selection to false, so the button hides whatever
        // the selection is. For example: "shoes" with a selection gives GONE, "" with a selection
        // gives VISIBLE, and "" without one gives GONE.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (!nullableViewModelSearchQueryTrimIsBlank) {
                safeUnboxViewModelHasTabCategorySelectionValue = false;
            }
            // The resulting choice is noted as 0x1000 or 0x800 in the local copy.
            if((dirtyFlags & 0x1dL) != 0) {
                if(safeUnboxViewModelHasTabCategorySelectionValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read search query blank and a tab category selected ? View.VISIBLE : View.GONE
            selectAllOrClearBtnVisibility = ((safeUnboxViewModelHasTabCategorySelectionValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Done only on a full pass: the click listeners, the text watcher and the fixed underlined
        // label "Temizle" are set once and are not touched by partial passes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.deleteBtn.setOnClickListener(mCallback2);
            // Only the after-change hook is supplied, so each edit calls searchETAttrChanged while
            // the before and on-change hooks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETAttrChanged);
            this.selectAllOrClearBtn.setOnClickListener(mCallback1);
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.selectAllOrClearBtn, "Temizle");
        }
        // Mask 0x1c leaves out 0x1, so a selection change alone never rewrites the search text or
        // the delete button's visibility.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.deleteBtn.setVisibility(nullableViewModelSearchQueryTrimIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, viewModelSearchQueryValue);
        }
        // Divider and tab layout always share one visibility: VISIBLE when search results exist,
        // GONE otherwise.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.divider.setVisibility(viewModelHasSearchResultsViewVISIBLEViewGONE);
            this.tabLayout.setVisibility(viewModelHasSearchResultsViewVISIBLEViewGONE);
        }
        // Applies the visibility worked out under 0x1d from both blankness and the tab selection.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.selectAllOrClearBtn.setVisibility(selectAllOrClearBtnVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with: 1 clears the selected tab categories and
        // 2 clears the search query. Any other id does nothing, and a click with no view model is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.filter.category.ExploreRemakeFilterCategoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.clearSelectedTabCategories()
                    viewModel.clearSelectedTabCategories();
                }
                break;
            }
            // The delete button's click; clearing the query makes the searchQuery flow emit, which
            // updates the field text and button visibility on the next pass.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.filter.category.ExploreRemakeFilterCategoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.clearSearchQuery()
                    viewModel.clearSearchQuery();
                }
                break;
            }
        }
    }
}
