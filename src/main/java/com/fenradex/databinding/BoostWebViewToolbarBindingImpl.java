/*
 * Shows or hides the progress bar and title according to hasNetworkError. setHasNetworkError, or
 * setVariable with id 16, sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock. If either bit is set, it passes !hasNetworkError to
 * CommonViewBindingAdapter.setVisibility for both views. Only closeButton is found by id, while
 * the progress bar and title come from tags and slot 0 is the root Toolbar.
 */
package com.fenradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenradex.R;
import com.fenradex.library.fontView.TextViewInterSemibold;
import com.fenradex.util.binding.CommonViewBindingAdapter;

public class BoostWebViewToolbarBindingImpl extends BoostWebViewToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 3 matches objArr[3], which the private constructor casts to the close button.
        sparseIntArray.put(R.id.closeButton, 3);
    }

    public BoostWebViewToolbarBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean z = this.hasNetworkError;
        boolean z2 = false;
        // z2 is true only when there is no network error. For example, after
        // setHasNetworkError(true), j is 1, 1 & 3 is nonzero and z is true, so both views get
        // false.
        if ((j & 3) != 0) {
            if (!z) {
                z2 = true;
            }
        }
        if ((j & 3) != 0) {
            CommonViewBindingAdapter.setVisibility(this.progressBar, z2);
            CommonViewBindingAdapter.setVisibility(this.titleTextView, z2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes mask 3 in executeBindings, so the first pass hands true to
            // both views while hasNetworkError is still false.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // com.fenradex.databinding.BoostWebViewToolbarBinding
    public void setHasNetworkError(boolean z) {
        this.hasNetworkError = z;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (16 == i) {
            // A null obj throws NullPointerException on unboxing, and a non-Boolean throws
            // ClassCastException.
            setHasNetworkError(((Boolean) obj).booleanValue());
            return true;
        }
        return false;
    }

    private BoostWebViewToolbarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[3], (ProgressBar) objArr[2], (TextViewInterSemibold) objArr[1], (Toolbar) objArr[0]);
        this.mDirtyFlags = -1L;
        this.progressBar.setTag(null);
        this.titleTextView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
