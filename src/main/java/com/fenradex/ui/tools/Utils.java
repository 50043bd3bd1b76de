/*
 * Static view animation helpers. They provide alpha fades that keep their end state, expand and
 * collapse animations whose duration scales with the view's height at one density-independent
 * pixel per millisecond, and a 250 ms background colour blend. Each helper starts its animation on
 * the view at once. The fade helpers also return the animation so callers can attach listeners.
 */
package com.fenradex.ui.tools;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Utils {

    public static AlphaAnimation showViewWithAlphaAnimation(final View view, int durationMillis) {
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(durationMillis);
        fadeIn.setStartOffset(0);
        // Fill-after holds alpha at 1 once the animation ends; the view's visibility is not
        // touched.
        fadeIn.setFillAfter(true);

        view.startAnimation(fadeIn);
        return fadeIn;
    }

    public static AlphaAnimation hideViewWithAlphaAnimation(final View view, int durationMillis) {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(durationMillis);
        fadeOut.setStartOffset(0);
        // After the fade the view is drawn at alpha 0 but stays VISIBLE and still takes layout
        // space.
        fadeOut.setFillAfter(true);

        view.startAnimation(fadeOut);
        return fadeOut;
    }

    public static void expand(final View view) {
        // Measures the view to get the full height it will grow to. The view needs layout params,
        // because the next lines write their height.
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = view.getMeasuredHeight();

        // Height 0 is set before VISIBLE so the view first appears collapsed.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        // The animation runs for targetHeight / density ms. For example, 300 px at density 2.0
        // gives 150 ms, and a height of 0 gives 0 ms.
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height goes back to WRAP_CONTENT so the view can resize
                // with its content later. In between, a 400 px target at time 0.25 gives 100 px.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int)(targetHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

    public static void collapse(final View view) {
        // Relies on the last measured height, which is not measured again here.
        final int initialHeight = view.getMeasuredHeight();

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view becomes GONE, so it takes no space whatever height
                // was last set.
                if(interpolatedTime == 1){
                    view.setVisibility(View.GONE);
                }else{
                    // Example: 400 px at time 0.25 gives 400 - 100 = 300 px.
                    view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        a.setDuration((int)(initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

    /**
     * ArgbEvaluator blends each colour channel separately, so both arguments must be ARGB colour
     * ints, not resource ids.
     */
    public static void animateBgColor(final View view, int sourceColor, int targetColor) {

        ValueAnimator colorAnim = ValueAnimator.ofObject (
                new ArgbEvaluator(), sourceColor, targetColor);

        colorAnim.setDuration (250);//250ms
        colorAnim.addUpdateListener (new ValueAnimator.AnimatorUpdateListener () {
            public void onAnimationUpdate (ValueAnimator animator) {
                // Applies each frame's interpolated colour as the background.
                view.setBackgroundColor ((Integer) animator.getAnimatedValue());
            }
        });

        colorAnim.start ();
    }
}
