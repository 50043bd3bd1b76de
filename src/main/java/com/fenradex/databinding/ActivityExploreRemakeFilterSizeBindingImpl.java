/*
 * Binds a filter screen's layout to its view model. It maps the inflated views, watches three
 * StateFlows on the view model (a tab-selection flag, a search-results flag and the search query)
 * and redraws only the views whose inputs changed. Each flow change or new view model ORs a bit
 * into mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes and
 * clears those bits and derives visibilities, the back icon and the field text from them. Typing
 * flows the other way, through an inverse listener into the query flow, and two click callbacks
 * send button taps to view model methods.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.BR;
import com.fenradex.R;

/**
 * Acts as the listener for both click callback objects, so every tap ends in
 * _internalCallbackOnClick with the id that callback was built with.
 */
public class ActivityExploreRemakeFilterSizeBindingImpl extends ActivityExploreRemakeFilterSizeBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slots in the array that mapBindings fills. Slots 7 to 15 come
        // from this table, while slots 0 to 6 are tagged views with no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.backBtn, 9);
        sViewsWithIds.put(R.id.titleTV, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.searchWrapper, 12);
        sViewsWithIds.put(R.id.viewPager2, 13);
        sViewsWithIds.put(R.id.buttonWrapper, 14);
        sViewsWithIds.put(R.id.applyBtn, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider topDivider;
    @NonNull
    private final android.widget.ImageView backIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.searchQuery
            java.lang.String searchETText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            // Reads mViewModel once into a local. With no view model or no query flow, the typed
            // text is not stored anywhere.
            com.fenradex.controller.exploreRemake.filter.size.ExploreRemakeFilterSizeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchQuery = viewModel.getSearchQuery();
                if (viewModelSearchQuery != null) {
                    // Setting the flow fires onChangeViewModelSearchQuery and a rebind that writes
                    // the text back. The library setText adapter leaves the field alone when the
                    // text already matches, which ends that cycle.
                    viewModelSearchQuery.setValue(searchETText);
                }
            }
        }
    };

    public ActivityExploreRemakeFilterSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, one more than the highest index, 15, used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityExploreRemakeFilterSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching registration slots 0, 1 and 2 in
        // onFieldChange. The casts assume the layout puts these view types at these slots.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.divider.MaterialDivider) bindings[11]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[4]
            , (com.fenradex.library.customViews.CustomTabLayout) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the tags that mapBindings used to find these views.
        this.deleteBtn.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.topDivider = (com.google.android.material.divider.MaterialDivider) bindings[2];
        this.topDivider.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[3];
        this.backIcon.setTag(null);
        this.searchET.setTag(null);
        this.selectAllOrClearBtn.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        mCallback99 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Invalidate through binding since mDirtyFlags are initialized
        // with the 'true' value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10. Every group mask in executeBindings includes 0x10, so this
                // one bit updates every view and also re-attaches the listeners and text watcher,
                // which run only under 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change and the next executeBindings, which resets the field to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            // A null view model passes the cast, but an object of another type throws
            // ClassCastException instead of returning false.
            setViewModel((com.fenradex.controller.exploreRemake.filter.size.ExploreRemakeFilterSizeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.size.ExploreRemakeFilterSizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every group mask, so a new view model re-reads and re-registers all
            // three flows and re-picks the back icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings: 0 is
        // tab selection, 1 is search results, 2 is the search query. A true result lets the base
        // class schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelHasTabSizeSelection((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelHasSearchResults((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelSearchQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasTabSizeSelection(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasTabSizeSelection, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag, and any other fieldId returns
        // false; the same rule holds in the two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0x1d, so it re-derives the select-all-or-clear
                    // visibility but leaves the delete button and field text alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSearchResults(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasSearchResults, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x1a, so it updates just the divider and tab
                    // layout visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls in both 0x1c and 0x1d, so the field text, the delete button
                    // and the select-all-or-clear button are all redone.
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
            // Takes and clears the flags in one locked step. Changes that arrive while views are
            // being updated then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryGetValue = null;
        boolean viewModelSearchQueryGetValueIsBlank = false;
        int selectAllOrClearBtnVisibility = 0;
        int deleteBtnVisibility = 0;
        android.graphics.drawable.Drawable backIconAndroidDrawableIcSettingsCancelBackIconAndroidDrawableSettingsBackButton = null;
        boolean viewModelOpenedFromSizeQuickFilter = false;
        int topDividerVISIBLEViewVISIBLEViewGONE = 0;
        boolean viewModelHasTabSizeSelectionGetValue = false;
        boolean selectAllOrClearBtnShown = false;
        com.fenradex.controller.exploreRemake.filter.size.ExploreRemakeFilterSizeViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelHasTabSizeSelection = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelHasSearchResults = null;
        boolean viewModelHasSearchResultsGetValue = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchQuery = null;

        // Mask 0x1f covers bits 0 to 4. The higher bits are set only on this local copy, to record
        // which branch each condition took, and never reach mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSearchResults
                        viewModelHasSearchResults = viewModel.getHasSearchResults();
                    }
                // Points slot 1 at the current flow, or at null when there is no view model, so
                // later emissions reach onChangeViewModelHasSearchResults.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHasSearchResults);


                    // read viewModel.hasSearchResults.getValue()
                    viewModelHasSearchResultsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSearchResults != null ? viewModelHasSearchResults.getValue() : null);
                // safeUnbox turns a missing flow or a null value into false, so without a view
                // model the divider and the tabs end up GONE.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelHasSearchResultsGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.hasSearchResults.getValue() ? View.VISIBLE : View.GONE
                    topDividerVISIBLEViewVISIBLEViewGONE = ((viewModelHasSearchResultsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mask 0x18 holds only the view model and full-refresh bits. openedFromSizeQuickFilter
            // is read through a plain getter, not a flow, so a later change to it shows only after
            // a new view model or an invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openedFromSizeQuickFilter
                        viewModelOpenedFromSizeQuickFilter = viewModel.getOpenedFromSizeQuickFilter();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelOpenedFromSizeQuickFilter) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.openedFromSizeQuickFilter ? @drawable/ic_settings_cancel : @drawable/settings_back_button
                    backIconAndroidDrawableIcSettingsCancelBackIconAndroidDrawableSettingsBackButton = viewModelOpenedFromSizeQuickFilter ? androidx.appcompat.content.res.AppCompatResources.getDrawable(backIcon.getContext(), R.drawable.ic_settings_cancel) : androidx.appcompat.content.res.AppCompatResources.getDrawable(backIcon.getContext(), R.drawable.settings_back_button);
            }

            // Mask 0x1d adds the tab-selection bit to the query bits 0x1c, because the
            // select-all-or-clear visibility depends on both.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSearchQuery);


                    if (viewModelSearchQuery != null) {
                        // read viewModel.searchQuery.getValue()
                        viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                    }


                    // A null query leaves isBlank false, so the delete button shows and the
                    // select-all-or-clear button hides. For example, "  " is blank, which hides
                    // delete and lets select-all-or-clear depend on the tab state.
                    if (viewModelSearchQueryGetValue != null) {
                        // read viewModel.searchQuery.getValue().isBlank()
                        viewModelSearchQueryGetValueIsBlank = viewModelSearchQueryGetValue.isBlank();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSearchQueryGetValueIsBlank) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelSearchQueryGetValueIsBlank) {
                            // Bit 0x4000 marks the blank-query branch, and only that bit lets the
                            // block below read hasTabSizeSelection.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.searchQuery.getValue().isBlank() ? View.GONE : View.VISIBLE
                    deleteBtnVisibility = ((viewModelSearchQueryGetValueIsBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }

        // With a non-blank query, the tab-selection flow is neither read nor re-registered and its
        // value stays false. So typing "abc" hides the select-all-or-clear button whatever the tab
        // state is.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasTabSizeSelection
                    viewModelHasTabSizeSelection = viewModel.getHasTabSizeSelection();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHasTabSizeSelection);


                // read viewModel.hasTabSizeSelection.getValue()
                viewModelHasTabSizeSelectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasTabSizeSelection != null ? viewModelHasTabSizeSelection.getValue() : null);
        }

        // Example: a blank query with hasTabSizeSelection true gives VISIBLE; blank with false
        // gives GONE; any non-blank query gives GONE.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read viewModel.searchQuery.getValue().isBlank() ? viewModel.hasTabSizeSelection.getValue() : false
                selectAllOrClearBtnShown = ((viewModelSearchQueryGetValueIsBlank) ? (viewModelHasTabSizeSelectionGetValue) : (false));
            if((dirtyFlags & 0x1dL) != 0) {
                if(selectAllOrClearBtnShown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                selectAllOrClearBtnVisibility = ((selectAllOrClearBtnShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // On a full refresh only, the click listeners, the text watcher that drives the inverse
        // listener and the fixed underlined label are set, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.deleteBtn.setOnClickListener(mCallback100);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
            this.selectAllOrClearBtn.setOnClickListener(mCallback99);
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.selectAllOrClearBtn, "Temizle");
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.deleteBtn.setVisibility(deleteBtnVisibility);
            // Receives null when there is no view model or query flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The divider and the tab layout share one visibility, and both follow
            // hasSearchResults.
            this.topDivider.setVisibility(topDividerVISIBLEViewVISIBLEViewGONE);
            this.tabLayout.setVisibility(topDividerVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // True picks ic_settings_cancel and false picks settings_back_button, both resolved
            // from the icon's own context.
            com.fenradex.util.binding.ImageViewBindingAdapter.setSrc(this.backIcon, backIconAndroidDrawableIcSettingsCancelBackIconAndroidDrawableSettingsBackButton);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.selectAllOrClearBtn.setVisibility(selectAllOrClearBtnVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once, so the null check and the call see the
        // same object. With no view model, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.filter.size.ExploreRemakeFilterSizeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 1 comes from the select-all-or-clear button.
                    viewModel.selectAllOrClearSizesByType();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.filter.size.ExploreRemakeFilterSizeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 2 comes from the delete button, which is visible only while the query is
                    // non-blank or null.
                    viewModel.clearSearchQuery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasTabSizeSelection
        flag 1 (0x2L): viewModel.hasSearchResults
        flag 2 (0x4L): viewModel.searchQuery
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        higher flags record which branch of each conditional was taken
    flag mapping end*/
}
