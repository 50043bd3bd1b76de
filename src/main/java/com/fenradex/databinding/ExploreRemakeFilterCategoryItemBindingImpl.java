/*
 * Binds one category row: the checkbox shows whether the category item is selected, and the
 * context text view shows the item's context string. Each setter stores the item or the callbacks,
 * sets a dirty bit under the object lock and requests a rebind. executeBindings takes a snapshot
 * of the bits and clears them to decide what to push. A checkbox toggle goes through one generated
 * listener back to this class, which passes the item and the new checked state to the category
 * toggle function of the callbacks read at that moment.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.generated.callback.OnCheckedChangeListener;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.exploreRemake.filter.category.ExploreRemakeFilterCategoryContentAdapter;
import com.fenradex.model.exploreRemake.filter.category.ExploreRemakeFilterCategoryContentItem;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel;
import com.fenradex.util.binding.CompoundButtonBindingAdapter;
import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ExploreRemakeFilterCategoryItemBindingImpl extends ExploreRemakeFilterCategoryItemBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.displayNameTV, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback121;
    // flag 0 (0x1L): item, flag 1 (0x2L): callbacks, flag 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;

    public ExploreRemakeFilterCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: index 0 is the root layout, 1 the checkbox, 2 the context text and 3 the
        // display name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            , (TextViewInterRegular) bindings[2]
            , (TextViewInterRegular) bindings[3]
            );
        // Only the views that receive bound values have their tags reset; displayNameTV, found by
        // id, is left as it is.
        this.checkBox.setTag(null);
        this.contextTV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new OnCheckedChangeListener(this, 1);
        // This must follow the creation of mCallback121 so that the full-rebind bit attaches the
        // listener on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The -1 start value is replaced by the single full-rebind bit 0x4.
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
        // Id 20 goes to setItem and id 8 goes to setCallbacks, each with a cast that throws on a
        // wrong type; any other id returns false.
        if (20 == variableId) {
            setItem((ExploreRemakeFilterCategoryContentItem.Item) variable);
        }
        else if (8 == variableId) {
            setCallbacks((ExploreRemakeFilterCategoryContentAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExploreRemakeFilterCategoryContentItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty so the selection and the context text reload on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setCallbacks(@Nullable ExploreRemakeFilterCategoryContentAdapter.Callbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // No branch of executeBindings tests 0x2. The handler reads mCallbacks on each toggle,
            // so a new value applies from the next toggle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setter that runs
            // during the pass marks its bit again and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contextNTCNameTurkish = null;
        boolean itemSelected = false;
        ExploreRemakeFilterCategoryContentItem.Item item = mItem;
        ExploreRemakeSearchFiltersResponseModel.SubCatItem itemItem = null;

        // The 0x5 mask matches an item change or a full rebind. Example: after construction the
        // flags are 0x4, so 0x4 & 0x5 = 4 and the values bind, and 0x4 & 0x4 = 4 so the listener
        // is attached. A later setItem gives 0x1, which rebinds the values only.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the checkbox is set unchecked and contextTV receives null.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.item
                    itemItem = item.getItem();
                }

                // A non-null item whose inner entry is null keeps its selection value but still
                // gets a null context.
                if (itemItem != null) {
                    // read item.item.context
                    contextNTCNameTurkish = itemItem.getContext();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.checkBox, itemSelected);
            TextViewBindingAdapter.setText(this.contextTV, contextNTCNameTurkish);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback121 never changes, so it is attached only on a full rebind.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback121);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton buttonView, boolean isChecked) {
        // The current item and callbacks are read at toggle time; a null item is passed on
        // unchanged.
        ExploreRemakeFilterCategoryContentItem.Item item = mItem;
        ExploreRemakeFilterCategoryContentAdapter.Callbacks callbacks = mCallbacks;
        // A null callbacks object or toggle function drops the event, and nothing here reverts the
        // checkbox's new checked state.
        if (callbacks != null) {
            Function2<ExploreRemakeFilterCategoryContentItem.Item, Boolean, Unit> onCategorySelectionToggle = callbacks.getOnCategorySelectionToggle();
            if (onCategorySelectionToggle != null) {
                onCategorySelectionToggle.invoke(item, isChecked);
            }
        }
    }
}
