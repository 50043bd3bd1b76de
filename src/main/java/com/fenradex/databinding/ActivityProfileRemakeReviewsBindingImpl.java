/*
 * Binds a reviews summary layout to a ProfileRemakeReviewsViewModel whose five StateFlow
 * properties drive it: toolbar elevation, fetching, sorting, refreshing and rating metrics.
 * setViewModel or a flow emission sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-subscribes to the flows it reads, and derives
 * visibilities, texts, the rating and five per-star percentages, pushing only values whose inputs
 * changed. A pull on the SwipeRefreshLayout comes back through _internalCallbackOnRefresh and
 * calls refresh on the view model. Every read and write of the dirty flags synchronizes on the
 * binding.
 */
package com.fenradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenradex.R;
import com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewsViewModel;
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSectionResponse;
import com.fenradex.util.binding.CommonViewBindingAdapter;
import com.fenradex.util.binding.ProgressBarBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Concrete binding that fills the inherited view fields from the mapped layout and implements the
 * refresh-listener callback, so the swipe gesture is routed back to this instance by source id.
 */
public class ActivityProfileRemakeReviewsBindingImpl extends ActivityProfileRemakeReviewsBinding implements com.fenradex.generated.callback.OnRefreshListener.Listener {

    /**
     * No included layouts are bound, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 14 to 27 of the bindings array;
     * slots 0 to 13 hold the root and the views the constructor clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 14);
        sViewsWithIds.put(R.id.backBtn, 15);
        sViewsWithIds.put(R.id.verticalGuideline, 16);
        sViewsWithIds.put(R.id.star5LabelTV, 17);
        sViewsWithIds.put(R.id.star5Icon, 18);
        sViewsWithIds.put(R.id.star4LabelTV, 19);
        sViewsWithIds.put(R.id.star4Icon, 20);
        sViewsWithIds.put(R.id.star3LabelTV, 21);
        sViewsWithIds.put(R.id.star3Icon, 22);
        sViewsWithIds.put(R.id.star2LabelTV, 23);
        sViewsWithIds.put(R.id.star2Icon, 24);
        sViewsWithIds.put(R.id.star1LabelTV, 25);
        sViewsWithIds.put(R.id.star1Icon, 26);
        sViewsWithIds.put(R.id.reviewsRV, 27);
    }
    /**
     * Placeholders kept only in this class: shimmerView12 shows while fetching without sorting,
     * and shimmerView13 shows while sorting.
     */
    @NonNull
    private final com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout shimmerView12;
    @NonNull
    private final com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout shimmerView13;
    /**
     * Single listener created in the constructor with source id 1; it is attached to
     * swipeRefreshLayout only in a pass that includes the full-invalidate bit 0x40.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshCallback;

    /**
     * Resolves the 28 view slots of the inflated root, then hands them to the private constructor.
     */
    public ActivityProfileRemakeReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base class expects, clears the lookup tags, creates the
     * refresh listener and schedules a full first bind.
     */
    private ActivityProfileRemakeReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the flow ids 0 to 4 that
        // onFieldChange routes.
        super(bindingComponent, root, 5
            , (com.fenradex.library.customViews.CircularDismissButton) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.fenradex.library.fontView.TextViewInterBold) bindings[3]
            , (com.fenradex.library.components.reviewRatingBar.ReviewRatingBar) bindings[4]
            , (com.fenradex.library.fontView.TextViewInterRegular) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[25]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[23]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[21]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[19]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (com.fenradex.library.fontView.TextViewInterSemibold) bindings[17]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        this.cardView.setTag(null);
        this.main.setTag(null);
        this.shimmerView12 = (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[12];
        this.shimmerView12.setTag(null);
        this.shimmerView13 = (com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout) bindings[13];
        this.shimmerView13.setTag(null);
        this.rateTV.setTag(null);
        this.ratingBar.setTag(null);
        this.reviewCountTV.setTag(null);
        this.star1ProgressBar.setTag(null);
        this.star2ProgressBar.setTag(null);
        this.star3ProgressBar.setTag(null);
        this.star4ProgressBar.setTag(null);
        this.star5ProgressBar.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // listeners
        refreshCallback = new com.fenradex.generated.callback.OnRefreshListener(this, 1);
        // Makes the first executeBindings compute every view value and attach the refresh
        // listener.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the bits with 0x40, a bit every top-level mask in executeBindings
     * includes, so one pass recomputes all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the bits.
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
     * Only variable id 39 is accepted and routed to setViewModel; any other id changes nothing and
     * returns false so the caller knows it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bit 0x20 is part of every per-property mask, so all five flows are re-read and
     * re-registered against the new instance. A null view model is allowed: executeBindings then
     * sees null flows and falls back to false, zero and null values.
     */
    @Override
    public void setViewModel(@Nullable com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * The local field id is the one given with each flow at registration in executeBindings; an
     * unknown id returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldHasElevation((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFetching((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMetrics((kotlinx.coroutines.flow.StateFlow<com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSectionResponse.MetricsItem>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSorting((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshing((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers sets one bit for its flow (0x1 elevation, 0x2 fetching, 0x4
     * metrics, 0x8 sorting, 0x10 refreshing) only when fieldId is 0, and returns true so a rebind
     * follows; other field ids are ignored.
     */
    private boolean onChangeViewModelShouldHasElevation(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShouldHasElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetching(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetrics(kotlinx.coroutines.flow.StateFlow<com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSectionResponse.MetricsItem> ViewModelMetrics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSorting(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSorting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * One bind pass: inputs are read under masks of their dirty bits, each condition's outcome is
     * recorded as an extra bit in the local copy, and views are written only under the masks
     * covering their inputs. For example 0x6a combines fetching 0x2, sorting 0x8, view model 0x20
     * and full 0x40.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a flow change arriving during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single instance.
        ProfileRemakeReviewsViewModel viewModel = this.mViewModel;
        float toolbarElevation = 0.0f;
        boolean viewModelIsFetchingBoolean = false;
        boolean notFetching = false;
        StateFlow<ProfileRemakeReviewSectionResponse.MetricsItem> viewModelMetrics = null;
        ProfileRemakeReviewSectionResponse.MetricsItem viewModelMetricsValue = null;
        int viewModelMetricsTotalReviews = 0;
        String viewModelMetricsAverageRating = null;
        boolean hasReviews = false;
        boolean hasAverageRating = false;
        String reviewCountText = null;
        StateFlow<Boolean> viewModelIsSorting = null;
        Boolean viewModelIsSortingValue = null;
        boolean viewModelIsSortingBoolean = false;
        boolean viewModelIsRefreshingBoolean = false;
        float ratingBarRating = 0.0f;
        boolean notSorting = false;
        boolean showSummary = false;
        boolean shimmerView12Visible = false;
        boolean swipeRefreshLayoutVisible = false;
        boolean cardViewVisible = false;
        int star1Progress = 0;
        int star2Progress = 0;
        int star3Progress = 0;
        int star4Progress = 0;
        int star5Progress = 0;

        // Skips every flow read when none of the input bits 0x1 to 0x40 are set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Registration re-subscribes id 0 to the current flow so later emissions reach
            // onFieldChange; the same happens for ids 1 to 4 below.
            if ((dirtyFlags & 0x61L) != 0) {
                StateFlow<Boolean> viewModelShouldHasElevation = null;
                if (viewModel != null) {
                    // read viewModel.shouldHasElevation
                    viewModelShouldHasElevation = viewModel.getShouldHasElevation();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShouldHasElevation);

                // read viewModel.shouldHasElevation.getValue()
                boolean viewModelShouldHasElevationBoolean = ViewDataBinding.safeUnbox(viewModelShouldHasElevation != null ? viewModelShouldHasElevation.getValue() : null);
                // Records the branch as bit 0x1000000 for true or 0x800000 for false; the
                // elevation itself comes from the dp6 or dp0 dimension resource.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelShouldHasElevationBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.shouldHasElevation.getValue() ? @dimen/dp6 : @dimen/dp0
                toolbarElevation = viewModelShouldHasElevationBoolean ? this.toolbar.getResources().getDimension(R.dimen.dp6) : this.toolbar.getResources().getDimension(R.dimen.dp0);
            }
            // Fetching feeds the card, shimmer and swipe visibilities, so mask 0x6e also includes
            // the metrics and sorting bits those results depend on.
            if ((dirtyFlags & 0x6eL) != 0) {
                StateFlow<Boolean> viewModelIsFetching = null;
                if (viewModel != null) {
                    // read viewModel.isFetching
                    viewModelIsFetching = viewModel.isFetching();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFetching);

                // read viewModel.isFetching.getValue()
                viewModelIsFetchingBoolean = ViewDataBinding.safeUnbox(viewModelIsFetching != null ? viewModelIsFetching.getValue() : null);
                // Bit 0x1000 marks fetching; the shimmer rule then needs not sorting, so this bit
                // forces the later isSorting read.
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (viewModelIsFetchingBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read !viewModel.isFetching.getValue()
                notFetching = !viewModelIsFetchingBoolean;
                // Bit 0x200 marks fetching for the summary rule, which then depends on isSorting
                // and so also forces the later read.
                if ((dirtyFlags & 0x6eL) != 0) {
                    if (notFetching) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Bit 0x10000000 marks not fetching for the swipe layout's rule, which then needs
                // not sorting.
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (notFetching) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // Metrics feed the rating text, rating bar, count text and star bars; a null view
            // model, flow or value leaves the total at 0 and the average rating null. A total of
            // 12 gives the count text "(12)"; a missing value gives "(0)".
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.metrics
                    viewModelMetrics = viewModel.getMetrics();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelMetrics);

                if (viewModelMetrics != null) {
                    // read viewModel.metrics.getValue()
                    viewModelMetricsValue = viewModelMetrics.getValue();
                }

                if (viewModelMetricsValue != null) {
                    // read viewModel.metrics.getValue().totalReviews
                    viewModelMetricsTotalReviews = viewModelMetricsValue.getTotalReviews();
                    // read viewModel.metrics.getValue().averageRating
                    viewModelMetricsAverageRating = viewModelMetricsValue.getAverageRating();
                }

                // read viewModel.metrics.getValue().totalReviews > 0
                hasReviews = viewModelMetricsTotalReviews > 0;
                // read "(" + viewModel.metrics.getValue().totalReviews
                String reviewCountPrefix = "(" + viewModelMetricsTotalReviews;
                // read viewModel.metrics.getValue().averageRating != null
                hasAverageRating = viewModelMetricsAverageRating != null;
                // A positive total sets bits 0x10000, 0x40000, 0x100000, 0x400000 and 0x4000000,
                // which enable the five per-star divisions; otherwise the complementary bits are
                // set and no division by zero is reached.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (hasReviews) {
                            dirtyFlags |= 0x4550000L;
                    }
                    else {
                            dirtyFlags |= 0x22a8000L;
                    }
                }
                // Bit 0x100 permits parsing the average rating; 0x80 marks it absent.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (hasAverageRating) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read "(" + viewModel.metrics.getValue().totalReviews + ")"
                reviewCountText = reviewCountPrefix + ")";
            }
            // Sorting read here directly drives shimmerView13.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSorting
                    viewModelIsSorting = viewModel.isSorting();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsSorting);

                if (viewModelIsSorting != null) {
                    // read viewModel.isSorting.getValue()
                    viewModelIsSortingValue = viewModelIsSorting.getValue();
                }

                viewModelIsSortingBoolean = ViewDataBinding.safeUnbox(viewModelIsSortingValue);
            }
            // Refreshing only feeds the swipe layout's spinner; a null flow or value falls back to
            // false.
            if ((dirtyFlags & 0x70L) != 0) {
                StateFlow<Boolean> viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsRefreshing);

                // read viewModel.isRefreshing.getValue()
                viewModelIsRefreshingBoolean = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
        }

        // read Float.parseFloat(viewModel.metrics.getValue().averageRating)
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only with bit 0x100, so the string is non-null here; a non-numeric string makes
            // Float.parseFloat throw NumberFormatException out of the pass.
            ratingBarRating = java.lang.Float.parseFloat(viewModelMetricsAverageRating);
        }

        // read viewModel.isSorting.getValue()
        if ((dirtyFlags & 0x10001200L) != 0) {
            if (viewModel != null) {
                // read viewModel.isSorting
                viewModelIsSorting = viewModel.isSorting();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsSorting);

            if (viewModelIsSorting != null) {
                // read viewModel.isSorting.getValue()
                viewModelIsSortingValue = viewModelIsSorting.getValue();
            }

            viewModelIsSortingBoolean = ViewDataBinding.safeUnbox(viewModelIsSortingValue);
            // Only the shimmer and swipe rules use the negation, so it is computed only under
            // their bits.
            if ((dirtyFlags & 0x10001000L) != 0) {
                // read !viewModel.isSorting.getValue()
                notSorting = !viewModelIsSortingBoolean;
            }
        }

        // read viewModel.metrics.getValue().averageRating != null ? Float.parseFloat(viewModel.metrics.getValue().averageRating) : 0f
        if ((dirtyFlags & 0x64L) == 0 || !hasAverageRating) {
            ratingBarRating = 0.0f;
        }

        // read !viewModel.isFetching.getValue() || viewModel.isSorting.getValue()
        if ((dirtyFlags & 0x6eL) != 0) {
            // The summary shows when not fetching, or while sorting even during a fetch; fetching
            // true with sorting true gives true. A true result sets bit 0x4000, which asks for the
            // review count check.
            showSummary = notFetching ? true : viewModelIsSortingBoolean;
            if ((dirtyFlags & 0x6eL) != 0) {
                if (showSummary) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // Shimmer 12 shows only when fetching and not sorting; the swipe layout shows only when
        // neither fetching nor sorting, so with both false the list shows and the shimmer hides.
        if ((dirtyFlags & 0x6aL) != 0) {
            // read viewModel.isFetching.getValue() ? !viewModel.isSorting.getValue() : false
            shimmerView12Visible = viewModelIsFetchingBoolean ? notSorting : false;
            // read !viewModel.isFetching.getValue() ? !viewModel.isSorting.getValue() : false
            swipeRefreshLayoutVisible = notFetching ? notSorting : false;
        }

        // read viewModel.metrics.getValue().totalReviews > 0
        if ((dirtyFlags & 0x4000L) != 0) {
            // Under bit 0x4000 the card needs hasReviews, so metrics are re-read even when only
            // fetching or sorting changed; the star-division bits are set again only if metrics
            // were dirty.
            if (viewModel != null) {
                // read viewModel.metrics
                viewModelMetrics = viewModel.getMetrics();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelMetrics);

            if (viewModelMetrics != null) {
                // read viewModel.metrics.getValue()
                viewModelMetricsValue = viewModelMetrics.getValue();
            }

            if (viewModelMetricsValue != null) {
                // read viewModel.metrics.getValue().totalReviews
                viewModelMetricsTotalReviews = viewModelMetricsValue.getTotalReviews();
            }

            hasReviews = viewModelMetricsTotalReviews > 0;
            if ((dirtyFlags & 0x64L) != 0) {
                if (hasReviews) {
                        dirtyFlags |= 0x4550000L;
                }
                else {
                        dirtyFlags |= 0x22a8000L;
                }
            }
        }

        // read (!viewModel.isFetching.getValue() || viewModel.isSorting.getValue()) ? viewModel.metrics.getValue().totalReviews > 0 : false
        if ((dirtyFlags & 0x6eL) != 0) {
            // The card shows only when the summary rule holds and there is at least one review.
            cardViewVisible = showSummary ? hasReviews : false;
        }

        // read viewModel.metrics.getValue().threeStarCount * 100 / viewModel.metrics.getValue().totalReviews
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Each star share is an integer percentage truncated toward zero, e.g. 3 three-star
            // reviews out of 8 gives 300 / 8 = 37, so the five bars can sum below 100.
            star3Progress = ((viewModelMetricsValue != null ? viewModelMetricsValue.getThreeStarCount() : 0) * 100) / viewModelMetricsTotalReviews;
        }
        // read viewModel.metrics.getValue().fourStarCount * 100 / viewModel.metrics.getValue().totalReviews
        if ((dirtyFlags & 0x400000L) != 0) {
            star4Progress = ((viewModelMetricsValue != null ? viewModelMetricsValue.getFourStarCount() : 0) * 100) / viewModelMetricsTotalReviews;
        }
        // read viewModel.metrics.getValue().twoStarCount * 100 / viewModel.metrics.getValue().totalReviews
        if ((dirtyFlags & 0x100000L) != 0) {
            star2Progress = ((viewModelMetricsValue != null ? viewModelMetricsValue.getTwoStarCount() : 0) * 100) / viewModelMetricsTotalReviews;
        }
        // read viewModel.metrics.getValue().fiveStarCount * 100 / viewModel.metrics.getValue().totalReviews
        if ((dirtyFlags & 0x10000L) != 0) {
            star5Progress = ((viewModelMetricsValue != null ? viewModelMetricsValue.getFiveStarCount() : 0) * 100) / viewModelMetricsTotalReviews;
        }
        // read viewModel.metrics.getValue().oneStarCount * 100 / viewModel.metrics.getValue().totalReviews
        if ((dirtyFlags & 0x40000L) != 0) {
            star1Progress = ((viewModelMetricsValue != null ? viewModelMetricsValue.getOneStarCount() : 0) * 100) / viewModelMetricsTotalReviews;
        }

        // read viewModel.metrics.getValue().totalReviews > 0 ? <star share> : 0
        if ((dirtyFlags & 0x64L) != 0) {
            // With metrics dirty, each share is kept only when there are reviews, else 0.
            star1Progress = hasReviews ? star1Progress : 0;
            star5Progress = hasReviews ? star5Progress : 0;
            star4Progress = hasReviews ? star4Progress : 0;
            star2Progress = hasReviews ? star2Progress : 0;
            star3Progress = hasReviews ? star3Progress : 0;
        }
        else {
            // Without metrics dirty the shares stay 0, but the bar writes below sit under the same
            // 0x64 mask and are skipped.
            star3Progress = 0;
            star4Progress = 0;
            star5Progress = 0;
            star1Progress = 0;
            star2Progress = 0;
        }

        if ((dirtyFlags & 0x6eL) != 0) {
            // Each view write sits under the mask of its inputs, so unchanged values are not
            // pushed again.
            CommonViewBindingAdapter.setVisibility(this.cardView, cardViewVisible);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            CommonViewBindingAdapter.setVisibility(this.shimmerView12, shimmerView12Visible);
            CommonViewBindingAdapter.setVisibility(this.swipeRefreshLayout, swipeRefreshLayoutVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Mirrors isSorting directly.
            CommonViewBindingAdapter.setVisibility(this.shimmerView13, viewModelIsSortingBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // rateTV shows the raw average rating string, null when missing.
            TextViewBindingAdapter.setText(this.rateTV, viewModelMetricsAverageRating);
            this.ratingBar.setRating(ratingBarRating);
            TextViewBindingAdapter.setText(this.reviewCountTV, reviewCountText);
            // Bars receive the percentage shares above through an animated-progress adapter.
            ProgressBarBindingAdapter.setAnimatedProgress(this.star1ProgressBar, star1Progress);
            ProgressBarBindingAdapter.setAnimatedProgress(this.star2ProgressBar, star2Progress);
            ProgressBarBindingAdapter.setAnimatedProgress(this.star3ProgressBar, star3Progress);
            ProgressBarBindingAdapter.setAnimatedProgress(this.star4ProgressBar, star4Progress);
            ProgressBarBindingAdapter.setAnimatedProgress(this.star5ProgressBar, star5Progress);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full invalidate, which the constructor triggers,
            // not on every pass.
            this.swipeRefreshLayout.setOnRefreshListener(this.refreshCallback);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Spinner state follows isRefreshing; a missing flow or value stops it.
            this.swipeRefreshLayout.setRefreshing(viewModelIsRefreshingBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // View elevation exists only from API 21, so older devices skip it.
            if(getBuildSdkInt() >= 21) {
                this.toolbar.setElevation(toolbarElevation);
            }
        }
    }
    /**
     * Reached from refreshCallback on a pull; sourceId is not checked because only one listener
     * routes here.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.fenradex.controller.profilePageRemake.review.ProfileRemakeReviewsViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Delegates the reload to the view model; with none bound the pull does nothing
            // further here.
            viewModel.refresh();
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
