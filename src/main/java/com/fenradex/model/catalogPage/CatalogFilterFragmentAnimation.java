/*
 * Builds a horizontal slide sized to the screen width. Entering slides from just past the right
 * edge to its place over 350 ms; leaving slides from its place out to the right over 200 ms. Each
 * direction has its own cubic Bézier easing.
 */
package com.fenradex.model.catalogPage;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import androidx.core.view.animation.PathInterpolatorCompat;

public class CatalogFilterFragmentAnimation {
    public Animation initialize(boolean entering, Activity activity) {
        Animation animation;
        Interpolator interpolator;
        AnimationSet animationSet = new AnimationSet(true);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The width of the default display in pixels, used as the start or end X offset so the
        // view sits fully off-screen to the right.
        int width = displayMetrics.widthPixels;

        if (entering) {
            animation = new TranslateAnimation(width, 0, 0, 0);
            animation.setDuration(350);

            // The four values are the control points (x1, y1, x2, y2) of the easing curve.
            interpolator = PathInterpolatorCompat.create(0.075f, 0.82f, 0.165f, 1f);
        } else {
            animation = new TranslateAnimation(0, width, 0, 0);
            animation.setDuration(200);

            interpolator = PathInterpolatorCompat.create(0.55f, 0.055f, 0.675f, 0.19f);
        }

        animation.setInterpolator(interpolator);
        animationSet.addAnimation(animation);
        // Also set on the set, which was created with shareInterpolator true and so applies its
        // own interpolator to its children.
        animationSet.setInterpolator(interpolator);

        return animationSet;
    }
}
