/*
 * Keeps the location-filter search box, its clear button and the select-all/clear link in step
 * with the view model's two state flows, and turns clicks and typing back into view-model calls. A
 * change to the model, the query flow or the selection flow sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears the flags and re-reads the query. It shows the
 * clear button only for a non-blank query, and shows the link only when the query is blank and a
 * location is selected. Edits in the search box reach the query through an inverse listener, and
 * the two click callbacks reach the model by source id.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.BR;
import com.fenradex.R;
import com.fenradex.controller.exploreRemake.filter.location.ExploreRemakeFilterLocationViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class ActivityExploreRemakeFilterLocationBindingImpl extends ActivityExploreRemakeFilterLocationBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 are found by view id; slots 1 to 3 hold the views whose tags the
        // constructor clears, and slot 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.backBtn, 5);
        sViewsWithIds.put(R.id.titleTV, 6);
        sViewsWithIds.put(R.id.searchWrapper, 7);
        sViewsWithIds.put(R.id.locationRV, 8);
        sViewsWithIds.put(R.id.buttonWrapper, 9);
        sViewsWithIds.put(R.id.applyBtn, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener selectAllOrClearClickCallback;
    @Nullable
    private final android.view.View.OnClickListener clearSearchClickCallback;
    /**
     * Runs on each text change in searchET once executeBindings installs it; with no model or no
     * query flow, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener searchETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.value
            java.lang.String text = TextViewBindingAdapter.getTextString(searchET);
            ExploreRemakeFilterLocationViewModel viewModel = ActivityExploreRemakeFilterLocationBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableStateFlow<java.lang.String> viewModelSearchQuery = viewModel.getSearchQuery();
                if (viewModelSearchQuery != null) {
                    // Setting the flow triggers onChangeViewModelSearchQuery and a rebind that
                    // writes the same text back; the library's setText skips content that has not
                    // changed, so the cycle ends there.
                    viewModelSearchQuery.setValue(text);
                }
            }
        }
    };

    public ActivityExploreRemakeFilterLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the three tagged views at 1 to 3, and the seven ids from
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExploreRemakeFilterLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the selection flow and 1 is the query flow, the same ids used in
        // onFieldChange and updateStateFlowRegistration.
        super(bindingComponent, root, 2
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[1]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.deleteBtn.setTag(null);
        this.main.setTag(null);
        this.searchET.setTag(null);
        this.selectAllOrClearBtn.setTag(null);
        setRootTag(root);
        // source ids are dispatched to _internalCallbackOnClick
        clearSearchClickCallback = new com.fenradex.generated.callback.OnClickListener(this, 2);
        selectAllOrClearClickCallback = new com.fenradex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind and is the only bit that installs the listeners and the
                // underlined label; it also falls inside the 0xe and 0xf masks, so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (39 == variableId) {
                setViewModel((com.fenradex.controller.exploreRemake.filter.location.ExploreRemakeFilterLocationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.location.ExploreRemakeFilterLocationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 means the model changed; it lies inside both the 0xe and 0xf masks, so the text,
            // clear button and link are all recomputed and both flows are re-registered on the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAnyLocationSelected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAnyLocationSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAnyLocationSelected, int fieldId) {
        // Only whole-object changes (BR._all) count; returning true tells the parent to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 falls only in the 0xf mask, so a selection change recomputes just the
                    // link visibility, not the search text or the clear button.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls in 0xe, so a query change refreshes the text and the clear button
                    // as well as the link.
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
            // Flags are copied and cleared under the lock, so changes that arrive while views are
            // being written set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExploreRemakeFilterLocationViewModel viewModel = this.viewModel;
        java.lang.String viewModelSearchQueryValue = null;
        boolean viewModelSearchQueryValueIsBlank = false;
        int deleteBtnVisibility = 0;
        boolean anyLocationSelected = false;
        int selectAllOrClearBtnVisibility = 0;

        // 0xf covers all four stored flags, so this block runs on every pass that has any change.
        if ((dirtyFlags & 0xfL) != 0) {
            MutableStateFlow<java.lang.String> viewModelSearchQuery = null;
            if (viewModel != null) {
                viewModelSearchQuery = viewModel.getSearchQuery();
            }
            // Re-registering on each pass moves the observer to whatever query flow the current
            // model holds, or drops it when the model is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSearchQuery);
            if (viewModelSearchQuery != null) {
                viewModelSearchQueryValue = viewModelSearchQuery.getValue();
            }
            if (viewModelSearchQueryValue != null) {
                // A null query counts as not blank, so with no model the delete button shows and
                // the link stays hidden.
                viewModelSearchQueryValueIsBlank = viewModelSearchQueryValue.isBlank();
            }
            if (viewModelSearchQueryValueIsBlank) {
                // 0x10 and 0x20 exist only in this local copy and never reach mDirtyFlags; 0x20
                // gates the selection block below.
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= viewModelSearchQueryValueIsBlank ? 0x200L : 0x100L;
                // the delete button is hidden while the query is blank
                deleteBtnVisibility = viewModelSearchQueryValueIsBlank ? View.GONE : View.VISIBLE;
            }
        }
        // the selection state is only observed while the query is blank
        if ((dirtyFlags & 0x20L) != 0) {
            StateFlow<java.lang.Boolean> viewModelIsAnyLocationSelected = null;
            if (viewModel != null) {
                viewModelIsAnyLocationSelected = viewModel.isAnyLocationSelected();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsAnyLocationSelected);
            // safeUnbox turns a missing flow or a null value into false.
            anyLocationSelected = safeUnbox(viewModelIsAnyLocationSelected != null ? viewModelIsAnyLocationSelected.getValue() : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: the query "  " with a location selected gives true, so the link is VISIBLE;
            // the query "abc" skips the selection block, leaving anyLocationSelected false, so the
            // link is GONE whatever is selected.
            boolean showSelectAllOrClear = viewModelSearchQueryValueIsBlank && anyLocationSelected;
            dirtyFlags |= showSelectAllOrClear ? 0x80L : 0x40L;
            selectAllOrClearBtnVisibility = showSelectAllOrClear ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only on full rebinds, because the callbacks read the model at
            // click time and need no refresh when it changes.
            this.deleteBtn.setOnClickListener(clearSearchClickCallback);
            TextViewBindingAdapter.setTextWatcher(this.searchET, null, null, null, searchETandroidTextAttrChanged);
            this.selectAllOrClearBtn.setOnClickListener(selectAllOrClearClickCallback);
            // The label is a fixed string, so it is written once here instead of on every pass.
            com.fenradex.util.binding.TextViewBindingAdapter.setUnderlinedText(this.selectAllOrClearBtn, "Temizle");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.deleteBtn.setVisibility(deleteBtnVisibility);
            // Runs for query changes, model changes and full rebinds, but not for a selection-only
            // change (0x1).
            TextViewBindingAdapter.setText(this.searchET, viewModelSearchQueryValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.selectAllOrClearBtn.setVisibility(selectAllOrClearBtnVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case reads the current model at click time and does nothing while it is null;
        // unknown source ids are ignored.
        switch(sourceId) {
            case 1: {
                ExploreRemakeFilterLocationViewModel viewModel = ActivityExploreRemakeFilterLocationBindingImpl.this.viewModel;
                if (viewModel != null) {
                    viewModel.selectAllOrClearLocations();
                }
                break;
            }
            case 2: {
                ExploreRemakeFilterLocationViewModel viewModel = ActivityExploreRemakeFilterLocationBindingImpl.this.viewModel;
                if (viewModel != null) {
                    viewModel.clearSearchQuery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
