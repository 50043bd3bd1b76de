/*
 * Connects the main feed container views to two view models through a bit mask of pending changes.
 * The setters and the StateFlow change callbacks only set bits and request a rebind.
 * executeBindings then takes and clears the mask under the object lock and recomputes only the
 * groups whose bits are set. One group reads the activity model's wishlist count and shows or
 * hides the basket badge. The other reads the feed model's tab-fetching flag and drives the
 * shimmer, tab strip and divider. The two flows are registered as local fields 0 and 1, and
 * onFieldChange maps those ids back to their bits.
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

public class FragmentMainFeedContainerBindingImpl extends FragmentMainFeedContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id, each mapped to its slot in the bindings array. Slots 0 to
        // 4 are absent here; those are the views whose tags the constructor resets to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.mainLogo, 6);
        sViewsWithIds.put(R.id.favoritesIconBtn, 7);
        sViewsWithIds.put(R.id.basketIconBtn, 8);
        sViewsWithIds.put(R.id.searchBarContainer, 9);
        sViewsWithIds.put(R.id.searchET, 10);
        sViewsWithIds.put(R.id.viewPager2, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider tabDivider;

    public FragmentMainFeedContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: one slot for each view index from 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMainFeedContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for isTabFetching and id 1 for
        // wishlistCount.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.fenradex.library.customViews.SearchTextSwitcher) bindings[10]
            , (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[4]
            , (com.fenradex.library.customViews.ProductsTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Only the views in slots 0 to 4 have their tags reset after mapping. The views found by
        // id keep their tags.
        this.basketBadgeIV.setTag(null);
        // Slot 0 holds the layout root and slot 3 holds the divider. Both are private here because
        // the base class has no field for them.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabDivider = (com.google.android.material.divider.MaterialDivider) bindings[3];
        this.tabDivider.setTag(null);
        this.shimmerLayout.setTag(null);
        this.tabLayout.setTag(null);
        // Links the root view to this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x10, so the first pass runs both update
        // groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to both masks tested in executeBindings, 0x16 and 0x19. A full
                // invalidation therefore refreshes the badge and the tab views together.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked, since sIncludes is null and there are no
            // child bindings that could also be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration in executeBindings. Any
        // other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTabFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityViewModelWishlistCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTabFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsTabFetching, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1, which lies in mask 0x19.
        // Returning true lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityViewModelWishlistCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ActivityViewModelWishlistCount, int fieldId) {
        // Sets bit 0x2, which lies in mask 0x16, so only the badge group reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivityViewModel(@Nullable com.fenradex.MainActivityViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x16 only, so replacing the activity model reruns just the
            // wishlist group.
            mDirtyFlags |= 0x4L;
        }
        // Reports variable id 1, the same id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.mainFeed.presentation.fragment.container.MainFeedContainerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x19 only, so replacing the feed model reruns just the tab
            // group. Id 39 matches the id that setVariable accepts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A variable of the wrong type fails the
        // cast with a ClassCastException.
        if (1 == variableId) {
            setActivityViewModel((com.fenradex.MainActivityViewModel) variable);
        }
        else if (39 == variableId) {
            setViewModel((com.fenradex.controller.mainFeed.presentation.fragment.container.MainFeedContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step keeps any bits set during this pass for
        // the next pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activityViewModel
        com.fenradex.MainActivityViewModel activityViewModel = mActivityViewModel;
        // viewModel
        com.fenradex.controller.mainFeed.presentation.fragment.container.MainFeedContainerViewModel viewModel = mViewModel;
        // activityViewModel.wishlistCount
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> activityViewModelWishlistCount = null;
        // Ends up as View.VISIBLE or View.GONE for the basket badge.
        int basketBadgeIVVisibilityGoneVisibleBasketBadgeIVVisibilityVISIBLEBasketBadgeIVVisibilityGONE = 0;
        // activityViewModel.wishlistCount.getValue()
        java.lang.Integer activityViewModelWishlistCountGetValue = null;
        // viewModel.isTabFetching
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsTabFetching = null;
        // viewModel.isTabFetching.value
        java.lang.Boolean viewModelIsTabFetchingValue = null;
        boolean viewModelIsTabFetchingValueNot = false;
        boolean viewModelIsTabFetchingValue_1 = false;
        // activityViewModel.wishlistCount.getValue() > 0
        boolean activityViewModelWishlistCountGetValueGt0 = false;

        // Runs when the activity model (0x4), its wishlistCount flow (0x2) or a full invalidation
        // (0x10) changed.
        if ((dirtyFlags & 0x16L) != 0) {

                if (activityViewModel != null) {
                    // read activityViewModel.wishlistCount
                    activityViewModelWishlistCount = activityViewModel.getWishlistCount();
                }
                // Registering again on every pass moves observation to the current flow after the
                // activity model has been replaced.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, activityViewModelWishlistCount);

                if(activityViewModelWishlistCount != null) {
                    // read activityViewModel.wishlistCount.getValue()
                    activityViewModelWishlistCountGetValue = activityViewModelWishlistCount.getValue();
                }
                // read activityViewModel.wishlistCount.getValue() > 0
                activityViewModelWishlistCountGetValueGt0 = safeUnbox(activityViewModelWishlistCountGetValue) > 0;
                if((dirtyFlags & 0x16L) != 0) {
                    if(activityViewModelWishlistCountGetValueGt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read activityViewModel.wishlistCount.getValue() > 0 ? View.VISIBLE : View.GONE
                basketBadgeIVVisibilityGoneVisibleBasketBadgeIVVisibilityVISIBLEBasketBadgeIVVisibilityGONE = ((activityViewModelWishlistCountGetValueGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the feed model (0x8), its isTabFetching flow (0x1) or a full invalidation
        // (0x10) changed.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTabFetching
                    viewModelIsTabFetching = viewModel.isTabFetching();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsTabFetching);

                if(viewModelIsTabFetching != null) {
                    // read viewModel.isTabFetching.getValue()
                    viewModelIsTabFetchingValue = viewModelIsTabFetching.getValue();
                }
                // A null flag unboxes to false. Without a model, the shimmer therefore gets false
                // and the divider and tabs get true.
                viewModelIsTabFetchingValue_1 = safeUnbox(viewModelIsTabFetchingValue);
                viewModelIsTabFetchingValueNot = safeUnbox(!viewModelIsTabFetchingValue_1);
        }
        // The same masks are tested again here, so a wishlist change never touches the tab views,
        // and a tab change never touches the badge.
        if ((dirtyFlags & 0x16L) != 0) {
            this.basketBadgeIV.setVisibility(basketBadgeIVVisibilityGoneVisibleBasketBadgeIVVisibilityVISIBLEBasketBadgeIVVisibilityGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The divider and the tab strip get the inverse of the shimmer's value. While fetching
            // is true, the three calls pass false, true and false, in that order.
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.tabDivider, viewModelIsTabFetchingValueNot);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.shimmerLayout, viewModelIsTabFetchingValue_1);
            com.fenradex.util.binding.CommonViewBindingAdapter.setVisibility(this.tabLayout, viewModelIsTabFetchingValueNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTabFetching
        flag 1 (0x2L): activityViewModel.wishlistCount
        flag 2 (0x4L): activityViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): activityViewModel.wishlistCount.getValue() > 0 is false
        flag 6 (0x40L): activityViewModel.wishlistCount.getValue() > 0 is true
    flag mapping end*/
}
