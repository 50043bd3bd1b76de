/*
 * Resolves the order-details product list layout's views once and feeds them to the abstract
 * parent, keeping a single dirty flag for pending work. mapBindings fills a four-slot array: slot
 * 0 is the root LinearLayout, and toolbarBackButton, toolbarTitle and recyclerView take slots 1 to
 * 3. The private constructor casts the slots, passes them to the parent and invalidates. Since
 * there are no variables, executeBindings just resets the flag.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;

public class ActivityOrderDetailsProductListBindingImpl extends ActivityOrderDetailsProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which bindings index each view lands in; the highest, 3, is
        // why mapBindings gets a size of 4.
        sViewsWithIds.put(R.id.toolbarBackButton, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityOrderDetailsProductListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                      @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailsProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Arguments follow the parent's parameter order, so recyclerView from slot 3 comes first
        // and the back button from slot 1 comes second.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (TextViewInterSemibold) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty (flag 1) and schedules a rebind, which will only clear the flag.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag stays nonzero after construction or any invalidateAll until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
