/*
 * Connects a search screen layout to an ExploreRemakeSearchMasterViewModel. mapBindings finds the
 * views once, and setViewModel attaches the model. Each change then sets bits in mDirtyFlags, and
 * executeBindings reads those bits to update only the affected views. Four StateFlows are watched
 * under local field ids 0 to 3, and selectedTab is registered twice: once for the hint and once
 * for visibility. Text typed into searchET flows back into the model's searchQuery through an
 * inverse listener. Every update to mDirtyFlags is done inside synchronized(this), so setting bits
 * and the read-and-clear in executeBindings do not interleave.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentExploreRemakeSearchMasterBindingImpl extends FragmentExploreRemakeSearchMasterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have no binding expression to their slots in the bindings array (slots 5 to
     * 12). Slots 0 to 4 are the bound views, which the layout marks with tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.backBtn, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.cameraBtn, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.voiceBtn, 10);
        sViewsWithIds.put(R.id.searchBtn, 11);
        sViewsWithIds.put(R.id.viewPager2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener searchETandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current searchET text into viewModel.searchQuery. If the model or its flow is
        // null, the typed text is dropped. The write fires onFieldChange for id 3, which marks a
        // rebind that sets the same text back. TextViewBindingAdapter.setText leaves a view alone
        // when the text is unchanged, which stops this from looping.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.getValue()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            // Reads mViewModel once, so the null check and the use below see the same object even
            // if setViewModel runs in between.
            ExploreRemakeSearchMasterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchQuery
            MutableStateFlow<java.lang.String> viewModelSearchQuery = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchQuery = viewModel.getSearchQuery();

                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public FragmentExploreRemakeSearchMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array. Indexes 0 to 12
        // match the layout tags and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExploreRemakeSearchMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, one per id handled in onFieldChange. Each
        // bindings index must match the base constructor's parameter order, or a cast fails or the
        // wrong view is stored.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[1]
            , (com.fenradex.library.customViews.SearchTabLayout) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tags the layout used to mark the bound views, so those views no longer hold
        // binding tag values.
        this.group.setTag(null);
        this.imageSearchTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchET.setTag(null);
        this.textViewInterRegular16.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views show model state as soon as a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x20. Every section mask in executeBindings
                // contains it (0x31, 0x32, 0x34, 0x38), so all sections run; for example, 0x20 &
                // 0x31 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits above 0x20, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the id this class uses for the viewModel variable. Any other id returns false, so
        // the caller learns that this layout has no such variable.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four section masks, so a new model (or null) re-reads every flow
            // and re-registers every observer slot.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings. A
        // true result means a bit was set and a rebind should follow; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTab((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterViewModel.SelectedTab>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTab1((kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterViewModel.SelectedTab>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSearchImageTextButtonExpanded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterViewModel.SelectedTab> ViewModelSelectedTab, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the hint bit; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab1(kotlinx.coroutines.flow.StateFlow<com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterViewModel.SelectedTab> ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchImageTextButtonExpanded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSearchImageTextButtonExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a copy of the flags and clears them under the lock. Changes that arrive during
        // binding then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryGetValue = null;
        java.lang.String viewModelSelectedTabIsUsersHint = null;
        int viewModelSelectedTabIsUsersViewVISIBLEViewGONE = 0;
        int viewModelSelectedTabIsProductsViewVISIBLEViewGONE = 0;
        int viewModelIsSearchImageTextButtonExpandedViewVISIBLEViewGONE = 0;
        ExploreRemakeSearchMasterViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5. When none of them is set, no flow is read or registered.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is the hint bit 0x1 plus the model bit 0x10 plus the full-rebind bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow<ExploreRemakeSearchMasterViewModel.SelectedTab> viewModelSelectedTab = null;
                ExploreRemakeSearchMasterViewModel.SelectedTab viewModelSelectedTabGetValue = null;

                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.getSelectedTab();
                }
                // Watches selectedTab in slot 0 for the hint. Passing a null flow drops any
                // earlier registration in that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedTab);

                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.getValue()
                    viewModelSelectedTabGetValue = viewModelSelectedTab.getValue();
                }
                // A null model or null value gives false. For example, PRODUCTS or null gives the
                // fixed hint text below, and USERS gives an empty hint.
                boolean viewModelSelectedTabIsUsers = viewModelSelectedTabGetValue == ExploreRemakeSearchMasterViewModel.SelectedTab.USERS;
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelSelectedTabIsUsers) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.selectedTab.getValue() == SelectedTab.USERS ? "" : "Keşfetmek istediğin ürünü anlat"
                viewModelSelectedTabIsUsersHint = (viewModelSelectedTabIsUsers) ? ("") : ("Keşfetmek istediğin ürünü anlat");
            }
            // 0x32 is the visibility bit 0x2 plus 0x10 and 0x20. The same flow is registered again
            // in slot 1, so a tab change marks the visibility views separately from the hint.
            if ((dirtyFlags & 0x32L) != 0) {
                StateFlow<ExploreRemakeSearchMasterViewModel.SelectedTab> viewModelSelectedTab1 = null;
                ExploreRemakeSearchMasterViewModel.SelectedTab viewModelSelectedTab1GetValue = null;

                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab1 = viewModel.getSelectedTab();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSelectedTab1);

                if (viewModelSelectedTab1 != null) {
                    // read viewModel.selectedTab.getValue()
                    viewModelSelectedTab1GetValue = viewModelSelectedTab1.getValue();
                }
                // When the value is null, both comparisons are false, so the group and
                // textViewInterRegular16 are both hidden.
                boolean viewModelSelectedTabIsUsers = viewModelSelectedTab1GetValue == ExploreRemakeSearchMasterViewModel.SelectedTab.USERS;
                boolean viewModelSelectedTabIsProducts = viewModelSelectedTab1GetValue == ExploreRemakeSearchMasterViewModel.SelectedTab.PRODUCTS;
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSelectedTabIsUsers) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSelectedTabIsProducts) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewModel.selectedTab.getValue() == SelectedTab.USERS ? View.VISIBLE : View.GONE
                viewModelSelectedTabIsUsersViewVISIBLEViewGONE = (viewModelSelectedTabIsUsers) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.selectedTab.getValue() == SelectedTab.PRODUCTS ? View.VISIBLE : View.GONE
                viewModelSelectedTabIsProductsViewVISIBLEViewGONE = (viewModelSelectedTabIsProducts) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x34 is the expanded bit 0x4 plus 0x10 and 0x20.
            if ((dirtyFlags & 0x34L) != 0) {
                StateFlow<java.lang.Boolean> viewModelIsSearchImageTextButtonExpanded = null;

                if (viewModel != null) {
                    // read viewModel.isSearchImageTextButtonExpanded
                    viewModelIsSearchImageTextButtonExpanded = viewModel.isSearchImageTextButtonExpanded();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsSearchImageTextButtonExpanded);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearchImageTextButtonExpanded.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchImageTextButtonExpanded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchImageTextButtonExpanded != null ? viewModelIsSearchImageTextButtonExpanded.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchImageTextButtonExpanded) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read safeUnbox(viewModel.isSearchImageTextButtonExpanded.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsSearchImageTextButtonExpandedViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsSearchImageTextButtonExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0x38 is the query bit 0x8 plus 0x10 and 0x20. With no model, the query stays null
            // and searchET is given null text.
            if ((dirtyFlags & 0x38L) != 0) {
                MutableStateFlow<java.lang.String> viewModelSearchQuery = null;

                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSearchQuery);

                if(viewModelSearchQuery != null) {
                    // read viewModelSearchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }
            }
        }

        // Writes the query only when the query, the model or the whole binding changed, so other
        // updates leave the cursor and text alone.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, viewModelSearchQueryGetValue);
        }
        // The group shows only for PRODUCTS and textViewInterRegular16 only for USERS. Any other
        // value, or null, hides both.
        if ((dirtyFlags & 0x32L) != 0) {

            this.group.setVisibility(viewModelSelectedTabIsProductsViewVISIBLEViewGONE);
            this.textViewInterRegular16.setVisibility(viewModelSelectedTabIsUsersViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.searchET.setHint(viewModelSelectedTabIsUsersHint);
        }
        // The text watcher that feeds searchQuery is attached only on a full rebind, not each time
        // the query changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
        }
        // imageSearchTV is VISIBLE when the expanded flag is true and GONE otherwise, including
        // with no model.
        if ((dirtyFlags & 0x34L) != 0) {

            this.imageSearchTV.setVisibility(viewModelIsSearchImageTextButtonExpandedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTab (hint)
        flag 1 (0x2L): viewModel.selectedTab (visibility)
        flag 2 (0x4L): viewModel.isSearchImageTextButtonExpanded
        flag 3 (0x8L): viewModel.searchQuery
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
        flags 6-7 (0x40L, 0x80L): searchET hint branch
        flags 8-9 (0x100L, 0x200L): imageSearchTV visibility branch
        flags 10-11 (0x400L, 0x800L): textViewInterRegular16 visibility branch
        flags 12-13 (0x1000L, 0x2000L): group visibility branch
    flag mapping end*/
}
