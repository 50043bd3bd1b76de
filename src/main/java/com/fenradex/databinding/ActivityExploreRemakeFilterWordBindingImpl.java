/*
 * Keeps one text field in two-way step with a string flow on the view model. executeBindings
 * writes the flow's value into the field and watches the flow, while an inverse listener writes
 * user edits back into it. A change sets bits in mDirtyFlags under the object lock and requests a
 * rebind, and executeBindings takes and clears those bits and acts on the groups that are set. The
 * text watcher is attached only on a full refresh.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.BR;
import com.fenradex.R;

public class ActivityExploreRemakeFilterWordBindingImpl extends ActivityExploreRemakeFilterWordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 8 come from this table, while slot 0 (the root) and slot 1 (filterET) are
        // tagged views; that makes 9 slots in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.titleTV, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.filterInputLayout, 6);
        sViewsWithIds.put(R.id.buttonWrapper, 7);
        sViewsWithIds.put(R.id.applyBtn, 8);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener filterETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.query
            java.lang.String filterETText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(filterET);
            // With no view model or no query flow, the edit is not stored.
            com.fenradex.controller.exploreRemake.filter.word.ExploreRemakeFilterWordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuery = viewModel.getQuery();
                if (viewModelQuery != null) {
                    viewModelQuery.setValue(filterETText);
                }
            }
        }
    };

    public ActivityExploreRemakeFilterWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExploreRemakeFilterWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the query flow.
        super(bindingComponent, root, 1
            , (com.fenradex.library.components.progressButton.ProgressButton) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[1]
            , (com.fenradex.library.components.textInputLayout.FenradexInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tags that mapBindings used to find the field and the root.
        this.filterET.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        // Invalidate through binding since mDirtyFlags are initialized
        // with the 'true' value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks of executeBindings, so it refreshes the text and
                // attaches the watcher.
                mDirtyFlags = 0x4L;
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
        // 39 is the id of the viewModel variable
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.filter.word.ExploreRemakeFilterWordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.filter.word.ExploreRemakeFilterWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, which re-reads and re-registers the query flow but does
            // not re-attach the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the query flow registered in executeBindings, and a true result asks for a
            // rebind.
            return onChangeViewModelQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelQuery, int fieldId) {
        // Only a whole-object change (BR._all) counts; any other fieldId returns false.
        if (fieldId == BR._all) {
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
            // Snapshots and clears under the lock, so changes that arrive during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQueryGetValue = null;
        com.fenradex.controller.exploreRemake.filter.word.ExploreRemakeFilterWordViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuery = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.query
                    viewModelQuery = viewModel.getQuery();
                }
                // Registers slot 0 on the current flow, or on null without a view model, so new
                // values reach onChangeViewModelQuery.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelQuery);


                if (viewModelQuery != null) {
                    // read viewModel.query.getValue()
                    viewModelQueryGetValue = viewModelQuery.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null is passed when there is no view model or flow. The adapter skips the write when
            // the text already matches, which ends the loop started by the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterET, viewModelQueryGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh (0x4), so a new view model keeps the watcher already in
            // place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.filterET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, filterETandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.query
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
