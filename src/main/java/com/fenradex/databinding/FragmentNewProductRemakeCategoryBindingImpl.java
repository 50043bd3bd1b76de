/*
 * Maps the category layout into a view array, then keeps the title, the search text, the delete
 * button and two visibility-toggled views in step with the view model, and writes typing back to
 * it. Changes are recorded as dirty bits. The setters, invalidateAll and the StateFlow callbacks
 * each set bits, and requestRebind schedules executeBindings, which reads and clears the bits
 * under the lock and updates only the views tied to them. The isLifted and searchQuery flows are
 * observed in local field slots 0 and 1, so their emissions come back through onFieldChange. Edits
 * in the search field go back into searchQuery, and a tap on deleteBtn calls clearSearchQuery.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenradex.R;

public class FragmentNewProductRemakeCategoryBindingImpl extends FragmentNewProductRemakeCategoryBinding implements com.fenradex.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is nothing to map for them.
        sIncludes = null;
        // Views with ids but no binding expression are looked up by id and placed at indices 6 to
        // 11 of the bindings array. Indices 0 to 5 hold the root, card, icon, title, search field
        // and delete button, which carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.backBtn, 8);
        sViewsWithIds.put(R.id.main, 9);
        sViewsWithIds.put(R.id.searchWrapper, 10);
        sViewsWithIds.put(R.id.categoryRV, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // click callback of deleteBtn
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change and copies the field's text into searchQuery. When the model
        // or the flow is null, the edit is not stored anywhere. The new value then returns through
        // onChangeViewModelSearchQuery and rebinds the field with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.value
            //         is viewModel.searchQuery.setValue((java.lang.String) callbackArg_0)
            java.lang.String viewModelSearchQueryValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            // localize variables for thread safety
            // viewModel
            com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.NewProductRemakeCategoryViewModel viewModel = mViewModel;
            // viewModel.searchQuery.value != null
            boolean viewModelSearchQueryValueJavaLangObjectNull = false;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;
            // viewModel.searchQuery
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchQuery = null;



            viewModelSearchQueryJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchQueryJavaLangObjectNull) {


                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryValueJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryValueJavaLangObjectNull) {




                    viewModelSearchQuery.setValue(((java.lang.String) (viewModelSearchQueryValue)));
                }
            }
        }
    };

    public FragmentNewProductRemakeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 12 entries, one for each index from 0
        // to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewProductRemakeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field slots 0 and 1 for the isLifted and searchQuery flows
        // registered in executeBindings. Each bindings index cast here must match that view's type
        // in the layout, or the cast throws.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.fenradex.library.fontView.EditTextInterRegular) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tags that mapBindings used to find the views with expressions, leaving each
        // tag empty.
        this.deleteBtn.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchET.setTag(null);
        this.titleTV.setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding later
        // finds it from the root view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.fenradex.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, which also attaches the click and
        // text listeners.
        invalidateAll();
    }

    /**
     * Bit map used throughout: 0x1 is the isLifted flow, 0x2 the searchQuery flow, 0x4 the title,
     * 0x8 the view model and 0x10 a full refresh. Assigning 0x10 instead of OR-ing is enough,
     * because every check in executeBindings includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning some change has not yet reached the views.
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
     * Ids 36 and 39 match the ones setTitle and setViewModel notify with. Any other id is ignored,
     * and returning false tells the caller this binding has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.NewProductRemakeCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not touched here. The 0x4 bit and requestRebind defer the text change to the next
     * executeBindings pass, so reading titleTV right after this call still shows the old text.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next pass reread both flows from the new model and move both flow
     * registrations to it.
     */
    public void setViewModel(@Nullable com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.NewProductRemakeCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * Called when an observed flow emits. localFieldId is the slot given to
     * updateStateFlowRegistration: 0 for isLifted, 1 for searchQuery. Returning true makes the
     * base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLifted((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchQuery((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLifted(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLifted, int fieldId) {
        // Only fieldId 0 sets a bit; 0x1 causes just the two visibility-toggled views to be
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Bit 0x2 refreshes the search text and the delete button's visibility.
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
        // Snapshots the flags and clears them under the lock, so a change arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so a setter running mid-pass cannot mix old and
        // new values.
        java.lang.String title = mTitle;
        java.lang.String viewModelSearchQueryValue = null;
        java.lang.Boolean viewModelIsLiftedValue = null;
        int mboundView1VisibilityViewModelIsLiftedAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.NewProductRemakeCategoryViewModel viewModel = mViewModel;
        int mboundView2VisibilityViewModelIsLiftedAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean viewModelSearchQueryValueIsBlank = false;
        int viewModelSearchQueryValueViewGONEViewVISIBLE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLifted = null;
        boolean viewModelIsLiftedGetValueBoolean = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSearchQuery = null;

        // 0x1b covers both flows, the view model and a full refresh. A title-only change (0x4)
        // skips every flow read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.isLifted
                    viewModelIsLifted = viewModel.isLifted();
                }
                // Moves slot 0's observation to the current flow. With a null model the flow is
                // null and the slot observes nothing, so a replaced model's flow no longer drives
                // these views.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLifted);

                if (viewModelIsLifted != null) {
                    // read viewModel.isLifted.value
                    viewModelIsLiftedValue = viewModelIsLifted.getValue();
                }
                // safeUnbox turns a null Boolean into false. With isLifted true, mboundView1
                // becomes GONE and mboundView2 VISIBLE; with false or no value it is the reverse.
                viewModelIsLiftedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLiftedValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelIsLiftedGetValueBoolean) {
                            dirtyFlags |= 0x440L;
                    }
                    else {
                            dirtyFlags |= 0x220L;
                    }
                }

                // read viewModel.isLifted.getValue() ? View.VISIBLE : View.GONE
                mboundView2VisibilityViewModelIsLiftedAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((viewModelIsLiftedGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isLifted.getValue() ? View.GONE : View.VISIBLE
                mboundView1VisibilityViewModelIsLiftedAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((viewModelIsLiftedGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                // Same slot swap for the query flow, in slot 1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSearchQuery);

                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.value
                    viewModelSearchQueryValue = viewModelSearchQuery.getValue();
                }

                // read viewModel.searchQuery.value.isBlank()
                if (viewModelSearchQueryValue != null) {
                    // A null query leaves the blank flag false. So null gives deleteBtn VISIBLE,
                    // an empty or all-space query gives GONE, and "ab" gives VISIBLE.
                    viewModelSearchQueryValueIsBlank = viewModelSearchQueryValue.isBlank();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelSearchQueryValueIsBlank) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.searchQuery.value.isBlank() ? View.GONE : View.VISIBLE
                viewModelSearchQueryValueViewGONEViewVISIBLE = ((viewModelSearchQueryValueIsBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are attached only on a full refresh, once per invalidateAll, not on every
        // query change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.deleteBtn.setOnClickListener(mCallback89);
            // Only the inverse-binding listener is wired. Each edit in searchET runs
            // searchETandroidTextAttrChanged, which writes the text back to searchQuery.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.deleteBtn.setVisibility(viewModelSearchQueryValueViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a typed
            // value echoed back through the flow does not reset the field or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, viewModelSearchQueryValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(mboundView1VisibilityViewModelIsLiftedAndroidVisibilityGONEAndroidVisibilityVISIBLE);
            this.mboundView2.setVisibility(mboundView2VisibilityViewModelIsLiftedAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        // 0x14 is the title bit or a full refresh; a title change touches no other view.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, title);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.NewProductRemakeCategoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Handles deleteBtn's clicks through mCallback89, built with source id 1; with a single
        // callback the id is not checked. With a null model the click does nothing. Otherwise
        // clearSearchQuery runs, and any new query value the flow emits updates the field and the
        // button on the next pass.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearSearchQuery();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
