/*
 * Drives the collapsing profile header. It moves a details block and an avatar image by rewriting
 * their top margins as a RecyclerView scrolls. Once the details are fully scrolled away, it slides
 * the details block to reveal or cover a tab bar. initialize must run before any scroll or app bar
 * event, because it captures the views and layout params that animateProductDetailsLayout reads.
 * scrollY is shared state: onScrolled adds each dy to it, while app bar state changes reset it
 * from the list's computed offset. It also builds standalone enter and exit animations for filter
 * and menu fragments.
 */
package com.fenradex.ertugrul.model.profilePage;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenradex.FenradexApplication;
import com.google.android.material.appbar.AppBarLayout;

public class ProfilePageAnimator {

    public ViewGroup.MarginLayoutParams detailsLayoutParams,avatarLayoutParams;
    /**
     * tabsScrollDirectionOffset is the dy, in pixels, that one scroll event must exceed to count
     * as a direction. animDuration is the slide length in ms and also spaces the resync posts in
     * invalidateProductDetailsPosition.
     */
    public int tabsScrollDirectionOffset = 5, scrollY = 0, animDuration = 120, fabAnimDuration = 300;
    /**
     * scrollDirection is set by prepareScrollDirection to one of the three state strings and
     * compared with equals in animateProductDetailsLayout; it is null until the first scroll
     * event.
     */
    public String scrollDirection, ScrollDirectionIDEState = "", ScrollDirectionUpState = "scrollDirectionUp", ScrollDirectionDownState = "scrollDirectionDown";
    /**
     * tabsBarShowing records whether the details block is slid down to expose the tab bar, and it
     * decides which slide may start. bundleBannerIsShowing subtracts a 70dp banner from the height
     * that may scroll away.
     */
    public boolean detailsCompletelyHidden = false, tabsBarShowing = false, bundleBannerIsShowing = false, doNotAnimateTitle = false;
    public RecyclerView productList;
    public View detailsHolder, tabBar, filterFab;
    public ImageView avatarFab;
    /**
     * Last app bar state seen, so title swaps and repositioning happen only on entering EXPANDED
     * or COLLAPSED, not on every offset callback.
     */
    public State mCurrentState = State.IDLE;

