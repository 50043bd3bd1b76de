/*
 * Concrete binding for the boost summary layout. Its static tables tell mapBindings where each
 * view sits in a 12-slot array, the constructor hands those slots to the parent's fields, and a
 * dirty-flag word tracks whether a rebind is due. The screen binds no expressions of its own, so
 * the flags only record a full invalidation (0x2) or a change in the included toolbar binding
 * (0x1). Executing bindings just clears them and runs the toolbar's pending work. Lifecycle owner
 * and invalidation calls are forwarded to the toolbar so parent and child stay in step.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBoostSummaryBindingImpl extends ActivityBoostSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout kept in mboundView1, contains the include of
        // boost_summary_toolbar, whose binding lands in slot 2 of the 12-entry array; slot 0 is
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"boost_summary_toolbar"},
            new int[] {2},
            new int[] {com.fenradex.R.layout.boost_summary_toolbar});
        // Maps view ids to fixed slots 3 to 11 so mapBindings stores each found view where the
        // private constructor later casts it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenradex.R.id.productCountTextView, 3);
        sViewsWithIds.put(com.fenradex.R.id.boostSummaryItems, 4);
        sViewsWithIds.put(com.fenradex.R.id.boostSummaryAddProductButton, 5);
        sViewsWithIds.put(com.fenradex.R.id.progressBarWrapper, 6);
        sViewsWithIds.put(com.fenradex.R.id.loader, 7);
        sViewsWithIds.put(com.fenradex.R.id.paymentDescriptionLinesRecyclerView, 8);
        sViewsWithIds.put(com.fenradex.R.id.paymentButton, 9);
        sViewsWithIds.put(com.fenradex.R.id.paymentButtonText, 10);
        sViewsWithIds.put(com.fenradex.R.id.boostInfoFragmentHolder, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBoostSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns all 12 slots before any field is
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBoostSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the toolbar binding, which matches
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.fenradex.databinding.BoostSummaryToolbarBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Registers the toolbar as a child so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.boostSummaryToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so later lookups by view return this object;
        // invalidateAll then queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2, replacing the all-ones starting value
                // because field initializers run before this constructor body.
                mDirtyFlags = 0x2L;
        }
        boostSummaryToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; if they are clear, the answer depends on whether the
            // toolbar has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (boostSummaryToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This binding holds no variables, so nothing is stored and true is returned for any id and
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boostSummaryToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoostSummaryToolbar((com.fenradex.databinding.BoostSummaryToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoostSummaryToolbar(com.fenradex.databinding.BoostSummaryToolbarBinding BoostSummaryToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; for example, flags of 0x2 become 0x3. Returning true lets
        // the base class schedule a rebind, while other ids return false and schedule nothing.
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
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar is bound, so a change arriving
            // during that pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(boostSummaryToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boostSummaryToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
