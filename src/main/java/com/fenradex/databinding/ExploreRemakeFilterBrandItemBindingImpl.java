/*
 * Binds one brand row of a filter list: a checkbox shows whether the brand item is selected, and a
 * text view shows its display name. Each setter stores the item or the callbacks, sets a dirty bit
 * under the object lock and requests a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and pushes values only for the parts marked dirty. A toggle of the checkbox
 * goes through one generated listener back into this class. The class then passes the item and the
 * new checked state to the brand toggle function of whatever callbacks are set at that moment.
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

import com.fenradex.generated.callback.OnCheckedChangeListener;
import com.fenradex.library.fontView.TextViewInterRegular;
import com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandAdapter;
import com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandItem;
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel;
import com.fenradex.util.binding.CompoundButtonBindingAdapter;
import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ExploreRemakeFilterBrandItemBindingImpl extends ExploreRemakeFilterBrandItemBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The text view at binding index 2 has no public field on the base class; it only receives the
     * item's display name.
     */
    @NonNull
    private final TextViewInterRegular mboundView2;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback29;
    // flag 0 (0x1L): item, flag 1 (0x2L): callbacks, flag 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;

    /**
     * Public entry used by the inflater. mapBindings walks the root and returns 3 views: index 0
     * is the root layout, 1 is the checkbox and 2 is the name text, which the private constructor
     * unpacks.
     */
    public ExploreRemakeFilterBrandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreRemakeFilterBrandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[1]
            );
        // The tags of the mapped views are reset to null once mapBindings has read them.
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextViewInterRegular) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnCheckedChangeListener(this, 1);
        // This must run after mCallback29 is created, because the full-rebind bit it sets is what
        // makes executeBindings attach that listener to the checkbox.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The -1 start value, with every bit set, is
                // replaced by only the full-rebind bit 0x4, which both the 0x5 and 0x4 masks
                // match, so the first pass binds the values and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the callbacks-only bit 0x2, even though
            // executeBindings does no work for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setItem and id 8 goes to setCallbacks. The cast throws ClassCastException
        // if the object has the wrong type, and any other id returns false so the caller knows the
        // variable was not taken.
        if (20 == variableId) {
            setItem((ExploreRemakeFilterBrandItem.Item) variable);
        }
        else if (8 == variableId) {
            setCallbacks((ExploreRemakeFilterBrandAdapter.Callbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExploreRemakeFilterBrandItem.Item Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty so the next pass reloads the selection and the name.
            // The field is written before the lock is taken; the lock guards only the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable ExploreRemakeFilterBrandAdapter.Callbacks Callbacks) {
        this.callbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 triggers no binding work. The checked-change handler reads this.callbacks on
            // every toggle, so a new value takes effect from the next toggle.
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
            // during this pass sets its bit again and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        String itemItemDisplayName = null;
        ExploreRemakeFilterBrandItem.Item item = this.item;
        ExploreRemakeSearchFiltersResponseModel.BrandItem itemItem = null;

        // The 0x5 mask covers an item change (0x1) or a full rebind (0x4). Example: after only
        // setItem the flags are 0x1, so 0x1 & 0x5 = 1 and the values rebind, while 0x1 & 0x4 = 0
        // so the listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves selected as false and the name as null, so the row is set
                // unchecked and the text receives null.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.item
                    itemItem = item.getItem();
                }

                // An item whose inner brand entry is null keeps its selection value but still
                // passes a null display name.
                if (itemItem != null) {
                    // read item.item.displayName
                    itemItemDisplayName = itemItem.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setCheckedWithoutAnimation(this.checkBox, itemSelected);
            TextViewBindingAdapter.setText(this.mboundView2, itemItemDisplayName);
        }
        // mCallback29 never changes after construction, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback29);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton buttonView, boolean isChecked) {
        // The item and callbacks are read when the box toggles, not when the row is bound, so the
        // latest values set are used. A null item is passed to the function unchanged.
        ExploreRemakeFilterBrandItem.Item item = this.item;
        ExploreRemakeFilterBrandAdapter.Callbacks callbacks = this.callbacks;
        // If the callbacks object or its toggle function is null, the event is dropped, and
        // nothing here reverts the checkbox's new checked state.
        if (callbacks != null) {
            Function2<ExploreRemakeFilterBrandItem.Item, Boolean, Unit> onBrandSelectionToggle = callbacks.getOnBrandSelectionToggle();
            if (onBrandSelectionToggle != null) {
                onBrandSelectionToggle.invoke(item, isChecked);
            }
        }
    }
}
