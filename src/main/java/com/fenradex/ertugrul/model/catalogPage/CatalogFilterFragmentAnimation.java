/*
 * Builds the horizontal slide for the catalog filter screen. Forward moves from one screen width
 * to the right into place over 350 ms with an ease-out curve. Backward moves from place out to the
 * right over 200 ms with an ease-in curve. The width is read from the activity's current display
 * on every call.
 */
package com.fenradex.ertugrul.model.catalogPage;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;

import androidx.core.view.animation.PathInterpolatorCompat;

public class CatalogFilterFragmentAnimation {

    public Animation initialize(boolean forward, Activity activity) {

        // The set is created with a shared interpolator and is given the same curve as its single
        // child, so both use one timing curve.
        AnimationSet animationSet = new AnimationSet(true);
        Animation animation;
        Interpolator interpolator;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        if(forward){

            animation = new TranslateAnimation(width,0,0,0);
            animation.setDuration(350);
            interpolator = PathInterpolatorCompat.create(0.075f,0.82f,0.165f,1);
        }
        else{

            animation = new TranslateAnimation(0,width,0,0);
            animation.setDuration(200);
            interpolator = PathInterpolatorCompat.create(0.55f,0.055f,0.675f,0.19f);
        }

        animation.setInterpolator(interpolator);
        animationSet.addAnimation(animation);
        animationSet.setInterpolator(interpolator);

        return animationSet;
    }

}