    /**
     * Call after initialize, since the listener calls invalidateProductDetailsPosition, which
     * reads productList and the captured views.
     */
    public void initializeForCoverTextAnim(AppBarLayout appBarCover, View expandedTitle, TextView collapsedTitle) {

        // appbar kapanış ve açılış animasyon methodları

        appBarCover.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Offset 0 means fully expanded, and collapsing offsets are negative, so the abs
                // compare below detects full collapse. With a total scroll range of 200, offset
                // -200 is COLLAPSED and -120 is IDLE.
                if (i == 0) {
                    if (mCurrentState != State.EXPANDED) {
                        expandedTitle.setVisibility(View.VISIBLE);
                        // After doNotAnimateToolbarTitle has been called, the collapsed title is
                        // left visible on expand.
                        if (!doNotAnimateTitle)
                            collapsedTitle.setVisibility(View.GONE);
                        invalidateProductDetailsPosition();
                    }
                    mCurrentState = State.EXPANDED;
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    if (mCurrentState != State.COLLAPSED) {
                        expandedTitle.setVisibility(View.GONE);
                        collapsedTitle.setVisibility(View.VISIBLE);
                        invalidateProductDetailsPosition();
                    }
                    mCurrentState = State.COLLAPSED;
                } else {
                    mCurrentState = State.IDLE;
                }
            }
        });
    }

    /**
     * Replaces the accumulated scrollY with the list's computed offset and repositions at once. It
     * then repeats the sync at 30, 60 and 120 ms (animDuration / 4, / 2 and whole) so the layout
     * follows the app bar while it settles. The Handler binds to the calling thread's looper, so
     * call this on a looper thread such as the main thread.
     */
    public void invalidateProductDetailsPosition() {
        scrollY = productList.computeVerticalScrollOffset();
        animateProductDetailsLayout();
        final Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollY = productList.computeVerticalScrollOffset();
                animateProductDetailsLayout();
            }
        }, animDuration / 4);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollY = productList.computeVerticalScrollOffset();
                animateProductDetailsLayout();
            }
        }, animDuration / 2);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollY = productList.computeVerticalScrollOffset();
                animateProductDetailsLayout();
            }
        }, animDuration);
    }

    /**
     * Casts both layout params to MarginLayoutParams, so the parents must use margin-capable
     * params or a ClassCastException is thrown. Each scroll event updates the direction and
     * scrollY before repositioning, since animateProductDetailsLayout reads both.
     */
    public void initialize(RecyclerView productGrid, View detailsHolderBody, View filterTab, View filterIcon, ImageView chatIcon) {
        // nested scroll methodları

        detailsHolder = detailsHolderBody;
        tabBar = filterTab;
        detailsLayoutParams = (ViewGroup.MarginLayoutParams) detailsHolder.getLayoutParams();
        filterFab = filterIcon;
        avatarLayoutParams = (ViewGroup.MarginLayoutParams) chatIcon.getLayoutParams();

        productList = productGrid;
        avatarFab = chatIcon;

        productGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                prepareScrollDirection(dy);
                animateProductDetailsLayout();
                animateFab();
            }
        });

    }

    /**
     * Classifies dy against plus or minus tabsScrollDirectionOffset: with offset 5, dy 8 gives the
     * up state, dy -8 gives the down state and dy 3 gives the idle state. scrollY accumulates dy
     * even when no direction is chosen.
     */
    private void prepareScrollDirection(int dy) {

        scrollDirection = ScrollDirectionIDEState;
        if (dy < tabsScrollDirectionOffset * -1) {
            scrollDirection = ScrollDirectionDownState;
        }
        if (dy > tabsScrollDirectionOffset) {
            scrollDirection = ScrollDirectionUpState;
        }
        scrollY += dy;
    }

    /**
     * Only replaces the stored filterFab reference with the given view.
     */
    public void animateTabBarInsteadOfFilterFab(View tabBar) {
        filterFab = tabBar;
    }

    private void animateFab() {
    }

    public void doNotAnimateToolbarTitle() {
        doNotAnimateTitle = true;
    }

    /**
     * Builds a vertical slide over the full display height. Entering moves from one screen below
     * up to rest in 350 ms on an ease-out curve. Leaving moves down by the screen height in 200 ms
     * on an ease-in curve.
     */
    public Animation filterFragmentAnimator(boolean animateIn, final Activity activity) {
        AnimationSet animS = new AnimationSet(true);
        Animation anim = null;
        int duration = 0;

        // Uses the default display's metrics, so height is the screen height in pixels, not a
        // view's height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        Interpolator easeInv;

        if (animateIn) {
            anim = new TranslateAnimation(0, 0, height, 0);
            duration = 350;
            easeInv = PathInterpolatorCompat.create(.075F, .82F, .165F, 1.0F);
        } else {
            anim = new TranslateAnimation(0, 0, 0, height);
            duration = 200;
            easeInv = PathInterpolatorCompat.create(.55F, .055F, .675F, .19F);
        }
        anim.setDuration(duration);
        anim.setInterpolator(easeInv);

        animS.addAnimation(anim);
        // The set is created with shareInterpolator true, so this curve is applied to its child
        // animation as well.
        animS.setInterpolator(easeInv);

        return animS;
    }

    /**
     * Same durations and curves as filterFragmentAnimator, but it fades opacity between 0 and 1
     * instead of sliding.
     */
    public Animation menuFragmentAnimator(boolean animateIn, final FragmentActivity activity) {
        AnimationSet animS = new AnimationSet(true);
        Animation anim = null;
        int duration = 0;

        Interpolator easeInv;

        if (animateIn) {
            anim = new AlphaAnimation(0, 1);
            duration = 350;
            easeInv = PathInterpolatorCompat.create(.075F, .82F, .165F, 1.0F);
        } else {
            anim = new AlphaAnimation(1, 0);
            duration = 200;
            easeInv = PathInterpolatorCompat.create(.55F, .055F, .675F, .19F);
        }
        anim.setDuration(duration);
        anim.setInterpolator(easeInv);

        animS.addAnimation(anim);
        animS.setInterpolator(easeInv);

        return animS;
    }

    /**
     * While scrollY is within the height that may scroll away, the details move up by exactly
     * scrollY and the avatar sits half its height above their top edge. Past that height, the
     * details are pinned fully hidden and only the tab bar slide moves them. Example: details 400
     * px, no banner, scrollY 150 gives top margin -150, and a 60 px avatar gets margin -180.
     */
    private void animateProductDetailsLayout() {
        int detailsContainerHeight = detailsHolder.getHeight();
        int tabBarHeight = tabBar.getHeight();
        int avatarFabHeight = (int) (avatarFab.getHeight() / 2);
        int catBannerHeight = 0;

        if (bundleBannerIsShowing) {
            catBannerHeight = convertDpToPixel(70);
        }

        // The banner part of the details stays on screen, so only the remaining height may scroll
        // away.
        int visibleDetailsHeight = detailsContainerHeight - catBannerHeight;
        if (scrollY <= visibleDetailsHeight) {
            int detailsTopMargin = scrollY * -1;
            // Example: scrollY 150 with a 48 px tab bar gives -150 + 48 = -102; scrollY 20 gives
            // 28, which is capped to 0.
            if (tabsBarShowing) {
                // keep room for the tab bar, but never push the details below their resting place
                detailsTopMargin += tabBarHeight;
                if (detailsTopMargin > 0) {
                    detailsTopMargin = 0;
                }
            }
            detailsLayoutParams.setMargins(0, detailsTopMargin, 0, 0);
            detailsHolder.requestLayout();

            avatarLayoutParams.setMargins(avatarLayoutParams.leftMargin, detailsTopMargin - avatarFabHeight, 0, 0);
            avatarFab.requestLayout();
            detailsCompletelyHidden = false;

        } else {
            // While the tab bar is showing, the slide animator owns the margin, so the margin is
            // pinned here only in the non-tab state.
            if (!tabsBarShowing) {
                detailsLayoutParams.setMargins(0, visibleDetailsHeight * -1, 0, 0);
                detailsHolder.requestLayout();
            }
            detailsCompletelyHidden = true;
        }

        // halfMaxTabBarOffset is the fully hidden margin, and maxTabBarOffset2 is that margin
        // lowered by the tab bar height. Details 400, banner 0 and tab bar 48 give -400 and -352.
        final int halfMaxTabBarOffset = visibleDetailsHeight * -1;
        final int maxTabBarOffset2 = (detailsContainerHeight - (tabBarHeight + catBannerHeight)) * -1;

        if (detailsCompletelyHidden) {

            if (ScrollDirectionUpState.equals(scrollDirection)) {             // eğer yukarı scroll yapılıyorsa

                // In the example this slides from -352 back to -400, covering the tab bar. The
                // flag is cleared right after start, so later up events in the same state do not
                // restart the slide.
                if (tabsBarShowing) {
                    ValueAnimator slideAnimator = ValueAnimator.ofInt(maxTabBarOffset2, halfMaxTabBarOffset);
                    slideAnimator.setDuration(animDuration);
                    slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int value = (Integer) animation.getAnimatedValue();

                            detailsLayoutParams.setMargins(0, value, 0, 0); //get value from animation and change layout accordingly

                            detailsHolder.requestLayout();
                        }
                    });
                    slideAnimator.start();
                }
                tabsBarShowing = false;
            }

            if (ScrollDirectionDownState.equals(scrollDirection)) {           // eğer aşağı scroll yapılıyorsa

                // Reverse slide from -400 to -352 in the example, exposing the tab bar. The flag
                // set below limits it to one start per reveal.
                if (!tabsBarShowing) {
                    ValueAnimator slideAnimator = ValueAnimator.ofInt(halfMaxTabBarOffset, maxTabBarOffset2);
                    slideAnimator.setDuration(animDuration);
                    slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int value = (Integer) animation.getAnimatedValue();

                            detailsLayoutParams.setMargins(0, value, 0, 0); //get value from animation and change layout accordingly

                            detailsHolder.requestLayout();
                        }
                    });
                    slideAnimator.start();
                }

                tabsBarShowing = true;
            }
        }
    }

    /**
     * Multiplies the given value by the display density and truncates, so 70 at density 2.75 gives
     * 192. The density is read from the application instance, so no view context is needed.
     */
    private int convertDpToPixel(int pixel) {
        float density = FenradexApplication.getInstance().getResources().getDisplayMetrics().density;
        int dp = (int) (pixel * density);
        return dp;
    }

    /**
     * IDLE covers every partial offset between expanded and collapsed.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
