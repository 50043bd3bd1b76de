/*
 * Binds the brand filter screen to its view model in both directions. Text typed in the search
 * field is pushed into the view model's searchQuery flow, while changes of that flow and of
 * isAnyBrandSelected are observed to redraw the screen. Each source of change sets a bit in
 * mDirtyFlags (0x1 brand selection, 0x2 search query, 0x4 view model replaced, 0x8 full refresh)
 * and requests a rebind. executeBindings then takes a snapshot of those bits and updates only the
 * views they affect. Clicks on the two tagged buttons return through _internalCallbackOnClick,
 * which picks a view model action by source id.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;
import com.fenradex.controller.exploreRemake.filter.brand.ExploreRemakeFilterBrandViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class ActivityExploreRemakeFilterBrandBindingImpl extends ActivityExploreRemakeFilterBrandBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the id-bearing views in slots 4 to 10 of the array that mapBindings fills. Slots
        // 0 to 3 are the tagged views (main, selectAllOrClearBtn, searchET, deleteBtn), and the
        // constructor casts each slot to its field type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.titleTV, 6);
        sViewsWithIds.put(R.id.searchWrapper, 7);
        sViewsWithIds.put(R.id.brandRV, 8);
        sViewsWithIds.put(R.id.buttonWrapper, 9);
        sViewsWithIds.put(R.id.applyBtn, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback30 (source id 1) and this listener (source id 2) both forward clicks to
     * _internalCallbackOnClick. There the id selects which view model method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field's text changes and copies the text into
        // viewModel.searchQuery. It does nothing while the view model or its flow is null. The
        // flow change then sets bit 0x2 and schedules a rebind, which writes the query back into
        // the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.getValue()
            //         is viewModel.searchQuery.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            // localize variables for thread safety
            // viewModel
            com.fenradex.controller.exploreRemake.filter.brand.ExploreRemakeFilterBrandViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;
            viewModelSearchQueryJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchQueryJavaLangObjectNull) {

                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchQueryGetValue = null;
                // viewModel.searchQuery
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryGetValue = viewModelSearchQuery;
                if (viewModelSearchQueryGetValue != null) {
                    // read viewModel.searchQuery.setValue((java.lang.String) callbackArg_0)
                    viewModelSearchQueryGetValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityExploreRemakeFilterBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots, indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExploreRemakeFilterBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: local field 0 is isAnyBrandSelected and field 1 is
        // searchQuery, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the binding tags of the four tagged views once they are mapped. setRootTag then
        // links the root view to this binding.
        this.deleteBtn.setTag(null);
        this.main.setTag(null);
        this.searchET.setTag(null);
        this.selectAllOrClearBtn.setTag(null);
        setRootTag(root);
        mCallback30 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.fenradex.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass (bit 0x8), which is also the pass that attaches the
        // listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone makes every mask in executeBindings
                // match, so any other pending bits add nothing.
                mDirtyFlags = 8L;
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
        // 39 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.filter.brand.ExploreRemakeFilterBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.brand.ExploreRemakeFilterBrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both flows from the new model, moving or
            // dropping their observation, and recompute the search text and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed flow emits. Returning true means the change was recorded and a
        // rebind is due; unknown local ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAnyBrandSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAnyBrandSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAnyBrandSelected, int fieldId) {
        // Only field id 0, the flow's own value, counts as a change here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock. A change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreRemakeFilterBrandViewModel viewModel = mViewModel;
        int selectAllOrClearBtnVisibility = View.VISIBLE;
        String viewModelSearchQueryGetValue = null;
        boolean searchQueryIsBlank = false;
        int deleteBtnVisibility = View.VISIBLE;
        boolean isAnyBrandSelectedValue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            MutableStateFlow<String> viewModelSearchQuery = null;
            if (viewModel != null) {
                // read viewModel.searchQuery
                viewModelSearchQuery = viewModel.getSearchQuery();
            }
            // Moves the observation of local field 1 onto the current flow, or stops it when the
            // view model is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSearchQuery);

            if (viewModelSearchQuery != null) {
                // read viewModel.searchQuery.getValue()
                viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
            }
            // A null query leaves searchQueryIsBlank false, so the delete button stays visible and
            // selectAllOrClearBtn ends up hidden.
            if (viewModelSearchQueryGetValue != null) {
                // read viewModel.searchQuery.getValue().isBlank()
                searchQueryIsBlank = viewModelSearchQueryGetValue.isBlank();
            }

            // The blank or non-blank outcome is recorded only in the local copy of the flags. Of
            // these bits, 0x200 (blank query under any change) is the one a later step checks.
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= searchQueryIsBlank ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                dirtyFlags |= searchQueryIsBlank ? 0x200L : 0x100L;
            }

            // the delete button is hidden while the search query is blank
            if ((dirtyFlags & 0xeL) != 0 && searchQueryIsBlank) {
                deleteBtnVisibility = View.GONE;
            }
        }
        // Reached only when the query is blank. With a non-blank query, isAnyBrandSelected is
        // neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x200L) != 0) {
            StateFlow<Boolean> viewModelIsAnyBrandSelected = null;
            if (viewModel != null) {
                // read viewModel.isAnyBrandSelected
                viewModelIsAnyBrandSelected = viewModel.isAnyBrandSelected();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsAnyBrandSelected);

            // read viewModel.isAnyBrandSelected.getValue()
            isAnyBrandSelectedValue = ViewDataBinding.safeUnbox(viewModelIsAnyBrandSelected != null ? viewModelIsAnyBrandSelected.getValue() : null);
        }

        // For example, a query of "" with a brand selected gives VISIBLE. A query of "shoe" gives
        // GONE whatever is selected, because the value is forced to false.
        if ((dirtyFlags & 0xfL) != 0) {
            // shown only while the search query is blank and a brand is selected
            if (!searchQueryIsBlank) {
                isAnyBrandSelectedValue = false;
            }
            dirtyFlags |= isAnyBrandSelectedValue ? 0x80L : 0x40L;
            selectAllOrClearBtnVisibility = isAnyBrandSelectedValue ? View.VISIBLE : View.GONE;
        }
        // Only a full refresh attaches the click listeners, the text watcher and the fixed
        // underlined label. The listeners read mViewModel at click time, so replacing the model
        // needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteBtn.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
            this.selectAllOrClearBtn.setOnClickListener(mCallback30);
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.selectAllOrClearBtn, "Temizle");
        }
        // Skipped when only the brand selection changed (bit 0x1), so the field's text and the
        // delete button are left as they are.
        if ((dirtyFlags & 0xeL) != 0) {
            this.deleteBtn.setVisibility(deleteBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.selectAllOrClearBtn.setVisibility(selectAllOrClearBtnVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from selectAllOrClearBtn and id 2 from deleteBtn. Each case copies
        // mViewModel once and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.filter.brand.ExploreRemakeFilterBrandViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectAllOrClearBrands();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenradex.controller.exploreRemake.filter.brand.ExploreRemakeFilterBrandViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clearSearchQuery();
                }
                break;
            }
        }
    }
}
