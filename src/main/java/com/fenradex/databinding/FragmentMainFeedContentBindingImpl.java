/*
 * Keeps the swipe refresh indicator in step with the view model's isRefreshing flow, and passes a
 * swipe gesture on to the view model's refresh method. Changes from setViewModel and from the flow
 * only set bits in a dirty mask and request a rebind. executeBindings takes that mask under the
 * lock, registers the flow again as local field 0, and writes the refreshing state. The refresh
 * listener is created once in the constructor and installed only when a full invalidation is
 * processed.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.fenradex.R;

public class FragmentMainFeedContentBindingImpl extends FragmentMainFeedContentBinding implements com.fenradex.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is located by id, into slot 1. Slot 0 holds the swipe container, the view
        // whose tag the constructor resets.
        sViewsWithIds.put(R.id.productsRV, 1);
    }
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshCallback;

    public FragmentMainFeedContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the swipe container at index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMainFeedContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the isRefreshing flow.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        refreshCallback = new com.fenradex.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that installs the refresh listener. It is also part of
                // mask 0x7, so the first pass also reads the refreshing state.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the id under which the isRefreshing flow is registered. Any other
                // id reports no change.
                return onChangeViewModelIsRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // A whole-value change (fieldId 0) sets bit 0x1 and returns true, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.fenradex.controller.mainFeed.presentation.fragment.content.MainFeedContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x7, so the flow is read again. The listener is not installed
            // again, because bit 0x4 stays clear.
            mDirtyFlags |= 0x2L;
        }
        // Reports variable id 39, the only id that setVariable accepts.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.mainFeed.presentation.fragment.content.MainFeedContentViewModel) variable);
        }
        else {
            // Any id other than 39 is rejected and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the mask under the lock keeps changes that arrive during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.mainFeed.presentation.fragment.content.MainFeedContentViewModel viewModel = mViewModel;
        // viewModel.isRefreshing
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsRefreshing = null;
        // viewModel.isRefreshing.value
        java.lang.Boolean viewModelIsRefreshingValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Keeps observation on the current model's flow after setViewModel replaces the
                // model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsRefreshing);

                if(viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingValue = viewModelIsRefreshing.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on full invalidation. The callback reads mViewModel when the event
            // happens, so replacing the model later needs no new installation.
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model, flow or value unboxes to false and stops the indicator; true shows it.
            this.swipeRefreshLayout.setRefreshing(safeUnbox(viewModelIsRefreshingValue));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.mainFeed.presentation.fragment.content.MainFeedContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so the null check and the call use the same model.
        // With no model set, a swipe does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
