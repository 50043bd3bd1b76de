/*
 * Wires the title/description layout to its base binding. mapBindings fills a seven-slot array
 * from the root (slot 0) and six id-marked views, and the private constructor hands those slots to
 * the base class, which stores them in its public fields. With no variables, binding reduces to a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterRegular;

public class NewProductTitleDescBindingImpl extends NewProductTitleDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are array slots: the title container, its field and its error label take
        // 1–3, and the description trio takes 4–6.
        sViewsWithIds.put(R.id.titleContainer, 1);
        sViewsWithIds.put(R.id.titleEditText, 2);
        sViewsWithIds.put(R.id.fieldError_title, 3);
        sViewsWithIds.put(R.id.descContainer, 4);
        sViewsWithIds.put(R.id.descEditText, 5);
        sViewsWithIds.put(R.id.fieldError_desc, 6);
    }
    private long mDirtyFlags = -1L;

    public NewProductTitleDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewProductTitleDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order. Slots 4, 5 and 6 fill the
        // description container, field and error label. Slot 3 is the title error, 1 the title
        // container, 0 the root area and 2 the title field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (EditText) bindings[5]
            , (TextViewInterRegular) bindings[6]
            , (TextViewInterRegular) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[2]
            );
        // Clears the root's layout tag now that mapBindings has located it.
        this.titleDescArea.setTag(null);
        // Tags the root with this binding, so a later lookup from the view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
