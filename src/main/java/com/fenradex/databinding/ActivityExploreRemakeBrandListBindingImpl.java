/*
 * Binds the brand-list search screen to ExploreRemakeBrandListViewModel in both directions. The
 * model's searchQuery StateFlow fills the search field and decides whether the delete button
 * shows, and edits to the field are written back into that flow. Changes set bits in mDirtyFlags:
 * 0x1 when the observed flow emits, 0x2 when a new model is set, and 0x4 on invalidateAll. A later
 * executeBindings takes and clears those bits under the lock before it touches views. Taps on the
 * delete button reach _internalCallbackOnClick through the OnClickListener built with id 1, which
 * clears the model's query.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

/**
 * Implementing the listener interface lets one click listener object route back into this binding
 * by source id.
 */
public class ActivityExploreRemakeBrandListBindingImpl extends ActivityExploreRemakeBrandListBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 3 to 6. Slots 1 and 2 (search field and delete button) are
        // not in this map and are filled by mapBindings from their layout tags; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.searchWrapper, 5);
        sViewsWithIds.put(R.id.brandListRV, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;

    public ActivityExploreRemakeBrandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six views passed to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityExploreRemakeBrandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0, which executeBindings uses to observe
        // viewModel.searchQuery.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tags that mapBindings used to find the tagged views.
        this.deleteBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchET.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4 rather than all three bits. That bit still matches the 0x7
                // mask, so the first pass both installs the listeners and reads the query.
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
        boolean variableSet = true;
        // Id 39 is the same id that setViewModel reports through notifyPropertyChanged. Any other
        // id returns false, because this binding has no other variable.
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.exploreRemake.brand.ExploreRemakeBrandListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.exploreRemake.brand.ExploreRemakeBrandListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads searchQuery from the
            // new model and moves the flow observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one observed field, and its object is the searchQuery flow
                // registered in executeBindings.
                return onChangeViewModelSearchQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Field id 0 stands for a change to the whole observed object, here a new value emitted by
        // the flow. The method records it as bit 0x1 and returns true so that a rebind follows.
        if (fieldId == 0) {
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
            // The flags are copied and zeroed under the lock. Changes that arrive while views are
            // being updated then set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelSearchQueryIsBlankViewGoneViewVisible = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSearchQuery = null;
        java.lang.String ViewModelSearchQueryGetValue = null;
        com.fenradex.controller.exploreRemake.brand.ExploreRemakeBrandListViewModel viewModel = this.viewModel;
        boolean viewmodelSearchQueryIsBlankViewBooleanFalseViewBooleanTrue = false;

        // All three bits need the query re-read: a fresh emission (0x1), a new model (0x2) or
        // invalidateAll (0x4) can each change the text shown.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchQuery
                    ViewModelSearchQuery = viewModel.getSearchQuery();
                }
                // Moves the slot 0 observation to the current flow, or drops it when the model or
                // flow is null. Emissions from a replaced model's flow then stop dirtying this
                // binding.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelSearchQuery);

                if (ViewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    ViewModelSearchQueryGetValue = ViewModelSearchQuery.getValue();
                }

                // A null model, flow or value leaves the blank flag false. In that case the delete
                // button shows and the field text is set to null.
                if (ViewModelSearchQueryGetValue != null) {
                    // read viewModel.searchQuery.getValue().isBlank()
                    viewmodelSearchQueryIsBlankViewBooleanFalseViewBooleanTrue = ViewModelSearchQueryGetValue.isBlank();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelSearchQueryIsBlankViewBooleanFalseViewBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.searchQuery.getValue().isBlank() ? View.GONE : View.VISIBLE
            viewmodelSearchQueryIsBlankViewGoneViewVisible = ((viewmodelSearchQueryIsBlankViewBooleanFalseViewBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the invalidateAll bit installs the click listener and the text watcher. A model
        // change alone keeps the ones already attached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteBtn.setOnClickListener(mCallback140);
            // The watcher reports each edit to searchETandroidTextAttrChanged; the before, on and
            // after callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a query of two spaces is blank, so the button becomes GONE. A query of "ab"
            // makes it VISIBLE.
            this.deleteBtn.setVisibility(viewmodelSearchQueryIsBlankViewGoneViewVisible);
            // TextViewBindingAdapter.setText skips the write when the field already holds the same
            // text. Text typed by the user and pushed into the flow therefore does not loop back
            // and reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, ViewModelSearchQueryGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local, so the null check and the call use the same
        // instance. sourceId is not checked, because 1 is the one callback id created in this
        // class.
        com.fenradex.controller.exploreRemake.brand.ExploreRemakeBrandListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // With no model the tap does nothing.
            viewModel.clearSearchQuery();
        }
    }
    // writes the edited search text back to viewModel.searchQuery
    private androidx.databinding.InverseBindingListener searchETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String first. It is written to the flow only
            // when both the model and its searchQuery exist; otherwise the edit stays in the view
            // alone.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            // viewModel.searchQuery
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSearchQuery = null;
            // viewModel
            com.fenradex.controller.exploreRemake.brand.ExploreRemakeBrandListViewModel viewModel = ActivityExploreRemakeBrandListBindingImpl.this.viewModel;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                ViewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (ViewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {
                    // The new value returns through onChangeViewModelSearchQuery as bit 0x1. The
                    // next pass then updates the delete button's visibility from it.
                    ViewModelSearchQuery.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
